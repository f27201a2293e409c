/*
 * Routes a RecyclerView item click to a static handler on one of nine adapter types. Each
 * constructor stores its adapter as a plain Object and gives it a fixed kind from 0 to 8. onClick
 * switches on that kind, casts the adapter back to its real type and passes it, the stored
 * position and the clicked view to that adapter's handler. The fields are final and set only in
 * the constructors, so kind and adapter always agree and the casts in onClick match.
 */
package app.home.click;

import android.view.View;

import com.galravan.tools.ui.fragment.Txdq1Fragment;
import com.galravan.tools.ui.fragment.Txdq2Fragment;
import com.galravan.tools.ui.fragment.Txdq3Fragment;
import com.galravan.tools.ui.fragment.Txdq4Fragment;
import com.galravan.tools.ui.fragment.Txdq5Fragment;
import com.galravan.tools.ui.fragment.Txdq6Fragment;
import com.galravan.tools.yellow.VideoActivity;
import com.galravan.tools.yellow.YellowActivity;
import com.galravan.tools.yellow.ZhiboActivity;

/**
 * Item click listener shared by several RecyclerView adapters; the constructor used selects the adapter type.
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Set by the constructor that was used: 0 to 5 for the six Txdq fragment adapters, 6 for
     * VideoActivity, 7 for YellowActivity and 8 for ZhiboActivity.
     */
    public final int kind;
    /**
     * Typed as Object so that one field can hold any of the nine adapter types. onClick recovers
     * the real type from kind.
     */
    public final Object adapter;
    /**
     * Position captured when the listener is built and passed on unchanged. It is not read again
     * at click time, so it reflects the item's position at bind time.
     */
    public final int position;

    public AdapterClickListener(Txdq1Fragment.Recyclerview1Adapter adapter, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(Txdq2Fragment.Recyclerview1Adapter adapter, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(Txdq3Fragment.Recyclerview1Adapter adapter, int position) {
        this.kind = 2;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(Txdq4Fragment.Recyclerview1Adapter adapter, int position) {
        this.kind = 3;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(Txdq5Fragment.Recyclerview1Adapter adapter, int position) {
        this.kind = 4;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(Txdq6Fragment.Recyclerview1Adapter adapter, int position) {
        this.kind = 5;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(VideoActivity.Recyclerview1Adapter adapter, int position) {
        this.kind = 6;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(YellowActivity.Recyclerview2Adapter adapter, int position) {
        this.kind = 7;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterClickListener(ZhiboActivity.Recyclerview1Adapter adapter, int position) {
        this.kind = 8;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts adapter to the type its constructor accepted. Pairing a kind with
        // another adapter type would throw ClassCastException here.
        switch (kind) {
            case 0:
                Txdq1Fragment.Recyclerview1Adapter.onItemClick((Txdq1Fragment.Recyclerview1Adapter) adapter, position, view);
                break;
            case 1:
                Txdq2Fragment.Recyclerview1Adapter.openDetail((Txdq2Fragment.Recyclerview1Adapter) adapter, position, view);
                break;
            case 2:
                Txdq3Fragment.Recyclerview1Adapter.bindItemClick((Txdq3Fragment.Recyclerview1Adapter) adapter, position, view);
                break;
            case 3:
                Txdq4Fragment.Recyclerview1Adapter.onItemClick((Txdq4Fragment.Recyclerview1Adapter) adapter, position, view);
                break;
            case 4:
                Txdq5Fragment.Recyclerview1Adapter.handleItemClick((Txdq5Fragment.Recyclerview1Adapter) adapter, position, view);
                break;
            case 5:
                Txdq6Fragment.Recyclerview1Adapter.onItemClick((Txdq6Fragment.Recyclerview1Adapter) adapter, position, view);
                break;
            case 6:
                VideoActivity.Recyclerview1Adapter.onItemClick((VideoActivity.Recyclerview1Adapter) adapter, position, view);
                break;
            case 7:
                YellowActivity.Recyclerview2Adapter.onItemClick((YellowActivity.Recyclerview2Adapter) adapter, position, view);
                break;
            // Kind 8 is handled as the default, so the ZhiboActivity handler would also receive
            // any other kind value, although no constructor sets one.
            default:
                ZhiboActivity.Recyclerview1Adapter.onItemClick((ZhiboActivity.Recyclerview1Adapter) adapter, position, view);
                break;
        }
    }
}
