/*
 * Starts a one-off float property animation on an image view, running through the given values
 * over the given duration in milliseconds.
 */
package app.home.click;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

public final class AnimationUtil {

    public static void animateFloat(final ImageView imageView, final String property, final float[] values, final long duration) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, property, values);
        animator.setDuration(duration);
        animator.start();
    }
}
