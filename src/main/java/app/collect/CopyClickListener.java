/*
 * Dialog button listener that puts a fixed plain-text string on the clipboard and shows a short
 * toast, using the context kept at construction.
 */
package app.collect;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.util.ToastUtils;

public class CopyClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public CopyClickListener(Context context, String copyText) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardManager clipboardManager =
            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty, and every click copies the same fixed string whichever button
        // was pressed.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", "星河工坊"));
        ToastUtils.showToast("复制成功,星河工坊", Toast.LENGTH_SHORT);
    }

}
