/*
 * Plain about screen that sets its layout and status bar colours, binds its views and shows a
 * toolbar whose up arrow leads back. The views exist only after `ButterKnife.bind` runs following
 * `setContentView`.
 */
package com.galravan.tools;

import common.FabClickListener;
import common.StringDecoder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import statusbar.StatusBarConfig;

public class AboutActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	
	
	/**
	 * Static entry point that lets code outside the class dispatch a navigation click to the
	 * private handler.
	 */
	public static void forwardNavigationClick(AboutActivity activity, View v) {
		activity.onNavigationClick(v);
	}
	
	
	private void onNavigationClick(View _view) {
		onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(2131427374);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131034153);
		statusBar.navigationBarColor(2131034154);
		statusBar.statusBarDarkFont(true);
		statusBar.apply();
		toolbar.setTitle(StringDecoder.decode(""));
		setSupportActionBar(toolbar);
		// Throws at once if the theme provides no action bar; the next line can then call it
		// without a check.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new FabClickListener(this));
	}
}
