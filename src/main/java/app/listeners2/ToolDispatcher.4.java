package app.listeners2;

import android.Manifest;
import android.content.Context;
import android.text.Html;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import com.galravan.tools.R;
import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.ClockActivity;
import com.galravan.tools.ui.activity.CompassActivity;
import com.galravan.tools.ui.activity.CompassServantActivity;
import com.galravan.tools.ui.activity.DayNewsActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.HistoryActivity;
import com.galravan.tools.ui.activity.IptvActivity;
import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.LevelActivity;
import com.galravan.tools.ui.activity.LiveChinaActivity;
import com.galravan.tools.ui.activity.LoveTalkActivity;
import com.galravan.tools.ui.activity.MiniEnglishActivity;
import com.galravan.tools.ui.activity.MorseCodeActivity;
import com.galravan.tools.ui.activity.ProtractorActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.RC4Activity;
import com.galravan.tools.ui.activity.RulerActivity;
import com.galravan.tools.ui.activity.ShortUrlActivity;
import com.galravan.tools.ui.activity.SmallDigitActivity;
import com.galravan.tools.ui.activity.SpecialTextActivity;
import com.galravan.tools.ui.activity.SplitWordActivity;
import com.galravan.tools.ui.activity.TransactionActivity;
import com.galravan.tools.ui.activity.Utf8Activity;
import com.galravan.tools.ui.activity.VideoSearchActivity;
import com.galravan.tools.ui.activity.VipVideoActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import permissions.PermissionChecker;

/**
 * Static dispatch from a menu title to a screen. Titles are matched by exact, case-sensitive
 * equals, so a renamed string resource or literal stops its entry from opening anything, with no
 * error.
 */
public class ToolDispatcher {


    // Opens the utility tool whose menu title matches s; the protractor first asks for camera access.
    public static void showToolMenu(Context context, String s) {
        // Each check is a separate if, not else-if, so every branch whose title equals s runs, and
        // two entries sharing a title would open two screens. A title that matches nothing opens
        // nothing, and a null s throws NullPointerException here. The escaped literals are fixed
        // text that does not change with locale, unlike the getString titles.
        if (s.equals("\u5206\u8d1d\u4eea")) {
            CompassServantActivity.start(context);
        }
        // getString resolves in the context's current locale, so the menu must build its titles
        // from the same resources for these comparisons to match.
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
        if (s.equals(context.getString(R.string.menu_protractoray))) {
            // Without camera permission the protractor is not opened here; only the dialog is
            // shown, and nothing in this branch starts ProtractorActivity afterwards.
            if (!PermissionChecker.hasPermission(context, Manifest.permission.CAMERA)) {
                // Both buttons have null listeners, so either one only dismisses the dialog;
                // anything beyond dismissing is left to DialogShowListener.
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setPositiveButton(R.string.dialog_btn_ok, null)
                        .setNegativeButton(R.string.dialog_btn_cancel, null).create();

                dialog.setTitle(context.getString(R.string.dialog_camera_title));
                // The summary resource holds HTML markup, which is rendered as styled text rather
                // than shown with its tags.
                dialog.setMessage(Html.fromHtml(context.getString(R.string.dialog_camera_summary)));
                dialog.setOnShowListener(new DialogShowListener(dialog, context));
                dialog.show();
                // The width is changed only after show(), because the dialog sets up its window
                // layout while it is being shown and can replace values set earlier. getWindow()
                // is non-null here because the dialog has already been created and shown.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Integer division runs before the multiply. On a 1080-pixel-wide display, 1080 /
                // 10 * 9 = 972. A 1085-pixel display also gives 972, because the remainder is
                // dropped.
                attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(attributes);
            } else {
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
        // Web entries open BrowserActivity with the URL under this same literal extra key.
        // Changing the key means changing it in every branch and wherever BrowserActivity reads
        // it.
        if (s.equals("\u4e07\u5e74\u5386")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://m.8684.cn/wnl?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
        }
        if (s.equals("\u6bcf\u65e5\u767e\u79d1")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://toer2.com/inHtml/FengShuiTool/baike/index.html");
        }
        if (s.equals("\u5012\u6570\u65e5")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://toer2.com/inHtml/FengShuiTool/holiday/list.html");
        }
        if (s.equals("\u6cd5\u5b9a\u8282\u5047\u65e5")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://toer2.com/inHtml/FengShuiTool/holiday/index.html");
        }
    }

    // Opens the text tool whose menu title matches s, either as an activity or as a web page in BrowserActivity.
    public static void showItemMenu(Context context, String s) {
        // Same matching rules as showToolMenu: independent ifs, exact equals, nothing on no match,
        // and NullPointerException on a null s.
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
        // Titles that mix ASCII with escapes are still compared exactly, so a change to case or
        // spacing in the menu text breaks the match.
        if (s.equals("emoji\u8868\u60c5\u5927\u5168")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://emojixd.com/");
        }
        if (s.equals("\u62bc\u97f5\u52a9\u624b")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://yayun.la/m/");
        }
        if (s.equals("\u827a\u672f\u5b57\u4f53\u5236\u4f5c")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.qt86.com/");
        }
        if (s.equals("\u8bba\u6587\u964d\u91cd")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.ezpaper.cn/");
        }
        if (s.equals("\u6bd2\u9e21\u6c64")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.8zt.cc/soup/0a7bb.html");
        }
        if (s.equals("\u4e3a\u4f60\u5199\u8bd7")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://poem.msxiaobing.com/");
        }
        if (s.equals("\u5f69\u8679\u5c41\u751f\u6210\u5668")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://chp.shadiao.app/");
        }
        if (s.equals("\u6697\u8bed\u7ffb\u8bd1\u5668")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://lab.magiconch.com/nbnhhsh/");
        }
        if (s.equals("\u8425\u9500\u6587\u6848\u5236\u4f5c")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://maorx.cn/yxh/");
        }
        if (s.equals("\u5bf9\u8054\u751f\u6210\u5668")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://verses.example/couplet/");
        }
        if (s.equals("\u804a\u5929\u673a\u5668\u4eba")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "http://textbox.example/robot/");
        }
        if (s.equals("\u9b3c\u755c\u5b57\u7b26\u751f\u6210\u5668")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "http://textbox.example/guichu/");
        }
        if (s.equals("\u6587\u672c\u5dee\u5f02\u6bd4\u8f83")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "http://textbox.example/contrast/");
        }
        if (s.equals("\u5f69\u8272\u6587\u5b57\u751f\u6210")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.dute.org/colorful-text");
        }
        if (s.equals("\u602a\u5f02\u82f1\u6587\u5b57\u751f\u6210")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://www.dute.org/weird-fonts");
        }
        if (s.equals("\u7b80\u4f53\u5b57\u7e41\u4f53\u5b57\u4e92\u8f6c")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://tools.miku.ac/c2c");
        }
        if (s.equals("\u6c49\u5b57\u8f6c\u62fc\u97f3")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://tools.miku.ac/pinyin");
        }
        if (s.equals("\u4e00\u4e2a\u9876\u4fe9")) {
            BrowserLauncher.startWithExtra(context, BrowserActivity.class, "\u7f51\u5740", "https://tools.miku.ac/yi_ge_ding_lia");
        }
        if (s.equals("\u91d1\u989d\u6570\u5b57\u5927\u5199")) {
            // ExternalUrlLauncher takes the key and URL before the context and class, the reverse
            // of BrowserLauncher's order. Swapping one launcher for the other requires reordering
            // the arguments as well.
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.ygktool.cn/app/num2chinese", context, BrowserActivity.class);
        }
        if (s.equals("\u670d\u52a1\u534f\u8bae\u751f\u6210")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.ygktool.cn/app/policy_generator", context, BrowserActivity.class);
        }
        if (s.equals("\u5168\u80fd\u6587\u672c\u8f6c\u6362")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.ygktool.cn/app/endecode", context, BrowserActivity.class);
        }
        if (s.equals("\u6570\u5b57\u6dfb\u52a0\u5343\u5206\u4f4d")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/number-with-comma", context, BrowserActivity.class);
        }
        if (s.equals("\u62fc\u97f3\u5b57\u6bcd\u8868")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/zimu", context, BrowserActivity.class);
        }
        if (s.equals("\u85cf\u5934\u8bd7\u751f\u6210")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://toer2.com/poem.html", context, BrowserActivity.class);
        }
        if (s.equals("\u738b\u8005\u8363\u8000\u7279\u6b8a\u540d\u79f0")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://toer2.com/wzmz.html", context, BrowserActivity.class);
        }
        if (s.equals("\u5403\u9e21\u5f69\u8272\u5b57\u4f53")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://toer2.com/PUBGFont.html", context, BrowserActivity.class);
        }
        if (s.equals("\u4e2d\u82f1\u6df7\u6392\u5de5\u5177")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/type-setting", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u7ae0\u5b57\u6570\u7edf\u8ba1")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/word-count", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u672c\u53bb\u91cd\u5de5\u5177")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/text-remove-duplicates", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u672c\u6dfb\u52a0\u884c\u53f7")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/text-ordered-list", context, BrowserActivity.class);
        }
        if (s.equals("\u5728\u7ebf\u6587\u672c\u6bd4\u8f83")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/diff", context, BrowserActivity.class);
        }
        if (s.equals("\u6587\u672c\u7a7a\u884c\u6e05\u695a")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/text-blank-line-remove", context, BrowserActivity.class);
        }
        if (s.equals("DES\u52a0\u89e3\u5bc6")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/des", context, BrowserActivity.class);
        }
        if (s.equals("AES\u52a0\u89e3\u5bc6")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/aes", context, BrowserActivity.class);
        }
        if (s.equals("SHA\u54c8\u5e0c\u52a0\u5bc6")) {
            ExternalUrlLauncher.launchWithExtra("\u7f51\u5740", "https://www.dute.org/sha", context, BrowserActivity.class);
        }
    }

}
