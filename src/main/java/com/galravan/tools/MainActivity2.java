/*
 * Runs the app's main screen: a three-page pager switched by three cards, plus search, menu and
 * setting views that open other screens or a bottom sheet. onCreate binds the views, opens the
 * preference stores, styles the status bar and restores the saved page. It then asks for a
 * permission through a dialog when that permission is not yet granted, and starts the version
 * check in init(). Selecting page 0 can start a network request handled by UpdateResponseHandler
 * when a stored timestamp is more than 31 days old. onResume restyles the status bar and
 * backgrounds every time the activity resumes. The bottom sheet's cards route to the small
 * handlers near the end of the class.
 */
package com.galravan.tools;

import executor.TaskRunner;

import timing.TimeConstants;

import helper.DialogShowListener;
import helper.StringDecoder;

import config.AppInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.adapter.MainPagerAdapter;
import com.galravan.tools.widget.NoScrollViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.umeng.umzid.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import statusbar.ConfigManager;
import statusbar.StatusBarConfig;

import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;

import update.UpdateDownloader;

import callback.ResponseCallback;

import request.RequestManager;
import request.RequestTask;

import netconfig.NetConfig;

import feature.FeatureToggler;
import feature.OpenLinkListener;
import feature.UpdateChecker;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import utils.AppConstants;
import utils.AppUtils;
import utils.FileStorage;
import utils.NetworkUtils;
import utils.PrefsUtils;
import utils.UpdateResponseHandler;

/**
 * Every BindView field is null until ButterKnife.bind runs in onCreate, so nothing may touch these
 * views before that call.
 */
public class MainActivity2 extends AppCompatActivity {

    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;

    @BindView(R.id.root)
    public CoordinatorLayout root;

    @BindView(R.id.card1)
    public MaterialCardView card1;

    @BindView(R.id.card2)
    public MaterialCardView card2;

    @BindView(R.id.card3)
    public MaterialCardView card3;

    @BindView(R.id.search)
    public MaterialCardView search;

    @BindView(R.id.menu)
    public AppCompatImageView menu;

    @BindView(R.id.setting)
    public AppCompatImageView setting;

    @BindView(R.id.topLayout)
    public LinearLayoutCompat topLayout;

    /**
     * Holds the starting page index read when the pager is set up; the default is page 1 when no
     * value is stored.
     */
    private SharedPreferences tabPrefs;
    private SharedPreferences appPrefs;
    /**
     * Supplies the colour strings that onCreate and onResume pass to the status bar and the top
     * layout.
     */
    private SharedPreferences themePrefs;

    private String TAG = "MainActivity2";




    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout must be set before ButterKnife.bind, because binding looks each required view
        // up in it and fails if a view is absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);


        // All three stores are opened in private mode, with names produced by StringDecoder.
        tabPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        appPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);

        themePrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);


        // Makes the status bar transparent with a dark font and gives it both the stored theme
        // colour and the background colour resource; nothing changes until apply() is called.
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.setTransparent(true);
        statusBar.setColorString(themePrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
        statusBar.setColor(R.color.color_background);
        statusBar.setDarkFont(true);
        statusBar.apply();


        // The adapter is built for three pages, so valid page indexes are 0 to 2; an offscreen
        // limit of 3 keeps all three pages alive while the user switches.
        MainPagerAdapter adapter = new MainPagerAdapter(getApplicationContext(), getSupportFragmentManager(), 3);
        //设置adapter
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setScrollable(true);
        // A saved index outside 0 to 2 is passed straight to the pager.
        viewPager.setCurrentItem(tabPrefs.getInt(StringDecoder.decode(""), 1));


        // Only onPageSelected does any work; the other two callbacks are empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Only page 0 runs the check, and it runs again on each return to that page.
                if (position == 0) {
                    com.galravan.tools.MainActivity2 activity = com.galravan.tools.MainActivity2.this;
                    int VALUE = AppConstants.VALUE;
                    StringDecoder.decode("");


                    String updateUrl = AppInfo.updateUrl;

                    // With no stored timestamp the default is 0L, so the difference is the whole
                    // current epoch time in days, far above 31, and the request fires.
                    long timestamp = (long) PrefsUtils.get(StringDecoder.decode(""), 0L);
                    Date date = new Date(timestamp);
                    Calendar cal = Calendar.getInstance(); // 当前时间
                    cal.setTime(date);
                    cal.add(Calendar.MONTH, 1);// N个月后

                    Date date1 = new Date();
                    long time = date1.getTime();
                    int VALUE1 = TimeConstants.VALUE;
                    long diff = date1.getTime() - date.getTime();
                    // 1000*60*60*24 = 86,400,000 ms per day fits in an int. Integer division
                    // truncates, so 31.9 days gives 31 and no request, while 40 days gives 40 and
                    // a request.
                    long days = diff / (1000 * 60 * 60 * 24);


                    if (days > 31) {
                        String url = StringDecoder.decode("");
                        try {
                            // When offline it returns silently; the check is tried again only on
                            // the next selection of page 0.
                            if (!NetworkUtils.isNetworkAvailable(activity)) {
                                return;
                            }

                            // A new client with a 10 s connect timeout and a 20 s read timeout is
                            // built for each check.
                            OkHttpClient client = new OkHttpClient.Builder()
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(20, TimeUnit.SECONDS)
                                    .build();

                            Request request = new Request.Builder()
                                    .get()
                                    .url(AppInfo.API_URL)
                                    .build();

                            // enqueue runs the GET asynchronously, and the result is handled by
                            // UpdateResponseHandler, which gets the client, the activity and the
                            // flag false.
                            Call call = client.newCall(request);
                            UpdateResponseHandler handler = new UpdateResponseHandler(client, activity, false);

                            call.enqueue(handler);

                        } catch (Exception e) {
                            // Failures while building or enqueuing the request are only printed;
                            // the page change still completes.
                            e.printStackTrace();
                        }
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }



        });


        // The three cards select pages 0, 1 and 2, matching the adapter's count of three.
        card1.setOnClickListener(v -> {
                selectFirstTab(v);
        });


        card2.setOnClickListener(v -> {

                selectSecondTab(v);
        });


        card3.setOnClickListener(v -> {
                selectThirdTab(v);
        });



        // Buttons are created with null listeners; real ones are attached in the show listener,
        // because the dialog's buttons can only be fetched once it is shown.
        if (!PermissionUtils.isGranted(this, StringDecoder.decode(""))) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                    .setPositiveButton(R.string.setting, null)
                    .setNegativeButton(R.string.close, null)
                    .create();

            dialog.setTitle(getString(R.string.warn)); // 弹窗标题
            dialog.setMessage(Html.fromHtml(getString(R.string.call_permission_notice))); // 弹窗的内容

            dialog.setOnShowListener(d -> {

                bindDialogButtons(dialog, d);
            });


            dialog.show();
            // The window exists only after show(). The width is 90% of the screen, divided first:
            // 1085 px gives 1085/10 = 108, times 9 = 972.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

            lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9; // 设置宽度

            dialog.getWindow().setAttributes(lp);
        }


        search.setOnClickListener(v -> {

               openSearch(v);
            });

        menu.setOnClickListener(v -> {
                showBottomSheet(v);
        });

        setting.setOnClickListener(v -> {
                openSettings(v);
        });


        init();

        test();
    }


    /**
     * Listeners set directly on the buttons replace the dialog's automatic dismissal, so each
     * handler has to dismiss the dialog itself.
     */
    private void bindDialogButtons(AlertDialog dialog, DialogInterface d) {
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        positive.setOnClickListener(v -> requestPermissions(dialog, v));
        negative.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    /**
     * Dismisses the notice first, then requests the single permission through PermissionRequest.
     */
    private void requestPermissions(AlertDialog dialog, View v) {
        dialog.dismiss();
        //申请运行权限
        PermissionRequest request = new PermissionRequest(com.galravan.tools.MainActivity2.this);
        request.addPermission(StringDecoder.decode(""));
        request.request(new PermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {

            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean foreverDenied) {
                // When the user has refused and asked not to be asked again, the only way left is
                // the app's system settings page; a normal denial does nothing.
                if (foreverDenied) {
                    PermissionRequest.openAppSettings(MainActivity2.this, deniedPermissions);
                }
            }
        });
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Starts the version check from AppInfo.updateUrl. One callback shows an update dialog, the
     * other stores the loaded value and starts requests.
     */
    private void init() {

        try {
            UpdateChecker.checkVersion(MainActivity2.this, AppInfo.updateUrl, new UpdateChecker.UpdateCallback() {
                @Override
                public void onUpdateAvailable(String latestVersionUrl) {

                    StringDecoder.decode("");

                  Context context = com.galravan.tools.MainActivity2.this;

                    List<String> notes = UpdateChecker.releaseNotes;


                    String apkUrl = StringDecoder.decode("");

                    // 构建对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // The message is built from decoded text around the download link and the app
                    // name, then rendered as HTML.
                    String releaseNotes =  StringDecoder.decode("") + apkUrl + StringDecoder.decode("") + context.getString(R.string.app_name) +  StringDecoder.decode("");

                    // The positive button has a null listener, so it only closes the dialog; the
                    // negative button opens apkUrl through OpenLinkListener.
                    builder.setTitle(StringDecoder.decode("")) // 设置标题
                            .setMessage(Html.fromHtml(releaseNotes)) // 设置更新内容
                            .setPositiveButton(StringDecoder.decode(""), null) // 关闭按钮
                            .setNegativeButton(StringDecoder.decode(""), new OpenLinkListener(context, apkUrl)) // 下载按钮
                            .show();

                }

                @Override
                public void onVersionLoaded(String version) {
                    try {
                        StringDecoder.decode("");

                        // Overwrites the shared AppInfo.updateUrl with the loaded value, so later
                        // readers of that field see the new value.
                        AppInfo.updateUrl = version;

                        StringDecoder.decode("");

                        String updateUrl = AppInfo.updateUrl;
                        // Turns the feature off here; the menu card handled by enableFeature turns
                        // it back on.
                        FeatureToggler.setEnabled(com.galravan.tools.MainActivity2.this, false);
                        RequestManager requestManager = RequestManager.INSTANCE;
                        RequestManager requestManager1 = requestManager;

                        String baseUrl = StringDecoder.decode("");

                        // Set the base URL
                        NetConfig.baseUrl = baseUrl;
                        long l = 10015L;


                        // Passes the fixed code 10015 and this activity to the shared
                        // RequestManager, then submits a RequestTask built on the same manager to
                        // TaskRunner.
                        requestManager1.request(l, com.galravan.tools.MainActivity2.this);

                        RequestTask task = new RequestTask(requestManager1);
                        TaskRunner.submit(task);


                    } catch (Exception e) {
                        // Exceptions here are printed and the rest of the callback is skipped.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    /**
     * The tab selectors take the clicked view only to fit the click listener signature; each sets
     * a fixed page index.
     */
    private void selectFirstTab(View view) {
        viewPager.setCurrentItem(0);
    }

    private void selectSecondTab(View view) {
        viewPager.setCurrentItem(1);
    }

    /**
     * Starts BrowserActivity with one string extra.
     */
    private void openBrowser(View view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(this, BrowserActivity.class);
        startActivity(intent);
    }

    private void showInfoToast(View view) {
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

    private void showNoticeToast(View view) {
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

    private void openSettings(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    private void selectThirdTab(View view) {
        viewPager.setCurrentItem(2);
    }

    private void openSearch(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * Turns on the feature that onVersionLoaded turns off.
     */
    private void enableFeature(View view) {
        FeatureToggler.setEnabled(this, true);
    }

    /**
     * Builds a view intent from the blog URL wrapped in decoded text. Any exception from
     * startActivity, such as when no activity can open the URI, is swallowed.
     */
    private void openLink(View view) {

        String blogUrl = AppInfo.blogUrl;
        Intent intent = new Intent();
        intent.setData(Uri.parse(StringDecoder.decode("") + blogUrl+ StringDecoder.decode("")));
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a loading indicator, then starts a download of the update info; the callback is
     * assigned before start() so it is in place when the result comes back.
     */
    private void checkUpdate(View view) {
        AppUtils.showLoading(MainActivity2.this);
        UpdateDownloader updater = UpdateDownloader.create(MainActivity2.this, AppInfo.getUpdateUrl());
        updater.setInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        updater.callback = new ResponseCallback() {
            @Override
            public void onResult(String result, Exception e) {
                // The loading dialog is dismissed before the result dialog is built, so it closes
                // even if building fails.
                AppUtils.loadingDialog.dismiss();

                try {
                    AlertDialog dialog = new MaterialAlertDialogBuilder(com.galravan.tools.MainActivity2.this)
                            .setPositiveButton(R.string.download, null)
                            .setNegativeButton(R.string.cancel, null)
                            .create();

                    dialog.setTitle(com.galravan.tools.MainActivity2.this.getString(R.string.app_update)); // 弹窗标题
                    dialog.setMessage(result); // 弹窗的内容

                    // Button handling is given to DialogShowListener with mode 0; the width is set
                    // to 90% of the screen after show(), as in onCreate.
                    dialog.setOnShowListener(new DialogShowListener(dialog, 0));
                    dialog.show();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9; // 设置宽度
                    dialog.getWindow().setAttributes(lp);
                } catch (Exception ignored) {

                }
            }
        };
        updater.start();
    }

    private void test() {
    }


    /**
     * Runs on every resume, so changes made in SettingActivity show up on return. Both branches
     * style the status bar and top layout the same way; they differ only in the root background.
     */
    @Override
    public void onResume() {

        super.onResume();
        try {
            if (FileStorage.exists(FileStorage.getRootDir() + StringDecoder.decode(""))) {
                StatusBarConfig statusBar = StatusBarConfig.with(this);
                statusBar.setTransparent(true);
                statusBar.setColorString(themePrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                statusBar.setColor(R.color.color_background);
                statusBar.setDarkFont(true);
                statusBar.apply();
                // Color.parseColor throws on an unrecognised stored string; the catch below then
                // leaves the previous backgrounds unchanged.
                AppUtils.applyBackground(this, topLayout, Color.parseColor(themePrefs.getString(StringDecoder.decode(""), StringDecoder.decode(""))), 0, 0, 0, 40, 40);

                // Reads the stored image, passing 1024 by 1024, and sets it as the root
                // background.
                Bitmap bitmap = FileStorage.readBitmap(FileStorage.getRootDir() + StringDecoder.decode(""), 1024, 1024);
                BitmapDrawable background = new BitmapDrawable(bitmap);


                root.setBackground(background);
            } else {
                StatusBarConfig statusBar = StatusBarConfig.with(this);
                statusBar.setTransparent(true);
                statusBar.setColorString(themePrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                statusBar.setColor(R.color.color_background);
                statusBar.setDarkFont(true);
                statusBar.apply();
                AppUtils.applyBackground(this, topLayout, Color.parseColor(themePrefs.getString(StringDecoder.decode(""), StringDecoder.decode(""))), 0, 0, 0, 40, 40);
                // Without the file the root falls back to plain white.
                root.setBackgroundColor(getResources().getColor(R.color.white));
            }


        } catch (Exception e) {

        }

    }


    /**
     * Builds and shows the menu sheet, then gives it its own status bar config.
     */
    private void showBottomSheet(View view) {
		BottomSheetDialog dialog = new BottomSheetDialog(com.galravan.tools.MainActivity2.this, R.style.AppBottomSheetDialogTheme);
		View layout = getLayoutInflater().inflate(R.layout.layout_sheet, null);
		dialog.setContentView(layout);
		// Clears the sheet container's background so only the inflated layout's own background
		// shows.
		View frameLayout = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
		dialog.show();
        int color = R.color.color_background;

            ConfigManager configManager = ConfigManager.Singleton.INSTANCE;
            // The tag includes the dialog's identity hash, so each sheet instance gets its own
            // config holder, with a dim overlay of 0.2.
            String tag = configManager.tagPrefix + System.identityHashCode(dialog);
            StatusBarConfig statusBarHolder1 = configManager.getConfigHolder(getSupportFragmentManager(), tag).get(this, dialog);
            statusBarHolder1.setDarkFont(true);
            statusBarHolder1.setColor(color);
            StatusBarConfig statusbarConfig = statusBarHolder1;
            statusbarConfig.setDimOverlay(true, 0.2F);
            statusbarConfig.apply();




		// Each card calls one handler; none of the handlers dismiss the sheet.
		MaterialCardView weCard = layout.findViewById(R.id.wechatLink);
		weCard.setOnClickListener(v -> {
            MainActivity2.this.enableFeature(v);
        });

		MaterialCardView updateCard = layout.findViewById(R.id.updateLink);
		updateCard.setOnClickListener(v ->

            MainActivity2.this.openLink(v)
        );

		MaterialCardView shareCard = layout.findViewById(R.id.shareCard);
		shareCard.setOnClickListener(v ->

            MainActivity2.this.checkUpdate(v)
        );

	MaterialCardView wxCard = layout.findViewById(R.id.wxLink);
		wxCard.setOnClickListener(v -> {
       MainActivity2.this.openBrowser(v);
		});

		MaterialCardView blogCard = layout.findViewById(R.id.blogLink);
		blogCard.setOnClickListener(v ->

            MainActivity2.this.showInfoToast(v)
        );

		MaterialCardView shareCard2 = layout.findViewById(R.id.shareCard2);
		shareCard2.setOnClickListener(v ->

            MainActivity2.this.showNoticeToast(v)
        );
    }

}
