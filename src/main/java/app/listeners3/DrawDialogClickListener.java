/*
 * Carries a target plus two extra objects until a click, then calls one of four handlers with them
 * and the clicked view. The constructor overload sets kind and decides what first and second hold,
 * and onClick casts them back by kind: a dialog and seek bar for DrawActivity, two text views for
 * MusicActivity's adapter, a dialog and image view for QRCodeActivity, and an image view and text
 * view for Home11Fragment.
 */
package app.listeners3;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DrawDialogClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind, so first and second must only be read through the matching casts
     * in onClick.
     */
    public final Object first;
    public final Object second;

    public DrawDialogClickListener(DrawActivity target, AlertDialog dialog, DiscreteSeekBar seekBar) {
        this.kind = 0; this.target = target; this.first = dialog; this.second = seekBar;
    }
    public DrawDialogClickListener(com.galravan.tools.ui.activity.MusicActivity.Recyclerview1Adapter target, android.widget.TextView tv1, android.widget.TextView tv2) {
        this.kind = 1; this.target = target; this.first = tv1; this.second = tv2;
    }
    public DrawDialogClickListener(QRCodeActivity target, AlertDialog dialog, ImageView imageView) {
        this.kind = 2; this.target = target; this.first = dialog; this.second = imageView;
    }
    public DrawDialogClickListener(com.galravan.tools.ui.fragment.Home11Fragment target, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView textView) {
        this.kind = 3; this.target = target; this.first = imageView; this.second = textView;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 3:
                Home11Fragment.refreshQuote((Home11Fragment) this.target,
                        (AppCompatImageView) this.first, (AppCompatTextView) this.second, v);
                return;
            case 2:
                QRCodeActivity.onImageDialogClick((QRCodeActivity) this.target,
                        (AlertDialog) this.first, (ImageView) this.second, v);
                return;
            case 1:
                MusicActivity.Recyclerview1Adapter.onItemTextClick((MusicActivity.Recyclerview1Adapter) this.target,
                        (android.widget.TextView) this.first, (android.widget.TextView) this.second, v);
                return;
            // Kind 0 lands here as the default and, unlike the other branches, calls applySize as
            // an instance method on DrawActivity.
            default:
                ((DrawActivity) this.target).applySize(
                        (AlertDialog) this.first, (DiscreteSeekBar) this.second, v);
        }
    }
}
