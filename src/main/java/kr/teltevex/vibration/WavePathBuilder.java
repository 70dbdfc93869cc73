/*
 * Turns recent amplitude samples into a zigzag Path sized from the VibrationView's meter bitmap.
 * addSample writes into a 65-slot ring, reset empties it, and buildPath works out the geometry
 * once after each reset, then adds one down-and-up point pair per sample. Before the ring first
 * wraps, the trace is offset so that it ends at the right edge and grows leftward as samples
 * arrive.
 */
package kr.teltevex.vibration;

import android.graphics.Path;

final class WavePathBuilder {

  Path path;

/**
 * Horizontal spacing is width / 130, because each of the 65 samples takes two points.
 */
float stepX;

/**
 * Vertical scale is height / 120, so a sample of 120 moves a point by the full height, and a
 * sample of 60 by half of it.
 */
float stepY;



 VibrationView view;

   float startX;
   float startY;
    float width;
    float height;
 float[] samples;        // ring buffer of recent amplitudes
   /**
    * Slot of the newest sample. addSample advances before it writes, so slot 0 stays unused until
    * the first wrap.
    */
   int writeIndex;

   int readIndex;

  /**
   * True after construction or reset, and tells buildPath to recompute the geometry from the view.
   */
  boolean needsInit;

   /**
    * Set on the first wrap. From then on all 65 slots hold samples and buildPath draws the whole
    * ring.
    */
   boolean full;



    WavePathBuilder(VibrationView v) {
        view = v;


        samples = new float[65];
        writeIndex = 0;
        readIndex = 0;

        needsInit = true;
        full = false;
    }

    /**
     * Empties the ring by resetting its indices without zeroing samples. The next buildPath
     * recomputes its geometry.
     */
    static void reset(WavePathBuilder builder) {
        builder.readIndex = 0;
        builder.writeIndex = 0;
        builder.full = false;
        builder.needsInit = true;
    }

    /**
     * Starting from a reset, the 64th sample lands in slot 64, and the 65th wraps to slot 0 and
     * sets full.
     */
    static void addSample(WavePathBuilder builder, float value) {
        builder.writeIndex++;
        if (builder.writeIndex > builder.samples.length - 1) {
            builder.writeIndex = 0;
            builder.full = true;
        }
        builder.samples[builder.writeIndex] = value;
    }

    // Draws each sample as an up/down zigzag step, the newest sample ending at the right edge.
    static Path buildPath(WavePathBuilder builder) {
        int n = 0;
        if (builder.needsInit) {
            // The meter bitmap must exist by the first build after a reset. The trace spans 75% of
            // the bitmap width and is centered on the view. The height uses integer halving first,
            // so a 301 px bitmap gives 150 × 0.7 = 105.
            builder.width = builder.view.meterBitmap.getWidth() * 0.75F;
            builder.height = builder.view.meterBitmap.getHeight() / 2 * 0.7F;
            builder.startX = builder.view.centerX - builder.width / 2.0F;
            builder.startY = builder.view.centerY;
            builder.stepX = builder.width / 130.0F;
            builder.stepY = builder.height / 120.0F;
            builder.needsInit = false;
        }
        builder.path = new Path();
        if (builder.full) {
            builder.path.moveTo(builder.startX, builder.startY);
            for (int step = 0; step < 65; step++) {
                if (step == 0) {
                    // The oldest sample sits in the slot after the newest one. With writeIndex 64
                    // that is 65, which the wrap below turns into 0.
                    builder.readIndex = builder.writeIndex + 1;
                }
                int index = builder.readIndex + step;
                if (index > builder.samples.length - 1) {
                    index -= 65;
                }
                // Each sample adds a point below the baseline and then one above it, at odd and
                // even multiples of stepX. Step 64 therefore ends at startX + 130 × stepX, the
                // right edge.
                builder.path.lineTo(builder.startX + builder.stepX * ((step << 1) + 1),
                        builder.startY + builder.stepY * builder.samples[index]);
                builder.path.lineTo(builder.startX + builder.stepX * ((step << 1) + 2),
                        builder.startY - builder.samples[index] * builder.stepY);
            }
        } else {
            // The start is shifted two steps for each empty slot. With writeIndex 10 the trace
            // starts 110 steps in and ends at step 130, the right edge.
            builder.path.moveTo(builder.startX + builder.stepX * (65 - builder.writeIndex) * 2.0F, builder.startY);
            for (; n < builder.writeIndex; n++) {
                // Slots 1 to writeIndex hold the samples until the first wrap.
                int index = builder.readIndex + n + 1;
                if (index > builder.samples.length - 1) {
                    index -= 65;
                }
                builder.path.lineTo(builder.startX + builder.stepX * (65 - builder.writeIndex) * 2.0F + builder.stepX * ((n << 1) + 1),
                        builder.startY + builder.stepY * builder.samples[index]);
                builder.path.lineTo(builder.startX + builder.stepX * (65 - builder.writeIndex) * 2.0F + builder.stepX * ((n << 1) + 2),
                        builder.startY - builder.samples[index] * builder.stepY);
            }
        }
        return builder.path;
    }

}
