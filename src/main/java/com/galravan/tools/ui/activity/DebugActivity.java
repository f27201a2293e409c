/*
 * Shows a text passed in by the starting intent, on a screen with a toolbar and a floating button.
 * The toolbar and the button each get a different ActivityClickListener class. The public static
 * methods forward to private handlers, for going back or opening a link.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.ActivityClickListener;
import common.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

public class DebugActivity extends AppCompatActivity {
	
	@BindView(R.id.linear_spec) public ViewGroup root;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.text) public TextView text;
	@BindView(R.id.fab) public ExtendedFloatingActionButton fab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view is set before binding, so the annotated fields can be found in the
		// layout.
		super.onCreate(savedInstanceState); setContentView(R.layout.debug);
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(R.color.background);
		statusBar.navigationBarColor(2131099702);
		statusBar.fitsSystemWindows(true);
		statusBar.init();
		
		toolbar.setTitle(getString(R.string.main5)); 

		setSupportActionBar(toolbar); 
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		toolbar.setNavigationOnClickListener(new ActivityClickListener(this)); 
		
		// If the intent has no such extra, getStringExtra returns null, and the TextView shows
		// empty text.
		text.setText(getIntent().getStringExtra(StringDecoder.decode(""))); 
		
		// This listener class comes from a different package than the one on the toolbar.
		fab.setOnClickListener(new app.ui.listeners.ActivityClickListener(this));
	}
	
	/**
	 * Forwards to openLink, which leaves this screen for another activity.
	 */
	public static void handleClick(DebugActivity activity,View view){
		activity.openLink(view);
	}
	
	public static void onViewClick(DebugActivity activity,View view){
		activity.navigateUp(view);
	}
	
	private void navigateUp(View view) {onBackPressed();}
	
	private void openLink(View view){
		// The action and the address are both decoded, with the address joined from three parts.
		// If no installed app handles the intent, startActivity throws ActivityNotFoundException,
		// which is not caught here.
		Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("").concat(StringDecoder.decode("")).concat(StringDecoder.decode("")))); 
		startActivity(intent);
	}
}
