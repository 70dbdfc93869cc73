/*
 * Click listener that finishes the held vibration dialog activity when the attached view is
 * clicked.
 */
package kr.teltevex.vibration;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
    private DialogVibration dialog;

    CloseDialogListener(DialogVibration dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.finish();
    }
}
