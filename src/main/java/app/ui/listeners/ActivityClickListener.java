/*
 * A single click-listener class serves many screens by storing a target object plus an integer
 * kind, and dispatching on that kind when clicked. Each constructor pairs one target type with one
 * kind. onClick switches on the kind, casts the target back to that type, and calls that screen's
 * static handler with the clicked view. Because both fields are final and set only by a
 * constructor, the kind and the target's type cannot drift apart after creation.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.galravan.tools.ui.activity.AbbreviatedActivity;
import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.BdsllActivity;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.DayNewsActivity;
import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.DebugActivity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.GifActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.IpSiteActivity;
import com.galravan.tools.ui.activity.IptvActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.KSongActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.LiveChinaActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.MetalDetectionActivity;
import com.galravan.tools.ui.activity.MiniEnglishActivity;
import com.galravan.tools.ui.activity.MorseCodeActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.NeteaseSongActivity;
import com.galravan.tools.ui.activity.PhoneAttributionActivity;
import com.galravan.tools.ui.activity.PictureBlurActivity;

import app.listeners2.ToolDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond the two final fields, so one instance stays bound to the same action for
 * its whole life.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // Selects which target type onClick casts to and which action it runs.
    public final int kind;
    /**
     * Stored as Object so one field can hold every supported type; onClick restores the real type
     * by casting according to kind.
     */
    public final Object target;

    /**
     * Runs exactly one action per click and returns straight after it, so no case falls through
     * into the next.
     */
    @Override
    public final void onClick(View view) {
        // For example, new ActivityClickListener(luckyWheelActivity) sets kind to 22, so a click
        // reaches case 22 and runs LuckyWheelActivity.spinWheel(luckyWheelActivity, view).
        switch (kind) {
            case 0:
                {
                    // The cast cannot fail for listeners made by this class's constructors, since
                    // only the TabPanel constructor sets kind 0.
                    TabPanel owner = (TabPanel) target;
                    // Fails fast with an exception if the stored owner is null, before
                    // tabController is touched.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Unlike the activity cases, this one works on a field of the owner and
                    // ignores the clicked view.
                    owner.tabController.addTabItem();
                    return;
                }
            case 1:
                {
                    // Cancels whatever vibration the stored Vibrator is running; the clicked view
                    // plays no part.
                    Vibrator vibrator = (Vibrator) target;
                    MediaPlayer player = ToolDispatcher.player;
                    vibrator.cancel();
                    return;
                }
            // From here on, every case passes both the cast target and the clicked view to a
            // static method of the target's own class.
            case 2:
                AbbreviatedActivity.onSearchClick((AbbreviatedActivity) target, view);
                return;
            case 3:
                Avatar1Activity.handleClick((Avatar1Activity) target, view);
                return;
            case 4:
                AvatarMakeActivity.handleClick((AvatarMakeActivity) target, view);
                return;
            case 5:
                BdsllActivity.copyResult((BdsllActivity) target, view);
                return;
            case 6:
                BiliBiliActivity.handleClick((BiliBiliActivity) target, view);
                return;
            case 7:
                ColorPictureActivity.handleClick((ColorPictureActivity) target, view);
                return;
            case 8:
                DayNewsActivity.onBackClick((DayNewsActivity) target, view);
                return;
            case 9:
                DeWatermark1Activity.handleClick((DeWatermark1Activity) target, view);
                return;
            case 10:
                DebugActivity.handleClick((DebugActivity) target, view);
                return;
            case 11:
                EmoticonActivity.handleClick((EmoticonActivity) target, view);
                return;
            case 12:
                ExtractAudioActivity.handleClick((ExtractAudioActivity) target, view);
                return;
            case 13:
                GifActivity.onBackClick((GifActivity) target, view);
                return;
            case 14:
                IconSearchActivity.handleClick((IconSearchActivity) target, view);
                return;
            case 15:
                IpSiteActivity.navigateBack((IpSiteActivity) target, view);
                return;
            case 16:
                IptvActivity.navigateBack((IptvActivity) target, view);
                return;
            case 17:
                JsonActivity.onCopyClick((JsonActivity) target, view);
                return;
            case 18:
                KSongActivity.onCopyClick((KSongActivity) target, view);
                return;
            case 19:
                LanzouActivity.onCopyClick((LanzouActivity) target, view);
                return;
            case 20:
                LedActivity.handleClick((LedActivity) target, view);
                return;
            case 21:
                LiveChinaActivity.onNavigationClick((LiveChinaActivity) target, view);
                return;
            case 22:
                LuckyWheelActivity.spinWheel((LuckyWheelActivity) target, view);
                return;
            case 23:
                MetalDetectionActivity.handleClick((MetalDetectionActivity) target, view);
                return;
            case 24:
                MiniEnglishActivity.convertText((MiniEnglishActivity) target, view);
                return;
            case 25:
                MorseCodeActivity.handleClick((MorseCodeActivity) target, view);
                return;
            case 26:
                MusicActivity.handleClick((MusicActivity) target, view);
                return;
            case 27:
                NeteaseSongActivity.handleClick((NeteaseSongActivity) target, view);
                return;
            case 28:
                PhoneAttributionActivity.goBack((PhoneAttributionActivity) target, view);
                return;
            // Kind 29 lands here, and so would any other value not matched above; only the
            // PictureBlurActivity constructor sets 29.
            default:
                PictureBlurActivity.onSaveClicked((PictureBlurActivity) target, view);
                return;
        }
    }

    /**
     * Each constructor below follows the same pattern: it fixes kind to one value and keeps the
     * argument as target, so choosing a constructor chooses the click action.
     */
    public ActivityClickListener(TabPanel owner) {
        kind = 0;
        target = owner;
    }

    public ActivityClickListener(Vibrator vibrator) {
        kind = 1;
        target = vibrator;
    }

    public ActivityClickListener(AbbreviatedActivity activity) {
        kind = 2;
        target = activity;
    }

    public ActivityClickListener(Avatar1Activity activity) {
        kind = 3;
        target = activity;
    }

    public ActivityClickListener(AvatarMakeActivity activity) {
        kind = 4;
        target = activity;
    }

    public ActivityClickListener(BdsllActivity activity) {
        kind = 5;
        target = activity;
    }

    public ActivityClickListener(BiliBiliActivity activity) {
        kind = 6;
        target = activity;
    }

    public ActivityClickListener(ColorPictureActivity activity) {
        kind = 7;
        target = activity;
    }

    public ActivityClickListener(DayNewsActivity activity) {
        kind = 8;
        target = activity;
    }

    public ActivityClickListener(DeWatermark1Activity activity) {
        kind = 9;
        target = activity;
    }

    public ActivityClickListener(DebugActivity activity) {
        kind = 10;
        target = activity;
    }

    public ActivityClickListener(EmoticonActivity activity) {
        kind = 11;
        target = activity;
    }

    public ActivityClickListener(ExtractAudioActivity activity) {
        kind = 12;
        target = activity;
    }

    public ActivityClickListener(GifActivity activity) {
        kind = 13;
        target = activity;
    }

    public ActivityClickListener(IconSearchActivity activity) {
        kind = 14;
        target = activity;
    }

    public ActivityClickListener(IpSiteActivity activity) {
        kind = 15;
        target = activity;
    }

    public ActivityClickListener(IptvActivity activity) {
        kind = 16;
        target = activity;
    }

    public ActivityClickListener(JsonActivity activity) {
        kind = 17;
        target = activity;
    }

    public ActivityClickListener(KSongActivity activity) {
        kind = 18;
        target = activity;
    }

    public ActivityClickListener(LanzouActivity activity) {
        kind = 19;
        target = activity;
    }

    public ActivityClickListener(LedActivity activity) {
        kind = 20;
        target = activity;
    }

    public ActivityClickListener(LiveChinaActivity activity) {
        kind = 21;
        target = activity;
    }

    public ActivityClickListener(LuckyWheelActivity activity) {
        kind = 22;
        target = activity;
    }

    public ActivityClickListener(MetalDetectionActivity activity) {
        kind = 23;
        target = activity;
    }

    public ActivityClickListener(MiniEnglishActivity activity) {
        kind = 24;
        target = activity;
    }

    public ActivityClickListener(MorseCodeActivity activity) {
        kind = 25;
        target = activity;
    }

    public ActivityClickListener(MusicActivity activity) {
        kind = 26;
        target = activity;
    }

    public ActivityClickListener(NeteaseSongActivity activity) {
        kind = 27;
        target = activity;
    }

    public ActivityClickListener(PhoneAttributionActivity activity) {
        kind = 28;
        target = activity;
    }

    /**
     * The highest kind; onClick reaches it through the default branch rather than through a case
     * label.
     */
    public ActivityClickListener(PictureBlurActivity activity) {
        kind = 29;
        target = activity;
    }
}
