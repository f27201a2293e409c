/*
 * Looks up a typed word and shows the result as a list of entry cards with pronunciation audio.
 * Tapping the floating button runs search, which checks the input, shows a loading dialog and
 * sends a first HTTP request. A value in that reply picks one of two second requests, whose
 * callback closes the dialog, parses the reply into listmap and hands it to a new
 * Recyclerview1Adapter. The map and listmap fields are shared by these callbacks, and one
 * MediaPlayer created in onCreate serves every row's play button until onDestroy releases it.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class DictionaryActivity extends AppCompatActivity {
	
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.textinputlayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.textinputedittext)
	public TextInputEditText textInputEditText;
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
	public RecyclerView rv;
	
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows shown by the list; the adapter is built over this same object, so clearing it also
	 * empties what the current adapter displays.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * One player shared by all rows; playAudio resets it before each clip, so a new tap replaces
	 * any clip still playing.
	 */
	private MediaPlayer mediaPlayer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ButterKnife.bind(this);
		
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.fullScreen(true);
		statusBar.statusBarColor(R.color.white);
		statusBar.navigationBarColor(2131099702);
		statusBar.statusBarDarkFont(true);
		// ImmersionBar applies the settings chained above only when init is called, so it comes
		// last.
		statusBar.init();
		
		toolbar.setTitle(getString(R.string.dictionary));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(view -> goBack(view));
		mediaPlayer = new MediaPlayer();
		rv.setItemViewCacheSize(9999);
		
		textInputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Clears the empty-input error set by search as soon as the user starts editing,
				// so the message does not linger over new text.
				textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		fab.setOnClickListener(view -> search(view));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded and nulled so release runs only once; after this, a tap that reaches playAudio
		// meets a null player, and the resulting exception is caught there.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	
	private void goBack(View view) {
		onBackPressed();
	}

	public static void onViewClick(DictionaryActivity activity, View view) {
		activity.goBack(view);
	}
	
	
	private void search(View view) {
		// An empty or null field stops the lookup here and shows the default error under the input
		// instead of sending a request.
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.error_default));
			textInputLayout.setErrorEnabled(true);
		}
		else {
			try {
				// The lookup runs only when DialogHelper.isVpnActive returns false; otherwise the
				// tap has no visible effect.
				if (!DialogHelper.isVpnActive()) {
					DialogHelper.showLoadingDialog(this);
					HttpRequest request = HttpRequest.create(this, StringDecoder.decode("") + String.valueOf(textInputEditText.getText()));
					request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
					request.callback = new ResponseCallback() {
						@Override
						public void onResponse(String responseBody, Exception error) {
							try {
								// The reply is cut to the text between two decoded markers, a
								// decoded suffix is appended, and Gson parses the result into a
								// map. Any failure here, including a missing key on the next line,
								// lands in the outer catch, which closes the dialog and shows the
								// load-failed toast.
								map = new Gson().fromJson(DialogHelper.extractBetween(responseBody, StringDecoder.decode(""), StringDecoder.decode("")).concat(StringDecoder.decode("")), new TypeToken<HashMap<String, Object>>() {}.getType());
								// Whether one field of that map contains a decoded substring
								// decides the second request: this branch parses a list of
								// entries, and the else branch parses a single nested entry.
								if (map.get(StringDecoder.decode("")).toString().contains(StringDecoder.decode(""))) {
									HttpRequest request2 = HttpRequest.create(DictionaryActivity.this, StringDecoder.decode("") + textInputEditText.getText());
									request2.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
									request2.callback = new ResponseCallback() {
										@Override
										public void onResponse(String responseBody, Exception error) {
											// The dialog is closed before parsing, so it goes away
											// whether this stage succeeds or fails.
											DialogHelper.currentDialog.dismiss();
											try {
												// The collections are cleared first. Because the
												// current adapter holds this listmap object, a
												// failed parse below leaves that adapter empty, and
												// the catch redraws it as an empty list.
												map.clear();
												listmap.clear();
												// listmap is replaced by a new list only when
												// parsing succeeds, and that list becomes the data
												// of a fresh adapter below.
												listmap = new Gson().fromJson(DialogHelper.extractBetween(responseBody, StringDecoder.decode(""), StringDecoder.decode("")).concat(StringDecoder.decode("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
												TransitionManager.beginDelayedTransition(root, new AutoTransition());
												rv.setVisibility(View.VISIBLE);
												rv.setAdapter(new Recyclerview1Adapter(listmap));
												rv.getAdapter().notifyDataSetChanged();
											} catch (Exception e) {
												// rv has no adapter yet when the first search fails,
												// hence the null check before refreshing.
												if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
												Toast.makeText(DictionaryActivity.this, R.string.load_failed_message, Toast.LENGTH_SHORT).show();
											}
										}
									};
									request2.execute();
								}
								else {
									HttpRequest request2 = HttpRequest.create(DictionaryActivity.this, StringDecoder.decode("") + textInputEditText.getText());
									request2.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
									request2.callback = new ResponseCallback() {
										@Override
										public void onResponse(String responseBody, Exception error) {
											DialogHelper.currentDialog.dismiss();
											try {
												map.clear();
												listmap.clear();
												map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
												// Unwrap two nested objects to reach the single entry
												map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
												map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
												// The toJson/fromJson round trips above turn each
												// nested value into a HashMap of the declared type,
												// and the last one becomes the only row.
												listmap.add(map);
												TransitionManager.beginDelayedTransition(root, new AutoTransition());
												rv.setVisibility(View.VISIBLE);
												rv.setAdapter(new Recyclerview1Adapter(listmap));
												rv.getAdapter().notifyDataSetChanged();
											} catch (Exception e) {
												if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
												Toast.makeText(DictionaryActivity.this, R.string.load_failed_message, Toast.LENGTH_SHORT).show();
											}
										}
									};
									request2.execute();
								}
							} catch (Exception e) {
								DialogHelper.currentDialog.dismiss();
								Toast.makeText(DictionaryActivity.this, R.string.load_failed_message, Toast.LENGTH_SHORT).show();
							}
						}
					};
					request.execute();
				}
			} catch (Exception e) {
				
			}
		}
	}
	
	
	/**
	 * Binds each entry map to a dictionary_item row; as an inner class it reaches the activity's
	 * shared MediaPlayer and application context.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
			// A null parent drops the XML layout params, so full width and content height are set
			// explicitly on the next lines.
			View _v = _inflater.inflate(R.layout.dictionary_item, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final TextView txt_word = _view.findViewById(R.id.txt_word);
			final ImageView img_audio = _view.findViewById(R.id.img_audio);
			final ImageView img_audio_2 = _view.findViewById(R.id.img_audio_2);
			final TextView txt_word_us = _view.findViewById(R.id.txt_word_us);
			final TextView txt_word_uk = _view.findViewById(R.id.txt_word_uk);
			final TextView txt_word_phonetics_uk = _view.findViewById(R.id.txt_word_phonetics_uk);
			final TextView txt_word_phonetics_us = _view.findViewById(R.id.txt_word_phonetics_us);
			final TextView txt_word_trans = _view.findViewById(R.id.txt_word_trans);
			
			// Glide loads the image at the URI stored in this entry into img_audio; the cast
			// requires that stored value to be a String.
			Glide.with(getApplicationContext()).load(Uri.parse((String) _data.get((int)_position).get(StringDecoder.decode("")))).into(img_audio);
			// Two entry fields are joined with a decoded separator, and string concatenation
			// prints a missing field as null.
			txt_word.setText(_data.get((int)_position).get(StringDecoder.decode("")) + StringDecoder.decode("") + _data.get((int)_position).get(StringDecoder.decode("")));
			txt_word_uk.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			txt_word_us.setText((CharSequence) _data.get((int)_position).get(StringDecoder.decode("")));
			// Gson parses JSON numbers in an Object map as Double, so the value is read as a
			// double and truncated to a whole number: 2.0 shows as 2, and 2.7 also shows as 2.
			txt_word_phonetics_uk.setText(String.valueOf((long)(Double.parseDouble(String.valueOf(_data.get((int)_position).get(StringDecoder.decode("")))))));
			txt_word_phonetics_us.setText(String.valueOf((long)(Double.parseDouble(String.valueOf(_data.get((int)_position).get(StringDecoder.decode("")))))));
			// The translation field is rendered as HTML, so markup in it becomes styled text;
			// calling toString requires the key to be present.
			txt_word_trans.setText(Html.fromHtml(_data.get((int)_position).get(StringDecoder.decode("")).toString()));
			// _position is captured at bind time, so the click plays the entry this row was bound
			// to.
			img_audio_2.setOnClickListener(view -> playAudio(_position, view));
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
		
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.playAudio(position, view);
		}
		private void playAudio(final int _position, View _view) {
			try {
				// reset returns the shared player to the idle state that setDataSource requires,
				// and it stops any clip already playing.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(_data.get((int)_position).get(StringDecoder.decode("")).toString());
				// Preparation runs in the background and playback starts only from the prepared
				// listener; any exception thrown during setup is caught and ignored.
				mediaPlayer.prepareAsync();
				mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
				mediaPlayer.setOnCompletionListener(mp -> {});
			} catch (Exception e) {
				
			}
		}

		// PlaybackCompletionListener.DICTIONARY: the completion playAudio sets inline does nothing.
		public static void onPlaybackCompletion(MediaPlayer mp) {
		}
		
	}
	
}
