/*
 * Binds the LinearLayout root and the toolbar of a VipVideoBrowserActivity by passing each id and
 * class to ViewFinder. The root is where that activity later attaches its web view, and unbind
 * releases nothing.
 */
package com.galravan.tools;

import util.StringDecoder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.umeng.umzid.R;

import binding.ViewFinder;

public class VipVideoBrowserActivity_ViewBinding implements Unbinder {
    
    @UiThread
    public VipVideoBrowserActivity_ViewBinding(VipVideoBrowserActivity _activity, View _view) {
        _activity.root = ViewFinder.find(_view, R.id.root, StringDecoder.decode(""), LinearLayout.class);
        _activity.toolbar = ViewFinder.find(_view, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    }
    
    @Override
    public void unbind() {}
}
