/*
 * Starts a ChangeBounds transition on a root ViewGroup, so that size and position changes to its
 * children made before the next frame are animated.
 */
package app.home.click;

import android.view.ViewGroup;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

/**
 * Shared ChangeBounds transition helper.
 */
public final class TransitionUtils {
    public static void animateBounds(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new ChangeBounds());
    }
}
