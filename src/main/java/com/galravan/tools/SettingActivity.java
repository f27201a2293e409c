/*
 * Builds the settings screen: onCreate styles the status bar, wires the toolbar and its share
 * menu, fills the spinner from a preference file, hooks the cards to listener objects, shows the
 * cache size and drives the night-mode switch. The static methods take the activity as their first
 * argument and act on it. showOptionDialog gives its two buttons to DialogButtonClickListener with
 * indexes 0 and 1, while onPositiveClick and onNegativeClick dismiss a dialog and write into
 * themePrefs. themePrefs, root and hc are only set up in onCreate, so the static methods that
 * touch them need onCreate to have run first.
 */
package com.galravan.tools;

import cache.CacheManager;

import support.CardClickListener;
import support.DialogButtonClickListener;
import support.NavigationClickListener2;
import support.SettingClickListener;
import support.StringDecoder;

import config.ShareConfig;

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
import android.widget.Button;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import statusbar.StatusBarConfig;

import util.AndroidAsyncTask;
import util.AppUtils;
import util.NightModeHelper;

public class SettingActivity extends AppCompatActivity {
   /**
    * Three decoded labels shown by the spinner; the selected position, 0 to 2, is what gets stored
    * in spinnerPrefs.
    */
   private String[] mStarArray = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
   /**
    * Both are opened in onCreate and stay null before it runs.
    */
   private SharedPreferences spinnerPrefs, themePrefs;
   /**
    * Numeric ids are resolved by ButterKnife.bind in onCreate.
    */
   @BindView(2131231336) public ViewGroup root;
   @BindView(2131230851) public MaterialCardView bjt;
   @BindView(2131231310) public MaterialCardView qlhc;
   @BindView(2131231029) public MaterialCardView gny;
   @BindView(2131231039) public MaterialCardView gywm;
   @BindView(2131231041) public AppCompatTextView hc;
   @BindView(2131231524) public Toolbar toolbar;
   @BindView(2131231406) public AppCompatSpinner sp;
   @Override
   @SuppressLint("")
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(2131427457);
// Binding has to follow setContentView, because the bound views are looked up in the layout
// inflated there.
ButterKnife.bind(this);
//状态栏
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.setStatusBarDarkFont(true);
        statusBarConfig.setStatusBarColor(2131034153);
        statusBarConfig.setNavigationBarColor(2131034154);
        statusBarConfig.setFitsSystemWindows(true);
        statusBarConfig.apply();
//toolbar
        toolbar.setTitle(StringDecoder.decode(""));
        setSupportActionBar(toolbar);
        // Cannot be null here, since setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));
//菜单
        toolbar.inflateMenu(2131492872);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
@Override
                public boolean onMenuItemClick(MenuItem p1) {
// Every item returns true, which marks the click as handled, but only action_share does any work.
int p1_id = p1.getItemId();
if (p1_id == R.id.action_share) {
Context me = SettingActivity.this;
String json = ShareConfig.shareText;
// The intent's action, type and both extras come from decoded strings, and the second extra
// carries ShareConfig.shareText; any exception is only printed, so a failed share leaves the
// screen as it was.
try {Intent shareIntent = new Intent(StringDecoder.decode(""));
        shareIntent.setType(StringDecoder.decode(""));
        shareIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        shareIntent.putExtra(StringDecoder.decode(""), json);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        me.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode("")));
    } catch (Exception e) {e.printStackTrace();}
}
return true;
};
});
//主题
        spinnerPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        themePrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mStarArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner=(Spinner) findViewById(R.id.spinner);
        spinner.setPrompt(StringDecoder.decode(""));
        spinner.setAdapter(adapter);
        // The stored position defaults to 1 when nothing is saved, so a first launch selects the
        // second label.
        spinner.setSelection(spinnerPrefs.getInt(StringDecoder.decode(""), 1));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
@Override
                    public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4) {
// apply() updates the in-memory preferences at once, so the read-back returns p3; for example,
// picking the third label stores 2 and selects 2.
spinnerPrefs.edit().putInt(StringDecoder.decode(""), p3).apply();
spinner.setSelection(spinnerPrefs.getInt(StringDecoder.decode(""), 0));
}
@Override
public void onNothingSelected(AdapterView<?> p1) {}});
//卡片
bjt.setOnClickListener(new CardClickListener(this, 0));
gny.setOnClickListener(new NavigationClickListener2(this));
gywm.setOnClickListener(new SettingClickListener(this, 1));
//缓存
try {hc.setText(StringDecoder.decode("") + CacheManager.getTotalCacheSize(this) + StringDecoder.decode(""));} catch (final Exception e) {
e.printStackTrace();
}
qlhc.setOnClickListener(new CardClickListener(this, 1));
//深色模式
SwitchCompat nightSwitch = (SwitchCompat) findViewById(R.id.button2);
//读取原有设置值
        Configuration configuration = getResources().getConfiguration();
// Masking keeps only the night bits; if they are neither YES nor NO, the switch keeps its layout
// state.
int currentNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
nightSwitch.setChecked(true);
} else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
nightSwitch.setChecked(false);
}
//注入监听器
nightSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
// Each toggle stores the choice through NightModeHelper on the application context, sets the local
// night mode and then ends the process.
if (isChecked) {
new NightModeHelper().setNightMode(this.getApplicationContext(), true);
getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
} else {
new NightModeHelper().setNightMode(this.getApplicationContext(), false);
getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
}
android.os.Process.killProcess(android.os.Process.myPid());
System.exit(2);
});
}
public static void onNavigationClick(SettingActivity beifen, android.view.View Beifenshen)
{beifen.onBackPressed();}
public static void openBjsz(SettingActivity beifen, android.view.View Beifenshen)
{beifen.startActivity(new Intent(beifen,BjszActivity.class));}
public static void openAbout(SettingActivity beifen, android.view.View Beifenshen)
{beifen.startActivity(new Intent(beifen,AboutActivity.class));}
public static void showOptionDialog(SettingActivity beifen, android.view.View Beifenshen)
{final AlertDialog myDialog = new MaterialAlertDialogBuilder(beifen).create();
myDialog.setTitle(StringDecoder.decode(""));
myDialog.setMessage(StringDecoder.decode(""));
View v = View.inflate(beifen,2131427518,null);
myDialog.setView(v);
Button customizePositiveButton = (MaterialButton) v.findViewById(2131230862);
Button customizeNegativeButton = (MaterialButton) v.findViewById(2131230863);
customizePositiveButton.setOnClickListener(new DialogButtonClickListener(beifen,myDialog,0));
customizeNegativeButton.setOnClickListener(new DialogButtonClickListener(beifen,myDialog,1));
myDialog.show();
// Width is nine tenths of the screen using integer division: 1080 px gives 1080/10*9 = 972, and
// 1085 px also gives 972.
WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
params.width = beifen.getResources().getDisplayMetrics().widthPixels / 10 * 9;
myDialog.getWindow().setAttributes(params);}
public static void clearCache(SettingActivity beifen, android.view.View Beifenshen)
{AppUtils.showLoadingDialog(beifen);
new AndroidAsyncTask(beifen){
@Override
public void onRunTask(){
CacheManager.deleteDir(beifen.getCacheDir());
// The external cache directory is deleted only when the storage state equals the decoded string.
if (Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {CacheManager.deleteDir(beifen.getExternalCacheDir());}}
@Override
public void onTaskFini(){
AppUtils.loadingDialog.dismiss();
androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(beifen.root);
// The size is measured again after deletion and shown in the same format as in onCreate.
try{beifen.hc.setText(StringDecoder.decode("") + CacheManager.getTotalCacheSize(beifen) + StringDecoder.decode(""));}
catch (Exception e){
		e.printStackTrace();
	}}}.execute();}
public static void onNegativeClick(SettingActivity beifen, AlertDialog b, android.view.View Beifenshen)
{b.dismiss();
beifen.themePrefs.edit().putInt(StringDecoder.decode(""), 1).apply();}
public static void onPositiveClick(SettingActivity beifen, AlertDialog b, android.view.View Beifenshen)
{b.dismiss();
beifen.themePrefs.edit().putInt(StringDecoder.decode(""), 2).apply();}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflates the same menu resource that onCreate puts on the toolbar; returning true makes the menu
// show.
getMenuInflater().inflate(2131492872, menu);
return true;}
    }
