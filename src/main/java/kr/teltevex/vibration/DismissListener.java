/*
 * Dialog button handler that dismisses the dialog and prints, rather than throws, any
 * IllegalArgumentException from dismiss.
 */
package kr.teltevex.vibration;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }
}
