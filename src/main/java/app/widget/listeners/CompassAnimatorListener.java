/*
 * Drives a compass view from a ValueAnimator. Each frame copies the animated value into
 * pointerAngle and requests a redraw through postInvalidate, which also works off the UI thread.
 * The cast requires a float-valued animator.
 */
package app.widget.listeners;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.galravan.tools.ui.widget.CompassServantView;

public class CompassAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener{
	public final CompassServantView view;

    public CompassAnimatorListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.pointerAngle = (Float) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }

}
