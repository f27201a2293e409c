/*
 * Fills MainActivity2's bound view fields from a root view. It is the class ButterKnife.bind finds
 * by its name suffix and builds when the activity binds. Each lookup requires the view to exist
 * with the given type, so a layout without one of these ids fails at bind time instead of leaving
 * a null field.
 */
package com.galravan.tools;

import helper.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.galravan.tools.widget.NoScrollViewPager;
import com.google.android.material.card.MaterialCardView;
import com.umeng.umzid.R;

public class MainActivity2_ViewBinding implements Unbinder {

    @UiThread
    public MainActivity2_ViewBinding(MainActivity2 activity, View view) {

        // The decoded description string is what ButterKnife puts in its error message when the
        // view is missing or has the wrong type.
        activity.viewPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.viewPager, StringDecoder.decode(""), NoScrollViewPager.class);
        activity.root = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.root, StringDecoder.decode(""), CoordinatorLayout.class);

        activity.card1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.card1, StringDecoder.decode(""), MaterialCardView.class);


        activity.card2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.card2, StringDecoder.decode(""), MaterialCardView.class);

        activity.card3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.card3, StringDecoder.decode(""), MaterialCardView.class);

        activity.search = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.search, StringDecoder.decode(""), MaterialCardView.class);

        activity.menu = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.menu, StringDecoder.decode(""), AppCompatImageView.class);

        activity.setting = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.setting, StringDecoder.decode(""), AppCompatImageView.class);
        activity.topLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.topLayout, StringDecoder.decode(""), LinearLayoutCompat.class);
    }

    /**
     * unbind does nothing, so the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
