/*
 * Sends a View click to a static method on one of twenty-nine activities or on Home33Fragment,
 * passing the stored target and the clicked view. Every constructor takes one concrete type and
 * assigns it a kind from 0 to 29. Kinds 0 to 28 follow the alphabetical order of the activity
 * class names, and the fragment takes 29. onClick switches on kind, casts target back to the type
 * that kind came from and invokes that type's handler. The fields are final and set only by these
 * constructors, so each instance reaches exactly one case with a matching cast.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureClarityActivity;
import com.galravan.tools.ui.activity.PictureColoringActivity;
import com.galravan.tools.ui.activity.PictureCompressActivity;
import com.galravan.tools.ui.activity.PictureGreyActivity;
import com.galravan.tools.ui.activity.PictureHideActivity;
import com.galravan.tools.ui.activity.PictureNineActivity;
import com.galravan.tools.ui.activity.PicturePixelActivity;
import com.galravan.tools.ui.activity.PictureSketchActivity;
import com.galravan.tools.ui.activity.PictureTextActivity;
import com.galravan.tools.ui.activity.PictureUrlActivity;
import com.galravan.tools.ui.activity.PlayerActivity;
import com.galravan.tools.ui.activity.PowerActivity;
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.activity.RubbishActivity;
import com.galravan.tools.ui.activity.SearchActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.activity.SettingActivity;
import com.galravan.tools.ui.activity.ShortUrlActivity;
import com.galravan.tools.ui.activity.SpecialTextActivity;
import com.galravan.tools.ui.activity.SplitWordActivity;
import com.galravan.tools.ui.activity.Utf8Activity;
import com.galravan.tools.ui.activity.Video2GifActivity;
import com.galravan.tools.ui.activity.VideoSearchActivity;
import com.galravan.tools.ui.activity.VideoWallpaperActivity;
import com.galravan.tools.ui.activity.Wallpaper1Activity;
import com.galravan.tools.ui.activity.WebCodeActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;
import com.galravan.tools.ui.activity.YsjxActivity;
import com.galravan.tools.ui.activity.YszdActivity;
import com.galravan.tools.ui.fragment.Home33Fragment;

/**
 * 按 kind 将点击分发到对应页面的静态处理方法。
 */
public final class FeatureClickDispatcher implements View.OnClickListener {

    /**
     * Typed Object because it holds either an activity or Home33Fragment. Whichever constructor
     * ran fixes its real type, and the cast in the matching case recovers it.
     */
    public final Object target;
    /**
     * Case selector from 0 to 29, with each value produced by exactly one constructor. There is no
     * default case, so a value outside that set would make a click do nothing.
     */
    public final int kind;

    /**
     * The only constructor that takes a fragment. Its kind 29 sits after all the activity kinds,
     * and its clicks call Home33Fragment.openCollectPage.
     */
    public FeatureClickDispatcher(Home33Fragment target) { this.kind = 29; this.target = target; }

    /**
     * Overloads are picked by the argument's static type, so a PictureClarityActivity argument
     * gives kind 0 and its clicks reach openClarity. This numbering is separate from
     * ActivityClickDispatcher, which gives the same activity kind 3 and onClarityClick.
     */
    public FeatureClickDispatcher(PictureClarityActivity target) { this.kind = 0; this.target = target; }

    public FeatureClickDispatcher(PictureColoringActivity target) { this.kind = 1; this.target = target; }

    public FeatureClickDispatcher(PictureCompressActivity target) { this.kind = 2; this.target = target; }

    public FeatureClickDispatcher(PictureGreyActivity target) { this.kind = 3; this.target = target; }

    public FeatureClickDispatcher(PictureHideActivity target) { this.kind = 4; this.target = target; }

    public FeatureClickDispatcher(PictureNineActivity target) { this.kind = 5; this.target = target; }

    public FeatureClickDispatcher(PicturePixelActivity target) { this.kind = 6; this.target = target; }

    public FeatureClickDispatcher(PictureSketchActivity target) { this.kind = 7; this.target = target; }

    public FeatureClickDispatcher(PictureTextActivity target) { this.kind = 8; this.target = target; }

    public FeatureClickDispatcher(PictureUrlActivity target) { this.kind = 9; this.target = target; }

    public FeatureClickDispatcher(PlayerActivity target) { this.kind = 10; this.target = target; }

    public FeatureClickDispatcher(PowerActivity target) { this.kind = 11; this.target = target; }

    public FeatureClickDispatcher(RandomActivity target) { this.kind = 12; this.target = target; }

    public FeatureClickDispatcher(RubbishActivity target) { this.kind = 13; this.target = target; }

    public FeatureClickDispatcher(SearchActivity target) { this.kind = 14; this.target = target; }

    public FeatureClickDispatcher(SearchImageActivity target) { this.kind = 15; this.target = target; }

    public FeatureClickDispatcher(SettingActivity target) { this.kind = 16; this.target = target; }

    public FeatureClickDispatcher(ShortUrlActivity target) { this.kind = 17; this.target = target; }

    public FeatureClickDispatcher(SpecialTextActivity target) { this.kind = 18; this.target = target; }

    public FeatureClickDispatcher(SplitWordActivity target) { this.kind = 19; this.target = target; }

    public FeatureClickDispatcher(Utf8Activity target) { this.kind = 20; this.target = target; }

    public FeatureClickDispatcher(Video2GifActivity target) { this.kind = 21; this.target = target; }

    public FeatureClickDispatcher(VideoSearchActivity target) { this.kind = 22; this.target = target; }

    public FeatureClickDispatcher(VideoWallpaperActivity target) { this.kind = 23; this.target = target; }

    public FeatureClickDispatcher(Wallpaper1Activity target) { this.kind = 24; this.target = target; }

    public FeatureClickDispatcher(WebCodeActivity target) { this.kind = 25; this.target = target; }

    public FeatureClickDispatcher(WebPictureActivity target) { this.kind = 26; this.target = target; }

    public FeatureClickDispatcher(YsjxActivity target) { this.kind = 27; this.target = target; }

    public FeatureClickDispatcher(YszdActivity target) { this.kind = 28; this.target = target; }

    /**
     * Passes the stored target as the first argument and the clicked view unchanged as the second.
     */
    @Override
    public void onClick(View v) {
        // Cases run from 29 down to 0 and each one returns at once, so their order does not matter
        // and nothing falls through.
        switch (this.kind) {
            // Example: a dispatcher built from a Home33Fragment has kind 29, so this case casts
            // target to Home33Fragment and calls openCollectPage.
            case 29:

                Home33Fragment.openCollectPage((Home33Fragment)target,v);
                return;
            case 28:

                YszdActivity.navigateBack((YszdActivity)target,v);
                return;
            case 27:

                YsjxActivity.onBackClick((YsjxActivity)target,v);
                return;
            case 26:

                WebPictureActivity.openWebPicture((WebPictureActivity)target,v);
                return;
            case 25:

                WebCodeActivity.openWebCode((WebCodeActivity)target,v);
                return;
            case 24:

                Wallpaper1Activity.openWallpaper1((Wallpaper1Activity)target,v);
                return;
            case 23:

                VideoWallpaperActivity.pickVideo((VideoWallpaperActivity)target,v);
                return;
            case 22:

                VideoSearchActivity.openVideoSearch((VideoSearchActivity)target,v);
                return;
            case 21:

                Video2GifActivity.openVideo2Gif((Video2GifActivity)target,v);
                return;
            // Utf8Activity is kind 20 here and calls decodeText, while ActivityClickDispatcher
            // gives it kind 24 and encodeText. The dispatcher class chosen at construction decides
            // which of the two runs.
            case 20:

                Utf8Activity.decodeText((Utf8Activity)target,v);
                return;
            case 19:

                SplitWordActivity.openSplitWord((SplitWordActivity)target,v);
                return;
            case 18:

                SpecialTextActivity.openSpecialText((SpecialTextActivity)target,v);
                return;
            case 17:

                ShortUrlActivity.openShortUrl((ShortUrlActivity)target,v);
                return;
            case 16:

                SettingActivity.showPageStyleDialog((SettingActivity)target,v);
                return;
            case 15:

                SearchImageActivity.openSearchImage((SearchImageActivity)target,v);
                return;
            case 14:

                // Kind 14 comes only from the SearchActivity constructor, so the cast holds and
                // the click is handed to dispatchBackClick.
                SearchActivity.dispatchBackClick((SearchActivity)target,v);
                return;
            case 13:

                RubbishActivity.openRubbish((RubbishActivity)target,v);
                return;
            case 12:

                RandomActivity.openRandom((RandomActivity)target,v);
                return;
            case 11:

                PowerActivity.openPower((PowerActivity)target,v);
                return;
            case 10:

                PlayerActivity.openPlayer((PlayerActivity)target,v);
                return;
            case 9:

                PictureUrlActivity.openUrl((PictureUrlActivity)target,v);
                return;
            // PictureTextActivity reaches onConvertClick through kind 8, whereas the other
            // dispatcher sends the same activity to onPickImageClick.
            case 8:

                PictureTextActivity.onConvertClick((PictureTextActivity)target,v);
                return;
            case 7:

                PictureSketchActivity.openSketch((PictureSketchActivity)target,v);
                return;
            case 6:

                PicturePixelActivity.openPixel((PicturePixelActivity)target,v);
                return;
            case 5:

                PictureNineActivity.openNine((PictureNineActivity)target,v);
                return;
            case 4:

                PictureHideActivity.openHide((PictureHideActivity)target,v);
                return;
            case 3:

                PictureGreyActivity.openGrey((PictureGreyActivity)target,v);
                return;
            case 2:

                PictureCompressActivity.openCompress((PictureCompressActivity)target,v);
                return;
            case 1:

                PictureColoringActivity.openColoring((PictureColoringActivity)target,v);
                return;
            // This is the last case. A new target needs a constructor with an unused kind and a
            // case here, because an unmatched kind leaves the switch without calling anything.
            case 0:

                PictureClarityActivity.openClarity((PictureClarityActivity)target,v);
                return;
        }
    }
}
