package app.listeners2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import cn.garvefen.webDroid.activity.CreatorActivity;
import com.galravan.tools.R;
import com.galravan.tools.ui.activity.AbbreviatedActivity;
import com.galravan.tools.ui.activity.AppActivity;
import com.galravan.tools.ui.activity.AvatarActivity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.BdsllActivity;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.BrowserToolsActivity;
import com.galravan.tools.ui.activity.ClockActivity;
import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.CompassActivity;
import com.galravan.tools.ui.activity.CompassServantActivity;
import com.galravan.tools.ui.activity.ConversionActivity;
import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.DayNewsActivity;
import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.DeWatermarkActivity;
import com.galravan.tools.ui.activity.DictionaryActivity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.FontSizeActivity;
import com.galravan.tools.ui.activity.GifActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.HistoryActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.IdiomActivity;
import com.galravan.tools.ui.activity.IpSiteActivity;
import com.galravan.tools.ui.activity.IptvActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.KSongActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.LevelActivity;
import com.galravan.tools.ui.activity.LiveChinaActivity;
import com.galravan.tools.ui.activity.LoveTalkActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.MetalDetectionActivity;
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
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.activity.RandomArticleActivity;
import com.galravan.tools.ui.activity.RelativeActivity;
import com.galravan.tools.ui.activity.RubbishActivity;
import com.galravan.tools.ui.activity.RulerActivity;
import com.galravan.tools.ui.activity.ScreenActivity;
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
import com.galravan.tools.ui.activity.VideoWallpaperActivity;
import com.galravan.tools.ui.activity.VipVideoActivity;
import com.galravan.tools.ui.activity.WallpaperActivity;
import com.galravan.tools.ui.activity.WebCodeActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;
import com.galravan.tools.ui.activity.YsjxActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import app.util.ShortcutPinner;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.lxj.xpopup.core.PopupInfo;

import app.shortcut.ShortcutChecker;

// Pins a home-screen shortcut for the selected tool name and, when the shortcut
// permission state may block it, shows a hint dialog pointing to the system settings.
public class ToolDispatcher {

    /**
     * Pins a launcher shortcut for the tool whose label equals name. It first closes
     * shortcutDialog and may show a settings hint, then tests name against every known label.
     * Nothing is returned and no result is reported, so the caller cannot tell whether anything
     * was pinned. A name that matches no branch pins nothing, but the hint may already have
     * appeared and the dialog is already gone. name must not be null: the first equals call below
     * would throw a NullPointerException after the dialog is closed and any hint is shown.
     */
    public static void handleShortcut(AlertDialog shortcutDialog, Context context, String name) {
        //创建桌面快捷方式
        shortcutDialog.dismiss();

        // Only the results -1 and 2 from ShortcutChecker.checkPermission show the hint. Any other
        // value, including values not listed here, skips it, because there is no default branch.
        // The hint never blocks pinning: the pin calls below run right after show(), before the
        // user picks either button. shortcutDialog is dismissed just before this switch, so it
        // stays closed even if code further down throws.
        switch (ShortcutChecker.checkPermission(context)) {
            // -1 has no body of its own and falls through to the case below, so both values get
            // exactly the same hint.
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
                ConfirmPopupView confirmView = new ConfirmPopupView(context, 0);
                // The title reads "Tried to add to the desktop". The body tells the user that if
                // adding failed, they should open system settings and turn on this app's "create
                // desktop shortcut" permission. The wording is past tense, yet the pin calls only
                // start after show() returns.
                confirmView.setTitleContent("已尝试添加到桌面", "若添加失败，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。", null);
                // "取消" is the cancel button text and "前往设置" (go to settings) is the confirm button
                // text.
                confirmView.setCancelText("取消");
                confirmView.setConfirmText("前往设置");
                confirmView.setListener(confirmListener, cancelListener);
                // false keeps the cancel button visible beside the confirm button.
                confirmView.isHideCancel = false;
                confirmView.popupInfo = popupOptions;
                confirmView.show();
                break;
        }
        // These branches are independent ifs, not an else-if chain. Every check runs on every
        // call, even after a match, and a name that satisfies two conditions is pinned once per
        // match. Matching uses String.equals, which is exact and case-sensitive and does no
        // trimming. So "Json格式化" and "JSON格式化效验工具" are separate entries, as are "魔方", "在线魔方" and
        // "虚拟魔方", and "对联生成" and "对联生成器". A new tool needs a block whose label no other condition
        // already matches, whether literal or from a string resource.
        if (name.equals("网页生成APP")) {
            // Every pin passes R.mipmap.ic_launcher and the unchanged name, so all shortcuts share
            // one icon and differ only in their intent and that name. Each intent sets the action
            // android.intent.action.VIEW, even when it names its target class explicitly. The
            // platform requires pinned-shortcut intents to carry an action.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, CreatorActivity.class, "android.intent.action.VIEW"), name);
        }
        // This literal label opens CompassServantActivity. Like the entry above, it stays fixed
        // when string resources or the locale change.
        if (name.equals("分贝仪")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, CompassServantActivity.class, "android.intent.action.VIEW"), name);
        }
        // From here on, many labels come from context.getString. Those checks follow the string
        // resources of the current locale, so the caller must pass the label resolved from the
        // same resources. Literal labels, such as the two above, match only that exact text in any
        // locale. Each resource check does its own getString lookup, and all of them are repeated
        // on every call.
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
        // ExtraIntentFactory or KeyedIntentFactory. The query string is already percent-encoded
        // and is passed exactly as written.
        if (name.equals("万年历")) {
            Intent calendarIntent = new Intent(context, BrowserActivity.class);
            calendarIntent.setAction("android.intent.action.VIEW");
            calendarIntent.putExtra("网址", "https://m.8684.cn/wnl?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, calendarIntent, name);
        }
        if (name.equals("每日百科")) {
            // ExtraIntentFactory.newExtraAndActionIntent takes (context, class, key, value,
            // action). KeyedIntentFactory.createExtraClassActionIntent, used further down, takes
            // (key, value, context, class, action). Both are called with the key "网址", a page
            // address and the VIEW action. When copying a block, keep the argument order of the
            // factory actually being called; mixing them up will not compile or will swap key and
            // class positions.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://toer2.com/inHtml/FengShuiTool/baike/index.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("倒数日")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://toer2.com/inHtml/FengShuiTool/holiday/list.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("法定节假日")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://toer2.com/inHtml/FengShuiTool/holiday/index.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.app))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, AppActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.screen))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, ScreenActivity.class, "android.intent.action.VIEW"), name);
        }
        // This is the only intent that names a component in another package instead of one of this
        // app's classes. It is also the only one that sets FLAG_ACTIVITY_NEW_TASK itself. Any
        // exception thrown while building or pinning it is caught and dropped. A failure here
        // leaves no shortcut and shows no message, and the remaining checks still run.
        if (name.equals(context.getString(R.string.systemui))) {
            try {
                Intent systemuiIntent = new Intent();
                systemuiIntent.setComponent(new ComponentName("com.android.systemui", "com.android.systemui.DemoMode"));
                systemuiIntent.setAction("android.intent.action.VIEW");
                systemuiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        // This native screen is matched by a literal label, not a resource string, so changing a
        // string resource does not affect it. It differs from "视频转GIF②" only by the trailing
        // circled digit. That digit keeps the two entries apart: this one opens Video2GifActivity,
        // the other a converter page in BrowserActivity.
        if (name.equals("视频转GIF")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, Video2GifActivity.class, "android.intent.action.VIEW"), name);
        }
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
        // The image-search and image-tool entries start here. Each one opens BrowserActivity with
        // only the page address under "网址". The label goes to the pin call alone and is not put on
        // the intent.
        if (name.equals("360识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://st.so.com/stu?a\\u003dindex", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Ascii2d识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://ascii2d.net/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("百度识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://graph.baidu.com/pcpage/index?tpl_from\\u003dpc", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AGC识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/search_pic/?outSide\\u003dtrue", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("搜狗识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://pic.sogou.com/pic/index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("saucenao")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://saucenao.com/index.php", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("以花识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://m.huabaike.com/shihua", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Yandex识图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://yandex.com/images/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("次元搜图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://soutu.tw/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("二次元捏脸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://picrew.me/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("卡通形象生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toonme.com/create", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("BgRemover")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.aigei.com/bgremover/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("搞笑创意图片生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/meme-generator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML转图片")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/html-to-image", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("压缩图像文件")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/compress-image", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("转换JPG")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.iloveimg.com/zh-cn/convert-to-jpg", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("万物皆可摸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://pet-generator.example/petpet/?forceOutSide\\u003dtrue", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("像素肖像生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://pixel-me.tokyo/en/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("电影字幕生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://subtitle-maker.example/dianyingzimu/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("纸片人制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://charat.me/mono/create/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("虚拟ai生成人脸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://thispersondoesnotexist.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文字生成图片")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://wudao.aminer.cn/CogView/index.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AutoDraw")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.autodraw.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("pdf转图片")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.extractpdf.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片无损压缩")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tinypng.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("视频转GIF②")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://convertio.co/zh/mp4-gif/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("表情包大全")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.doutula.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AI发型设计")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://app.fxwapp.com/html/index.html?secret\\u003dYOUR_SECRET\\u0026forceOutSide\\u003dtrue", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("油画肖像生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://ai-art.tokyo/en/#/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线抠图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://koutu.gaoding.com/m", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("三合一收款码")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/universal_pay", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("PornHub风格图片生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/fake_pornhub_logo", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片拼接")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/img_mosaic", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("SVG波浪图生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/svg-wave-generator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片转ASCII字符")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-ascii", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片占位符")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/img-placeholder", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片格式转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-converter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片转BASE64")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-base64", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片EXIF信息查看")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/exif", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线网页截图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/webpage-screenshot", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("二维码生成解析")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/qrcode_generation", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片加包浆")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/image_patina", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("以图搜番")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/what_anime_is_this", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("微博生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/meme-weibo", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线代码截图")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/code-snapshot", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("人脸相似度对比")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/face_contrast", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("ACG表情包制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/acg_meme", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("圆角图片生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/image-round", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("头像加圣诞帽")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/christmas_hat", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("随机头像")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/sjtx.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("随机壁纸")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/sjbz.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Youtube风格图片生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/youtube_logo", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("抖音风格文字生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/douyin_text", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片提取文字")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/ocr", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("头像加口罩")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/mask", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("图片无损放大")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/anime4k", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("短信表情包")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/Nokia.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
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
        // This is a native screen matched by a literal label instead of a resource string. It
        // opens BdsllActivity directly rather than a page.
        if (name.equals("百度收录量查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, BdsllActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("常用电话号码在线查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://tools.jb51.net/bianmin/pub_tel", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("世界各国首都查询表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://tools.jb51.net/bianmin/shoudu", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线周公解梦查询工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://tools.jb51.net/bianmin/dream_search", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("歇后语在线查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://emojixd.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("押韵助手")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://yayun.la/m/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全网音乐搜索")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://music-search.example/music/?page\\u003dsearchPage", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("GIF搜索")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.soogif.com/phone/index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // This run mixes ExtraIntentFactory and KeyedIntentFactory for the same kind of browser
        // entry. Check which one a block calls before editing its arguments.
        if (name.equals("天气查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/weather", "android.intent.action.VIEW"), name);
        }
        if (name.equals("快递查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/kuaidi", "android.intent.action.VIEW"), name);
        }
        if (name.equals("Whois查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/whois_query", "android.intent.action.VIEW"), name);
        }
        if (name.equals("生肖计算年龄")) {
            // This query string is pre-encoded like the one on the hand-built calendar intent and
            // is passed unchanged.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://m.jisuan.mobi/p6u66zBuN3b63JPS.html?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", "android.intent.action.VIEW"), name);
        }
        if (name.equals("汉典")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.zdic.net/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", "android.intent.action.VIEW"), name);
        }
        if (name.equals("磁力搜索")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/bt_search", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全国车牌号简称")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/chepai", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("银行卡信息查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/bank-card-info", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("骚扰电话查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/sao-rao-dian-hua", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("邮编区号查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/postcode", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("网课查题助手")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/chati.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("成语接龙")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/chengyu.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("历史价格查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/lsPrice.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("歇后语查询")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/Chaxhy.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("世界各国首都")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/capital", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // This is another run of resource-labelled native screens, with the same locale rule as
        // the earlier getString checks.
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
        // "全网影视解析" opens YsjxActivity natively, while "樱花动漫解析" just below opens a page in
        // BrowserActivity. Both are matched by literal labels.
        if (name.equals("全网影视解析")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, YsjxActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("樱花动漫解析")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/imomoe_parse", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals(context.getString(R.string.web_code))) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, WebCodeActivity.class, "android.intent.action.VIEW"), name);
        }
        // "Json格式化" opens JsonActivity natively. It does not match "JSON格式化效验工具" further down,
        // which opens a page, because equals is case-sensitive and compares the whole string.
        if (name.equals("Json格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ActionIntentFactory.newActionIntent(context, JsonActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("格式转换神器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.alltoall.net/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("表白网页制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.abiaobai.cn/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("轻文档")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://m.qingwendang.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("XML转JSON")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/xml2json", "android.intent.action.VIEW"), name);
        }
        if (name.equals("正则大全")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/any_rule", "android.intent.action.VIEW"), name);
        }
        if (name.equals("JS代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/js-compress", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("JS代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/js-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("CSS代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/css-minify", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("CSS代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/css-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("XML代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/xml-minify", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("XML代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/xml-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML代码压缩工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/html-minify", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML代码格式化")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/html-formatter", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("HTML转JSX")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/html2jsx", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("正则表达式测试")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/regexp_test", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("JSON格式化效验工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/json", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("CSS气泡生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/css-arrow", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("常用Linux命令")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/linux-command", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全能进制转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/hexconvert", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // These are resource-labelled native text and encoding screens, one getString lookup per
        // check.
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
        // Browser entries built with ExtraIntentFactory; key "网址", value the page address, action
        // VIEW.
        if (name.equals("emoji表情大全")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://emojixd.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("押韵助手")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://yayun.la/m/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("艺术字体制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.qt86.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("论文降重")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.ezpaper.cn/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("毒鸡汤")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.8zt.cc/soup/0a7bb.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("为你写诗")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://poem.msxiaobing.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("彩虹屁生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://chp.shadiao.app/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("暗语翻译器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://lab.magiconch.com/nbnhhsh/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("营销文案制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://marketing-copy.example/yxh/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("对联生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://couplet-ai.example/couplet/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("聊天机器人")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://toolbox.example/robot/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("鬼畜字符生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://toolbox.example/guichu/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本差异比较")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://toolbox.example/contrast/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("彩色文字生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.dute.org/colorful-text", "android.intent.action.VIEW"), name);
        }
        if (name.equals("怪异英文字生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.dute.org/weird-fonts", "android.intent.action.VIEW"), name);
        }
        if (name.equals("简体字繁体字互转")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/c2c", "android.intent.action.VIEW"), name);
        }
        if (name.equals("汉字转拼音")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/pinyin", "android.intent.action.VIEW"), name);
        }
        if (name.equals("一个顶俩")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://tools.miku.ac/yi_ge_ding_lia", "android.intent.action.VIEW"), name);
        }
        if (name.equals("金额数字大写")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/num2chinese", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("服务协议生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/policy_generator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("全能文本转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.ygktool.cn/app/endecode", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("数字添加千分位")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/number-with-comma", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("拼音字母表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/zimu", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("藏头诗生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/poem.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("王者荣耀特殊名称")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/wzmz.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("吃鸡彩色字体")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/PUBGFont.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("中英混排工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/type-setting", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文章字数统计")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/word-count", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本去重工具")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/text-remove-duplicates", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本添加行号")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/text-ordered-list", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线文本比较")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/diff", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("文本空行清楚")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/text-blank-line-remove", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("DES加解密")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/des", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("AES加解密")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/aes", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("SHA哈希加密")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/sha", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("温度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/temperature_conversion", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("压力单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_pressure", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("重量单位换算")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_weight", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("体积单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_volume", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("速度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_speed", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("力单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_force", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("密度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_density", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("时间单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_time", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("储存数据单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_storage", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("实时汇率转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/exchange_rate", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("功率单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_power", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("长度单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_length", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("面积单位转换")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/convert_area", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线年龄计算器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/age-calculator", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // These are resource-labelled native screens again. The R.string name and the activity
        // class are paired only by these lines, so moving a block changes nothing as long as the
        // pair stays together.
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
        if (name.equals("白板")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/whiteboard/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("海浪生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/svgwave/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("手鼓猫")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/bongocat/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // This label contains spaces around a middle dot. The caller's string must contain exactly
        // the same characters, including both spaces, or nothing is pinned.
        if (name.equals("聆 · 音")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://toolbox.example/relax/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("临时邮箱")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://24mail.chacuo.net/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("视频解析下载")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://weibodang.cn/videoextractor//", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("Topacg")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://www.topacg.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("王者故事站")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://pvp.qq.com/story201904/index.html#/index", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("绝绝子生成器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://phrase-generator.example/jjz/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("光线动画制作")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://weavesilk.com/", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("天空有多高")) {
            // This address carries the same kind of pre-encoded query string as the calendar entry
            // and is passed to KeyedIntentFactory as written.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "http://www.secaibi.com/howbigisspace/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("QQ头像获取")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/qq-avatar", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("快手批量取关")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/kuaishou.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("随机笑话")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/xiaohua.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("对联生成")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://toer2.com/couplet.html", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("女装国际尺码对照表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/womens-clothing-size", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("男装国际尺码对照表")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://www.dute.org/mens-clothing-size", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        if (name.equals("帮你百度")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, KeyedIntentFactory.createExtraClassActionIntent("网址", "https://tools.miku.ac/search_help", context, BrowserActivity.class, "android.intent.action.VIEW"), name);
        }
        // Browser entries built with ExtraIntentFactory run up to the BrowserToolsActivity block,
        // each with a fixed page address under "网址".
        if (name.equals("蔷薇花园")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://iirose.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("宝可梦杂交器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://monster-fusion.example/zh", "android.intent.action.VIEW"), name);
        }
        if (name.equals("24点计算器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/24game.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("幸运数字计算")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/lucky_number.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("生命数字密码")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/life_number.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("虚拟魔方")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/magic_cube.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("挑战10秒")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/ten_secs.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("井字棋")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.tooleyes.com/app/Tic_Tac_Toe.html", "android.intent.action.VIEW"), name);
        }
        if (name.equals("MikuTag")) {
            // The address is passed to the factory exactly as it appears in this literal.
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://aidn.jp/mikutap/?fullScreen\\u003dtrue", "android.intent.action.VIEW"), name);
        }
        if (name.equals("贪吃蛇")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://slither.io/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("人生重开模拟器")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://liferestart.example/view/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("小霸王游戏集合")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://www.yikm.net/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("飘动的鲗鱼")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://www.staggeringbeauty.com/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("无聊扑克")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://solitaire-lab.example/lab/javascript/effects/solitaire/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("在线魔方")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://iamthecu.be/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("miku音乐游戏")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://aidn.jp/contents/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("遥控小车")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "https://rc-car.example/", "android.intent.action.VIEW"), name);
        }
        if (name.equals("童年电视")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserActivity.class, "网址", "http://retro-tv.example:8000/", "android.intent.action.VIEW"), name);
        }
        // From here on, entries open BrowserToolsActivity instead of BrowserActivity. The extra
        // key is "name", not "网址", and its value is the label itself rather than a page address.
        // Because the condition already guarantees name equals the literal, the label is both the
        // shortcut name and the value that screen receives. Changing the text in the condition
        // changes what BrowserToolsActivity is given.
        if (name.equals("2048")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("见缝插针")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("一个都不能死")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("黑白棋")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("切积木")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("魔方")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("色彩敏感度测试")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
        if (name.equals("扑克牌配对")) {
            ShortcutPinner.pin(context, R.mipmap.ic_launcher, ExtraIntentFactory.newExtraAndActionIntent(context, BrowserToolsActivity.class, "name", name, "android.intent.action.VIEW"), name);
        }
    }
}
