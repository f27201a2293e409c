package com.galravan.tools;

import common.ClipDataReader;
import common.DownloadPriority;
import common.DownloadType;
import common.IntentUriReader;
import common.StringDecoder;

import config.AppConfig;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import download.JsonParser;
import download.DownloadTask;

import message.MessageDialog;

import statusbar.StatusBarConfig;

import transfer.DownloadEvent;
import transfer.DownloadListener;

import util.AppUtils;
import util.FileCopier;
import util.FileStorage;

public class AvatarMakeActivity extends AppCompatActivity {
	
	
	@BindView(2131231336)
	public ViewGroup root;
	@BindView(2131231524)
	public Toolbar toolbar;
	@BindView(R.id.layout)
	public ConstraintLayout layout;
	@BindView(R.id.image)
	public RelativeLayout relativeLayout;
	@BindView(2131230862)
	public MaterialButton button1;
	@BindView(2131230863)
	public MaterialButton button2;
	@BindView(2131231070)
	public ImageView imageview1;
	@BindView(2131231071)
	public ImageView imageview2;
	@BindView(2131231342)
	public RecyclerView rv;
	
	
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private Bitmap bitmap = null;
	public final int REQ_CD_IMAGE = 101;
	public final int REQ_CD_IMAGE1 = 102;
	private Intent image = new Intent(StringDecoder.decode(""));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427378);
		ButterKnife.bind(this);
		
		
		StatusBarConfig config = StatusBarConfig.with(this);
		config.setFullScreen(true);
		config.setStatusBarColor(2131034153);
		config.setNavigationBarColor(2131034154);
		config.setLightStatusBar(true);
		config.apply();
		toolbar.setTitle(getString(2131624252));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		{
			List<File> list = QqVoiceActivity.listFileSortByModifyTime(FileStorage.getBaseDirectory().concat(StringDecoder.decode("")));
			if (list.size() == 0) {
				Download(AvatarMakeActivity.this, StringDecoder.decode(""), StringDecoder.decode(""), AppConfig.getDownloadUrl(), StringDecoder.decode(""), StringDecoder.decode(""));
			} else {
				for (File f : list) {
					map = new HashMap<
							>();
					map.put(StringDecoder.decode(""), f.toString());
					listmap.add(map);
					rv.setAdapter(new Recyclerview1Adapter(listmap));
					rv.getAdapter().notifyDataSetChanged();
				}
			}
		}
		
		button1.setOnClickListener(v -> startActivityForResult(image, REQ_CD_IMAGE));
		
		button2.setOnClickListener(v -> startActivityForResult(image, REQ_CD_IMAGE1));
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131492869, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (((String) item.getTitle()).equals(getString(2131624167))) {
			AppUtils.showProgressDialog(AvatarMakeActivity.this);
			// Save the composed avatar off the UI thread, then register it with the media scanner
			new Thread(() -> {
				try {
					relativeLayout.setDrawingCacheEnabled(true);
					relativeLayout.buildDrawingCache(true);
					String path = AppUtils.saveBitmap(relativeLayout.getDrawingCache(), StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""));
					if (path != null) {
						MediaScannerConnection.scanFile(AvatarMakeActivity.this, new String[]{path}, null, (scannedPath, uri) -> {
							Intent intent = new Intent(StringDecoder.decode(""));
							intent.setData(uri);
							sendBroadcast(intent);
							AppUtils.progressDialog.dismiss();
							MessageDialog message = MessageDialog.make(AvatarMakeActivity.this);
							message.setTitle(2131624170);
							message.setMessage(getString(2131624267) + path);
							message.setBackgroundColor(getResources().getColor(2131034352));
							message.show();
						});
					} else {
						AppUtils.progressDialog.dismiss();
					}
				} catch (Exception e) {
					AppUtils.progressDialog.dismiss();
				}
			}).start();
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					if (_data.getClipData() != null) {
						// read adds the item's path and returns the next index
						for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_index = ClipDataReader.read(_item, getApplicationContext(), _filePath, _index, 1);
						}
					} else {
						IntentUriReader.read(_data, getApplicationContext(), _filePath);
					}
					androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
					layout.setVisibility(View.VISIBLE);
					imageview1.setImageBitmap(bitmap = FileStorage.loadBitmap(_filePath.get((int) (0)), 1024, 1024));
				}
			}
		}
		if (_requestCode == REQ_CD_IMAGE1) {
			if (_resultCode == RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					if (_data.getClipData() != null) {
						// read adds the item's path and returns the next index
						for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_index = ClipDataReader.read(_item, getApplicationContext(), _filePath, _index, 1);
						}
					} else {
						IntentUriReader.read(_data, getApplicationContext(), _filePath);
					}
					androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
					layout.setVisibility(View.VISIBLE);
					imageview2.setImageBitmap(FileStorage.loadBitmap(_filePath.get((int) (0)), 1024, 1024));
				}
			}
		}
	}
	
	
	public void Download(final Context _ctx, final String _title, final String _content, final String _url, final String _dir, final String _name) {
		final AlertDialog dialog = new MaterialAlertDialogBuilder(_ctx).create();
		View view = View.inflate(_ctx, 2131427513, null);
		
		dialog.setTitle(_title);
		dialog.setMessage(_content);
		dialog.setView(view);
		dialog.show();
		
		MaterialButton cancel = (MaterialButton) view.findViewById(2131230862);
		MaterialButton download = (MaterialButton) view.findViewById(2131230863);
		ProgressBar progressbar = (ProgressBar) view.findViewById(2131231117);
		TextInputEditText edittext = (TextInputEditText) view.findViewById(2131231471);
		TextInputLayout textinputlayout = (TextInputLayout) view.findViewById(2131231476);
		
		edittext.setText(_name);
		edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				textinputlayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			
			}
		});
		
		cancel.setText(2131624212);
		cancel.setBackgroundColor(_ctx.getResources().getColor(2131034240));
		download.setText(2131624165);
		download.setBackgroundColor(_ctx.getResources().getColor(2131034389));
		cancel.setOnClickListener(v -> dialog.dismiss());
		
		download.setOnClickListener(v -> {
			if (TextUtils.isEmpty(edittext.getText())) {
				textinputlayout.setError(_ctx.getString(2131624470));
				textinputlayout.setErrorEnabled(true);
			} else {
				download.setText(2131624452);
				progressbar.setVisibility(View.VISIBLE);
				if (!FileStorage.exists(FileStorage.getBaseDirectory().concat(_dir))) {
					FileStorage.createDirectory(FileStorage.getBaseDirectory().concat(_dir));
				}
				DownloadTask task = new DownloadTask(new JsonParser(_url, FileStorage.getBaseDirectory().concat(_dir), String.valueOf(edittext.getText())));
				task.priority = DownloadPriority.DEFAULT;
				task.type = DownloadType.DEFAULT;
				task.progressListener = progress -> {
					long percent = progress.downloadedBytes * 100L / progress.totalBytes;
					download.setText(2131624150);
					progressbar.setIndeterminate(false);
					progressbar.setProgress((int) percent);
				};
				task.start(new DownloadListener() {
					@Override
					public void onProgress(DownloadEvent event) {
					
					}
					
					@Override
					public void onComplete() {
						progressbar.setVisibility(View.GONE);
						dialog.dismiss();
						
						try {
							FileCopier.copy(FileStorage.getBaseDirectory().concat(_dir) + edittext.getText(), FileStorage.getBaseDirectory().concat(StringDecoder.decode("")));
							
							{
								List<File> list = QqVoiceActivity.listFileSortByModifyTime(FileStorage.getBaseDirectory().concat(StringDecoder.decode("")));
								if (list.size() == 0) {
									Download(AvatarMakeActivity.this, StringDecoder.decode(""), StringDecoder.decode(""), AppConfig.getDownloadUrl(), StringDecoder.decode(""), StringDecoder.decode(""));
								} else {
									for (File f : list) {
										map = new HashMap<
												>();
										map.put(StringDecoder.decode(""), f.toString());
										listmap.add(map);
										TransitionManager.beginDelayedTransition(root, new AutoTransition());
										rv.setAdapter(new Recyclerview1Adapter(listmap));
										rv.getAdapter().notifyDataSetChanged();
									}
								}
							}
							
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
		
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		attributes.width = _ctx.getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(attributes);
	}
	
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			View v = inflater.inflate(2131427549, null);
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			v.setLayoutParams(lp);
			return new ViewHolder(v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(2131230883);
			final ImageView img = _view.findViewById(2131231543);
			
			com.bumptech.glide.Glide.with(AvatarMakeActivity.this).OooOO0O().load(String.valueOf(_data.get((int) _position).get(StringDecoder.decode("")))).Oooo00o((float) (0.1d)).OooO0oO().priority(com.bumptech.glide.Priority.IMMEDIATE).into(img);
			card.setOnClickListener(v -> showItemPreview(_position, v));
		}
		
		private void showItemPreview(final int _position, View _v) {
			imageview2.setImageBitmap(FileStorage.loadBitmap(String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))), 1024, 1024));
			androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);
			layout.setVisibility(View.VISIBLE);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
