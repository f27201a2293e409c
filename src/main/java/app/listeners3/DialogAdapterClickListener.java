/*
 * Forwards a click inside a dialog to the onDialogItemClick handler of whichever of seven list
 * adapters created the listener, passing along that dialog and the item position. Each constructor
 * overload fixes kind to a number from 0 to 6 that records which adapter type was given, and
 * onClick switches on that kind to cast the stored adapter back and call the matching static
 * handler. Nothing is computed here; the listener only carries the three values until the click
 * arrives.
 */
package app.listeners3;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.Avatar1Activity;
import com.galravan.tools.ui.activity.EmoticonActivity;
import com.galravan.tools.ui.activity.GifmakerPictureActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.SgameActivity;
import com.galravan.tools.ui.activity.WebPictureActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;

public final class DialogAdapterClickListener implements android.view.View.OnClickListener {

    /**
     * Set only by the constructor overload chosen, never passed in: 0 Avatar1Activity, 1
     * EmoticonActivity, 2 GifmakerPictureActivity, 3 QqVoiceActivity, 4 SgameActivity, 5
     * WebPictureActivity, 6 Home11Fragment.
     */
    public final int kind;
    /**
     * Held as Object so one class serves all seven adapter types; onClick casts it back using
     * kind, so kind and adapter must stay paired.
     */
    public final Object adapter;
    public final AlertDialog dialog;
    /**
     * Item position captured when the listener was built, handed to the handler unchanged at click
     * time.
     */
    public final int position;

    public DialogAdapterClickListener(
            com.galravan.tools.ui.activity.Avatar1Activity.Recyclerview1Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 0; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    public DialogAdapterClickListener(
            com.galravan.tools.ui.activity.EmoticonActivity.Recyclerview1Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 1; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    public DialogAdapterClickListener(
            com.galravan.tools.ui.activity.GifmakerPictureActivity.Recyclerview1Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 2; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    public DialogAdapterClickListener(
            com.galravan.tools.ui.activity.QqVoiceActivity.Recyclerview1Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 3; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    /**
     * SgameActivity supplies its Recyclerview2Adapter rather than a Recyclerview1Adapter, and gets
     * kind 4.
     */
    public DialogAdapterClickListener(
            com.galravan.tools.ui.activity.SgameActivity.Recyclerview2Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 4; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    public DialogAdapterClickListener(
            com.galravan.tools.ui.activity.WebPictureActivity.Recyclerview1Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 5; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    public DialogAdapterClickListener(
            com.galravan.tools.ui.fragment.Home11Fragment.Recyclerview1Adapter adapter,
            androidx.appcompat.app.AlertDialog dialog,
            int position) {
        this.kind = 6; this.adapter = adapter; this.dialog = dialog; this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The default branch serves kind 6; a new adapter type needs its own constructor with a
        // new kind and a case placed before the default, or its adapter would be cast to
        // Home11Fragment's adapter.
        switch (kind) {
            case 0:
                Avatar1Activity.Recyclerview1Adapter.onDialogItemClick(
                        (Avatar1Activity.Recyclerview1Adapter) adapter, dialog, position, v);
                return;
            case 1:
                EmoticonActivity.Recyclerview1Adapter.onDialogItemClick(
                        (EmoticonActivity.Recyclerview1Adapter) adapter, dialog, position, v);
                return;
            case 2:
                GifmakerPictureActivity.Recyclerview1Adapter.onDialogItemClick(
                        (GifmakerPictureActivity.Recyclerview1Adapter) adapter, dialog, position, v);
                return;
            case 3:
                QqVoiceActivity.Recyclerview1Adapter.onDialogItemClick(
                        (QqVoiceActivity.Recyclerview1Adapter) adapter, dialog, position, v);
                return;
            case 4:
                SgameActivity.Recyclerview2Adapter.onDialogItemClick(
                        (SgameActivity.Recyclerview2Adapter) adapter, dialog, position, v);
                return;
            case 5:
                WebPictureActivity.Recyclerview1Adapter.onDialogItemClick(
                        (WebPictureActivity.Recyclerview1Adapter) adapter, dialog, position, v);
                return;
            default:
                Home11Fragment.Recyclerview1Adapter.onDialogItemClick(
                        (Home11Fragment.Recyclerview1Adapter) adapter, dialog, position, v);
        }
    }
}
