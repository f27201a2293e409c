/*
 * Turns each character of the entered text into a value looked up in a SQLite database and shows
 * the joined result in a card. On the first launch, or whenever the expected file is missing,
 * onCreate copies a bundled asset onto external storage and records a success flag in a private
 * preferences file. The button click starts a background thread that runs queryWords; the finished
 * text goes back to the UI thread through runOnUiThread and into textView. The copy card puts that
 * text on the clipboard and shows a success dialog. Listeners reach the private handlers through
 * the public static entry points.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;
import com.galravan.tools.R;
import common.StringDecoder;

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

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class SplitWordActivity extends AppCompatActivity {

    /**
     * The ids are literal ints, and ButterKnife.bind in onCreate fills these fields. They are null
     * before that call.
     */
    @BindView(2131296914)
    public ViewGroup root;
    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131297061)
    public TextInputLayout textInputLayout;
    @BindView(2131297056)
    public TextInputEditText textInputEditText;
    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;
    @BindView(2131297070)
    public AutoCompleteTextView textView;
    @BindView(2131296426)
    public MaterialCardView card;
    @BindView(2131296487)
    public MaterialCardView copy;
    /**
     * DB_NAME is used both as the asset to open and as the file name checked under SD_PATH in
     * onCreate.
     */
    public static final String DB_NAME = StringDecoder.decode("");
    /**
     * SD_PATH is computed once, when the class loads, from the external storage directory plus a
     * decoded suffix.
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
    /**
     * sharedPreferences is a named private file that holds the copy flag under KEY. preferences is
     * the default file that holds the spacing count read in queryWords.
     */
    private SharedPreferences sharedPreferences, preferences;
    /**
     * Only the most recent worker is kept; each click replaces the reference and earlier threads
     * are not tracked.
     */
    private Thread thread;
    private final String KEY = StringDecoder.decode("");

    /**
     * Runs on the worker thread. For each character it opens the database, queries with that
     * character as the single argument and closes the cursor and database again. It then appends
     * either the found column value or the character itself, followed by the configured number of
     * spaces. Example with a spacing of 1, where "a" has a row holding X and "b" has none: the
     * input "ab" gives "X b ".
     */
    private void queryWords(char... args) {
        DatabaseHelper helper = new DatabaseHelper(this, SD_PATH + StringDecoder.decode(""), null, 1);
        StringBuilder result = new StringBuilder();
        // The stored setting must parse as an int, or parseInt throws NumberFormatException. A
        // zero or negative count means the inner loop adds no spaces.
        int i = Integer.parseInt(preferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
        for (int j = 0; j < args.length; j++) {
            Object word = String.valueOf(args[j]);
            // A fresh readable handle is taken for each character, because the previous one is
            // closed at the end of the loop body.
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery(StringDecoder.decode(""), new String[]{word.toString()});
            String pinyin = null;
            // Only the first matching row is read. With no row, pinyin stays null and the raw
            // character is appended instead.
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
        // The text is built off the UI thread, but showResult touches textView, so it is posted
        // back to the UI thread.
        runOnUiThread(() -> showResult(result));
    }

    @Override
    public void  onCreate(Bundle args) {
        super.onCreate(args);
        setContentView(R.layout.activity_split_word);
        ButterKnife.bind(this);
        ImmersionBar config = ImmersionBar.with(this);
        config.statusBarDarkFont(true);
        config.statusBarColor(R.color.status_bar_color);
        config.navigationBarColor(R.color.navigation_bar_light);
        config.fitsSystemWindows(true);
        // The status and navigation bar settings above apply only once init is called.
        config.init();
        toolbar.setTitle(getString(R.string.split_word));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> performNavigateBack(this, v));
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        sharedPreferences = getSharedPreferences(StringDecoder.decode(""), 0);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The default false means a fresh install always takes the copy branch.
        Boolean user_first = sharedPreferences.getBoolean(KEY, false);
        File file = new File(SD_PATH + DB_NAME);
        // Copy the bundled database out of the assets unless that was already done
        if (!user_first || !file.exists()) {
            String string = DB_NAME;
            File file1 = new File(SD_PATH);
            if (!file1.exists()) {
                // mkdirs also creates any missing parent directories; its result is not checked.
                file1.mkdirs();
            }
            AssetManager assets;
            boolean copied = false;
            BufferedInputStream bufferedInputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            // The output path is SD_PATH plus a decoded name built separately from the path
            // checked above.
            file = new File(new StringBuilder(SD_PATH).append(StringDecoder.decode("")).toString());
            assets = getAssets();
            try {
                bufferedInputStream = new BufferedInputStream(assets.open(string));
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                // The asset is copied in 1024-byte chunks. Only i bytes are written each time,
                // because the last read usually returns fewer than 1024.
                byte[] bytes = new byte[1024];
                int i;
                while ((i = bufferedInputStream.read(bytes)) != -1) {
                    bufferedOutputStream.write(bytes, 0, i);
                    bufferedOutputStream.flush();
                }
                // copied becomes true only if the whole loop finishes without an IOException.
                copied = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The streams are closed in separate try blocks, so a failing close on the input
                // does not skip closing the output.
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
            // The flag is stored only after a successful copy, so a failed copy is tried again on
            // the next launch.
            if (copied) {
                sharedPreferences.edit().putBoolean(KEY, true).apply();
            }
        }
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the error set by onSplitClick, so the message disappears as soon
                // as the user starts typing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fab.setOnClickListener(v -> onSplitClick(this, v));
        copy.setOnClickListener(v -> performCopyClick(this, v));
    }

    // Entry points used by the listener and runnable classes
    public static void showSplitChars(SplitWordActivity activity, char[] args) {
        activity.queryWords(args);
    }

    public static void onSplitClick(SplitWordActivity activity, View view) {
        activity.onSplitClick(view);
    }

    public static void performCopyClick(SplitWordActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void performNavigateBack(SplitWordActivity activity, View view) {
        activity.onNavigateBack(view);
    }

    /**
     * Despite its name, this does the same as performNavigateBack.
     */
    public static void openSplitWord(SplitWordActivity activity, View view) {
        performNavigateBack(activity, view);
    }

    public static void showSplitResult(SplitWordActivity activity, StringBuilder builder) {
        activity.showResult(builder);
    }

    private void onNavigateBack(View args) {
        onBackPressed();
    }

    private void showResult(StringBuilder args) {
        textView.setText(args.toString());
    }

    private void onSplitClick(View args) {
        // With empty input, the error is shown and no thread is started; the result card keeps its
        // current visibility.
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.error_input_content));
            textInputLayout.setErrorEnabled(true);
        } else {
            // The transition animates the card's change to VISIBLE in the root group.
            androidx.transition.TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);
            final char[] args1;
            try {
                // The characters are taken on the UI thread before the worker starts, so later
                // edits do not affect this run.
                args1 = textInputEditText.getText().toString().toCharArray();
                // Each click starts a new thread, and each posts its own result when its lookups
                // finish.
                thread = new Thread(() -> queryWords(args1));
                thread.start();
            } catch (Exception e) {
            }

        }
    }

    private void onCopyClick(View args) {
        ClipboardManager cm = (ClipboardManager) args.getContext().getSystemService(StringDecoder.decode(""));
        // The copied text is whatever textView shows now, which may be empty if no lookup has
        // finished yet.
        ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());
        cm.setPrimaryClip(mClipData);
        // The view's context is cast to Activity, because the dialog factory needs one.
        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) args.getContext(), R.string.copy_success_title, R.string.copied_to_clipboard);
        dialog.setBackgroundColor(getResources().getColor(R.color.success_color));
        dialog.show();
    }

    /**
     * The helper opens the existing file at the given path. onCreate and onUpgrade have empty
     * bodies, so the tables must already exist in the copied database.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {


        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            // The factory argument is ignored and null is passed, so the default cursor factory is
            // used.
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
