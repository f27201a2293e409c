/*
 * Turns a tool or setting label picked in the UI into an action: starting a screen, opening a web
 * page in BrowserActivity with the address under the extra key "网址", showing a settings dialog,
 * saving the label to the collection, or pinning a home-screen shortcut. Each public method tests
 * its label against a chain of independent equals checks on literals or string resources, so an
 * unmatched label does nothing and every matching check runs. The collection path keeps
 * CollectCache's list and map in step, saves the list as JSON and posts a sticky CollectEvent.
 * Label-to-address pairs are written separately in the launch methods and in handleShortcut.
 */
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
import android.app.Application;
import android.net.Uri;
import android.text.InputType;
import cn.garvefen.webDroid.activity.CreatorActivity;
import com.blankj.utilcode.util.Utils;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.ConversionActivity;
import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.MetalDetectionActivity;
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.activity.RandomArticleActivity;
import com.galravan.tools.ui.activity.RelativeActivity;
import com.galravan.tools.ui.activity.WebCodeActivity;
import app.event.FlagHolder;
import http.HttpRequest;
import app.login.ApkInitTask;
import callback.ResponseCallback;
import app.session.AppPrefs;
import app.session.AsyncTasks;
import com.galravan.tools.ui.activity.AbbreviatedActivity;
import com.galravan.tools.ui.activity.AvatarActivity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.BdsllActivity;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.BrowserToolsActivity;
import com.galravan.tools.ui.activity.ClockActivity;
import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.CompassActivity;
import com.galravan.tools.ui.activity.CompassServantActivity;
import com.galravan.tools.ui.activity.DayNewsActivity;
import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.DeWatermarkActivity;
import com.galravan.tools.ui.activity.DictionaryActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.GifActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.HistoryActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.IdiomActivity;
import com.galravan.tools.ui.activity.IpSiteActivity;
import com.galravan.tools.ui.activity.IptvActivity;
import com.galravan.tools.ui.activity.KSongActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.LevelActivity;
import com.galravan.tools.ui.activity.LiveChinaActivity;
import com.galravan.tools.ui.activity.LoveTalkActivity;
import com.galravan.tools.ui.activity.MiniEnglishActivity;
import com.galravan.tools.ui.activity.MorseCodeActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.NeteaseSongActivity;
import com.galravan.tools.ui.activity.PhoneAttributionActivity;
import com.galravan.tools.ui.activity.PictureBlurActivity;
import com.galravan.tools.ui.activity.PictureClarityActivity;
import com.galravan.tools.ui.activity.PictureColorActivity;
import com.galravan.tools.ui.activity.PictureColoringActivity;
import com.galravan.tools.ui.activity.PictureCompressActivity;
import com.galravan.tools.ui.activity.PictureGreyActivity;
import com.galravan.tools.ui.activity.PictureHideActivity;
import com.galravan.tools.ui.activity.PictureTalmeVikActivity;
import com.galravan.tools.ui.activity.PictureNineActivity;
import com.galravan.tools.ui.activity.PicturePixelActivity;
import com.galravan.tools.ui.activity.PictureSketchActivity;
import com.galravan.tools.ui.activity.PictureTextActivity;
import com.galravan.tools.ui.activity.PictureUrlActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.galravan.tools.ui.activity.PowerActivity;
import com.galravan.tools.ui.activity.ProtractorActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.RC4Activity;
import com.galravan.tools.ui.activity.RubbishActivity;
import com.galravan.tools.ui.activity.RulerActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.ShortUrlActivity;
import com.galravan.tools.ui.activity.SmallDigitActivity;
import com.galravan.tools.ui.activity.SpecialTextActivity;
import com.galravan.tools.ui.activity.SplitWordActivity;
import com.galravan.tools.ui.activity.TransactionActivity;
import com.galravan.tools.ui.activity.Utf8Activity;
import com.galravan.tools.ui.activity.Video2GifActivity;
import com.galravan.tools.ui.activity.VideoSearchActivity;
import com.galravan.tools.ui.activity.VipVideoActivity;
import com.galravan.tools.ui.activity.WallpaperActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;
import com.galravan.tools.ui.activity.YsjxActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import app.util.ShortcutPinner;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.shortcut.ShortcutChecker;
import android.Manifest;
import permissions.PermissionChecker;

// Menu for a tool entry and the dialogs opened for the system setting items.
public class ToolDispatcher {

    /**
     * Created once, when ToolDispatcher is first loaded, and shared through this public static
     * field. Every reader gets the same MediaPlayer, so releasing or resetting it in one place
     * changes it for all other callers.
     */
    public static MediaPlayer player = new MediaPlayer();

    /**
     * Shows a bottom list with two rows for the tool label str. The handler below picks its branch
     * by comparing the row text, so the labels added here and the strings tested in onSelect must
     * stay identical. str is used both as the collection key and as the shortcut name handed to
     * the dialog's show listener.
     */
    public static void showItemMenu(final Context context, final String str) {
        // Rows appear in insertion order: "收藏" at index 0 and "添加快捷方式" at index 1. Reordering them
        // does no harm, because onSelect ignores its index argument and looks only at the text.
        final ArrayList arrayList = new ArrayList();
        arrayList.add("收藏");
        arrayList.add("添加快捷方式");
        // toArray fills the presized array of length 2 and returns it, so setStringData gets a
        // String[] in the same order as the list.
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        PopupInfo popupInfo = new PopupInfo();
        // This PopupInfo is the one attached to the list view just before show(). autoDismiss is
        // off, and onSelect never dismisses the list itself.
        popupInfo.autoDismiss = false;
        // Text that equals neither row label falls through both branches, and nothing happens.
        OnSelectListener onSelectListener = new OnSelectListener() {
            @Override
            public void onSelect(int i, String text) {
                // A null label fails here with NullPointerException before any branch is tried.
                Objects.requireNonNull(text);
                // The test is negated. Any text other than "收藏" goes on to the shortcut check, and
                // "收藏" itself reaches the else branch that handles the collection.
                if (!text.equals("收藏")) {
                    if (text.equals("添加快捷方式")) {
                        // Both buttons get null listeners, which in AlertDialog only close the
                        // dialog unless a listener is attached later. The dialog, context, label
                        // and mode 0 are handed to SeekBarDialogShowListener two lines down.
                        final AlertDialog create = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, null).setNegativeButton(R.string.label_no, null).create();
                        create.setTitle("快捷方式");
                        // The label is placed between quote characters inside a font element, and
                        // the whole string goes through Html.fromHtml, so the label shows in color
                        // inside the question text.
                        create.setMessage(Html.fromHtml("确定将<font color = '#5187F4'>\"" + str + "\"</font>添加到桌面快捷方式吗？"));
                        // Registered before show() so that it fires on the first display. It holds
                        // the dialog, the context, the label and mode 0.
                        create.setOnShowListener(new SeekBarDialogShowListener(create, context, str, 0));
                        create.show();
                        // The width is changed after show(), once the dialog's window has been set
                        // up. The changed attributes are written back on the line after the width
                        // is computed.
                        WindowManager.LayoutParams layoutParams = create.getWindow().getAttributes();
                        android.content.Context context2 = context;
                        // The width is nine tenths of the screen width, with the division done in
                        // int first. For widthPixels 1080 this gives 108, then 108.0 × 9.0 =
                        // 972.0, so 972. For widthPixels 1085 it is also 972, because the
                        // remainder is dropped.
                        layoutParams.width = (int) (((double) (context2.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
                        // Writing the attributes back is what applies the new width to the window
                        // that is already showing.
                        create.getWindow().setAttributes(layoutParams);
                    }
                } else {
                    // These locals copy the captured values. z becomes true only when the label is
                    // already a key of CollectCache.collectsByName.
                    Context context2 = context;
                    String str2 = str;
                    SharedPreferences preferences = CollectCache.preferences;
                    boolean z = false;
                    try {

                        // The cache is loaded before the map is read. If load or the lookup
                        // throws, the stack trace is printed, z stays false, and the code goes on
                        // to the add path below.
                        CollectCache.load(context2);
                        z = CollectCache.collectsByName.containsKey(str2);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Already collected: the toast says "已收藏", and nothing is written or posted.
                    if (z) {
                        str2 = "已收藏";
                    } else {
                        Context context22 = context;

                        String str22 = str;
                        // z2 stays true unless an exception escapes the add block. It alone
                        // decides between the success toast and the failure toast.
                        boolean z2 = true;
                        try {
                            // The load is repeated here and once more in the nested try. If this
                            // outer call throws, the add is skipped and the method ends with the
                            // failure toast.
                            CollectCache.load(context22);
                            boolean z3 = false;
                            // The nested try isolates the second lookup. If that lookup throws, z3
                            // stays false and the label is added anyway.
                            try {
                                CollectCache.load(context22);
                                z3 = CollectCache.collectsByName.containsKey(str22);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The label is added only when the name is absent. If it is already
                            // present at this point, nothing changes, yet z2 is still true and the
                            // toast reports success.
                            if (!z3) {
                                // A new CollectData is built from the label alone, and the label
                                // doubles as its key in the map.
                                CollectData collectData = new CollectData(str22);
                                // The list and the name map are updated together so that they hold
                                // the same entries. The list keeps insertion order and is what
                                // gets stored; the map serves lookups. For example, list [A] with
                                // map {A} becomes [A, B] with {A, B} after adding B.
                                CollectCache.collects.add(collectData);
                                CollectCache.collectsByName.put(str22, collectData);
                                // The whole list, not just the new entry, is serialized with Gson
                                // under the preference key "collect". apply() changes the
                                // in-memory preferences at once and writes to disk in the
                                // background, so a disk failure is not reported here.
                                CollectCache.preferences.edit().putString("collect", new Gson().toJson(CollectCache.collects)).apply();
                                // This is the default EventBus instance, so a subscriber must be
                                // registered on EventBus.getDefault() to receive the event.
                                EventBus poster = EventBus.getDefault();
                                // The event carries the CollectData that was just stored, the same
                                // object that sits in both the list and the map.
                                CollectEvent collectEvent = new CollectEvent(collectData);
                                // Posted sticky, so EventBus keeps this CollectEvent as the latest
                                // of its type. It reaches current subscribers and also those that
                                // register later.
                                poster.postSticky(collectEvent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            z2 = false;
                        }


                        // The toast text is chosen from z2. The already-collected case set its own
                        // text earlier.
                        if (z2) {
                           str2 = "收藏成功";
                        } else {
                           str2 = "收藏失败";
                        }
                    }
                    // One toast is shown per collection attempt; the second argument, 0, is passed
                    // as it is.
                    ToastUtils.showToast(str2, 0);
                }
            }
        };
        Objects.requireNonNull(popupInfo);
        // The list is headed by the title "请选择操作". The icon array is null, and
        // setCheckedPosition(-1) marks no row as checked.
        BasePopupView bottomListPopupView = new BottomListPopupView(context, 0, 0).setStringData("请选择操作", strArr, null).setCheckedPosition(-1).setOnSelectListener(onSelectListener);
        // The PopupInfo is assigned straight to the view's field rather than through a builder,
        // and it is set before show().
        bottomListPopupView.popupInfo = popupInfo;
        bottomListPopupView.show();
    }

    /**
     * Runs every branch whose title resource equals str. The checks are independent ifs, so an
     * unmatched str does nothing. Most branches open a dialog on context, and the Wi-Fi branch
     * additionally casts context to Activity.
     */
    public static void handleSettingItem(final android.content.Context context, String str) {
        // Density dialog: seven rows from string resources, from automatic through custom.
        if (str.equals(context.getString(R.string.setting_density_title))) {
            // Adding or moving a row shifts the index of every row after it. The preselected index
            // 1 on the next line points at the second row.
            CharSequence[] charSequenceArr = {context.getString(R.string.density_auto), context.getString(R.string.density_very_small), context.getString(R.string.density_small), context.getString(R.string.density_standard), context.getString(R.string.density_bigger), context.getString(R.string.density_biggest), context.getString(R.string.density_custom_title)};
            // Starts with index 1 selected, and the list registers no action of its own.
            // Confirming calls DeviceCommandClickListener with mode 0; the negative button only
            // closes the dialog.
            final AlertDialog create = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DeviceCommandClickListener(context, 0)).setNegativeButton(R.string.label_no, null).setSingleChoiceItems(charSequenceArr, 1, null).create();
            create.setTitle(context.getString(R.string.setting_density_title));
            // Shown before resizing, as with every dialog in this method.
            create.show();
            android.view.WindowManager.LayoutParams layoutParams = create.getWindow().getAttributes();
            android.content.Context context2 = context;
            // Same sizing as the collection menu dialog. The int division truncates before the
            // value becomes a double, so the width is always a multiple of 9 pixels.
            layoutParams.width = (int) (((double) (context2.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create.getWindow().setAttributes(layoutParams);
        }
        // A separate branch from the density branch above. This dialog offers fixed DPI values as
        // text.
        if (str.equals(context.getString(R.string.dpi_title))) {
            // Six values. Index 3, selected at start, is "440".
            CharSequence[] charSequenceArr = {"320", "360", "400", "440", "480", "520"};
            // Three actions. Confirm goes to DensityChoiceClickListener with mode 0. The negative
            // button, labeled R.string.remove, goes to DeviceCommandClickListener with mode 1. The
            // neutral button, labeled R.string.label_changeLog, goes to PositiveClickListener. The
            // error-report dialog below uses DensityChoiceClickListener with mode 1.
            AlertDialog create1 = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DensityChoiceClickListener(context, 0)).setNegativeButton(R.string.remove, new DeviceCommandClickListener(context, 1)).setNeutralButton(R.string.label_changeLog, new PositiveClickListener(context)).setSingleChoiceItems(charSequenceArr, 3, null).create();
            create1.setTitle(context.getString(R.string.setting_density_title));
            create1.show();
            android.view.WindowManager.LayoutParams layoutParams1 = create1.getWindow().getAttributes();
            android.content.Context context4 = context;
            layoutParams1.width = (int) (((double) (context4.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create1.getWindow().setAttributes(layoutParams1);
        }
        // Resolution dialog with a custom layout: two buttons and a text field instead of a choice
        // list.
        if (str.equals(context.getString(R.string.setting_resolution_title))) {
            // Built without any AlertDialog buttons. The two MaterialButtons from the inflated
            // layout carry the actions.
            final AlertDialog create3 = new MaterialAlertDialogBuilder(context).create();
            create3.setTitle((int) R.string.setting_resolution_title);
            create3.setMessage(context.getString(R.string.setting_resolution_description));
            // Inflated with no parent, so setView supplies the container. All four views below are
            // looked up inside this layout.
            final View inflate = View.inflate(context, R.layout.resolution_dialog, null);
            // setView comes before show() so the custom layout is part of the dialog when it first
            // appears.
            create3.setView(inflate);
            final MaterialButton materialButton = inflate.findViewById(R.id.bt_rec_size);
            final MaterialButton materialButton2 = inflate.findViewById(R.id.bt_custom_size);
            // The text field and its wrapping layout are both passed to the custom-size listener.
            // The watcher below clears this layout's error.
            final TextInputLayout textInputLayout = inflate.findViewById(R.id.customSize_inputLayout);
            final TextInputEditText textInputEditText = inflate.findViewById(R.id.et_custom_size);
            // The hint is set on the layout rather than the field, so it acts as the floating
            // label of the Material text field.
            textInputLayout.setHint(context.getString(R.string.device_size_hint));
            // Only beforeTextChanged does anything. Any edit clears the field's error, so an error
            // shown by the custom-size handler disappears as soon as the user types.
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
            // bt_rec_size is relabeled as the remove action and colored with R.color.errorText.
            // The button's role comes from the label and listener set here, not from its id.
            materialButton.setText((int) R.string.remove);
            materialButton.setBackgroundColor(context.getResources().getColor(R.color.errorText));
            materialButton2.setText((int) R.string.setting_custom_title);
            // The custom-size button is colored with R.color.primary_color_dark.
            materialButton2.setBackgroundColor(context.getResources().getColor(R.color.primary_color_dark));
            // Remove action: the listener gets the dialog and the context, with mode 0.
            materialButton.setOnClickListener(new DeviceActionClickListener(create3, context, 0));
            // Custom-size action: the listener gets the field, its layout, the context and the
            // dialog, with mode 3. The same listener class is used with modes 0, 1 and 2 in
            // routeUtilityItem.
            materialButton2.setOnClickListener(new InputDialogListener(textInputEditText, textInputLayout, context, create3, 3));
            // Shown only after both buttons are wired.
            create3.show();
            android.view.WindowManager.LayoutParams layoutParams3 = create3.getWindow().getAttributes();
            android.content.Context context6 = context;
            layoutParams3.width = (int) (((double) (context6.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create3.getWindow().setAttributes(layoutParams3);
        }

        // Error-report level dialog with four rows.
        if (str.equals(context.getString(R.string.setting_error_report_title))) {
            // The rows run from R.string.setting_error_report_silence_title to the large title, in
            // that order.
            CharSequence[] charSequenceArr = {context.getString(R.string.setting_error_report_silence_title), context.getString(R.string.setting_error_report_small_title), context.getString(R.string.setting_error_report_medium_title), context.getString(R.string.setting_error_report_large_title)};
            // Index 0 is selected at start. Confirm goes to DensityChoiceClickListener with mode
            // 1, the same class the DPI dialog uses with mode 0.
            final AlertDialog create4 = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DensityChoiceClickListener(context, 1)).setNegativeButton(R.string.label_no, null).setSingleChoiceItems(charSequenceArr, 0, null).create();
            // Titled by R.string.error_report_dialog_title, a different resource from the settings
            // label that opened it.
            create4.setTitle(context.getString(R.string.error_report_dialog_title));
            create4.show();
            android.view.WindowManager.LayoutParams layoutParams4 = create4.getWindow().getAttributes();
            android.content.Context context7 = context;
            layoutParams4.width = (int) (((double) (context7.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create4.getWindow().setAttributes(layoutParams4);
        }
        // Log switch with two rows: enabled at index 0 and disabled at index 1.
        if (str.equals(context.getString(R.string.setting_log_title))) {
            CharSequence[] charSequenceArr = {context.getString(R.string.setting_log_enabled_title), context.getString(R.string.setting_log_disabled_title)};
            // Index 0 is preselected. Confirm uses DeviceCommandClickListener with mode 2, after
            // mode 0 for density and mode 1 for DPI removal.
            final AlertDialog create5 = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.label_yes, new DeviceCommandClickListener(context, 2)).setNegativeButton(R.string.label_no, null).setSingleChoiceItems(charSequenceArr, 0, null).create();
            create5.setTitle(context.getString(R.string.setting_log_title));
            create5.show();
            android.view.WindowManager.LayoutParams layoutParams5 = create5.getWindow().getAttributes();
            android.content.Context context8 = context;
            layoutParams5.width = (int) (((double) (context8.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create5.getWindow().setAttributes(layoutParams5);
        }
        // Device information: Build fields are collected into one text and shown with DialogHelper
        // under the R.string.getMe_dialog title.
        if (str.equals(context.getString(R.string.setting_getMe_title))) {
            String string = context.getString(R.string.getMe_dialog);
            // Each entry ends with a blank line ("\n\n") except the final USER entry.
            StringBuffer stringBuffer = new StringBuffer();
            // The first line is built in a StringBuilder and then appended to the StringBuffer
            // that collects the whole text.
            StringBuilder o0 = new StringBuilder("主板： ");
            o0.append(Build.BOARD);
            o0.append("\n\n");
            stringBuffer.append(o0.toString());
            stringBuffer.append("系统启动程序版本号： " + Build.BOOTLOADER + "\n\n");
            stringBuffer.append("系统定制商： " + Build.BRAND + "\n\n");
            // The 32-bit ABI line is added only when the device reports at least one 32-bit ABI,
            // so a 64-bit-only device gets no such line.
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
                    // Items are joined with " , " and nothing follows the last one. For example,
                    // {"armeabi-v7a", "armeabi"} produces "cpu指令集: [ 32位 ] [ armeabi-v7a , armeabi
                    // ]" followed by a blank line.
                    stringBuffer.append(i2 == strArr.length - 1 ? strArr[i2] : strArr[i2] + " , ");
                    i2++;
                }
                // Closes the bracket and ends the line with a blank line, like the other entries.
                stringBuffer.append(" ]");
                stringBuffer.append("\n\n");
            }
            // Same shape for 64-bit ABIs. A device that reports both lists gets two lines, with
            // the 32-bit line first.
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
            StringBuilder o04 = new StringBuilder("设置参数： ");
            o04.append(Build.DEVICE);
            o04.append("\n\n");
            stringBuffer.append(o04.toString());
            stringBuffer.append("显示屏参数： " + Build.DISPLAY + "\n\n");
            // getRadioVersion can return null, and string concatenation then prints the word null.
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
            // Build.TIME is appended as the raw millisecond number, not as a formatted date.
            stringBuffer.append("TIME: " + Build.TIME + "\n\n");
            String str2 = string;
            stringBuffer.append("builder类型：" + Build.TYPE + "\n\n");
            // No trailing blank line, so the message ends with the user value.
            stringBuffer.append("USER: " + Build.USER);
            // The title was read before the text was built. The dialog shows the whole text as a
            // single message.
            DialogHelper.showMessageDialog(context, str2, stringBuffer.toString());

        }
        // The Wi-Fi screen depends on root. With root, WifiActivity starts; otherwise an error
        // dialog with R.string.no_root_content is shown in R.color.rooted_color.
        if (str.equals(context.getString(R.string.setting_wifi_title))) {
            if (RootShell.isRootAvailable()) {
                // ActivityLauncher.startActivity(context, class) is the plain launch used for most
                // screens in this file.
                ActivityLauncher.startActivity(context, WifiActivity.class);
            } else {
                // The cast requires context to be an Activity here. Any other Context throws
                // ClassCastException, in this branch only.
                ColoredDialogHelper.showColoredDialog(context, R.color.rooted_color, TitledDialogFactory.createTitledDialog((Activity) context, R.string.label_error, R.string.no_root_content));
            }
        }


        // These screens start directly, without a dialog.
        if (str.equals(context.getString(R.string.setting_apps_title))) {
            ActivityLauncher.startActivity(context, AppActivity.class);

        }
        if (str.equals(context.getString(R.string.setting_activity_title))) {
            ActivityLauncher.startActivity(context, ScreenActivity.class);

        }
        // Demo mode opens a system UI component by its explicit package and class name.
        if (str.equals(context.getString(R.string.setting_demoMode_title))) {
            try {
                // The intent is built empty and then filled in one field at a time: component,
                // action, flags.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.systemui", "com.android.systemui.DemoMode"));
                intent.setAction("android.intent.action.VIEW");
                // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK, the flag that the
                // shortcut version of this intent sets by name. It is needed when the Context is
                // not an Activity.
                intent.setFlags(268435456);
                // If the component is missing or cannot be started, the exception is swallowed and
                // the tap has no visible effect.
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
        // Vibration test dialog. The single Vibrator obtained here is shared by both button
        // listeners and by the dismiss listener.
        if (str.equals(context.getString(R.string.setting_vibrate_title))) {
            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // No title, message or buttons are set on the dialog; the inflated layout supplies all
            // of its content.
            final AlertDialog create10 = new MaterialAlertDialogBuilder(context).create();
            // The layout is inflated with no parent and becomes the whole dialog content.
            final View inflate3 = View.inflate(context, R.layout.vibrator_dialog, null);
            create10.setView(inflate3);
            // vibrator_dialog reuses the ids bt_rec_size and bt_custom_size. They are looked up
            // inside this layout, so they are different views from the ones in the resolution
            // dialog.
            final MaterialButton materialButton3 = inflate3.findViewById(R.id.bt_rec_size);
            final MaterialButton materialButton4 = inflate3.findViewById(R.id.bt_custom_size);
            // Both buttons get listeners built from the same Vibrator object.
            materialButton3.setOnClickListener(new ActivityClickListener(vibrator));

            materialButton4.setOnClickListener(new BackClickListener(vibrator));

            // Any dismissal of the dialog runs VibratorDismissListener with that same Vibrator.
            create10.setOnDismissListener(new VibratorDismissListener(vibrator));
            // Shown first, then widened, like the other dialogs here.
            create10.show();
            android.view.WindowManager.LayoutParams layoutParams8 = create10.getWindow().getAttributes();
            android.content.Context context12 = context;
            layoutParams8.width = (int) (((double) (context12.getResources().getDisplayMetrics().widthPixels / 10)) * 9.0d);
            create10.getWindow().setAttributes(layoutParams8);
        }
    }




    /**
     * Launches a development or text tool by its exact label. One label runs a native creator
     * screen after some setup; the rest start screens or open fixed pages in BrowserActivity. An
     * unmatched label does nothing.
     */
    public static void routeToolItem(Context context, String string) {
        // This label is compared as a literal, unlike the resource-based check for the web encoder
        // that follows.
        if (string.equals("网页生成APP")) {
            Context applicationContext = context.getApplicationContext();
            // The helper library is initialized with the Application object. The cast relies on
            // getApplicationContext returning the Application, which is the case in a normal app
            // process.
            Utils.init((Application) applicationContext.getApplicationContext());
            // If the flag keyed by R.string.app_id is enabled, a FlagHolder(true) event is posted
            // (not sticky); otherwise ApkInitTask runs through AsyncTasks. In both cases the
            // creator screen starts next without waiting.
            if (AppPrefs.getInstance().isEnabled(applicationContext.getString(R.string.app_id))) {
                EventBus.getDefault().post(new FlagHolder(true));
            } else AsyncTasks.runAsync(new ApkInitTask(applicationContext));
            // Started with context.startActivity and no extra flags. The other entries in this
            // method go through the launcher helpers instead.
            context.startActivity(new Intent(context, CreatorActivity.class));
        }
        // Resource label for the web encoder. It sits in the same chain as the literal checks, so
        // a label equal to both would run both.
        if (string.equals(context.getString(R.string.web_encode_title))) {
            ActivityLauncher.startActivity(context, WebCodeActivity.class);
        }
        // Literal label, compared exactly, including letter case.
        if (string.equals("Json格式化")) {
            ActivityLauncher.startActivity(context, JsonActivity.class);
        }
        // From here on, entries open fixed pages in BrowserActivity under "网址" instead of starting
        // native screens.
        if (string.equals("格式转换神器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.alltoall.net/", context, BrowserActivity.class);
        }
        if (string.equals("表白网页制作")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.abiaobai.cn/", context, BrowserActivity.class);
        }
        if (string.equals("轻文档")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://m.qingwendang.com/", context, BrowserActivity.class);
        }
        // These two entries use ExtraActivityStarter for the same kind of page launch.
        if (string.equals("XML转JSON")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "网址", "https://tools.miku.ac/xml2json");
        }
        if (string.equals("正则大全")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "网址", "https://tools.miku.ac/any_rule");
        }
        // The code-tool entries below all follow one pattern. handleShortcut repeats the same
        // labels with its own copy of each address.
        if (string.equals("JS代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/js-compress", context, BrowserActivity.class);
        }
        if (string.equals("JS代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/js-formatter", context, BrowserActivity.class);
        }
        if (string.equals("CSS代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/css-minify", context, BrowserActivity.class);
        }
        if (string.equals("CSS代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/css-formatter", context, BrowserActivity.class);
        }
        if (string.equals("XML代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/xml-minify", context, BrowserActivity.class);
        }
        if (string.equals("XML代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/xml-formatter", context, BrowserActivity.class);
        }
        if (string.equals("HTML代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/html-minify", context, BrowserActivity.class);
        }
        if (string.equals("HTML代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/html-formatter", context, BrowserActivity.class);
        }
        if (string.equals("HTML转JSX")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/html2jsx", context, BrowserActivity.class);
        }
        if (string.equals("正则表达式测试")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/regexp_test", context, BrowserActivity.class);
        }
        if (string.equals("JSON格式化效验工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/json", context, BrowserActivity.class);
        }
        if (string.equals("CSS气泡生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/css-arrow", context, BrowserActivity.class);
        }
        if (string.equals("常用Linux命令")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/linux-command", context, BrowserActivity.class);
        }
        // Last entry. A label that matches none of the checks starts nothing.
        if (string.equals("全能进制转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/hexconvert", context, BrowserActivity.class);
        }
    }

    /**
     * Handles the utility list. Some labels start screens, three open a numeric input dialog, one
     * opens a custom-scheme link, two fetch text from a remote service, and the rest open pages in
     * BrowserActivity.
     */
    public static void routeUtilityItem(Context context, String string) {
        // Screens are selected by string resource text, so the label must equal the current
        // locale's text for that resource.
        if (string.equals(context.getString(R.string.manicure_name))) {
            ActivityLauncher.startActivity(context, RelativeActivity.class);
        }
        if (string.equals(context.getString(R.string.LENG))) {
            ActivityLauncher.startActivity(context, ConversionActivity.class);
        }
        if (string.equals(context.getString(R.string.calender))) {
            ActivityLauncher.startActivity(context, DateCalculatorActivity.class);
        }
        if (string.equals(context.getString(R.string.metal_name))) {
            ActivityLauncher.startActivity(context, MetalDetectionActivity.class);
        }
        if (string.equals(context.getString(R.string.Draw_title))) {
            ActivityLauncher.startActivity(context, RandomActivity.class);
        }
        // Two neighbouring resources: R.string.Draw_title starts RandomActivity, and
        // R.string.Random_title starts RandomArticleActivity.
        if (string.equals(context.getString(R.string.Random_title))) {
            ActivityLauncher.startActivity(context, RandomArticleActivity.class);
        }
        if (string.equals(context.getString(R.string.title_luckywheel))) {
            ActivityLauncher.startActivity(context, LuckyWheelActivity.class);
        }
        // Input dialog with a title and message from resources, a numeric field and two restyled
        // buttons. The three input dialogs in this method share the dialog_message layout and
        // differ only in text, hint and listener mode.
        if (string.equals(context.getString(R.string.tiao))) {
            AlertDialog mDialog4 = new MaterialAlertDialogBuilder(context).create();
            mDialog4.setTitle(R.string.tiao);
            // The message comes from R.string.resource and appears above the inflated view.
            mDialog4.setMessage(context.getString(R.string.resource));
            // Inflated without a parent and set as the dialog's view before the buttons are looked
            // up.
            View inflate4 = View.inflate(context, R.layout.dialog_message, null);
            mDialog4.setView(inflate4);
            // The buttons and the field come from dialog_message; the AlertDialog itself has no
            // buttons.
            MaterialButton mPositiveButton4 = inflate4.findViewById(R.id.positive_button);
            MaterialButton mCancelButton4 = inflate4.findViewById(R.id.cancel_button);
            TextInputLayout mNameLayout4 = inflate4.findViewById(R.id.name_input_layout);
            TextInputEditText mName4 = inflate4.findViewById(R.id.name_input);
            // Hint R.string.message_link is set on the layout. The third dialog uses a different
            // hint.
            mNameLayout4.setHint(R.string.message_link);
            // TYPE_CLASS_NUMBER asks for a numeric keyboard. The value still reaches the listener
            // as text.
            mName4.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 输入框输入改变回调 当文本变化
            mName4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // The error is cleared on each edit, so an error set on mNameLayout4 lasts
                    // only until the next keystroke.
                    mNameLayout4.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // positive_button is labeled R.string.ad_yes in green, and cancel_button is labeled
            // R.string.ad_no in red.
            mPositiveButton4.setText(R.string.ad_yes);
            mPositiveButton4.setBackgroundColor(context.getResources().getColor(R.color.lightgreen_A700));
            mCancelButton4.setText(R.string.ad_no);
            mCancelButton4.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
            // positive_button gets MenuItemClickListener with only the dialog and mode 0. It never
            // sees the field.
            mPositiveButton4.setOnClickListener(new MenuItemClickListener(mDialog4, 0));
            // cancel_button, labeled ad_no, is the button given the field, its layout, the context
            // and the dialog. Its mode is 0 here, 1 and 2 in the next two dialogs, and 3 in the
            // resolution dialog.
            mCancelButton4.setOnClickListener(new InputDialogListener(mName4, mNameLayout4, context, mDialog4, 0));
            // Shown before resizing.
            mDialog4.show();
            WindowManager.LayoutParams layoutParams4 = mDialog4.getWindow().getAttributes();
            // All-int form of the nine-tenths width. For any widthPixels it gives the same number
            // as the double form used elsewhere, for example 1440 → 144 × 9 = 1296.
            layoutParams4.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog4.getWindow().setAttributes(layoutParams4);
        }
        // Second input dialog, titled and described by R.string.menu and R.string.menu_tips.
        if (string.equals(context.getString(R.string.menu))) {
            AlertDialog mDialog3 = new MaterialAlertDialogBuilder(context).create();
            mDialog3.setTitle(R.string.menu);
            // Message from R.string.menu_tips. The layout and buttons are the same as in the first
            // input dialog.
            mDialog3.setMessage(context.getString(R.string.menu_tips));
            View inflate3 = View.inflate(context, R.layout.dialog_message, null);
            mDialog3.setView(inflate3);
            MaterialButton mPositiveButton3 = inflate3.findViewById(R.id.positive_button);
            MaterialButton mCancelButton3 = inflate3.findViewById(R.id.cancel_button);
            TextInputLayout mNameLayout3 = inflate3.findViewById(R.id.name_input_layout);
            TextInputEditText mName3 = inflate3.findViewById(R.id.name_input);
            mNameLayout3.setHint(R.string.message_link);
            mName3.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 输入框输入改变回调 当文本变化
            mName3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // The error is cleared on every edit, as in the first dialog.
                    mNameLayout3.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Same labels and colors as the first dialog's buttons.
            mPositiveButton3.setText(R.string.ad_yes);
            mPositiveButton3.setBackgroundColor(context.getResources().getColor(R.color.lightgreen_A700));
            mCancelButton3.setText(R.string.ad_no);
            mCancelButton3.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
            // The positive button is handled by DialogActionListener with mode 0.
            mPositiveButton3.setOnClickListener(new DialogActionListener(mDialog3, 0));
            // The input handler here uses mode 1.
            mCancelButton3.setOnClickListener(new InputDialogListener(mName3, mNameLayout3, context, mDialog3, 1));
            mDialog3.show();
            WindowManager.LayoutParams layoutParams3 = mDialog3.getWindow().getAttributes();
            // Same int width formula as the first input dialog.
            layoutParams3.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog3.getWindow().setAttributes(layoutParams3);
        }
        // Opens a custom-scheme URI with ACTION_VIEW.
        if (string.equals(context.getString(R.string.qq_qr))) {
            final Intent resultIntent;
            // The URI, including its query part, is used exactly as written; nothing in it comes
            // from a variable.
            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0="));
            // There is no try/catch here. If no installed app handles the scheme,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(resultIntent);
        }
        // Fetches one text from a remote endpoint and shows it in a dialog titled with the same
        // resource as the label.
        if (string.equals(context.getString(R.string.tiangou))) {
            // While isVpnActive returns true, nothing is requested and nothing is shown.
            if (!DialogHelper.isVpnActive()) {
                // A loading dialog is shown first. The callback dismisses
                // DialogHelper.currentDialog before it shows any result.
                DialogHelper.showLoadingDialog(context);
                HttpRequest request = HttpRequest.create(context, "https://cloud.qqshabi.cn/api/tiangou/api.php");
                // Adds a request header named "Charset" with the value UTF-8, sent as an ordinary
                // header.
                request.addHeader("Charset", "UTF-8");
                // A failed request shows a toast instead; otherwise the response text is shown
                // exactly as received.
                request.callback = new ResponseCallback() {
                    @Override
                    public void onResponse(String response, Exception exception) {
                        try {
                            // Dismissed first, so the loading dialog closes on both success and
                            // failure. If this throws, for example on a null currentDialog, the
                            // catch below hides the exception and neither a result nor a toast is
                            // shown.
                            DialogHelper.currentDialog.dismiss();
                            if (exception != null) {
                                // Failure message: a fixed prefix followed by the exception's
                                // message, which may be null and then prints as null.
                                ToastUtils.showToast("请求失败：" + exception.getMessage(), 0);
                            } else {
                                // Success: the raw response text is shown as the message.
                                DialogHelper.showMessageDialog(context, context.getString(R.string.tiangou), response);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                };
                // The callback field is set before execute() starts the request.
                request.execute();
            }
        }
        // Same fetch-and-show flow as the previous entry, with a different endpoint and title.
        if (string.equals(context.getString(R.string.xghy))) {
            if (!DialogHelper.isVpnActive()) {
                DialogHelper.showLoadingDialog(context);
                // Second endpoint, with the same header and the same callback shape.
                HttpRequest request = HttpRequest.create(context, "https://api.vvhan.com/api/xh");
                request.addHeader("Charset", "UTF-8");
                request.callback = new ResponseCallback() {
                    @Override
                    public void onResponse(String response, Exception exception) {
                        try {
                            DialogHelper.currentDialog.dismiss();
                            if (exception != null) {
                                ToastUtils.showToast("请求失败：" + exception.getMessage(), 0);
                            } else {
                                DialogHelper.showMessageDialog(context, context.getString(R.string.xghy), response);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                };
                request.execute();
            }
        }
        // Third input dialog. Its hint is R.string.hitokoto_id instead of R.string.message_link.
        if (string.equals(context.getString(R.string.msg))) {
            AlertDialog mDialog2 = new MaterialAlertDialogBuilder(context).create();
            mDialog2.setTitle(R.string.msg);
            // Message R.string.msg_tips, above the same input layout.
            mDialog2.setMessage(context.getString(R.string.msg_tips));
            View inflate2 = View.inflate(context, R.layout.dialog_message, null);
            mDialog2.setView(inflate2);
            MaterialButton mPositiveButton2 = inflate2.findViewById(R.id.positive_button);
            MaterialButton mCancelButton2 = inflate2.findViewById(R.id.cancel_button);
            TextInputLayout mNameLayout2 = inflate2.findViewById(R.id.name_input_layout);
            TextInputEditText mName2 = inflate2.findViewById(R.id.name_input);
            mNameLayout2.setHint(R.string.hitokoto_id);
            mName2.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 输入框输入改变回调 当文本变化
            mName2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    mNameLayout2.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mPositiveButton2.setText(R.string.ad_yes);
            mPositiveButton2.setBackgroundColor(context.getResources().getColor(R.color.lightgreen_A700));
            mCancelButton2.setText(R.string.ad_no);
            mCancelButton2.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
            // The positive button is handled by DialogClickListener with mode 0.
            mPositiveButton2.setOnClickListener(new DialogClickListener(mDialog2, 0));
            // The input handler here uses mode 2.
            mCancelButton2.setOnClickListener(new InputDialogListener(mName2, mNameLayout2, context, mDialog2, 2));
            mDialog2.show();
            WindowManager.LayoutParams layoutParams2 = mDialog2.getWindow().getAttributes();
            layoutParams2.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog2.getWindow().setAttributes(layoutParams2);
        }
        // Browser entries follow. handleShortcut pins the same labels with addresses written there
        // separately, so editing one place leaves the other unchanged.
        if (string.equals("白板")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/whiteboard/", context, BrowserActivity.class);
        }
        if (string.equals("海浪生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/svgwave/", context, BrowserActivity.class);
        }
        if (string.equals("手鼓猫")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/bongocat/", context, BrowserActivity.class);
        }
        // This label has a middle dot with spaces around it, and equals matches only that exact
        // spelling.
        if (string.equals("聆 · 音")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/relax/", context, BrowserActivity.class);
        }
        if (string.equals("临时邮箱")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://24mail.chacuo.net/", context, BrowserActivity.class);
        }
        // The address ends with a double slash and is passed as written.
        if (string.equals("视频解析下载")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://weibodang.cn/videoextractor//", context, BrowserActivity.class);
        }
        if (string.equals("Topacg")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://www.topacg.com/", context, BrowserActivity.class);
        }
        // The address includes a fragment after '#', which becomes part of the extra value.
        if (string.equals("王者故事站")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://pvp.qq.com/story201904/index.html#/index", context, BrowserActivity.class);
        }
        if (string.equals("绝绝子生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://wordplay.example/jjz/", context, BrowserActivity.class);
        }
        if (string.equals("光线动画制作")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://weavesilk.com/", context, BrowserActivity.class);
        }
        // The query string is already percent-encoded and is passed through unchanged.
        if (string.equals("天空有多高")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://www.secaibi.com/howbigisspace/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", context, BrowserActivity.class);
        }
        if (string.equals("QQ头像获取")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/qq-avatar", context, BrowserActivity.class);
        }
        if (string.equals("快手批量取关")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/kuaishou.html", context, BrowserActivity.class);
        }
        if (string.equals("随机笑话")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/xiaohua.html", context, BrowserActivity.class);
        }
        if (string.equals("对联生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/couplet.html", context, BrowserActivity.class);
        }
        if (string.equals("女装国际尺码对照表")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/womens-clothing-size", context, BrowserActivity.class);
        }
        if (string.equals("男装国际尺码对照表")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/mens-clothing-size", context, BrowserActivity.class);
        }
        // Last check. A label that matched nothing has no effect.
        if (string.equals("帮你百度")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/search_help", context, BrowserActivity.class);
        }
    }

// Pins a home-screen shortcut for the selected tool name and, when the shortcut
// permission state may block it, shows a hint dialog pointing to the system settings.

    public static void handleShortcut(AlertDialog shortcutDialog, Context context, String name) {
        //创建桌面快捷方式
        shortcutDialog.dismiss();

        // The shortcut dialog has already been closed above. The int from
        // ShortcutChecker.checkPermission only decides whether a hint popup appears: -1 and 2 show
        // it, and any other value skips it. In every case the pinning checks below still run.
        switch (ShortcutChecker.checkPermission(context)) {
            case -1:
            case 2:
                // A new PopupInfo is made on every call. It is attached directly to the view's
                // popupInfo field below, not through a builder, and is set before show(). Keep
                // that order if the setup is changed.
                PopupInfo popupOptions = new PopupInfo();
                // Both listeners are anonymous subclasses with no members, so they add nothing
                // beyond what OnConfirmListener and OnCancelListener already do.
                OnConfirmListener confirmListener = new OnConfirmListener() {
                };
                OnCancelListener cancelListener = new OnCancelListener() {
                };
                // Built directly with its constructor; the second argument, 0, is passed as it is.
                ConfirmPopupView confirmView = new ConfirmPopupView(context, 0);
                // Sets the title and body text; the third argument is null.
                confirmView.setTitleContent("已尝试添加到桌面", "若添加失败，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。", null);
                // The cancel label is "取消" and the confirm label is "前往设置". Both are set before
                // the listeners are attached.
                confirmView.setCancelText("取消");
                confirmView.setConfirmText("前往设置");
                confirmView.setListener(confirmListener, cancelListener);
                // isHideCancel set to false keeps the cancel button visible, so the popup offers
                // both buttons.
                confirmView.isHideCancel = false;
                confirmView.popupInfo = popupOptions;
                confirmView.show();
                // The hint is shown before pinning starts. It does not wait for a choice, and the
                // code below runs at once.
                break;
        }
        // From here, each label is tested with exact equals. A matching block pins one shortcut
        // with the app launcher icon, an intent, and the label itself as the shortcut title. A
        // label that matches no block pins nothing, though the hint popup may already be showing.
        if (name.equals("网页生成APP")) {
            // newActionIntent takes the context, the target class and the action. The VIEW action
            // string is written out rather than taken from Intent.ACTION_VIEW, which holds the
            // same value.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, CreatorActivity.class, "android.intent.action.VIEW"), name);
        }
        // Literal label, matched exactly.
        if (name.equals("分贝仪")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, CompassServantActivity.class, "android.intent.action.VIEW"), name);
        }
        // Resource-based labels here use their own resource names, such as R.string.love_talk.
        // showToolMenu compares R.string.menu_loveTalk instead, so a tool gets both a launch and a
        // shortcut only if both resources hold the same text.
        if (name.equals(context.getString(R.string.love_talk))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, LoveTalkActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.qq_voice))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, QqVoiceActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.ruler))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, RulerActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.iptv))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, IptvActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.livechina))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, LiveChinaActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.vip_video))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, VipVideoActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.video_search))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, VideoSearchActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.compass))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, CompassActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.level))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, LevelActivity.class, "android.intent.action.VIEW"), name);
        }
        // The protractor shortcut opens ProtractorActivity directly. The camera check that
        // showToolMenu makes is not part of this intent.
        if (name.equals(context.getString(R.string.protractor))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ProtractorActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.clock))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ClockActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.led))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, LedActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.short_url))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ShortUrlActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.draw))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, DrawActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.day_news))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, DayNewsActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.history))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, HistoryActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.transaction))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, TransactionActivity.class, "android.intent.action.VIEW"), name);
        }
        // This intent is built by hand instead of through a factory. It sets the explicit
        // BrowserActivity class, the VIEW action and the page address under the extra key "网址".
        // The browser-backed entries below put the same key and value on their intents through
        // ExtraActionIntentFactory or ExtraClassActionIntentFactory. The query string is already percent-encoded
        // and is passed exactly as written.
        if (name.equals("万年历")) {
            Intent calendarIntent = new Intent(context, BrowserActivity.class);
            calendarIntent.setAction("android.intent.action.VIEW");
            calendarIntent.putExtra("网址", "https://m.8684.cn/wnl?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, calendarIntent, name);
        }
        if (name.equals("每日百科")) {
            // ExtraActionIntentFactory.newExtraAndActionIntent takes (context, class, key, value,
            // action). ExtraClassActionIntentFactory.createExtraClassActionIntent, used further down, takes
            // (key, value, context, class, action). Both are called with the key "网址", a page
            // address and the VIEW action. When copying a block, keep the argument order of the
            // factory actually being called; mixing them up will not compile or will swap key and
            // class positions.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://toer2.com/inHtml/FengShuiTool/baike/index.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("倒数日")) {
            // Uses the same extra key as the calendar entry above; only the address differs.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://toer2.com/inHtml/FengShuiTool/holiday/list.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("法定节假日")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://toer2.com/inHtml/FengShuiTool/holiday/index.html", "android.intent.action.VIEW"), name);
        }
        // Screens from the settings list. The labels here come from R.string.app and
        // R.string.screen, while handleSettingItem compares R.string.setting_apps_title and
        // R.string.setting_activity_title.
        if (name.equals(context.getString(R.string.app))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, AppActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.screen))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ScreenActivity.class, "android.intent.action.VIEW"), name);
        }
        // Demo mode shortcut: it targets an explicit system UI component rather than a class in
        // this app.
        if (name.equals(context.getString(R.string.systemui))) {
            try {
                Intent systemuiIntent = new Intent();
                systemuiIntent.setComponent(new ComponentName("com.android.systemui", "com.android.systemui.DemoMode"));
                systemuiIntent.setAction("android.intent.action.VIEW");
                // The flag is set by its named constant here; the launch code in handleSettingItem
                // sets the same flag by its numeric value.
                systemuiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This is the only pin call wrapped in try/catch. An exception from any other pin
                // call propagates to the caller and stops the checks that follow it.
                ShortcutPinner.pin(context, R.mipmap.ic_launcher, systemuiIntent, name);
            } catch (Exception ignored) {
            }
        }
        if (name.equals(context.getString(R.string.video_wallpaper))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, VideoWallpaperActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.fontsize))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, FontSizeActivity.class, "android.intent.action.VIEW"), name);
        }
        // Exact matching keeps this label apart from "视频转GIF②" further down, which opens a web
        // page instead of Video2GifActivity.
        if (name.equals("视频转GIF")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, Video2GifActivity.class, "android.intent.action.VIEW"), name);
        }
        // Picture tools are matched through R.string names here, while openTool compares raw
        // integer ids for the same screens.
        if (name.equals(context.getString(R.string.picture_color))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureColorActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.avatarmake))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, AvatarMakeActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_clarity))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureClarityActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_coloring))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureColoringActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_search))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, SearchImageActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.gif))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, GifActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.qrcode))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, QRCodeActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_water))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureWaterActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_nine))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureNineActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.color_picture))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ColorPictureActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_hide))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureHideActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_text))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureTextActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_pixel))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PicturePixelActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_compress))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureCompressActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_grey))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureGreyActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_blur))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureBlurActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_low_poly))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureTalmeVikActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_sketch))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureSketchActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.wallpaer))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, WallpaperActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.sgame))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, SgameActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.avatar))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, AvatarActivity.class, "android.intent.action.VIEW"), name);
        }
        // Image tools opened as web pages. Every entry in this run targets BrowserActivity.
        if (name.equals("360识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://st.so.com/stu?a=index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Ascii2d识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://ascii2d.net/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("百度识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://graph.baidu.com/pcpage/index?tpl_from=pc", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AGC识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/search_pic/?outSide=true", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("搜狗识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://pic.sogou.com/pic/index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("saucenao")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://saucenao.com/index.php", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("以花识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://m.huabaike.com/shihua", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Yandex识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://yandex.com/images/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("次元搜图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://soutu.tw/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("二次元捏脸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://picrew.me/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("卡通形象生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toonme.com/create", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("BgRemover")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.aigei.com/bgremover/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("搞笑创意图片生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/meme-generator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML转图片")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/html-to-image", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("压缩图像文件")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/compress-image", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("转换JPG")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/convert-to-jpg", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("万物皆可摸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://pet-generator.example/petpet/?forceOutSide=true", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("像素肖像生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://pixel-me.tokyo/en/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("电影字幕生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://subtitle-maker.example/dianyingzimu/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("纸片人制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://charat.me/mono/create/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("虚拟ai生成人脸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://thispersondoesnotexist.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文字生成图片")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://wudao.aminer.cn/CogView/index.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AutoDraw")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.autodraw.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("pdf转图片")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.extractpdf.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片无损压缩")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tinypng.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("视频转GIF②")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://convertio.co/zh/mp4-gif/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("表情包大全")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.doutula.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AI发型设计")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://app.fxwapp.com/html/index.html?secret=YOUR_SECRET&forceOutSide=true", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("油画肖像生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://ai-art.tokyo/en/#/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线抠图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://koutu.gaoding.com/m", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("三合一收款码")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/universal_pay", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("PornHub风格图片生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/fake_pornhub_logo", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片拼接")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/img_mosaic", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("SVG波浪图生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/svg-wave-generator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片转ASCII字符")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-ascii", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片占位符")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/img-placeholder", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片格式转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-converter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片转BASE64")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-base64", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片EXIF信息查看")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/exif", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线网页截图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/webpage-screenshot", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("二维码生成解析")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/qrcode_generation", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片加包浆")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/image_patina", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("以图搜番")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/what_anime_is_this", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("微博生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/meme-weibo", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线代码截图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/code-snapshot", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("人脸相似度对比")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/face_contrast", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("ACG表情包制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/acg_meme", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("圆角图片生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-round", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("头像加圣诞帽")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/christmas_hat", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("随机头像")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/sjtx.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("随机壁纸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/sjbz.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Youtube风格图片生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/youtube_logo", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("抖音风格文字生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/douyin_text", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片提取文字")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/ocr", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("头像加口罩")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/mask", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片无损放大")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/anime4k", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("短信表情包")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/Nokia.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Query tools: native screens first, then web pages.
        if (name.equals(context.getString(R.string.power))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PowerActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.ipsite))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, IpSiteActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.dictionary))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, DictionaryActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.phone_attribution))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PhoneAttributionActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.idiom))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, IdiomActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.music))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, MusicActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.abbreviated))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, AbbreviatedActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.emoticon))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, EmoticonActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.rubbish))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, RubbishActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.iconsearch))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, IconSearchActivity.class, "android.intent.action.VIEW"), name);
        }
        // Literal label for a native screen, matched exactly.
        if (name.equals("百度收录量查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, BdsllActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("常用电话号码在线查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://tools.jb51.net/bianmin/pub_tel", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("世界各国首都查询表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://tools.jb51.net/bianmin/shoudu", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线周公解梦查询工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://tools.jb51.net/bianmin/dream_search", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // This label and "emoji表情大全" further down pin the same page address.
        if (name.equals("歇后语在线查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://emojixd.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("押韵助手")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://yayun.la/m/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全网音乐搜索")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://music-search.example/music/?page=searchPage", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("GIF搜索")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.soogif.com/phone/index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // This run mixes ExtraActionIntentFactory and ExtraClassActionIntentFactory for the same kind of browser
        // entry. Check which one a block calls before editing its arguments.
        if (name.equals("天气查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/weather", "android.intent.action.VIEW"), name);
        }
        if (name.equals("快递查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/kuaidi", "android.intent.action.VIEW"), name);
        }
        if (name.equals("Whois查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/whois_query", "android.intent.action.VIEW"), name);
        }
        if (name.equals("生肖计算年龄")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://m.jisuan.mobi/p6u66zBuN3b63JPS.html?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", "android.intent.action.VIEW"), name);
        }
        if (name.equals("汉典")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.zdic.net/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", "android.intent.action.VIEW"), name);
        }
        // ExtraClassActionIntentFactory is used again for the rest of this run.
        if (name.equals("磁力搜索")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/bt_search", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全国车牌号简称")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/chepai", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("银行卡信息查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/bank-card-info", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("骚扰电话查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/sao-rao-dian-hua", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("邮编区号查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/postcode", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("网课查题助手")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/chati.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("成语接龙")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/chengyu.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("历史价格查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/lsPrice.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("歇后语查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/Chaxhy.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("世界各国首都")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/capital", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Media tools: R.string names here, raw integer ids in openToolActivity.
        if (name.equals(context.getString(R.string.ksong))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, KSongActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.netease_song))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, NeteaseSongActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.picture_url))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, PictureUrlActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.extractaudio))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ExtractAudioActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.bilibili))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, BiliBiliActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.gifmaker_picture))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, GifmakerPictureActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.web_picture))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, WebPictureActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.lanzou))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, LanzouActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.watermark))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, DeWatermarkActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.watermark1))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, DeWatermark1Activity.class, "android.intent.action.VIEW"), name);
        }
        // Literal label for the native parser screen. The next label opens a web page instead.
        if (name.equals("全网影视解析")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, YsjxActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("樱花动漫解析")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/imomoe_parse", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.web_code))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, WebCodeActivity.class, "android.intent.action.VIEW"), name);
        }
        // Code tools mirror routeToolItem. The shortcut for "网页生成APP", near the top of this
        // method, only opens CreatorActivity, while the launch path first initializes the helper
        // library and checks the app flag.
        if (name.equals("Json格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, JsonActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("格式转换神器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.alltoall.net/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("表白网页制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.abiaobai.cn/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("轻文档")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://m.qingwendang.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // These two entries use ExtraActionIntentFactory, just as routeToolItem uses
        // ExtraActivityStarter for the same two labels.
        if (name.equals("XML转JSON")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/xml2json", "android.intent.action.VIEW"), name);
        }
        if (name.equals("正则大全")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/any_rule", "android.intent.action.VIEW"), name);
        }
        if (name.equals("JS代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/js-compress", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("JS代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/js-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("CSS代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/css-minify", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("CSS代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/css-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("XML代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/xml-minify", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("XML代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/xml-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/html-minify", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/html-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML转JSX")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/html2jsx", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("正则表达式测试")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/regexp_test", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("JSON格式化效验工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/json", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("CSS气泡生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/css-arrow", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("常用Linux命令")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/linux-command", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全能进制转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/hexconvert", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Text tools: R.string names here, R.string.textTool_* names in openGameTool.
        if (name.equals(context.getString(R.string.split_word))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, SplitWordActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.morse_code))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, MorseCodeActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.base64))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, Base64Activity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.rc4))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, RC4Activity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.small_digit))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, SmallDigitActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.special_text))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, SpecialTextActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.mini_english))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, MiniEnglishActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.utf8))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, Utf8Activity.class, "android.intent.action.VIEW"), name);
        }
        // Browser entries built with ExtraActionIntentFactory; key "网址", value the page address, action
        // VIEW.
        if (name.equals("emoji表情大全")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://emojixd.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("艺术字体制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.qt86.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("论文降重")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.ezpaper.cn/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("毒鸡汤")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.8zt.cc/soup/0a7bb.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("为你写诗")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://poem.msxiaobing.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("彩虹屁生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://chp.shadiao.app/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("暗语翻译器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://lab.magiconch.com/nbnhhsh/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("营销文案制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://marketing-copy.example/yxh/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("对联生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://couplet-ai.example/couplet/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("聊天机器人")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://toolbox.example/robot/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("鬼畜字符生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://toolbox.example/guichu/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本差异比较")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://toolbox.example/contrast/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("彩色文字生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.dute.org/colorful-text", "android.intent.action.VIEW"), name);
        }
        if (name.equals("怪异英文字生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.dute.org/weird-fonts", "android.intent.action.VIEW"), name);
        }
        if (name.equals("简体字繁体字互转")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/c2c", "android.intent.action.VIEW"), name);
        }
        if (name.equals("汉字转拼音")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/pinyin", "android.intent.action.VIEW"), name);
        }
        if (name.equals("一个顶俩")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/yi_ge_ding_lia", "android.intent.action.VIEW"), name);
        }
        // From this label on, the text-tool pages switch to ExtraClassActionIntentFactory, just as
        // openGameTool switches to ExtraActivityLauncher at the same point.
        if (name.equals("金额数字大写")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/num2chinese", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("服务协议生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/policy_generator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全能文本转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/endecode", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("数字添加千分位")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/number-with-comma", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("拼音字母表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/zimu", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("藏头诗生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/poem.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("王者荣耀特殊名称")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/wzmz.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("吃鸡彩色字体")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/PUBGFont.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("中英混排工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/type-setting", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文章字数统计")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/word-count", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本去重工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/text-remove-duplicates", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本添加行号")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/text-ordered-list", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线文本比较")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/diff", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本空行清楚")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/text-blank-line-remove", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("DES加解密")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/des", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AES加解密")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/aes", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("SHA哈希加密")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/sha", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Converter pages: the same labels that openConverterPage launches.
        if (name.equals("温度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/temperature_conversion", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("压力单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_pressure", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("重量单位换算")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_weight", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("体积单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_volume", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("速度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_speed", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("力单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_force", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("密度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_density", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("时间单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_time", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("储存数据单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_storage", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("实时汇率转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/exchange_rate", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("功率单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_power", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("长度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_length", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("面积单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_area", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线年龄计算器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/age-calculator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Utility screens. The date calculator is matched here with R.string.calculator, while
        // routeUtilityItem uses R.string.calender. Likewise, the relative screen is matched with
        // R.string.relative here and with R.string.manicure_name there.
        if (name.equals(context.getString(R.string.relative))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, RelativeActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.conversion))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ConversionActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.calculator))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, DateCalculatorActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.metal_detection))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, MetalDetectionActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.random))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, RandomActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.random_article))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, RandomArticleActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.lucky_wheel))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, LuckyWheelActivity.class, "android.intent.action.VIEW"), name);
        }
        // Browser utilities. The same labels open pages in routeUtilityItem, with the addresses
        // written separately in each method.
        if (name.equals("白板")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/whiteboard/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("海浪生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/svgwave/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("手鼓猫")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/bongocat/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("聆 · 音")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/relax/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("临时邮箱")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://24mail.chacuo.net/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("视频解析下载")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://weibodang.cn/videoextractor//", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Topacg")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://www.topacg.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("王者故事站")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://pvp.qq.com/story201904/index.html#/index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("绝绝子生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://phrase-generator.example/jjz/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("光线动画制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://weavesilk.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("天空有多高")) {
            // This address carries the same kind of pre-encoded query string as the calendar entry
            // and is passed to ExtraClassActionIntentFactory as written.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "http://www.secaibi.com/howbigisspace/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("QQ头像获取")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/qq-avatar", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("快手批量取关")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/kuaishou.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("随机笑话")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/xiaohua.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("对联生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/couplet.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("女装国际尺码对照表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/womens-clothing-size", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("男装国际尺码对照表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/mens-clothing-size", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("帮你百度")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraClassActionIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/search_help", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Browser entries built with ExtraActionIntentFactory run up to the BrowserToolsActivity block,
        // each with a fixed page address under "网址".
        if (name.equals("蔷薇花园")) {
            // Game and toy pages. The same labels appear in openBrowserTool.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://iirose.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("宝可梦杂交器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://monster-fusion.example/zh", "android.intent.action.VIEW"), name);
        }
        if (name.equals("24点计算器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/24game.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("幸运数字计算")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/lucky_number.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("生命数字密码")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/life_number.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("虚拟魔方")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/magic_cube.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("挑战10秒")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/ten_secs.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("井字棋")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/Tic_Tac_Toe.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("MikuTag")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://aidn.jp/mikutap/?fullScreen=true", "android.intent.action.VIEW"), name);
        }
        if (name.equals("贪吃蛇")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://slither.io/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("人生重开模拟器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://liferestart.example/view/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("小霸王游戏集合")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.yikm.net/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("飘动的鳗鱼")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://www.staggeringbeauty.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("无聊扑克")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://solitaire-lab.example/lab/javascript/effects/solitaire/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线魔方")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://iamthecu.be/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("miku音乐游戏")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://aidn.jp/contents/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("遥控小车")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://rc-car.example/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("童年电视")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://retro-tv.example:8000/", "android.intent.action.VIEW"), name);
        }
        // These games go to BrowserToolsActivity with the key "name" and the label itself as the
        // value, so the target receives a tool name rather than an address.
        if (name.equals("2048")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("见缝插针")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("一个都不能死")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("黑白棋")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("切积木")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("魔方")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("色彩敏感度测试")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        // Last check. Nothing tells the caller whether any block matched.
        if (name.equals("扑克牌配对")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraActionIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
    }



    // Opens the utility tool whose menu title matches s; the protractor first asks for camera access.
    public static void showToolMenu(Context context, String s) {
        // This label is written with Unicode escapes, which Java turns into characters at compile
        // time, so the test is an ordinary exact comparison. The tool starts through
        // CompassServantActivity.start rather than ActivityLauncher.
        if (s.equals("\u5206\u8d1d\u4eea")) {
            CompassServantActivity.start(context);
        }
        // Resource labels here use the R.string.menu_* names.
        if (s.equals(context.getString(R.string.menu_loveTalk))) {
            ActivityLauncher.startActivity(context, LoveTalkActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_qq))) {
            ActivityLauncher.startActivity(context, QqVoiceActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_ruler))) {
            ActivityLauncher.startActivity(context, RulerActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_iptv))) {
            ActivityLauncher.startActivity(context, IptvActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_liveChina))) {
            ActivityLauncher.startActivity(context, LiveChinaActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_vipVideo))) {
            ActivityLauncher.startActivity(context, VipVideoActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_findVideo))) {
            ActivityLauncher.startActivity(context, VideoSearchActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_compass))) {
            ActivityLauncher.startActivity(context, CompassActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_level))) {
            ActivityLauncher.startActivity(context, LevelActivity.class);
        }
        // The protractor needs the camera. With permission it starts at once; without it, only an
        // explanation dialog appears and the screen is not started in that call.
        if (s.equals(context.getString(R.string.menu_protractoray))) {
            // The permission is checked each time the label is chosen, so once it is granted, the
            // next tap starts the screen.
            if (!PermissionChecker.hasPermission(context, Manifest.permission.CAMERA)) {
                // OK and Cancel have null listeners. DialogShowListener, given the dialog and the
                // context, is attached before show().
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setPositiveButton(R.string.dialog_btn_ok, null)
                        .setNegativeButton(R.string.dialog_btn_cancel, null).create();

                dialog.setTitle(context.getString(R.string.dialog_camera_title));
                // The summary resource is parsed as HTML, so any markup in that string is
                // rendered.
                dialog.setMessage(Html.fromHtml(context.getString(R.string.dialog_camera_summary)));
                dialog.setOnShowListener(new DialogShowListener(dialog, context));
                dialog.show();
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Integer form of the nine-tenths width: 1080 → 972.
                attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(attributes);
            } else {
                // Reached only when camera permission is granted.
                ActivityLauncher.startActivity(context, ProtractorActivity.class);
            }
        }
        if (s.equals(context.getString(R.string.menu_clock))) {
            ActivityLauncher.startActivity(context, ClockActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_led))) {
            ActivityLauncher.startActivity(context, LedActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_shortUrl))) {
            ActivityLauncher.startActivity(context, ShortUrlActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_draw))) {
            ActivityLauncher.startActivity(context, DrawActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_dayNews))) {
            ActivityLauncher.startActivity(context, DayNewsActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_history))) {
            ActivityLauncher.startActivity(context, HistoryActivity.class);
        }
        if (s.equals(context.getString(R.string.menu_lsjy))) {
            ActivityLauncher.startActivity(context, TransactionActivity.class);
        }
        // In these four entries both the label and the extra key are written as Unicode escapes.
        // Only the characters they form matter, to equals and to the Intent.
        if (s.equals("\u4e07\u5e74\u5386")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://m.8684.cn/wnl?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
        }
        if (s.equals("\u6bcf\u65e5\u767e\u79d1")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://toer2.com/inHtml/FengShuiTool/baike/index.html");
        }
        if (s.equals("\u5012\u6570\u65e5")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://toer2.com/inHtml/FengShuiTool/holiday/list.html");
        }
        if (s.equals("\u6cd5\u5b9a\u8282\u5047\u65e5")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://toer2.com/inHtml/FengShuiTool/holiday/index.html");
        }
    }

    // Opens the text tool whose menu title matches s, either as an activity or as a web page in BrowserActivity.
    public static void openGameTool(Context context, String s) {
        // Matches text-tool labels, both R.string.textTool_* resources and literals, and opens the
        // matching screen or page.
        if (s.equals(context.getString(R.string.textTool_split_word))) {
            ActivityLauncher.startActivity(context, SplitWordActivity.class);
        }
        if (s.equals(context.getString(R.string.textTool_morse_code))) {
            ActivityLauncher.startActivity(context, MorseCodeActivity.class);
        }
        if (s.equals(context.getString(R.string.textTool_myBase64))) {
            ActivityLauncher.startActivity(context, Base64Activity.class);
        }
        if (s.equals(context.getString(R.string.textTool_rc4))) {
            ActivityLauncher.startActivity(context, RC4Activity.class);
        }
        if (s.equals(context.getString(R.string.textTool_number_superscript))) {
            ActivityLauncher.startActivity(context, SmallDigitActivity.class);
        }
        if (s.equals(context.getString(R.string.textTool_character))) {
            ActivityLauncher.startActivity(context, SpecialTextActivity.class);
        }
        if (s.equals(context.getString(R.string.textTool_english_word))) {
            ActivityLauncher.startActivity(context, MiniEnglishActivity.class);
        }
        if (s.equals(context.getString(R.string.textTool_new_utf8))) {
            ActivityLauncher.startActivity(context, Utf8Activity.class);
        }
        // From here, literal labels open pages; both the label and the key are Unicode-escaped.
        if (s.equals("emoji\u8868\u60c5\u5927\u5168")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://emojixd.com/");
        }
        if (s.equals("\u62bc\u97f5\u52a9\u624b")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://yayun.la/m/");
        }
        if (s.equals("\u827a\u672f\u5b57\u4f53\u5236\u4f5c")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.qt86.com/");
        }
        if (s.equals("\u8bba\u6587\u964d\u91cd")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.ezpaper.cn/");
        }
        if (s.equals("\u6bd2\u9e21\u6c64")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.8zt.cc/soup/0a7bb.html");
        }
        if (s.equals("\u4e3a\u4f60\u5199\u8bd7")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://poem.msxiaobing.com/");
        }
        if (s.equals("\u5f69\u8679\u5c41\u751f\u6210\u5668")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://chp.shadiao.app/");
        }
        if (s.equals("\u6697\u8bed\u7ffb\u8bd1\u5668")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://lab.magiconch.com/nbnhhsh/");
        }
        if (s.equals("\u8425\u9500\u6587\u6848\u5236\u4f5c")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://maorx.cn/yxh/");
        }
        if (s.equals("\u5bf9\u8054\u751f\u6210\u5668")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://verses.example/couplet/");
        }
        if (s.equals("\u804a\u5929\u673a\u5668\u4eba")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "http://textbox.example/robot/");
        }
        if (s.equals("\u9b3c\u755c\u5b57\u7b26\u751f\u6210\u5668")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "http://textbox.example/guichu/");
        }
        if (s.equals("\u6587\u672c\u5dee\u5f02\u6bd4\u8f83")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "http://textbox.example/contrast/");
        }
        if (s.equals("\u5f69\u8272\u6587\u5b57\u751f\u6210")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.dute.org/colorful-text");
        }
        if (s.equals("\u602a\u5f02\u82f1\u6587\u5b57\u751f\u6210")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.dute.org/weird-fonts");
        }
        if (s.equals("\u7b80\u4f53\u5b57\u7e41\u4f53\u5b57\u4e92\u8f6c")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://tools.miku.ac/c2c");
        }
        if (s.equals("\u6c49\u5b57\u8f6c\u62fc\u97f3")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://tools.miku.ac/pinyin");
        }
        if (s.equals("\u4e00\u4e2a\u9876\u4fe9")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://tools.miku.ac/yi_ge_ding_lia");
        }
        if (s.equals("\u91d1\u989d\u6570\u5b57\u5927\u5199")) {
            // ExtraActivityLauncher takes the key and URL before the context and class, the reverse
            // of ExtraActivityStarter's order. Swapping one launcher for the other requires reordering
            // the arguments as well.
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.ygktool.cn/app/num2chinese", context, BrowserActivity.class);
        }
        if (s.equals("\u670d\u52a1\u534f\u8bae\u751f\u6210")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.ygktool.cn/app/policy_generator", context, BrowserActivity.class);
        }
        if (s.equals("\u5168\u80fd\u6587\u672c\u8f6c\u6362")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.ygktool.cn/app/endecode", context, BrowserActivity.class);
        }
        if (s.equals("\u6570\u5b57\u6dfb\u52a0\u5343\u5206\u4f4d")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/number-with-comma", context, BrowserActivity.class);
        }
        if (s.equals("\u62fc\u97f3\u5b57\u6bcd\u8868")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/zimu", context, BrowserActivity.class);
        }
        if (s.equals("\u85cf\u5934\u8bd7\u751f\u6210")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://toer2.com/poem.html", context, BrowserActivity.class);
        }
        if (s.equals("\u738b\u8005\u8363\u8000\u7279\u6b8a\u540d\u79f0")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://toer2.com/wzmz.html", context, BrowserActivity.class);
        }
        if (s.equals("\u5403\u9e21\u5f69\u8272\u5b57\u4f53")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://toer2.com/PUBGFont.html", context, BrowserActivity.class);
        }
        if (s.equals("\u4e2d\u82f1\u6df7\u6392\u5de5\u5177")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/type-setting", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u7ae0\u5b57\u6570\u7edf\u8ba1")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/word-count", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u672c\u53bb\u91cd\u5de5\u5177")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/text-remove-duplicates", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u672c\u6dfb\u52a0\u884c\u53f7")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/text-ordered-list", context, BrowserActivity.class);
        }
        if (s.equals("\u5728\u7ebf\u6587\u672c\u6bd4\u8f83")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/diff", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u672c\u7a7a\u884c\u6e05\u695a")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/text-blank-line-remove", context, BrowserActivity.class);
        }
        if (s.equals("DES\u52a0\u89e3\u5bc6")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/des", context, BrowserActivity.class);
        }
        if (s.equals("AES\u52a0\u89e3\u5bc6")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/aes", context, BrowserActivity.class);
        }
        // Last check. A label that matched nothing starts nothing.
        if (s.equals("SHA\u54c8\u5e0c\u52a0\u5bc6")) {
            ExtraActivityLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/sha", context, BrowserActivity.class);
        }
    }


// Routes a tool name to the right launcher: browser-based tools and the built-in tool activities.
    private static final String URL_KEY = "网址";
    /**
     * Extra key for the BrowserToolsActivity entries. The value stored under it is the tool label
     * itself.
     */
    private static final String TOOL_NAME_KEY = "name";

    /**
     * Opens a game or toy page in BrowserActivity under URL_KEY, or a built-in game in
     * BrowserToolsActivity under TOOL_NAME_KEY. URL_KEY holds the same text as the "网址" literal
     * used by the other methods, so changing the constant alone would give these launches a
     * different key from the rest.
     */
    public static void openBrowserTool(final Context context, final String toolName) {
        if (toolName.equals("蔷薇花园")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://iirose.com/");
        }
        if (toolName.equals("宝可梦杂交器")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://pokemon.fusion.example/zh");
        }
        if (toolName.equals("24点计算器")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.tooleyes.com/app/24game.html");
        }
        if (toolName.equals("幸运数字计算")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.tooleyes.com/app/lucky_number.html");
        }
        if (toolName.equals("生命数字密码")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.tooleyes.com/app/life_number.html");
        }
        if (toolName.equals("虚拟魔方")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.tooleyes.com/app/magic_cube.html");
        }
        if (toolName.equals("挑战10秒")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.tooleyes.com/app/ten_secs.html");
        }
        if (toolName.equals("井字棋")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.tooleyes.com/app/Tic_Tac_Toe.html");
        }
        if (toolName.equals("MikuTag")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://aidn.jp/mikutap/?fullScreen=true");
        }
        if (toolName.equals("贪吃蛇")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "http://slither.io/");
        }
        if (toolName.equals("人生重开模拟器")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "http://liferestart.syaro.io/view/");
        }
        if (toolName.equals("小霸王游戏集合")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.yikm.net/");
        }
        if (toolName.equals("飘动的鳗鱼")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "http://www.staggeringbeauty.com/");
        }
        if (toolName.equals("无聊扑克")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://lab-demos.example/lab/javascript/effects/solitaire/");
        }
        if (toolName.equals("在线魔方")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://iamthecu.be/");
        }
        if (toolName.equals("miku音乐游戏")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://aidn.jp/contents/");
        }
        if (toolName.equals("遥控小车")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://portfolio-car.example/");
        }
        if (toolName.equals("童年电视")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "http://retro-tv.example:8000/");
        }
        // From here on, the label is forwarded as the extra value instead of an address.
        if (toolName.equals("2048")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("见缝插针")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("一个都不能死")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("黑白棋")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("切积木")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("魔方")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("色彩敏感度测试")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
        if (toolName.equals("扑克牌配对")) {
            ExtraActivityStarter.startWithExtra(context, BrowserToolsActivity.class, TOOL_NAME_KEY, toolName);
        }
    }

    /**
     * Query tools. Some labels start screens by resource text; the rest open pages in
     * BrowserActivity.
     */
    public static void openToolEntry(final Context context, final String toolName) {
        // Resource comparisons come first, ten of them, before the literal labels.
        if (toolName.equals(context.getString(R.string.power))) {
            ActivityLauncher.startActivity(context, PowerActivity.class);
        }
        if (toolName.equals(context.getString(R.string.ip_site))) {
            ActivityLauncher.startActivity(context, IpSiteActivity.class);
        }
        if (toolName.equals(context.getString(R.string.dictionary))) {
            ActivityLauncher.startActivity(context, DictionaryActivity.class);
        }
        if (toolName.equals(context.getString(R.string.phone_attribution))) {
            ActivityLauncher.startActivity(context, PhoneAttributionActivity.class);
        }
        if (toolName.equals(context.getString(R.string.idiom))) {
            ActivityLauncher.startActivity(context, IdiomActivity.class);
        }
        if (toolName.equals(context.getString(R.string.music))) {
            ActivityLauncher.startActivity(context, MusicActivity.class);
        }
        // Matches R.string.abbreviation, while handleShortcut pins AbbreviatedActivity under
        // R.string.abbreviated. The same kind of difference holds for ip_site versus ipsite and
        // icon_search versus iconsearch.
        if (toolName.equals(context.getString(R.string.abbreviation))) {
            ActivityLauncher.startActivity(context, AbbreviatedActivity.class);
        }
        if (toolName.equals(context.getString(R.string.emoticon))) {
            ActivityLauncher.startActivity(context, EmoticonActivity.class);
        }
        if (toolName.equals(context.getString(R.string.rubbish))) {
            ActivityLauncher.startActivity(context, RubbishActivity.class);
        }
        if (toolName.equals(context.getString(R.string.icon_search))) {
            ActivityLauncher.startActivity(context, IconSearchActivity.class);
        }
        // Literal label for a native screen, matched exactly.
        if (toolName.equals("百度收录量查询")) {
            ActivityLauncher.startActivity(context, BdsllActivity.class);
        }
        if (toolName.equals("常用电话号码在线查询")) {
            // ExtraActivityLauncher takes its arguments as key, value, context, class, while
            // ExtraActivityStarter takes context, class, key, value. Both forms target
            // BrowserActivity with URL_KEY, so keep each call's argument order matched to the
            // launcher it uses.
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "http://tools.jb51.net/bianmin/pub_tel", context, BrowserActivity.class);
        }
        if (toolName.equals("世界各国首都查询表")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "http://tools.jb51.net/bianmin/shoudu", context, BrowserActivity.class);
        }
        if (toolName.equals("在线周公解梦查询工具")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "http://tools.jb51.net/bianmin/dream_search", context, BrowserActivity.class);
        }
        if (toolName.equals("歇后语在线查询")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://emojixd.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("押韵助手")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://yayun.la/m/", context, BrowserActivity.class);
        }
        if (toolName.equals("全网音乐搜索")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "http://tool.music-search.example/music/?page=searchPage", context, BrowserActivity.class);
        }
        if (toolName.equals("GIF搜索")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://www.soogif.com/phone/index", context, BrowserActivity.class);
        }
        // These three entries use ExtraActivityStarter rather than ExtraActivityLauncher, although
        // they also open BrowserActivity with URL_KEY.
        if (toolName.equals("天气查询")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://tools.miku.ac/weather");
        }
        if (toolName.equals("快递查询")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://tools.miku.ac/kuaidi");
        }
        if (toolName.equals("Whois查询")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://tools.miku.ac/whois_query");
        }
        if (toolName.equals("生肖计算年龄")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://m.jisuan.mobi/p6u66zBuN3b63JPS.html?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
        }
        if (toolName.equals("汉典")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.zdic.net/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
        }
        // ExtraActivityLauncher is used again here, after the ExtraActivityStarter run that begins
        // with "天气查询".
        if (toolName.equals("磁力搜索")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://tools.miku.ac/bt_search", context, BrowserActivity.class);
        }
        if (toolName.equals("全国车牌号简称")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/chepai", context, BrowserActivity.class);
        }
        if (toolName.equals("银行卡信息查询")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/bank-card-info", context, BrowserActivity.class);
        }
        if (toolName.equals("骚扰电话查询")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/sao-rao-dian-hua", context, BrowserActivity.class);
        }
        if (toolName.equals("邮编区号查询")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/postcode", context, BrowserActivity.class);
        }
        if (toolName.equals("网课查题助手")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://toer2.com/chati.html", context, BrowserActivity.class);
        }
        if (toolName.equals("成语接龙")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://toer2.com/chengyu.html", context, BrowserActivity.class);
        }
        if (toolName.equals("历史价格查询")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://toer2.com/lsPrice.html", context, BrowserActivity.class);
        }
        if (toolName.equals("歇后语查询")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://toer2.com/Chaxhy.html", context, BrowserActivity.class);
        }
        if (toolName.equals("世界各国首都")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/capital", context, BrowserActivity.class);
        }
        if (toolName.equals("")) {
            ExtraActivityLauncher.launchWithExtra(URL_KEY, "", context, BrowserActivity.class);
        }
    }

// Maps a tool's name to the screen that opens it.

    public static void openTool(Context context, String toolName) {
        // Picture tools. The first label is a literal; the checks after it read strings by raw
        // integer resource ids, which do not appear as names in this file.
        if (toolName.equals("视频转GIF")) {
            ActivityLauncher.startActivity(context, Video2GifActivity.class);
        }
        // getString throws Resources.NotFoundException if no string has this id, which would stop
        // the method before any later check.
        if (toolName.equals(context.getString(2131689821))) {
            ActivityLauncher.startActivity(context, PictureColorActivity.class);
        }
        if (toolName.equals(context.getString(2131689851))) {
            ActivityLauncher.startActivity(context, AvatarMakeActivity.class);
        }
        if (toolName.equals(context.getString(2131689827))) {
            ActivityLauncher.startActivity(context, PictureClarityActivity.class);
        }
        if (toolName.equals(context.getString(2131690130))) {
            ActivityLauncher.startActivity(context, PictureColoringActivity.class);
        }
        if (toolName.equals(context.getString(2131689759))) {
            ActivityLauncher.startActivity(context, SearchImageActivity.class);
        }
        if (toolName.equals(context.getString(2131689477))) {
            ActivityLauncher.startActivity(context, GifActivity.class);
        }
        if (toolName.equals(context.getString(2131689756))) {
            ActivityLauncher.startActivity(context, QRCodeActivity.class);
        }
        if (toolName.equals(context.getString(2131689826))) {
            ActivityLauncher.startActivity(context, PictureWaterActivity.class);
        }
        if (toolName.equals(context.getString(2131689752))) {
            ActivityLauncher.startActivity(context, PictureNineActivity.class);
        }
        if (toolName.equals(context.getString(2131689996))) {
            ActivityLauncher.startActivity(context, ColorPictureActivity.class);
        }
        if (toolName.equals(context.getString(2131690120))) {
            ActivityLauncher.startActivity(context, PictureHideActivity.class);
        }
        if (toolName.equals(context.getString(2131689825))) {
            ActivityLauncher.startActivity(context, PictureTextActivity.class);
        }
        if (toolName.equals(context.getString(2131689817))) {
            ActivityLauncher.startActivity(context, PicturePixelActivity.class);
        }
        if (toolName.equals(context.getString(2131689818))) {
            ActivityLauncher.startActivity(context, PictureCompressActivity.class);
        }
        if (toolName.equals(context.getString(2131689831))) {
            ActivityLauncher.startActivity(context, PictureGreyActivity.class);
        }
        if (toolName.equals(context.getString(2131689952))) {
            ActivityLauncher.startActivity(context, PictureBlurActivity.class);
        }
        if (toolName.equals(context.getString(2131689484))) {
            ActivityLauncher.startActivity(context, PictureTalmeVikActivity.class);
        }
        if (toolName.equals(context.getString(2131689830))) {
            ActivityLauncher.startActivity(context, PictureSketchActivity.class);
        }
        if (toolName.equals(context.getString(2131689838))) {
            ActivityLauncher.startActivity(context, WallpaperActivity.class);
        }
        if (toolName.equals(context.getString(2131689968))) {
            ActivityLauncher.startActivity(context, SgameActivity.class);
        }
        if (toolName.equals(context.getString(2131689852))) {
            ActivityLauncher.startActivity(context, AvatarActivity.class);
        }

        // Web-based picture tools follow, each opening its page in BrowserActivity under "网址".
        if (toolName.equals("360识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://st.so.com/stu?a=index", context, BrowserActivity.class);
        }
        if (toolName.equals("Ascii2d识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://ascii2d.net/", context, BrowserActivity.class);
        }
        if (toolName.equals("百度识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://graph.baidu.com/pcpage/index?tpl_from=pc", context, BrowserActivity.class);
        }
        if (toolName.equals("AGC识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/search_pic/?outSide=true", context, BrowserActivity.class);
        }
        if (toolName.equals("搜狗识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://pic.sogou.com/pic/index", context, BrowserActivity.class);
        }
        if (toolName.equals("saucenao")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://saucenao.com/index.php", context, BrowserActivity.class);
        }
        if (toolName.equals("以花识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://m.huabaike.com/shihua", context, BrowserActivity.class);
        }
        if (toolName.equals("Yandex识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://yandex.com/images/", context, BrowserActivity.class);
        }
        if (toolName.equals("次元搜图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://soutu.tw/", context, BrowserActivity.class);
        }
        if (toolName.equals("二次元捏脸")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://picrew.me/", context, BrowserActivity.class);
        }
        if (toolName.equals("卡通形象生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toonme.com/create", context, BrowserActivity.class);
        }

        if (toolName.equals("BgRemover")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.aigei.com/bgremover/", context, BrowserActivity.class);
        }
        if (toolName.equals("搞笑创意图片生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.iloveimg.com/zh-cn/meme-generator", context, BrowserActivity.class);
        }
        if (toolName.equals("HTML转图片")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.iloveimg.com/zh-cn/html-to-image", context, BrowserActivity.class);
        }
        if (toolName.equals("压缩图像文件")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.iloveimg.com/zh-cn/compress-image", context, BrowserActivity.class);
        }
        if (toolName.equals("转换JPG")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.iloveimg.com/zh-cn/convert-to-jpg", context, BrowserActivity.class);
        }
        if (toolName.equals("万物皆可摸")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://benisland.neocities.org/petpet/?forceOutSide=true", context, BrowserActivity.class);
        }
        if (toolName.equals("像素肖像生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://pixel-me.tokyo/en/", context, BrowserActivity.class);
        }
        if (toolName.equals("电影字幕生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://zb.movie-tools.example/dianyingzimu/", context, BrowserActivity.class);
        }
        if (toolName.equals("纸片人制作")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://charat.me/mono/create/", context, BrowserActivity.class);
        }
        if (toolName.equals("虚拟ai生成人脸")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://thispersondoesnotexist.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("文字生成图片")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://wudao.aminer.cn/CogView/index.html", context, BrowserActivity.class);
        }
        if (toolName.equals("AutoDraw")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.autodraw.com/", context, BrowserActivity.class);
        }

        if (toolName.equals("pdf转图片")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.extractpdf.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("图片无损压缩")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tinypng.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("视频转GIF②")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://convertio.co/zh/mp4-gif/", context, BrowserActivity.class);
        }
        if (toolName.equals("表情包大全")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.doutula.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("AI发型设计")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://app.fxwapp.com/html/index.html?secret=YOUR_SECRET&forceOutSide=true", context, BrowserActivity.class);
        }
        if (toolName.equals("油画肖像生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://ai-art.tokyo/en/#/", context, BrowserActivity.class);
        }
        if (toolName.equals("在线抠图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://koutu.gaoding.com/m", context, BrowserActivity.class);
        }
        if (toolName.equals("三合一收款码")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/universal_pay", context, BrowserActivity.class);
        }
        if (toolName.equals("PornHub风格图片生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/fake_pornhub_logo", context, BrowserActivity.class);
        }
        if (toolName.equals("图片拼接")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/img_mosaic", context, BrowserActivity.class);
        }
        if (toolName.equals("SVG波浪图生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/svg-wave-generator", context, BrowserActivity.class);
        }
        if (toolName.equals("图片转ASCII字符")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/image-ascii", context, BrowserActivity.class);
        }
        if (toolName.equals("图片占位符")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/img-placeholder", context, BrowserActivity.class);
        }
        if (toolName.equals("图片格式转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/image-converter", context, BrowserActivity.class);
        }
        if (toolName.equals("图片转BASE64")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/image-base64", context, BrowserActivity.class);
        }
        if (toolName.equals("图片EXIF信息查看")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/exif", context, BrowserActivity.class);
        }
        if (toolName.equals("在线网页截图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/webpage-screenshot", context, BrowserActivity.class);
        }

        if (toolName.equals("二维码生成解析")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/qrcode_generation", context, BrowserActivity.class);
        }
        if (toolName.equals("图片加包浆")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/image_patina", context, BrowserActivity.class);
        }
        if (toolName.equals("以图搜番")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/what_anime_is_this", context, BrowserActivity.class);
        }
        if (toolName.equals("微博生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/meme-weibo", context, BrowserActivity.class);
        }
        if (toolName.equals("在线代码截图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/code-snapshot", context, BrowserActivity.class);
        }
        if (toolName.equals("人脸相似度对比")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/face_contrast", context, BrowserActivity.class);
        }
        if (toolName.equals("ACG表情包制作")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/acg_meme", context, BrowserActivity.class);
        }
        if (toolName.equals("圆角图片生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/image-round", context, BrowserActivity.class);
        }

        if (toolName.equals("头像加圣诞帽")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/christmas_hat", context, BrowserActivity.class);
        }
        if (toolName.equals("随机头像")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/sjtx.html", context, BrowserActivity.class);
        }
        if (toolName.equals("随机壁纸")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/sjbz.html", context, BrowserActivity.class);
        }
        if (toolName.equals("Youtube风格图片生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/youtube_logo", context, BrowserActivity.class);
        }
        if (toolName.equals("抖音风格文字生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/douyin_text", context, BrowserActivity.class);
        }
        if (toolName.equals("图片提取文字")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/ocr", context, BrowserActivity.class);
        }
        if (toolName.equals("头像加口罩")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/mask", context, BrowserActivity.class);
        }
        if (toolName.equals("图片无损放大")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/anime4k", context, BrowserActivity.class);
        }

        // Last check. A label that matched none of the checks opens nothing.
        if (toolName.equals("短信表情包")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/Nokia.html", context, BrowserActivity.class);
        }
    }


// Opens a tool screen or a converter page for a chosen item name.

    /**
     * 根据工具类型打开对应的 Activity
     */
    public static void openToolActivity(Context context, String toolName) {
        // Media tools, matched through raw integer resource ids, followed by literal labels.
        if (toolName.equals(context.getString(2131689779))) {
            ActivityLauncher.startActivity(context, KSongActivity.class);
        }
        if (toolName.equals(context.getString(2131690005))) {
            ActivityLauncher.startActivity(context, NeteaseSongActivity.class);
        }
        if (toolName.equals(context.getString(2131689819))) {
            ActivityLauncher.startActivity(context, PictureUrlActivity.class);
        }
        if (toolName.equals(context.getString(2131690025))) {
            ActivityLauncher.startActivity(context, ExtractAudioActivity.class);
        }
        if (toolName.equals(context.getString(2131689474))) {
            ActivityLauncher.startActivity(context, BiliBiliActivity.class);
        }
        if (toolName.equals(context.getString(2131689879))) {
            ActivityLauncher.startActivity(context, GifmakerPictureActivity.class);
        }
        if (toolName.equals(context.getString(2131690007))) {
            ActivityLauncher.startActivity(context, WebPictureActivity.class);
        }
        if (toolName.equals(context.getString(2131690022))) {
            ActivityLauncher.startActivity(context, LanzouActivity.class);
        }
        if (toolName.equals(context.getString(2131689985))) {
            ActivityLauncher.startActivity(context, DeWatermarkActivity.class);
        }
        if (toolName.equals(context.getString(2131689891))) {
            ActivityLauncher.startActivity(context, DeWatermark1Activity.class);
        }
        // Literal label for the native parser screen.
        if (toolName.equals("全网影视解析")) {
            ActivityLauncher.startActivity(context, YsjxActivity.class);
        }
        // Opens a page rather than a screen, with the address under "网址".
        if (toolName.equals("樱花动漫解析")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/imomoe_parse", context, BrowserActivity.class);
        }
        if (toolName.equals("")) {
            ExtraActivityLauncher.launchWithExtra("网址", "", context, BrowserActivity.class);
        }
    }

    /**
     * 根据转换器类型打开对应的网页
     */
    public static void openConverterPage(Context context, String converterName) {
        // Each converter label opens a fixed page. Labels are compared exactly, so a trailing
        // space or any other difference matches nothing.
        if (converterName.equals("温度单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/temperature_conversion", context, BrowserActivity.class);
        }
        if (converterName.equals("压力单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_pressure", context, BrowserActivity.class);
        }
        if (converterName.equals("重量单位换算")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_weight", context, BrowserActivity.class);
        }
        if (converterName.equals("体积单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_volume", context, BrowserActivity.class);
        }
        if (converterName.equals("速度单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_speed", context, BrowserActivity.class);
        }
        if (converterName.equals("力单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_force", context, BrowserActivity.class);
        }
        if (converterName.equals("密度单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_density", context, BrowserActivity.class);
        }
        if (converterName.equals("时间单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_time", context, BrowserActivity.class);
        }
        if (converterName.equals("储存数据单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_storage", context, BrowserActivity.class);
        }
        if (converterName.equals("实时汇率转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/exchange_rate", context, BrowserActivity.class);
        }
        if (converterName.equals("功率单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_power", context, BrowserActivity.class);
        }
        if (converterName.equals("长度单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_length", context, BrowserActivity.class);
        }
        if (converterName.equals("面积单位转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_area", context, BrowserActivity.class);
        }
        if (converterName.equals("在线年龄计算器")) {
            // Last entry. No default page is opened for other labels.
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/age-calculator", context, BrowserActivity.class);
        }
    }
}
