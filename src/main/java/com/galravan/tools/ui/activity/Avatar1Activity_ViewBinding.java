/*
 * Assigns Avatar1Activity's root, toolbar and rv fields by finding each required view by ID under
 * source and checking that it has the expected type. Utils.findRequiredViewAsType throws when a
 * view is missing or has another type. unbind() does nothing, so the fields keep their views.
 */
package com.galravan.tools.ui.activity;

import com.galravan.tools.R;

import common.StringDecoder;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class Avatar1Activity_ViewBinding implements Unbinder {
   @UiThread
   public Avatar1Activity_ViewBinding(Avatar1Activity target, View source) {
      target.root = Utils.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      target.rv = Utils.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
   }

   @Override
   public void unbind() {
   }
}
