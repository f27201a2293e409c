/*
 * Lets the user pick an image file, adds that file to an HttpRequest and shows the text response,
 * which can then be copied to the clipboard. onActivityResult puts the first picked path into lj
 * and reveals card. downloadPicture reads lj, sends the request and, on success, reveals card1 and
 * puts the response into textView. copyUrl copies whatever textView holds. The static methods let
 * PictureUrlClickListener reach the private handlers: the toolbar uses index 0, card3 index 1, and
 * the buttons use method references.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.IntentDataUtil;
import app.session.TripleJoiner;
import app.listeners3.ClipDataCollector;
import app.listeners3.PictureUrlClickListener;
import common.StringDecoder;
import app.listeners2.TitledDialogFactory;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import dialog.MessageDialog;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class PictureUrlActivity extends AppCompatActivity {

	@BindView(R.id.root)
	public ViewGroup root;

	@BindView(R.id.tool_bar)
	public Toolbar toolbar;

	@BindView(R.id.card1)
	public MaterialCardView card1;

	@BindView(R.id.card)
	public MaterialCardView card;

	@BindView(R.id.card3)
	public MaterialCardView card3;

	@BindView(R.id.edittext)
	public AutoCompleteTextView textView;

	@BindView(R.id.lj)
	public TextView lj;

	@BindView(R.id.button1)
	public MaterialButton button1;

	@BindView(R.id.button2)
	public MaterialButton button2;

	/**
	 * Matched in onActivityResult to recognize the picker's result.
	 */
	public final int REQ_CD_IMAGE = 101;

	/**
	 * Picker intent; onCreate sets its type and boolean extra before pickImage launches it.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));

	private String path = "";

	// Entry points used by the listener classes
	public static void onPrimaryClick(PictureUrlActivity activity, View view) {
		activity.goBack(view);
	}

	public static void onSecondaryClick(PictureUrlActivity activity, View view) {
		activity.copyUrl(view);
	}

	public static void onUrlClick(PictureUrlActivity activity, View view) {
		activity.downloadPicture(view);
	}

	public static void openUrl(PictureUrlActivity activity, View view) {
		activity.pickImage(view);
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pictureurl);
		ButterKnife.bind(this);

		final ImmersionBar statusBarConfig = ImmersionBar.with(this);
		statusBarConfig.fitsSystemWindows(true);
		statusBarConfig.statusBarColor(R.color.colorDashboardBackground);
		statusBarConfig.navigationBarColor(2131099702);
		statusBarConfig.autoDarkModeEnable(true);
		statusBarConfig.init();

		toolbar.setTitle(getString(R.string.picturelink));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new PictureUrlClickListener(this, 0));

		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);

		// Method references reach the private methods directly, so these buttons need no static
		// entry point.
		button1.setOnClickListener(this::pickImage);
		button2.setOnClickListener(this::downloadPicture);
		card3.setOnClickListener(new PictureUrlClickListener(this, 1));
	}

	private void goBack(View _view) {
		onBackPressed();
	}
	private void pickImage(View _view) {
		startActivityForResult(image, REQ_CD_IMAGE);
	}
	private void copyUrl(View _view) {
		// The service name and clip label come from StringDecoder; the cast needs the returned
		// service to be a ClipboardManager.
		ClipboardManager  ClipMan =  (ClipboardManager)_view.getContext().getSystemService(StringDecoder.decode(""));
		ClipMan.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString()));
		// Casts the view's context, so the view must belong to an Activity.
		MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) _view.getContext(), R.string.congratulations, R.string.copyok);
		dialog.setBackgroundColor(getResources().getColor(R.color.green));
		dialog.show();
	}

	private void downloadPicture(View _view) {
		// Tests the path label lj, which only onActivityResult fills, rather than the response
		// field.
		if(TextUtils.isEmpty(lj.getText().toString())) {
			MessageDialog dialog = MessageDialog.create(PictureUrlActivity.this);
			dialog.setTitle(R.string.error);
			dialog.setText(R.string.selectAPicture);
			dialog.setBackgroundColor(getResources().getColor(R.color.red));
			dialog.show();
		} else {
			// Shown before the request; the callback dismisses it first thing on both outcomes.
			DialogHelper.showLoadingDialog(PictureUrlActivity.this);
			HttpRequest request = HttpRequest.create(PictureUrlActivity.this, StringDecoder.decode(""));
			request.addFile(TripleJoiner.join(0, "",
					StringDecoder.decode(""), ""), new File(lj.getText().toString()));
			// Assigned before execute so the response always has a handler to reach.
			request.callback = new ResponseCallback() {

				@Override
				public void onResponse(String _param1, Exception _param2) {
					DialogHelper.currentDialog.dismiss();
					// A non-null exception means failure; the early return leaves card1 hidden and
					// textView unchanged.
					if (_param2 != null) {
						MessageDialog dialog = MessageDialog.create(PictureUrlActivity.this);
						dialog.setTitle(R.string.error);
						dialog.setBackgroundColor(getResources().getColor(R.color.red));
						dialog.show();
						return;
					}
					// Animates the layout change that revealing card1 causes.
					androidx.transition.TransitionManager.beginDelayedTransition(root);
					card1.setVisibility(View.VISIBLE);
					textView.setText(_param1);
				}
			};
			request.execute();
		}
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// A multi-item result arrives as ClipData, and the collector's return value
					// advances the index. Other results go through IntentDataUtil.
					if (_data.getClipData() != null) {
						for (int _index = 0; _index < _data.getClipData()
								.getItemCount(); ) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							// The reader adds the item's path and returns the next index
							_index = ClipDataCollector.addClipItem(_item,
									getApplicationContext(),
									_filePath,
									_index,
									1);
						}
					}
					else {
						IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
					}

					androidx.transition.TransitionManager.beginDelayedTransition(root);
					card.setVisibility(View.VISIBLE);
					// Only the first collected path is shown, and downloadPicture later sends that
					// file.
					lj.setText(_filePath.get(0));
				}
			}
		}
	}

}
