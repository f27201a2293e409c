package app.dispatch;

import android.view.View;

import com.galravan.tools.ui.fragment.Home2Fragment;

import app.listeners2.ToolDispatcher;

/**
 * Tap handler for a tool chip on the home grid; looks up the chip's name in its section list by
 * position and hands it to that section's opener. The section numbers are one more than the
 * long-press ones of {@link app.home.click.ItemLongClickListener}.
 */
public final class ToolClickListener implements View.OnClickListener {

    // Position of the tapped chip within its section's tool list
    public final int index;
    // Home section of the chip; selects the tool list and the opener
    public final int type;

    public ToolClickListener(final int index, final int type) {
        this.index = index;
        this.type = type;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 1: {
                ToolDispatcher.showToolMenu(view.getContext(), Home2Fragment.mData1.split(",")[index]);
                break;
            }
            case 2: {
                ToolDispatcher.openBrowserTool(view.getContext(), Home2Fragment.mData10.split(",")[index]);
                break;
            }
            case 3: {
                ToolDispatcher.handleSettingItem(view.getContext(), Home2Fragment.mData2.split(",")[index]);
                break;
            }
            case 4: {
                ToolDispatcher.openTool(view.getContext(), Home2Fragment.mData3.split(",")[index]);
                break;
            }
            case 5: {
                ToolDispatcher.openToolEntry(view.getContext(), Home2Fragment.mData4.split(",")[index]);
                break;
            }
            case 6: {
                ToolDispatcher.openToolActivity(view.getContext(), Home2Fragment.mData5.split(",")[index]);
                break;
            }
            case 7: {
                ToolDispatcher.routeToolItem(view.getContext(), Home2Fragment.mData6.split(",")[index]);
                break;
            }
            case 8: {
                ToolDispatcher.openGameTool(view.getContext(), Home2Fragment.mData7.split(",")[index]);
                break;
            }
            case 9: {
                ToolDispatcher.openConverterPage(view.getContext(), Home2Fragment.mData8.split(",")[index]);
                break;
            }
            default: {
                ToolDispatcher.routeUtilityItem(view.getContext(), Home2Fragment.mData9.split(",")[index]);
                break;
            }
        }
    }
}
