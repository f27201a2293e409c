package com.galravan.tools.ui.activity;

import util.ActivityClickListener;
import util.DialogFactory;
import util.NavigationClickListener2;
import util.PickClickListener;
import util.StringDecoder;
import util.TextEmptyCheck;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

public class SplitWordActivity extends AppCompatActivity {

    @BindView
    public ViewGroup root;
    @BindView
    public Toolbar toolbar;

    @BindView
    public TextInputLayout textInputLayout;
    @BindView
    public TextInputEditText textInputEditText;
    @BindView
    public ExtendedFloatingActionButton fab;
    @BindView
    public AutoCompleteTextView textView;
    @BindView
    public MaterialCardView card, copy;
    public static final String DB_NAME = StringDecoder.decode("");
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
    private SharedPreferences sharedPreferences, preferences;
    private Thread thread;
    private final String KEY = StringDecoder.decode("");

    private void queryWords(char... args) {
        DatabaseHelper helper = new DatabaseHelper(this, SD_PATH + StringDecoder.decode(""), null, 1);
        StringBuilder result = new StringBuilder();
        int i = Integer.parseInt(preferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
        for (int j = 0; j < args.length; j++) {
            Object word = String.valueOf(args[j]);
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery(StringDecoder.decode(""), new String[]{word.toString()});
            String pinyin = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                pinyin = cursor.getString(columnIndex);
            }
            cursor.close();
            db.close();
            result.append(pinyin == null ? word : pinyin);
            for (int k = 0; k < i; k++) {
                result.append(" ");
            }
        }
        runOnUiThread(new androidx.constraintlayout.motion.widget.OooO00o_2(this, result));
    }

    @Override
    public void  onCreate(Bundle args) {
        super.onCreate(args);
        setContentView(2131427463);
        ButterKnife.bind(this);
        StatusBarConfig config = StatusBarConfig.with(this);
        config.setDarkFont(true);
        config.setStatusBarColor(2131034153);
        config.setNavigationBarColor(2131034154);
        config.setFitsSystemWindows(true);
        config.apply();
        toolbar.setTitle(getString(2131624293));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new PickClickListener(this));
        sharedPreferences = getSharedPreferences(StringDecoder.decode(""), 0);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Boolean user_first = sharedPreferences.getBoolean(KEY, false);
        File file = new File(SD_PATH + DB_NAME);
        // Copy the bundled database out of the assets unless that was already done
        if (!user_first || !file.exists()) {
            String string = DB_NAME;
            File file1 = new File(SD_PATH);
            if (!file1.exists()) {
                file1.mkdirs();
            }
            AssetManager assets;
            BufferedInputStream bufferedInputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            file = new File(android.support.v4.media.OooO0OO_2.OooO00o(SD_PATH).append(StringDecoder.decode("")).toString());
            assets = getAssets();
            try {
                bufferedInputStream = new BufferedInputStream(assets.open(string));
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                byte[] bytes = new byte[1024];
                int i;
                while ((i = bufferedInputStream.read(bytes)) != -1) {
                    bufferedOutputStream.write(bytes, 0, i);
                    bufferedOutputStream.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            sharedPreferences.edit().putBoolean(KEY, true).apply();
        }
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fab.setOnClickListener(new NavigationClickListener2(this));
        copy.setOnClickListener(new ActivityClickListener(this));
    }

    // Entry points used by the listener and runnable classes
    public static void performQueryWords(SplitWordActivity activity, char[] args) {
        activity.queryWords(args);
    }

    public static void performSplitClick(SplitWordActivity activity, View view) {
        activity.onSplitClick(view);
    }

    public static void performCopyClick(SplitWordActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void performNavigateBack(SplitWordActivity activity, View view) {
        activity.onNavigateBack(view);
    }

    public static void performShowResult(SplitWordActivity activity, StringBuilder builder) {
        activity.showResult(builder);
    }

    private void onNavigateBack(View args) {
        onBackPressed();
    }

    private void showResult(StringBuilder args) {
        textView.setText(args.toString());
    }

    private void onSplitClick(View args) {
        if (TextEmptyCheck.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131624472));
            textInputLayout.setErrorEnabled(true);
        } else {
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            final char[] args1;
            try {
                args1 = textInputEditText.getText().toString().toCharArray();
                thread = new Thread(new androidx.constraintlayout.motion.widget.OooO00o_2(this, args1));
                thread.start();
            } catch (Exception e) {
            }

        }
    }

    private void onCopyClick(View args) {
        ClipboardManager cm = (ClipboardManager) args.getContext().getSystemService(StringDecoder.decode(""));
        ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        cm.setPrimaryClip(mClipData);
        MessageDialog dialog = DialogFactory.create((Activity) args.getContext(), 2131624245, 2131624269);
        dialog.setBackgroundColor(getResources().getColor(2131034352));
        dialog.show();
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {


        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
