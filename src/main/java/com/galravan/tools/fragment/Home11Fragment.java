/*
 * Builds a home screen that fills one text line from a network request, shows a locally saved text
 * the user can edit, opens several activities from cards and rows, keeps a user-built list of
 * two-field entries stored as JSON in preferences, and shows two randomly picked items from a
 * second request. onCreateView wires everything once: it opens three preference stores, starts
 * both requests, restores the saved list and attaches click handlers that open dialogs or start
 * activities. Each add or delete of a saved entry writes listmap to preferences as JSON, reads it
 * back into listmap and sets a new adapter. One adapter class serves both the saved list and the
 * random picks, and it tells them apart by whether its data is the very listmap object.
 */
package com.galravan.tools.fragment;

import util.StringDecoder;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.OooO0O0_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.galravan.tools.AvatarActivity;
import com.galravan.tools.BrowserActivity;
import com.galravan.tools.BrowserGameActivity;
import com.galravan.tools.DeWatermarkActivity;
import com.galravan.tools.MusicActivity;
import com.galravan.tools.WallpaperActivity;
import com.galravan.tools.YszdActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import json.JsonConverter;

import reflect.TypeReference;

import http.HttpRequest;

public class Home11Fragment extends Fragment {
	private ViewGroup root;
	private SharedPreferences textPrefs;
	private SharedPreferences listPrefs;
	private SharedPreferences cachePrefs;
	private ObjectAnimator objectAnimator;
	/**
	 * Starts as an empty list and is replaced by each parse of the stored JSON; the saved-list
	 * adapter always receives this same object, which deleteItem relies on when it compares
	 * references.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private RecyclerView listRecycler;
	
	public static Home11Fragment newInstance() {
		return new Home11Fragment();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(2131427538, container, false);
		// root is the container handed to OooO0O0_2.OooO00o and to TransitionManager in the
		// callbacks and dialogs below, so it must be set before any request or dialog can finish.
		root = rootView.findViewById(2131231336);
		textPrefs = requireContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		listPrefs = requireContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		cachePrefs = requireContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		AppCompatTextView yiyanTextView = rootView.findViewById(2131231643);

		// Only starts the request; the text is filled later, when the callback runs.
		yiyan_text(yiyanTextView);

		AppCompatImageView refreshImageView = rootView.findViewById(2131231644);
		refreshImageView.setOnClickListener(v -> animateIconAndRefresh(refreshImageView, yiyanTextView, v));
		AppCompatTextView defaultTextView = rootView.findViewById(2131231245);
		// Shows the stored text, or the fallback value when nothing has been saved yet.
		defaultTextView.setText(textPrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
		AppCompatImageView editImageView = rootView.findViewById(2131231246);
		editImageView.setOnClickListener(v -> showTextEditDialog(defaultTextView, v));
		MaterialCardView browserCard = rootView.findViewById(2131231636);
		browserCard.setOnClickListener(v -> launchBrowser(v));
		MaterialCardView firstGameCard = rootView.findViewById(2131230907);
		firstGameCard.setOnClickListener(v -> launchFirstGame(v));
		MaterialCardView secondGameCard = rootView.findViewById(2131231042);
		secondGameCard.setOnClickListener(v -> launchSecondGame(v));
		MaterialCardView thirdGameCard = rootView.findViewById(2131231345);
		thirdGameCard.setOnClickListener(v -> launchThirdGame(v));
		MaterialCardView fourthGameCard = rootView.findViewById(2131231307);
		fourthGameCard.setOnClickListener(v -> launchFourthGame(v));
		LinearLayoutCompat wallpaperLayout = rootView.findViewById(2131230867);
		wallpaperLayout.setOnClickListener(v -> launchWallpaper(v));
		LinearLayoutCompat avatarLayout = rootView.findViewById(2131231573);
		avatarLayout.setOnClickListener(v -> launchAvatar(v));
		LinearLayoutCompat deWatermarkLayout = rootView.findViewById(2131230977);
		deWatermarkLayout.setOnClickListener(v -> launchDeWatermark(v));
		LinearLayoutCompat musicLayout = rootView.findViewById(2131231651);
		musicLayout.setOnClickListener(v -> launchMusic(v));
		listRecycler = rootView.findViewById(2131231631);
		try {
			// Restores the saved entries from their JSON form; an adapter is set only when the
			// list has entries, and any exception while parsing is caught so the rest of the
			// screen is still built.
			listmap = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(listPrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
			if (listmap.size() != 0) {
				listRecycler.setAdapter(new Recyclerview1Adapter(listmap));
			}
		} catch (Exception e) {}
		AppCompatImageView addImageView = rootView.findViewById(2131231632);
		addImageView.setOnClickListener(v -> showAddEntryDialog(v));
		RecyclerView recyclerView = rootView.findViewById(2131231650);
		// A second, independent request whose result fills the other RecyclerView with two random
		// items.
		HttpRequest httpRequest = HttpRequest.create(requireContext(), StringDecoder.decode(""));
		httpRequest.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		httpRequest.callback = new network.ResponseCallback() {
			@Override
			public void onResponse(String response, Exception exception) {
				// On an error or a blank body the RecyclerView is left as it was.
				if (exception != null || TextUtils.isEmpty(response)) {
					return;
				}
				HashMap<String, Object> responseMap = (HashMap<String, Object>) new JsonConverter().fromJson(response, new TypeReference<HashMap<String, Object>>(){}.type);
				// The nested value is turned back into JSON and parsed again to get a typed
				// HashMap; the list on the next line is obtained the same way.
				HashMap<String, Object> dataMap = (HashMap<String, Object>) new JsonConverter().fromJson(new JsonConverter().toJson(responseMap.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>(){}.type);
				ArrayList<HashMap<String, Object>> itemList = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(new JsonConverter().toJson(dataMap.get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
				// Returning here also matters because Random.nextInt(0) throws
				// IllegalArgumentException, so an empty list must never reach the picks below.
				if (itemList == null || itemList.isEmpty()) {
					return;
				}
				ArrayList<HashMap<String, Object>> randomItems = new ArrayList<>();
				// 随机挑选两项显示
				int index1 = new Random().nextInt(itemList.size()) % (itemList.size() + 1);
				// nextInt already yields 0 to size - 1, so with 5 items the value is 0 to 4 and
				// the remainder by 6 leaves it as is; the two picks are drawn independently and
				// can be the same item.
				int index2 = new Random().nextInt(itemList.size()) % (itemList.size() + 1);
				HashMap<String, Object> firstItem = new HashMap<>();
				// String.valueOf turns a missing value into the text "null", so each row always
				// gets two String fields.
				firstItem.put(StringDecoder.decode(""), String.valueOf(itemList.get(index1).get(StringDecoder.decode(""))));
				firstItem.put(StringDecoder.decode(""), String.valueOf(itemList.get(index1).get(StringDecoder.decode(""))));
				randomItems.add(firstItem);
				HashMap<String, Object> secondItem = new HashMap<>();
				secondItem.put(StringDecoder.decode(""), String.valueOf(itemList.get(index2).get(StringDecoder.decode(""))));
				secondItem.put(StringDecoder.decode(""), String.valueOf(itemList.get(index2).get(StringDecoder.decode(""))));
				randomItems.add(secondItem);
				OooO0O0_2.OooO00o(root);
				// This adapter holds randomItems, not listmap, so a long-press delete here changes
				// only these in-memory picks and is never written to preferences.
				recyclerView.setAdapter(new Recyclerview1Adapter(randomItems));
				Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
			}
		};
		httpRequest.execute();
		MaterialCardView yszdCard = rootView.findViewById(2131231648);
		yszdCard.setOnClickListener(v -> launchYszd(v));
		return rootView;
	}

	/**
	 * Every call sends a new request and overwrites the text with whatever response arrives, so
	 * repeated taps simply replace the line.
	 */
	private void yiyan_text(AppCompatTextView yiyanTextView) {
		HttpRequest request = HttpRequest.create(requireContext(), StringDecoder.decode(""));
		request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		request.callback = new network.ResponseCallback() {
			@Override
			public void onResponse(String response, Exception exception) {
				// The callback sets the text without checking the exception, unlike the list
				// callback above.
				OooO0O0_2.OooO00o(root);
				yiyanTextView.setText(response);
			}
		};
		request.execute();
	}

	private void animateIconAndRefresh(AppCompatImageView iconView, AppCompatTextView textView, View view) {
		// Animates a float property of the icon from 0 to 360 over 400 ms while the new request
		// runs; each tap stores a fresh animator in the field.
		objectAnimator = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(""), 0.0f, 360.0f);
		objectAnimator.setDuration(400);
		objectAnimator.start();
		yiyan_text(textView);
	}

	private void launchBrowser(View view) {
		// requireContext throws IllegalStateException if the fragment is no longer attached, which
		// holds for every launcher below.
		Intent intent = new Intent(requireContext(), BrowserActivity.class);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		requireContext().startActivity(intent);
	}

	private void launchFirstGame(View view) {
		// Starts BrowserGameActivity with one string extra; the other three game launchers follow
		// the same shape with their own extra.
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		requireContext().startActivity(intent);
	}

	private void launchSecondGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		requireContext().startActivity(intent);
	}

	private void launchThirdGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		requireContext().startActivity(intent);
	}

	private void launchFourthGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		requireContext().startActivity(intent);
	}

	private void launchMusic(View view) {
		// The remaining launchers start their activity with no extras.
		Intent intent = new Intent(requireContext(), MusicActivity.class);
		requireContext().startActivity(intent);
	}

	private void launchAvatar(View view) {
		Intent intent = new Intent(requireContext(), AvatarActivity.class);
		requireContext().startActivity(intent);
	}

	private void launchDeWatermark(View view) {
		Intent intent = new Intent(requireContext(), DeWatermarkActivity.class);
		requireContext().startActivity(intent);
	}

	private void launchYszd(View view) {
		Intent intent = new Intent(requireContext(), YszdActivity.class);
		requireContext().startActivity(intent);
	}

	private void launchWallpaper(View view) {
		Intent intent = new Intent(requireContext(), WallpaperActivity.class);
		requireContext().startActivity(intent);
	}

	/**
	 * Opens a one-field dialog; confirming with text stores it and shows it in textView, while an
	 * empty field keeps the dialog open with an error.
	 */
	private void showTextEditDialog(AppCompatTextView textView, View view) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
		dialog.setTitle(StringDecoder.decode(""));
		dialog.setMessage(StringDecoder.decode(""));
		View dialogView = View.inflate(requireContext(), 2131427514, null);
		dialog.setView(dialogView);
		MaterialButton cancelButton = dialogView.findViewById(2131230862);
		MaterialButton confirmButton = dialogView.findViewById(2131230863);
		TextInputLayout textInputLayout = dialogView.findViewById(2131231476);
		TextInputEditText editText = dialogView.findViewById(2131231471);
		textInputLayout.setHint(StringDecoder.decode(""));
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Clears the error as soon as the user starts typing, so it shows only until the
				// next edit.
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int count, int after) {}
		});
		cancelButton.setText(2131624212);
		cancelButton.setBackgroundColor(requireContext().getResources().getColor(2131034240));
		confirmButton.setText(2131624387);
		confirmButton.setBackgroundColor(requireContext().getResources().getColor(2131034389));
		cancelButton.setOnClickListener(v -> dialog.dismiss());
		confirmButton.setOnClickListener(v -> {
			// Empty input leaves the dialog open and marks the field instead of saving.
			if (TextUtils.isEmpty(editText.getText())) {
				textInputLayout.setError(StringDecoder.decode(""));
				textInputLayout.setErrorEnabled(true);
			} else {
				dialog.dismiss();
				// apply writes to disk in the background but updates the in-memory values at once,
				// so the getString on the next line already returns the new text.
				textPrefs.edit().putString(StringDecoder.decode(""), String.valueOf(editText.getText())).apply();
				textView.setText(textPrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
			}
		});
		dialog.show();
		// 对话框宽度设为屏幕宽度的九成
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// Integer division runs first: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
		layoutParams.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(layoutParams);
	}

	/**
	 * Opens a two-field dialog whose confirmed entry is appended to the saved list, persisted and
	 * shown.
	 */
	private void showAddEntryDialog(View view) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
		dialog.setTitle(StringDecoder.decode(""));
		dialog.setMessage(StringDecoder.decode(""));
		View dialogView = View.inflate(requireContext(), 2131427515, null);
		dialog.setView(dialogView);
		MaterialButton cancelButton = dialogView.findViewById(2131230862);
		MaterialButton confirmButton = dialogView.findViewById(2131230863);
		TextInputLayout firstInputLayout = dialogView.findViewById(2131231476);
		TextInputEditText firstInputEditText = dialogView.findViewById(2131231471);
		TextInputLayout secondInputLayout = dialogView.findViewById(2131231478);
		TextInputEditText secondInputEditText = dialogView.findViewById(2131231473);
		firstInputLayout.setHint(StringDecoder.decode(""));
		firstInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		firstInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				firstInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int count, int after) {}
		});
		secondInputLayout.setHint(StringDecoder.decode(""));
		secondInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		secondInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				secondInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int count, int after) {}
		});
		cancelButton.setText(2131624212);
		cancelButton.setBackgroundColor(requireContext().getResources().getColor(2131034240));
		confirmButton.setText(2131624387);
		confirmButton.setBackgroundColor(requireContext().getResources().getColor(2131034389));
		cancelButton.setOnClickListener(v -> dialog.dismiss());
		confirmButton.setOnClickListener(v -> {
			// The first field is checked first, so a single tap shows at most one error even when
			// both fields are empty.
			if (TextUtils.isEmpty(firstInputEditText.getText())) {
				firstInputLayout.setError(StringDecoder.decode(""));
				firstInputLayout.setErrorEnabled(true);
			} else if (TextUtils.isEmpty(secondInputEditText.getText())) {
				secondInputLayout.setError(StringDecoder.decode(""));
				secondInputLayout.setErrorEnabled(true);
			} else {
				dialog.dismiss();
				HashMap<String, Object> entryMap = new HashMap<>();
				entryMap.put(StringDecoder.decode(""), String.valueOf(firstInputEditText.getText()));
				entryMap.put(StringDecoder.decode(""), String.valueOf(secondInputEditText.getText()));
				// Inserting at index size appends, so entries keep the order they were added in.
				listmap.add(listmap.size(), entryMap);
				listPrefs.edit().putString(StringDecoder.decode(""), new JsonConverter().toJson(listmap)).apply();
				try {
					// Reading the list back from preferences makes listmap a fresh object parsed
					// from what was stored, and the new adapter gets that same object, so
					// deleteItem can still recognize it.
					listmap = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(listPrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
					if (listmap.size() != 0) {
						// Starts an automatic transition on root so the list change animates
						// instead of jumping.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						listRecycler.setAdapter(new Recyclerview1Adapter(listmap));
					}
				} catch (Exception e) {}
			}
		});
		dialog.show();
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(layoutParams);
	}

	// 处理 RecyclerView 数据的适配器
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		/**
		 * Either the fragment's listmap itself or a separate list such as the random picks;
		 * deleteItem checks which one.
		 */
		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
			_data = data;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with a null parent drops the row's layout parameters, so they are set here
			// to fill the width and wrap the height.
			View view = ((LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""))).inflate(2131427562, null);
			RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
			);
			view.setLayoutParams(layoutParams);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			View view = holder.itemView;
			MaterialCardView cardView = view.findViewById(2131230883);
			TextView titleTextView = view.findViewById(2131231250);
			TextView descriptionTextView = view.findViewById(2131231592);
			// Values are cast to CharSequence; the entries built in this file are stored as
			// Strings.
			titleTextView.setText((CharSequence) _data.get(position).get(StringDecoder.decode("")));
			descriptionTextView.setText((CharSequence) _data.get(position).get(StringDecoder.decode("")));
			// The position is captured when the row is bound and used later by openItem and
			// confirmDelete.
			cardView.setOnClickListener(v -> openItem(position, v));
			cardView.setOnLongClickListener(v -> confirmDelete(position, v));
		}

		private void openItem(int position, View view) {
			// Opens BrowserActivity with one field of the tapped entry as a string extra.
			Intent intent = new Intent((Activity) Home11Fragment.this.getContext(), BrowserActivity.class);
			intent.putExtra(StringDecoder.decode(""), (String) _data.get(position).get(StringDecoder.decode("")));
			Home11Fragment.this.startActivity(intent);
		}

		// 长按弹出删除确认对话框
		private boolean confirmDelete(int position, View view) {
			// The buttons get null listeners here and are rewired once shown, because getButton
			// returns them only after show, and the positive tap must run deleteItem rather than
			// only the default dismissal.
			AlertDialog dialog = new MaterialAlertDialogBuilder(Home11Fragment.this.requireContext())
				.setPositiveButton(2131624195, null).setNegativeButton(2131624212, null).create();
			dialog.setTitle(StringDecoder.decode(""));
			dialog.setMessage(StringDecoder.decode(""));
			dialog.setOnShowListener(dialogInterface -> {
				// -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
				Button positiveButton = dialog.getButton(-1);
				Button negativeButton = dialog.getButton(-2);
				positiveButton.setOnClickListener(v -> deleteItem(dialog, position, v));
				negativeButton.setOnClickListener(v -> dialog.dismiss());
			});
			dialog.show();
			WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
			// Same 90 percent width rule as the other dialogs, worked out with integer division.
			layoutParams.width = Home11Fragment.this.requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
			dialog.getWindow().setAttributes(layoutParams);
			// Returning true consumes the long press, so no ordinary click fires after it.
			return true;
		}

		/**
		 * Removes one entry; only a delete from the saved list is persisted, and that path
		 * rebuilds the adapter from the stored JSON.
		 */
		private void deleteItem(AlertDialog dialog, int position, View view) {
			dialog.dismiss();
			// A reference check: any list other than listmap, such as the random picks, is trimmed
			// in memory and redrawn without touching preferences.
			if (_data != Home11Fragment.this.listmap) {
				_data.remove(position);
				notifyDataSetChanged();
				return;
			}
			Home11Fragment.this.listmap.remove(position);
			Home11Fragment.this.listPrefs.edit()
				.putString(StringDecoder.decode(""), new JsonConverter().toJson(Home11Fragment.this.listmap)).apply();
			try {
				// Reloads listmap from the JSON just written, the same write-then-read order used
				// when adding.
				Home11Fragment.this.listmap = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(Home11Fragment.this.listPrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")), new TypeReference<ArrayList<HashMap<String, Object>>>(){}.type);
				RecyclerView recycler;
				Recyclerview1Adapter adapter;
				// When the last entry is gone the adapter is set to null so the list shows
				// nothing; both branches start a transition on root first.
				if (Home11Fragment.this.listmap.size() != 0) {
					TransitionManager.beginDelayedTransition(Home11Fragment.this.root, new AutoTransition());
					recycler = Home11Fragment.this.listRecycler;
					adapter = new Recyclerview1Adapter(Home11Fragment.this.listmap);
				} else {
					TransitionManager.beginDelayedTransition(Home11Fragment.this.root, new AutoTransition());
					recycler = Home11Fragment.this.listRecycler;
					adapter = null;
				}
				recycler.setAdapter(adapter);
			} catch (Exception e) {}
		}

		@Override
		public int getItemCount() {
			// The row count comes straight from the bound list, so removing from _data and
			// notifying shrinks the list at once.
			return _data.size();
		}

		// 嵌入简单的 ViewHolder 类
		public class ViewHolder extends RecyclerView.ViewHolder {
			/**
			 * Holds only the row's root view; onBindViewHolder looks up the child views on each
			 * bind.
			 */
			public ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}
}
