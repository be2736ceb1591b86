/*
 * Click handler that opens the activity's navigation target through Navigator.
 */
package app.mainclick;

import android.view.View;

import app.splash.Navigator;

import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The target is read at click time, so a change to the field after construction takes
        // effect.
        Navigator.open(activity, activity.navigationTarget);
    }
}
