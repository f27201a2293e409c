package app.listeners2;

import android.content.Context;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.DeWatermarkActivity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.KSongActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.NeteaseSongActivity;
import com.galravan.tools.ui.activity.PictureUrlActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;
import com.galravan.tools.ui.activity.YsjxActivity;

// Opens a tool screen or a converter page for a chosen item name.
public class ToolDispatcher {

    /**
     * 根据工具类型打开对应的 Activity
     */
    public static void openToolActivity(Context context, String toolName) {
        // Every branch is a separate if with no else, so each label is tested even after a match.
        // A label that equals two resource strings would start two screens.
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
        // These two labels are literals rather than resources, so they match only this exact text
        // whatever the locale.
        if (toolName.equals("全网影视解析")) {
            ActivityLauncher.startActivity(context, YsjxActivity.class);
        }
        if (toolName.equals("樱花动漫解析")) {
            // Some tools have no screen of their own and open the in-app browser with the page
            // address passed as an extra.
            ExternalUrlLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/imomoe_parse", context, BrowserActivity.class);
        }
        if (toolName.equals("")) {
            ExternalUrlLauncher.launchWithExtra("网址", "", context, BrowserActivity.class);
        }
    }

    /**
     * 根据转换器类型打开对应的网页
     */
    public static void openConverterPage(Context context, String converterName) {
        // Names must match these literals exactly, with no trimming or case folding. An unmatched
        // or null-free but unknown name opens nothing, and a null name throws.
        if (converterName.equals("温度单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/temperature_conversion", context, BrowserActivity.class);
        }
        if (converterName.equals("压力单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_pressure", context, BrowserActivity.class);
        }
        if (converterName.equals("重量单位换算")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_weight", context, BrowserActivity.class);
        }
        if (converterName.equals("体积单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_volume", context, BrowserActivity.class);
        }
        if (converterName.equals("速度单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_speed", context, BrowserActivity.class);
        }
        if (converterName.equals("力单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_force", context, BrowserActivity.class);
        }
        if (converterName.equals("密度单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_density", context, BrowserActivity.class);
        }
        if (converterName.equals("时间单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_time", context, BrowserActivity.class);
        }
        if (converterName.equals("储存数据单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_storage", context, BrowserActivity.class);
        }
        if (converterName.equals("实时汇率转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/exchange_rate", context, BrowserActivity.class);
        }
        if (converterName.equals("功率单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_power", context, BrowserActivity.class);
        }
        if (converterName.equals("长度单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_length", context, BrowserActivity.class);
        }
        if (converterName.equals("面积单位转换")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://tools.miku.ac/convert_area", context, BrowserActivity.class);
        }
        if (converterName.equals("在线年龄计算器")) {
            ExternalUrlLauncher.launchWithExtra("网址", "https://www.dute.org/age-calculator", context, BrowserActivity.class);
        }
    }
}
