package app.listeners2;

import android.content.Context;
import com.galravan.tools.R;
import com.galravan.tools.ui.activity.AbbreviatedActivity;
import com.galravan.tools.ui.activity.BdsllActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.BrowserToolsActivity;
import com.galravan.tools.ui.activity.DictionaryActivity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.IdiomActivity;
import com.galravan.tools.ui.activity.IpSiteActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.PhoneAttributionActivity;
import com.galravan.tools.ui.activity.PowerActivity;
import com.galravan.tools.ui.activity.RubbishActivity;

// Routes a tool name to the right launcher: browser-based tools and the built-in tool activities.
public class ToolDispatcher {
    /**
     * Extra key under which BrowserActivity receives the page address; both dispatch methods pass
     * it for every web tool.
     */
    private static final String URL_KEY = "网址";
    /**
     * Extra key for BrowserToolsActivity, which receives the tool name itself instead of an
     * address.
     */
    private static final String TOOL_NAME_KEY = "name";

    /**
     * Each tool name is tested in its own if with no else, so every comparison runs on every call.
     * Names are matched exactly and case-sensitively: "魔方" does not match "虚拟魔方" or "在线魔方". A name
     * with no branch starts nothing, and a null toolName throws NullPointerException at the first
     * equals.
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
        if (toolName.equals("飘动的鱿鱼")) {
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
        // From here on the name string is forwarded unchanged as the extra value. Renaming one of
        // these labels therefore also changes the value BrowserToolsActivity receives.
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
     * Same dispatch scheme as openBrowserTool, with the same null and no-match behaviour. The
     * first ten names are compared against string resources, so they match whatever text the
     * current locale supplies; the rest are fixed literals. Because there is no else, a resource
     * text equal to one of the literals below would start two activities for one tap.
     */
    public static void openToolEntry(final Context context, final String toolName) {
        // getString is evaluated again for each branch on every call; nothing is cached.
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
        // From here on the names are literal Chinese strings, so these entries only match when the
        // caller passes exactly this text, whatever the locale.
        if (toolName.equals("百度收录量查询")) {
            ActivityLauncher.startActivity(context, BdsllActivity.class);
        }
        if (toolName.equals("常用电话号码在线查询")) {
            // ExternalUrlLauncher takes its arguments as key, value, context, class, while
            // ExtraActivityStarter takes context, class, key, value. Both forms target
            // BrowserActivity with URL_KEY, so keep each call's argument order matched to the
            // launcher it uses.
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "http://tools.jb51.net/bianmin/pub_tel", context, BrowserActivity.class);
        }
        // This name and "世界各国首都" further down are separate entries with different addresses. Exact
        // matching keeps them apart, so trimming either label would change which page opens.
        if (toolName.equals("世界各国首都查询表")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "http://tools.jb51.net/bianmin/shoudu", context, BrowserActivity.class);
        }
        if (toolName.equals("在线周公解梦查询工具")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "http://tools.jb51.net/bianmin/dream_search", context, BrowserActivity.class);
        }
        if (toolName.equals("歇后语在线查询")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://emojixd.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("押韵助手")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://yayun.la/m/", context, BrowserActivity.class);
        }
        if (toolName.equals("全网音乐搜索")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "http://tool.music-search.example/music/?page=searchPage", context, BrowserActivity.class);
        }
        if (toolName.equals("GIF搜索")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://www.soogif.com/phone/index", context, BrowserActivity.class);
        }
        // These three entries use ExtraActivityStarter rather than ExternalUrlLauncher, although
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
            // The query string is part of the stored address and is sent unchanged with the rest
            // of the URL.
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://m.jisuan.mobi/p6u66zBuN3b63JPS.html?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
        }
        if (toolName.equals("汉典")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, URL_KEY, "https://www.zdic.net/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401");
        }
        if (toolName.equals("磁力搜索")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://tools.miku.ac/bt_search", context, BrowserActivity.class);
        }
        if (toolName.equals("全国车牌号简称")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/chepai", context, BrowserActivity.class);
        }
        if (toolName.equals("银行卡信息查询")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/bank-card-info", context, BrowserActivity.class);
        }
        if (toolName.equals("骚扰电话查询")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/sao-rao-dian-hua", context, BrowserActivity.class);
        }
        if (toolName.equals("邮编区号查询")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/postcode", context, BrowserActivity.class);
        }
        if (toolName.equals("网课查题助手")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://toer2.com/chati.html", context, BrowserActivity.class);
        }
        if (toolName.equals("成语接龙")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://toer2.com/chengyu.html", context, BrowserActivity.class);
        }
        if (toolName.equals("历史价格查询")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://toer2.com/lsPrice.html", context, BrowserActivity.class);
        }
        if (toolName.equals("歇后语查询")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://toer2.com/Chaxhy.html", context, BrowserActivity.class);
        }
        if (toolName.equals("世界各国首都")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "https://www.dute.org/capital", context, BrowserActivity.class);
        }
        if (toolName.equals("")) {
            ExternalUrlLauncher.launchWithExtra(URL_KEY, "", context, BrowserActivity.class);
        }
    }
}
