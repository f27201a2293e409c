/*
 * Main screen that hosts a three-page ViewPager tied to a TabLayout, plus a navigation drawer
 * whose cards switch pages, check for updates, open a browser screen or show a toast. onCreate
 * sets up the status bar, toolbar and drawer, attaches the pager adapter, styles and wires the
 * drawer cards through initView, asks for a permission through a dialog when it is missing, and
 * finally fetches the toolbar subtitle over the network. The drawer's three tab cards and the
 * pager share state: every page change, from a swipe or a card click, restyles the cards so the
 * current page's card is highlighted. The public static methods near the end only forward to the
 * private handlers.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.NoticeDialogShowListener;
import common.StringDecoder;

import app.config.UrlConfig;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.ui.adapter.MainPagerAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.umeng.umzid.R;

import java.util.List;

import com.gyf.immersionbar.ImmersionBar;
import permissions.PermissionChecker;
import permissions.PermissionListener;

import http.HttpRequest;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class MainActivity extends AppCompatActivity {

    @BindView(2131297034)
    public TabLayout tabs;
    private boolean isChangingTheme = false;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131296535)
    public DrawerLayout drawerLayout;

    @BindView(2131297200)
    public ViewPager viewPager;

    @BindView(2131296536)
    public LinearLayout drawer_root;

    public boolean isDarkTheme;

    /**
     * 检查应用更新
     */
    private void checkUpdate(View view) {
        // The loading dialog must be shown before send, because the callback dismisses
        // DialogHelper.currentDialog, which this call sets up.
        DialogHelper.showLoadingDialog(this);
        String endpoint = UrlConfig.getUpdateLogUrl();
        HttpRequest request = HttpRequest.create(this, endpoint);
        // The request carries one fixed key/value parameter taken from StringDecoder.
        request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception exception) {
                // Closes the loading dialog first, whether or not the request succeeded, so the
                // result dialog is not stacked on the spinner.
                DialogHelper.currentDialog.dismiss();
                try {
                    AlertDialog dialog = new MaterialAlertDialogBuilder(MainActivity.this)
                            .setPositiveButton(R.string.ok, null)
                            .setNegativeButton(R.string.dismiss, null)
                            .create();
                    dialog.setTitle(getString(R.string.check_update));
                    // The raw response text is used as the message unchanged.
                    dialog.setMessage(response);
                    dialog.setOnShowListener(new NoticeDialogShowListener(dialog));
                    dialog.show();
                    // The width is changed after show(), once the dialog window exists, so the new
                    // layout width is the one in effect.
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    // Integer division runs before the multiply, giving roughly 90% of the screen:
                    // 1080 px gives 1080/10*9 = 972, and 1085 px also gives 972 because the
                    // remainder is dropped.
                    params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
                    dialog.getWindow().setAttributes(params);
                } catch (Exception e) {
                }
            }
        };
        request.send();
    }


    /**
     * Runs from the permission prompt's OK button: the prompt is closed first, then the system
     * permission request starts.
     */
    private void onPermissionConfirmClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        PermissionChecker permissionRequest = new PermissionChecker(this);
        permissionRequest.addPermission(StringDecoder.decode(""));
        permissionRequest.request(new PermissionListener() {
            @Override
            public void onGranted(List<String> granted, boolean ok) {
            }

            @Override
            public void onDenied(List<String> denied, boolean ok) {
                // When the flag passed to onDenied is true, the denied permissions are handed to
                // the settings screen so the user can grant them there; otherwise nothing happens.
                if (ok) {
                    PermissionChecker.openPermissionSettings(MainActivity.this, denied);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView so the annotated fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.colorStatusBar);
        statusBarConfig.navigationBarColor(R.color.colorToolbar);
        statusBarConfig.fitsSystemWindows(true);
        // init() applies the settings made on the builder above, so it has to be the last call.
        statusBarConfig.init();

        toolbar.setTitle(getString(R.string.app_name));
        // Must precede the getSupportActionBar calls below, which would otherwise return null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // A first subtitle; subTitle() at the end of onCreate replaces it if the network call
        // succeeds.
        getSupportActionBar().setSubtitle(StringDecoder.decode(""));
        // Links the toolbar's home icon to the drawer; syncState makes the icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The drawer takes two thirds of the screen width, for example 1080/3*2 = 720 px.
        drawer_root.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels / 3 * 2;
        // A transparent scrim leaves the main content undimmed while it slides with the drawer.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setDrawerElevation(DialogHelper.dpToPx(this, 8.0F));
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Slide the content along with the opening drawer
                View content = drawerLayout.getChildAt(0);
                // With scale = 1 - offset, the translation equals width * offset: a 720 px drawer
                // half open (offset 0.5) moves the content 360 px.
                float scale = 1 - slideOffset;
                content.setTranslationX(drawerView.getMeasuredWidth() * (1 - scale));
            }


            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }
        });

        // These lookups feed the adapter and tabs; initView works on the ButterKnife-bound
        // viewPager field.
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter is built for three pages, which matches the indices 0 to 2 used by the card
        // handlers and onPageSelected.
        MainPagerAdapter adapter = new MainPagerAdapter(this.getApplicationContext(), getSupportFragmentManager(), 3);
        viewPager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        // A limit of 4 is at least the page count minus one, so all three pages stay alive while
        // swiping.
        viewPager.setOffscreenPageLimit(4);
        // Runs after the adapter is set, so the page-change listener it adds observes the live
        // pager.
        initView();
        // The prompt appears only when the permission is missing; granting it skips the dialog on
        // later launches.
        if (!PermissionChecker.hasPermission(this, StringDecoder.decode(""))) {
            // The builder's null button listeners are replaced in onDialogShow, so OK starts the
            // request instead of just closing the dialog.
            AlertDialog dialog = new MaterialAlertDialogBuilder(MainActivity.this)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.CANCEL, null)
                    .create();
            dialog.setTitle(getString(R.string.tips));
            // The string resource holds HTML markup, which fromHtml renders as styled text.
            dialog.setMessage(Html.fromHtml(getString(R.string.permission_text)));
            // Button listeners are attached in the show listener because AlertDialog.getButton
            // returns the buttons only once the dialog is shown.
            dialog.setOnShowListener(dialogInterface -> onDialogShow(dialog, dialogInterface));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        }
        subTitle();
    }

    /**
     * Sends a request to a fixed endpoint and puts the response text in the toolbar subtitle.
     */
    public void subTitle() {
        String endpoint = StringDecoder.decode("");
        HttpRequest request = HttpRequest.create(this, endpoint);
        request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
        request.callback = new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception exception) {
                // On failure the method returns early, so the subtitle keeps the value set in
                // onCreate.
                if (exception != null) {
                    return;
                }
                getSupportActionBar().setSubtitle(response);
            }
        };
        request.send();
    }

    /**
     * Each page handler closes the drawer and selects its page; setCurrentItem fires
     * onPageSelected, which restyles the tab cards.
     */
    private void onPage1Click(View view) {
        drawerLayout.closeDrawer(8388611);
        viewPager.setCurrentItem(0);

    }

    private void onPage2Click(View view) {
        drawerLayout.closeDrawer(8388611);
        viewPager.setCurrentItem(1);
    }

    private void onPage3Click(View view) {
        drawerLayout.closeDrawer(8388611);
        viewPager.setCurrentItem(2);
    }

    /**
     * Opens BrowserActivity with one string extra whose key and value come from StringDecoder.
     */
    private void onBrowserClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(this, BrowserActivity.class);
        startActivity(intent);
    }

    private void onShowToast(View view) {
        // The toast text comes from StringDecoder, and the duration argument is passed as the
        // literal 0.
        Toast.makeText(this, StringDecoder.decode(""), 0).show();
    }

    /**
     * 关闭dialog消息框
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 注册dialog消息框点击事件
     */
    private void onDialogShow(AlertDialog dialog, DialogInterface dialogInterface) {
        // Overrides the default button behaviour: OK runs the permission request and Cancel only
        // closes the dialog.
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positive.setOnClickListener(view -> onPermissionConfirmClick(dialog, view));
        negative.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    // Entry points used by the click and show listener classes
    public static void onDialogShowListener(MainActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        activity.onDialogShow(dialog, dialogInterface);
    }

    /**
     * Forwards to onPermissionConfirmClick, which closes the dialog and then requests the
     * permission.
     */
    public static void onDialogClick(MainActivity activity, AlertDialog dialog, View view) {
        activity.onPermissionConfirmClick(dialog, view);
    }

    /**
     * The overload without an activity only closes the given dialog.
     */
    public static void onDialogClick(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    /**
     * Selects page 0.
     */
    public static void onPrimaryClick(MainActivity activity, View view) {
        activity.onPage1Click(view);
    }

    /**
     * Despite its name, this runs checkUpdate.
     */
    public static void onSecondaryClick(MainActivity activity, View view) {
        activity.checkUpdate(view);
    }

    /**
     * Selects page 1.
     */
    public static void onMenuClick(MainActivity activity, View view) {
        activity.onPage2Click(view);
    }

    /**
     * Opens BrowserActivity.
     */
    public static void onMoreClick(MainActivity activity, View view) {
        activity.onBrowserClick(view);
    }

    /**
     * Selects page 2.
     */
    public static void onHeaderClick(MainActivity activity, View view) {
        activity.onPage3Click(view);
    }

    /**
     * Shows the toast.
     */
    public static void onFooterClick(MainActivity activity, View view) {
        activity.onShowToast(view);
    }

    /**
     * Finds the three tab cards with their icons and labels plus five other drawer cards, gives
     * each a rounded ripple background, registers the restyling page listener and wires the click
     * handlers.
     */
    public void initView() {
        LinearLayout tab1Layout = findViewById(R.id.card1);
        LinearLayout tab2Layout = findViewById(R.id.card2);
        LinearLayout tab3Layout = findViewById(R.id.card3);

        ImageView tab1Icon = findViewById(R.id.tab1Icon);
        ImageView tab2Icon = findViewById(R.id.tab2Icon);
        ImageView tab3Icon = findViewById(R.id.tab3Icon);

        TextView tab1Text = findViewById(R.id.tab1Text);
        TextView tab2Text = findViewById(R.id.tab2Text);
        TextView tab3Text = findViewById(R.id.tab3Text);

        LinearLayout linearLayout1 = findViewById(R.id.linearLayout1);
        LinearLayout linearLayout2 = findViewById(R.id.shareCard);
        LinearLayout linearLayout3 = findViewById(R.id.shareCard2);
        LinearLayout linearLayout4 = findViewById(R.id.wxLink);
        LinearLayout linearLayout5 = findViewById(R.id.linearLayout5);

        // The first tab card starts with the highlight fill, the same literal used for the
        // selected card in onPageSelected, because the pager opens on page 0.
        DialogHelper.setRoundedRippleBackground(this,
                tab1Layout,
                542214132,
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        DialogHelper.setRoundedRippleBackground(this,
                tab2Layout,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        DialogHelper.setRoundedRippleBackground(this,
                tab3Layout,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        // The five non-tab cards all get the toolbar fill and are never restyled on page changes.
        DialogHelper.setRoundedRippleBackground(this,
                linearLayout1,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        DialogHelper.setRoundedRippleBackground(this,
                linearLayout4,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        DialogHelper.setRoundedRippleBackground(this,
                linearLayout5,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        DialogHelper.setRoundedRippleBackground(this,
                linearLayout3,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        DialogHelper.setRoundedRippleBackground(this,
                linearLayout2,
                getResources().getColor(R.color.colorToolbar),
                getResources().getColor(R.color.colorTextGray),
                0,
                24,
                0,
                24
        );
        // Icon tints and label colours are set only here, so until the first page change they keep
        // the colours from the layout.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p1) {
                // For each index 0, 1 or 2 exactly one branch runs. The selected card gets the
                // highlight fill and the topTitleColor tint and text, and the other two get the
                // toolbar fill and colorDarkerGray. Any other index changes nothing.
                if (p1 == 0) {
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab1Layout,
                            542214132,
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab2Layout,
                            getResources().getColor(R.color.colorToolbar),
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab3Layout,
                            getResources().getColor(R.color.colorToolbar),
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );

                    tab1Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.topTitleColor)));
                    tab2Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkerGray)));
                    tab3Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkerGray)));
                    tab1Text.setTextColor(getResources().getColor(R.color.topTitleColor));
                    tab2Text.setTextColor(getResources().getColor(R.color.colorDarkerGray));
                    tab3Text.setTextColor(getResources().getColor(R.color.colorDarkerGray));
                }
                // Same pattern as page 0, with the second card as the selected one.
                if (p1 == 1) {
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab2Layout,
                            542214132,
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab1Layout,
                            getResources().getColor(R.color.colorToolbar),
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab3Layout,
                            getResources().getColor(R.color.colorToolbar),
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );

                    tab2Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.topTitleColor)));
                    tab1Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkerGray)));
                    tab3Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkerGray)));
                    tab2Text.setTextColor(getResources().getColor(R.color.topTitleColor));
                    tab1Text.setTextColor(getResources().getColor(R.color.colorDarkerGray));
                    tab3Text.setTextColor(getResources().getColor(R.color.colorDarkerGray));
                }
                // Same pattern, with the third card as the selected one.
                if (p1 == 2) {
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab3Layout,
                            542214132,
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab2Layout,
                            getResources().getColor(R.color.colorToolbar),
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );
                    DialogHelper.setRoundedRippleBackground(MainActivity.this,
                            tab1Layout,
                            getResources().getColor(R.color.colorToolbar),
                            getResources().getColor(R.color.colorTextGray),
                            0,
                            24,
                            0,
                            24
                    );

                    tab3Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.topTitleColor)));
                    tab2Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkerGray)));
                    tab1Icon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkerGray)));
                    tab3Text.setTextColor(getResources().getColor(R.color.topTitleColor));
                    tab2Text.setTextColor(getResources().getColor(R.color.colorDarkerGray));
                    tab1Text.setTextColor(getResources().getColor(R.color.colorDarkerGray));
                }
            }

            @Override
            public void onPageScrollStateChanged(int p1) {
            }

            @Override
            public void onPageScrolled(int p1, float p2, int p3) {
            }
        });

        // Tab card clicks go through the page handlers, which also close the drawer.
        tab1Layout.setOnClickListener(view -> onPage1Click(view));
        tab2Layout.setOnClickListener(view -> onPage2Click(view));
        tab3Layout.setOnClickListener(view -> onPage3Click(view));

        // The shareCard view runs the update check.
        linearLayout2.setOnClickListener(view -> checkUpdate(view));
        linearLayout1.setOnClickListener(view -> {
        });

        // The wxLink card opens the browser screen, and the shareCard2 card shows the toast.
        linearLayout4.setOnClickListener(view -> onBrowserClick(view));
        linearLayout3.setOnClickListener(view -> onShowToast(view));
        linearLayout5.setOnClickListener(view -> {
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated before calling super, so the items are in place when the super
        // result is returned.
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its visible title, not its id, so any item whose title equals the
        // search string opens SearchActivity. super runs in every case, whether or not an item
        // matched.
        if (item.getTitle().equals(getString(R.string.search))) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
