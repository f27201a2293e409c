/*
 * Builds a Material alert dialog whose content is a vertical layout, with a ColorPickerView taking
 * the spare height. setPresetColor, setRendererType and setPositiveButton return this for chaining
 * and should run before build. build reads presetColors and the alphaEnabled and hexEnabled flags,
 * then sets the view's initial colour and adds a lightness slider, an optional alpha slider and an
 * optional hex field. When the positive button is pressed, the view's selected colour and all its
 * colours are handed to the listener.
 */
package app.util;

import app.session.ColorHexFormat;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import app.slider.AlphaSlider;
import app.slider.LightnessSlider;

import app.colorpicker.ColorPickerView;
import app.renderer.ColorRenderer;
import app.colorbuilder.ColorRendererFactory;
import app.colorbuilder.ColorSelectedListener;

/**
 * 颜色选择 生成 dialog
 * */
public class ColorPickerDialogBuilder{

	
    public AlertDialog.Builder builder;
    public LinearLayout container;
    public AlphaSlider alphaSlider;
    public LightnessSlider colorWheel;
    public ColorPickerView colorPickerView;
    public EditText hexEdit;
    public boolean alphaEnabled = true;
    public boolean hexEnabled = false;
    public int padding = 0;
    public int paddingTop = 0;
    /**
     * Five slots, with null meaning unset; only slot 0 is filled, by setPresetColor. The array is
     * handed to the picker view as initialColors in build.
     */
    public Integer[] presetColors = new Integer[]{null, null, null, null, null };
	
	public ColorPickerDialogBuilder(Context context) {
        padding = dimenToPixels(context, R.dimen.action_bar_padding);
        paddingTop = dimenToPixels(context, R.dimen._8dp);
		// 创建构造器
		builder = new MaterialAlertDialogBuilder(context, 0);
		// 创建垂直向的LinearLayout,用来存放ColorPickerView和颜色滑块
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setPadding(padding, paddingTop, padding, 0);

		// 创建ColorPickerView参数,用于确定其在LinearLayout中的位置
        LinearLayout.LayoutParams wrap_weight = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0);
        // A height of 0 with weight 1 makes the picker fill whatever vertical space the sliders
        // and hex field leave.
        wrap_weight.weight = 1;
		
		// 创建ColorPickerView
        colorPickerView = new ColorPickerView(context);
        container.addView(colorPickerView, wrap_weight);
		// 将垂直向的LinearLayout设置为builder的内容视图
        builder.setView(container);
		
	}

	/**
	 * Adding 0.5 before the int cast rounds a positive dimension to the nearest pixel: 12.6
	 * becomes 13.
	 */
	public static int dimenToPixels(Context context, @DimenRes int id) {
        return (int) (context.getResources().getDimension(id) + 0.5f);
    }
	
	/**
	 * The colours are read from the picker at click time, so the listener gets the final
	 * selection, not the colour in effect when this was called.
	 */
	public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorSelectedListener listener) {
		/**
		 * 接口,用于监听 当颜色选择回调时发生
		 */
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
				/**
				 * 选择颜色回调
				 */
                listener.onColorSelected(dialog, colorPickerView.getSelectedColor(), colorPickerView.getAllColors());
            }
        });
        return this;
    }
	/**
	 * 使用此处的颜色值 作为初始颜色
	 */
	public ColorPickerDialogBuilder setPresetColor(int preset) {
        presetColors[0] = preset;
        return this;
    }

    /**
     * Counts leading non-null slots n and returns n/2: one filled slot gives 0, three give 1, and
     * all five give 2. Any slots after the first null are ignored.
     */
    public final Integer getSelectedIndex(Integer[] presetColors) {
        int selectedIndex = 0;
        for (int i = 0; i < presetColors.length; i++) {
            if (presetColors[i] == null) {
                break;
            }
            selectedIndex = (i + 1) / 2;
        }
        return selectedIndex;
    }

    /**
     * Falls back to white when the chosen slot is empty, which is what happens when no preset was
     * set.
     */
    public final int getSelectedColor(Integer[] presetColors) {
        Integer selectedIndex = getSelectedIndex(presetColors);
        return selectedIndex == null || presetColors[selectedIndex] == null ? Color.WHITE : presetColors[selectedIndex];
    }
    public ColorPickerDialogBuilder setRendererType(int simpleType) {
        ColorRenderer renderer = ColorRendererFactory.create(simpleType);
        colorPickerView.setRenderer(renderer);
        return this;
    }
	
    public AlertDialog build() {
        Context c = builder.getContext();
		// 设置预设颜色和初始颜色
        int selectedIndex = getSelectedIndex(presetColors);
        // The presets and selection index are handed to the view before setColor, so the initial
        // colour matches the selected slot.
        colorPickerView.initialColors = presetColors;
        colorPickerView.colorSelection = selectedIndex;
        Integer initialColor = presetColors[selectedIndex];
        colorPickerView.setColor(initialColor == null ? Color.WHITE : initialColor, true);
        colorPickerView.setShowBorder(true);
		
		// 将亮度滑块添加到父类
        LinearLayout.LayoutParams slider_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimenToPixels(c, R.dimen.slider_size));
        colorWheel = new LightnessSlider(c);
        colorWheel.setLayoutParams(slider_param);
        container.addView(colorWheel);
        // Registering the slider with the view connects the two, and the slider's own colour is
        // then set to the same initial colour.
        colorPickerView.setLightnessSlider(colorWheel);
        colorWheel.setColor(getSelectedColor(presetColors));
        colorWheel.setShowBorder(true);
		
		// 如果需要透明度调节,则添加
        if (alphaEnabled) {
            slider_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimenToPixels(c, R.dimen.slider_size));
            alphaSlider = new AlphaSlider(c);
            alphaSlider.setLayoutParams(slider_param);
            container.addView(alphaSlider);
            colorPickerView.setAlphaSlider(alphaSlider);
            alphaSlider.setColor(getSelectedColor(presetColors));
            alphaSlider.setShowBorder(true);
        }
        if (hexEnabled) {
            LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            editParam.setMargins(DialogHelper.dpToPx(c, 0), DialogHelper.dpToPx(c, 8), DialogHelper.dpToPx(c, 0), DialogHelper.dpToPx(c, 8));
            View v = View.inflate(c, R.layout.hex_layout, null);
            TextInputLayout til = v.findViewById(R.id.til_hex);
            hexEdit = v.findViewById(R.id.edt_hex);
            hexEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            hexEdit.setSingleLine();
            hexEdit.setVisibility(View.GONE);
            // When alpha is shown, the field allows two more characters, room for the alpha byte's
            // two hex digits.
            int maxLength = (alphaEnabled) ? 9 : 7;
            // setFilters replaces the earlier filter array, so AllCaps is repeated here next to
            // the length limit.
            hexEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            container.addView(til, editParam);
            hexEdit.setText(ColorHexFormat.format(getSelectedColor(presetColors), alphaEnabled));
            // Hands the hex field to the picker view, after its text is set to the initial colour.
            colorPickerView.setColorEdit(hexEdit);
        }
		
		// 创建对话框
        return builder.create();
    }
}
