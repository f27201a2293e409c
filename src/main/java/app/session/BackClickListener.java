/*
 * Routes one View click to one of thirty handlers chosen at construction. Each constructor stores
 * its argument in target and fixes a type code from 0 to 29. onClick switches on that code, casts
 * target back to the matching class and forwards the click. Code 0 dismisses a Dialog and code 1
 * starts a vibration pattern. Codes 2 to 29 call a static method on the matching activity class
 * with the activity and the clicked view. Because target is typed Object, the code and target's
 * runtime class must agree; both fields are final and set together in each constructor, so they
 * cannot drift apart later.
 */
package app.session;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.galravan.tools.dome.DomeActivity;
import com.galravan.tools.ui.activity.AboutActivity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.BdsllActivity;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.CollectActivity;
import com.galravan.tools.ui.activity.ConversionActivity;
import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.DictionaryActivity;
import com.galravan.tools.ui.activity.DonationListActivity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.GifActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.IdiomActivity;
import com.galravan.tools.ui.activity.IpSiteActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.KSongActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.LoveTalkActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.MorseCodeActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.NeteaseSongActivity;
import com.galravan.tools.ui.activity.PhoneAttributionActivity;
import com.galravan.tools.ui.activity.PictureBlurActivity;
import com.galravan.tools.ui.activity.PictureClarityActivity;

import app.listeners2.ToolDispatcher;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Holds the Dialog, Vibrator or activity given to the constructor; onClick casts it according
     * to type.
     */
    public final Object target;

    /**
     * Handler code, one per constructor: 0 for Dialog, 1 for Vibrator, 2 to 29 for the activity
     * classes in the order their constructors appear below.
     */
    public final int type;

    /**
     * Type 0: the click dismisses this dialog.
     */
    public BackClickListener(Dialog target) {
        type = 0;
        this.target = target;
    }

    // The constructor used decides which handler receives the click
    @Override
    public final void onClick(View view) {
        // Each case returns right after forwarding, so exactly one handler runs per click.
        switch (type) {
            case 0: ((Dialog)target).dismiss();
                    return;
            // With the pattern {100, 100, 100, 1000} the device waits 100 ms, vibrates 100 ms,
            // waits 100 ms and vibrates 1000 ms; repeat index 0 restarts the pattern from its
            // start, so it keeps going until the vibrator is cancelled.
            case 1: MediaPlayer player = ToolDispatcher.player;
                    ((Vibrator)target).vibrate(new long[]{100L, 100L, 100L, 1000L}, 0);
                    return;
            // Codes 2 to 28 hand the cast activity and the clicked view to a static method of that
            // activity's class; the method names differ per class, and what each click does is
            // decided there.
            case 2: DomeActivity.onBackClick((DomeActivity)target, view);
                    return;
            case 3: AboutActivity.onBackClick((AboutActivity)target, view);
                    return;
            case 4: AvatarMakeActivity.onViewClick((AvatarMakeActivity)target, view);
                    return;
            case 5: Base64Activity.decode((Base64Activity)target, view);
                    return;
            case 6: BdsllActivity.goBack((BdsllActivity)target, view);
                    return;
            case 7: BiliBiliActivity.onViewClick((BiliBiliActivity)target, view);
                    return;
            case 8: CollectActivity.invokeBackPressed((CollectActivity)target, view);
                    return;
            case 9: ConversionActivity.onViewClick((ConversionActivity)target, view);
                    return;
            case 10: DateCalculatorActivity.onViewClick((DateCalculatorActivity)target, view);
                     return;
            case 11: DictionaryActivity.onViewClick((DictionaryActivity)target, view);
                     return;
            case 12: DonationListActivity.handleBackClick((DonationListActivity)target, view);
                     return;
            case 13: ExtractAudioActivity.onViewClick((ExtractAudioActivity)target, view);
                     return;
            case 14: GifActivity.onPickFileClick((GifActivity)target, view);
                     return;
            case 15: GifmakerPictureActivity.onViewClick((GifmakerPictureActivity)target, view);
                     return;
            case 16: IconSearchActivity.onViewClick((IconSearchActivity)target, view);
                     return;
            case 17: IdiomActivity.onViewClick((IdiomActivity)target, view);
                     return;
            case 18: IpSiteActivity.queryIp((IpSiteActivity)target, view);
                     return;
            case 19: JsonActivity.onBackClick((JsonActivity)target, view);
                     return;
            case 20: KSongActivity.onBackClick((KSongActivity)target, view);
                     return;
            case 21: LanzouActivity.onBackClick((LanzouActivity)target, view);
                     return;
            case 22: LoveTalkActivity.onViewClick((LoveTalkActivity)target, view);
                     return;
            case 23: LuckyWheelActivity.onBackClick((LuckyWheelActivity)target, view);
                     return;
            case 24: MorseCodeActivity.onViewClick((MorseCodeActivity)target, view);
                     return;
            case 25: MusicActivity.onViewClick((MusicActivity)target, view);
                     return;
            case 26: NeteaseSongActivity.onViewClick((NeteaseSongActivity)target, view);
                     return;
            case 27: PhoneAttributionActivity.queryAttribution((PhoneAttributionActivity)target, view);
                     return;
            case 28: PictureBlurActivity.goBack((PictureBlurActivity)target, view);
                     return;
            // Only code 29, set by the PictureClarityActivity constructor, has no case of its own
            // and reaches this branch; another target type here would throw ClassCastException.
            default: PictureClarityActivity.onViewClick((PictureClarityActivity)target, view);
        }
    }

    /**
     * Type 1: the click starts the repeating vibration pattern on this Vibrator.
     */
    public BackClickListener(Vibrator target) {
        type = 0x1;
        this.target = target;
    }

    /**
     * Type 2: the click calls DomeActivity.onBackClick with this activity and the view.
     */
    public BackClickListener(DomeActivity target) {
        type = 0x2;
        this.target = target;
    }

    public BackClickListener(AboutActivity target) {
        type = 0x3;
        this.target = target;
    }

    public BackClickListener(AvatarMakeActivity target) {
        type = 0x4;
        this.target = target;
    }

    /**
     * Type 5: the click is handed to Base64Activity.decode rather than a back handler.
     */
    public BackClickListener(Base64Activity target) {
        type = 0x5;
        this.target = target;
    }

    /**
     * Type 6: the click calls BdsllActivity.goBack.
     */
    public BackClickListener(BdsllActivity target) {
        type = 0x6;
        this.target = target;
    }

    public BackClickListener(BiliBiliActivity target) {
        type = 0x7;
        this.target = target;
    }

    public BackClickListener(CollectActivity target) {
        type = 0x8;
        this.target = target;
    }

    public BackClickListener(ConversionActivity target) {
        type = 0x9;
        this.target = target;
    }

    /**
     * From here the codes pass 9; 0xA is case 10 in onClick, and each later constructor adds one.
     */
    public BackClickListener(DateCalculatorActivity target) {
        type = 0xA;
        this.target = target;
    }

    public BackClickListener(DictionaryActivity target) {
        type = 0xB;
        this.target = target;
    }

    public BackClickListener(DonationListActivity target) {
        type = 0xC;
        this.target = target;
    }

    public BackClickListener(ExtractAudioActivity target) {
        type = 0xD;
        this.target = target;
    }

    public BackClickListener(GifActivity target) {
        type = 0xE;
        this.target = target;
    }

    public BackClickListener(GifmakerPictureActivity target) {
        type = 0xF;
        this.target = target;
    }

    /**
     * 0x10 is case 16, the IconSearchActivity branch.
     */
    public BackClickListener(IconSearchActivity target) {
        type = 0x10;
        this.target = target;
    }

    public BackClickListener(IdiomActivity target) {
        type = 0x11;
        this.target = target;
    }

    /**
     * 0x12 is case 18, which calls IpSiteActivity.queryIp.
     */
    public BackClickListener(IpSiteActivity target) {
        type = 0x12;
        this.target = target;
    }

    public BackClickListener(JsonActivity target) {
        type = 0x13;
        this.target = target;
    }

    public BackClickListener(KSongActivity target) {
        type = 0x14;
        this.target = target;
    }

    public BackClickListener(LanzouActivity target) {
        type = 0x15;
        this.target = target;
    }

    public BackClickListener(LoveTalkActivity target) {
        type = 0x16;
        this.target = target;
    }

    public BackClickListener(LuckyWheelActivity target) {
        type = 0x17;
        this.target = target;
    }

    public BackClickListener(MorseCodeActivity target) {
        type = 0x18;
        this.target = target;
    }

    public BackClickListener(MusicActivity target) {
        type = 0x19;
        this.target = target;
    }

    public BackClickListener(NeteaseSongActivity target) {
        type = 0x1A;
        this.target = target;
    }

    /**
     * 0x1B is case 27, which calls PhoneAttributionActivity.queryAttribution.
     */
    public BackClickListener(PhoneAttributionActivity target) {
        type = 0x1B;
        this.target = target;
    }

    public BackClickListener(PictureBlurActivity target) {
        type = 0x1C;
        this.target = target;
    }

    /**
     * 0x1D is 29, the one code with no explicit case; onClick reaches it through default.
     */
    public BackClickListener(PictureClarityActivity target) {
        type = 0x1D;
        this.target = target;
    }
}
