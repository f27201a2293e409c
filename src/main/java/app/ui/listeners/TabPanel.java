package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import cn.garvefen.webDroid.adapter.TabListRVAdapter;

/** The tab section of the web-to-app creator: the tab list and the adapter that adds its items. */
public final class TabPanel {
    public final RecyclerView tabList;
    public final TabListRVAdapter tabController;

    public TabPanel(RecyclerView tabList, TabListRVAdapter tabController) {
        this.tabList = tabList;
        this.tabController = tabController;
        tabList.setAdapter(tabController);
    }
}
