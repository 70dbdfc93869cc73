package kr.teltevex.vibration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class RateNowListener implements DialogInterface.OnClickListener {
    private Context context;
    private SharedPreferences.Editor editor;

    RateNowListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Opens the store page and clears "smartcomment", so the rating prompt does not come back.
        AppUtils.openStore(context, "Google");
        this.editor.putBoolean("smartcomment", false);
        // apply writes in the background. The editor comes from the caller, so any edits the
        // caller left pending on it are written too.
        this.editor.apply();
    }
}
