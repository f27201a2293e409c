package cn.garvefen.webDroid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garvefen.webDroid.R;
import cn.garvefen.webDroid.model.Config;

/** The creator's list of tabs (Config's tabs): icon shown by the tab style, a long press removes a tab. */
public final class TabListRVAdapter extends RecyclerView.Adapter<TabListRVAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /** Adds a tab named by its number, opening the app's address. */
    public void addTabItem() {
        Config config = Config.Companion.getInstance();
        config.tabs.add(new Config.Tab("标签" + (config.tabs.size() + 1), config.url));
        notifyItemInserted(config.tabs.size() - 1);
    }

    public static boolean handleLongClick(TabListRVAdapter adapter, int position, View view) {
        Config.Companion.getInstance().tabs.remove(position);
        adapter.notifyItemRemoved(position);
        return true;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.creator_tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Config config = Config.Companion.getInstance();
        ((TextView) holder.itemView.findViewById(R.id.creator_tab_title)).setText(config.tabs.get(position).title);
        holder.itemView.findViewById(R.id.tab_icon).setVisibility(config.tabStyle == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnLongClickListener(v -> handleLongClick(this, holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return Config.Companion.getInstance().tabs.size();
    }
}
