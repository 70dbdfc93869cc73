/*
 * Opens the baseline dialog under the light theme, then switches the activity back to the dark
 * theme after the dialog has been created and shown.
 */
package kr.teltevex.vibration;

import android.view.View;

import jss.javad490.larzehsanjf.R;

final class ThemeDialogClickListener implements View.OnClickListener {
    private DialogVibration dialog;

    ThemeDialogClickListener(DialogVibration dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        dialog.setTheme(R.style.MyTheme_Light);
        DialogVibration.createBaselineDialog(dialog).show();
        dialog.setTheme(R.style.MyTheme_DARK);
    }
}
