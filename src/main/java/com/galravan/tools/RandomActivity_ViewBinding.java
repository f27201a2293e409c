/*
 * Binds the views of RandomActivity's screen. The constructor finds each view in the given root by
 * its id and writes it, typed as requested, into the public field of the same role: two text
 * layouts with their inputs, a DiscreteSeekBar, two buttons and a RecyclerView. The ids et2 and
 * et3 fill textInputEditText1 and textInputEditText2, so the numbers in the ids and the field
 * names differ. unbind is empty, so the references remain set after unbinding.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import binding.ViewFinder;

public class RandomActivity_ViewBinding implements Unbinder {
    /**
     * Annotated for the UI thread. Each call gives the id, a string from StringDecoder and the
     * expected class of the field.
     */
    @UiThread
    public RandomActivity_ViewBinding(RandomActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);

        target.textInputLayout1 = ViewFinder.findViewAsType(source, R.id.textInputLayout1, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText1 = ViewFinder.findViewAsType(source, R.id.et2, StringDecoder.decode(""), TextInputEditText.class);

        target.textInputLayout2 = ViewFinder.findViewAsType(source, R.id.textInputLayout2, StringDecoder.decode(""), TextInputLayout.class);
        target.textInputEditText2 = ViewFinder.findViewAsType(source, R.id.et3, StringDecoder.decode(""), TextInputEditText.class);

        target.seekbar1 = ViewFinder.findViewAsType(source, R.id.seekbar1, StringDecoder.decode(""), DiscreteSeekBar.class);

        target.button1 = ViewFinder.findViewAsType(source, R.id.button1, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findViewAsType(source, R.id.button2, StringDecoder.decode(""), MaterialButton.class);

        target.rv = ViewFinder.findViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);

    }

    /**
     * Does nothing, so no field is cleared.
     */
    @Override
    public void unbind() {
    }
}
