/*
 * Shows images from a remote JSON list in two linked lists. onCreate styles the bars and toolbar,
 * then, unless DialogHelper reports an active VPN, shows a loading dialog and sends the request.
 * The callback parses the body into a list of maps, fills rv with one image card per group and
 * builds the rv1 entries from the first group. Tapping a group card rebuilds the shared listmap
 * from that group and sets a fresh adapter on rv1. Tapping an rv1 card opens a preview dialog
 * whose save button loads the full bitmap and hands it to a background thread.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.MenuItemClickListener;
import app.listeners3.ClickDispatcher;
import app.listeners3.DialogAdapterClickListener;
import app.listeners3.DispatchClickListener;
import app.listeners3.TaskRunnable;
import app.util.DialogHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galravan.tools.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import common.StringDecoder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

import callback.ResponseCallback;

public class SgameActivity extends AppCompatActivity {
	
	/**
	 * Scratch map for the entry being built; each loop pass replaces it with a new HashMap before
	 * adding it to listmap.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Entries shown by rv1, each pairing a built image address with one skin name; the adapter on
	 * rv1 holds this same list, not a copy.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Names split from the group loaded last, either the first group of the response or the group
	 * tapped in rv.
	 */
	private String[] skin_name;
	
	@BindView(2131296914)
	public ViewGroup root;
	@BindView(2131297111)
	public Toolbar toolbar;
	@BindView(2131296920)
	public RecyclerView rv;
	@BindView(2131296921)
	public RecyclerView rv1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sgame);
		ButterKnife.bind(this);
		
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(R.color.status_bar_color);
		statusBar.navigationBarColor(R.color.navigation_bar_light);
		statusBar.autoDarkModeEnable(true);
		statusBar.init();
			
		toolbar.setTitle(getString(R.string.sgame));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new DispatchClickListener(this));
		
		// Keeps up to 9999 off-screen rows cached per list, so rows scrolled back into view are
		// reused instead of being bound and loaded again.
		rv.setItemViewCacheSize(9999);
		rv1.setItemViewCacheSize(9999);
		
		// The request is sent only when no VPN is reported; otherwise both lists stay empty and no
		// loading dialog appears.
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String body, Exception error) {
						// Dismissed before parsing, so the dialog closes on both the success and
						// the failure path.
						DialogHelper.currentDialog.dismiss();
						final String _response = body;
						try {
							final ArrayList<HashMap<String, Object>> _respoarray = (ArrayList<HashMap<String, Object>>) new Gson().
								fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>() {
							}.getType());
							// Gson returns null for an empty or null body; that case becomes an
							// exception carrying the request error, so it ends in the toast below.
							if (_respoarray == null) {
								throw new IllegalStateException(error);
							}
							TransitionManager.beginDelayedTransition(rv, new AutoTransition());
							// rv gets its adapter before the first group is read, so an empty list
							// or a first group without the field still shows the groups and only a
							// toast reports the failure.
							rv.setAdapter(new Recyclerview1Adapter(_respoarray));
							rv.getAdapter().notifyDataSetChanged();
							skin_name = _respoarray.get((int) (0)).get(StringDecoder.decode("")).toString().split(StringDecoder.decode(""));
							// one image entry per skin name of the first group
							for (int _repeat15 = 0; _repeat15 < (int) (skin_name.length);) { {
									// The counter is raised before use, so _item runs from 1 to
									// skin_name.length: with three names, items 1, 2 and 3 go into
									// the addresses and pair with skin_name[0], [1] and [2].
									_repeat15++;
									int _item=_repeat15;
									// A new map per pass is needed because listmap stores
									// references; reusing one map would leave every entry holding
									// the last skin.
									map = new HashMap<>();
									map.put(StringDecoder.decode(""), 
									StringDecoder.decode("") + String.valueOf(_respoarray.get((int) (0)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
									+ StringDecoder.decode("") + String.valueOf(_respoarray.get((int) (0)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
									+ StringDecoder.decode("") + String.valueOf((long) (_item)) + StringDecoder.decode(""));
									map.put(StringDecoder.decode(""), skin_name[(int) (_item - 1)]);
									listmap.add(map);
								}
							}
							TransitionManager.beginDelayedTransition(rv1, new AutoTransition());
							rv1.setAdapter(new Recyclerview2Adapter(listmap));
							rv1.getAdapter().notifyDataSetChanged();
						} catch (Exception e) {
							// Any parse or lookup failure is shown as the exception text in a
							// short toast.
							Toast.makeText(SgameActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
						}
					}
				};
			request.execute();
		}
	}
	
	/**
	 * Static entry point for the toolbar's navigation click; it forwards to navigateBack, which
	 * acts like the back button.
	 */
	public static void onSgameClick(SgameActivity activity, View view) {
		activity.navigateBack(view);
	}
	
	private void navigateBack(View v) {
		onBackPressed();
	}
	
	/**
	 * Top list adapter: one card per group from the response, each loading an image whose address
	 * is built from two fields of that group.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		/**
		 * Static entry point that forwards a card click at the given position to selectSkinGroup.
		 */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.selectSkinGroup(position, view);
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_parent.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated without a parent, so the layout params set just after are the ones the row
			// uses.
			View _v = _inflater.inflate(R.layout.sgame_group_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(R.id.card);
			// The image loads a thumbnail at a tenth of full size first, then the center-cropped
			// image at immediate priority.
			final ImageView image = _view.findViewById(R.id.image);
			((RequestBuilder) ((RequestBuilder) Glide.with(SgameActivity.this)
				.load(StringDecoder.decode("") + String.valueOf(_data.get((int)_position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") 
					+ StringDecoder.decode("") + String.valueOf(_data.get((int)_position).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "") 
					+ StringDecoder.decode("")).thumbnail(0.1F).centerCrop())
				.priority(Priority.IMMEDIATE)).into(image);
			
			card.setOnClickListener(new ClickDispatcher(this,_position));
		}
		
		private void selectSkinGroup(final int _position, final View _v) {
			try {
				// If the tapped group lacks the field this throws before anything is cleared, and
				// the catch leaves rv1 as it was.
				skin_name = _data.get((int) (_position)).get(StringDecoder.decode("")).toString().split(StringDecoder.decode(""));
				map.clear();
				// listmap is the list the current rv1 adapter holds, so it is emptied and refilled
				// in place and a new adapter is then set to make rv1 reload.
				listmap.clear();
				// one image entry per skin name of the selected group
				for (int _repeat15 = 0; _repeat15 < (int) (skin_name.length);) { {
						// Same 1-based numbering as the first fill: item n goes into the address
						// and pairs with skin_name[n - 1].
						_repeat15++;
						final int _item=_repeat15;
						map = new HashMap<>();
						map.put(StringDecoder.decode(""),
						StringDecoder.decode("") + String.valueOf(_data.get((int) (_position)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
						+ StringDecoder.decode("") + String.valueOf(_data.get((int) (_position)).get(StringDecoder.decode(""))).replace(StringDecoder.decode(""), "")
						+ StringDecoder.decode("") + String.valueOf((long) (_item)) + StringDecoder.decode(""));
						map.put(StringDecoder.decode(""), skin_name[(int) (_item - 1)]);
						listmap.add(map);
					}
				}
				TransitionManager.beginDelayedTransition(rv1, new AutoTransition());
				rv1.setAdapter(new Recyclerview2Adapter(listmap));
				rv1.getAdapter().notifyDataSetChanged();
			} catch (Exception e) {
			}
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
	
	/**
	 * Adapter over listmap entries: each row shows a name and an image, and a tap opens the
	 * preview dialog.
	 */
	public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public final SgameActivity activity = SgameActivity.this;

		public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		/**
		 * Static entry point that forwards a row click to showImageDialog.
		 */
		public static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
			adapter.showImageDialog(position, view);
		}
		
		/**
		 * Static entry point that dismisses the given dialog.
		 */
		public static void handleDialogClick(AlertDialog dialog, View view) {
			dismissDialog(dialog, view);
		}
		
		/**
		 * Static entry point that forwards a save click to saveImage with the dialog and position.
		 */
		public static void onDialogItemClick(Recyclerview2Adapter adapter, AlertDialog dialog, int position, View view) {
			adapter.saveImage(dialog, position, view);
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_parent.getContext().getSystemService(StringDecoder.decode(""));
			View _v = _inflater.inflate(R.layout.sgame_skin_item, null);
			// Rows fill the list's width and wrap their height; the params are set because the
			// view is inflated without a parent.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(R.id.card);
			final TextView tv1 = _view.findViewById(R.id.si_tv1);
			final ImageView image = _view.findViewById(R.id.image);
			// The value is cast to CharSequence, so a non-string value here throws while binding.
			tv1.setText((CharSequence) _data.get((int) (_position)).get(StringDecoder.decode("")));
			RequestManager requestManager = Glide.with(SgameActivity.this);
			((RequestBuilder) ((RequestBuilder) requestManager.load(_data.get((int) _position).get(StringDecoder.decode(""))).thumbnail(0.1F).centerCrop())
				.priority(Priority.IMMEDIATE)).into(image);
			card.setOnClickListener(new ClickDispatcher(this,_position));
		}
		
		private void showImageDialog(int _position, final View _v) {
			final AlertDialog showDialog = new MaterialAlertDialogBuilder(SgameActivity.this).create();
			final View dialog1 = View.inflate(SgameActivity.this, R.layout.browser_image_dialog, null);
			showDialog.setView(dialog1);
			showDialog.show();
			
			final ImageView image = dialog1.findViewById(R.id.imageView);
			MaterialButton ok = dialog1.findViewById(R.id.button1);
			MaterialButton cancel = dialog1.findViewById(R.id.button2);
			// The button held in ok is labelled as cancel, and the one held in cancel is labelled
			// save image and gets a DialogAdapterClickListener with this adapter, the dialog and
			// the position.
			ok.setText(R.string.btn_cancel);
			ok.setBackgroundColor(getResources().getColor(R.color.cancel_button_bg));
			ok.setTextColor(getResources().getColor(R.color.dialog_text_dark));
			cancel.setText(R.string.save_image);
			cancel.setBackgroundColor(getResources().getColor(R.color.confirm_button_bg));
			cancel.setTextColor(getResources().getColor(R.color.white));
			RequestManager requestManager = Glide.with(SgameActivity.this);
			((RequestBuilder) ((RequestBuilder) requestManager.load(_data.get((int) _position).get(StringDecoder.decode(""))).thumbnail(0.1F).centerCrop())
				.priority(Priority.IMMEDIATE)).into(image);
			
			ok.setOnClickListener(new MenuItemClickListener(showDialog, 9));
			
			cancel.setOnClickListener(new DialogAdapterClickListener(this, showDialog, _position));
			
			// dialog takes nine tenths of the screen width
			WindowManager.LayoutParams attributes = showDialog.getWindow().getAttributes();
			// Integer division runs first: a 1080-pixel screen gives 108 * 9 = 972, and a
			// 1085-pixel screen also gives 972.
			attributes.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			showDialog.getWindow().setAttributes(attributes);
		}
		
		private static void dismissDialog(AlertDialog _dialog, View _v) {
			_dialog.dismiss();
		}
		
		private void saveImage(AlertDialog _dialog, int _position, final View _v) {
			// The preview closes first, then a loading dialog covers the bitmap load.
			_dialog.dismiss();
			try {
				DialogHelper.showLoadingDialog(SgameActivity.this);
				
				// asBitmap loads the image without thumbnail or crop, and the result goes to
				// SaveTarget with the clicked view.
				RequestBuilder<Bitmap> builder = Glide.with(SgameActivity.this).asBitmap()
					.load(_data.get((int)_position).get(StringDecoder.decode("")));
				builder.into(new SaveTarget(this, _v));
			} catch (Exception e) {
			}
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

		/** Receives the full-size bitmap and saves it off the main thread (TaskRunnable task 7). */
		public static class SaveTarget extends CustomTarget<Bitmap> implements app.common.ActivityRef {
			public final Recyclerview2Adapter adapter;
			final View view;

			SaveTarget(Recyclerview2Adapter adapter, View view) {
				this.adapter = adapter;
				this.view = view;
			}

			@Override
			public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
				new Thread(new TaskRunnable(this, view, bitmap)).start();
			}

			/**
			 * Nothing to release here: this target keeps no reference to the bitmap once it has
			 * been handed to the thread.
			 */
			@Override
			public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
			}

			@Override
			public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
				// On failure DialogHelper.currentDialog is dismissed and nothing else is shown.
				DialogHelper.currentDialog.dismiss();
			}
		}
	}
	
	
}
