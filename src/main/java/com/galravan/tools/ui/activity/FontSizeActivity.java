/*
 * Lets the user choose a system font scale from a toggle group and write it to
 * Settings.System.FONT_SCALE, or reset it to 1.00. onCreate binds the views, styles the bars,
 * hides the permission card if WRITE_SETTINGS is already held and checks the button matching the
 * current scale; only then does it attach the listeners. The toggle listener stores the chosen
 * scale in dx, which button2 writes. button1 writes 1.00, and qx requests the permission.
 */
package com.galravan.tools.ui.activity;

import static android.Manifest.permission.WRITE_SETTINGS;

import android.os.Bundle;
import android.provider.Settings.System;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

import permissions.PermissionListener;
import permissions.PermissionChecker;

import dialog.MessageDialog;

public class FontSizeActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.toggle)
	public MaterialButtonToggleGroup toggle;
	@BindView(R.id.qx_card)
	public MaterialCardView qx_card;
	@BindView(R.id.qx)
	public MaterialButton qx;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	// Font scale picked in the toggle group, written to the system settings by button2
	private Float[] dx = new Float[] {1.00f};
	
	/**
	 * Writes dx[0], which is 1.00 until a toggle button is checked. Without WRITE_SETTINGS it
	 * shows an error dialog and does not try the write, and a write that throws is reported only
	 * by a short toast.
	 */
	private void applyFontScaleClick(View v) {
		if (PermissionChecker.hasPermission(this, WRITE_SETTINGS)) {
			try {
				System.putFloat(getContentResolver(), System.FONT_SCALE, dx[0]);
			} catch (Exception e) {
				Toast.makeText(this, R.string.dialog_error_title, Toast.LENGTH_SHORT).show();
			}
		} else {
			MessageDialog dialog = MessageDialog.create(this);
			dialog.setTitle(R.string.dialog_error_title);
			dialog.setText(R.string.dialog_error_settings);
			dialog.setBackgroundColor(getResources().getColor(R.color.colorPrimaryActionTextDark));
			dialog.show();
		}
	}
	
	/**
	 * Runs the same permission check and error handling as applyFontScaleClick, but writes 1.00
	 * whatever dx holds.
	 */
	private void resetFontScaleClick(View v) {
		if (PermissionChecker.hasPermission(this, WRITE_SETTINGS)) {
			try {
				System.putFloat(getContentResolver(), System.FONT_SCALE, 1.00f);
			} catch (Exception e) {
				Toast.makeText(this, R.string.dialog_error_title, Toast.LENGTH_SHORT).show();
			}
		} else {
			MessageDialog dialog = MessageDialog.create(this);
			dialog.setTitle(R.string.dialog_error_title);
			dialog.setText(R.string.dialog_error_settings);
			dialog.setBackgroundColor(getResources().getColor(R.color.colorPrimaryActionTextDark));
			dialog.show();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_font_size);
		// Binding must come after setContentView so that the bound ids exist in the inflated
		// layout.
		ButterKnife.bind(this);
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
			immersionBar.statusBarDarkFont(true);
			immersionBar.statusBarColor(R.color.colorPrimary);
			immersionBar.navigationBarColor(R.color.iconOnColorSurfaceLight);
			immersionBar.fitsSystemWindows(true);
			immersionBar.init();

		toolbar.setTitle(getString(R.string.toolbar_font_size));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClick);
		
		// If the permission is already held, the card offering to request it is hidden from the
		// start.
		if (PermissionChecker.hasPermission(this, WRITE_SETTINGS)) {
			qx_card.setVisibility(View.GONE);
		}
		
		// Preselect the button matching the current system font scale
		try {
			// The comparison uses exact float equality, so a stored scale such as 1.1 matches no
			// button and the group stays unchecked. The listener is attached only later, so these
			// checks leave dx at 1.00. If the setting is missing, getFloat throws and the empty
			// catch skips all five checks.
			if (System.getFloat(getContentResolver(), System.FONT_SCALE) == 0.7f) {
				toggle.check(R.id.btn_scale_070);
			}
			
			if (System.getFloat(getContentResolver(), System.FONT_SCALE) == 0.85f) {
				toggle.check(R.id.btn_scale_085);
			}
			
			if (System.getFloat(getContentResolver(), System.FONT_SCALE) == 1.00f) {
				toggle.check(R.id.btn_scale_100);
			}
			
			if (System.getFloat(getContentResolver(), System.FONT_SCALE) == 1.15f) {
				toggle.check(R.id.btn_scale_115);
			}
			
			if (System.getFloat(getContentResolver(), System.FONT_SCALE) == 1.30f) {
				toggle.check(R.id.btn_scale_130);
			}
		} catch (Exception e) { }
		
		qx.setOnClickListener(this::requestSettingsPermission);
		toggle.addOnButtonCheckedListener(this::onFontScaleToggled);
		
		button1.setOnClickListener(this::resetFontScaleClick);
		button2.setOnClickListener(this::applyFontScaleClick);
	}
	
	/**
	 * Only check events (state true) change dx. Unchecking a button leaves the last value:
	 * checking btn_scale_115 sets dx[0] to 1.15, and unchecking it later keeps 1.15.
	 */
	private void onFontScaleToggled(MaterialButtonToggleGroup group, int id, boolean state) {
		if (id == R.id.btn_scale_070 && state) {
			dx[0] = 0.70f;
		}
		
		if (id == R.id.btn_scale_085 && state) {
			dx[0] = 0.85f;
		}
		
		if (id == R.id.btn_scale_100 && state) {
			dx[0] = 1.00f;
		}
		
		if (id == R.id.btn_scale_115 && state) {
			dx[0] = 1.15f;
		}
		
		if (id == R.id.btn_scale_130 && state) {
			dx[0] = 1.30f;
		}
	}

	/**
	 * Static forwarders like this one let code outside the class call the private handlers with an
	 * explicit activity.
	 */
	public static void onFontScaleToggled(FontSizeActivity activity, MaterialButtonToggleGroup group, int id, boolean state) {
		activity.onFontScaleToggled(group, id, state);
	}
	
	/**
	 * Builds a PermissionChecker for WRITE_SETTINGS. On a grant reported with state true, the card
	 * is removed with an animated transition of root. On a denial reported with state true, the
	 * settings page for the denied permissions is opened.
	 */
	private void requestSettingsPermission(View v) {
		PermissionChecker permissionChecker = new PermissionChecker(this);
		permissionChecker.addPermission(WRITE_SETTINGS);
		permissionChecker.request(new PermissionListener() {
			
			@Override
			public void onGranted(List<String> perms, boolean state) {
				if (state) {
					androidx.transition.TransitionManager.beginDelayedTransition(root, new androidx.transition.AutoTransition());
					qx_card.setVisibility(View.GONE);
				}
			}
				
			@Override
			public void onDenied(List<String> perms, boolean state) {
				if (state) {
					PermissionChecker.openPermissionSettings(FontSizeActivity.this, perms);
				}
			}
		});
	}
	
	/**
	 * The toolbar's up arrow acts like the system back action.
	 */
	private void onBackClick(View v) {
		onBackPressed();
	}
	
	public static void requestSettingsPermission(FontSizeActivity activity, View v) {
		activity.requestSettingsPermission(v);
	}
	
	public static void applyFontScaleClick(FontSizeActivity activity, View v) {
		activity.applyFontScaleClick(v);
	}
	
	public static void resetFontScaleClick(FontSizeActivity activity, View v) {
		activity.resetFontScaleClick(v);
	}
	
	public static void onBackClick(FontSizeActivity activity, View v) {
		activity.onBackClick(v);
	}
	
}
