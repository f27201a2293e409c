/*
 * Inflates a ruler layout, binds rulerView through ButterKnife, applies the status bar settings
 * and sets the ruler's unit type.
 */
package com.galravan.tools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.widget.RulerView;

import statusbar.StatusBarConfig;

public class RulerActivity extends AppCompatActivity {
	
	@BindView(R.id.ruler_view)
	public RulerView rulerView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427453);
		// Must come after setContentView, because before it there is no ruler view to bind and
		// rulerView stays null.
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setBarMode(3);
		statusBar.apply();
		rulerView.setUnitType(1);
	}
}
