/*
 * Switches the tab list between two styles when a radio button is checked. One choice hides each
 * visible tab row's icon, the other shows it, and each then saves its style number in Config.
 */
package app.ui.listeners;

import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvefen.webDroid.model.Config;

import kotlin.jvm.internal.Intrinsics;

public final class TabStyleCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Supplies the tabList whose rows are changed.
     */
    public final TabPanel owner;

    // Hides or shows the icon of every tab item, then stores the chosen tab style.
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TabPanel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // This id hides the icons (visibility 8 is View.GONE) and saves style 0; any id other than
        // these two changes nothing.
        if (checkedId == 2131296663) {
            int childCount = owner.tabList.getChildCount();
            // The loop below always reads index 0 before testing its bound, so this guard keeps an
            // empty list from being indexed.
            if (childCount > 0) {
                int index = 0;
                // Visits indices 0 to childCount - 1; with 3 children it touches 0, 1 and 2, then
                // breaks when next reaches 3. getChildCount counts only the rows currently laid
                // out.
                while (true) {
                    int next = index + 1;
                    RecyclerView view = owner.tabList;
                    Intrinsics.checkNotNullExpressionValue(view, "tabList");
                    ((ImageView) ViewGroupKt.get(view, index).findViewById(2131296660)).setVisibility(8);
                    if (next >= childCount) {
                        break;
                    }
                    index = next;
                }
            }
            Config.Companion.getInstance().setTabStyle(0);
        } else if (checkedId == 2131296662) {
            int childCount = owner.tabList.getChildCount();
            if (childCount > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    RecyclerView view = owner.tabList;
                    Intrinsics.checkNotNullExpressionValue(view, "tabList");
                    ((ImageView) ViewGroupKt.get(view, index).findViewById(2131296660)).setVisibility(0);
                    if (next >= childCount) {
                        break;
                    }
                    index = next;
                }
            }
            Config.Companion.getInstance().setTabStyle(1);
        }
    }

    public TabStyleCheckListener(TabPanel owner) {
        this.owner = owner;
    }
}
