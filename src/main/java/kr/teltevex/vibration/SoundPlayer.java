/*
 * Plays short effect sounds through a SoundPool. loadSounds must run first: it builds the pool and
 * loads seven clips, the last being one of four beep variants. playTick plays the first clip, and
 * playBeep plays the beep only once enough elapsed time has built up. The pool and the last stream
 * id are package fields that SoundReleaseTask reads to stop and release them.
 */
package kr.teltevex.vibration;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import jss.javad490.larzehsanjf.R;

public final class SoundPlayer {
    /**
     * Sample ids returned by load, by slot: 0 is the tick, 1 to 5 are the other effects, and 6 is
     * the selected beep.
     */
    private int[] streams = new int[]{0, 0, 0, 0, 0, 0, 0};
    int playingStreamId = 0;
    SoundPool pool;
    private Context context;
    private int[] beepRawIds = new int[]{R.raw.beep1, R.raw.beep2, R.raw.beep3, R.raw.beep4};
    private long lastTime;
    private long lastTick = System.currentTimeMillis();
    private long interval;
    private long accumulated = 0L;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    public final void playTick() {
        try {
            this.playingStreamId = this.pool.play(this.streams[0], 1.0F, 1.0F, 0, 0, 1.0F);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * beepKind picks beep1 to beep4 and must be 0 to 3. From API 21 the pool uses game and
     * sonification attributes; before that it allows 3 streams on the music stream. A load
     * failure, including a missing native library, is printed, and the slots not yet loaded keep
     * their earlier values.
     */
    public final void loadSounds(int beepKind) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();


                this.pool = new android.media.SoundPool.Builder().setAudioAttributes(audioAttributes).build();
            } else {
                //noinspection deprecation
                this.pool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
            }

            this.streams[0] = this.pool.load(this.context, R.raw.tick3, 1);
            this.streams[1] = this.pool.load(this.context, R.raw.reset, 1);
            this.streams[2] = this.pool.load(this.context, R.raw.chak, 1);
            this.streams[3] = this.pool.load(this.context, R.raw.capture, 1);
            this.streams[4] = this.pool.load(this.context, R.raw.focus_ok, 1);
            this.streams[5] = this.pool.load(this.context, R.raw.focus_ng, 1);
            this.streams[6] = this.pool.load(this.context, this.beepRawIds[beepKind], 1);
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public final void playBeep() {
        // Adds the time since the previous call to accumulated and moves lastTick to now. After a
        // play, calls 50 ms apart bring the total to 50, 100 and then 150, so the third call plays
        // and resets the total to 0.
        this.lastTime = System.currentTimeMillis() - this.lastTick;
        this.lastTick += this.lastTime;
        this.accumulated += this.lastTime;
        this.interval = 110L;
        if (this.accumulated >= this.interval) {
            this.playingStreamId = this.pool.play(this.streams[6], 1.0F, 1.0F, 0, 0, 1.0F);
            this.accumulated = 0L;
        }

    }
}
