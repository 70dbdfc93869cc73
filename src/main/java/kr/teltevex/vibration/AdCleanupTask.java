/*
 * Runnable that tears down the host's ad views and then dims its vibration view, skipping each
 * step whose reference is null.
 */
package kr.teltevex.vibration;

final class AdCleanupTask implements Runnable {
    private SmartVibration host;

    AdCleanupTask(SmartVibration host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // An IndexOutOfBoundsException from removing or destroying the first ad view is only
        // printed, so the AdFit teardown and the dimming still run.
        try {
            if (host.adView != null) {
                host.adView.removeAllViews();
                host.adView.destroy();
                SmartVibration.clearAdView(host);
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        if (host.adFitView != null) {
            host.adFitView.destroy();
            SmartVibration.clearAdFitView(host);
        }
        if (host.vibrationView != null) {
            host.vibrationView.dim();
        }
    }
}
