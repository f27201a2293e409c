/*
 * Shows a spinning name wheel. onCreate styles the system bars and wires the toolbar, the add
 * button and the spin control. It loads a saved JSON list of names from the .zjd file in the app
 * data directory into rotatePan. The add dialog splits the typed text on spaces into a new list,
 * hands it to rotatePan and writes it back as JSON through serialObj, so the names survive
 * restarts. spinWheel animates the pan's angle with a ValueAnimator whose update and end listeners
 * drive rotatePan, and static forwarders expose the private handlers with the activity passed in.
 */
package com.galravan.tools.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.LuckPanLayout;
import com.galravan.tools.ui.widget.RotatePan;
import com.galravan.tools.ui.widget.WheelAnimationListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;

import animation.RotateUpdateListener;

import app.util.StorageUtils;

import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import com.google.gson.reflect.TypeToken;

public class LuckyWheelActivity extends AppCompatActivity {
  @BindView(2131296914)
  public ViewGroup root;
  @BindView(2131297111)
  public Toolbar toolbar;
  @BindView(2131296740)
  public LuckPanLayout luckPanLayout;
  @BindView(2131296915)
  public RotatePan rotatePan;
  @BindView(2131296593)
  public ImageView go;
  @BindView(2131296557)
  public ExtendedFloatingActionButton fab;
  /**
   * Starts empty and is replaced as a whole on load and on every save, never edited in place.
   */
  private ArrayList<String> list = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setContentView(R.layout.activity_lucky_wheel);
    // Must follow setContentView, because the binding looks the views up in the inflated layout;
    // the annotated fields stay null until this call.
    ButterKnife.bind(this);
    ImmersionBar barStyler = ImmersionBar.with(this);
    barStyler.fitsSystemWindows(true);
    barStyler.statusBarColor(R.color.colorPrimary);
    barStyler.navigationBarColor(R.color.colorPrimaryDark);
    barStyler.autoDarkModeEnable(true);
    barStyler.init();
    toolbar.setTitle(getString(R.string.tool_lucky_wheel_title));
    setSupportActionBar(toolbar);
    // Relies on setSupportActionBar above having installed the toolbar; without it
    // getSupportActionBar would return null.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    fab.setOnClickListener(view -> showAddDialog(view));
    // Nothing to do when the wheel stops.
    luckPanLayout.setAnimationEndListener(position -> {
    });
    // The path is built the same way in serialObj. The file is read only when it exists, so a
    // first run leaves list empty and never calls setNames.
    if (StorageUtils.exists(StorageUtils.getDataDir(getApplicationContext()).concat("/.zjd"))) {
      // The TypeToken keeps the ArrayList<String> element type so Gson builds a list of strings;
      // the cast itself is unchecked.
      list = (ArrayList<String>) new Gson().fromJson(
          getJsonStr(StorageUtils.getDataDir(getApplicationContext()).concat("/.zjd")),
          new TypeToken<ArrayList<String>>() {
          }.getType());
      rotatePan.setNames(list);
    }
    go.setOnClickListener(view -> spinWheel(view));
  }

  // Spins 4 to 15 full turns plus a random angle, then snaps the end to an item boundary.
  private void spinWheel(View view) {
    LuckPanLayout panLayout = luckPanLayout;
    RotatePan pan = panLayout.rotatePan;
    int rounds = (int) (Math.random() * 12.0) + 4;
    int extraAngle = (int) (Math.random() * 360.0);
    // extraAngle is below 360, so extraAngle / 360 is always 0 and the duration is rounds × 500
    // ms, from 2000 ms at 4 rounds to 7500 ms at 15.
    long duration = (extraAngle / 360 + rounds) * 500L;
    // Starting from pan.currentAngle rather than 0 makes the animation begin at the pan's recorded
    // angle.
    int startAngle = pan.currentAngle;
    // With rounds 4, extraAngle 90 and startAngle 0, targetAngle is 4 × 360 + 90 + 0 = 1530, the
    // case worked in the comment below.
    int targetAngle = rounds * 360 + extraAngle + startAngle;
    // The end rounds the target down to a multiple of sweepAngle within its turn, then adds
    // halfSweep. With targetAngle 1530 and sweepAngle 60: 1530 % 360 = 90, 90 % 60 = 30, so the
    // end is 1500 + halfSweep. sweepAngle must not be 0.
    ValueAnimator animator = ValueAnimator.ofInt(startAngle,
        targetAngle - targetAngle % 360 % pan.sweepAngle + pan.halfSweep);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(duration);
    animator.addUpdateListener(new RotateUpdateListener(pan));
    animator.addListener(new WheelAnimationListener(pan));
    animator.start();
    panLayout.setDelayTime(100);
    panLayout.setStartBtnEnable(false);
  }

  public static void spinWheel(LuckyWheelActivity activity, View view) {
    activity.spinWheel(view);
  }

  // Entry point used by DialogActionListener (action 5).
  public static void dismissDialog(AlertDialog dialog, View view) {
    dialog.dismiss();
  }

  private void showAddDialog(View view) {
    AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
    dialog.setTitle(R.string.msg_add_name_title);
    dialog.setMessage(getString(R.string.msg_add_name_content));
    View feedView = View.inflate(LuckyWheelActivity.this, R.layout.popu_feed, null);
    dialog.setView(feedView);
    MaterialButton positiveBtn = feedView.findViewById(R.id.positive);
    MaterialButton negativeBtn = feedView.findViewById(R.id.negative);
    TextInputLayout input = feedView.findViewById(R.id.name_1);
    TextInputEditText editText = feedView.findViewById(R.id.name_text_1);
    input.setHint(R.string.feedback_hint);
    editText.setInputType(InputType.TYPE_CLASS_TEXT);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clears an earlier empty-input error as soon as the text starts to change.
        input.setErrorEnabled(false);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    positiveBtn.setText(R.string.next);
    positiveBtn.setBackgroundColor(getResources().getColor(R.color.green));
    negativeBtn.setText(R.string.ignore);
    negativeBtn.setBackgroundColor(getResources().getColor(R.color.red));
    // positiveBtn, labelled next, only closes the dialog without saving; saving happens on
    // negativeBtn.
    positiveBtn.setOnClickListener(view1 -> dismissDialog(dialog, view1));
    negativeBtn.setOnClickListener(view1 -> {
      // Empty input keeps the dialog open and shows the hint text as the error.
      if (TextUtils.isEmpty(editText.getText())) {
        input.setError(getString(R.string.feedback_hint));
        input.setErrorEnabled(true);
      } else {
        dialog.dismiss();
        // Splitting on single spaces turns "ann bob" into [ann, bob]. "ann  bob" with two spaces
        // gives [ann, "", bob], while trailing spaces are dropped by split.
        list = new ArrayList<>(Arrays.asList(editText.getText().toString().split(" ")));
        rotatePan.setNames(list);
        serialObj(list);
      }
    });
    dialog.show();
    // The width is set after show(), so it overrides the size given to the shown dialog window.
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    // Integer division runs first, so a 1080-pixel screen gives 108 × 9 = 972, and 1085 pixels
    // gives 972 as well.
    layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels / 10 * 9);
    dialog.getWindow().setAttributes(layoutParams);
  }

  public static void showAddDialog(LuckyWheelActivity activity, View view) {
    activity.showAddDialog(view);
  }

  // ActionClickListener's entry point: the add dialog's save button above (negativeBtn).
  public static void saveNames(LuckyWheelActivity activity, TextInputEditText editText, TextInputLayout input, AlertDialog dialog, View view) {
    // Same rules as the save listener in showAddDialog: empty text sets the error and leaves the
    // dialog and list untouched.
    if (TextUtils.isEmpty(editText.getText())) {
      input.setError(activity.getString(R.string.feedback_hint));
      input.setErrorEnabled(true);
      return;
    }
    dialog.dismiss();
    activity.list = new ArrayList<>(Arrays.asList(editText.getText().toString().split(" ")));
    activity.rotatePan.setNames(activity.list);
    activity.serialObj(activity.list);
  }

  /**
   * Writes the whole list as one JSON array to the same .zjd path that onCreate reads.
   */
  private void serialObj(ArrayList<String> list) {
    Gson gsonHelper = new Gson();
    String rootPath = StorageUtils.getDataDir(getApplicationContext()).concat("/.zjd");
    String json = gsonHelper.toJson(list);
    StorageUtils.prepareFile(rootPath);
    Writer writer = null;
    try {
      // Passing false truncates the file, so each save replaces the previous list instead of
      // appending to it.
      writer = new FileWriter(new File(rootPath), false);
      writer.write(json);
      writer.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Reads the whole file as text in 1024-char chunks for Gson to parse.
   */
  private String getJsonStr(String pathStr) {
    StorageUtils.prepareFile(pathStr);
    StringBuilder sb = new StringBuilder();
    Reader reader = null;
    try {
      reader = new FileReader(new File(pathStr));
      int len = 0;
      char[] chars = new char[1024];
      // read returns -1 at end of stream, which ends the loop.
      while ((len = reader.read(chars)) > 0) {
        String str = new String(chars, 0, len);
        sb.append(str);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // After a read error, the text read so far is returned, which may be empty.
    return sb.toString();
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  public static void onBackClick(LuckyWheelActivity activity, View view) {
    activity.onBackClick(view);
  }
}
