/*
 * Shows a wheel of names that spins to a random stop, and keeps those names in a JSON file in app
 * storage. onCreate binds the views and wires the listeners, then, if the file exists, reads the
 * saved list into the list field and hands it to the RotatePan. The add-names dialog splits typed
 * text into names, replaces the list, updates the pan and overwrites the same file. The public
 * static on* methods take the activity as an explicit argument and forward to its private methods,
 * so the listener objects can call back into it.
 */
package com.galravan.tools;

import support.ConfirmClickListener;
import support.DismissClickListener;
import support.FabClickListener;
import support.NavigationClickListener;
import support.SpinClickListener;
import support.StringDecoder;
import support.WheelEndListener;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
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

import com.galravan.tools.widget.LuckPanLayout;
import com.galravan.tools.widget.RotatePan;
import com.galravan.tools.widget.WheelAnimatorListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import json.JsonConverter;

import reflect.TypeReference;

import statusbar.StatusBarConfig;

import wheel.WheelUpdateListener;

import storage.FileStorage;

public class LuckyWheelActivity extends AppCompatActivity {

    /**
     * Each ID here matches one passed by LuckyWheelActivity_ViewBinding, whose constructor assigns
     * these fields; they stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(2131230995)
    public ExtendedFloatingActionButton fab;
    @BindView(2131231030)
    public ImageView go;
    @BindView(2131231168)
    public LuckPanLayout luckPanLayout;
    @BindView(2131231336)
    public ViewGroup root;
    @BindView(2131231337)
    public RotatePan rotatePan;
    @BindView(2131231524)
    public Toolbar toolbar;
    /**
     * The names currently shown on the wheel; both loading in onCreate and saveNames replace it
     * wholesale and then pass it to rotatePan.setNames.
     */
    private ArrayList<String> list = new ArrayList();

    private static void closeDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void handleSpinEnd(int i) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427419);
        // Binding has to follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(2131034153);
        statusBarConfig.navigationBarColor(2131034154);
        statusBarConfig.autoDarkMode(true);
        statusBarConfig.apply();
        this.toolbar.setTitle(getString(2131624176));
        // getSupportActionBar returns the toolbar only after this call; the next two lines would
        // dereference null if the order were swapped.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        this.fab.setOnClickListener(new FabClickListener(this));
        this.luckPanLayout.setAnimationEndListener(WheelEndListener.INSTANCE);
        // Loading only happens when the file exists; otherwise setNames is not called here and
        // list stays empty.
        if (FileStorage.exists(FileStorage.getStorageDir(getApplicationContext()).concat(StringDecoder.decode("")))) {
            JsonConverter jsonConverter = new JsonConverter();
            String path = FileStorage.getStorageDir(getApplicationContext()).concat(StringDecoder.decode(""));
            FileStorage.createFile(path);
            StringBuilder builder = new StringBuilder();
            FileReader reader = null;
            try {
                reader = new FileReader(new File(path));
                char[] buffer = new char[1024];
                int read;
                // FileReader.read returns -1 at end of stream, so the loop stops at the first
                // non-positive count and appends only the chars actually read.
                while ((read = reader.read(buffer)) > 0) {
                    builder.append(new String(buffer, 0, read));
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
            // The anonymous TypeReference subclass keeps the generic type ArrayList<String>, so
            // the converter knows the element type to build.
            this.list = (ArrayList) jsonConverter.fromJson(builder.toString(), new TypeReference<ArrayList<String>>() {
            }.type);
            this.rotatePan.setNames(this.list);
        }
        this.go.setOnClickListener(new SpinClickListener(this));
    }

    /**
     * This and the following static methods are thin forwarders: each passes its arguments on to
     * one private method.
     */
    public static void onNavigationClick(LuckyWheelActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onSpinEnd(int i) {
        handleSpinEnd(i);
    }

    public static void onGoClick(LuckyWheelActivity activity, View view) {
        activity.startSpin(view);
    }

    public static void onFabClick(LuckyWheelActivity activity, View view) {
        activity.showAddNamesDialog(view);
    }

    public static void onConfirmClick(LuckyWheelActivity activity, TextInputEditText textInputEditText, TextInputLayout textInputLayout,
            AlertDialog alertDialog, View view) {
        activity.saveNames(textInputEditText, textInputLayout, alertDialog, view);
    }

    public static void onCancelClick(AlertDialog alertDialog, View view) {
        closeDialog(alertDialog, view);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void saveNames(TextInputEditText textInputEditText, TextInputLayout textInputLayout, AlertDialog alertDialog, View view) {
        // Empty input sets an error on the layout and returns before dismissing, so the dialog
        // stays open and nothing is saved.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(2131624461));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        alertDialog.dismiss();
        // split uses a single space and Java drops trailing empty strings: "Ann Bob " gives [Ann,
        // Bob], but "Ann  Bob" gives [Ann, "", Bob].
        this.list = new ArrayList<>(Arrays.asList(textInputEditText.getText().toString().split(" ")));
        this.rotatePan.setNames(this.list);
        String path = FileStorage.getStorageDir(getApplicationContext()).concat(StringDecoder.decode(""));
        String json = new JsonConverter().toJson(this.list);
        FileStorage.createFile(path);
        FileWriter writer = null;
        try {
            // Passing false truncates the file, so it holds only the latest list, at the same path
            // onCreate reads from.
            writer = new FileWriter(new File(path), false);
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

    private void showAddNamesDialog(View view) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        dialog.setTitle(2131624438);
        dialog.setMessage(getString(2131624439));
        View dialogView = View.inflate(this, 2131427514, null);
        dialog.setView(dialogView);
        MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(2131230862);
        MaterialButton confirmButton = (MaterialButton) dialogView.findViewById(2131230863);
        final TextInputLayout textInputLayout = (TextInputLayout) dialogView.findViewById(2131231476);
        final TextInputEditText textInputEditText = (TextInputEditText) dialogView.findViewById(2131231471);
        textInputLayout.setHint(2131624461);
        textInputEditText.setInputType(1);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Clearing the error whenever editing begins removes the message that saveNames
                // set for empty input.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        cancelButton.setText(2131624212);
        cancelButton.setBackgroundColor(getResources().getColor(2131034240));
        confirmButton.setText(2131624387);
        confirmButton.setBackgroundColor(getResources().getColor(2131034389));
        // The confirm listener receives the activity, both input views and the dialog, which
        // saveNames needs to validate, dismiss and save.
        cancelButton.setOnClickListener(new DismissClickListener(dialog, 2));
        confirmButton.setOnClickListener(new ConfirmClickListener(this, textInputEditText, textInputLayout, dialog));
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The dialog takes 90% of the screen width, with integer division first: 1085 px gives 108
        // * 9 = 972.
        attributes.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(attributes);
    }

    private void startSpin(View view) {
        LuckPanLayout luckPanLayout = this.luckPanLayout;
        RotatePan pan = luckPanLayout.rotatePan;
        // rounds falls in 4..15 and extraAngle in 0..359. Since extraAngle / 360 is always 0, the
        // duration is rounds * 500 ms, from 2000 to 7500 ms.
        int rounds = (int) (Math.random() * 12.0) + 4;
        int extraAngle = (int) (Math.random() * 360.0);
        long duration = (extraAngle / 360 + rounds) * 500L;
        int startAngle = pan.currentAngle;
        int targetAngle = rounds * 360 + extraAngle + startAngle;
        // land on a sector boundary plus the pan's offset
        ValueAnimator animator = ValueAnimator.ofInt(startAngle, targetAngle - targetAngle % 360 % pan.itemAngle + pan.angleOffset);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new WheelUpdateListener(pan));
        animator.addListener(new WheelAnimatorListener(pan));
        animator.start();
        luckPanLayout.setDelayTime(100);
        // The start button is turned off as the spin begins.
        luckPanLayout.setStartBtnEnable(false);
    }
}
