/*
 * Rating-dialog button handler that stores smartcomment as false through the shared editor. apply
 * writes asynchronously, so the click does not wait on storage.
 */
package kr.teltevex.vibration;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DisableCommentListener implements DialogInterface.OnClickListener {
    private SharedPreferences.Editor editor;

    DisableCommentListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.editor.putBoolean("smartcomment", false);
        this.editor.apply();
    }
}
