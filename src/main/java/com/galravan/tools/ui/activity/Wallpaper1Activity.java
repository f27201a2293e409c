/*
 * Shows a paged list of wallpapers fetched over HTTP and lets the user set one as the system
 * wallpaper or share it. onCreate sets up the bars and toolbar. Unless DialogHelper.isVpnActive()
 * is true, it then requests the first page and installs a Recyclerview1Adapter over the parsed
 * list. Load-more requests append to that same list. Tapping a card opens an options dialog whose
 * buttons load the full image with Glide into SaveTarget, which sets the wallpaper, or
 * DownloadTarget, which inserts the image into MediaStore and opens a chooser. The uri field links
 * the shares: each share deletes the previously inserted image, and onDestroy deletes the last
 * one.
 */
package com.galravan.tools.ui.activity;

import com.galravan.tools.R;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.common.ActivityRef;

import app.listeners3.GlideRequestHelper;
import app.listeners3.WallpaperAdapterClickListener;
import common.StringDecoder;
import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class Wallpaper1Activity extends AppCompatActivity {
	
	/**
	 * Top-level object parsed from the latest response; map1 holds the nested object read from one
	 * of its keys.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Backing list of the adapter; it must stay the same instance as the adapter's _data, because
	 * loadMore appends here and only notifies the adapter.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Items of the most recent load-more page only, used to size the insertion notice.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Page value put into the request URL; it starts at 1 and moves by 10 per load-more, so the
	 * requests use 1, 11, 21 and so on.
	 */
	private int pageIndex = 1;
	/**
	 * Content URI of the last image inserted for sharing; it is null until the first share.
	 */
	private Uri uri;
	private String edit;
	
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	
	@BindView(R.id.rv)
	public RecyclerView rv;
	
	@BindView(R.id.srl)
	public SmartRefreshLayout srl;

	/**
	 * Requests the next page and appends its items; nothing is requested while the VPN check
	 * reports true.
	 */
	private void loadMore(RefreshLayout refreshLayout) {
		if (!DialogHelper.isVpnActive()) {
			// Advanced before the request so the URL carries the new value; the catch block undoes
			// it, so after 11 fails the next attempt asks for 11 again.
			pageIndex += 10;

			HttpRequest request = HttpRequest.create(Wallpaper1Activity.this, StringDecoder.decode("") + getIntent().getStringExtra(StringDecoder.decode("")) + StringDecoder.decode("") + String.valueOf(pageIndex) + StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String body, Exception e) {
					try {
						// Gson yields generic nested values, so each nested value is written back
						// to JSON and parsed again into the wanted HashMap or ArrayList type. A
						// null or malformed body, or a missing key, ends in the catch block.
						map = new Gson()
								.fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType());

						map1 = (HashMap<String, Object>) new Gson()
								.fromJson(new Gson()
										.toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {}.getType());

						listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

						TransitionManager.beginDelayedTransition(srl, new AutoTransition());

						listmap.addAll(listmap1);

						// Start of the insertion is the size after adding minus the page size:
						// with 20 items and a page of 10, size 30 gives start 20 and count 10. If
						// the first load never set an adapter, getAdapter() is null and the
						// exception rolls pageIndex back.
						rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
						// Stops the footer loading state and marks it as a success; the failure
						// path passes false.
						srl.finishLoadMore(true);
					} 
					
					catch (Exception error) {
						pageIndex -= 10;
						srl.finishLoadMore(false);
					}
				}
			};

			request.execute();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper1);
		ButterKnife.bind(this);

		// Makes the status bar transparent, applies the screen's bar colors and dark status icons;
		// nothing takes effect until init().
		ImmersionBar statusBar = ImmersionBar.with(Wallpaper1Activity.this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(R.color.wallpaper1_status);
		statusBar.navigationBarColor(R.color.wallpaper1_navigation);
		statusBar.statusBarDarkFont(true);
		statusBar.init();
		// The title comes from an intent extra, and the first page request is built from an intent
		// extra too.
		toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The navigation icon goes through goBack, which just calls onBackPressed.
		toolbar.setNavigationOnClickListener(v -> goBack(v));			

		// Keeps up to 9999 off-screen item views cached, so scrolling back reuses bound views
		// instead of rebinding them, at the cost of memory.
		rv.setItemViewCacheSize(9999);

		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(Wallpaper1Activity.this);

			HttpRequest request = HttpRequest.create(Wallpaper1Activity.this, StringDecoder.decode("") + getIntent().getStringExtra(StringDecoder.decode("")) + StringDecoder.decode("") + String.valueOf(pageIndex) + StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String body, Exception e) {
					// Dismissed first, so the loading dialog closes whether parsing then succeeds
					// or fails.
					DialogHelper.currentDialog.dismiss();

					try {
						map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType());

						map1 = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {}.getType());

						// The first page replaces listmap with a fresh list, and the adapter gets
						// that same instance, so later appends through listmap reach the adapter.
						listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

						TransitionManager.beginDelayedTransition(srl, new AutoTransition());

						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
					} 
					
					catch (Exception error) {
						// Shows the request exception's message if one was passed, else the parse
						// error's; String.valueOf turns a null message into the text "null".
						Toast.makeText(Wallpaper1Activity.this, String.valueOf(e != null ? e.getMessage() : error.getMessage()), Toast.LENGTH_SHORT).show();
					}
				}
			};

			request.execute();
		}

		// Registered even when the VPN check skipped the first load.
		srl.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
	}

	// 供加载更多监听器调用
	public static void onPipelineResult(Wallpaper1Activity activity, RefreshLayout refreshLayout) {
		activity.loadMore(refreshLayout);
	}

	// 供导航按钮监听器调用
	public static void openWallpaper1(Wallpaper1Activity activity, View view) {
		activity.goBack(view);
	}

	private void goBack(View v) {
		onBackPressed();
	}

	/**
	 * Removes the last shared image from MediaStore when the screen closes.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Any exception from the delete, including when uri is still null because nothing was
		// shared, is ignored.
		try {
			getContentResolver().delete(uri, null, null);
		} 
		
		catch (Exception error) {
		}
	}

	/**
	 * Adapter over the wallpaper item maps; _data is the activity's listmap instance, not a copy,
	 * so appended items show after a notify.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		public final Wallpaper1Activity activity = Wallpaper1Activity.this;

		/**
		 * 构建方法
		 * @param _arr 数据
		 */
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		/**
		 * 视图持有者
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}

		// 供选项按钮监听器调用
		public static void onSetClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
			adapter.setWallpaper(dialog, position, view);
		}

		// 供选项按钮监听器调用
		public static void onShareClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
			adapter.shareImage(dialog, position, view);
		}

		// 供元素点击监听器调用
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.showOptionsDialog(position, view);
		}

		/**
		 * 创建元素
		 * @param viewGroup 视图分组
		 * @param viewType 视图类型
		 */
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			// Inflated with no parent, so explicit RecyclerView layout params are set after
			// inflating: full width, content height.
			LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			View view = inflater.inflate(R.layout.wallpaper1_item, null);
			RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(layoutParams);

			return new ViewHolder(view);
		}

		/**
		 * 执行操作
		 * @param _holder 元素
		 * @param _position 位置
		 */
		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;
			final MaterialCardView card = (MaterialCardView)_view.findViewById(R.id.card);
			final ImageView image = (ImageView) _view.findViewById(R.id.wallpaper1_image);
			// Each bind starts a thumbnail load into the card image at immediate priority, through
			// the helper and the activity's Glide manager.
			RequestManager builder = Glide.with(Wallpaper1Activity.this);
			GlideRequestHelper.loadThumbnail(_data.get((int)_position), "", builder, 0.1f).priority(Priority.IMMEDIATE).into(image);

			// The click captures the bind-time position; it stays correct because items are only
			// ever appended at the end.
			card.setOnClickListener(v -> showOptionsDialog(_position, v));
		}

		/**
		 * 数据长度
		 */
		@Override
		public int getItemCount() {
			return _data.size();
		}

		/**
		 * Builds and shows a dialog with a preview and two buttons, then sizes it.
		 */
		private void showOptionsDialog(final int position, final View view) {
			final AlertDialog dialog = new MaterialAlertDialogBuilder(Wallpaper1Activity.this).create();
			View view1 = View.inflate(Wallpaper1Activity.this, R.layout.wallpaper1_options, null);
			dialog.setView(view1);
			dialog.show();

			final ImageView image = (ImageView) view1.findViewById(R.id.image);
			final MaterialButton share = (MaterialButton) view1.findViewById(R.id.share);
			final MaterialButton wallpaper = (MaterialButton) view1.findViewById(R.id.wallpaper1_set);

			share.setText(R.string.share);
			share.setBackgroundColor(getResources().getColor(R.color.wallpaper1_accent));
			share.setTextColor(getResources().getColor(R.color.white));

			wallpaper.setText(R.string.wallpaper1_set);
			wallpaper.setBackgroundColor(getResources().getColor(R.color.wallpaper1_accent));
			wallpaper.setTextColor(getResources().getColor(R.color.white));

			RequestManager builder = Glide.with(Wallpaper1Activity.this);
			GlideRequestHelper.loadThumbnail(_data.get((int)position), "", builder, 0.1f).priority(Priority.IMMEDIATE).into(image);

			// Both buttons use the same listener class; the last argument picks the action, 1 for
			// share and 0 for set wallpaper.
			share.setOnClickListener(new WallpaperAdapterClickListener(this, dialog, position, 1));
			wallpaper.setOnClickListener(new WallpaperAdapterClickListener(this, dialog, position, 0));

			WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
			// Dividing before multiplying gives nine tenths of the screen width rounded down to a
			// multiple of 9: a width of 1080 or 1085 both give 972.
			layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			// Applied after show(), since the dialog's window attributes are changed only once it
			// is displayed.
			dialog.getWindow().setAttributes(layoutParams);
		}

		/**
		 * Closes the options dialog, shows the loading dialog and loads the full image as a bitmap
		 * from a URL string stored in the item. Errors while starting the load are swallowed.
		 */
		private void setWallpaper(final AlertDialog dialog, final int position, final View view) {
			dialog.dismiss();

			try { 
					DialogHelper.showLoadingDialog(Wallpaper1Activity.this);
					RequestBuilder<Bitmap> builder = Glide.with(Wallpaper1Activity.this).asBitmap().load(_data.get((int)position).get(StringDecoder.decode("")).toString());
					builder.into(new SaveTarget());
			} 
			
			catch (Exception e) {
			}
		}

		/**
		 * Same flow as setWallpaper, but it passes the stored value to Glide without toString()
		 * and without a try block.
		 */
		private void shareImage(final AlertDialog dialog, final int position, final View view) {
			dialog.dismiss();

			DialogHelper.showLoadingDialog(Wallpaper1Activity.this);
			RequestBuilder<Bitmap> builder = Glide.with(Wallpaper1Activity.this).asBitmap().load(_data.get((int)position).get(StringDecoder.decode("")));
			builder.into(new DownloadTarget());
		}

		/**
		 * Receives the full bitmap and applies it as the system wallpaper, closing the loading
		 * dialog first on success or failure.
		 */
		public class SaveTarget extends CustomTarget<Bitmap> implements ActivityRef {
			@Override
			public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
				DialogHelper.currentDialog.dismiss();
				try {
					// setBitmap can throw, for example an IOException, and its message is shown in
					// a toast.
					WallpaperManager.getInstance(Wallpaper1Activity.this).setBitmap(bitmap);
					Toast.makeText(Wallpaper1Activity.this, R.string.wallpaper1_done, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					Toast.makeText(Wallpaper1Activity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				DialogHelper.currentDialog.dismiss();
			}

			/**
			 * Empty because the bitmap is handed straight to WallpaperManager and not kept.
			 */
			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {
			}
		}

		/**
		 * Receives the full bitmap for sharing, stores it in MediaStore and opens a share chooser.
		 */
		public class DownloadTarget extends CustomTarget<Bitmap> {
			public final Recyclerview1Adapter adapter = Recyclerview1Adapter.this;

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				DialogHelper.currentDialog.dismiss();
			}

				@Override
				public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
					DialogHelper.currentDialog.dismiss();

					try {
						// Deletes the image from the previous share, so at most one shared copy
						// remains in MediaStore; on the first share uri is null and the error is
						// ignored.
						getContentResolver().delete(uri, null, null);
					} 
					
					catch (Exception error) {
					}

					// insertImage returns null if it fails, and then no chooser is shown.
					String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, StringDecoder.decode(""), null);
					if (path == null) {
						return;
					}
					// Saved so the next share and onDestroy can delete this copy.
					uri = Uri.parse(path);
					// The intent's action, category, MIME type and extra all come from decoded
					// strings, and it is wrapped in a chooser titled with another one.
					Intent intent = new Intent(StringDecoder.decode(""));
					intent.addCategory(StringDecoder.decode(""));
					intent.setDataAndType(uri, StringDecoder.decode(""));
					intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
					startActivity(Intent.createChooser(intent, StringDecoder.decode("")));
				}
		}
	}
}
