// Stand-in for constraintlayout 2.1's ViewTransition (the served constraintlayout is 2.0.4, which has none): the
// tag step it runs once its transition has reached its state.
package androidx.constraintlayout.motion.widget;

import android.view.View;

public class ViewTransition {
    /** Tag id stamped with the time on each view, or -1. */
    public int mSetsTag = -1;
    /** Tag id cleared on each view, or -1. */
    public int mClearsTag = -1;

    /** Sets and clears this transition's tags on the views it ran on. */
    static void OooO00o(ViewTransition transition, View[] views) {
        if (transition.mSetsTag != -1) {
            for (View view : views) {
                view.setTag(transition.mSetsTag, System.nanoTime());
            }
        }
        if (transition.mClearsTag != -1) {
            for (View view : views) {
                view.setTag(transition.mClearsTag, null);
            }
        }
    }
}
