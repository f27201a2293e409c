package com.galravan.tools.ui.activity;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

public class DateCalculatorActivity_ViewBinding implements Unbinder {
    @UiThread
    public DateCalculatorActivity_ViewBinding(DateCalculatorActivity target, View source) {
        target.root = ViewFinder.findRequiredViewAsType(source, 2131231336, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, 2131231524, StringDecoder.decode(""), Toolbar.class);
        target.cardView1 = ViewFinder.findRequiredViewAsType(source, 2131230883, StringDecoder.decode(""), MaterialCardView.class);
        target.cardView2 = ViewFinder.findRequiredViewAsType(source, 2131230884, StringDecoder.decode(""), MaterialCardView.class);
        target.textView1 = ViewFinder.findRequiredViewAsType(source, 2131231500, StringDecoder.decode(""), TextView.class);
        target.textView2 = ViewFinder.findRequiredViewAsType(source, 2131231507, StringDecoder.decode(""), TextView.class);
        target.textView3 = ViewFinder.findRequiredViewAsType(source, 2131231508, StringDecoder.decode(""), TextView.class);
        target.cardView3 = ViewFinder.findRequiredViewAsType(source, 2131230885, StringDecoder.decode(""), MaterialCardView.class);
        target.cardView4 = ViewFinder.findRequiredViewAsType(source, 2131230886, StringDecoder.decode(""), MaterialCardView.class);
        target.textView4 = ViewFinder.findRequiredViewAsType(source, 2131231509, StringDecoder.decode(""), TextView.class);
        target.textView5 = ViewFinder.findRequiredViewAsType(source, 2131231510, StringDecoder.decode(""), EditText.class);
        target.textView6 = ViewFinder.findRequiredViewAsType(source, 2131231511, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
