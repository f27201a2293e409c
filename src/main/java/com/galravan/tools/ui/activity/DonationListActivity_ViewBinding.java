/*
 * Fills the three view fields of a DonationListActivity from a view tree by resource id;
 * ButterKnife.bind looks this class up by name for the activity, and unbind does nothing here.
 */
package com.galravan.tools.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galravan.tools.R;

import butterknife.internal.Utils;

public class DonationListActivity_ViewBinding implements Unbinder {
    @UiThread
    public DonationListActivity_ViewBinding(DonationListActivity donationListActivity, View view) {
        // Throws if the id is absent or the view has another type, naming the quoted field in the
        // error.
        donationListActivity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        donationListActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        donationListActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }
    @Override
    public void unbind() {
    }
}
