/*
 * Runnable that stops the last started stream, when its id is not 0, and releases the player's
 * pool. Any exception is printed.
 */
package kr.teltevex.vibration;

final class SoundReleaseTask implements Runnable {
    private SoundPlayer player;

    SoundReleaseTask(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            if (player.pool != null) {
                if (player.playingStreamId != 0) {
                    player.pool.stop(player.playingStreamId);
                }
                player.pool.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
