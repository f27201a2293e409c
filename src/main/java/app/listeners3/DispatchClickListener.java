/*
 * One shared click listener for many screens. Each constructor takes a specific activity, fragment
 * or popup, stores it as an untyped target and records a fixed mode number for that owner type. On
 * a click, onClick switches on that number, casts the target back to the owner type and passes the
 * owner and the clicked view to that owner's handler. Mode and target are final and set together,
 * so each mode stays paired with the type its case casts to.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.PictureColoringActivity;
import com.galravan.tools.ui.activity.PictureCompressActivity;
import com.galravan.tools.ui.activity.PictureGreyActivity;
import com.galravan.tools.ui.activity.PictureTalmeVikActivity;
import com.galravan.tools.ui.activity.PicturePixelActivity;
import com.galravan.tools.ui.activity.PictureSketchActivity;
import com.galravan.tools.ui.activity.PictureUrlActivity;
import com.galravan.tools.ui.activity.PlayerActivity;
import com.galravan.tools.ui.activity.RC4Activity;
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.activity.RandomArticleActivity;
import com.galravan.tools.ui.activity.RubbishActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.ShortUrlActivity;
import com.galravan.tools.ui.activity.SmallDigitActivity;
import com.galravan.tools.ui.activity.SplitWordActivity;
import com.galravan.tools.ui.activity.TransactionActivity;
import com.galravan.tools.ui.activity.VideoDetailsActivity;
import com.galravan.tools.ui.activity.WebCodeActivity;
import com.galravan.tools.ui.activity.YsjxActivity;
import com.galravan.tools.ui.fragment.Home1Fragment;
import com.galravan.tools.ui.fragment.Home33Fragment;
import com.galravan.tools.ui.popup.UpdatePopup;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Ranges from 0 to 23, one value per constructor, and is the only thing onClick uses to choose
     * the cast and the handler.
     */
    public final int mode;
    /**
     * Held as Object so one field can store any of the 24 owner types; its real type is known only
     * through mode.
     */
    public final Object target;

    /**
     * Numbers start at 0 here. A new owner type needs an unused number and a matching case, or it
     * falls into the default branch and the cast to UpdatePopup throws ClassCastException.
     */
    public DispatchClickListener(PictureColoringActivity view) {
        this.mode = 0;
        this.target = view;
    }

    /**
     * Each later constructor raises the number by one, in the same order as the cases in onClick.
     */
    public DispatchClickListener(PictureCompressActivity view) {
        this.mode = 1;
        this.target = view;
    }

    public DispatchClickListener(PictureGreyActivity view) {
        this.mode = 2;
        this.target = view;
    }

    public DispatchClickListener(PictureTalmeVikActivity view) {
        this.mode = 3;
        this.target = view;
    }

    public DispatchClickListener(PicturePixelActivity view) {
        this.mode = 4;
        this.target = view;
    }

    public DispatchClickListener(PictureSketchActivity view) {
        this.mode = 5;
        this.target = view;
    }

    public DispatchClickListener(PictureUrlActivity view) {
        this.mode = 6;
        this.target = view;
    }

    public DispatchClickListener(PlayerActivity view) {
        this.mode = 7;
        this.target = view;
    }

    public DispatchClickListener(RC4Activity view) {
        this.mode = 8;
        this.target = view;
    }

    public DispatchClickListener(RandomActivity view) {
        this.mode = 9;
        this.target = view;
    }

    public DispatchClickListener(RandomArticleActivity view) {
        this.mode = 10;
        this.target = view;
    }

    public DispatchClickListener(RubbishActivity view) {
        this.mode = 11;
        this.target = view;
    }

    public DispatchClickListener(SearchImageActivity view) {
        this.mode = 12;
        this.target = view;
    }

    public DispatchClickListener(SgameActivity view) {
        this.mode = 13;
        this.target = view;
    }

    public DispatchClickListener(ShortUrlActivity view) {
        this.mode = 14;
        this.target = view;
    }

    public DispatchClickListener(SmallDigitActivity view) {
        this.mode = 15;
        this.target = view;
    }

    public DispatchClickListener(SplitWordActivity view) {
        this.mode = 16;
        this.target = view;
    }

    public DispatchClickListener(TransactionActivity view) {
        this.mode = 17;
        this.target = view;
    }

    public DispatchClickListener(VideoDetailsActivity view) {
        this.mode = 18;
        this.target = view;
    }

    public DispatchClickListener(WebCodeActivity view) {
        this.mode = 19;
        this.target = view;
    }

    public DispatchClickListener(YsjxActivity view) {
        this.mode = 20;
        this.target = view;
    }

    public DispatchClickListener(Home1Fragment view) {
        this.mode = 21;
        this.target = view;
    }

    public DispatchClickListener(Home33Fragment view) {
        this.mode = 22;
        this.target = view;
    }

    /**
     * Mode 23 is the highest number and has no case label of its own; the default branch handles
     * it.
     */
    public DispatchClickListener(UpdatePopup view) {
        this.mode = 23;
        this.target = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // mode was fixed by the constructor and picks the owner's handler
        switch (mode) {
            // Each case casts target to the type its constructor accepted and returns at once, so
            // no case falls through into the next.
            case 0:
                PictureColoringActivity.onColoringClick((PictureColoringActivity) target, view);
                return;
            case 1:
                PictureCompressActivity.onCompressClick((PictureCompressActivity) target, view);
                return;
            case 2:
                PictureGreyActivity.onGreyClick((PictureGreyActivity) target, view);
                return;
            case 3:
                // Mode 3 goes to an image picker opener rather than a handler named after the
                // screen, but the owner and view are passed the same way.
                PictureTalmeVikActivity.openImagePicker((PictureTalmeVikActivity) target, view);
                return;
            case 4:
                PicturePixelActivity.onPixelClick((PicturePixelActivity) target, view);
                return;
            case 5:
                PictureSketchActivity.onSketchClick((PictureSketchActivity) target, view);
                return;
            case 6:
                PictureUrlActivity.onUrlClick((PictureUrlActivity) target, view);
                return;
            case 7:
                PlayerActivity.onPlayerClick((PlayerActivity) target, view);
                return;
            case 8:
                RC4Activity.runDecrypt((RC4Activity) target, view);
                return;
            case 9:
                RandomActivity.onRandomClick((RandomActivity) target, view);
                return;
            case 10:
                RandomArticleActivity.onArticleClick((RandomArticleActivity) target, view);
                return;
            case 11:
                RubbishActivity.onRubbishClick((RubbishActivity) target, view);
                return;
            case 12:
                SearchImageActivity.onSearchImageClick((SearchImageActivity) target, view);
                return;
            case 13:
                SgameActivity.onSgameClick((SgameActivity) target, view);
                return;
            case 14:
                ShortUrlActivity.onShortUrlClick((ShortUrlActivity) target, view);
                return;
            case 15:
                SmallDigitActivity.invokeButton1Click((SmallDigitActivity) target, view);
                return;
            case 16:
                SplitWordActivity.onSplitClick((SplitWordActivity) target, view);
                return;
            case 17:
                ((TransactionActivity) target).showLeftLanguageMenu(view);
                return;
            case 18:
                VideoDetailsActivity.onDetailsClick((VideoDetailsActivity) target, view);
                return;
            case 19:
                WebCodeActivity.onWebCodeClick((WebCodeActivity) target, view);
                return;
            case 20:
                YsjxActivity.onSearchClick((YsjxActivity) target, view);
                return;
            case 21:
                // Modes 21 and 22 carry fragments as the target, and their handlers receive the
                // fragment itself.
                Home1Fragment.onHomeItemClick((Home1Fragment) target, view);
                return;
            case 22:
                Home33Fragment.openCollectPageFromAdd((Home33Fragment) target, view);
                return;
            // The cast holds only while every lower number has its own case above.
            default:
                UpdatePopup.openInBrowserClick((UpdatePopup) target, view);
                return;
        }
    }
}
