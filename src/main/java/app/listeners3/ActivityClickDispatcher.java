/*
 * Routes a View click to a static handler on one of thirty activity classes, passing that activity
 * and the clicked view. Each constructor accepts exactly one activity type and pairs it with a
 * distinct kind from 0 to 29. onClick switches on that kind, casts the stored Object back to the
 * matching type and calls that type's handler. Both fields are final and only these constructors
 * set them, so every instance built here lands on exactly one case and its cast matches. Adding a
 * screen means adding a constructor with an unused kind and a matching case, keeping the two in
 * step.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MiniEnglishActivity;
import com.galravan.tools.ui.activity.PhoneAttributionActivity;
import com.galravan.tools.ui.activity.PictureBlurActivity;
import com.galravan.tools.ui.activity.PictureClarityActivity;
import com.galravan.tools.ui.activity.PictureColoringActivity;
import com.galravan.tools.ui.activity.PictureCompressActivity;
import com.galravan.tools.ui.activity.PictureGreyActivity;
import com.galravan.tools.ui.activity.PictureHideActivity;
import com.galravan.tools.ui.activity.PictureTalmeVikActivity;
import com.galravan.tools.ui.activity.PicturePixelActivity;
import com.galravan.tools.ui.activity.PictureSketchActivity;
import com.galravan.tools.ui.activity.PictureTextActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.galravan.tools.ui.activity.PlayerActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.RC4Activity;
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.activity.RelativeActivity;
import com.galravan.tools.ui.activity.ScreenActivity;
import com.galravan.tools.ui.activity.ShortUrlActivity;
import com.galravan.tools.ui.activity.SmallDigitActivity;
import com.galravan.tools.ui.activity.SpecialTextActivity;
import com.galravan.tools.ui.activity.SplitWordActivity;
import com.galravan.tools.ui.activity.ToolsActivity;
import com.galravan.tools.ui.activity.Utf8Activity;
import com.galravan.tools.ui.activity.Video2GifActivity;
import com.galravan.tools.ui.activity.VideoSearchActivity;
import com.galravan.tools.ui.activity.VipVideoBrowserActivity;
import com.galravan.tools.ui.activity.WallpaperActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;

/**
 * 按 kind 将点击分发到对应 Activity 的静态处理方法。
 */
public final class ActivityClickDispatcher implements View.OnClickListener {

    /**
     * Stored as Object so one field can hold any of the thirty activity types. The cast in the
     * chosen switch case is what restores the concrete type, so that case must agree with the kind
     * set alongside this field.
     */
    public final Object activity;
    /**
     * Selects the switch case and is fixed at construction. Across the constructors it covers 0 to
     * 29 with no gaps or duplicates. A value outside that range would match no case, and the click
     * would do nothing because the switch has no default.
     */
    public final int kind;

    /**
     * Overload resolution on the argument's static type picks the constructor, so passing a
     * PictureGreyActivity always yields kind 6 and routes clicks to onGreyClick. These kind
     * numbers are independent of FeatureClickDispatcher, which gives the same activity kind 3 and
     * a different handler.
     */
    public ActivityClickDispatcher(PictureGreyActivity activity) { this.kind = 6; this.activity = activity; }

    public ActivityClickDispatcher(PictureClarityActivity activity) { this.kind = 3; this.activity = activity; }

    public ActivityClickDispatcher(PicturePixelActivity activity) { this.kind = 9; this.activity = activity; }

    public ActivityClickDispatcher(WallpaperActivity activity) { this.kind = 28; this.activity = activity; }

    public ActivityClickDispatcher(SplitWordActivity activity) { this.kind = 22; this.activity = activity; }

    public ActivityClickDispatcher(PictureBlurActivity activity) { this.kind = 2; this.activity = activity; }

    public ActivityClickDispatcher(Utf8Activity activity) { this.kind = 24; this.activity = activity; }

    public ActivityClickDispatcher(RC4Activity activity) { this.kind = 15; this.activity = activity; }

    public ActivityClickDispatcher(PictureColoringActivity activity) { this.kind = 4; this.activity = activity; }

    public ActivityClickDispatcher(RandomActivity activity) { this.kind = 16; this.activity = activity; }

    public ActivityClickDispatcher(WebPictureActivity activity) { this.kind = 29; this.activity = activity; }

    public ActivityClickDispatcher(PhoneAttributionActivity activity) { this.kind = 1; this.activity = activity; }

    /**
     * Kind 0 is produced only by this constructor, so clicks on views carrying such an instance
     * always reach MiniEnglishActivity.clearInput.
     */
    public ActivityClickDispatcher(MiniEnglishActivity activity) { this.kind = 0; this.activity = activity; }

    public ActivityClickDispatcher(VipVideoBrowserActivity activity) { this.kind = 27; this.activity = activity; }

    public ActivityClickDispatcher(PictureHideActivity activity) { this.kind = 7; this.activity = activity; }

    public ActivityClickDispatcher(Video2GifActivity activity) { this.kind = 25; this.activity = activity; }

    public ActivityClickDispatcher(PictureTalmeVikActivity activity) { this.kind = 8; this.activity = activity; }

    public ActivityClickDispatcher(PlayerActivity activity) { this.kind = 13; this.activity = activity; }

    public ActivityClickDispatcher(ToolsActivity activity) { this.kind = 23; this.activity = activity; }

    public ActivityClickDispatcher(QRCodeActivity activity) { this.kind = 14; this.activity = activity; }

    public ActivityClickDispatcher(PictureTextActivity activity) { this.kind = 11; this.activity = activity; }

    public ActivityClickDispatcher(SpecialTextActivity activity) { this.kind = 21; this.activity = activity; }

    public ActivityClickDispatcher(ShortUrlActivity activity) { this.kind = 19; this.activity = activity; }

    public ActivityClickDispatcher(PictureCompressActivity activity) { this.kind = 5; this.activity = activity; }

    public ActivityClickDispatcher(VideoSearchActivity activity) { this.kind = 26; this.activity = activity; }

    public ActivityClickDispatcher(SmallDigitActivity activity) { this.kind = 20; this.activity = activity; }

    public ActivityClickDispatcher(ScreenActivity activity) { this.kind = 18; this.activity = activity; }

    public ActivityClickDispatcher(PictureSketchActivity activity) { this.kind = 10; this.activity = activity; }

    public ActivityClickDispatcher(PictureWaterActivity activity) { this.kind = 12; this.activity = activity; }

    public ActivityClickDispatcher(RelativeActivity activity) { this.kind = 17; this.activity = activity; }

    /**
     * Does no work of its own beyond choosing the method: the stored activity goes in as the first
     * argument and the clicked view is forwarded unchanged as the second.
     */
    @Override
    public void onClick(View v) {
        // Cases are listed from 29 down to 0. The order has no effect because each case ends with
        // return, so no case falls through into the next handler.
        switch (this.kind) {
            // Example: new ActivityClickDispatcher(webPictureActivity) sets kind 29, so a click
            // reaches this case and calls onWebPictureClick with that same activity.
            case 29:

                WebPictureActivity.onWebPictureClick((WebPictureActivity) this.activity, v);
                return;
            case 28:

                WallpaperActivity.onWallpaperClick((WallpaperActivity) this.activity, v);
                return;
            case 27:

                VipVideoBrowserActivity.onBrowserClick((VipVideoBrowserActivity) this.activity, v);
                return;
            case 26:

                VideoSearchActivity.onVideoSearchClick((VideoSearchActivity) this.activity, v);
                return;
            case 25:

                Video2GifActivity.onGifClick((Video2GifActivity) this.activity, v);
                return;
            // Utf8Activity maps to encodeText here, while FeatureClickDispatcher built from the
            // same activity uses kind 20 and calls decodeText. Which dispatcher class the instance
            // is created from therefore decides which of the two methods runs.
            case 24:

                Utf8Activity.encodeText((Utf8Activity) this.activity, v);
                return;
            case 23:

                ToolsActivity.navigateBack((ToolsActivity) this.activity, v);
                return;
            case 22:

                SplitWordActivity.onSplitClick((SplitWordActivity) this.activity, v);
                return;
            case 21:

                SpecialTextActivity.onSpecialTextClick((SpecialTextActivity) this.activity, v);
                return;
            case 20:

                SmallDigitActivity.invokeButton2Click((SmallDigitActivity) this.activity, v);
                return;
            case 19:

                ShortUrlActivity.onShortUrlClick((ShortUrlActivity) this.activity, v);
                return;
            case 18:

                ScreenActivity.onLinearClick((ScreenActivity) this.activity, v);
                return;
            case 17:

                RelativeActivity.onRelativeClick((RelativeActivity) this.activity, v);
                return;
            case 16:

                RandomActivity.onRandomClick((RandomActivity) this.activity, v);
                return;
            case 15:

                RC4Activity.runEncrypt((RC4Activity) this.activity, v);
                return;
            case 14:

                // Kind 15 comes only from the RC4Activity constructor and kind 14 only from the
                // QRCodeActivity one, so the RC4Activity and QRCodeActivity casts in those two
                // cases match their objects.
                QRCodeActivity.onQrClick((QRCodeActivity) this.activity, v);
                return;
            case 13:

                PlayerActivity.onPlayerClick((PlayerActivity) this.activity, v);
                return;
            case 12:

                PictureWaterActivity.onWaterClick((PictureWaterActivity) this.activity, v);
                return;
            // PictureTextActivity gets kind 11 here and calls onPickImageClick.
            // FeatureClickDispatcher gives the same activity kind 8 and onConvertClick instead.
            case 11:

                PictureTextActivity.onPickImageClick((PictureTextActivity) this.activity, v);
                return;
            case 10:

                PictureSketchActivity.onSketchClick((PictureSketchActivity) this.activity, v);
                return;
            case 9:

                PicturePixelActivity.onPixelClick((PicturePixelActivity) this.activity, v);
                return;
            case 8:

                PictureTalmeVikActivity.onProcessClick((PictureTalmeVikActivity) this.activity, v);
                return;
            case 7:

                PictureHideActivity.onHideClick((PictureHideActivity) this.activity, v);
                return;
            case 6:

                PictureGreyActivity.onGreyClick((PictureGreyActivity) this.activity, v);
                return;
            case 5:

                PictureCompressActivity.onCompressClick((PictureCompressActivity) this.activity, v);
                return;
            case 4:

                PictureColoringActivity.onColoringClick((PictureColoringActivity) this.activity, v);
                return;
            case 3:

                PictureClarityActivity.onClarityClick((PictureClarityActivity) this.activity, v);
                return;
            // Kind 2 comes only from the PictureBlurActivity constructor, so this cast cannot fail
            // for instances built by this class.
            case 2:

                PictureBlurActivity.pickImage((PictureBlurActivity) this.activity, v);
                return;
            case 1:

                // Kind 1 from the PhoneAttributionActivity constructor reaches copyNumber, which
                // receives the clicked view as its second argument.
                PhoneAttributionActivity.copyNumber((PhoneAttributionActivity) this.activity, v);
                return;
            case 0:

                // This is the last case. A kind added above 29 needs a new case too, otherwise its
                // clicks leave the switch silently without calling anything.
                MiniEnglishActivity.clearInput((MiniEnglishActivity) this.activity, v);
                return;
        }
    }
}
