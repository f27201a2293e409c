/*
 * Routes View clicks from many screens through one listener class. Each constructor takes one
 * activity type and records a matching tag. onClick uses that tag to cast the stored activity back
 * and call a static handler on that activity's class, passing the activity and the clicked view.
 * The tag and the stored activity are set together in every constructor and are final, so the cast
 * in onClick always matches the type given to the constructor. For example, a listener built from
 * a BrowserActivity stores tag 8, and every click on it reaches BrowserActivity.closeActivity.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.AbbreviatedActivity;
import com.galravan.tools.ui.activity.AppActivity;
import com.galravan.tools.ui.activity.AvatarActivity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.BdsllActivity;
import com.galravan.tools.ui.activity.BiliBiliActivity;
import com.galravan.tools.ui.activity.BjszActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.ClockActivity;
import com.galravan.tools.ui.activity.CollectActivity;
import com.galravan.tools.ui.activity.ColorPictureActivity;
import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.DebugActivity;
import com.galravan.tools.ui.activity.DictionaryActivity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.ExtractAudioActivity;
import com.galravan.tools.ui.activity.GifActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.HistoryActivity;
import com.galravan.tools.ui.activity.IdiomActivity;
import com.galravan.tools.ui.activity.IpSiteActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.KSongActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.LevelActivity;
import com.galravan.tools.ui.activity.LoveTalkActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;

/**
 * One instance is bound to one activity for its whole life, because neither field can be
 * reassigned. A different activity needs a new listener.
 */
public final class ActivityClickListener implements View.OnClickListener {
   // Selects which activity's click handler onClick dispatches to
   public final int $id;
   /**
    * Held as Object so one field can carry any of the thirty activity types. Its real type is
    * recovered only by the cast in the onClick branch that matches the tag.
    */
   public final Object activity;

   /**
    * Each constructor pairs one activity type with a fixed tag from 0 to 29. A new activity added
    * here needs a fresh tag and its own case in onClick. Without that case, its clicks would fall
    * into the default branch and fail on the cast to LuckyWheelActivity.
    */
   public ActivityClickListener(AbbreviatedActivity activity) {
      this.$id = 0;
      this.activity = activity;
   }

   /**
    * Tag numbers follow the order of these constructors, which is also the order of the cases in
    * onClick. So tag 1 lands on AppActivity.onViewClick.
    */
   public ActivityClickListener(AppActivity activity) {
      this.$id = 1;
      this.activity = activity;
   }

   public ActivityClickListener(AvatarActivity activity) {
      this.$id = 2;
      this.activity = activity;
   }

   public ActivityClickListener(AvatarMakeActivity activity) {
      this.$id = 3;
      this.activity = activity;
   }

   public ActivityClickListener(Base64Activity activity) {
      this.$id = 4;
      this.activity = activity;
   }

   public ActivityClickListener(BdsllActivity activity) {
      this.$id = 5;
      this.activity = activity;
   }

   public ActivityClickListener(BiliBiliActivity activity) {
      this.$id = 6;
      this.activity = activity;
   }

   public ActivityClickListener(BjszActivity activity) {
      this.$id = 7;
      this.activity = activity;
   }

   public ActivityClickListener(BrowserActivity activity) {
      this.$id = 8;
      this.activity = activity;
   }

   public ActivityClickListener(ClockActivity activity) {
      this.$id = 9;
      this.activity = activity;
   }

   public ActivityClickListener(CollectActivity activity) {
      this.$id = 10;
      this.activity = activity;
   }

   public ActivityClickListener(ColorPictureActivity activity) {
      this.$id = 11;
      this.activity = activity;
   }

   public ActivityClickListener(DateCalculatorActivity activity) {
      this.$id = 12;
      this.activity = activity;
   }

   public ActivityClickListener(DeWatermark1Activity activity) {
      this.$id = 13;
      this.activity = activity;
   }

   public ActivityClickListener(DebugActivity activity) {
      this.$id = 14;
      this.activity = activity;
   }

   public ActivityClickListener(DictionaryActivity activity) {
      this.$id = 15;
      this.activity = activity;
   }

   public ActivityClickListener(EmoticonActivity activity) {
      this.$id = 16;
      this.activity = activity;
   }

   public ActivityClickListener(ExtractAudioActivity activity) {
      this.$id = 17;
      this.activity = activity;
   }

   public ActivityClickListener(GifActivity activity) {
      this.$id = 18;
      this.activity = activity;
   }

   public ActivityClickListener(GifmakerPictureActivity activity) {
      this.$id = 19;
      this.activity = activity;
   }

   public ActivityClickListener(HistoryActivity activity) {
      this.$id = 20;
      this.activity = activity;
   }

   public ActivityClickListener(IdiomActivity activity) {
      this.$id = 21;
      this.activity = activity;
   }

   public ActivityClickListener(IpSiteActivity activity) {
      this.$id = 22;
      this.activity = activity;
   }

   public ActivityClickListener(JsonActivity activity) {
      this.$id = 23;
      this.activity = activity;
   }

   public ActivityClickListener(KSongActivity activity) {
      this.$id = 24;
      this.activity = activity;
   }

   public ActivityClickListener(LanzouActivity activity) {
      this.$id = 25;
      this.activity = activity;
   }

   public ActivityClickListener(LedActivity activity) {
      this.$id = 26;
      this.activity = activity;
   }

   public ActivityClickListener(LevelActivity activity) {
      this.$id = 27;
      this.activity = activity;
   }

   public ActivityClickListener(LoveTalkActivity activity) {
      this.$id = 28;
      this.activity = activity;
   }

   /**
    * Tag 29 has no case of its own. Its clicks reach showAddDialog through the default branch.
    */
   public ActivityClickListener(LuckyWheelActivity activity) {
      this.$id = 29;
      this.activity = activity;
   }

   /**
    * Each branch does one cast and one static call and then breaks. So exactly one handler runs
    * per click, and the listener keeps no state between clicks.
    */
   @Override
   public final void onClick(View view) {
      // The tag alone decides which cast and handler are used, and the object's runtime type is
      // never checked here. A tag and activity that disagreed would throw ClassCastException in
      // the chosen branch.
      switch (this.$id) {
         case 0:
            // Every handler gets the activity as its first argument and the clicked view, as
            // passed in by the framework, as its second.
            AbbreviatedActivity.onBackClick((AbbreviatedActivity) this.activity, view);
            break;
         case 1:
            AppActivity.onViewClick((AppActivity) this.activity, view);
            break;
         case 2:
            AvatarActivity.onViewClick((AvatarActivity) this.activity, view);
            break;
         case 3:
            AvatarMakeActivity.onViewClick((AvatarMakeActivity) this.activity, view);
            break;
         case 4:
            Base64Activity.encode((Base64Activity) this.activity, view);
            break;
         case 5:
            BdsllActivity.queryDomain((BdsllActivity) this.activity, view);
            break;
         case 6:
            BiliBiliActivity.onViewClick((BiliBiliActivity) this.activity, view);
            break;
         case 7:
            BjszActivity.navigateBack((BjszActivity) this.activity, view);
            break;
         case 8:
            BrowserActivity.closeActivity((BrowserActivity) this.activity, view);
            break;
         case 9:
            ClockActivity.handleRootClick((ClockActivity) this.activity, view);
            break;
         case 10:
            CollectActivity.onViewClick((CollectActivity) this.activity, view);
            break;
         case 11:
            ColorPictureActivity.onViewClick((ColorPictureActivity) this.activity, view);
            break;
         case 12:
            DateCalculatorActivity.onViewClick((DateCalculatorActivity) this.activity, view);
            break;
         case 13:
            DeWatermark1Activity.onViewClick((DeWatermark1Activity) this.activity, view);
            break;
         case 14:
            DebugActivity.onViewClick((DebugActivity) this.activity, view);
            break;
         case 15:
            DictionaryActivity.onViewClick((DictionaryActivity) this.activity, view);
            break;
         case 16:
            EmoticonActivity.onViewClick((EmoticonActivity) this.activity, view);
            break;
         case 17:
            ExtractAudioActivity.onViewClick((ExtractAudioActivity) this.activity, view);
            break;
         case 18:
            GifActivity.onConvertClick((GifActivity) this.activity, view);
            break;
         case 19:
            GifmakerPictureActivity.onViewClick((GifmakerPictureActivity) this.activity, view);
            break;
         case 20:
            HistoryActivity.onViewClick((HistoryActivity) this.activity, view);
            break;
         case 21:
            IdiomActivity.onViewClick((IdiomActivity) this.activity, view);
            break;
         case 22:
            IpSiteActivity.copyIpToClipboard((IpSiteActivity) this.activity, view);
            break;
         case 23:
            JsonActivity.onFormatClick((JsonActivity) this.activity, view);
            break;
         case 24:
            KSongActivity.onParseClick((KSongActivity) this.activity, view);
            break;
         case 25:
            LanzouActivity.onParseClick((LanzouActivity) this.activity, view);
            break;
         case 26:
            LedActivity.onViewClick((LedActivity) this.activity, view);
            break;
         case 27:
            LevelActivity.onViewClick((LevelActivity) this.activity, view);
            break;
         case 28:
            LoveTalkActivity.onViewClick((LoveTalkActivity) this.activity, view);
            break;
         // Default catches tag 29, the only value left after cases 0 to 28 that the constructors
         // can set. So only listeners built from a LuckyWheelActivity reach this line.
         default:
            LuckyWheelActivity.showAddDialog((LuckyWheelActivity) this.activity, view);
      }
   }
}
