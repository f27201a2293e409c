package app.listeners2;


import app.ui.listeners.ActivityClickListener;

import app.session.BackClickListener;
import app.session.PositiveClickListener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.media.OooO0OO_2;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.collect.CollectCache;
import com.galravan.tools.R;
import com.galravan.tools.entity.CollectData;
import com.galravan.tools.ui.activity.AppActivity;
import com.galravan.tools.ui.activity.FontSizeActivity;
import com.galravan.tools.ui.activity.ScreenActivity;
import com.galravan.tools.ui.activity.VideoWallpaperActivity;
import com.galravan.tools.ui.activity.WifiActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import java.util.ArrayList;
import java.util.Objects;

import app.util.RootShell;

import app.util.DialogHelper;
import app.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import com.lxj.xpopup.core.PopupInfo;

import app.event.CollectEvent;

// Menu for a tool entry and the dialogs opened for the system setting items.
public class ToolDispatcher {

    public static MediaPlayer player = new MediaPlayer();

    /**
     * Shows a bottom list with two actions for the tool named str. The listener picks the action
     * by the item's text, not its position, so the labels added here must stay identical to the
     * strings compared in onSelect.
     */
    public static void showItemMenu(final Context context, final String str) {
        final ArrayList arrayList = new ArrayList();
        arrayList.add("收藏");
        arrayList.add("添加快捷方式");
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.autoDismiss = false;
        OnSelectListener onSelectListener = new OnSelectListener() {
            @Override
            public void onSelect(int i, String text) {
                // A null text throws here instead of being treated as an unknown item.
                Objects.requireNonNull(text);
                if (!text.equals("收藏")) {
                    if (text.equals("添加快捷方式")) {
                        final AlertDialog create = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, null).setNegativeButton(R.string.label_no, null).create();
                        create.setTitle("快捷方式");
                        create.setMessage(Html.fromHtml("确定将<font color = '#5187F4'>\"" + str + "\"</font>添加到桌面快捷方式吗？"));
                        // The show listener is registered before show() so it runs on this
                        // showing.
                        create.setOnShowListener(new SeekBarDialogShowListener(create, context, str, 0));
                        create.show();
                        WindowManager.LayoutParams layoutParams = create.getWindow().getAttributes();
                        android.content.Context context2 = context;
                        // This keeps the dialog at nine tenths of the screen width. The division
                        // is integer division and happens first, so 1080 px gives 108 * 9 = 972
                        // and 1085 px also gives 972. The same sizing is repeated after every
                        // show() in this class.
                        layoutParams.width = (int) (((double) (context2.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
                        create.getWindow().setAttributes(layoutParams);
                    }
                } else {
                    Context context2 = context;
                    String str2 = str;
                    SharedPreferences preferences = CollectCache.preferences;
                    boolean z = false;
                    // If loading the cache throws, the name counts as not collected and the code
                    // falls through to the add path.
                    try {

                        CollectCache.load(context2);
                        z = CollectCache.collectsByName.containsKey(str2);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // An existing entry only produces a toast and nothing is written.
                    if (z) {
                        str2 = "已收藏";
                    } else {
                        Context context22 = context;

                        String str22 = str;
                        boolean z2 = true;
                        // Load and lookup run again before adding, so an entry already present is
                        // not added a second time. That keeps the list and the by-name map in
                        // step.
                        try {
                            CollectCache.load(context22);
                            boolean z3 = false;
                            try {
                                CollectCache.load(context22);
                                z3 = CollectCache.collectsByName.containsKey(str22);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!z3) {
                                CollectData collectData = new CollectData(str22);
                                // The list and the map are updated together, then the whole list
                                // is serialized under "collect". apply() writes asynchronously, so
                                // a read straight after may not see it on disk.
                                CollectCache.collects.add(collectData);
                                CollectCache.collectsByName.put(str22, collectData);
                                CollectCache.preferences.edit().putString("collect", new Gson().toJson(CollectCache.collects)).apply();
                                EventBus poster = EventBus.getDefault();
                                CollectEvent collectEvent = new CollectEvent(collectData);
                                // The event is stored as sticky under the poster's lock before
                                // posting. Subscribers that register later still receive the
                                // latest CollectEvent, and each new one replaces the last.
                                poster.postSticky(collectEvent);
                            }
                        } catch (Exception e) {
                            // Any exception in the add path, including from the save or the post,
                            // reports failure.
                            e.printStackTrace();
                            z2 = false;
                        }


                        // The flag stays true when the second check found the name already
                        // present, so that case also reports success.
                        if (z2) {
                           str2 = "收藏成功";
                        } else {
                           str2 = "收藏失败";
                        }
                    }
                    ToastUtils.showToast(str2, 0);
                }
            }
        };
        Objects.requireNonNull(popupInfo);
        // A checked position of -1 leaves no row marked as selected.
        BasePopupView bottomListPopupView = new BottomListPopupView(context, 0, 0).setStringData("请选择操作", strArr, null).setCheckedPosition(-1).setOnSelectListener(onSelectListener);
        // popupInfo is assigned before show(), so its autoDismiss setting is in place when the
        // popup opens.
        bottomListPopupView.popupInfo = popupInfo;
        bottomListPopupView.show();
    }

    /**
     * Opens the dialog or screen whose localized title equals str. The branches are separate ifs,
     * not else-if, so two resources with the same text would both fire. A str that matches none
     * does nothing. A null str throws at the first equals.
     */
    public static void handleSettingItem(final android.content.Context context, String str) {
        if (str.equals(context.getString(R.string.setting_density_title))) {
            CharSequence[] charSequenceArr = {context.getString(R.string.density_auto), context.getString(R.string.density_very_small), context.getString(R.string.density_small), context.getString(R.string.density_standard), context.getString(R.string.density_bigger), context.getString(R.string.density_biggest), context.getString(R.string.density_custom_title)};
            // Item 1 is preselected. With a null item listener, tapping an item only moves the
            // check and nothing happens until a button is pressed.
            final AlertDialog create = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DeviceCommandClickListener(context, 0)).setNegativeButton(R.string.label_no, null).setSingleChoiceItems(charSequenceArr, 1, null).create();
            create.setTitle(context.getString(R.string.setting_density_title));
            create.show();
            android.view.WindowManager.LayoutParams layoutParams = create.getWindow().getAttributes();
            android.content.Context context2 = context;
            layoutParams.width = (int) (((double) (context2.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create.getWindow().setAttributes(layoutParams);
        }
        if (str.equals(context.getString(R.string.dpi_title))) {
            // Item 3 ("440") is preselected.
            CharSequence[] charSequenceArr = {"320", "360", "400", "440", "480", "520"};
            // This dialog reuses the density title, not dpi_title.
            AlertDialog create1 = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DensityChoiceClickListener(context, 0)).setNegativeButton(R.string.remove, new DeviceCommandClickListener(context, 1)).setNeutralButton(R.string.label_changeLog, new PositiveClickListener(context)).setSingleChoiceItems(charSequenceArr, 3, null).create();
            create1.setTitle(context.getString(R.string.setting_density_title));
            create1.show();
            android.view.WindowManager.LayoutParams layoutParams1 = create1.getWindow().getAttributes();
            android.content.Context context4 = context;
            layoutParams1.width = (int) (((double) (context4.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create1.getWindow().setAttributes(layoutParams1);
        }
        if (str.equals(context.getString(R.string.setting_resolution_title))) {
            final AlertDialog create3 = new MaterialAlertDialogBuilder(context).create();
            create3.setTitle((int) R.string.setting_resolution_title);
            create3.setMessage(context.getString(R.string.setting_resolution_description));
            final View inflate = View.inflate(context, R.layout.resolution_dialog, null);
            create3.setView(inflate);
            final MaterialButton materialButton = inflate.findViewById(R.id.bt_rec_size);
            final MaterialButton materialButton2 = inflate.findViewById(R.id.bt_custom_size);
            final TextInputLayout textInputLayout = inflate.findViewById(R.id.customSize_inputLayout);
            final TextInputEditText textInputEditText = inflate.findViewById(R.id.et_custom_size);
            textInputLayout.setHint(context.getString(R.string.device_size_hint));
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Any earlier validation error is cleared as soon as the user starts editing.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
            materialButton.setText((int) R.string.remove);
            materialButton.setBackgroundColor(context.getResources().getColor(R.color.errorText));
            materialButton2.setText((int) R.string.setting_custom_title);
            materialButton2.setBackgroundColor(context.getResources().getColor(R.color.primary_color_dark));
            materialButton.setOnClickListener(new DeviceActionClickListener(create3, context, 0));
            materialButton2.setOnClickListener(new InputDialogListener(textInputEditText, textInputLayout, context, create3, 3));
            create3.show();
            android.view.WindowManager.LayoutParams layoutParams3 = create3.getWindow().getAttributes();
            android.content.Context context6 = context;
            layoutParams3.width = (int) (((double) (context6.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create3.getWindow().setAttributes(layoutParams3);
        }

        if (str.equals(context.getString(R.string.setting_error_report_title))) {
            CharSequence[] charSequenceArr = {context.getString(R.string.setting_error_report_silence_title), context.getString(R.string.setting_error_report_small_title), context.getString(R.string.setting_error_report_medium_title), context.getString(R.string.setting_error_report_large_title)};
            // Item 0, the first report level, is preselected.
            final AlertDialog create4 = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DensityChoiceClickListener(context, 1)).setNegativeButton(R.string.label_no, null).setSingleChoiceItems(charSequenceArr, 0, null).create();
            create4.setTitle(context.getString(R.string.error_report_dialog_title));
            create4.show();
            android.view.WindowManager.LayoutParams layoutParams4 = create4.getWindow().getAttributes();
            android.content.Context context7 = context;
            layoutParams4.width = (int) (((double) (context7.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create4.getWindow().setAttributes(layoutParams4);
        }
        if (str.equals(context.getString(R.string.setting_log_title))) {
            CharSequence[] charSequenceArr = {context.getString(R.string.setting_log_enabled_title), context.getString(R.string.setting_log_disabled_title)};
            // Item 0, the enabled entry, is preselected.
            final AlertDialog create5 = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DeviceCommandClickListener(context, 2)).setNegativeButton(R.string.label_no, null).setSingleChoiceItems(charSequenceArr, 0, null).create();
            create5.setTitle(context.getString(R.string.setting_log_title));
            create5.show();
            android.view.WindowManager.LayoutParams layoutParams5 = create5.getWindow().getAttributes();
            android.content.Context context8 = context;
            layoutParams5.width = (int) (((double) (context8.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create5.getWindow().setAttributes(layoutParams5);
        }
        if (str.equals(context.getString(R.string.setting_getMe_title))) {
            String string = context.getString(R.string.getMe_dialog);
            StringBuffer stringBuffer = new StringBuffer();
            StringBuilder o0 = OooO0OO_2.OooO00o("主板： ");
            o0.append(Build.BOARD);
            o0.append("\n\n");
            stringBuffer.append(o0.toString());
            stringBuffer.append("系统启动程序版本号： " + Build.BOOTLOADER + "\n\n");
            stringBuffer.append("系统定制商： " + Build.BRAND + "\n\n");
            // The 32-bit line appears only when the device reports at least one 32-bit ABI.
            // Entries are joined with " , " and the last one has no separator, e.g. "[ armeabi-v7a
            // , armeabi ]".
            if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
                stringBuffer.append("cpu指令集:");
                stringBuffer.append(" [ 32位 ] ");
                stringBuffer.append("[ ");
                int i2 = 0;
                while (true) {
                    String[] strArr = Build.SUPPORTED_32_BIT_ABIS;
                    if (i2 >= strArr.length) {
                        break;
                    }
                    stringBuffer.append(i2 == strArr.length - 1 ? strArr[i2] : strArr[i2] + " , ");
                    i2++;
                }
                stringBuffer.append(" ]");
                stringBuffer.append("\n\n");
            }
            // Same layout as the 32-bit line, shown only when the 64-bit list is non-empty.
            if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                stringBuffer.append("cpu指令集:");
                stringBuffer.append(" [ 64位 ] ");
                stringBuffer.append("[ ");
                int i3 = 0;
                while (true) {
                    String[] strArr2 = Build.SUPPORTED_64_BIT_ABIS;
                    if (i3 >= strArr2.length) {
                        break;
                    }
                    stringBuffer.append(i3 == strArr2.length - 1 ? strArr2[i3] : strArr2[i3] + " , ");
                    i3++;
                }
                stringBuffer.append(" ]");
                stringBuffer.append("\n\n");
            }
            StringBuilder o04 = OooO0OO_2.OooO00o("设置参数： ");
            o04.append(Build.DEVICE);
            o04.append("\n\n");
            stringBuffer.append(o04.toString());
            stringBuffer.append("显示屏参数： " + Build.DISPLAY + "\n\n");
            stringBuffer.append("无线电固件版本： " + Build.getRadioVersion() + "\n\n");
            stringBuffer.append("硬件识别码： " + Build.FINGERPRINT + "\n\n");
            stringBuffer.append("硬件名称： " + Build.HARDWARE + "\n\n");
            stringBuffer.append("HOST: " + Build.HOST + "\n\n");
            stringBuffer.append("修订版本列表： " + Build.ID + "\n\n");
            stringBuffer.append("硬件制造商： " + Build.MANUFACTURER + "\n\n");
            stringBuffer.append("版本： " + Build.MODEL + "\n\n");
            stringBuffer.append("硬件序列号：" + Build.SERIAL + "\n\n");
            stringBuffer.append("手机制造商：" + Build.PRODUCT + "\n\n");
            stringBuffer.append("描述Build的标签：" + Build.TAGS + "\n\n");
            stringBuffer.append("TIME: " + Build.TIME + "\n\n");
            // This holds the dialog title; the buffer becomes the message body.
            String str2 = string;
            stringBuffer.append("builder类型：" + Build.TYPE + "\n\n");
            // The last field has no trailing blank line, unlike the ones before it.
            stringBuffer.append("USER: " + Build.USER);
            DialogHelper.showMessageDialog(context, str2, stringBuffer.toString());

        }
        if (str.equals(context.getString(R.string.setting_wifi_title))) {
            // The Wi-Fi screen opens only when root is available. Otherwise an error dialog is
            // shown.
            if (RootShell.hasRoot()) {
                ActivityLauncher.startActivity(context, WifiActivity.class);
            } else {
                // The cast requires context to be an Activity here. Any other Context throws
                // ClassCastException.
                ColoredDialogHelper.showColoredDialog(context, R.color.rooted_color, TitledDialogFactory.createTitledDialog((Activity) context, R.string.label_error, R.string.no_root_content));
            }
        }


        if (str.equals(context.getString(R.string.setting_apps_title))) {
            ActivityLauncher.startActivity(context, AppActivity.class);

        }
        if (str.equals(context.getString(R.string.setting_activity_title))) {
            ActivityLauncher.startActivity(context, ScreenActivity.class);

        }
        if (str.equals(context.getString(R.string.setting_demoMode_title))) {
            // A failure to start the activity, such as no such component on this device, is
            // swallowed, so the tap does nothing.
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.systemui", "com.android.systemui.DemoMode"));
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(268435456);
                context.startActivity(intent);
            } catch (Exception unused) {
            }
        }
        if (str.equals(context.getString(R.string.setting_videoWallpaper_title))) {
            ActivityLauncher.startActivity(context, VideoWallpaperActivity.class);
        }
        if (str.equals(context.getString(R.string.setting_fontSize_title))) {
            ActivityLauncher.startActivity(context, FontSizeActivity.class);

        }
        if (str.equals(context.getString(R.string.setting_vibrate_title))) {
            // The two buttons and the dismiss listener all receive this same Vibrator instance.
            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            final AlertDialog create10 = new MaterialAlertDialogBuilder(context).create();
            final View inflate3 = View.inflate(context, R.layout.vibrator_dialog, null);
            create10.setView(inflate3);
            // This layout reuses the bt_rec_size and bt_custom_size ids from the resolution
            // dialog.
            final MaterialButton materialButton3 = inflate3.findViewById(R.id.bt_rec_size);
            final MaterialButton materialButton4 = inflate3.findViewById(R.id.bt_custom_size);
            materialButton3.setOnClickListener(new ActivityClickListener(vibrator));

            materialButton4.setOnClickListener(new BackClickListener(vibrator));

            // The listener runs whenever the dialog goes away, whether from a button, a back press
            // or an outside tap.
            create10.setOnDismissListener(new VibratorDismissListener(vibrator));
            create10.show();
            android.view.WindowManager.LayoutParams layoutParams8 = create10.getWindow().getAttributes();
            android.content.Context context12 = context;
            layoutParams8.width = (int) (((double) (context12.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create10.getWindow().setAttributes(layoutParams8);
        }
    }


}
