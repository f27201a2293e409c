/*
 * One long-click listener serves five adapter classes. Each constructor records a type code from 0
 * to 4, the adapter and an item position. onLongClick switches on the code, casts the stored
 * adapter back to its class and passes it, the position and the clicked view to that class's
 * static handleLongClick. The result it returns tells the view whether the long click was
 * consumed.
 */
package touch;

import android.view.View;

import cn.garvefen.webDroid.adapter.TabListRVAdapter;

import com.galravan.tools.ui.activity.AbbreviatedActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;

public final class AdapterLongClickListener implements View.OnLongClickListener {

    /**
     * Set only by the constructor used, and it alone picks the cast in onLongClick; a new adapter
     * kind needs a new code in both places.
     */
    public final int type;
    /**
     * Fixed at construction and not looked up again on click.
     */
    public final int position;
    /**
     * Held as Object so one field fits all five adapter classes; the cast is correct only because
     * the type code was set together with the adapter.
     */
    public final Object adapter;

    public AdapterLongClickListener(TabListRVAdapter adapter, int position) {
        this.type = 0;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterLongClickListener(AbbreviatedActivity.Recyclerview1Adapter adapter, int position) {
        this.type = 1;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterLongClickListener(QqVoiceActivity.Recyclerview1Adapter adapter, int position) {
        this.type = 2;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterLongClickListener(RandomActivity.Recyclerview1Adapter adapter, int position) {
        this.type = 3;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterLongClickListener(Home11Fragment.Recyclerview1Adapter adapter, int position) {
        this.type = 4;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return TabListRVAdapter.handleLongClick((TabListRVAdapter) this.adapter, this.position, view);
            case 1:
                return AbbreviatedActivity.Recyclerview1Adapter.handleLongClick((AbbreviatedActivity.Recyclerview1Adapter) this.adapter, this.position, view);
            case 2:
                return QqVoiceActivity.Recyclerview1Adapter.handleLongClick((QqVoiceActivity.Recyclerview1Adapter) this.adapter, this.position, view);
            case 3:
                return RandomActivity.Recyclerview1Adapter.handleLongClick((RandomActivity.Recyclerview1Adapter) this.adapter, this.position, view);
            // Code 4 lands here, as would any other value not matched above.
            default:
                return Home11Fragment.Recyclerview1Adapter.handleLongClick((Home11Fragment.Recyclerview1Adapter) this.adapter ,this.position, view);
        }
    }
}
