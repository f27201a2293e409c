package app.listeners2;

import android.content.Context;
import com.galravan.tools.ui.activity.AvatarActivity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.GifActivity;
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
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.Video2GifActivity;
import com.galravan.tools.ui.activity.WallpaperActivity;

// Maps a tool's name to the screen that opens it.
public class ToolDispatcher {

    /**
     * Opens the screen for toolName by testing it against every known name in turn. A null
     * toolName throws NullPointerException at the first equals call. A name that matches nothing
     * opens nothing and reports nothing, so a misspelt entry fails silently. Each test is a
     * separate if, not else-if, so every test always runs; a name that matched two entries would
     * start both screens, in the order listed. Matching is exact and case-sensitive, with no
     * trimming.
     */
    public static void openTool(Context context, String toolName) {
        // This name is a fixed literal and does not change with the locale. "视频转GIF②" further down
        // is a different string, so the two entries never both match one call.
        if (toolName.equals("视频转GIF")) {
            ActivityLauncher.startActivity(context, Video2GifActivity.class);
        }
        // These names are looked up with context.getString on every call, so the text compared is
        // whatever the resource resolves to for this context's current configuration. A toolName
        // taken from a list shown in another language will not match here.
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

        if (toolName.equals("360识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://st.so.com/stu?a\\u003dindex", context, BrowserActivity.class);
        }
        if (toolName.equals("Ascii2d识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://ascii2d.net/", context, BrowserActivity.class);
        }
        if (toolName.equals("百度识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://graph.baidu.com/pcpage/index?tpl_from\\u003dpc", context, BrowserActivity.class);
        }
        if (toolName.equals("AGC识图")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/search_pic/?outSide\\u003dtrue", context, BrowserActivity.class);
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
            ExtraActivityLauncher.launchWithExtra("网址", "https://benisland.neocities.org/petpet/?forceOutSide\\u003dtrue", context, BrowserActivity.class);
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

        // Names here are matched as written, including mixed case such as "pdf" and "SVG". A
        // caller that changes case or spacing gets no screen.
        if (toolName.equals("pdf转图片")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.extractpdf.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("图片无损压缩")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tinypng.com/", context, BrowserActivity.class);
        }
        // The ② is part of the name. This entry opens a web page, while the plain "视频转GIF" at the
        // top starts Video2GifActivity inside the app.
        if (toolName.equals("视频转GIF②")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://convertio.co/zh/mp4-gif/", context, BrowserActivity.class);
        }
        if (toolName.equals("表情包大全")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.doutula.com/", context, BrowserActivity.class);
        }
        if (toolName.equals("AI发型设计")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://app.fxwapp.com/html/index.html?secret\\u003dYOUR_SECRET\\u0026forceOutSide\\u003dtrue", context, BrowserActivity.class);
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

        // This name differs from the resource-backed entry that opens QRCodeActivity only if that
        // resource's text differs from this literal. If both resolve to the same text, both
        // screens open.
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

        // This is the last test. The method returns normally whether or not any entry matched, so
        // callers cannot tell from the call whether a screen was opened.
        if (toolName.equals("短信表情包")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/Nokia.html", context, BrowserActivity.class);
        }
    }

}
