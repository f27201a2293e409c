/*
 * Shows two user-chosen pictures in the screen's image views and saves the rendered image
 * container as a picture file. On creation it lists the files of a storage folder, oldest first,
 * as rows of the RecyclerView; when that folder is empty it instead opens a dialog that downloads
 * a zip from a configured URL, extracts it under the storage root and rebuilds the rows. Two
 * buttons launch one shared picker intent, and the request code decides whether the result fills
 * the first or the second image view; tapping a row also fills the second view. The save menu item
 * captures the container on the UI thread, writes it on a worker thread, lets the media scanner
 * register it and then reports the saved path.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.ClipDataCollector;
import app.config.UrlConfig;
import app.download.DownloadProgress;
import app.listener.ExtractorFactory;
import app.listeners3.AvatarMakeTask;
import app.listeners3.IntentDataUtil;
import common.StringDecoder;


import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galravan.tools.R;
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
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.upload.DownloadRequest;
import app.upload.FileDownloader;

import dialog.MessageDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.task.TaskExecutors;
import app.task.ResultListener;
import app.task.TaskResult;

import app.util.DialogHelper;
import util.UnzipHelper;
import app.util.StorageUtils;

public class AvatarMakeActivity extends AppCompatActivity {
	
	
	/**
	 * Filled when ButterKnife.bind runs in onCreate, so no code may touch these before that call;
	 * they are public because the binding class assigns them from another package.
	 */
	@BindView(R.id.containermain)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.layout)
	public ConstraintLayout layout;
	@BindView(R.id.image)
	public RelativeLayout relativeLayout;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	@BindView(R.id.imageview1)
	public ImageView imageview1;
	@BindView(R.id.imageview2)
	public ImageView imageview2;
	@BindView(R.id.rv)
	public RecyclerView rv;
	
	
	/**
	 * Scratch row that is reassigned for every file, so each list entry is its own map; reusing
	 * one instance would make every row hold the last path.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows backing the adapter, one per file with its path under a single decoded key; the adapter
	 * keeps this same list, not a copy.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Last picture decoded for imageview1; stays null until the first picker result for that view
	 * arrives.
	 */
	private Bitmap bitmap = null;
	/**
	 * Request codes that let onActivityResult tell whether a picker result belongs to imageview1
	 * (101) or imageview2 (102).
	 */
	public final int REQ_CD_IMAGE = 101;
	public final int REQ_CD_IMAGE1 = 102;
	/**
	 * One picker intent shared by both buttons; onCreate sets its type and a boolean extra before
	 * any click can launch it.
	 */
	private Intent image = new Intent(StringDecoder.decode(""));
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_avatar_make);
		ButterKnife.bind(this);
		
		
		// Bar colours and dark status text are set on one builder and take effect only when init
		// is called.
		ImmersionBar config = ImmersionBar.with(this);
		config.fullScreen(true);
		config.statusBarColor(R.color.ThemeColor);
		config.navigationBarColor(R.color.themeColor);
		config.statusBarDarkFont(true);
		config.init();
		toolbar.setTitle(getString(R.string.avatarmake));
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here only because setSupportActionBar ran just before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
		image.setType(StringDecoder.decode(""));
		image.putExtra(StringDecoder.decode(""), true);
		{
			// Files come back oldest first; an empty or missing folder yields an empty list, which
			// opens the download dialog instead of filling rows.
			List<File> list = listFileSortByModifyTime(StorageUtils.getRootPath().concat(StringDecoder.decode("")));
			if (list.size() == 0) {
				Download(AvatarMakeActivity.this, StringDecoder.decode(""), StringDecoder.decode(""), UrlConfig.getAvatarMakeZipUrl(), StringDecoder.decode(""), StringDecoder.decode(""));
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
		
		// The first button's result goes to imageview1 and the second's to imageview2, told apart
		// only by the request code.
		button1.setOnClickListener(v -> handleClick(this, v));
		
		button2.setOnClickListener(v -> startActivityForResult(image, REQ_CD_IMAGE1));
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Supplies the save item that onOptionsItemSelected matches by its title.
		getMenuInflater().inflate(R.menu.save, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are matched by title text rather than id, so the save item's title must equal the
		// menu_save string exactly.
		if (((String) item.getTitle()).equals(getString(R.string.menu_save))) {
			DialogHelper.showLoadingDialog(AvatarMakeActivity.this);
			// The container is rendered into its drawing cache on the UI thread before the worker
			// starts, so the thread only writes an existing bitmap.
			relativeLayout.setDrawingCacheEnabled(true);
			relativeLayout.buildDrawingCache(true);
			Bitmap avatar = relativeLayout.getDrawingCache();
			// Save the composed avatar off the UI thread, then register it with the media scanner
			new Thread(() -> {
				try {
					// The file name embeds the current time formatted with a decoded pattern; a
					// null path means no file was written and only the loading dialog is closed.
					String path = DialogHelper.saveBitmap(avatar, StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""));
					if (path != null) {
						// The scan callback is moved onto the UI thread because onImageScanned
						// sends a broadcast, dismisses one dialog and shows another.
						MediaScannerConnection.scanFile(AvatarMakeActivity.this, new String[]{path}, null, (scannedPath, uri) -> runOnUiThread(() -> onImageScanned(AvatarMakeActivity.this, path, scannedPath, uri)));
					} else {
						DialogHelper.currentDialog.dismiss();
					}
				} catch (Exception e) {
					DialogHelper.currentDialog.dismiss();
				}
			}).start();
		}
		// Returns the superclass result for every item, the save item included.
		return super.onOptionsItemSelected(item);
	}
	
	
	/**
	 * Runs after the media scanner finishes: broadcasts an intent carrying the scanned file's uri,
	 * closes the loading dialog opened for the save, then shows a message with the saved path.
	 */
	public static void onImageScanned(AvatarMakeActivity activity, String path, String scannedPath, Uri uri) {
		Intent intent = new Intent(StringDecoder.decode(""));
		intent.setData(uri);
		activity.sendBroadcast(intent);
		DialogHelper.currentDialog.dismiss();
		MessageDialog message = MessageDialog.create(activity);
		message.setTitle(R.string.am_saved_title);
		message.setText(activity.getString(R.string.save_att) + path);
		message.setBackgroundColor(activity.getResources().getColor(R.color.APPBD));
		message.show();
	}
	
	/**
	 * Toolbar navigation handler; it has the same effect as pressing back.
	 */
	public static void onViewClick(AvatarMakeActivity activity, View view) {
		activity.onBackPressed();
	}
	
	/**
	 * Launches the shared picker with the code whose result fills imageview1.
	 */
	public static void handleClick(AvatarMakeActivity activity, View view) {
		activity.startActivityForResult(activity.image, activity.REQ_CD_IMAGE);
	}
	
	public static void handleDialogClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	
	/**
	 * Percent is current times 100 divided by total in long arithmetic; for 512 of 2048 bytes that
	 * is 51200 / 2048 = 25, and the bar switches from indeterminate to that value.
	 */
	public static void updateDownloadProgress(MaterialButton download, ProgressBar progressbar, DownloadProgress progress) {
		long percent = progress.current * 100L / progress.total;
		download.setText(R.string.avatar_downloading);
		progressbar.setIndeterminate(false);
		progressbar.setProgress((int) percent);
	}
	
	/**
	 * Keeps only regular files, turns a null listing (missing folder or unreadable directory) into
	 * an empty list and sorts ascending by lastModified, so the oldest file comes first; the
	 * returned list is a mutable copy.
	 */
	public static List<File> listFileSortByModifyTime(String dir) {
		File[] files = new File(dir).listFiles(File::isFile);
		List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
		list.sort(Comparator.comparingLong(File::lastModified));
		return list;
	}
	
	/**
	 * Extracts the archive's entries into dir through UnzipHelper and closes the archive even on
	 * error; an IOException from opening or reading reaches the caller.
	 */
	private static void unzip(String zipPath, String dir) throws IOException {
		try (ZipFile zip = new ZipFile(zipPath)) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				// Backslashes become slashes first, so a name such as a\..\b turns into a/../b and
				// is caught by the check below.
				String name = entry.getName().replace("\\", "/");
				// Entries whose path contains ../ are skipped rather than extracted; a fresh empty
				// list is passed for every entry.
				if (!name.contains("../")) {
					UnzipHelper.extractEntry(new File(dir), new ArrayList<>(), zip, entry, name);
				}
			}
		}
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// Both branches collect paths the same way; only the target view differs, and only this
		// branch keeps the bitmap.
		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// Multiple selections arrive as ClipData; a single one is read from the intent
					// itself.
					if (_data.getClipData() != null) {
						// read adds the item's path and returns the next index
						for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
						}
					} else {
						IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
					}
					// Starting the transition before the visibility change makes the reveal of the
					// image layout animate.
					TransitionManager.beginDelayedTransition(root);
					layout.setVisibility(View.VISIBLE);
					// Only the first collected path is shown, decoded with 1024 by 1024 as the
					// requested size, and the result is kept in bitmap.
					imageview1.setImageBitmap(bitmap = StorageUtils.decodeSampledBitmap(_filePath.get((int) (0)), 1024, 1024));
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
							_index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
						}
					} else {
						IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
					}
					TransitionManager.beginDelayedTransition(root);
					layout.setVisibility(View.VISIBLE);
					// Same as the first branch but for imageview2, and the bitmap field is left
					// unchanged.
					imageview2.setImageBitmap(StorageUtils.decodeSampledBitmap(_filePath.get((int) (0)), 1024, 1024));
				}
			}
		}
	}
	
	
	/**
	 * Shows a dialog that asks for a file name, prefilled with _name, and on confirm downloads
	 * _url into the folder _dir under the storage root, extracts it and refills the rows; cancel
	 * only closes the dialog.
	 */
	public void Download(final Context _ctx, final String _title, final String _content, final String _url, final String _dir, final String _name) {
		final AlertDialog dialog = new MaterialAlertDialogBuilder(_ctx).create();
		View view = View.inflate(_ctx, R.layout.layout_show_dialog_m3, null);
		
		dialog.setTitle(_title);
		dialog.setMessage(_content);
		dialog.setView(view);
		dialog.show();
		
		MaterialButton cancel = (MaterialButton) view.findViewById(R.id.negative_button);
		MaterialButton download = (MaterialButton) view.findViewById(R.id.positive_button);
		ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressBar);
		TextInputEditText edittext = (TextInputEditText) view.findViewById(R.id.inputText);
		TextInputLayout textinputlayout = (TextInputLayout) view.findViewById(R.id.textInputLayout);
		
		edittext.setText(_name);
		edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Any earlier empty-name error is cleared as soon as the user starts editing.
				textinputlayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			
			}
		});
		
		cancel.setText(R.string.cancel);
		cancel.setBackgroundColor(_ctx.getResources().getColor(R.color.reds));
		download.setText(R.string.am_download);
		download.setBackgroundColor(_ctx.getResources().getColor(R.color.greens));
		cancel.setOnClickListener(v -> handleDialogClick(dialog, v));
		
		download.setOnClickListener(v -> {
			// An empty name keeps the dialog open with an error instead of starting a download.
			if (TextUtils.isEmpty(edittext.getText())) {
				textinputlayout.setError(_ctx.getString(R.string.section_setting_input_info));
				textinputlayout.setErrorEnabled(true);
			} else {
				download.setText(R.string.avatar_downloading);
				progressbar.setVisibility(View.VISIBLE);
				// The target folder is created first when it does not exist yet.
				if (!StorageUtils.exists(StorageUtils.getRootPath().concat(_dir))) {
					StorageUtils.createDir(StorageUtils.getRootPath().concat(_dir));
				}
				// The file is saved under the typed name, which onSaveComplete later joins to the
				// folder path to find the archive.
				FileDownloader task = new FileDownloader(new DownloadRequest(_url, StorageUtils.getRootPath().concat(_dir), String.valueOf(edittext.getText())));
				task.urlTransformer = ExtractorFactory.TYPE_2;
				task.executorService = TaskExecutors.LEVEL_1;
				// Progress updates go to AvatarMakeTask with this dialog's button and bar; the
				// listener below handles the end of the task.
				task.callback = new AvatarMakeTask(download, progressbar, 0);
				task.start(new ResultListener() {
					@Override
					public void onReport(TaskResult result) {
						// On a failed task the dialog closes and a long toast reports the failure;
						// nothing is extracted.
						progressbar.setVisibility(View.GONE);
						dialog.dismiss();
						Toast.makeText(_ctx, R.string.failed_to_download, Toast.LENGTH_LONG).show();
					}
					
					@Override
					public void onSaveComplete() {
						progressbar.setVisibility(View.GONE);
						dialog.dismiss();
						
						try {
							// Folder path and typed name are joined without a separator, so _dir
							// must end with one for the archive path to resolve.
							unzip(StorageUtils.getRootPath().concat(_dir) + edittext.getText(), StorageUtils.getRootPath().concat(StringDecoder.decode("")));
							
							{
								List<File> list = listFileSortByModifyTime(StorageUtils.getRootPath().concat(StringDecoder.decode("")));
								if (list.size() == 0) {
									// If extraction left the folder empty, the download dialog is
									// opened again.
									Download(AvatarMakeActivity.this, StringDecoder.decode(""), StringDecoder.decode(""), UrlConfig.getAvatarMakeZipUrl(), StringDecoder.decode(""), StringDecoder.decode(""));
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
							// Extraction or listing errors are only printed, with the dialog
							// already closed.
							e.printStackTrace();
						}
					}
				});
			}
		});
		
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		// Width is nine tenths of the screen, dividing first: 1080 pixels gives 108 * 9 = 972, and
		// 1085 also gives 972.
		attributes.width = _ctx.getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(attributes);
	}
	
	
	/**
	 * Shows one thumbnail per row; it keeps the very list passed in, so rows added to listmap
	 * appear after notifyDataSetChanged.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated with no parent, so the layout params are set by hand to fill the width and
			// wrap the height.
			View v = inflater.inflate(R.layout.avatar_make_item, null);
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			v.setLayoutParams(lp);
			return new ViewHolder(v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(R.id.card);
			final ImageView img = _view.findViewById(R.id.img);
			
			// Glide loads the stored path as a bitmap, shows a thumbnail at 10% size first, crops
			// to fill and runs at immediate priority.
			com.bumptech.glide.Glide.with(AvatarMakeActivity.this).asBitmap().load(String.valueOf(_data.get((int) _position).get(StringDecoder.decode("")))).thumbnail((float) (0.1d)).centerCrop().priority(com.bumptech.glide.Priority.IMMEDIATE).into(img);
			// The position is captured at bind time, and a tap opens that row's file in
			// imageview2.
			card.setOnClickListener(v -> onItemClick(this, _position, v));
		}
		
		public static void onItemClick(Recyclerview1Adapter adapter, int _position, View _v) {
			adapter.showItemPreview(_position, _v);
		}
		
		/**
		 * Decodes the row's file into imageview2 and reveals the image layout with a transition,
		 * as a picker result for the second button does.
		 */
		private void showItemPreview(final int _position, View _v) {
			imageview2.setImageBitmap(StorageUtils.decodeSampledBitmap(String.valueOf(_data.get((int) _position).get(StringDecoder.decode(""))), 1024, 1024));
			TransitionManager.beginDelayedTransition(root);
			layout.setVisibility(View.VISIBLE);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * Holds only the item view; child views are looked up again on each bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
