/*
 * Click handler that closes the given dialog and then finishes the given activity, both supplied
 * at construction.
 */
package app.mainclick;

import android.app.Dialog;
import android.view.View;

import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MainActivity activity;

    public DialogDismissClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog is not left showing while the activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
