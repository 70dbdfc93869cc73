/*
 * Draws the vibration meter: a dial bitmap with two needles mirrored about its centre, a waveform
 * path from WavePathBuilder, the current, max and mean readings, and a column of labels with a
 * marker on the band of the current level. setLevel is the data feed, and callers then request a
 * redraw. onDraw computes its layout only while needsLayout is set, reading SmartVibration's
 * static width, sensor and ad-type fields; reloadSettings and dim change the padding and set the
 * flag again. A long-press outside the dial posts a ViewRefresher after 1200 ms.
 */
package kr.teltevex.vibration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import jss.javad490.larzehsanjf.R;

public class VibrationView extends View implements View.OnLongClickListener, View.OnTouchListener {

    /**
     * Static, so the fitted label start and text size persist across instances and are not
     * recomputed when the view is rebuilt in the same process.
     */
    private static float scaleStartX = 0f, savedTextSize = 0f;
    private final Paint paint;
    private String[] labels;
    private Context context;
    private int labelCount;
    /**
     * Replaced by a scaled copy during layout; the needle is scaled by the same factor so the two
     * stay in proportion.
     */
    Bitmap meterBitmap;
    private Bitmap needleBitmap;
    /**
     * Levels are in tenths of the displayed unit: 57 is shown as "5.7".
     */
    float currentLevel = 0f,
            maxLevel = 0f,
            averageLevel = 0f,
            centerX,
            centerY;
    private float availableHeight,
            bottomOffset,
            labelTextSize,
            textScale = 1f,
            mmScale;
    /**
     * Bottom space in pixels for the banner; 0 means it has not been set, and onDraw fetches it
     * then.
     */
    private int padding = 0;
    /**
     * Set by the constructor, reloadSettings and dim; onDraw lays out once and clears it.
     */
    private boolean needsLayout = true;
    private String levelText = "";
    String maxText = "0.0",
            meanText = "0.0";
    int sampleCount = 0;
    WavePathBuilder wavePath = new WavePathBuilder(this);
    private boolean isLandscape = false;
    private int layoutWidth, layoutHeight;

    // ctor -----------------------------------------------------------

    public VibrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        meterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meter_vib);
        needleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.needle_vib);
        // Pixels per millimetre from the vertical density; at 254 dpi this is 10. onDraw may
        // replace it using the stored device width.
        mmScale = (getContext().getResources().getDisplayMetrics().ydpi) / 25.4f;
        // Room for at most 13 labels; onDraw clamps labelCount to between 6 and 13, so every index
        // used exists.
        labels = new String[13];
        labels[0] = (String) this.context.getText(R.string.vib1_msg);
        labels[1] = (String) this.context.getText(R.string.vib2_msg);
        labels[2] = (String) this.context.getText(R.string.vib3_msg);
        labels[3] = (String) this.context.getText(R.string.vib4_msg);
        labels[4] = (String) this.context.getText(R.string.vib5_msg);
        labels[5] = (String) this.context.getText(R.string.vib6_msg);
        labels[6] = (String) this.context.getText(R.string.vib7_msg);
        labels[7] = (String) this.context.getText(R.string.vib8_msg);
        labels[8] = (String) this.context.getText(R.string.vib9_msg);
        labels[9] = (String) this.context.getText(R.string.vib10_msg);
        labels[10] = (String) this.context.getText(R.string.vib11_msg);
        labels[11] = (String) this.context.getText(R.string.vib12_msg);
        labels[12] = (String) this.context.getText(R.string.vib13_msg);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setOnTouchListener(this);
        setOnLongClickListener(this);
        setFocusable(true);
    }

    private void drawLabels(Canvas c) {
        float windowWidth = 0;
        // Clamps currentLevel itself to 10 up to 10 * labelCount + 9, so a marker always lands on
        // a row; with 6 labels, 75 becomes 69.
        if (currentLevel < 10)
            currentLevel = 10;
        else if (currentLevel >= 10 + 10 * labelCount)
            currentLevel = 10 * labelCount + 10 - 1;
        paint.setColor(0xFF333333);
        paint.setTextSize(labelTextSize * textScale);
        // While the stored start is under half a millimetre, the fit is redone: start from 8 mm
        // and take the smallest half of the width left beside any label.
        if (scaleStartX < mmScale * 0.5f) {
            scaleStartX = 8 * mmScale;
            for (int i = 0; i < labelCount; i++) {
                if (isLandscape) {
                    // In landscape, labels share the screen with the dial, so only the width
                    // divided by 1.91 is measured.
                    windowWidth = (layoutWidth / 1.91f - paint.measureText("\u25B6" + labels[i])) / 2;
                } else {
                    windowWidth = (layoutWidth - paint.measureText("\u25B6" + labels[i])) / 2;
                }
                if (windowWidth < scaleStartX)
                    scaleStartX = windowWidth;
            }
            // After a 3% shrink the start stays under half a millimetre, so the next draw runs the
            // fit again, repeating until the widest label fits.
            if (scaleStartX < mmScale * 0.5f)
                labelTextSize *= 0.97f;
            if (scaleStartX > 8 * mmScale) {
                labelTextSize *= 1.05f;
                scaleStartX += mmScale;
            }
            // Saved in the static so later draws, and new instances, restore this size in the else
            // branch.
            savedTextSize = labelTextSize;
        } else if (savedTextSize != labelTextSize) {
            labelTextSize = savedTextSize;
            paint.setTextSize(labelTextSize * textScale);
        }
        for (int i = 0; i < labelCount; i++) {
            // The marked row is the band of the level: 35 gives (35 - 10) / 10 = 2.5, truncated to
            // row 2.
            if ((int) ((currentLevel - 10) / 10) == i) {
                paint.setColor(0xFFD00000);
                if (isLandscape) {
                    // Rows climb upward from the baseline in steps of the text height times
                    // (labelCount + 1) / labelCount.
                    c.drawText("\u25B6", layoutWidth / 2.1f - mmScale * 0.7f, centerY + meterBitmap.getHeight() / 1.7f - i * labelTextSize * textScale * (labelCount + 1) / labelCount, paint);
                } else {
                    c.drawText("\u25B6", scaleStartX - mmScale * 0.3f, layoutHeight - (bottomOffset + i * labelTextSize * textScale * (labelCount + 1) / labelCount), paint);
                }
            }
            if (isLandscape) {
                c.drawText(labels[i], (float) layoutWidth / 2.1f + paint.measureText("\u25B6"), centerY + meterBitmap.getHeight() / 1.7f - i * labelTextSize * textScale * (labelCount + 1) / labelCount, paint);
            } else {
                c.drawText(labels[i], scaleStartX + paint.measureText("\u25B6"), layoutHeight - (bottomOffset + i * labelTextSize * textScale * (labelCount + 1) / labelCount), paint);
            }
            if ((int) ((currentLevel - 10) / 10) == i)
                paint.setColor(0xff333333);
        }
    }

    /**
     * Sets the count to 1 and leaves averageLevel as is, so that value keeps the weight of one
     * sample in later averaging.
     */
    static int resetSampleCount(VibrationView view) {
        view.sampleCount = 1;
        return 1;
    }

    protected final void reloadSettings() {
        // Recomputes the padding for the current SmartVibration.adType and forces a new layout on
        // the next draw.
        padding = AppUtils.getBannerHeight(SmartVibration.adType, context);
        needsLayout = true;
        postInvalidate();
    }

    protected final void setLevel(float level) {
        currentLevel = level;
        // Rounded to whole tenths before dividing: 57.4 gives "5.7".
        levelText = Float.toString(Math.round(level) / 10f);
        if (level > maxLevel) {
            maxLevel = level;
            maxText = Float.toString(Math.round(level) / 10f);
        }
        if (level >= 3) {
            // Running mean over levels of at least 3 only; a mean of 40 over 1 sample and a new
            // level of 50 gives (40 + 50) / 2 = 45.
            averageLevel = (averageLevel * sampleCount + level) / (sampleCount + 1);
            meanText = Float.toString(Math.round(averageLevel) / 10f);
            sampleCount++;
        }
        WavePathBuilder.addSample(wavePath, currentLevel);
    }

    protected final void dim() {
        // Integer division: a padding of 100 becomes 33, and each call divides it again.
        padding /= 3;
        needsLayout = true;
        postInvalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas c) {
        if (needsLayout) {
            // Must match SmartVibration.onCreate, which fixes the orientation with this same test;
            // the long canvas side becomes the width in landscape and the height in portrait.
            if (SmartVibration.deviceWidth > 170 || (SmartVibration.isSensor30 && (SmartVibration.deviceWidth > 150 || SmartVibration.deviceWidth < 0))) {
                layoutWidth = Math.max(c.getWidth(), c.getHeight());
                layoutHeight = Math.min(c.getWidth(), c.getHeight());
                isLandscape = true;
            } else {
                layoutWidth = Math.min(c.getWidth(), c.getHeight());
                layoutHeight = Math.max(c.getWidth(), c.getHeight());
                isLandscape = false;
            }
            final int h = AppUtils.getActionBarHeight(context, isLandscape);
            // Before Ice Cream Sandwich, the action bar height is taken off the canvas height.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                layoutHeight -= h;
            // A deviceWidth above 1 is treated as the physical length of the long side in mm. In
            // portrait, the action bar height is added back to the pixel count.
            if (SmartVibration.deviceWidth > 1) {
                int screenSize = Math.max(layoutWidth, layoutHeight);
                // For example, 1920 px in landscape with a width of 120 gives 16 px per mm.
                mmScale = ((isLandscape ? 0 : h) + screenSize) / SmartVibration.deviceWidth;
            }
            if (padding == 0)
                padding = AppUtils.getBannerHeight(SmartVibration.adType, context);
            try {
                // && binds tighter than ||, so the meter is scaled when it is narrower than 65% of
                // the short side, or wider than 96% in portrait only.
                if ((meterBitmap.getWidth() < Math.min(layoutWidth, layoutHeight) * 0.65f || meterBitmap.getWidth() > Math.min(layoutWidth, layoutHeight) * 0.96f && !isLandscape) && needsLayout) {
                    // The target is 65% of the short side in landscape or 80% in portrait when too
                    // small, and 90% when too large; with a 1080 short side and a 500 px meter in
                    // portrait, scale = 864 / 500 = 1.728.
                    float scale = Math.min(layoutWidth, layoutHeight) * (meterBitmap.getWidth() < Math.min(layoutWidth, layoutHeight) * 0.65f ? (isLandscape ? 0.65f : 0.80f) : 0.9f) / meterBitmap.getWidth();
                    if (scale <= 0f)
                        scale = 1f;
                    meterBitmap = Bitmap.createScaledBitmap(meterBitmap, (int) (meterBitmap.getWidth() * scale), (int) (meterBitmap.getHeight() * scale), false);
                    needleBitmap = Bitmap.createScaledBitmap(needleBitmap, (int) (needleBitmap.getWidth() * scale), (int) (needleBitmap.getHeight() * scale), false);
                }
                if (meterBitmap == null) {
                    meterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meter_vib);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
            }
            // Label baseline: the padding plus 3 mm.
            bottomOffset = padding + 3 * mmScale;
            if (isLandscape) {
                centerX = layoutWidth / 3.7f;
                centerY = layoutHeight / 2.1f - padding / 3;
                if (layoutWidth != 1024 && SmartVibration.deviceWidth > 160) {
                    textScale = 1.7f;
                } else {
                    centerY = layoutHeight / 2.5f;
                    textScale = 1.3f;
                }
                availableHeight = layoutHeight - (bottomOffset + (h << 1));
            } else {
                centerX = layoutWidth / 2;
                centerY = meterBitmap.getHeight() / 2 + h / 3;
                availableHeight = layoutHeight - (meterBitmap.getHeight() + (h / 4) + bottomOffset);
            }
            WavePathBuilder.reset(wavePath);
            // About one label per 3 mm of free height; 600 px at 10 px/mm gives 20, clamped to 13,
            // and a text size of 600 / 14 ≈ 42.9 px.
            labelCount = (int) (availableHeight / (mmScale * 3f));
            labelCount = labelCount > 13 ? 13 : (labelCount < 6 ? 6 : labelCount);
            labelTextSize = availableHeight / (labelCount + 1);
            if (Build.MODEL.equals("Nexus 7")) {
                centerY = meterBitmap.getHeight() / 2;
                textScale = 1.2f;
            }
            if (!isLandscape && Math.max(layoutWidth, layoutHeight) == 940 && SmartVibration.deviceWidth > 150) {
                textScale = 1.4f;
            }
            // Fixed height bands move the dial and labels; on taller screens the text is capped at
            // 3.5 mm in portrait or 3.2 mm otherwise.
            if (layoutHeight <= 278) { // Ultra Compact
                centerY -= 2.5f * mmScale;
                labelTextSize *= 1.8f;
                bottomOffset -= 1.5f * mmScale;
            } else if (layoutHeight <= 424) {
                centerY -= 1.5f * mmScale;
                bottomOffset -= 0.5f * mmScale;
            } else if (labelTextSize > 3.5f * mmScale && !isLandscape) {
                labelTextSize = 3.5f * mmScale;
                centerY += 2.0f * mmScale;
                bottomOffset += 1.5f * mmScale;
            } else if (labelTextSize > 3.2f * mmScale) {
                labelTextSize = 3.2f * mmScale;
                bottomOffset += 1.0f * mmScale;
            }
            paint.setStrokeWidth(1.5f);
            needsLayout = false;
        }
        c.drawBitmap(meterBitmap, centerX - meterBitmap.getWidth() / 2, centerY - meterBitmap.getHeight() / 2, null);
        // The needle moves up from the centre by level / 120 × half the meter height × 0.75, so at
        // 120 it sits three eighths of the meter height away.
        c.drawBitmap(needleBitmap, centerX + meterBitmap.getWidth() * 0.4f - needleBitmap.getWidth() / 1.2f, (centerY - needleBitmap.getHeight() / 2) - currentLevel / 120f * (meterBitmap.getHeight() / 2f) * 0.75f - 1f, null);
        // A second needle mirrors the first below the centre, drawn only above level 3.
        if (currentLevel > 3)
            c.drawBitmap(needleBitmap, (centerX + meterBitmap.getWidth() * 0.4f - needleBitmap.getWidth() / 1.2f), (centerY - needleBitmap.getHeight() / 2) + currentLevel / 120f * (meterBitmap.getHeight() / 2f) * 0.75f - 1f, null);
        paint.setColor(0xffd00000);
        paint.setStyle(Paint.Style.STROKE);
        // The path is drawn as a red stroke and the paint is reset to fill for the text that
        // follows.
        c.drawPath(WavePathBuilder.buildPath(wavePath), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff000000);
        paint.setTextSize(6.5f * mmScale * textScale);
        c.drawText(levelText, centerX - paint.measureText(levelText) / 2, centerY + meterBitmap.getHeight() / 3.4f, paint);
        paint.setTextSize(2.8f * mmScale * textScale);
        paint.setColor(0xff333333);
        c.drawText(context.getString(R.string.max_msg) + " : " + maxText, centerX, centerY - meterBitmap.getHeight() / 3.7f, paint);
        c.drawText(context.getString(R.string.mean_msg) + " : " + meanText, centerX - meterBitmap.getWidth() / 2.9f, centerY - meterBitmap.getHeight() / 3.7f, paint);
        if (!SmartVibration.hideMeter)
            drawLabels(c);
    }

    @Override
    public boolean onLongClick(View v) {
        Handler refreshLoop = new Handler();
        // The refresher runs once, 1200 ms after the long press; returning true consumes the long
        // click.
        refreshLoop.postDelayed(new ViewRefresher(this), 1200);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        float x = event.getX(), y = event.getY();
        // Only a press outside the central meter area is consumed, so long-click never fires
        // there. The rest of each gesture reaches the view, so lifting the finger cancels a
        // pending long-click.
        return action == MotionEvent.ACTION_DOWN && !(x > centerX - meterBitmap.getWidth() / 2.5f && x < centerX + meterBitmap.getWidth() / 2.5f && y > centerY - meterBitmap.getHeight() / 3 && y < centerY + meterBitmap.getHeight() / 3);
    }

}
