/*
 * Handles a choice from a dialog shown for one video list item. Kind 0 opens the item's url in
 * BrowserActivity, and any other kind copies the url to the clipboard and shows a message dialog.
 * The activity used as context is reached through the holder's adapter, and the url is read from
 * the item's map under the key url.
 */
package app.listeners3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.VideoDetailsActivity;

import dialog.MessageDialog;

public final class ClipboardDialogListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;
    public final VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener holder;
    public final java.util.HashMap map;

    public ClipboardDialogListener(VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener holder, java.util.HashMap map, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.map = map;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Open the item's url in the in-app browser
                Intent intent = new Intent();
                // String.valueOf turns a missing url into the text null rather than failing, so
                // the browser is started with that text.
                intent.putExtra("\u7f51\u5740", String.valueOf(map.get("url")));
                // The adapter's activity serves as both the Intent's package context and the
                // caller of startActivity.
                intent.setClass(holder.adapter.activity, BrowserActivity.class);
                holder.adapter.activity.startActivity(intent);
                break;
            }
            default: {
                // Copy the item's url and show a confirmation
                ((ClipboardManager) holder.adapter.activity.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(map.get("url"))));
                // The background colour is looked up from the activity's resources by a fixed id,
                // while the title and text are passed as fixed ints.
                MessageDialog builder = MessageDialog.create(holder.adapter.activity);
                builder.setTitle(2131689844);
                builder.setText(2131690115);
                builder.setBackgroundColor(holder.adapter.activity.getResources().getColor(2131099984));
                builder.show();
                break;
            }
        }
    }
}
