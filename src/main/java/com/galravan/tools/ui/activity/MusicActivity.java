/*
 * Searches a remote service for typed text, lists the results as cards in a two-column grid, and
 * plays a tapped result inside a dialog with timed lyrics. The fab runs onSearchButtonClick, whose
 * response becomes listmap and a new Recyclerview1Adapter. A card tap runs onItemClick, which
 * fetches track details and lyric lines, then a playback link, and starts the one shared
 * MediaPlayer. Each dialog points seekBar and lrcView at its own views before playback, and
 * dismissing it resets the player and stops the 300 ms polling runnable. onDestroy stops polling
 * and releases the player.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galravan.tools.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import me.wcy.lrcview.LrcView;

import callback.ResponseCallback;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

public class MusicActivity extends AppCompatActivity {
	
	/**
	 * Top-level search response parsed as a JSON object; each search reply replaces it wholesale.
	 */
	private HashMap<String, Object> map = new HashMap<>(); 
	/**
	 * Latest playback-link response, replaced on each track load and read by onShareClick for the
	 * shared link.
	 */
	private HashMap<String, Object> music = new HashMap<>(); 
	/**
	 * Search results, one map per card; each search reply replaces the list and hands it to a new
	 * adapter.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>(); 
	/**
	 * Created once in onCreate and reused for every track through reset; released only in
	 * onDestroy.
	 */
	public MediaPlayer mediaPlayer;
	/**
	 * Together with seekBar, points at the views of the most recently opened player dialog;
	 * onItemClick assigns both before the runnable is ever posted.
	 */
	LrcView lrcView;
	public SeekBar seekBar;
	/**
	 * Created on the thread that constructs the activity, so posted runnables run on the main
	 * thread and may touch views.
	 */
	public Handler handler = new Handler();
	
	// Keeps the lyrics and the seek bar in step with playback
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// While paused or stopped nothing is updated, but the loop keeps going.
			if (mediaPlayer.isPlaying()) {
				long time = (long) mediaPlayer.getCurrentPosition();
				lrcView.updateTime(time);
				// getCurrentPosition already returns an int, so casting back loses nothing; the
				// unit is milliseconds, matching the maximum set from getDuration.
				seekBar.setProgress((int)time);
			}
			// Reposts itself every 300 ms unconditionally, so it stops only when removeCallbacks
			// runs in onDialogDismissed or onDestroy.
			handler.postDelayed(this, 300);
		}
	};
	
	/**
	 * These fields are null until ButterKnife.bind runs in onCreate.
	 */
	@BindView(R.id.toolbar)
    public Toolbar toolbar;
	@BindView(R.id.root)
    public ViewGroup root;
	@BindView(R.id.input_url)
    public TextInputLayout textInputLayout;
	@BindView(R.id.edit_url)
    public TextInputEditText textInputEditText;
	@BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
    public RecyclerView rv;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_music);
		// Must follow setContentView, otherwise the views to bind do not exist yet.
		ButterKnife.bind(this);
		
		ImmersionBar config = ImmersionBar.with(this);
		config.fitsSystemWindows(true);
		config.statusBarColor(2131099699);
		config.navigationBarColor(2131099702);
		config.autoDarkModeEnable(true);
		config.init();
		
		toolbar.setTitle(getString(R.string.music));
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar only after setSupportActionBar, hence this
		// order.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
		
		mediaPlayer = new MediaPlayer();
		// Keeps up to 9999 off-screen item views cached, so scrolling back reuses them without
		// rebinding.
		rv.setItemViewCacheSize(9999);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					// Clears any empty-input error as soon as the user starts editing.
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
		
		fab.setOnClickListener(v -> handleClick(this, v));
	}
	
	@Override
	protected void onDestroy() {
		// Polling stops before release, because the runnable calls isPlaying, which throws on a
		// released player.
		handler.removeCallbacks(runnable);
		mediaPlayer.release();
		super.onDestroy();
	}
	
	private void onNavigationClick(View _view) {
		onBackPressed();
	}
	
	// Entry points used by the click listener classes.
	public static void onViewClick(MusicActivity activity, View view) {
		activity.onNavigationClick(view);
	}
	
	public static void handleClick(MusicActivity activity, View view) {
		activity.onSearchButtonClick(view);
	}
	
	private void onSearchButtonClick(View _view) {
		// isEmpty is true only for null or zero length, so whitespace-only text is still sent as a
		// query.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.error_input_content));
			textInputLayout.setErrorEnabled(true);
		} else if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			// The typed text is placed between a prefix and a suffix exactly as typed.
			HttpRequest request = HttpRequest.create(MusicActivity.this, StringDecoder.decode("") + textInputEditText.getText() + StringDecoder.decode(""));
			request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _param1, Exception _param2) {
					// The loading dialog is closed first so it goes away on both success and
					// failure.
					DialogHelper.currentDialog.dismiss();
					try {
						map.clear();
						listmap.clear();
						map = new Gson().fromJson(_param1, new TypeToken<HashMap<String, Object>>() {}.getType());
						// Serializing the nested value back to JSON and parsing it again with a
						// TypeToken turns Gson's generic nested structure into a typed list of
						// maps.
						listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						// Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
						rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
						// Each reply gets a new adapter over the new list rather than changing the
						// old one.
						rv.setAdapter(new Recyclerview1Adapter(listmap));
						rv.getAdapter().notifyDataSetChanged();
					} catch (Exception e) {
						if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
						// Shows the request's exception when one was passed, otherwise the parse
						// exception.
						Toast.makeText(MusicActivity.this, String.valueOf(_param2 != null ? _param2 : e), Toast.LENGTH_SHORT).show();
						
					}
				}
			};
			request.execute();
		}
	}
	
	
	/**
	 * Inner class, so it reads and writes the activity's player, handler, seekBar, lrcView and
	 * music fields.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		public final MusicActivity activity = MusicActivity.this;
		public final MusicActivity musicActivity = MusicActivity.this;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list instance itself, so getItemCount and binding follow that
			// same list.
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// Inflated with no parent, so the layout root's own params are lost; the next two
			// lines supply width MATCH_PARENT and height WRAP_CONTENT instead.
			View _v = _inflater.inflate(R.layout.music, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview = _view.findViewById(R.id.cardview);
			TextView name = _view.findViewById(R.id.title);
			TextView artist = _view.findViewById(R.id.artist);
			
			// Values are cast to CharSequence, so a field that Gson parsed as a number, which
			// becomes a Double, would throw ClassCastException here.
			name.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			artist.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			
			// The position is captured at bind time and indexes _data when the card is clicked.
			cardview.setOnClickListener(v -> onItemClick(this, _position, v));
		}
		
		public static void onItemClick(Recyclerview1Adapter adapter, int _position, View _view) { adapter.onItemClick(_position, _view); }
		
		/**
		 * The dialog is created here but shown only from the prepared listener. If either request
		 * fails or isVpnActive returns true, the dialog never appears, though its buttons and
		 * height are still set below.
		 */
		private void onItemClick(int _position, View _view) {
			final AlertDialog dialog = new MaterialAlertDialogBuilder(MusicActivity.this).create();
			View inflate = View.inflate(MusicActivity.this, R.layout.music_player, null);
			dialog.setView(inflate);
			
			dialog.setOnDismissListener(d -> onDialogDismissed(d));
			
			final MaterialButton ok = inflate.findViewById(R.id.ok);
			final MaterialButton share = inflate.findViewById(R.id.share);
			final TextView name = inflate.findViewById(R.id.name);
			final TextView artist = inflate.findViewById(R.id.artist);
			// Points the shared fields at this dialog's views so the runnable drives them.
			seekBar = inflate.findViewById(R.id.seek);
			lrcView = inflate.findViewById(R.id.lrcView);
			
			if (!DialogHelper.isVpnActive()) {
				DialogHelper.showLoadingDialog(MusicActivity.this);
				// The chosen row's field plus a suffix passes through DialogHelper.encode with two
				// further arguments before going into the URL.
				HttpRequest request = HttpRequest.create(MusicActivity.this, StringDecoder.decode("") + DialogHelper.encode((String) _data.get((int)_position).get(StringDecoder.decode("")) + StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode(""));
				request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
				request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String _param1, Exception _param2) {
						try {
							HashMap<String, Object> map1 = null;
							map1 = new Gson().fromJson(_param1, new TypeToken<HashMap<String, Object>>() {}.getType());
							
							HashMap<String, Object> map2 = null;
							// Each nesting step round-trips through JSON so the next level becomes
							// a typed map or list: map1 is the whole reply, map2 one nested
							// object, and map3 and the lyric list come from fields of map2.
							map2 = new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
							
							ArrayList<HashMap<String, Object>> listmap1 = null;
							listmap1 = new Gson().fromJson(new Gson().toJson(map2.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
							
							HashMap<String, Object> map3 = null;
							map3 = new Gson().fromJson(new Gson().toJson(map2.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
							
							name.setText((CharSequence) map3.get(StringDecoder.decode("")));
							artist.setText((CharSequence) map3.get(StringDecoder.decode("")));
							
							ArrayList<HashMap<String, Object>> listmap = null;
							listmap = new Gson().fromJson(new Gson().toJson(map2.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
							
							// Build the LRC text from the lyric lines
							StringBuilder lrc = new StringBuilder();
							for (int i = 0; i < listmap.size(); i++) { 
								lrc.append(StringDecoder.decode(""));
								// Each line's time is a number in seconds: it is parsed as a
								// double, multiplied by 1000 and truncated to int milliseconds
								// before formatDuration; for example 12.3456 becomes 12345.6 and
								// then 12345.
								lrc.append(DialogHelper.formatDuration(Long.parseLong(String.valueOf((int)(Double.parseDouble(String.valueOf(listmap.get((int)i).get(StringDecoder.decode("")))) * 1000)))));
								lrc.append(StringDecoder.decode(""));
								lrc.append(listmap.get((int)i).get(StringDecoder.decode("")));
								lrc.append("\n");
							}
							// Lyrics are loaded before the track is fetched, so they are in place
							// when polling starts.
							lrcView.loadLrc(lrc.toString());
							
							// Made from inside the first callback, so the playback link is
							// requested only after the details and lyrics parsed without an
							// exception.
							HttpRequest request_ = HttpRequest.create(MusicActivity.this, StringDecoder.decode("") + map3.get(StringDecoder.decode("")) + StringDecoder.decode(""));
							request_.callback = new ResponseCallback() {
								@Override
								public void onResponse(String _param1, Exception _param2) {
									try {
										music = new Gson().fromJson(_param1, new TypeToken<HashMap<String, Object>>() {}.getType());
										// reset returns the player to the idle state, which
										// setDataSource needs when a previous track was loaded.
										mediaPlayer.reset();
										mediaPlayer.setDataSource((String) music.get(StringDecoder.decode("")));
										// Returns at once; playback begins in the prepared
										// listener.
										mediaPlayer.prepareAsync();
										mediaPlayer.setOnPreparedListener(mp -> {
											DialogHelper.currentDialog.dismiss();
											// The maximum is the duration in milliseconds, the
											// same unit the runnable writes as progress.
											seekBar.setMax(mp.getDuration());
											mp.start();
											// Polling starts only after start, and the dialog
											// opens last so it appears with sound already playing.
											handler.post(runnable);
											dialog.show();
										});
										// Dismissing on completion also runs onDialogDismissed,
										// which resets the player and stops polling.
										mediaPlayer.setOnCompletionListener(mp -> dialog.dismiss());
									} catch (Exception e) {
										// Failures here only close the loading dialog, without a
										// message.
										DialogHelper.currentDialog.dismiss();
									}
								}
							};
							request_.execute();
							
						} catch (Exception e) {
							DialogHelper.currentDialog.dismiss();
							Toast.makeText(MusicActivity.this, String.valueOf(_param2 != null ? _param2 : e), Toast.LENGTH_SHORT).show();
						}
					}
				};
				request.execute();
			}
			
			ok.setText(R.string.ok);
			ok.setBackgroundColor(getResources().getColor(R.color.sky));
			share.setText(R.string.music_share);
			share.setBackgroundColor(getResources().getColor(R.color.red));
			
			ok.setOnClickListener(v -> onDialogClick(dialog, v));
			share.setOnClickListener(v -> onItemTextClick(this, name, artist, v));
			
			final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			// Height is 80% of the screen, with integer division first; a 2405-pixel screen gives
			// 2405 / 10 = 240, times 8 = 1920.
			params.height = getResources().getDisplayMetrics().heightPixels / 10 * 8;
			dialog.getWindow().setAttributes(params);
		}
		
		public static void onItemTextClick(Recyclerview1Adapter adapter, TextView name, TextView artist, View v) { adapter.onShareClick(name, artist, v); }
		
		private void onShareClick(TextView name, TextView artist, View v) {
			// Shares the link from the most recent playback reply, together with the dialog's
			// current name and artist text.
			DialogHelper.share(MusicActivity.this, getString(R.string.music_share_title), getString(R.string.music), String.valueOf(music.get(StringDecoder.decode(""))), StringDecoder.decode(""), name.getText() + StringDecoder.decode("") + artist.getText() + StringDecoder.decode(""));
		}
		
		private void onDialogDismissed(DialogInterface v) {
			// Rewinds the lyrics, returns the player to idle, which stops playback, and ends the
			// polling loop, however the dialog was closed.
			lrcView.updateTime(0);
			mediaPlayer.reset();
			handler.removeCallbacks(runnable);
		}
		
		public static void onDialogClick(AlertDialog _dialog, View _view) {
			// Dismissing here triggers the same cleanup through the dismiss listener.
			_dialog.dismiss();
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		public class ViewHolder extends RecyclerView.ViewHolder {
			public final Recyclerview1Adapter adapter = Recyclerview1Adapter.this;

			public ViewHolder(View v) {
				super(v);
			}

			/** The played item's view holder, as the player's prepared and seek-bar listeners reach it. */
			public static class MusicListItemHolder {
				public ViewHolder owner;
				public ViewHolder holder;
			}
		}
		
	}
}
