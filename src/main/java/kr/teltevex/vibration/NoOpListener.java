/*
 * Dialog button handler with an empty body, for buttons that need no action.
 */
package kr.teltevex.vibration;

import android.content.DialogInterface;

final class NoOpListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
