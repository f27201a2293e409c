/*
 * Builds a home screen that shows a fetched quote, a stored goal, a stored bookmark list, two
 * randomly picked recommended links and a set of cards that open other activities. onCreateView
 * wires it all: it opens three private preference files, starts two HTTP requests whose callbacks
 * fill the quote text and the recommendation list, and attaches click listeners that launch
 * activities or dialogs. The bookmark list lives in listmap and is kept as a JSON array under key
 * "wz". Every add or delete writes that list, reads it back and installs a fresh adapter.
 * Recyclerview1Adapter draws both bookmarks and recommendations and handles tap-to-open and
 * long-press-to-delete.
 */
package com.galravan.tools.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.AvatarActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.BrowserGameActivity;
import com.galravan.tools.ui.activity.DeWatermarkActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.WallpaperActivity;
import com.galravan.tools.ui.activity.YszdActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import http.HttpRequest;

import callback.ResponseCallback;

public class Home11Fragment extends Fragment {
	/**
	 * Holds the goal text under key "mb". It is read at startup and rewritten by the goal dialog.
	 */
	private SharedPreferences goalPrefs;
	/**
	 * Stores the bookmark list as a JSON array string under key "wz". When the key is absent,
	 * every reader falls back to a one-entry default list.
	 */
	private SharedPreferences bookmarkPrefs;
	private SharedPreferences settingsPrefs;
	/**
	 * Scene root for the delayed transitions started whenever the quote, the recommendations or
	 * the bookmarks change.
	 */
	private ViewGroup root;
	/**
	 * In-memory bookmark list, replaced by a freshly parsed list after each save or delete. The
	 * bookmark adapter is always built on this same reference, and removeBookmark relies on that
	 * to tell bookmarks from recommendations.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private RecyclerView bookmarkList;
	/**
	 * Rotation animator for the refresh icon. Each click replaces it with a new instance.
	 */
	private ObjectAnimator objectAnimator;
	/**
	 * Opens the site's home page in BrowserActivity, which receives the address under the extra
	 * key "网址".
	 */
	private void openYikmHome(View view) {
		Intent intent = new Intent(requireContext(), BrowserActivity.class);
		intent.putExtra("网址", "https://www.yikm.net/");
		requireContext().startActivity(intent);
	}
	/**
	 * Opens one fixed game page in BrowserGameActivity, which takes the address under the extra
	 * key "url" rather than "网址". The three methods below follow the same pattern with other fixed
	 * addresses.
	 */
	private void launchMarioGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra("url", "https://www.yikm.net/play?id=3501&n=L2Zjcm9tL2R6bXgvU3VwZXIgTWFyaW8gQnJvcy4gKFcpIFshXS5uZXM=&t=%E8%B6%85%E7%BA%A7%E9%A9%AC%E9%87%8C%E5%A5%A5");
		requireContext().startActivity(intent);
	}
	private void launchContraGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra("url", "https://www.yikm.net/play?id=4137&n=L2Zjcm9tL3NqL0NvbnRyYSAoVSkgWyFdLm5lcw==&t=%E9%AD%82%E6%96%97%E7%BD%97(%E7%BE%8E%E7%89%88)");
		requireContext().startActivity(intent);
	}
	private void launchTurtlesGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra("url", "https://www.yikm.net/play?id=3882&n=L2Zjcm9tL2dkL1RlZW5hZ2UgTXV0YW50IEhlcm8gVHVydGxlcyAtIFRvdXJuYW1lbnQgRmlnaHRlcnMgKEUpIFshXS5uZXM=&t=%E6%BF%80%E9%BE%9F%E5%BF%AB%E6%89%93");
		requireContext().startActivity(intent);
	}
	private void launchBoxingGame(View view) {
		Intent intent = new Intent(requireContext(), BrowserGameActivity.class);
		intent.putExtra("url", "https://www.yikm.net/play?id=5326&n=a29mOTcuemlw&t=%E6%8B%B3%E7%9A%8797&ac=4&l=snk-neo-geo");
		requireContext().startActivity(intent);
	}
	/**
	 * Starts its activity with no extras. The four methods below do the same for their own
	 * activities.
	 */
	private void openWallpaper(View view) {
		requireContext().startActivity(new Intent(requireContext(), WallpaperActivity.class));
	}
	private void openAvatar(View view) {
		requireContext().startActivity(new Intent(requireContext(), AvatarActivity.class));
	}
	private void openDeWatermark(View view) {
		requireContext().startActivity(new Intent(requireContext(), DeWatermarkActivity.class));
	}
	private void openMusic(View view) {
		requireContext().startActivity(new Intent(requireContext(), MusicActivity.class));
	}
	private void openYszd(View view) {
		requireContext().startActivity(new Intent(requireContext(), YszdActivity.class));
	}
	/**
	 * Static forwarders that take the fragment explicitly and call the matching private method.
	 * Each one only delegates and adds no checks.
	 */
	public static void openYikmHome(Home11Fragment fragment, View view) {
		fragment.openYikmHome(view);
	}
	public static void openMarioGame(Home11Fragment fragment, View view) {
		fragment.launchMarioGame(view);
	}
	public static void openContraGame(Home11Fragment fragment, View view) {
		fragment.launchContraGame(view);
	}
	public static void openTurtlesGame(Home11Fragment fragment, View view) {
		fragment.launchTurtlesGame(view);
	}
	public static void openBoxingGame(Home11Fragment fragment, View view) {
		fragment.launchBoxingGame(view);
	}
	public static void openWallpaper(Home11Fragment fragment, View view) {
		fragment.openWallpaper(view);
	}
	public static void openAvatar(Home11Fragment fragment, View view) {
		fragment.openAvatar(view);
	}
	public static void openDeWatermark(Home11Fragment fragment, View view) {
		fragment.openDeWatermark(view);
	}
	public static void openMusic(Home11Fragment fragment, View view) {
		fragment.openMusic(view);
	}
	public static void openYszd(Home11Fragment fragment, View view) {
		fragment.openYszd(view);
	}
	public static void showAddFavoriteDialog(Home11Fragment fragment, View view) {
		fragment.buildAddFavoriteDialog(view);
	}
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(2131493077, container, false);
		root = view.findViewById(R.id.root);
		goalPrefs = requireContext().getSharedPreferences("mb", Context.MODE_PRIVATE);
		bookmarkPrefs = requireContext().getSharedPreferences("wz", Context.MODE_PRIVATE);
		settingsPrefs = requireContext().getSharedPreferences("ys", Context.MODE_PRIVATE);
		// 初始化一言
		AppCompatTextView quoteText = view.findViewById(R.id.yiyan_text);
		// Starts the quote request at once. The text keeps its layout value until a response
		// arrives, and keeps it if the request fails.
		yiyan_text(quoteText);
		// 设置刷新按钮
		AppCompatImageView refreshButton = view.findViewById(R.id.shuaxin);
		refreshButton.setOnClickListener(clickedView -> refreshQuoteAnimated(refreshButton, quoteText, clickedView));
		// 设置目标区域
		AppCompatTextView goalText = view.findViewById(R.id.mubiao_text);
		// Shows the stored goal, or a placeholder prompt when key "mb" has never been written.
		goalText.setText(goalPrefs.getString("mb", "你还没有设置目标哦"));
		
		AppCompatImageView goalSettingButton = view.findViewById(R.id.set_mb);
		goalSettingButton.setOnClickListener(clickedView -> buildGoalDialog(goalText, clickedView));
		// 工具页面1
		MaterialCardView gameTools1 = view.findViewById(R.id.main_mario_games_1);
		MaterialCardView crazyGames1 = view.findViewById(R.id.main_mario_games_2);
		MaterialCardView newGames1 = view.findViewById(R.id.main_mario_games_3);
		
		// The first card opens the site home; the next two launch single games.
		gameTools1.setOnClickListener(this::openYikmHome);
		crazyGames1.setOnClickListener(this::launchMarioGame);
		newGames1.setOnClickListener(this::launchContraGame);
		
		
		// 工具页面2
		MaterialCardView simulator2 = view.findViewById(R.id.main_dna_dingzhi);
		MaterialCardView haitaoTools2 = view.findViewById(R.id.main_haitao_tools);
		LinearLayoutCompat commonTools2 = view.findViewById(R.id.main_duanwutools);
		
		simulator2.setOnClickListener(this::launchTurtlesGame);
		haitaoTools2.setOnClickListener(this::launchBoxingGame);
		commonTools2.setOnClickListener(this::openWallpaper);
		
		// 工具页面3
		LinearLayoutCompat voiceTools3 = view.findViewById(R.id.main_yyunpc);
		LinearLayoutCompat aiTools3 = view.findViewById(R.id.main_aihdtools);
		LinearLayoutCompat imageTools3 = view.findViewById(R.id.main_open_tuobantools);
		
		voiceTools3.setOnClickListener(this::openAvatar);
		aiTools3.setOnClickListener(this::openDeWatermark);
		// This entry and the one wired below both open MusicActivity.
		imageTools3.setOnClickListener(this::openMusic);
		
		
		// 工具页面4
		LinearLayoutCompat commonTools4 = view.findViewById(R.id.main_common_tool);
		
		commonTools4.setOnClickListener(this::openMusic);
		
		
		// 初始化收藏
		bookmarkList = view.findViewById(R.id.wz_yun);
		try {
			// Parses the stored JSON into a list of maps. With no stored value, the default holds
			// a single search-engine entry. A parse error is swallowed before the assignment, so
			// listmap keeps its initial empty list.
			listmap = new Gson().fromJson(bookmarkPrefs.getString("wz", "[{\"name\": \"百度一下\",\"url\": \"https://m.baidu.com/\"}]"), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			// An empty stored array leaves the list with no adapter at all, rather than an empty
			// one.
			if (listmap.size() != 0) {
				bookmarkList.setAdapter(new Recyclerview1Adapter(listmap));
			}
			
		} catch (Exception e) {
		}
		AppCompatImageView bookmarkAdd = view.findViewById(R.id.addwz);
		bookmarkAdd.setOnClickListener(this::buildAddFavoriteDialog);
		
		LinearLayoutCompat drawerBar = view.findViewById(R.id.layoutDrawerContainer);
		// Forces the drawer container visible whatever its layout state.
		drawerBar.setVisibility(View.VISIBLE);
		RecyclerView recommendList = view.findViewById(R.id.tuijian_recommend_list);
		// 随机取两条推荐网址
		HttpRequest request = HttpRequest.create(requireContext(), "http://king.1foo.com/api/");
		request.addParam("Charset", "UTF-8");
		request.callback = new ResponseCallback(){
			@Override
			public void onResponse(String content, Exception error) {
				// Network errors and empty bodies end silently and leave the recommendation list
				// unchanged.
				if (error != null || TextUtils.isEmpty(content)) {
					return;
				}
				HashMap<String, Object> jsonMap;
				try {
					jsonMap = new Gson().fromJson(content, new TypeToken<HashMap<String, Object>>() {}.getType());
				} catch (Exception e) {
					return;
				}
				if (jsonMap == null) {
					return;
				}
				
				
					HashMap<String, Object> data;
					try {
						// Round-trips the nested "data" value through JSON to get a plain HashMap.
						// If the key is missing, it serialises to null, parses back to null, and
						// the check below returns.
						data = new Gson().fromJson(new Gson().toJson(jsonMap.get("data")), new TypeToken<HashMap<String, Object>>() {}.getType());
					} catch (Exception e) {
						return;
					}
					if (data == null) {
						return;
					}
					
					
					
					ArrayList<HashMap<String, Object>> itemList;
					try {
						// The same round trip for data.list. A missing or empty list stops here,
						// which also keeps nextInt below from receiving zero, a value it rejects
						// with an exception.
						itemList = new Gson().fromJson(new Gson().toJson(data.get("list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
					} catch (Exception e) {
						return;
					}
					if (itemList == null || itemList.isEmpty()) {
						return;
					}
					
					
						ArrayList<HashMap<String, Object>> recommendData = new ArrayList<>();
						
						
						// nextInt(size) already yields 0..size-1, so the modulo by size+1 leaves
						// it unchanged: with 5 items nextInt returns 0..4, and 4 % 6 is 4. The two
						// draws are independent, so both slots can show the same entry.
						int randomIndex1 = new Random().nextInt(itemList.size()) % (itemList.size() + 1);
											int randomIndex2 = new Random().nextInt(itemList.size()) % (itemList.size() + 1);
											// A JSON null element parses to a null map. If either
											// pick is null, the whole update is dropped.
											if (itemList.get(randomIndex1) == null || itemList.get(randomIndex2) == null) {
												return;
											}
											
											HashMap<String, Object> item1 = new HashMap<>();
											// Remote entries use "link" while the adapter reads
											// "url", so each pick is copied into a new map under
											// the adapter's keys. String.valueOf turns a missing
											// field into the text "null".
											item1.put("name", String.valueOf(itemList.get(randomIndex1).get("name")));
											item1.put("url", String.valueOf(itemList.get(randomIndex1).get("link")));
									        recommendData.add(item1);
									        
									        HashMap<String, Object> item2 = new HashMap<>();
									        item2.put("name", String.valueOf(itemList.get(randomIndex2).get("name")));
								            item2.put("url", String.valueOf(itemList.get(randomIndex2).get("link")));
									        recommendData.add(item2);
											// Animates the layout change caused by swapping in the
											// new adapter.
											TransitionManager.beginDelayedTransition(root);
											
												recommendList.setAdapter(new Recyclerview1Adapter(recommendData));
												((RecyclerView.Adapter)Objects.requireNonNull(recommendList.getAdapter())).notifyDataSetChanged();
				

				
			}
		};
		request.execute();
		
		MaterialCardView recommendButton = view.findViewById(R.id.tuijian_1);
		recommendButton.setOnClickListener(this::openYszd);
		
		
		
		// 返回结果视图
		return view;
	}
	
	
	
	/**
	 * Factory with no arguments; the fragment is created without a bundle.
	 */
	public static Home11Fragment newInstance() {
		return new Home11Fragment();
	}
	
	
	/**
	 * Spins the refresh icon one full turn over 400 ms and refetches the quote at the same moment.
	 * The spin does not wait for the response, and a second click restarts the spin from 0
	 * degrees.
	 */
	private void refreshQuoteAnimated(AppCompatImageView refreshIcon, AppCompatTextView quoteText, View clickedView) {
		objectAnimator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0, 360);
		objectAnimator.setDuration(400);
		objectAnimator.start();
		yiyan_text(quoteText);
	}

	public static void refreshQuote(Home11Fragment fragment, AppCompatImageView refreshIcon, AppCompatTextView quoteText, View clickedView) {
		fragment.refreshQuoteAnimated(refreshIcon, quoteText, clickedView);
	}
	// 获取一言并显示
	private void yiyan_text(AppCompatTextView textView) {
		// The encode=text query asks the service for the bare quote string, so the body is shown
		// as it is, with no JSON parsing.
		HttpRequest request = HttpRequest.create(requireContext(), "https://v1.hitokoto.cn/?encode=text");
		request.addParam("Charset", "UTF-8");
		request.callback = new ResponseCallback(){
			@Override
			public void onResponse(String content, Exception error) {
				
				
				// The transition begins before the error check, so it starts even when nothing
				// changes.
				TransitionManager.beginDelayedTransition(root);
				
				
				// Only null is rejected; an empty body is shown as empty text.
				if (error != null || content == null) {
					return;
				}
				textView.setText(content);
				
			}
		};
		request.execute();
	}
	
	
	/**
	 * Builds the add-bookmark dialog from a custom layout with two text fields and two buttons.
	 * Validation and saving happen in saveFavorite.
	 */
	private void buildAddFavoriteDialog(View view) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
		// 对话框标题
		dialog.setTitle("添加收藏");
		// 对话框消息
		dialog.setMessage("收藏您经常用到的网址");
		View dialogView = View.inflate(requireContext(), 2131493054, null);
		// 使活动视图成为对话框视图
		dialog.setView(dialogView);
		MaterialButton positiveBtn = dialogView.findViewById(R.id.ok);
		MaterialButton negativeBtn = dialogView.findViewById(R.id.cancel);
		TextInputLayout textInputLayout = dialogView.findViewById(R.id.a1);
		TextInputEditText textInputEditText = dialogView.findViewById(R.id.a_shuru);
		TextInputLayout textInputLayout2 = dialogView.findViewById(R.id.a2);
		TextInputEditText textInputEditText2 = dialogView.findViewById(R.id.a1_shuru);
		
		
		
			textInputLayout.setHint("请输入名称");
			textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			// Editing a field clears its error state, so an error from a failed save disappears as
			// soon as the user types again. The second field below does the same.
			textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void  beforeTextChanged(CharSequence charSequence, int _param2, int _param3, int _param4) {
					textInputLayout.setErrorEnabled(false);
				}
				@Override
				public void  onTextChanged(CharSequence charSequence, int _param2, int _param3, int _param4) {
					
				}
				@Override
				public void  afterTextChanged(Editable editable) {
					
				}
			});
			
			textInputLayout2.setHint("请输入网址");
			textInputEditText2.setInputType(InputType.TYPE_CLASS_TEXT);
			textInputEditText2.addTextChangedListener(new TextWatcher() {
				@Override
				public void  beforeTextChanged(CharSequence charSequence, int _param2, int _param3, int _param4) {
					textInputLayout2.setErrorEnabled(false);
				}
				@Override
				public void  onTextChanged(CharSequence charSequence, int _param2, int _param3, int _param4) {
					
				}
				@Override
				public void  afterTextChanged(Editable editable) {
					
				}
			});
			
		positiveBtn.setText(2131689811);
		positiveBtn.setBackgroundColor(requireContext().getResources().getColor(2131099838));
		negativeBtn.setText(2131689986);
		negativeBtn.setBackgroundColor(requireContext().getResources().getColor(2131100029));
		// The button with id ok only dismisses. The button with id cancel runs saveFavorite, which
		// validates and stores the entry.
		positiveBtn.setOnClickListener(clickedView -> closeDialog(dialog, clickedView));
		negativeBtn.setOnClickListener(clickedView -> saveFavorite(textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, dialog, clickedView));
		dialog.show();
		// 取出当前对话框的所有属性
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		// Integer arithmetic sets the width to about nine tenths of the screen, rounded down to a
		// multiple of nine: 1080 px gives 1080/10 = 108, times 9 = 972, and 1085 px also gives
		// 972.
		attributes.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(attributes);
		
		
			
		
		
	}
	
	public static void closeDialog(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	/**
	 * Checks the name first and then the URL. The first empty field gets an error, and the dialog
	 * stays open.
	 */
	private void saveFavorite(TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText urlInput, TextInputLayout urlLayout, AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(nameInput.getText())) {
            nameLayout.setError("请输入内容");
            nameLayout.setErrorEnabled(true);
            return;
        }

        if (TextUtils.isEmpty(urlInput.getText())) {
            urlLayout.setError("请输入网址");
            urlLayout.setErrorEnabled(true);
            return;
        }

        // The dialog closes only once both fields are filled. The entry is appended at the end, so
        // the same name and URL can be saved twice.
        dialog.dismiss();
        HashMap<String, Object> bookmark = new HashMap<>();
        bookmark.put("name", String.valueOf(nameInput.getText()));
        bookmark.put("url", String.valueOf(urlInput.getText()));
        listmap.add(listmap.size(), bookmark);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so the getString right after sees it.
        bookmarkPrefs.edit().putString("wz", new Gson().toJson(listmap)).apply();

        try {
            String savedData = bookmarkPrefs.getString("wz", "[{\"name\": \"百度一下\",\"url\": \"https://m.baidu.com/\"}]");
            // Reading back replaces listmap with a new list built from the stored form, so memory
            // and storage match.
            listmap = new Gson().fromJson(savedData, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            if (listmap.size() != 0) {
                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                // A new adapter wrapping the new listmap keeps the adapter's _data identical to
                // listmap, which removeBookmark depends on.
                bookmarkList.setAdapter(new Recyclerview1Adapter(listmap));
            }
        } catch (Exception e) {
        }
    }

	public static void addFavorite(Home11Fragment fragment, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText urlInput, TextInputLayout urlLayout, AlertDialog dialog, View view) {
		fragment.saveFavorite(nameInput, nameLayout, urlInput, urlLayout, dialog, view);
	}
	public static void showGoalDialog(Home11Fragment fragment, AppCompatTextView goalText, View clickedView) {
		fragment.buildGoalDialog(goalText, clickedView);
	}
	/**
	 * Goal editor with one text field; confirming replaces the stored goal.
	 */
	private void buildGoalDialog(AppCompatTextView goalText, View clickedView) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
		// 对话框标题
		dialog.setTitle("设定目标");
		// 对话框消息
		dialog.setMessage("为自己设定一个小目标吧");
		View dialogView = View.inflate(requireContext(), 2131493053, null);
		// 使活动视图成为对话框视图
		dialog.setView(dialogView);
		MaterialButton positiveBtn = dialogView.findViewById(R.id.ok);
		MaterialButton negativeBtn = dialogView.findViewById(R.id.cancel);
		TextInputLayout textInputLayout = dialogView.findViewById(R.id.a1);
		TextInputEditText textInputEditText = dialogView.findViewById(R.id.a_shuru);
		
		
		
			textInputLayout.setHint("请输入内容");
			textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void  beforeTextChanged(CharSequence charSequence, int _param2, int _param3, int _param4) {
					textInputLayout.setErrorEnabled(false);
				}
				@Override
				public void  onTextChanged(CharSequence charSequence, int _param2, int _param3, int _param4) {
					
				}
				@Override
				public void  afterTextChanged(Editable editable) {
					
				}
			});
			
		positiveBtn.setText(2131689811);
		positiveBtn.setBackgroundColor(requireContext().getResources().getColor(2131099838));
		negativeBtn.setText(2131689986);
		negativeBtn.setBackgroundColor(requireContext().getResources().getColor(2131100029));
		positiveBtn.setOnClickListener(clickedView2 -> closeDialog2(dialog, clickedView2));
		// The button with id cancel validates and saves. An empty field sets an error and keeps
		// the dialog open.
		negativeBtn.setOnClickListener(clickedView2 -> {
            if (TextUtils.isEmpty(textInputEditText.getText())) {
                textInputLayout.setError("请输入内容");
                textInputLayout.setErrorEnabled(true);
                return;
            }
            dialog.dismiss();
            // The goal is written and then read back for display, so the label shows exactly what
            // was stored.
            goalPrefs.edit().putString("mb", String.valueOf(textInputEditText.getText())).apply();
            goalText.setText(goalPrefs.getString("mb", "你还没有设置目标哦"));
        });
		dialog.show();
		// 取出当前对话框的所有属性
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		// Same nine-tenths width rule as the bookmark dialog: 1080 px gives 972.
		attributes.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(attributes);
		
		
			
		
		
	}
	
	public static void closeDialog2(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	
	/**
	 * Adapter for both the bookmark and recommendation lists. As an inner class it reaches the
	 * fragment's context, preferences and listmap. It keeps the passed list by reference, so
	 * removals change the caller's list.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>{
		
		
		public ArrayList<HashMap<String, Object>> _data;
				public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
					_data = _arr;
			}
				public class ViewHolder extends RecyclerView.ViewHolder{
					public ViewHolder(View v) {
						super(v);
				}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Rows are inflated with no parent and then given full width and wrap-content height,
			// because inflating without a parent drops the row layout's own root parameters.
			View _v = _inflater.inflate(2131493102, null);
			@SuppressWarnings("deprecation")
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView linear_1 = _view.findViewById(R.id.linear_1);
			TextView name = _view.findViewById(R.id.name);
			TextView url = _view.findViewById(R.id.url);
			// Values are cast to CharSequence, so each entry needs name and url as strings. Both
			// list sources store strings there.
			name.setText((CharSequence) _data.get((int)_position).get("name"));
			url.setText((CharSequence) _data.get((int)_position).get("url"));
			
			// The bound position is captured in both listeners. After a removal,
			// notifyDataSetChanged or a fresh adapter rebinds every row, so the captured positions
			// are refreshed.
			linear_1.setOnClickListener(clickedView -> launchBookmarkUrl(_position, clickedView));
			linear_1.setOnLongClickListener(clickedView -> showDeleteConfirm(_position, clickedView));
			
		}
		
		private void launchBookmarkUrl(int position, View view) {
            // getContext and startActivity here belong to the enclosing fragment, since the
            // adapter is an inner class.
            Intent intent = new Intent((Activity) getContext(), BrowserActivity.class);
            intent.putExtra("网址", (String) _data.get(position).get("url"));
            startActivity(intent);
		}

		public static void openBookmarkUrl(Recyclerview1Adapter adapter, int position, View view) {
			adapter.launchBookmarkUrl(position, view);
		}
		/**
		 * Called from the show listener, once the dialog's buttons exist. Setting click listeners
		 * directly on the buttons replaces the dialog's own handling, which would otherwise
		 * dismiss it, so each handler dismisses the dialog itself.
		 */
		private void configureDialogButtons(AlertDialog dialog, int position, DialogInterface dialogInterface) {
            Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            positiveBtn.setOnClickListener(clickedView -> removeBookmark(dialog, position, clickedView));
            negativeBtn.setOnClickListener(clickedView -> closeDialog3(dialog, clickedView));
        }

		public static void bindDialogButtons(Recyclerview1Adapter adapter, AlertDialog dialog, int position, DialogInterface dialogInterface) {
			adapter.configureDialogButtons(dialog, position, dialogInterface);
		}
		
		public static boolean handleLongClick(Recyclerview1Adapter adapter, int position, View view) {
			return adapter.showDeleteConfirm(position, view);
		}

		/**
		 * Returns true so the long press is consumed and no ordinary click follows it.
		 */
		private boolean showDeleteConfirm(int position, View view) {
            // Both buttons are created with null listeners and wired in configureDialogButtons
            // once the dialog is shown.
            AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(2131689794, null)
                .setNegativeButton(2131689811, null)
                .create();

            dialog.setTitle("温馨提示");
            dialog.setMessage("您是否要删除该条网址收藏？");
            dialog.setOnShowListener(dialogInterface -> configureDialogButtons(dialog, position, dialogInterface));
            dialog.show();

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);

            return true;
        }
		private void removeBookmark(AlertDialog dialog, int position, View view) {
            dialog.dismiss();
            // Identity check: a list other than listmap belongs to the recommendations. Those
            // entries are only removed from memory and redrawn, and storage is not touched.
            if (_data != listmap) {
                _data.remove(position);
                notifyDataSetChanged();
                return;
            }
            // Bookmark removal follows the save path: remove the entry, write the JSON, read it
            // back, then rebuild the adapter.
            listmap.remove(position);
            bookmarkPrefs.edit().putString("wz", new Gson().toJson(listmap)).apply();
            try {
                String savedData = bookmarkPrefs.getString("wz", "[{\"name\": \"百度一下\",\"url\": \"https://m.baidu.com/\"}]");
                listmap = new Gson().fromJson(savedData, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                if (listmap.size() != 0) {
                    TransitionManager.beginDelayedTransition(root, new AutoTransition());
                    bookmarkList.setAdapter(new Recyclerview1Adapter(listmap));
                } else {
                    TransitionManager.beginDelayedTransition(root, new AutoTransition());
                    bookmarkList.setAdapter(null);
                }
            } catch (Exception e) {
            }
        }

		public static void onDialogItemClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
			adapter.removeBookmark(dialog, position, view);
		}
		public static void closeDialog3(AlertDialog dialog, View view) {
            dialog.dismiss();
        }
	}
}
