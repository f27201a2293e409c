/*
 * Binds the date calculator screen's views into a DateCalculatorActivity. The constructor calls
 * Butter Knife's Utils.findRequiredViewAsType once per field, with the app's R ids and an expected
 * class, and writes each result into target. Field names and ids pair up by name, so a renamed
 * layout id needs the matching line here changed too.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import butterknife.internal.Utils;
import com.galravan.tools.R;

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
        target.root = Utils.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, StringDecoder.decode(""), MaterialCardView.class);
        target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, StringDecoder.decode(""), MaterialCardView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, StringDecoder.decode(""), TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, StringDecoder.decode(""), TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, StringDecoder.decode(""), TextView.class);
        target.cardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, StringDecoder.decode(""), MaterialCardView.class);
        target.cardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, StringDecoder.decode(""), MaterialCardView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, StringDecoder.decode(""), TextView.class);
        // Despite its name, textView5 is requested as an EditText, so the target field and the
        // layout view must both be an EditText or a subclass of it.
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, StringDecoder.decode(""), EditText.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
        // No unbinding takes place; the method throws IllegalStateException on every call.
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
