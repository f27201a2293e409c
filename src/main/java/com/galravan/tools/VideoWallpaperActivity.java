/*
 * Lets the user pick a video file and apply it as a live wallpaper. onCreate styles the bars and
 * toolbar, finishes the reusable picker intent and opens the private preferences. The pick button
 * launches that intent with REQ_CD_IMAGE. onActivityResult then stores the first returned path in
 * path and shows it in the card. The apply button saves that path and starts an intent naming one
 * of two wallpaper service classes. The toggle group writes a boolean preference in between, and
 * the preferences and path are the state these handlers share.
 */
package com.galravan.tools;

import common.IntentUriReader;
import common.ClipDataReader;
import common.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.utils.VideoLiveWallpaper;
import com.galravan.tools.utils.VideoLiveWallpaper2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

public class VideoWallpaperActivity extends AppCompatActivity {

	@BindView(R.id.root_coordinator_layout)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.background_single_btn)
	public MaterialButton button1;
	@BindView(R.id.pictures_slide_btn)
	public MaterialButton button2;
	@BindView(R.id.card)
	public MaterialCardView card;
	@BindView(R.id.path_label)
	public TextView lj;
	@BindView(R.id.toggle)
	public MaterialButtonToggleGroup toggle;
	/**
	 * Private preferences opened in onCreate; it is null before then, so the click and toggle
	 * handlers depend on onCreate having run first.
	 */
	private SharedPreferences video;
	/**
	 * Created once with the instance and finished in onCreate with a type and a boolean extra;
	 * every pick reuses this same intent.
	 */
	private Intent intent = new Intent(StringDecoder.decode(""));
	/**
	 * Stays empty until a pick returns a result; onApplyClick uses its length to choose between
	 * applying and showing the warning dialog.
	 */
	private String path = "";
	/**
	 * Request code that onActivityResult matches, so results from other launches are ignored.
	 */
	public final int REQ_CD_IMAGE = 101;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_wallpaper);
		// Must come after setContentView because the bound views are looked up in that layout, and
		// the listeners below dereference them.
		ButterKnife.bind(this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.setDarkFont(true);
		statusBarConfig.setStatusBarColor(2131034153);
		statusBarConfig.setNavigationBarColor(2131034154);
		statusBarConfig.setFitsSystemWindows(true);
		statusBarConfig.apply();
		toolbar.setTitle(getString(R.string.motion_video_wallpaper));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClick);
		intent.setType(StringDecoder.decode(""));
		intent.putExtra(StringDecoder.decode(""), true);
		video = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		// Writes the boolean on every creation of the screen; apply() saves it asynchronously.
		video.edit().putBoolean(StringDecoder.decode(""), true).apply();
		// Listeners are attached only after the preferences are open, since each handler writes to
		// video.
		toggle.addOnButtonCheckedListener(this::onToggleChecked);
		button1.setOnClickListener(this::onPickClick);
		button2.setOnClickListener(this::onApplyClick);
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onPickClick(View view) {
		startActivityForResult(intent, REQ_CD_IMAGE);
	}

	private void onApplyClick(View view) {
		// A non-empty path means a pick has succeeded at least once; otherwise the dialog below
		// explains that nothing is chosen yet.
		if (path.length() != 0) {
			try {
				// The path is saved before either wallpaper intent is started.
				video.edit().putString(StringDecoder.decode(""), path).apply();
				// Compares a stored string, or its default when absent, against a fixed value to
				// choose which of the two service classes to target; each branch writes a string
				// back to the preferences after starting its intent.
				if (video.getString(StringDecoder.decode(""), StringDecoder.decode("")).equals(
						StringDecoder.decode(""))) {
					int wallpaperState = VideoLiveWallpaper.state;
					Intent intent = new Intent(StringDecoder.decode(""));
					// The ComponentName is built from this activity's package and
					// VideoLiveWallpaper, so the extra names a service inside this app.
					intent.putExtra(StringDecoder.decode(""), new ComponentName(
							VideoWallpaperActivity.this, VideoLiveWallpaper.class));
					startActivity(intent);
					video.edit().putString(StringDecoder.decode(""),
							StringDecoder.decode("")).apply();
				} else {
					int wallpaperState = VideoLiveWallpaper2.state;
					Intent intent = new Intent(StringDecoder.decode(""));
					intent.putExtra(StringDecoder.decode(""), new ComponentName(
							VideoWallpaperActivity.this, VideoLiveWallpaper2.class));
					startActivity(intent);
					video.edit().putString(StringDecoder.decode(""),
							StringDecoder.decode("")).apply();
				}
			} catch (Exception ignored) {
			}
		} else {
			// Shown when apply is pressed before any file was picked.
			MessageDialog m = MessageDialog.create(VideoWallpaperActivity.this);
			m.setTitle(2131624364);
			m.setMessage(R.string.verify_ex);
			m.setBackgroundColor(getResources().getColor(R.color.accent));
			m.show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQ_CD_IMAGE:
				// A cancelled pick leaves path and the card unchanged.
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (data != null) {
						// Multiple selections arrive as ClipData; a single selection comes only as
						// the intent's data, handled in the else branch.
						if (data.getClipData() != null) {
							// the reader returns the next index to read
							for (int _index = 0; _index < data.getClipData().getItemCount(); ) {
								ClipData.Item _item = data.getClipData().getItemAt(_index);
								// The loop has no increment of its own, so it ends only when
								// readItem returns an index at or past getItemCount(); _filePath
								// is handed in to collect the results.
								_index  = ClipDataReader.readItem(_item, getApplicationContext(),
										_filePath, _index, 1);
							}
						} else {
							// Single-result case: the reader gets the whole intent and the same
							// list to fill.
							IntentUriReader.readUri(data, getApplicationContext(), _filePath);
						}
						// Only the first path is kept, even when several items were chosen; if the
						// readers added nothing, get(0) throws IndexOutOfBoundsException.
						path = _filePath.get(0);
						androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
						// The card is revealed only after a successful pick, and its label shows
						// the same first path that apply will use.
						card.setVisibility(View.VISIBLE);
						lj.setText(_filePath.get((int) (0)));
					}
				}
				break;

			default:
				break;
		}
	}

	private void onToggleChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		// Events with isChecked false are ignored; checking first stores true and checking second
		// stores false under the same decoded key.
		if (checkedId == R.id.first && isChecked) {
			video.edit().putBoolean(StringDecoder.decode(""), true).apply();
		}
		if (checkedId == R.id.second && isChecked) {
			video.edit().putBoolean(StringDecoder.decode(""), false).apply();
		}
	}
}
