/*
 * Lets the user pick one of five font scales and write it, or the default of 1, to a system
 * setting. onCreate binds the views and preselects the toggle button that matches the current
 * setting. It also hides the permission card when the permission is already held. Checking a
 * button stores its scale in fontScales. The apply and reset buttons then write that value or 1,
 * but only while the permission is granted; otherwise they show a message dialog.
 */
package com.galravan.tools;

import common.StringDecoder;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.OooO0O0_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import statusbar.StatusBarConfig;
import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.Permissions;

import dialog.MessageDialog;

public class FontSizeActivity extends AppCompatActivity {
	
	@BindView(2131231336)
    public ViewGroup root;
	@BindView(2131231524)
    public Toolbar toolbar;
	@BindView(2131231523)
    public MaterialButtonToggleGroup toggle;
	@BindView(2131231316)
    public MaterialCardView qx_card;
	@BindView(2131231313)
    public MaterialButton qx;
	@BindView(2131230862)
    public MaterialButton button1;
	@BindView(2131230863)
    public MaterialButton button2;
	
	/**
	 * Its only slot holds the scale that apply writes. It starts at 1 and changes only in
	 * onScaleChecked.
	 */
	private Float[] fontScales = new Float[]{(float) 1};
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(2131427401);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);statusBar.statusBarDarkFont(true);statusBar.statusBarColor(2131034153);statusBar.navigationBarColor(2131034154);statusBar.fitsSystemWindows(true);statusBar.init();
		toolbar.setTitle(getString(2131624393));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClicked);
		// When the permission is already granted, the card that asks for it is hidden from the
		// start.
		if (Permissions.isGranted(this, StringDecoder.decode(""))) {
			qx_card.setVisibility(View.GONE);
		}
		// Preselect the button matching the current system font scale
		try {
			// Each read is compared exactly against one scale, so only a stored float equal to
			// 0.7, 0.85, 1, 1.15 or 1.3 checks a button. A missing setting or a read error is
			// swallowed and leaves nothing checked. The listener is added only after this, so
			// preselection does not touch fontScales, which stays 1 until the user checks a
			// button.
			if (Settings.System.getFloat(getContentResolver(), StringDecoder.decode("")) == 0.7f) {this.toggle.check(2131230835);}
			if (Settings.System.getFloat(getContentResolver(), StringDecoder.decode("")) == 0.85f) {this.toggle.check(2131230836);}
			if (Settings.System.getFloat(getContentResolver(), StringDecoder.decode("")) == 1f) {this.toggle.check(2131230837);}
			if (Settings.System.getFloat(getContentResolver(), StringDecoder.decode("")) == 1.15f) {this.toggle.check(2131230838);}
			if (Settings.System.getFloat(getContentResolver(), StringDecoder.decode("")) == 1.3f) {this.toggle.check(2131230839);}
		} catch (Exception e) {
		}
		qx.setOnClickListener(this::onPermissionClicked);
		// Forwards every checked-state change, unchecks included, to onScaleChecked.
		toggle.addOnButtonCheckedListener((materialButtonToggleGroup, i, b) -> {
			onScaleChecked(materialButtonToggleGroup, i, b);
		});
		button1.setOnClickListener(this::onResetClicked);
		button2.setOnClickListener(this::onApplyClicked);
	}
	
	private void onBackClicked(View _view) {
		onBackPressed();
	}
	
	private void onPermissionClicked(View _view) {
		// Requests the single permission. When it is granted with the flag true, this passes root
		// to OooO0O0_2.OooO00o and hides qx_card. When it is denied with the flag true, it opens
		// the permission screen for the denied list.
		PermissionRequest b = new PermissionRequest(FontSizeActivity.this);b.addPermission(StringDecoder.decode(""));b.request(new PermissionCallback() {@Override public void onGranted(List<String> list, boolean b) {if(b){OooO0O0_2.OooO00o(root);qx_card.setVisibility(View.GONE);}}@Override public void onDenied(List<String> list, boolean b) {if(b){PermissionRequest.startPermissionActivity(FontSizeActivity.this, list);}}});
	}
	
	/**
	 * Writes fontScales[0] as the new scale, for example 1.15 once the button mapped to 1.15 is
	 * checked.
	 */
	private void onApplyClicked(View _view) {
		// Without the permission, the setting is left unchanged and a message dialog is shown
		// instead. A failing write is ignored and gives no feedback.
		if (Permissions.isGranted(this, StringDecoder.decode(""))) {
			try {
				Settings.System.putFloat(getContentResolver(), StringDecoder.decode(""), (float) fontScales[0]);
			} catch (Exception e) {
			}
		}
		else {
			MessageDialog b = MessageDialog.create(this);b.setTitleRes(2131624364);b.setMessageRes(2131624450);b.setBackgroundColor(getResources().getColor(2131034231));b.show();
		}
	}
	
	/**
	 * Follows the same flow as apply but always writes 1, whatever button is checked, and changes
	 * neither the toggle nor fontScales.
	 */
	private void onResetClicked(View _view) {
		if (Permissions.isGranted(this, StringDecoder.decode(""))) {
			try {
				Settings.System.putFloat(getContentResolver(), StringDecoder.decode(""), (float) 1);
			} catch (Exception e) {
			}
		}
		else {
			MessageDialog b = MessageDialog.create(this);b.setTitleRes(2131624364);b.setMessageRes(2131624450);b.setBackgroundColor(getResources().getColor(2131034231));b.show();
		}
	}
	
	/**
	 * Uncheck events are ignored, so only the newly checked button sets the value. For example,
	 * moving from the 0.85 button to the 1.3 button fires an uncheck for 0.85, which is skipped,
	 * and a check that sets fontScales[0] to 1.3. An id matching none of the five leaves the value
	 * unchanged.
	 */
	private void onScaleChecked(MaterialButtonToggleGroup group, int _checkedId, boolean _isChecked) {
		if (_checkedId == 2131230835) {
			if (_isChecked) {
				fontScales[0] = 0.7f;
			}
		}
		if (_checkedId == 2131230836) {
			if (_isChecked) {
				fontScales[0] = 0.85f;
			}
		}
		if (_checkedId == 2131230837) {
			if (_isChecked) {
				fontScales[0] = 1f;
			}
		}
		if (_checkedId == 2131230838) {
			if (_isChecked) {
				fontScales[0] = 1.15f;
			}
		}
		if (_checkedId == 2131230839) {
			if (_isChecked) {
				fontScales[0] = 1.3f;
			}
		}
	}
}
