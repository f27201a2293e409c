/*
 * Handles a button in a dialog opened for one wallpaper list item, passing the adapter, the dialog
 * and the item's position to a static handler on the adapter.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.Wallpaper1Activity;

public final class WallpaperAdapterClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final Wallpaper1Activity.Recyclerview1Adapter adapter;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Fixed when the listener is built, so a click acts on whatever item sat at this index then,
     * even if the list changes later.
     */
    public final int position;

    /**
     * One instance is made per button, with kind choosing which adapter handler runs.
     */
    public WallpaperAdapterClickListener(Wallpaper1Activity.Recyclerview1Adapter adapter, androidx.appcompat.app.AlertDialog dialog, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // kind 0 sets the wallpaper, and any other value shares the image.
        switch (kind) {
            case 0:
                Wallpaper1Activity.Recyclerview1Adapter.onSetClick(adapter, dialog, position, view);
                break;
            default:
                Wallpaper1Activity.Recyclerview1Adapter.onShareClick(adapter, dialog, position, view);
                break;
        }
    }
}
