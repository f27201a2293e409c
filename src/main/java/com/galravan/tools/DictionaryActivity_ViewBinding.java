/*
 * Fills six public view fields of a DictionaryActivity from a root view: each assignment looks up
 * one layout ID with ViewFinder.find, passing a decoded description string and the expected class,
 * and stores the result on the activity. The constructor does all the work in one pass on the UI
 * thread. unbind clears nothing, so the activity keeps its view references afterwards.
 */
package com.galravan.tools;

import common.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DictionaryActivity_ViewBinding implements Unbinder {
	
	
	@UiThread
	public DictionaryActivity_ViewBinding(DictionaryActivity activity, View view) {
		activity.root = ViewFinder.find(view, R.id.root, StringDecoder.decode(""), ViewGroup.class);
		activity.toolbar = ViewFinder.find(view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
		activity.textInputLayout = ViewFinder.find(view, R.id.textinputlayout, StringDecoder.decode(""), TextInputLayout.class);
		activity.textInputEditText = ViewFinder.find(view, R.id.textinputedittext, StringDecoder.decode(""), TextInputEditText.class);
		activity.fab = ViewFinder.find(view, R.id.fab, StringDecoder.decode(""), ExtendedFloatingActionButton.class);
		activity.rv = ViewFinder.find(view, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
	}
	
	@Override
	public void unbind() {
	}
}
