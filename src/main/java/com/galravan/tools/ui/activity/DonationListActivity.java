/*
 * Shows a donation list screen: onCreate inflates the layout, binds the root, toolbar and list
 * views through ButterKnife, styles the system bars with ImmersionBar, and sets the toolbar as the
 * action bar with an up button whose clicks go to a BackClickListener. The static handleBackClick
 * forwards to goBack, which runs normal back navigation. The inner adapter shows each map of a
 * list as one row of three buttons.
 */
package com.galravan.tools.ui.activity;

import app.session.BackClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

public class DonationListActivity extends AppCompatActivity {
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    private void goBack(View view) {
        onBackPressed();
    }

    public static void handleBackClick(DonationListActivity donationListActivity, View view) {
        donationListActivity.goBack(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.donation_list_activity);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout, and toolbar and rv are used below.
        ButterKnife.bind(this);
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        with.statusBarColor(R.color.light_primary_content);
        with.navigationBarColor(R.color.download_launch_background);
        with.fitsSystemWindows(true);
        // The settings above take effect only once init is called.
        with.init();
        this.toolbar.setTitle(getString(R.string.donation_list_title));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Lets up to 9999 off-screen rows stay cached instead of being recycled, so scrolling back
        // shows them without rebinding, at the cost of keeping their views in memory.
        this.rv.setItemViewCacheSize(9999);
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        /**
         * Held by reference, not copied; each element is one row keyed by the three strings read
         * in onBindViewHolder, and its size is the item count.
         */
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arrayList) {
            this._data = arrayList;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent drops the row layout's own root parameters, so the next
            // line sets full width (-1, match parent) and content height (-2, wrap content).
            View inflate = ((LayoutInflater) viewGroup.getContext().getSystemService("layout_inflater")).inflate(R.layout.view_donation_item, null);
            inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new ViewHolder(inflate);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            View view = viewHolder.itemView;
            Button materialButton = (MaterialButton) view.findViewById(R.id.nicknameBtn);
            Button materialButton2 = (MaterialButton) view.findViewById(R.id.contactBtn);
            Button materialButton3 = (MaterialButton) view.findViewById(R.id.moneyBtn);
            // Each value must be a CharSequence or the cast throws ClassCastException; a missing
            // key yields null.
            materialButton.setText((CharSequence) this._data.get(i).get("昵称"));
            materialButton2.setText((CharSequence) this._data.get(i).get("联系方式"));
            materialButton3.setText((CharSequence) this._data.get(i).get("捐赠金额"));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this._data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
