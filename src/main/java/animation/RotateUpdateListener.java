package animation;

import android.animation.ValueAnimator;

import com.galravan.tools.ui.widget.RotatePan;

/**
 * Turns the lucky wheel's pan to each animated angle of a spin.
 */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;

    public RotateUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        pan.currentAngle = (int) animation.getAnimatedValue();
        pan.invalidate();
    }
}
