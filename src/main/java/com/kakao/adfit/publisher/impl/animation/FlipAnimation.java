package com.kakao.adfit.publisher.impl.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation for making flip animation to view.<br>
 * <br>
 */
public final class FlipAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final boolean reverseY;
    private Camera camera;

    /**
     * Creates a flip rotating around the X axis.
     *
     * @param fromDegrees the start angle of the rotation
     * @param toDegrees the end angle of the rotation
     * @param centerX the X center of the rotation
     * @param centerY the Y center of the rotation
     */
    public FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
        this(fromDegrees, toDegrees, centerX, centerY, false);
    }

    /**
     * Creates a flip rotating around the X or Y axis.
     *
     * @param fromDegrees the start angle of the rotation
     * @param toDegrees the end angle of the rotation
     * @param centerX the X center of the rotation
     * @param centerY the Y center of the rotation
     * @param reverseY true to rotate around the Y axis, false to rotate
     *            around the X axis
     */
    @SuppressWarnings("SameParameterValue")
    public FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, boolean reverseY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.reverseY = reverseY;
    }

    /**
     * Rotates by the interpolated angle around the stored centre; the camera exists only after
     * initialize.
     */
    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // For example 0 to 90 degrees at interpolated time 0.5 gives 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        camera.save();
        // The depth factor is zero, so this translation never moves the camera.
        camera.translate(0.0f, 0.0f, 0.0f * (1.0f - interpolatedTime));
        if (reverseY) {

            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the centre to the origin before the camera matrix and back after makes the
        // rotation pivot on the centre.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }
}
