package kr.teltevex.vibration;

import android.view.View;

/**
 * Forwards any button click to DialogVibration.saveCalibration with the stored dialog.
 */
final class DialogButtonListener implements View.OnClickListener {

    private DialogVibration dialog;

    DialogButtonListener(DialogVibration di) {
        this.dialog = di;
    }

    @Override
    public final void onClick(View v) {
        DialogVibration.saveCalibration(dialog);
    }
}
