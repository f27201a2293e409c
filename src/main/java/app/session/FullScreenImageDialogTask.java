/*
 * Opens a full-screen image viewer when run. It builds a Dialog on the current top activity with a
 * fixed theme and layout, and has Glide decode the URL as a Bitmap into the layout's ImageView. It
 * then wires the Toolbar's navigation button to dismiss the dialog and shows it. Both type
 * branches run the same steps and differ only in the type passed to DismissClickListener. Since it
 * creates and shows views, run it on the main thread while an activity is on top.
 */
package app.session;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ActivityUtils;

import com.bumptech.glide.Glide;

public final class FullScreenImageDialogTask implements Runnable {
    public final String url;
    public final int type;

    public FullScreenImageDialogTask(String url, int type) {
        this.type = type;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                String imgUrl = this.url;
                // The theme, layout and view IDs are numeric resource IDs; the lookups below
                // assume the layout holds an ImageView and a Toolbar under these IDs.
                Dialog dialog = new Dialog(ActivityUtils.getTopActivity(), 2131755251);
                dialog.setContentView(2131493109);
                View tmpView = dialog.findViewById(2131296647);
                ImageView imageView = (ImageView) tmpView;
                // Glide loads asynchronously, so the dialog is shown first and the ImageView fills
                // in once the bitmap arrives.
                Glide.with(ActivityUtils.getTopActivity()).asBitmap().load(imgUrl).into(imageView);
                tmpView = dialog.findViewById(2131297112);
                Toolbar tmpToolbar = (Toolbar) tmpView;
                tmpToolbar.setNavigationOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                return;
            }
            default: {
                String imgUrl = this.url;
                Dialog dialog = new Dialog(ActivityUtils.getTopActivity(), 2131755251);
                dialog.setContentView(2131493109);
                View tmpView = dialog.findViewById(2131296647);
                ImageView imageView = (ImageView) tmpView;
                Glide.with(ActivityUtils.getTopActivity()).asBitmap().load(imgUrl).into(imageView);
                tmpView = dialog.findViewById(2131297112);
                Toolbar tmpToolbar = (Toolbar) tmpView;
                tmpToolbar.setNavigationOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
            }
        }
    }
}
