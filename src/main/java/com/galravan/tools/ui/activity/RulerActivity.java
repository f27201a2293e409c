/*
 * Full-screen ruler screen that inflates the tools layout, binds the ruler view, hides the system
 * bars and sets the ruler's unit type.
 */
package com.galravan.tools.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.RulerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class RulerActivity extends AppCompatActivity {
	
	@BindView(R.id.rulerView)
	public RulerView rulerView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tools_main);
		// Binding must follow setContentView, because the lookup searches the inflated layout for
		// the ruler view.
		ButterKnife.bind(this);
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
		immersionBar.init();
		rulerView.setUnitType(1);
	}
	
}
