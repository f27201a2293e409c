/*
 * Keeps a RotatePan's currentAngle between 0 and 359, taken from an integer-valued ValueAnimator.
 * Each update schedules a redraw on the next animation frame.
 */
package app.widget.listeners;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.galravan.tools.ui.widget.RotatePan;

public class RotateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final RotatePan pan;

    public RotateAnimatorListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // e.g (-280 % 360 + 360) % 360 = 80
        pan.currentAngle = (int) animator.getAnimatedValue() % 360;
        // Java's % keeps the sign of the dividend, so adding 360 moves negative remainders into
        // range.
        pan.currentAngle = (pan.currentAngle + 360) % 360;
        ViewCompat.postInvalidateOnAnimation(pan);
    }

}
