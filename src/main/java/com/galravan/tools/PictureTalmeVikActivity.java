/*
 * Lets the user pick an image, shows it, and then either runs a processing thread on it or exports
 * the displayed picture to storage. onActivityResult gathers the picked paths and decodes the
 * first one into `bitmap`. The click handlers check `bitmap` and `isDone`, the state they share
 * with that callback. TalmeVikThread is started with the activity while TalmeVikConfig.sideLength
 * holds 1200 from onCreate or the last seek bar value. Saving writes the ImageView's current
 * bitmap, asks the media scanner to index the file, and reports the path on the UI thread once
 * scanning completes.
 */
package com.galravan.tools;

import common.ActivityClickListener;
import common.BitmapSaver;
import common.ClipDataReader;
import common.IntentUriReader;
import common.NavigationClickListener2;
import common.PickClickListener;
import common.ScanCompletedListener;
import common.StringDecoder;
import common.TimeUpdateTask;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

import talmevik.TalmeVikConfig;
import talmevik.TalmeVikThread;

import utils.AppUtils;
import utils.FileStorage;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

// 图片三角化
public class PictureTalmeVikActivity extends AppCompatActivity {
	/**
	 * launchImagePicker passes the literal 101, which equals this value, so the picker result
	 * reaches the REQ_CD_IMAGE case.
	 */
	public final int REQ_CD_IMAGE = 101;
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.img)
	public ImageView img;
	@BindView(R.id.button1)
	public com.google.android.material.button.MaterialButton button1;
	@BindView(R.id.button2)
	public com.google.android.material.button.MaterialButton button2;
	@BindView(R.id.button3)
	public com.google.android.material.button.MaterialButton button3;
	@BindView(R.id.seekbar1)
	public org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekbar1;
	/**
	 * A single picker intent, given its type and boolean extra in onCreate and reused on every
	 * launch.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));
	/**
	 * Stays null until an image is loaded, and both process and export refuse to run while it is
	 * null.
	 */
	private Bitmap bitmap = null;
	/**
	 * Reset to false on each new load and set to true after a process click, so a second click on
	 * the same image shows msg_error instead of starting another thread.
	 */
	private boolean isDone;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQ_CD_IMAGE:
		if (resultCode == Activity.RESULT_OK) {
			// Paths from every picked item are collected here, but only the first is decoded
			// below.
			ArrayList<String> _filePath = new ArrayList<>();
			if (data != null) {
				if (data.getClipData() != null) {
					
					for (int _index = 0; _index < data.getClipData().getItemCount();) {
						ClipData.Item _dataClipItem = data.getClipData().getItemAt(_index);
						// the reader returns the index to continue from
						_index = ClipDataReader.readItem(_dataClipItem,
						getApplicationContext(),_filePath,_index,1);
					}
				} else {
					IntentUriReader.read(data,getApplicationContext(),_filePath);
				}
				androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
				img.setVisibility(View.VISIBLE);
				// 1024 by 1024 are the bounds handed to the sampled decoder, which keeps a large
				// photo from being decoded at full size.
				bitmap = FileStorage.decodeSampledBitmap(_filePath.get((int)(0)),
				(int)(1024), (int)(1024));
				img.setImageBitmap(bitmap);
				// A freshly loaded image may be processed again, even if the previous one was
				// already done.
				isDone = false ;
			}
		}
		break;
		default:
		break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427436);
		ButterKnife.bind(this);
		StatusBarConfig config = StatusBarConfig.of(this);
		config.setLightStatus(true);
		config.setStatusColor(2131034153);
		config.setNavigationColor(2131034154);
		config.setTransparent(true);
		config.apply();
		
		toolbar.setTitle(getString(R.string.text_pixel_fan));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener(PictureTalmeVikActivity.this,0));
		
		// Sets the starting side length before the seek bar is touched, and the processing code
		// reads this static value.
		TalmeVikConfig.sideLength = 1200 ;
		
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		
		button1.setOnClickListener(new PickClickListener(PictureTalmeVikActivity.this));
		button2.setOnClickListener(new NavigationClickListener2(PictureTalmeVikActivity.this));
		button3.setOnClickListener(new ActivityClickListener(PictureTalmeVikActivity.this,1));
		
		seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener(){
			@Override
			public void onProgressChanged (DiscreteSeekBar seekBar, final int value, boolean fromUser) {
				// Each move overwrites the shared static, so the value is used by the next process
				// run and not by one already started.
				TalmeVikConfig.sideLength = value ;
			}
			
			@Override
			public void OooO0OO(DiscreteSeekBar seekBar) {}

			@Override
			public void OooO00o(DiscreteSeekBar seekBar) {}
		});
	}

public static void launchImagePicker(PictureTalmeVikActivity activity,View view){activity.startActivityForResult(activity.image,101);}

public static void goBack(PictureTalmeVikActivity activity,View view){activity.onBackPressed();}

/**
 * A missing bitmap shows msg_error_process. A loaded image that is not yet done shows progress and
 * starts TalmeVikThread, and a done image shows msg_error. Both loaded branches then set isDone to
 * true.
 */
public static void onProcessClick(PictureTalmeVikActivity activity,View view){if(activity.bitmap==null){MessageDialog dialog =MessageDialog.create(activity);dialog.setTitle(R.string.text_prompt);dialog.setMessageRes(R.string.msg_error_process);dialog.setColor(Color.parseColor(StringDecoder.decode("")));dialog.show();}else{if(!activity.isDone){AppUtils.showProgress(activity);new TalmeVikThread(activity).start();}else{MessageDialog dialog =MessageDialog.create(activity);dialog.setTitle(R.string.text_prompt);dialog.setMessageRes(R.string.msg_error);dialog.setColor(Color.parseColor(StringDecoder.decode("")));dialog.show();}activity.isDone=true;}}

/**
 * Sends an intent carrying the scanned uri, then switches to the UI thread to dismiss the progress
 * dialog and show where the file was written.
 */
public static void onScanCompleted(PictureTalmeVikActivity activity,String image_path,String path,Uri uri){Intent mediaScanIntent=new Intent(StringDecoder.decode(""));mediaScanIntent.setData(uri);activity.sendBroadcast(mediaScanIntent);activity.runOnUiThread(()->{AppUtils.progressDialog.dismiss();MessageDialog dialog=MessageDialog.create(activity);dialog.setTitle(R.string.text_error);dialog.setMessage(activity.getString(R.string.msg_exported_at)+image_path);dialog.setColor(activity.getResources().getColor(R.color.red));dialog.show();});}

/**
 * Exports the ImageView's drawable bitmap, not the `bitmap` field. When BitmapSaver returns null,
 * only the progress dialog is dismissed. Otherwise the file is scanned and ScanCompletedListener
 * takes over.
 */
public static void saveAndScanBitmap(PictureTalmeVikActivity activity){Bitmap bmp_out=((BitmapDrawable)activity.img.getDrawable()).getBitmap();String fileName=StringDecoder.decode("");fileName = BitmapSaver.save(
		new SimpleDateFormat(StringDecoder.decode("")),new StringBuilder().append(StringDecoder.decode("")),"",bmp_out,fileName);if(fileName!=null){ MediaScannerConnection.scanFile(activity,new String[] { fileName},null, new ScanCompletedListener(activity,fileName));}else{ AppUtils.progressDialog.dismiss();}}

/**
 * Export needs a loaded image; otherwise it shows progress and runs TimeUpdateTask on a new
 * background thread.
 */
public static void onExportClick(PictureTalmeVikActivity activity,View view){if(activity.bitmap==null){MessageDialog dialog=MessageDialog.create(activity);dialog.setTitle(R.string.text_prompt);dialog.setMessageRes(R.string.msg_error_export);dialog.setColor(activity.getResources().getColor(R.color.blue));dialog.show();}else{AppUtils.showProgress(activity);new Thread(new TimeUpdateTask(activity)).start();}}

}
