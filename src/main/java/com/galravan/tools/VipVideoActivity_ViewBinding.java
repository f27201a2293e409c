/*
 * Fills the view fields of a VipVideoActivity in its constructor by passing ViewFinder the given
 * root view, each resource id, a text from StringDecoder and the widget class for the field. It
 * must run on the UI thread once the layout holding these ids is in place. unbind is empty, so the
 * activity keeps its view references after unbinding.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.umeng.umzid.R;

import binding.ViewFinder;

public class VipVideoActivity_ViewBinding implements Unbinder {
    
    @UiThread
    public VipVideoActivity_ViewBinding(VipVideoActivity _activity, View _view) {
        // Each line writes straight into a field of the activity, so those fields must stay public
        // for this class to compile. Any of the eleven lookups can change if the layout renames
        // its ids.
        _activity.root = ViewFinder.find(_view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        _activity.toolbar = ViewFinder.find(_view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        _activity.textInputLayout = ViewFinder.find(_view, R.id.text_input_layout, StringDecoder.decode(""), TextInputLayout.class);
        _activity.textInputEditText = ViewFinder.find(_view, R.id.text_input_edit_text, StringDecoder.decode(""), TextInputEditText.class);
        _activity.fab = ViewFinder.find(_view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
        _activity.linear1 = ViewFinder.find(_view, R.id.linear1, StringDecoder.decode(""), LinearLayout.class);
        _activity.button1 = ViewFinder.find(_view, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        _activity.button2 = ViewFinder.find(_view, R.id.button2, StringDecoder.decode(""), MaterialButton.class);
        _activity.button3 = ViewFinder.find(_view, R.id.button3, StringDecoder.decode(""), MaterialButton.class);
        _activity.button4 = ViewFinder.find(_view, R.id.button4, StringDecoder.decode(""), MaterialButton.class);
        _activity.web = ViewFinder.find(_view, R.id.web, StringDecoder.decode(""), MaterialCardView.class);
    }
    
    /**
     * Nothing is released or cleared here.
     */
    @Override
    public void unbind() {}
}
