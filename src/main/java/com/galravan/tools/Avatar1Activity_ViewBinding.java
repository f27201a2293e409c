package com.galravan.tools;

import support.StringDecoder;

import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class Avatar1Activity_ViewBinding implements Unbinder {
   @UiThread
   public Avatar1Activity_ViewBinding(Avatar1Activity target, View source) {
      target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, StringDecoder.decode(""), ViewGroup.class);
      target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
      target.rv = ViewFinder.findRequiredViewAsType(source, R.id.rv, StringDecoder.decode(""), RecyclerView.class);
   }
}
