/*
 * Shows a full-screen area whose color changes on each tap and that closes after the last color,
 * with the tap count kept in position.
 */
package com.galravan.tools;

import common.PickClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import statusbar.StatusBarConfig;

public class ScreenActivity extends AppCompatActivity  {
	
	/**
	 * Number of colors shown so far, from 0 to 3.
	 */
	private int position = 0;
	
	private LinearLayout linear1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427454);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setBarMode(3);
		statusBar.config.fullScreen = true;
		statusBar.apply();
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear1.setOnClickListener(new PickClickListener(this));
	}
	
	public static void onScreenClick(ScreenActivity instance, View v) {
		instance.advanceColor(v);
	}
	
	// Each tap shows the next full-screen color; the tap after the last one closes the screen.
	private void advanceColor(View v) {
		// The checks run from 3 down to 0 so each tap moves only one step. With position 1, the
		// checks for 3 and 2 fail, the second color is set and position becomes 2, and the later
		// check for 0 no longer matches.
		if(position == 3){
			finish();
		}
		if(position == 2){
			linear1.setBackgroundColor(0xFFFFFFFF);
			position++;
		}
		if(position == 1){
			linear1.setBackgroundColor(0xFF0000FE);
			position++;
		}
		if(position == 0){
			linear1.setBackgroundColor(0xFF00FF01);
			position++;
		}
	}
}
