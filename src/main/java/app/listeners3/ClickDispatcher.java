/*
 * Routes item clicks from thirty different list adapters through one View.OnClickListener class.
 * Each constructor records which adapter type it was given as a kind number from 0 to 29, together
 * with the adapter and the item position. On a click, onClick switches on that kind, casts the
 * stored adapter back to its type and calls that type's static click handler with the adapter, the
 * saved position and the clicked view. Kind numbers and switch cases must stay in step. A new
 * constructor needs its own case above default, because default casts to
 * Home3Fragment.ItemAdapter.
 */
package app.listeners3;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.galravan.tools.ui.activity.AppActivity;
import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.ui.activity.AvatarMakeActivity;
import com.galravan.tools.ui.activity.DictionaryActivity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.HistoryActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.IptvActivity;
import com.galravan.tools.ui.activity.LiveChinaActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.PowerActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.SearchActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.ToolsActivity;
import com.galravan.tools.ui.activity.VideoDetailsActivity;
import com.galravan.tools.ui.activity.VideoSearchActivity;
import com.galravan.tools.ui.activity.Wallpaper1Activity;
import com.galravan.tools.ui.activity.WallpaperActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;
import com.galravan.tools.ui.activity.WifiActivity;
import com.galravan.tools.ui.activity.YszdActivity;
import com.galravan.tools.ui.fragment.Bj1Fragment;
import com.galravan.tools.ui.fragment.Bj2Fragment;
import com.galravan.tools.ui.fragment.Home11Fragment;
import com.galravan.tools.ui.fragment.Home1Fragment;
import com.galravan.tools.ui.fragment.Home33Fragment;
import com.galravan.tools.ui.fragment.Home3Fragment;

import app.listeners2.ToolDispatcher;

/**
 * All state is the three public final fields below, and the position is fixed per instance. Each
 * bound item therefore needs its own listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick and so decides the type target is cast to. It is final, so it
     * cannot change after construction.
     */
    public final int adapterKind;
    /**
     * Held as Object so one field can carry any of the thirty adapter types. onClick casts it by
     * adapterKind, so a kind paired with the wrong adapter would throw ClassCastException.
     */
    public final Object target;
    /**
     * Item index captured when the listener is built. A click passes this saved value on, so if
     * the list shifts after binding, the handler gets the old index unless a new listener is
     * attached.
     */
    public final int position;

    /**
     * Every constructor follows this pattern with its own kind. The overload picked at compile
     * time from the adapter's static type decides the kind, so callers never pass the number
     * themselves.
     */
    public ClickDispatcher(AppActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 0;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(Avatar1Activity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 1;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(AvatarMakeActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 2;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(DictionaryActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 3;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(EmoticonActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 4;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(GifmakerPictureActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 5;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(HistoryActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 6;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kind 7 is sent to showEditDialog rather than to an onItemClick method.
     */
    public ClickDispatcher(IconSearchActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 7;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(IptvActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 8;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kind 9 is sent to openPlayer.
     */
    public ClickDispatcher(LiveChinaActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 9;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(MusicActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 10;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(PowerActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 11;
        this.target = adapter;
        this.position = position;
    }

    /**
     * This QqVoiceActivity overload takes the activity's Recyclerview2Adapter and maps it to kind
     * 12.
     */
    public ClickDispatcher(QqVoiceActivity.Recyclerview2Adapter adapter, int position) {
        this.adapterKind = 12;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kind 13 goes to dispatchItemClick on SearchActivity.CompanyInfoAdapter.
     */
    public ClickDispatcher(SearchActivity.CompanyInfoAdapter adapter, int position) {
        this.adapterKind = 13;
        this.target = adapter;
        this.position = position;
    }

    /**
     * SgameActivity has two overloads, one per adapter type. They give kinds 14 and 15, so the two
     * lists reach different handlers.
     */
    public ClickDispatcher(SgameActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 14;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(SgameActivity.Recyclerview2Adapter adapter, int position) {
        this.adapterKind = 15;
        this.target = adapter;
        this.position = position;
    }

    /**
     * ToolsActivity's CompanyInfoAdapter is kind 16 and goes to onItemClick. The SearchActivity
     * adapter with the same simple name is kind 13 and goes to dispatchItemClick.
     */
    public ClickDispatcher(ToolsActivity.CompanyInfoAdapter adapter, int position) {
        this.adapterKind = 16;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(VideoDetailsActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 17;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(VideoSearchActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 18;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(Wallpaper1Activity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 19;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(WallpaperActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 20;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(WebPictureActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 21;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(WifiActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 22;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kinds 23 and 24 call handlers named onItemClicked, not onItemClick.
     */
    public ClickDispatcher(YszdActivity.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 23;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Fragment adapters start at kind 24, and kinds 0 to 23 belong to activity adapters.
     */
    public ClickDispatcher(Bj1Fragment.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 24;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(Bj2Fragment.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 25;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kind 26 is sent to openBookmarkUrl.
     */
    public ClickDispatcher(Home11Fragment.Recyclerview1Adapter adapter, int position) {
        this.adapterKind = 26;
        this.target = adapter;
        this.position = position;
    }

    public ClickDispatcher(Home1Fragment.CompanyInfoAdapter adapter, int position) {
        this.adapterKind = 27;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kind 28 is sent to dispatchItemClick, like kind 13.
     */
    public ClickDispatcher(Home33Fragment.CompanyInfoAdapter adapter, int position) {
        this.adapterKind = 28;
        this.target = adapter;
        this.position = position;
    }

    /**
     * This is the highest kind, 29. It has no case of its own and is handled by the default branch
     * of onClick.
     */
    public ClickDispatcher(Home3Fragment.ItemAdapter factory, int position) {
        this.adapterKind = 29;
        this.target = factory;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case hands the stored adapter, the stored position and the clicked view to a static
        // handler on the adapter's class and then returns, so exactly one branch runs per click.
        switch (this.adapterKind) {
            case 0:
                // For example, a listener built from an AppActivity.Recyclerview1Adapter at
                // position 4 has kind 0. A click arrives here and calls onItemClick with that
                // adapter, 4 and the view.
                AppActivity.Recyclerview1Adapter.onItemClick((AppActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 1:
                Avatar1Activity.Recyclerview1Adapter.onItemClick((Avatar1Activity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 2:
                AvatarMakeActivity.Recyclerview1Adapter.onItemClick((AvatarMakeActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 3:
                DictionaryActivity.Recyclerview1Adapter.onItemClick((DictionaryActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 4:
                EmoticonActivity.Recyclerview1Adapter.onItemClick((EmoticonActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 5:
                GifmakerPictureActivity.Recyclerview1Adapter.onItemClick((GifmakerPictureActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 6:
                HistoryActivity.Recyclerview1Adapter.onItemClick((HistoryActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 7:
                IconSearchActivity.Recyclerview1Adapter.showEditDialog((IconSearchActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 8:
                IptvActivity.Recyclerview1Adapter.onItemClick((IptvActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 9:
                LiveChinaActivity.Recyclerview1Adapter.openPlayer((LiveChinaActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 10:
                MusicActivity.Recyclerview1Adapter.onItemClick((MusicActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 11:
                PowerActivity.Recyclerview1Adapter.onItemClick((PowerActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 12:
                QqVoiceActivity.Recyclerview2Adapter.onItemClick((QqVoiceActivity.Recyclerview2Adapter) this.target, this.position, view);
                return;
            case 13:
                // Several adapters share the simple name CompanyInfoAdapter under different outer
                // classes, so the cast must name the outer class used here.
                SearchActivity.CompanyInfoAdapter.dispatchItemClick((SearchActivity.CompanyInfoAdapter) this.target, this.position, view);
                return;
            case 14:
                SgameActivity.Recyclerview1Adapter.onItemClick((SgameActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 15:
                SgameActivity.Recyclerview2Adapter.onItemClick((SgameActivity.Recyclerview2Adapter) this.target, this.position, view);
                return;
            case 16:
                ToolsActivity.CompanyInfoAdapter.onItemClick((ToolsActivity.CompanyInfoAdapter) this.target, this.position, view);
                return;
            case 17:
                VideoDetailsActivity.Recyclerview1Adapter.onItemClick((VideoDetailsActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 18:
                VideoSearchActivity.Recyclerview1Adapter.onItemClick((VideoSearchActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 19:
                Wallpaper1Activity.Recyclerview1Adapter.onItemClick((Wallpaper1Activity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 20:
                WallpaperActivity.Recyclerview1Adapter.onItemClick((WallpaperActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 21:
                WebPictureActivity.Recyclerview1Adapter.onItemClick((WebPictureActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 22:
                WifiActivity.Recyclerview1Adapter.onItemClick((WifiActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 23:
                YszdActivity.Recyclerview1Adapter.onItemClicked((YszdActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 24:
                Bj1Fragment.Recyclerview1Adapter.onItemClicked((Bj1Fragment.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 25:
                Bj2Fragment.Recyclerview1Adapter.onItemClick((Bj2Fragment.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 26:
                Home11Fragment.Recyclerview1Adapter.openBookmarkUrl((Home11Fragment.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 27:
                Home1Fragment.CompanyInfoAdapter.onItemClick((Home1Fragment.CompanyInfoAdapter) this.target, this.position, view);
                return;
            case 28:
                Home33Fragment.CompanyInfoAdapter.dispatchItemClick((Home33Fragment.CompanyInfoAdapter) this.target, this.position, view);
                return;
            // Kind 29 lands here, since it has no separate case. Any kind not listed above would
            // land here too.
            default:
                // Unlike the other kinds, this branch does its work inline instead of calling a
                // static handler on the adapter.
                Home3Fragment.ItemAdapter holder = (Home3Fragment.ItemAdapter) this.target;
                int p = this.position;
                // The context comes from the clicked view and is used to resolve the string
                // resource compared below.
                Context context = view.getContext();
                // Looks up the entry for the saved position in the enclosing fragment's mData2
                // array. A position at or beyond its length throws ArrayIndexOutOfBoundsException
                // here.
                String page = holder.outer.mData2[p];
                MediaPlayer mediaPlayer = ToolDispatcher.player;
                // the comparison result is not used
                page.equals(context.getString(2131689898));
                return;
        }
    }
}
