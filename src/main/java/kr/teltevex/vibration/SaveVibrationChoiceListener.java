/*
 * Saves the radio choice from the vibration dialog. The checked radio id is used directly as the
 * index into ids, and that entry becomes both the static SmartVibration.vibBase and the vibration0
 * string preference. The dialog is then dismissed, and any IllegalArgumentException is printed.
 */
package kr.teltevex.vibration;

import android.content.DialogInterface;
import android.widget.RadioGroup;

final class SaveVibrationChoiceListener implements DialogInterface.OnClickListener {
    private DialogVibration dialog;
    private RadioGroup group;
    private int[] ids;

    SaveVibrationChoiceListener(DialogVibration dialog, RadioGroup group, int[] ids) {
        this.dialog = dialog;
        this.group = group;
        this.ids = ids;
    }

    @Override
    public final void onClick(DialogInterface dialogi, int which) {
        int selected = group.getCheckedRadioButtonId();
        SmartVibration.vibBase = ids[selected];
        dialog.editor.putString("vibration0", Integer.toString(ids[selected]));
        dialog.editor.apply();
        try {
            dialogi.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
