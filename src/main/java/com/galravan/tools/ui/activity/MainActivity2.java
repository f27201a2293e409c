/*
 * Runs a main screen built on a three-page pager. onCreate binds the views, styles the status bar
 * and opens the page saved under 启动页. It then wires the cards and icons to listener objects, asks
 * for storage access if it is missing, and finally resolves the server host before starting the
 * update check and ad setup. onResume repaints the top bar and root background from a saved color
 * and an optional image file. Listener classes call the public static on…Click methods, and each
 * of those forwards to one private handler.
 */
package com.galravan.tools.ui.activity;

import android.Manifest;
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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.ui.adapter.MainPagerAdapter;
import com.galravan.tools.ui.widget.NoScrollViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.umeng.umzid.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.listeners2.MenuItemClickListener;
import app.listeners2.DialogShowListener;

import app.collect.CopyClickListener;
import app.collect.HostChecker;
import app.collect.UpdateChecker;

import app.listeners3.MainActivity2ClickListenerA;
import app.listeners3.MainActivity2ClickListenerB;
import app.listeners3.MainActivityClickListener;
import app.listeners3.MainClickListener;
import app.listeners3.NoticeDialogShowListener;

import app.util.AppInfo;
import app.util.DialogHelper;
import util.PreferenceUtils;
import app.util.StorageUtils;

import com.gyf.immersionbar.ImmersionBar;

import permissions.PermissionChecker;
import permissions.PermissionListener;

import http.HttpRequest;

import callback.ResponseCallback;

import app.config.UrlConfig;

import app.ads.AdManager;
import app.ads.AdvertTaker;

import app.api.ApiClient;

import app.compat.CoroutineUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainActivity2 extends AppCompatActivity {
    private String TAG = "MainActivity2";

    @BindView(R.id.root)
    public CoordinatorLayout root;

    @BindView(R.id.menu)
    public AppCompatImageView menu;

    @BindView(R.id.card1)
    public MaterialCardView card1;

    @BindView(R.id.card2)
    public MaterialCardView card2;

    @BindView(R.id.card3)
    public MaterialCardView card3;

    @BindView(R.id.card4)
    public MaterialCardView card4;

    @BindView(R.id.setting)
    public AppCompatImageView setting;

    @BindView(R.id.topLayout)
    public LinearLayoutCompat topLayout;

    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;

    @BindView(R.id.search)
    public MaterialCardView search;

    /**
     * Each preference file is read with a key of the same name; only the background-color file is
     * read again after onCreate.
     */
    private SharedPreferences startPagePrefs;
    private SharedPreferences backgroundImagePrefs;
    private SharedPreferences backgroundColorPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);
        // Must follow setContentView, because binding looks the ids up in the layout that was just
        // inflated.
        ButterKnife.bind(this);
        startPagePrefs = getSharedPreferences("启动页", Context.MODE_PRIVATE);
        backgroundImagePrefs = getSharedPreferences("背景图", Context.MODE_PRIVATE);
        backgroundColorPrefs = getSharedPreferences("背景色", Context.MODE_PRIVATE);

        // fitsSystemWindows keeps content out from under the status bar, and the dark font keeps
        // its icons visible on a light bar.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.statusBarColor(backgroundColorPrefs.getString("背景色", "#5187F4"));
        bar.statusBarColor(R.color.colorStatusBar);
        bar.statusBarDarkFont(true);
        bar.init();
        // An offscreen limit of 3 covers every page of a three-page adapter, so no page fragment
        // is torn down when the user switches pages.
        MainPagerAdapter adapter = new MainPagerAdapter(getApplicationContext(), getSupportFragmentManager(), 3);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setScrollable(true);
        // This runs before the listener below is attached, so opening on page 0 does not start the
        // config fetch. The default of 1 opens the middle page, and ViewPager clamps a stored
        // value that lies outside the adapter's range.
        viewPager.setCurrentItem(startPagePrefs.getInt("启动页", 1));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int selectIndex) {
                // Only selecting the first page leads to the check. firstTime defaults to 0 when
                // it is unset, so the elapsed time is counted from the epoch and the fetch goes
                // ahead.
                if (selectIndex == 0) {
                    MainActivity2 activity = MainActivity2.this;
                    long firstTime = (Long) PreferenceUtils.get("firstTime", 0L);
                    Date date = new Date(firstTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);
                    Date now = new Date();
                    now.getTime();
                    // Only fetch the config once more than 31 days have passed since the stored first time
                    if ((now.getTime() - date.getTime()) / 86400000 > 31L) {
                        // 86400000 is milliseconds per day, and the integer division truncates:
                        // 31.9 days gives 31 and skips the fetch, while 32 days proceeds. Any
                        // exception from the network check or the request setup is only printed.
                        try {
                            if (AppInfo.isNetworkConnected(activity)) {
                                // Uses a 10 second connect timeout and a 20 second read timeout.
                                // enqueue runs the GET asynchronously, and the
                                // app.util.UpdateChecker callback handles the reply; the full name
                                // keeps it apart from the app.collect.UpdateChecker imported
                                // above.
                                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                                TimeUnit unit = TimeUnit.SECONDS;
                                clientBuilder.connectTimeout(10L, unit);
                                clientBuilder.readTimeout(20L, unit);
                                OkHttpClient client = clientBuilder.build();
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.method("GET", null);
                                requestBuilder.url("https://tool.apphost.example/config/config.php");
                                Call call = client.newCall(requestBuilder.build());
                                app.util.UpdateChecker callback = new app.util.UpdateChecker(client, activity, false);
                                call.enqueue(callback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // The same three listener classes are reused with index 1 for the icons below and with
        // indices 2 and 3 in the menu sheet.
        card1.setOnClickListener(new MainActivity2ClickListenerB(this,0));
        card2.setOnClickListener(new MainActivityClickListener(this,0));
        card3.setOnClickListener(new MainActivity2ClickListenerA(this,0));

        boolean hasPermission = PermissionChecker.hasPermission(this,Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (!hasPermission) {
            // Both buttons get null handlers here. setupPermissionButtons attaches the real ones
            // once the dialog is shown, and DialogShowListener is how it gets called.
            AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                    .setPositiveButton(2131689975, null)
                    .setNegativeButton(R.string.CANCEL, null)
                    .create();
            dialog.setTitle(getString(R.string.tips));
            String text = getString(R.string.permission_text);
            dialog.setMessage(Html.fromHtml(text));
            dialog.setOnShowListener(new DialogShowListener(this,dialog));
            dialog.show();
            // The width is changed after show(). With integer division a 1080 px screen gives 108
            // * 9 = 972, and 1085 px also gives 972.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int displayWidth = dm.widthPixels;
            layoutParams.width = (int) (displayWidth / 10 * 9);
            dialog.getWindow().setAttributes(layoutParams);
        }

        search.setOnClickListener(new MainActivity2ClickListenerB(this,1));
        menu.setOnClickListener(new MainActivityClickListener(this,1));
        setting.setOnClickListener(new MainActivity2ClickListenerA(this,1));
        // init starts the host check; test() is a no-op that runs last.
        init();

        test();
    }
    /**
     * Asks HostChecker for a working host, starting from UrlConfig.host, and reacts in one of two
     * callbacks. Any exception thrown while starting the check is printed and otherwise ignored.
     */
    private void init() {
        try {
            HostChecker.checkNetworkAndRun(this, UrlConfig.host, new HostChecker.ResultCallback() {
                @Override
                public void onSuccess(String host) {
                    // The order is fixed: store the resolved host in the shared static, run a
                    // non-forced update check, set the ad base URL before manager.init, then hand
                    // the manager to a background thread through AdvertTaker. An exception at any
                    // step skips the rest.
                    try {
                        UrlConfig.host = host;
                        UpdateChecker.checkUpdate(MainActivity2.this,false);
                        AdManager manager = AdManager.INSTANCE;
                        ApiClient.baseUrl = "http://adverts.apphost.example";
                        manager.init(10015L, MainActivity2.this);
                        CoroutineUtils.startThread(new AdvertTaker(manager));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String code) {
                    Context context = MainActivity2.this;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    String message = "服务器初始化失败，可能会导致软件无法正常使用。建议重启应用或者切换网络。<br/><br/>如频繁弹出此公告，请关注微信公众号：<font color = '#F44236'>" + "示例公众号" + "</font> 回复：<font color = '#F44236'>" + context.getString(R.string.app_name) + "</font>，获取最新版本。";
                    builder.setTitle("温馨提示")
                            .setMessage(Html.fromHtml(message))
                            .setPositiveButton("确定", null)
                            .setNegativeButton("复制公众号", new CopyClickListener(context, "示例公众号")).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Everything below sits inside one try. If the saved color is malformed, Color.parseColor
        // throws and the empty catch leaves the views as they were.
        try {
            // Whether this file exists decides between an image background and a plain tint.
            String bgPath = StorageUtils.getRootPath() + "/宇宙工具箱/.背景图.png";
            Boolean hasBgImage = StorageUtils.exists(bgPath);

            ImmersionBar bar = ImmersionBar.with(this);
            bar.fitsSystemWindows(true);
            bar.statusBarColor(backgroundColorPrefs.getString("背景色", "#5187F4"));
            bar.statusBarColor(R.color.colorStatusBar);
            bar.statusBarDarkFont(true);
            bar.init();

            // Both branches give the top bar the saved color (default #5187F4) and differ only in
            // the root background.
            if (hasBgImage) {
                int color = Color.parseColor(backgroundColorPrefs.getString("背景色", "#5187F4"));
                DialogHelper.setRoundedRippleBackground(this, topLayout, color, 0, 0, 0, 40, 40);
                // Decoded with 1024 passed as both requested dimensions, then wrapped in a
                // drawable for the root layout.
                Bitmap originalBitmap = StorageUtils.decodeSampledBitmap(bgPath, 1024, 1024);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(originalBitmap);
                root.setBackground(bitmapDrawable);
            } else {
                int color = Color.parseColor(backgroundColorPrefs.getString("背景色", "#5187F4"));

                DialogHelper.setRoundedRippleBackground(this, topLayout, color, 0, 0, 0, 40, 40);
                root.setBackgroundColor(getResources().getColor(R.color.white_a20));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * These three handlers jump the pager straight to page 0, 1 or 2. The View argument is unused
     * and only matches the listener call shape.
     */
    private void selectFirstPage(View view) {
        viewPager.setCurrentItem(0);
    }

    private void selectSecondPage(View view) {
        viewPager.setCurrentItem(1);
    }

    private void selectThirdPage(View view) {
        viewPager.setCurrentItem(2);
    }

    /**
     * Closes the explanation dialog before the system request. A grant needs no action. A denial
     * with never set means the system will not ask again, so the user is sent to the app's
     * permission settings.
     */
    private void requestStoragePermission(AlertDialog dialog, View view) {
        dialog.dismiss();
        PermissionChecker checker = new PermissionChecker(this);
        checker.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        checker.request(new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    PermissionChecker.openPermissionSettings(MainActivity2.this, permissions);
                }
            }
        });
    }

    /**
     * Static, because closing the dialog needs nothing from the activity.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Runs from the show listener, because AlertDialog creates its buttons only when it is shown.
     * Setting a listener on the Button itself replaces the dialog's automatic dismiss, so each
     * listener decides when the dialog closes.
     */
    private void setupPermissionButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new MainClickListener(this, dialog));
        negativeButton.setOnClickListener(new MenuItemClickListener(dialog, 3));
    }

    private void openSearch(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    private void checkUpdate(View view) {
        UpdateChecker.checkUpdate(this, true);
    }

    /**
     * Opens a group card through a custom URI scheme. If no installed app handles it,
     * startActivity throws, the exception is swallowed and nothing happens.
     */
    private void joinQqGroup(View view) {
        String groupNumber = UrlConfig.groupNumber;
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + groupNumber
                + "&card_type=group&source=qrcode"));
        try {
            startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    /**
     * Shows a loading dialog, fetches the notice asynchronously, and replaces the loading dialog
     * with either a toast or a notice dialog.
     */
    private void showNotice(View view) {
        DialogHelper.showLoadingDialog(this);
        HttpRequest request = HttpRequest.create(this, UrlConfig.getNoticeUrl());
        request.addHeader("Charset", "UTF-8");
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception error) {
                // Dismissed before the error check, so the loading dialog closes on both outcomes.
                DialogHelper.currentDialog.dismiss();
                if (error != null) {
                    Toast.makeText(MainActivity2.this, "获取公告失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    AlertDialog dialog = new MaterialAlertDialogBuilder(MainActivity2.this)
                            .setPositiveButton(2131689986, null)
                            .setNegativeButton(2131689811, null)
                            .create();
                    dialog.setTitle(MainActivity2.this.getString(2131689938));
                    // The response goes in as a plain String, so it is shown as text, unlike the
                    // HTML messages elsewhere.
                    dialog.setMessage(response);
                    dialog.setOnShowListener(new NoticeDialogShowListener(dialog));
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    // Same 9/10 width rule as the permission dialog, with the same integer
                    // truncation.
                    layoutParams.width = MainActivity2.this.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                    dialog.getWindow().setAttributes(layoutParams);
                } catch (Exception ignore) {
                }
            }
        };
        request.send();
    }

    private void openFeedback(View view) {
        Intent intent = new Intent();
        // The page address travels in the extra keyed 网址.
        intent.putExtra("网址", "https://support.qq.com/product/PRODUCT_ID");
        intent.setClass(this, BrowserActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the same toast as showUnfinishedTip but is reached through a different entry point.
     */
    private void showUnfinishedToast(View view) {
        Toast.makeText(this, "暂未完工", Toast.LENGTH_SHORT).show();
    }

    private void showUnfinishedTip(View view) {
        Toast.makeText(this, "暂未完工", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the bottom menu each time it opens and shows the app version name in it. Its six
     * cards reuse the three listener classes with indices 2 and 3.
     */
    private void showMenuSheet(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, 2131755245);
        View sheetView = getLayoutInflater().inflate(2131493059, null);
        ((AppCompatTextView) sheetView.findViewById(2131297189)).setText("版本：" + AppInfo.getVersionName(this));
        dialog.setContentView(sheetView);
        // A color of 0 is fully transparent, which clears that view's background.
        dialog.getWindow().findViewById(2131296506).setBackgroundColor(0);
        dialog.show();
        // Binding ImmersionBar to the dialog styles the sheet's own window, since it does not
        // share the activity's bar settings.
        ImmersionBar bar = ImmersionBar.with(this, dialog);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.colorStatusBar);
        bar.statusBarDarkFont(true, 0.2F);
        bar.init();
        ((MaterialCardView) sheetView.findViewById(2131296687)).setOnClickListener(new MainActivity2ClickListenerB(this, 2));
        ((MaterialCardView) sheetView.findViewById(2131296588)).setOnClickListener(new MainActivityClickListener(this, 2));
        ((MaterialCardView) sheetView.findViewById(2131296602)).setOnClickListener(new MainActivity2ClickListenerA(this, 2));
        ((MaterialCardView) sheetView.findViewById(2131297242)).setOnClickListener(new MainActivity2ClickListenerB(this, 3));
        ((MaterialCardView) sheetView.findViewById(2131297246)).setOnClickListener(new MainActivityClickListener(this, 3));
        ((MaterialCardView) sheetView.findViewById(2131296587)).setOnClickListener(new MainActivity2ClickListenerA(this, 3));
    }

    private void openSettings(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    // Entry points used by the click and show listener classes
    public static void onPermissionDialogShow(MainActivity2 activity, AlertDialog dialog, DialogInterface dialogInterface) {
        activity.setupPermissionButtons(dialog, dialogInterface);
    }

    public static void onNoticeClick(MainActivity2 activity, View view) {
        activity.showNotice(view);
    }

    public static void onDismissClick(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onCheckUpdateClick(MainActivity2 activity, View view) {
        activity.checkUpdate(view);
    }

    public static void onQqGroupClick(MainActivity2 activity, View view) {
        activity.joinQqGroup(view);
    }

    public static void onUnfinishedTipClick(MainActivity2 activity, View view) {
        activity.showUnfinishedTip(view);
    }

    public static void onMenuClick(MainActivity2 activity, View view) {
        activity.showMenuSheet(view);
    }

    public static void onSettingClick(MainActivity2 activity, View view) {
        activity.openSettings(view);
    }

    public static void onPermissionConfirmClick(MainActivity2 activity, AlertDialog dialog, View view) {
        activity.requestStoragePermission(dialog, view);
    }

    public static void onFirstCardClick(MainActivity2 activity, View view) {
        activity.selectFirstPage(view);
    }

    public static void onFeedbackClick(MainActivity2 activity, View view) {
        activity.openFeedback(view);
    }

    public static void onSecondCardClick(MainActivity2 activity, View view) {
        activity.selectSecondPage(view);
    }

    public static void onThirdCardClick(MainActivity2 activity, View view) {
        activity.selectThirdPage(view);
    }

    public static void onSearchClick(MainActivity2 activity, View view) {
        activity.openSearch(view);
    }

    public static void onUnfinishedToastClick(MainActivity2 activity, View view) {
        activity.showUnfinishedToast(view);
    }

    /**
     * No-op; called at the end of onCreate.
     */
    private void test() {
    }

    /**
     * No-op with a View parameter.
     */
    public void test(View view) {
    }

}
