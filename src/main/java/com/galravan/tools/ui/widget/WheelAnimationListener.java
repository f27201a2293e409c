/*
 * When a spin animation ends and the pan's parent LuckPanLayout has an end listener, re-enables
 * its start button, sets a delay of 500 and hands the listener the index from
 * computeSelectedIndex. A parent of any other type makes the casts throw ClassCastException.
 */
package com.galravan.tools.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galravan.tools.ui.activity.LuckyWheelActivity;

import java.util.Objects;


public class WheelAnimationListener extends AnimatorListenerAdapter {
    public final RotatePan pan;

    public WheelAnimationListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (((LuckPanLayout) pan.getParent()).getAnimationEndListener() != null) {
            ((LuckPanLayout) pan.getParent()).setStartBtnEnable(true);

            ((LuckPanLayout) pan.getParent()).setDelayTime(500);

            LuckPanLayout.AnimationEndListener animationEndListener = ((LuckPanLayout) pan.getParent())
                    .getAnimationEndListener();
            // Besides computing the index, this call normalizes the pan's currentAngle to the
            // range 0 to 359.
            int selectedIndex = pan.computeSelectedIndex();
            // The selected index goes to the end listener the screen set.
            animationEndListener.endAnimation(selectedIndex);
        }
    }
}
