/*
 * Runs when an AlertDialog is shown and passes the adapter, the dialog, the item position and the
 * DialogInterface from onShow to one of two static adapter methods. Each constructor fixes kind
 * and stores its adapter as Object. onShow casts the adapter back according to kind.
 */
package app.listeners3;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;

/**
 * OnShowListener that hands the shown dialog back to an adapter.
 * Kinds: 0 = QqVoiceActivity.Recyclerview1Adapter.bindDialogButtons, 1 = Home11Fragment.Recyclerview1Adapter.bindDialogButtons
 */
public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    public final int kind;
    /**
     * Typed as Object so that one field can hold either adapter type. Its real type is fixed by
     * the constructor that was used, which keeps the casts in onShow valid.
     */
    public final Object adapter;
    public final AlertDialog dialog;
    /**
     * Item position captured when the listener is built. The handler receives this value, not a
     * position read when the dialog is shown.
     */
    public final int position;

    public DialogShowListener3(QqVoiceActivity.Recyclerview1Adapter adapter, AlertDialog dialog, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    public DialogShowListener3(Home11Fragment.Recyclerview1Adapter adapter, AlertDialog dialog, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 can only come from the QqVoiceActivity constructor, so that cast matches.
        switch (kind) {
            case 0:
                QqVoiceActivity.Recyclerview1Adapter.bindDialogButtons((QqVoiceActivity.Recyclerview1Adapter) adapter, dialog, position, dialogInterface);
                break;
            // Kind 1 from the Home11Fragment constructor lands here.
            default:
                Home11Fragment.Recyclerview1Adapter.bindDialogButtons((Home11Fragment.Recyclerview1Adapter) adapter, dialog, position, dialogInterface);
                break;
        }
    }
}
