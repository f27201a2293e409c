/*
 * Lets the user pick a GIF and split it into PNG frames saved in a folder stamped with the current
 * time. onCreate sets up the picker intent, and onActivityResult stores the first returned path in
 * path and shows it in lj. onConvertClick checks lj, shows a loading dialog and runs a
 * GifSaveTask. The task's onWork decodes and saves the frames and sends each file to the media
 * scanner. Its onComplete dismisses the loader and shows either the IOException message or the
 * save folder.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.listeners3.ClipDataCollector;
import app.listeners3.DialogTitleHelper;
import app.listeners3.IntentDataUtil;
import app.listeners3.MediaScanListener2;

import app.util.BackgroundTask;
import app.util.DialogHelper;

import gif.decode.GifDecoder;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class GifActivity extends AppCompatActivity {
	
	/**
	 * Stays empty until a file is picked. onConvertClick guards on lj rather than on this field.
	 */
	private String path = "";
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	@BindView(R.id.card)
	public MaterialCardView card;
	@BindView(R.id.lj)
	public TextView lj;
	@BindView(R.id.card1)
	public MaterialCardView card1;
	@BindView(R.id.card3)
	public MaterialCardView card3;
	@BindView(R.id.textView)
	public AutoCompleteTextView textView;
	public final int REQ_CD_IMAGE = 101;
	/**
	 * The type and the multiple-selection extra are set in onCreate before any click can launch
	 * this intent.
	 */
	private Intent image = new Intent("android.intent.action.GET_CONTENT");
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gif);
		
		ButterKnife.bind(this);
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
			immersionBar.statusBarDarkFont(true);
			immersionBar.statusBarColor(R.color.colorPrimary);
			immersionBar.navigationBarColor(R.color.iconOnColorSurfaceLight);
			immersionBar.fitsSystemWindows(true);
			immersionBar.init();

		toolbar.setTitle(getString(R.string.toolbar_gif));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClick);
		
		image.setType("image/gif");
		// The picker may return several files, but onActivityResult keeps only the first.
		image.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
		
		button1.setOnClickListener(this::onPickFileClick);
		button2.setOnClickListener(this::onConvertClick);
	}
	
	private void onPickFileClick(View v) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	
	// Splits the selected GIF into PNG frames in a folder named after the current time
	private void onConvertClick(View v) {
		// lj is filled together with path in onActivityResult, so empty text means no file has
		// been chosen yet.
		if (TextUtils.isEmpty(lj.getText().toString())) {
			MessageDialog dialog = MessageDialog.create(this);
			dialog.setTitle(R.string.dialog_error_title);
			dialog.setText(R.string.dialog_error_select);
			dialog.setBackgroundColor(getResources().getColor(R.color.colorPrimaryActionTextDark));
			dialog.show();
		} else {
			DialogHelper.showLoadingDialog(this);
			// Gives a folder name like 2024-01-31-14-05-09-123.
			String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date());
			
			new GifSaveTask(this) {
				
				// Written in onWork and read in onComplete. Being volatile, the write stays
				// visible if the two run on different threads.
				private volatile IOException error;

				@Override
				public void onWork() {
					GifDecoder gifHandler = new GifDecoder();
					
					try (FileInputStream input = new FileInputStream(path)) {
						// The cast requires decode to return an ArrayList; any other List type
						// throws ClassCastException.
						final ArrayList<Bitmap> bitmaps = (ArrayList<Bitmap>) gifHandler.decode(input);
						
						int size = bitmaps.size();
						for (int index = 0; index < size; index++) {
							// The frame name joins the source file name, the index and .png, so
							// frames of a.gif become a.gif0.png, a.gif1.png and so on.
							String name = new File(path).getName() + index + ".png";
							String savePath = DialogHelper.saveBitmap(bitmaps.get(index), "/宇宙工具箱/Gif分解/" + time + "/", name);
							// Inside onWork, this is the anonymous task, which goes to
							// MediaScanListener2; the activity is passed separately as
							// GifActivity.this.
							MediaScannerConnection.scanFile(GifActivity.this, new String[] {savePath}, null, new MediaScanListener2(this));
						}
					} catch (IOException e) {
						// Only IOException is captured. The first failure ends the loop, and
						// frames saved before it stay on disk.
						error = e;
						e.printStackTrace();
					}
				}
				
				@Override
				public void onComplete() {
					// Dismissing before the branch closes the loader on both the error path and
					// the success path.
					DialogHelper.currentDialog.dismiss();
					if (error != null) {
						MessageDialog errorDialog = MessageDialog.create(GifActivity.this);
						errorDialog.setTitle(R.string.dialog_error_title);
						// String.valueOf turns a null message into the text null instead of
						// passing null.
						errorDialog.setText(String.valueOf(error.getMessage()));
						errorDialog.setBackgroundColor(getResources().getColor(R.color.colorPrimaryActionTextDark));
						errorDialog.show();
						return;
					}
					MessageDialog dialog = MessageDialog.create(GifActivity.this);
					// applyTitle returns a builder, and the success text, the fixed folder and the
					// time stamp are appended to it to form the dialog message.
					dialog.setText(DialogTitleHelper.applyTitle(dialog, R.string.dialog_success_title).append(getString(R.string.dialog_success_saved)).append("/宇宙工具箱/Gif分解/").append(time).append("/").toString());
					dialog.setBackgroundColor(getResources().getColor(R.color.colorPageBackground));
					dialog.show();
					
				}
			}.execute();
			
		}
	}
	
	@Override 
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		if (_requestCode == REQ_CD_IMAGE && _resultCode == Activity.RESULT_OK) {
			ArrayList<String> _filePath = new ArrayList<>();
			if (_data != null) {
				if (_data.getClipData() != null) {
					// collect() returns the index of the next item to read
					for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
						ClipData.Item _item = _data.getClipData().getItemAt(_index);
						_index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
					}
				} else {
					IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
				}
				// If neither helper added a path, get(0) throws IndexOutOfBoundsException.
				path = _filePath.get(0);
				// Starts a transition on root so the card appears with an animation.
				androidx.transition.TransitionManager.beginDelayedTransition(root);
				card.setVisibility(View.VISIBLE);
				lj.setText(_filePath.get(0));
			}
		}
	}
	
	// Entry points of the click listeners in app/** (ui.listeners/listeners3 ActivityClickListener, BackClickListener)
	public static void onBackClick(GifActivity activity, View v) {
		activity.onBackClick(v);
	}
	
	public static void onConvertClick(GifActivity activity, View v) {
		activity.onConvertClick(v);
	}
	
	public static void onPickFileClick(GifActivity activity, View v) {
		activity.onPickFileClick(v);
	}
	
	private void onBackClick(View v) {
		onBackPressed();
	}
	
	/** The frame-saving task MediaScanListener2 answers for. */
	public abstract static class GifSaveTask extends BackgroundTask {
		/**
		 * Hands the activity to BackgroundTask; the anonymous subclass in onConvertClick supplies
		 * onWork and onComplete.
		 */
		public GifSaveTask(GifActivity activity) {
			super(activity);
		}
	}
}
