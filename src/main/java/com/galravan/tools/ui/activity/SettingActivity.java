/*
 * Settings screen that binds its views, tints the system bars and sets up a toolbar whose share
 * item sends UrlConfig.userId as plain text. A spinner writes the chosen default start page index
 * to the "启动页" preferences. One card opens a dialog that writes a feature page style number to the
 * "ym" preferences, and two others open BjszActivity and AboutActivity. A cache card deletes the
 * cache directories in a BackgroundTask while a loading dialog shows, then recomputes the size
 * label. The night mode switch saves its state and ends the process.
 */
package com.galravan.tools.ui.activity;

import app.util.StorageUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.config.UrlConfig;

import app.util.BackgroundTask;
import app.util.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;

public class SettingActivity extends AppCompatActivity {
    @BindView(2131296914)
    public ViewGroup root;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131296683)
    public AppCompatSpinner sp;

    @BindView(2131296314)
    public MaterialCardView bjt;

    @BindView(2131296567)
    public MaterialCardView gny;

    @BindView(2131296960)
    public MaterialCardView gywm;

    @BindView(2131296434)
    public MaterialCardView qlhc;

    @BindView(2131296747)
    public AppCompatTextView hc;

    /**
     * Array order defines the spinner indexes stored under "启动页", so valid stored values are 0 to
     * 2.
     */
    private String starArray[] = {"首页", "功能", "收藏"};

    /**
     * Holds the default start page index chosen in the spinner.
     */
    private SharedPreferences qdy;

    /**
     * Holds the feature page style, written as 1 or 2 by the dialog buttons.
     */
    private SharedPreferences ym;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        ImmersionBar systemBar = ImmersionBar.with(this);
        systemBar.fitsSystemWindows(true);
        systemBar.statusBarColor(R.color.colorTheme);
        systemBar.navigationBarColor(R.color.gray56);
        systemBar.autoDarkModeEnable(true);
        // The settings above take effect only when init() runs, so it stays last.
        systemBar.init();
        toolbar
                .setTitle("设置");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);
        toolbar.inflateMenu(R.menu.share_menu);
        // Only the share item does work, but true is returned for every item, so all clicks count
        // as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_app_share) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "分享到");
                        intent.putExtra(Intent.EXTRA_TEXT, UrlConfig.userId);
                        // The exception is only printed; the user sees nothing if no chooser can
                        // start.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SettingActivity.this.startActivity(Intent.createChooser(intent, "分享到"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        //获取文件
        qdy = getSharedPreferences("启动页", 0);
        ym = getSharedPreferences("ym", 0);
        //适配器
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, starArray);
        //设置样式
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        Spinner spinner = (Spinner) SettingActivity.this.findViewById(R.id.spinner);
        spinner.setPrompt("请选择默认启动页");
        spinner.setAdapter(stringArrayAdapter);
        // With nothing stored yet, the default 1 selects the second entry; after a pick of the
        // first entry, 0 is stored and selected next time.
        spinner.setSelection(qdy.getInt("启动页", 1));
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // apply() writes asynchronously, so the new index is visible in memory at once.
                qdy.edit().putInt("启动页", index).apply();
                spinner.setSelection(qdy.getInt("启动页", 0));
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        bjt
                .setOnClickListener(this::launchBjsz);
        gny
                .setOnClickListener(this::showPageStyleChooser);
        gywm
                .setOnClickListener(this::launchAbout);
        // If computing the size throws, the label keeps its layout text.
        try {
            hc
                    .setText("清理缓存(" + StorageUtils.getTotalCacheSize(SettingActivity.this) + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        qlhc
                .setOnClickListener(this::performClearCache);
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.simpleSwitch);
        // Masking keeps only the night bits of uiMode; an undefined value matches neither case and
        // leaves the switch as in the layout.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                //夜间模式
                simpleSwitch.setChecked(true);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                //日间模式
                simpleSwitch.setChecked(false);
                break;
        }
        simpleSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Night_Mode", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("Is_Night_Mode", true);
                // commit() writes synchronously, so the flag is on disk before the process is
                // killed below.
                editor.commit();
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Night_Mode", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("Is_Night_Mode", false);
                editor.commit();
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            //结束进程
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(2);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The static methods below only forward to the private handlers, taking the activity as an
     * explicit argument.
     */
    public static void onNavigationClick(SettingActivity activity, View view) {
        activity.goBack(view);
    }

    private void launchBjsz(View view) {
        startActivity(new Intent(this, BjszActivity.class));
    }

    public static void openBjsz(SettingActivity activity, View view) {
        activity.launchBjsz(view);
    }

    private void applyStyleTwo(AlertDialog alertDialog, View view) {
        // The dialog closes before the value is stored, which is written asynchronously with
        // apply().
        alertDialog.dismiss();
        ym.edit().putInt("ym", 2).apply();

    }

    public static void onStyleTwoChosen(SettingActivity activity, AlertDialog dialog, View view) {
        activity.applyStyleTwo(dialog, view);
    }

    private void applyStyleOne(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        ym.edit().putInt("ym", 1).apply();
    }

    public static void onStyleOneChosen(SettingActivity activity, AlertDialog dialog, View view) {
        activity.applyStyleOne(dialog, view);
    }

    private void showPageStyleChooser(View view) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        dialog.setTitle("功能页样式");
        dialog.setMessage("功能页有两种展示方式，你可以自由选择你喜欢的方式");

        // Inflated with a null parent because the dialog attaches the view itself.
        @SuppressLint("InflateParams") View contentView = View.inflate(this, R.layout.alertdialog_t8, null);
        dialog.setView(contentView);

        MaterialButton mb1 = contentView.findViewById(R.id.bt_one);
        MaterialButton mb2 = contentView.findViewById(R.id.bt_two);
        // bt_one stores style 2 and bt_two stores style 1.
        mb1.setOnClickListener(v -> applyStyleTwo(dialog, v));
        mb2.setOnClickListener(v -> applyStyleOne(dialog, v));
        dialog.show();


        // The width is set after show(), once the dialog window exists. On a 1085 px screen, 1085
        // / 10 = 108, times 9 gives 972, since integer division drops the remainder first.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int width = getResources().getDisplayMetrics().widthPixels;
        params.width = (width / 10) * 9;//设置dialog的宽度
        dialog
                .getWindow().setAttributes(params);
    }

    public static void showPageStyleDialog(SettingActivity activity, View view) {
        activity.showPageStyleChooser(view);
    }

    private void launchAbout(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public static void openAbout(SettingActivity activity, View view) {
        activity.launchAbout(view);
    }

    private void performClearCache(View view) {

        // The loading dialog is reached later through DialogHelper.currentDialog to dismiss it in
        // onComplete.
        DialogHelper.showLoadingDialog(SettingActivity.this);


        BackgroundTask backgroundTask = new BackgroundTask(SettingActivity.this) {
            @Override
            public void onWork() {
                Context context = SettingActivity.this;
                StorageUtils.deleteDir(context.getCacheDir());
                // External cache is cleared only when external storage is mounted; the internal
                // cache is always cleared.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    StorageUtils.deleteDir(context.getExternalCacheDir());
                }
            }

            @Override
            public void onComplete() {
                DialogHelper.currentDialog.dismiss();
                // Animates the label change inside root when its text updates.
                android.transition.TransitionManager.beginDelayedTransition(root);

                try {
                    // Recomputed after deletion, so the label shows whatever cache remains.
                    hc.setText("清理缓存(" + StorageUtils.getTotalCacheSize(SettingActivity.this) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Nothing runs until execute() is called; both callbacks are defined above.
        backgroundTask.execute();

    }

    public static void clearCache(SettingActivity activity, View view) {
        activity.performClearCache(view);
    }

}
