/*
 * Spinner drawable that draws twelve capsule spokes around the centre of its bounds with stepped
 * alpha. A looping ValueAnimator updates the shared angle field, which draw reads for the canvas
 * rotation, and each update calls invalidateSelf so the host redraws. start and stop only drive
 * the animator.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingDrawable extends Drawable implements Animatable {
    public Paint paint;
    public Path path;

    /**
     * Rotation in degrees, always a multiple of 30, written by the animator and read by draw.
     */
    public int angle;
    public ValueAnimator animator;

    public LoadingDrawable() {
        path = new Path();
        angle = 0;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
        initAnimator();
    }

    public int getHeight(){
        return getBounds().height();
    }
    public int getWidth(){
        return getBounds().width();

    }
    public void setColor(int color){
        paint.setColor(color);
    }
    public final void initAnimator() {
        // Over 10 seconds the value runs from 30 to 3600, ten full turns, so the spinner turns
        // once per second in twelve jumps; a value of 95 gives angle 90.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();

                // rotate in 30-degree steps, one spoke at a time
                angle = 30 * (value / 30);
                invalidateSelf();
            }
        });
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect r = getBounds();
        int w = r.width();
        int h = r.height();
        canvas.save();
        canvas.rotate(angle, w / 2, h / 2);
        // Spoke half-thickness, at least 1 px. With a width of 200 it is 10, which gives a capsule
        // from x 140 to 200 on the horizontal midline.
        int length = Math.max(1, w / 20);
        // twelve rounded spokes with increasing alpha
        for (int i = 0; i < 12; i++) {
            path.reset();
            path.addCircle(w - length, h / 2, length, Path.Direction.CW);
            path.addRect(w - length * 5, h / 2 - length, w - length, h / 2 + length, Path.Direction.CW);
            path.addCircle(w - length * 5, h / 2, length, Path.Direction.CW);
            // Alpha grows by 17 per spoke, starting at 85 for the first.
            paint.setAlpha((i + 5) * 17);
            // Rotations add up inside save/restore, so spoke i lands 30*(i+1) degrees past angle,
            // and restore undoes the whole turn.
            canvas.rotate(30, w / 2, h / 2);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning())
            animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves angle at its last value, so a stopped spinner stays where it was.
        if (animator.isRunning())
            animator.cancel();
    }
}
