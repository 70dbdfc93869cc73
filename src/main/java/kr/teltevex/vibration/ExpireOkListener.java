package kr.teltevex.vibration;

import android.content.DialogInterface;

/**
 * The expiry notice's OK: takes the user to the store for a current version.
 */
final class ExpireOkListener implements DialogInterface.OnClickListener {
    private SmartVibration host;

    ExpireOkListener(SmartVibration host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored; every click opens the store.
        AppUtils.openStore(host, "Google");
    }
}
