package com.galravan.tools;

import common.NavigationClickListener;
import common.SpinClickListener;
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

import statusbar.StatusBarConfig;

public class DebugActivity extends AppCompatActivity {
	
	@BindView(R.id.linear_spec) public ViewGroup root;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.text) public TextView text;
	@BindView(R.id.fab) public ExtendedFloatingActionButton fab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); setContentView(R.layout.debug);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(R.color.background);
		statusBar.navigationBarColor(2131034154);
		statusBar.fitsSystemWindows(true);
		statusBar.init();
		
		toolbar.setTitle(getString(R.string.main5)); 

		setSupportActionBar(toolbar); 
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		toolbar.setNavigationOnClickListener(new SpinClickListener(this)); 
		
		text.setText(getIntent().getStringExtra(StringDecoder.decode(""))); 
		
		fab.setOnClickListener(new NavigationClickListener(this));
	}
	
	public static void onOpenLinkClick(DebugActivity activity,View view){
		activity.openLink(view);
	}
	
	public static void onNavigateUpClick(DebugActivity activity,View view){
		activity.navigateUp(view);
	}
	
	private void navigateUp(View view) {onBackPressed();}
	
	private void openLink(View view){
		Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("").concat(StringDecoder.decode("")).concat(StringDecoder.decode("")))); 
		startActivity(intent);
	}
}
