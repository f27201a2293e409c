/*
 * Builds a home screen of ten collapsible groups of tool names, each made of a header card, an
 * arrow image and an AutoFlowLayout of chips built from a comma-separated list. onCreateView looks
 * up the views, fills every flow layout, restores each group's expanded state from the "sp"
 * preferences and attaches click listeners to the header and tools cards. The public static open,
 * toggle and choose methods forward to private methods that start ToolsActivity with a title and a
 * tool list, flip and save one group's visibility, or save the page style. onResume reads the int
 * "ym" from the "ym" preferences to decide which of two SmartRefreshLayouts is shown, and shows a
 * style dialog while no style is stored. The view fields are filled only in onCreateView, so
 * Visible, Visible_bt and every switch or apply method must run after it.
 */
package com.galravan.tools.ui.fragment;

import app.dispatch.ToolClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.ToolsActivity;
import com.galravan.tools.ui.widget.AutoFlowLayout;
import com.e4a.runtime.android.E4Aapplication;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import app.home.click.Home2ClickListener;
import app.home.click.TransitionUtils;
import app.home.click.Home2ExtraClickListener;
import app.home.click.Home2DialogClickListener;
import app.home.click.ItemLongClickListener;
import app.home.click.AnimationUtil;
import app.home.click.HomeClickListener;

import app.widget.listeners.ItemViewFactory;

/**
 * Every view field below stays null until onCreateView assigns it, and the preference fields are
 * set there too. Calling a method that touches them before the view exists throws a
 * NullPointerException.
 */
public class Home2Fragment extends Fragment {

    /**
     * Each list is split on commas, and an entry's position in the split array is the index handed
     * to the chip listeners. The same text is also passed whole to ToolsActivity, so entries are
     * identified by position, not by name.
     */
    public static final String mData10 = "2048,见缝插针,一个都不能死,黑白棋,切积木,魔方,色彩敏感度测试,扑克牌配对,蔷薇花园,宝可梦杂交器,24点计算器,幸运数字计算,生命数字密码,虚拟魔方,挑战10秒,井字棋,MikuTag,贪吃蛇,人生重开模拟器,小霸王游戏集合,飘动的鳗鱼,无聊扑克,在线魔方,miku音乐游戏,遥控小车,童年电视";
    public static final String mData2 = "应用管理(Apk提取),电量伪装,DPI修改,高级重启,隐藏状态栏/导航栏,WIFI密码查看,振动器,提取手机壁纸,屏幕坏点检测,查看设备信息,桌面视频壁纸,系统字体大小调节,系统界面调节工具";
    public static final String mData3 = "二维码生成,图片水印,图片取色,九宫格切图,纯色图制作,隐藏图制作,图片文字化,图片像素化,图片压缩,图片转黑白,毛玻璃图片生成,LowPoly图片生成,图片转素描图,GIF图片分解,壁纸大全,头像大全,王者荣耀图集,以图搜图,黑白图上色,头像制作,视频转GIF,360识图,Ascii2d识图,百度识图,AGC识图,搜狗识图,saucenao,以花识图,Yandex识图,次元搜图,二次元捏脸,卡通形象生成,BgRemover,搞笑创意图片生成器,HTML转图片,压缩图像文件,转换JPG,万物皆可摸,像素肖像生成,电影字幕生成器,纸片人制作,虚拟ai生成人脸,文字生成图片,AutoDraw,视频转GIF②,图片无损压缩,pdf转图片,表情包大全,AI发型设计,油画肖像生成,在线抠图,三合一收款码,PornHub风格图片生成,图片拼接,SVG波浪图生成,图片转ASCII字符,图片占位符,图片格式转换,图片转BASE64,图片EXIF信息查看,在线网页截图,二维码生成解析,图片加包浆,以图搜番,微博生成器,在线代码截图,人脸相似度对比,ACG表情包制作,圆角图片生成,头像加圣诞帽,随机头像,随机壁纸,Youtube风格图片生成,抖音风格文字生成,图片提取文字,头像加口罩,图片无损放大,短信表情包";
    /**
     * "格式转换神器" appears at positions 3 and 4. The chips are indexed, so the two show the same label
     * but carry different indexes.
     */
    public static final String mData6 = "网页生成APP,网页获源,Json格式化,格式转换神器,格式转换神器,表白网页制作,轻文档,XML转JSON,正则大全,JS代码压缩工具,JS代码格式化,CSS代码压缩工具,CSS代码格式化,XML代码压缩工具,XML代码格式化,HTML代码压缩工具,HTML代码格式化,HTML转JSX,正则表达式测试,JSON格式化效验工具,CSS气泡生成器,常用Linux命令,全能进制转换";
    public static final String mData7 = "拆字,摩斯电码,Base64加解密,RC4加解密,数字转上下标,特殊文本生成,迷你英文生成,UTF-8转码,emoji表情大全,艺术字体制作,论文降重,毒鸡汤,为你写诗,彩虹屁生成器,暗语翻译器,营销文案制作,对联生成器,聊天机器人,鬼畜字符生成器,文本差异比较,彩色文字生成,怪异英文字生成,简体字繁体字互转,汉字转拼音,一个顶俩,金额数字大写,服务协议生成,全能文本转换,数字添加千分位,拼音字母表,藏头诗生成,王者荣耀特殊名称,吃鸡彩色字体,中英混排工具,文章字数统计,文本去重工具,文本添加行号,在线文本比较,文本空行清楚,SHA哈希加密,AES加解密,DES加解密";
    public static final String mData8 = "温度单位转换,压力单位转换,重量单位换算,体积单位转换,速度单位转换,力单位转换,密度单位转换,时间单位转换,储存数据单位转换,实时汇率转换,功率单位转换,长度单位转换,面积单位转换,在线年龄计算器";
    /**
     * "随机笑话" appears at positions 7 and 26 of the 31 entries, so two chips with the same label
     * carry different indexes. "聆 · 音" keeps its inner spaces because the split is on commas only.
     */
    public static final String mData9 = "亲戚称呼计算,进制转换,日期计算器,QQ临时会话,搜索隐藏QQ,QQ单项好友管理,舔狗日记,随机笑话,支付宝到账音效,金属探测器,随机一文,随机数生成,做决定/转盘,白板,海浪生成器,手鼓猫,聆 · 音,临时邮箱,视频解析下载,Topacg,王者故事站,绝绝子生成器,光线动画制作,天空有多高,QQ头像获取,快手批量取关,随机笑话,对联生成,女装国际尺码对照表,男装国际尺码对照表,帮你百度";
    /**
     * These three lists come from method calls, so they are not compile-time constants. They are
     * assigned when the class is initialised, after the literal constants above, and other classes
     * read them at run time rather than having them inlined.
     */
    public static final String mData1 = getmData1();
    public static final String mData4 = getmData4();
    public static final String mData5 = getmData5();

    /**
     * There are twenty clickable header cards, card1 to card10 and tools1 to tools10. Each one
     * gets a listener of one of three classes together with an index, and that pair, not the
     * card's name, tells the cards apart.
     */
    private MaterialCardView card1, tools1, tools2, tools3, tools4, tools5, tools6, tools7, tools8, tools9, tools10, card2, card3, card4, card5, card6, card7, card8, card9, card10;
    /**
     * Each arrow is rotated to 90 degrees while its group is expanded and to 0 while it is
     * collapsed. Visible and the switchFlow methods keep the arrow in step with the flow layout's
     * visibility.
     */
    private android.widget.ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10;
    private ViewGroup root;
    /**
     * These are two alternative page layouts. Exactly one is made visible, depending on the stored
     * "ym" value or the button pressed in the style dialog.
     */
    private SmartRefreshLayout layout1, layout2;
    /**
     * sp holds one boolean per group under the keys "1" to "10", where true means expanded.
     * layoutPrefs holds the int "ym": 0 or missing means no style chosen, 1 shows layout2 and 2
     * shows layout1.
     */
    private SharedPreferences sp, layoutPrefs;
    /**
     * This keeps the last style dialog so that onResume can see whether it is still showing. It is
     * replaced each time a new dialog is built.
     */
    private AlertDialog styleDialog;
    /**
     * Each flow layout holds the chips for one list. Its visibility is what expanding or
     * collapsing a group changes.
     */
    private AutoFlowLayout flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10;

    /**
     * The pieces of the concatenation end with a comma, so joining them keeps one separator
     * between entries. Dropping a trailing comma would merge two entries into one chip.
     */
    private static String getmData4() {
        E4Aapplication application = E4Aapplication.OooO;
        return "王者荣耀最低战力地区查询,垃圾分类查询,成语词典,字典查询,音乐搜索器,缩写查询,"
                + "表情包搜索,阿里图标库搜索,IP查询地理位置,手机号归属地查询,百度收录量查询,小鸡词典-网络流行词,常用电话号码在线查询,世界各国首都查询表,"
                + "在线周公解梦查询工具,歇后语在线查询,押韵助手,GIF搜索,全网音乐搜索,天气查询,快递查询,Whois查询,生肖计算年龄,汉典,磁力搜索,全国车牌号简称,"
                + "银行卡信息查询,骚扰电话查询,邮编区号查询,网课查题助手,成语接龙,历史价格查询,歇后语查询,世界各国首都";
    }

    /**
     * The first piece ends with a comma before "直播中国", which keeps the two pieces as separate
     * entries once the string is split.
     */
    private static String getmData1() {
        E4Aapplication application = E4Aapplication.OooO;
        return "刻度尺,指南针,水平仪,量角器,分贝仪,Google翻译,短网址生成,简易画板,LED手机字幕,时间屏幕,历史上的今天,每日60秒早报,VIP影视解析,IPTV电视直播,"
                + "直播中国,恋爱话术-撩妹,QQ变音,影视搜索,万年历,法定节假日,倒数日,每日百科";
    }

    /**
     * Here the comma sits at the start of the second piece. Either placement works, as long as
     * exactly one comma joins the pieces.
     */
    private static String getmData5() {
        E4Aapplication application = E4Aapplication.OooO;
        return "图片取直链,视频提取音频,B站封面提取,短视频解析/去水印,抖音/快手去水印,快手图集下载,网页图片提取,蓝奏云直链提取,全名K歌音乐解析,网易云音乐解析"
                + ",全网影视解析,樱花动漫解析";
    }

    // 按保存的状态恢复各分组的展开/收起
    public void Visible() {
        // The default of true means a group with no saved flag opens expanded. The rotation uses a
        // duration of 0, so the arrow snaps to its angle with no visible animation while the
        // screen is built.
        if (sp.getBoolean("1", true)) {
            flow1.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img1, "rotation", new float[]{0, 90}, 0);
            // This writes back the value just read, so a missing key becomes an explicit true and
            // a saved value stays as it was. The later toggles then always find a stored key.
            sp.edit().putBoolean("1", true).apply();
        } else {
            // In the collapsed case the arrow is set straight to 0 degrees. Without this it would
            // keep whatever rotation the layout file gives it.
            flow1.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img1, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("1", false).apply();
        }

        if (sp.getBoolean("2", true)) {
            flow2.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img2, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("2", true).apply();
        } else {
            flow2.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img2, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("2", false).apply();
        }

        if (sp.getBoolean("3", true)) {
            flow3.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img3, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("3", true).apply();
        } else {
            flow3.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img3, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("3", false).apply();
        }

        if (sp.getBoolean("4", true)) {
            flow4.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img4, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("4", true).apply();
        } else {
            flow4.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img4, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("4", false).apply();
        }

        if (sp.getBoolean("5", true)) {
            flow5.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img5, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("5", true).apply();
        } else {
            flow5.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img5, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("5", false).apply();
        }

        if (sp.getBoolean("6", true)) {
            flow6.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img6, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("6", true).apply();
        } else {
            flow6.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img6, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("6", false).apply();
        }

        if (sp.getBoolean("7", true)) {
            flow7.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img7, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("7", true).apply();
        } else {
            flow7.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img7, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("7", false).apply();
        }

        if (sp.getBoolean("8", true)) {
            flow8.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img8, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("8", true).apply();
        } else {
            flow8.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img8, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("8", false).apply();
        }

        if (sp.getBoolean("9", true)) {
            flow9.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img9, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("9", true).apply();
        } else {
            flow9.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img9, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("9", false).apply();
        }

        // The keys are the strings "1" to "10", so group ten uses "10" and not "0". switchFlow10
        // must read and write the same key.
        if (sp.getBoolean("10", true)) {
            flow10.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img10, "rotation", new float[]{0, 90}, 0);
            sp.edit().putBoolean("10", true).apply();
        } else {
            flow10.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img10, "rotation", new float[]{90, 0}, 0);
            sp.edit().putBoolean("10", false).apply();
        }
    }

    //初始化点击
    public void Visible_bt() {
        // The header cards cycle through the three listener classes in turn, and each class's
        // index goes up by one after every cycle. For example card1, card4, card7 and card10 get
        // Home2ClickListener with 0, 1, 2 and 3.
        card1.setOnClickListener(new Home2ClickListener(this, 0));
        card2.setOnClickListener(new HomeClickListener(this, 0));
        card3.setOnClickListener(new Home2ExtraClickListener(this, 0));
        card4.setOnClickListener(new Home2ClickListener(this, 1));
        card5.setOnClickListener(new HomeClickListener(this, 1));
        card6.setOnClickListener(new Home2ExtraClickListener(this, 1));
        card7.setOnClickListener(new Home2ClickListener(this, 2));
        card8.setOnClickListener(new HomeClickListener(this, 2));
        card9.setOnClickListener(new Home2ExtraClickListener(this, 2));
        // The sequence carries on in onCreateView. tools1 continues with HomeClickListener index
        // 3, so listener instances are told apart only by the class and index pair.
        card10.setOnClickListener(new Home2ClickListener(this, 3));
    }

    //自动布局1
    public void AutoFlowLayout_1() {
        // The adapter's item count comes from this split. getView must index the same list, or a
        // position past its end throws ArrayIndexOutOfBoundsException.
        flow1.setAdapter(new ItemViewFactory(Arrays.asList(mData1.split(","))) {
            @Override
            public View getView(int i) {
                // A new view is inflated for every position with no parent. The chip is then
                // looked up by the id chip2 inside that view.
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                // The string is split again on each call, and position i picks the matching entry.
                // For mData1, i = 0 gives "刻度尺".
                card.setText(mData1.split(",")[i]);
                // Click listeners use group id 1 and long-click listeners use 0. In every flow the
                // long-click id is one less than the click id.
                card.setOnClickListener(new ToolClickListener(i, 1));
                card.setOnLongClickListener(new ItemLongClickListener(i, 0));
                return view;
            }
        });
    }

    //自动布局2
    public void AutoFlowLayout_2() {
        // This literal has the same text as mData2 and as the list in launchSystemTools. The
        // copies here, in getView and in the launch method must be edited together, or chip
        // indexes and the list shown in ToolsActivity will drift apart.
        flow2.setAdapter(new ItemViewFactory(Arrays.asList("应用管理(Apk提取),电量伪装,DPI修改,高级重启,隐藏状态栏/导航栏,WIFI密码查看,振动器,提取手机壁纸,屏幕坏点检测,查看设备信息,桌面视频壁纸,系统字体大小调节,系统界面调节工具".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("应用管理(Apk提取),电量伪装,DPI修改,高级重启,隐藏状态栏/导航栏,WIFI密码查看,振动器,提取手机壁纸,屏幕坏点检测,查看设备信息,桌面视频壁纸,系统字体大小调节,系统界面调节工具".split(",")[i]);
                // Group 3 for clicks and 2 for long clicks. The ids follow position, not the flow
                // number, because group 2 belongs to flow10.
                card.setOnClickListener(new ToolClickListener(i, 3));
                card.setOnLongClickListener(new ItemLongClickListener(i, 2));
                return view;
            }
        });
    }

    //自动布局3
    public void AutoFlowLayout_3() {
        // This is the longest list, with 78 entries, and it matches mData3 and launchImageTools.
        // Any entry added here must also go into getView's copy, or the lengths will differ.
        flow3.setAdapter(new ItemViewFactory(Arrays.asList("二维码生成,图片水印,图片取色,九宫格切图,纯色图制作,隐藏图制作,图片文字化,图片像素化,图片压缩,图片转黑白,毛玻璃图片生成,LowPoly图片生成,图片转素描图,GIF图片分解,壁纸大全,头像大全,王者荣耀图集,以图搜图,黑白图上色,头像制作,视频转GIF,360识图,Ascii2d识图,百度识图,AGC识图,搜狗识图,saucenao,以花识图,Yandex识图,次元搜图,二次元捏脸,卡通形象生成,BgRemover,搞笑创意图片生成器,HTML转图片,压缩图像文件,转换JPG,万物皆可摸,像素肖像生成,电影字幕生成器,纸片人制作,虚拟ai生成人脸,文字生成图片,AutoDraw,视频转GIF②,图片无损压缩,pdf转图片,表情包大全,AI发型设计,油画肖像生成,在线抠图,三合一收款码,PornHub风格图片生成,图片拼接,SVG波浪图生成,图片转ASCII字符,图片占位符,图片格式转换,图片转BASE64,图片EXIF信息查看,在线网页截图,二维码生成解析,图片加包浆,以图搜番,微博生成器,在线代码截图,人脸相似度对比,ACG表情包制作,圆角图片生成,头像加圣诞帽,随机头像,随机壁纸,Youtube风格图片生成,抖音风格文字生成,图片提取文字,头像加口罩,图片无损放大,短信表情包".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("二维码生成,图片水印,图片取色,九宫格切图,纯色图制作,隐藏图制作,图片文字化,图片像素化,图片压缩,图片转黑白,毛玻璃图片生成,LowPoly图片生成,图片转素描图,GIF图片分解,壁纸大全,头像大全,王者荣耀图集,以图搜图,黑白图上色,头像制作,视频转GIF,360识图,Ascii2d识图,百度识图,AGC识图,搜狗识图,saucenao,以花识图,Yandex识图,次元搜图,二次元捏脸,卡通形象生成,BgRemover,搞笑创意图片生成器,HTML转图片,压缩图像文件,转换JPG,万物皆可摸,像素肖像生成,电影字幕生成器,纸片人制作,虚拟ai生成人脸,文字生成图片,AutoDraw,视频转GIF②,图片无损压缩,pdf转图片,表情包大全,AI发型设计,油画肖像生成,在线抠图,三合一收款码,PornHub风格图片生成,图片拼接,SVG波浪图生成,图片转ASCII字符,图片占位符,图片格式转换,图片转BASE64,图片EXIF信息查看,在线网页截图,二维码生成解析,图片加包浆,以图搜番,微博生成器,在线代码截图,人脸相似度对比,ACG表情包制作,圆角图片生成,头像加圣诞帽,随机头像,随机壁纸,Youtube风格图片生成,抖音风格文字生成,图片提取文字,头像加口罩,图片无损放大,短信表情包".split(",")[i]);
                // Image tools use click group 4 and long-click group 3.
                card.setOnClickListener(new ToolClickListener(i, 4));
                card.setOnLongClickListener(new ItemLongClickListener(i, 3));
                return view;
            }
        });
    }

    //自动布局4
    public void AutoFlowLayout_4() {
        // The list is built from mData4, so getView and launchQueryTools share one source and
        // cannot drift apart.
        flow4.setAdapter(new ItemViewFactory(Arrays.asList(mData4.split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText(mData4.split(",")[i]);
                // Query tools use click group 5 and long-click group 4.
                card.setOnClickListener(new ToolClickListener(i, 5));
                card.setOnLongClickListener(new ItemLongClickListener(i, 4));
                return view;
            }
        });
    }

    //自动布局5
    public void AutoFlowLayout_5() {
        // Built from mData5, the same string that launchExtractTools passes on.
        flow5.setAdapter(new ItemViewFactory(Arrays.asList(mData5.split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText(mData5.split(",")[i]);
                // Extract tools use click group 6 and long-click group 5.
                card.setOnClickListener(new ToolClickListener(i, 6));
                card.setOnLongClickListener(new ItemLongClickListener(i, 5));
                return view;
            }
        });
    }

    //自动布局6
    public void AutoFlowLayout_6() {
        // This matches mData6 and launchDevTools, including the repeated entry at positions 3 and
        // 4.
        flow6.setAdapter(new ItemViewFactory(Arrays.asList("网页生成APP,网页获源,Json格式化,格式转换神器,格式转换神器,表白网页制作,轻文档,XML转JSON,正则大全,JS代码压缩工具,JS代码格式化,CSS代码压缩工具,CSS代码格式化,XML代码压缩工具,XML代码格式化,HTML代码压缩工具,HTML代码格式化,HTML转JSX,正则表达式测试,JSON格式化效验工具,CSS气泡生成器,常用Linux命令,全能进制转换".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("网页生成APP,网页获源,Json格式化,格式转换神器,格式转换神器,表白网页制作,轻文档,XML转JSON,正则大全,JS代码压缩工具,JS代码格式化,CSS代码压缩工具,CSS代码格式化,XML代码压缩工具,XML代码格式化,HTML代码压缩工具,HTML代码格式化,HTML转JSX,正则表达式测试,JSON格式化效验工具,CSS气泡生成器,常用Linux命令,全能进制转换".split(",")[i]);
                // Dev tools use click group 7 and long-click group 6.
                card.setOnClickListener(new ToolClickListener(i, 7));
                card.setOnLongClickListener(new ItemLongClickListener(i, 6));
                return view;
            }
        });
    }

    //自动布局7
    public void AutoFlowLayout_7() {
        // This matches mData7 and launchTextTools. All three copies list the same 42 entries.
        flow7.setAdapter(new ItemViewFactory(Arrays.asList("拆字,摩斯电码,Base64加解密,RC4加解密,数字转上下标,特殊文本生成,迷你英文生成,UTF-8转码,emoji表情大全,艺术字体制作,论文降重,毒鸡汤,为你写诗,彩虹屁生成器,暗语翻译器,营销文案制作,对联生成器,聊天机器人,鬼畜字符生成器,文本差异比较,彩色文字生成,怪异英文字生成,简体字繁体字互转,汉字转拼音,一个顶俩,金额数字大写,服务协议生成,全能文本转换,数字添加千分位,拼音字母表,藏头诗生成,王者荣耀特殊名称,吃鸡彩色字体,中英混排工具,文章字数统计,文本去重工具,文本添加行号,在线文本比较,文本空行清楚,SHA哈希加密,AES加解密,DES加解密".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("拆字,摩斯电码,Base64加解密,RC4加解密,数字转上下标,特殊文本生成,迷你英文生成,UTF-8转码,emoji表情大全,艺术字体制作,论文降重,毒鸡汤,为你写诗,彩虹屁生成器,暗语翻译器,营销文案制作,对联生成器,聊天机器人,鬼畜字符生成器,文本差异比较,彩色文字生成,怪异英文字生成,简体字繁体字互转,汉字转拼音,一个顶俩,金额数字大写,服务协议生成,全能文本转换,数字添加千分位,拼音字母表,藏头诗生成,王者荣耀特殊名称,吃鸡彩色字体,中英混排工具,文章字数统计,文本去重工具,文本添加行号,在线文本比较,文本空行清楚,SHA哈希加密,AES加解密,DES加解密".split(",")[i]);
                // Text tools use click group 8 and long-click group 7.
                card.setOnClickListener(new ToolClickListener(i, 8));
                card.setOnLongClickListener(new ItemLongClickListener(i, 7));
                return view;
            }
        });
    }

    //自动布局8
    public void AutoFlowLayout_8() {
        // This matches mData8 and launchCalcTools.
        flow8.setAdapter(new ItemViewFactory(Arrays.asList("温度单位转换,压力单位转换,重量单位换算,体积单位转换,速度单位转换,力单位转换,密度单位转换,时间单位转换,储存数据单位转换,实时汇率转换,功率单位转换,长度单位转换,面积单位转换,在线年龄计算器".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("温度单位转换,压力单位转换,重量单位换算,体积单位转换,速度单位转换,力单位转换,密度单位转换,时间单位转换,储存数据单位转换,实时汇率转换,功率单位转换,长度单位转换,面积单位转换,在线年龄计算器".split(",")[i]);
                // Calculation tools use click group 9 and long-click group 8.
                card.setOnClickListener(new ToolClickListener(i, 9));
                card.setOnLongClickListener(new ItemLongClickListener(i, 8));
                return view;
            }
        });
    }

    //自动布局9
    public void AutoFlowLayout_9() {
        // This matches mData9 and launchOtherTools, including the repeated entry at positions 7
        // and 26.
        flow9.setAdapter(new ItemViewFactory(Arrays.asList("亲戚称呼计算,进制转换,日期计算器,QQ临时会话,搜索隐藏QQ,QQ单项好友管理,舔狗日记,随机笑话,支付宝到账音效,金属探测器,随机一文,随机数生成,做决定/转盘,白板,海浪生成器,手鼓猫,聆 · 音,临时邮箱,视频解析下载,Topacg,王者故事站,绝绝子生成器,光线动画制作,天空有多高,QQ头像获取,快手批量取关,随机笑话,对联生成,女装国际尺码对照表,男装国际尺码对照表,帮你百度".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("亲戚称呼计算,进制转换,日期计算器,QQ临时会话,搜索隐藏QQ,QQ单项好友管理,舔狗日记,随机笑话,支付宝到账音效,金属探测器,随机一文,随机数生成,做决定/转盘,白板,海浪生成器,手鼓猫,聆 · 音,临时邮箱,视频解析下载,Topacg,王者故事站,绝绝子生成器,光线动画制作,天空有多高,QQ头像获取,快手批量取关,随机笑话,对联生成,女装国际尺码对照表,男装国际尺码对照表,帮你百度".split(",")[i]);
                // Other tools use click group 10 and long-click group 9, the highest ids used.
                card.setOnClickListener(new ToolClickListener(i, 10));
                card.setOnLongClickListener(new ItemLongClickListener(i, 9));
                return view;
            }
        });
    }

    //自动布局10
    public void AutoFlowLayout_10() {
        // This matches mData10 and launchOnlineGames.
        flow10.setAdapter(new ItemViewFactory(Arrays.asList("2048,见缝插针,一个都不能死,黑白棋,切积木,魔方,色彩敏感度测试,扑克牌配对,蔷薇花园,宝可梦杂交器,24点计算器,幸运数字计算,生命数字密码,虚拟魔方,挑战10秒,井字棋,MikuTag,贪吃蛇,人生重开模拟器,小霸王游戏集合,飘动的鳗鱼,无聊扑克,在线魔方,miku音乐游戏,遥控小车,童年电视".split(","))) {
            @Override
            public View getView(int i) {
                View view = getLayoutInflater().inflate(R.layout.chip3, null);
                Chip card = view.findViewById(R.id.chip2);
                card.setText("2048,见缝插针,一个都不能死,黑白棋,切积木,魔方,色彩敏感度测试,扑克牌配对,蔷薇花园,宝可梦杂交器,24点计算器,幸运数字计算,生命数字密码,虚拟魔方,挑战10秒,井字棋,MikuTag,贪吃蛇,人生重开模拟器,小霸王游戏集合,飘动的鳗鱼,无聊扑克,在线魔方,miku音乐游戏,遥控小车,童年电视".split(",")[i]);
                // Although this is the last flow, it takes click group 2 and long-click group 1.
                // The ids run 1, 3, 4 and on for flows 1 to 9, so this list must keep these ids to
                // stay paired with its listeners.
                card.setOnClickListener(new ToolClickListener(i, 2));
                card.setOnLongClickListener(new ItemLongClickListener(i, 1));
                return view;
            }
        });
    }

    /**
     * No arguments bundle is set. Everything the fragment shows comes from its own constants and
     * the shared preferences.
     */
    public static Home2Fragment newInstance() {
        return new Home2Fragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // root is the ViewGroup handed to TransitionUtils.animateBounds whenever a group is
        // expanded or collapsed.
        root = (ViewGroup) view.findViewById(R.id.root);
        layout1 = view.findViewById(R.id.zhao);
        layout2 = view.findViewById(R.id.liu);
        // Both preference files are private to the app. Group flags go to "sp" and the page style
        // goes to "ym".
        sp = requireContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        layoutPrefs = requireContext().getSharedPreferences("ym", Context.MODE_PRIVATE);

        // The flow layouts must be assigned before the AutoFlowLayout methods run, since each one
        // calls setAdapter on its field.
        flow1 = (AutoFlowLayout) view.findViewById(R.id.flow1);
        flow2 = (AutoFlowLayout) view.findViewById(R.id.flow2);
        flow3 = (AutoFlowLayout) view.findViewById(R.id.flow3);
        flow4 = (AutoFlowLayout) view.findViewById(R.id.flow4);
        flow5 = (AutoFlowLayout) view.findViewById(R.id.flow5);
        flow6 = (AutoFlowLayout) view.findViewById(R.id.flow6);
        flow7 = (AutoFlowLayout) view.findViewById(R.id.flow7);
        flow8 = (AutoFlowLayout) view.findViewById(R.id.flow8);
        flow9 = (AutoFlowLayout) view.findViewById(R.id.flow9);
        flow10 = (AutoFlowLayout) view.findViewById(R.id.flow10);
        AutoFlowLayout_1();
        AutoFlowLayout_2();
        AutoFlowLayout_3();
        AutoFlowLayout_4();
        AutoFlowLayout_5();
        AutoFlowLayout_6();
        AutoFlowLayout_7();
        AutoFlowLayout_8();
        AutoFlowLayout_9();
        AutoFlowLayout_10();

        // The arrows must be found before Visible runs, since it rotates each one.
        img1 = (android.widget.ImageView) view.findViewById(R.id.img1);
        img2 = (android.widget.ImageView) view.findViewById(R.id.img2);
        img3 = (android.widget.ImageView) view.findViewById(R.id.img3);
        img4 = (android.widget.ImageView) view.findViewById(R.id.img4);
        img5 = (android.widget.ImageView) view.findViewById(R.id.img5);
        img6 = (android.widget.ImageView) view.findViewById(R.id.img6);
        img7 = (android.widget.ImageView) view.findViewById(R.id.img7);
        img8 = (android.widget.ImageView) view.findViewById(R.id.img8);
        img9 = (android.widget.ImageView) view.findViewById(R.id.img9);
        // The tenth arrow is bound to the view id img11, not img10.
        img10 = (android.widget.ImageView) view.findViewById(R.id.img11);
        // Visible depends on sp, the flows and the arrows, so it is called only after all three
        // are set.
        Visible();

        // The cards are looked up before Visible_bt, which attaches listeners to these fields.
        card1 = (MaterialCardView) view.findViewById(R.id.card1);
        card2 = (MaterialCardView) view.findViewById(R.id.card2);
        card3 = (MaterialCardView) view.findViewById(R.id.card3);
        card4 = (MaterialCardView) view.findViewById(R.id.card4);
        card5 = (MaterialCardView) view.findViewById(R.id.card5);
        card6 = (MaterialCardView) view.findViewById(R.id.card6);
        card7 = (MaterialCardView) view.findViewById(R.id.card7);
        card8 = (MaterialCardView) view.findViewById(R.id.card8);
        card9 = (MaterialCardView) view.findViewById(R.id.card9);
        card10 = (MaterialCardView) view.findViewById(R.id.card10);
        Visible_bt();

        tools1 = (MaterialCardView) view.findViewById(R.id.tools1);
        tools2 = (MaterialCardView) view.findViewById(R.id.tools2);
        tools3 = (MaterialCardView) view.findViewById(R.id.tools3);
        tools4 = (MaterialCardView) view.findViewById(R.id.tools4);
        tools5 = (MaterialCardView) view.findViewById(R.id.tools5);
        tools6 = (MaterialCardView) view.findViewById(R.id.tools6);
        tools7 = (MaterialCardView) view.findViewById(R.id.tools7);
        tools8 = (MaterialCardView) view.findViewById(R.id.tools8);
        tools9 = (MaterialCardView) view.findViewById(R.id.tools9);
        // The tenth tools card uses the view id tools11.
        tools10 = (MaterialCardView) view.findViewById(R.id.tools11);

        // These go on with the class cycle from Visible_bt, running up to index 6. tools10 ends on
        // HomeClickListener 6, so the three classes reach indexes 6, 5 and 6.
        tools1.setOnClickListener(new HomeClickListener(this, 3));
        tools2.setOnClickListener(new Home2ExtraClickListener(this, 3));
        tools3.setOnClickListener(new Home2ClickListener(this, 4));
        tools4.setOnClickListener(new HomeClickListener(this, 4));
        tools5.setOnClickListener(new Home2ExtraClickListener(this, 4));
        tools6.setOnClickListener(new Home2ClickListener(this, 5));
        tools7.setOnClickListener(new HomeClickListener(this, 5));
        tools8.setOnClickListener(new Home2ExtraClickListener(this, 5));
        tools9.setOnClickListener(new Home2ClickListener(this, 6));
        tools10.setOnClickListener(new HomeClickListener(this, 6));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // A stored 0, or no stored value, means no page style has been chosen yet, so the
            // style dialog appears on every resume, unless it is already showing, until one is saved.
            if (layoutPrefs.getInt("ym", 0) == 0 && (styleDialog == null || !styleDialog.isShowing())) {
                // A fresh dialog is built on each qualifying resume. It is stored in styleDialog
                // first, so the check above can find it on the next resume.
                AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
                styleDialog = dialog;
                dialog.setTitle("功能页样式");
                dialog.setMessage("功能页有两种展示方式，你可以自由选择你喜欢的方式");
                View view = View.inflate(requireContext(), R.layout.dialog_buju, null);
                dialog.setView(view);
                MaterialButton button1 = view.findViewById(R.id.bu1);
                MaterialButton button2 = view.findViewById(R.id.bu2);
                // The two buttons differ only in the index 0 or 1 handed to
                // Home2DialogClickListener along with this fragment and the dialog.
                button1.setOnClickListener(new Home2DialogClickListener(this, dialog, 0));
                button2.setOnClickListener(new Home2DialogClickListener(this, dialog, 1));
                // The width is changed after show(), by reading the window's attributes, changing
                // them and setting them back.
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // Integer division comes before multiplying. For a width of 1080 px this gives
                // 1080 / 10 * 9 = 972. For 1085 px it also gives 972, because 1085 / 10 truncates
                // to 108.
                params.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(params);

            }

            // The differing defaults matter when no key is stored: getInt returns 2 here and 1
            // below, so both branches run and layout2 is what stays visible. A stored 2 runs only
            // this branch, a stored 1 only the next, and a stored 0 runs neither, so the layouts
            // keep their current visibility.
            if (layoutPrefs.getInt("ym", 2) == 2) {
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
            }
            // Because this check runs last, it wins whenever both conditions are true, which
            // happens only when "ym" is missing.
            if (layoutPrefs.getInt("ym", 1) == 1) {
                layout2.setVisibility(View.VISIBLE);
                layout1.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

    }

    // 供外部点击监听器调用的入口
    public static void openDailyTools(Home2Fragment fragment, View view) {
        // Each static entry point takes the fragment as a parameter and calls its private method.
        // Code outside the class that holds a Home2Fragment reference can reach that behaviour
        // this way.
        fragment.launchDailyTools(view);
    }
    
    public static void openCalcTools(Home2Fragment fragment, View view) {
        fragment.launchCalcTools(view);
    }
    
    public static void openQueryTools(Home2Fragment fragment, View view) {
        fragment.launchQueryTools(view);
    }
    
    public static void openImageTools(Home2Fragment fragment, View view) {
        fragment.launchImageTools(view);
    }
    
    public static void openTextTools(Home2Fragment fragment, View view) {
        fragment.launchTextTools(view);
    }
    
    public static void openExtractTools(Home2Fragment fragment, View view) {
        fragment.launchExtractTools(view);
    }
    
    public static void openDevTools(Home2Fragment fragment, View view) {
        fragment.launchDevTools(view);
    }
    
    public static void openSystemTools(Home2Fragment fragment, View view) {
        fragment.launchSystemTools(view);
    }
    
    public static void openOnlineGames(Home2Fragment fragment, View view) {
        fragment.launchOnlineGames(view);
    }
    
    public static void openOtherTools(Home2Fragment fragment, View view) {
        fragment.launchOtherTools(view);
    }
    
    /**
     * These forward to switchFlow1 to switchFlow10, one for each group. The View argument is
     * passed along unchanged.
     */
    public static void toggleFlow1(Home2Fragment fragment, View view) {
        fragment.switchFlow1(view);
    }
    
    public static void toggleFlow2(Home2Fragment fragment, View view) {
        fragment.switchFlow2(view);
    }
    
    public static void toggleFlow3(Home2Fragment fragment, View view) {
        fragment.switchFlow3(view);
    }
    
    public static void toggleFlow4(Home2Fragment fragment, View view) {
        fragment.switchFlow4(view);
    }
    
    public static void toggleFlow5(Home2Fragment fragment, View view) {
        fragment.switchFlow5(view);
    }
    
    public static void toggleFlow6(Home2Fragment fragment, View view) {
        fragment.switchFlow6(view);
    }
    
    public static void toggleFlow7(Home2Fragment fragment, View view) {
        fragment.switchFlow7(view);
    }
    
    public static void toggleFlow8(Home2Fragment fragment, View view) {
        fragment.switchFlow8(view);
    }
    
    public static void toggleFlow9(Home2Fragment fragment, View view) {
        fragment.switchFlow9(view);
    }
    
    public static void toggleFlow10(Home2Fragment fragment, View view) {
        fragment.switchFlow10(view);
    }
    
    /**
     * The dialog passed in is dismissed by the apply method, so callers should pass the style
     * dialog built in onResume.
     */
    public static void chooseFlowLayout(Home2Fragment fragment, AlertDialog dialog, View view) {
        fragment.applyFlowLayout(dialog, view);
    }
    
    public static void chooseListLayout(Home2Fragment fragment, AlertDialog dialog, View view) {
        fragment.applyListLayout(dialog, view);
    }
    
    // 视图类方法
    private void switchFlow1(View view) {
        // The saved flag, not the current visibility, decides the direction. A flag that is true,
        // or missing, collapses the group.
        if (sp.getBoolean("1", true)) {
            // The bounds animation on root is started before the visibility change in both
            // branches, and the saved flag is updated last.
            TransitionUtils.animateBounds(root);
            flow1.setVisibility(View.GONE);
            // The 400 ms rotation runs the arrow from 90 to 0 as the group collapses. The else
            // branch runs it from 0 to 90.
            AnimationUtil.animateFloat(img1, "rotation", new float[]{90, 0}, 400);
            // Saving the new state lets Visible restore it the next time the view is created.
            sp.edit().putBoolean("1", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow1.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img1, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("1", true).apply();
        }
    }
    
    /**
     * Same as switchFlow1 for key "2", flow2 and img2.
     */
    private void switchFlow2(View view) {
        if (sp.getBoolean("2", true)) {
            TransitionUtils.animateBounds(root);
            flow2.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img2, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("2", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow2.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img2, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("2", true).apply();
        }
    }
    
    /**
     * Same toggle for key "3", flow3 and img3.
     */
    private void switchFlow3(View view) {
        if (sp.getBoolean("3", true)) {
            TransitionUtils.animateBounds(root);
            flow3.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img3, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("3", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow3.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img3, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("3", true).apply();
        }
    }
    
    /**
     * Same toggle for key "4", flow4 and img4.
     */
    private void switchFlow4(View view) {
        if (sp.getBoolean("4", true)) {
            TransitionUtils.animateBounds(root);
            flow4.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img4, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("4", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow4.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img4, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("4", true).apply();
        }
    }
    
    /**
     * Same toggle for key "5", flow5 and img5.
     */
    private void switchFlow5(View view) {
        if (sp.getBoolean("5", true)) {
            TransitionUtils.animateBounds(root);
            flow5.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img5, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("5", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow5.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img5, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("5", true).apply();
        }
    }
    
    /**
     * Same toggle for key "6", flow6 and img6.
     */
    private void switchFlow6(View view) {
        if (sp.getBoolean("6", true)) {
            TransitionUtils.animateBounds(root);
            flow6.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img6, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("6", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow6.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img6, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("6", true).apply();
        }
    }
    
    /**
     * Same toggle for key "7", flow7 and img7.
     */
    private void switchFlow7(View view) {
        if (sp.getBoolean("7", true)) {
            TransitionUtils.animateBounds(root);
            flow7.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img7, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("7", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow7.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img7, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("7", true).apply();
        }
    }
    
    /**
     * Same toggle for key "8", flow8 and img8.
     */
    private void switchFlow8(View view) {
        if (sp.getBoolean("8", true)) {
            TransitionUtils.animateBounds(root);
            flow8.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img8, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("8", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow8.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img8, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("8", true).apply();
        }
    }
    
    /**
     * Same toggle for key "9", flow9 and img9.
     */
    private void switchFlow9(View view) {
        if (sp.getBoolean("9", true)) {
            TransitionUtils.animateBounds(root);
            flow9.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img9, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("9", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow9.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img9, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("9", true).apply();
        }
    }
    
    /**
     * The tenth group uses key "10" and img10, the arrow bound to the view id img11.
     */
    private void switchFlow10(View view) {
        if (sp.getBoolean("10", true)) {
            TransitionUtils.animateBounds(root);
            flow10.setVisibility(View.GONE);
            AnimationUtil.animateFloat(img10, "rotation", new float[]{90, 0}, 400);
            sp.edit().putBoolean("10", false).apply();
        } else {
            TransitionUtils.animateBounds(root);
            flow10.setVisibility(View.VISIBLE);
            AnimationUtil.animateFloat(img10, "rotation", new float[]{0, 90}, 400);
            sp.edit().putBoolean("10", true).apply();
        }
    }
    
    // 导航方法
    private void launchDailyTools(View view) {
        // Each launch method builds an explicit intent for ToolsActivity with two string extras:
        // the key "标题" holds the category title and the key "功能" holds the comma-separated tool
        // list.
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "日常工具");
        // mData1 is passed whole, so ToolsActivity receives the same list that fills flow1.
        intent.putExtra("功能", mData1);
        // requireContext throws IllegalStateException when the fragment is not attached. Launch
        // methods should only run from listeners on views that are on screen.
        requireContext().startActivity(intent);
    }
    
    private void launchCalcTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "计算工具");
        // This literal has the same text as mData8 and the list in AutoFlowLayout_8. A change to
        // one must go into all three.
        intent.putExtra("功能", "温度单位转换,压力单位转换,重量单位换算,体积单位转换,速度单位转换,力单位转换,密度单位转换,时间单位转换,储存数据单位转换,实时汇率转换,功率单位转换,长度单位转换,面积单位转换,在线年龄计算器");
        requireContext().startActivity(intent);
    }
    
    private void launchQueryTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "查询工具");
        // Shares mData4 with flow4.
        intent.putExtra("功能", mData4);
        requireContext().startActivity(intent);
    }
    
    private void launchImageTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "图片工具");
        // The same list as flow3. The chip indexes there refer to positions in this string.
        intent.putExtra("功能", "二维码生成,图片水印,图片取色,九宫格切图,纯色图制作,隐藏图制作,图片文字化,图片像素化,图片压缩,图片转黑白,毛玻璃图片生成,LowPoly图片生成,图片转素描图,GIF图片分解,壁纸大全,头像大全,王者荣耀图集,以图搜图,黑白图上色,头像制作,视频转GIF,360识图,Ascii2d识图,百度识图,AGC识图,搜狗识图,saucenao,以花识图,Yandex识图,次元搜图,二次元捏脸,卡通形象生成,BgRemover,搞笑创意图片生成器,HTML转图片,压缩图像文件,转换JPG,万物皆可摸,像素肖像生成,电影字幕生成器,纸片人制作,虚拟ai生成人脸,文字生成图片,AutoDraw,视频转GIF②,图片无损压缩,pdf转图片,表情包大全,AI发型设计,油画肖像生成,在线抠图,三合一收款码,PornHub风格图片生成,图片拼接,SVG波浪图生成,图片转ASCII字符,图片占位符,图片格式转换,图片转BASE64,图片EXIF信息查看,在线网页截图,二维码生成解析,图片加包浆,以图搜番,微博生成器,在线代码截图,人脸相似度对比,ACG表情包制作,圆角图片生成,头像加圣诞帽,随机头像,随机壁纸,Youtube风格图片生成,抖音风格文字生成,图片提取文字,头像加口罩,图片无损放大,短信表情包");
        requireContext().startActivity(intent);
    }
    
    private void launchTextTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "文字工具");
        // The same list as flow7.
        intent.putExtra("功能", "拆字,摩斯电码,Base64加解密,RC4加解密,数字转上下标,特殊文本生成,迷你英文生成,UTF-8转码,emoji表情大全,艺术字体制作,论文降重,毒鸡汤,为你写诗,彩虹屁生成器,暗语翻译器,营销文案制作,对联生成器,聊天机器人,鬼畜字符生成器,文本差异比较,彩色文字生成,怪异英文字生成,简体字繁体字互转,汉字转拼音,一个顶俩,金额数字大写,服务协议生成,全能文本转换,数字添加千分位,拼音字母表,藏头诗生成,王者荣耀特殊名称,吃鸡彩色字体,中英混排工具,文章字数统计,文本去重工具,文本添加行号,在线文本比较,文本空行清楚,SHA哈希加密,AES加解密,DES加解密");
        requireContext().startActivity(intent);
    }
    
    private void launchExtractTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "提取工具");
        // Shares mData5 with flow5.
        intent.putExtra("功能", mData5);
        requireContext().startActivity(intent);
    }
    
    private void launchDevTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "开发工具");
        // The same list as flow6, including the repeated entry.
        intent.putExtra("功能", "网页生成APP,网页获源,Json格式化,格式转换神器,格式转换神器,表白网页制作,轻文档,XML转JSON,正则大全,JS代码压缩工具,JS代码格式化,CSS代码压缩工具,CSS代码格式化,XML代码压缩工具,XML代码格式化,HTML代码压缩工具,HTML代码格式化,HTML转JSX,正则表达式测试,JSON格式化效验工具,CSS气泡生成器,常用Linux命令,全能进制转换");
        requireContext().startActivity(intent);
    }
    
    private void launchSystemTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "系统工具");
        // The same list as flow2.
        intent.putExtra("功能", "应用管理(Apk提取),电量伪装,DPI修改,高级重启,隐藏状态栏/导航栏,WIFI密码查看,振动器,提取手机壁纸,屏幕坏点检测,查看设备信息,桌面视频壁纸,系统字体大小调节,系统界面调节工具");
        requireContext().startActivity(intent);
    }
    
    private void launchOnlineGames(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "在线游戏");
        // The same list as flow10.
        intent.putExtra("功能", "2048,见缝插针,一个都不能死,黑白棋,切积木,魔方,色彩敏感度测试,扑克牌配对,蔷薇花园,宝可梦杂交器,24点计算器,幸运数字计算,生命数字密码,虚拟魔方,挑战10秒,井字棋,MikuTag,贪吃蛇,人生重开模拟器,小霸王游戏集合,飘动的鳗鱼,无聊扑克,在线魔方,miku音乐游戏,遥控小车,童年电视");
        requireContext().startActivity(intent);
    }
    
    private void launchOtherTools(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra("标题", "其它工具");
        // The same list as flow9, including the repeated entry.
        intent.putExtra("功能", "亲戚称呼计算,进制转换,日期计算器,QQ临时会话,搜索隐藏QQ,QQ单项好友管理,舔狗日记,随机笑话,支付宝到账音效,金属探测器,随机一文,随机数生成,做决定/转盘,白板,海浪生成器,手鼓猫,聆 · 音,临时邮箱,视频解析下载,Topacg,王者故事站,绝绝子生成器,光线动画制作,天空有多高,QQ头像获取,快手批量取关,随机笑话,对联生成,女装国际尺码对照表,男装国际尺码对照表,帮你百度");
        requireContext().startActivity(intent);
    }
    
    // 布局类方法
    private void applyFlowLayout(AlertDialog dialog, View view) {
        // The dialog is dismissed first. Once 2 is saved, the check in onResume fails, so the
        // dialog is not shown again.
        dialog.dismiss();
        // A stored 2 leads onResume to show layout1. The visibility is also set right away so the
        // change appears without waiting for a resume.
        layoutPrefs.edit().putInt("ym", 2).apply();
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
    }
    
    private void applyListLayout(AlertDialog dialog, View view) {
        // Storing 1 is also non-zero, so this choice stops the dialog too, and onResume will show
        // layout2 from then on.
        dialog.dismiss();
        layoutPrefs.edit().putInt("ym", 1).apply();
        layout2.setVisibility(View.VISIBLE);
        layout1.setVisibility(View.GONE);
    }
}
