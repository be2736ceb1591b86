/*
 * Abstract base for ConfirmDialog confirm listeners, declaring no members of its own.
 */
package app.dialog;

import com.zalnotec.womenworkout.femalefitness.ui.dialog.ConfirmDialog;

public abstract class ConfirmDialogHandler implements ConfirmDialog.OnConfirmListener {
}
