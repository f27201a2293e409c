package com.galravan.tools;

import common.MessageBuilder;
import common.IntentUriReader;
import common.ClipDataReader;
import common.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.OooO0O0_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

import utils.AppUtils;
import utils.AudioExtractor;
import utils.FileStorage;

public class ExtractAudioActivity extends AppCompatActivity {
	
	@BindView(2131231336)
    public ViewGroup root;
	@BindView(2131231524)
    public Toolbar toolbar;
	@BindView(2131230862)
    public MaterialButton button1;
	@BindView(2131230863)
    public MaterialButton button2;
	@BindView(2131230872)
    public MaterialCardView card;
	@BindView(2131231159)
    public TextView lj;
	
	private String path = "";
	
	public final int REQ_CD_IMAGE = 101;
	private Intent image = new Intent(StringDecoder.decode(""));
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(2131427400);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);statusBar.statusBarDarkFont(true);statusBar.statusBarColor(2131034153);statusBar.navigationBarColor(2131034154);statusBar.fitsSystemWindows(true);statusBar.init();
		toolbar.setTitle(getString(2131624426));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::onBackClicked);
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		button1.setOnClickListener(this::onPickClicked);
		button2.setOnClickListener(this::onSaveClicked);
	}
	
	private void onBackClicked(View _view) {
		onBackPressed();
	}
	
	private void onPickClicked(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	
	private void onFileSaved(String filepath) {
		try {
			if (AudioExtractor.extract(lj.getText().toString(), FileStorage.getRootPath().concat(StringDecoder.decode("")).concat(filepath))) {
				MediaScannerConnection.scanFile(this,
						new String[] { FileStorage.getRootPath().concat(StringDecoder.decode("")).concat(filepath) },
						null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, Uri uri) {
								Intent mediaScanIntent = new Intent(StringDecoder.decode(""));
								mediaScanIntent.setData(uri);
								sendBroadcast(mediaScanIntent);
								AppUtils.loadingDialog.dismiss();
								MessageDialog b = MessageDialog.create(ExtractAudioActivity.this);b.setMessage(MessageBuilder.withTitle(b, 2131624306).append(getString(2131624267)).append(FileStorage.getRootPath().concat(StringDecoder.decode("")).concat(filepath)).toString());b.setBackgroundColor(getResources().getColor(2131034352));b.show();
							}
						});
			}
		} catch (Exception e) {
		}
	}
	
	private void onSaveClicked(View _view) {
		if (TextUtils.isEmpty(lj.getText().toString())) {
			MessageDialog c = MessageDialog.create(this);c.setTitleRes(2131624364);c.setMessageRes(2131624447);c.setBackgroundColor(getResources().getColor(2131034231));c.show();
		}
		else {
			AppUtils.showLoading(this);
			String _timestamp = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
			if (!FileStorage.exists(FileStorage.getRootPath().concat(StringDecoder.decode("")))) {
				FileStorage.makeDir(FileStorage.getRootPath().concat(StringDecoder.decode("")));
			}
			String outputPath = StringDecoder.decode("") + _timestamp + StringDecoder.decode("");
			// Extraction runs off the UI thread
			new Thread(() -> onFileSaved(outputPath)).start();
		}
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case REQ_CD_IMAGE:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				int i = 0;
				if (_data != null) {
					if (_data.getClipData() != null) {
						int _ItemCount = _data.getClipData().getItemCount();
						while (i < _ItemCount) {
							i = ClipDataReader.readItem(_data.getClipData().getItemAt(i), getApplicationContext(), _filePath, i, 1);
						}
					}
					else {
						IntentUriReader.readData(_data, getApplicationContext(), _filePath);
					}
					OooO0O0_2.OooO00o(root);
					card.setVisibility(View.VISIBLE);
					lj.setText(_filePath.get((int)0));
				}
			}
			break;
			default:
			break;
		}
	}
}
