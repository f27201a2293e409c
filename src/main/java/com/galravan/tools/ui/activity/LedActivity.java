/*
 * Collects a line of text and display settings, then launches one of two follow-up screens. The
 * settings are two colours (bj and wz) chosen in picker dialogs, a two-button mode toggle and two
 * seek bars. onCreate inflates the layout, binds the views and wires every click, toggle and text
 * listener. The pickers write the chosen colours back into bjcolor and wzcolor and tint preview
 * cards. The Next button checks that text was entered, then starts Led1Activity or Led2Activity
 * depending on whether the sd card is visible, passing the settings as extras. Public static
 * methods forward to the private handlers so code holding an instance can invoke them.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;
import app.listeners2.TextInputUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import colorpicker.OnColorChangedListener;

import com.gyf.immersionbar.ImmersionBar;

import app.util.ColorPickerDialogBuilder;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LedActivity extends AppCompatActivity {


    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sd)
    public MaterialCardView sd;
    @BindView(R.id.wz)
    public MaterialCardView wz;
    @BindView(R.id.bj)
    public MaterialCardView bj;
    @BindView(R.id.wz1)
    public MaterialCardView wz1;
    @BindView(R.id.bj1)
    public MaterialCardView bj1;
    @BindView(R.id.toggle)
    public MaterialButtonToggleGroup toggle;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;
    @BindView(R.id.seekbar2)
    public DiscreteSeekBar seekbar2;

    /**
     * These fields hold colour strings in a form Color.parseColor accepts. Each picker parses its
     * field as the preset colour, so both the initial decoded value and every value the selection
     * handlers write must stay parseable, or opening the picker throws IllegalArgumentException.
     */
    private String bjcolor = StringDecoder.decode("");
    private String wzcolor = StringDecoder.decode("");

    /**
     * Opens a colour picker preset to wzcolor. Confirming calls onWzColorSelected, which stores
     * the pick and tints wz1; cancelling leaves wzcolor unchanged.
     */
    private void onWzColorClicked(View view) {
        Context mContext = view.getContext();
        final ColorPickerDialogBuilder mColorChooserDialog = new ColorPickerDialogBuilder(mContext);
        mColorChooserDialog.builder.setTitle(getString(R.string.settings_theme_dialog_title));//设置对话框的标题
        mColorChooserDialog.setPresetColor(Color.parseColor(wzcolor));//设置默认选中的颜色
        mColorChooserDialog.setRendererType(1);//设置模式
        mColorChooserDialog.colorPickerView.setDensity(12);//设置每行的色块数
        OnColorChangedListener colorChangedListener = color -> {
        };
        mColorChooserDialog.colorPickerView.colorChangedListeners.add(colorChangedListener);
        mColorChooserDialog.setPositiveButton(getString(R.string.define_yes), LedActivity.this::onWzColorSelected);//确定按钮
        mColorChooserDialog.builder.setNegativeButton(getString(R.string.define_no), (dialog, which) -> {
        });//取消按钮
        // This picker sets hexEnabled false, unlike the bj picker, which sets it true. Alpha is
        // allowed in both, so the stored value keeps its alpha byte.
        mColorChooserDialog.alphaEnabled = true;//设置可调节透明度
        mColorChooserDialog.hexEnabled = false;
        int parentDialogBackgroundColor = getResources().getColor(R.color.dark_card_background);
        mColorChooserDialog.colorPickerView.setColorEditTextColor(parentDialogBackgroundColor);
        mColorChooserDialog.build().show();//最后创建 然后用show显示出来
    }


    /**
     * With empty input it shows an error on textInputLayout and returns without starting anything.
     * The text watcher set in onCreate clears that error on the next edit.
     */
    private void onNextClicked(View view) {
        if (TextInputUtils.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(StringDecoder.decode(""));
            textInputLayout.setErrorEnabled(true);
            return;
        }

        Intent intent;
        // sd becomes visible when btnSquare is checked and hidden when btnInside is, so this
        // branch picks the screen by mode. Led1Activity also receives seekbar2's progress;
        // Led2Activity does not.
        if (sd.getVisibility() == View.VISIBLE) {
            intent = new Intent(this, Led1Activity.class);
            intent.putExtra(StringDecoder.decode(""), textInputEditText.getText().toString());
            intent.putExtra(StringDecoder.decode(""), bjcolor);
            intent.putExtra(StringDecoder.decode(""), wzcolor);
            intent.putExtra(StringDecoder.decode(""), seekbar2.getProgress());
        } else {
            intent = new Intent(this, Led2Activity.class);
            intent.putExtra(StringDecoder.decode(""), textInputEditText.getText().toString());
            intent.putExtra(StringDecoder.decode(""), bjcolor);
            intent.putExtra(StringDecoder.decode(""), wzcolor);
        }
        // seekbar1's progress goes to whichever screen was chosen, so it is added after the
        // branch.
        intent.putExtra(StringDecoder.decode(""), seekbar1.getProgress());

        startActivity(intent);
    }

    /**
     * Static forwarders such as this one let a caller holding an LedActivity reach the private
     * handlers by passing the arguments through.
     */
    public static void handleClick(LedActivity activity, View view) {
        activity.onNextClicked(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because the bound fields come from the
        // inflated layout. Every listener set below needs those fields to be non-null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cosmos_led);
        ButterKnife.bind(this);
        // Configures the status and navigation bars; init applies the settings made before it, so
        // it is called last.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.colorPrimaryDark);
        statusBar.navigationBarColor(R.color.navigation_bar_light);
        statusBar.autoDarkModeEnable(true);
        statusBar.keyboardEnable(true);
        statusBar.keyboardMode(32);
        statusBar.init();
        toolbar.setTitle(getString(R.string.action_led));
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        toggle.addOnButtonCheckedListener(this::onToggleChanged);
        bj.setOnClickListener(this::onBjColorClicked);
        wz.setOnClickListener(this::onWzColorClicked);
        fab.setOnClickListener(this::onNextClicked);

        // beforeTextChanged runs on every edit, so an error left by onNextClicked disappears as
        // soon as the user types or deletes.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Negative-button handler for the bj picker; it does nothing, so dismissing keeps the previous
     * colour.
     */
    private static void onDialogCancel(DialogInterface dialog, int which) {
    }

    /**
     * Stores the pick as the decoded prefix plus eight lowercase hex digits in AARRGGBB order.
     * %08x prints a negative int as its two's-complement bits: opaque red 0xFFFF0000 (int -65536)
     * becomes ffff0000, and 0 becomes 00000000. bj1 is then tinted with the same int.
     */
    private void onBjColorSelected(DialogInterface dialog, int color, Integer[] selected) {
        bjcolor = StringDecoder.decode("") + String.format("%08x", color);
        try {
            bj1.setCardBackgroundColor(color);
        } catch (Exception ignore) {
        }
    }

    /**
     * Forwards a picker result to the bj colour, while onChoice below forwards one to the wz
     * colour.
     */
    public static void onColorPicked(LedActivity activity, DialogInterface dialog, int color, Integer[] selected) {
        activity.onBjColorSelected(dialog, color, selected);
    }

    /**
     * Applies the same conversion as onBjColorSelected to wzcolor and the wz1 preview card.
     */
    private void onWzColorSelected(DialogInterface dialog, int color, Integer[] selected) {
        wzcolor = StringDecoder.decode("") + String.format("%08x", color);
        try {
            wz1.setCardBackgroundColor(color);
        } catch (Exception ignore) {
        }
    }

    /**
     * Toolbar navigation delegates to the normal back handling.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void onViewClick(LedActivity activity, View view) {
        activity.onBackClicked(view);
    }


    /**
     * Only checked events act, so an unchecked event for either button leaves the card as it was.
     * beginDelayedTransition is called before the visibility change so the change under root is
     * animated as a slide.
     */
    private void onToggleChanged(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (checkedId == R.id.btnInside && isChecked) {
            TransitionManager.beginDelayedTransition(root, new Slide(Gravity.END));
            sd.setVisibility(View.GONE);
        }
        // btnSquare brings sd back, sliding from the start edge, the mirror of btnInside hiding it
        // toward the end edge.
        if (checkedId == R.id.btnSquare && isChecked) {
            TransitionManager.beginDelayedTransition(root, new Slide(Gravity.START));
            sd.setVisibility(View.VISIBLE);
        }
    }

    public static void onToggleButtonChecked(LedActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.onToggleChanged(group, checkedId, isChecked);
    }


    /**
     * Opens a picker for bjcolor with the accent title and hex entry enabled. Confirming routes to
     * onBjColorSelected and cancelling to the no-op onDialogCancel.
     */
    private void onBjColorClicked(View view) {
        Context mContext = view.getContext();
        final ColorPickerDialogBuilder mColorChooserDialog = new ColorPickerDialogBuilder(mContext);
        mColorChooserDialog.builder.setTitle(getString(R.string.settings_accent_dialog_title));//设置对话框的标题
        mColorChooserDialog.setPresetColor(Color.parseColor(bjcolor));//设置默认选中的颜色
        mColorChooserDialog.setRendererType(1);//设置模式
        mColorChooserDialog.colorPickerView.setDensity(12);//设置每行的色块数
        OnColorChangedListener colorChangedListener = color -> {
        };
        mColorChooserDialog.colorPickerView.colorChangedListeners.add(colorChangedListener);
        mColorChooserDialog.setPositiveButton(getString(R.string.define_yes), LedActivity.this::onBjColorSelected);//确定按钮
        mColorChooserDialog.builder.setNegativeButton(getString(R.string.define_no), LedActivity::onDialogCancel);//取消按钮
        mColorChooserDialog.alphaEnabled = true;//设置可调节透明度
        mColorChooserDialog.hexEnabled = true;
        int parentDialogBackgroundColor = getResources().getColor(R.color.dark_card_background);
        mColorChooserDialog.colorPickerView.setColorEditTextColor(parentDialogBackgroundColor);
        mColorChooserDialog.build().show();//最后创建 然后用show显示出来

    }

    /**
     * onPrimaryClick opens the bj picker and onSecondaryClick below opens the wz picker.
     */
    public static void onPrimaryClick(LedActivity activity, View view) {
        activity.onBjColorClicked(view);
    }

    public static void onSecondaryClick(LedActivity activity, View view) {
        activity.onWzColorClicked(view);
    }

    // CallbackDispatcher's colour-picker answer (type 3)
    public static void onChoice(LedActivity activity, DialogInterface dialog, int color, Integer[] selected) {
        activity.onWzColorSelected(dialog, color, selected);
    }
}
