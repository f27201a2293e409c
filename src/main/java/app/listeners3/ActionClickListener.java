/*
 * Routes a click to one of four save handlers, each a static method on an activity class that
 * takes the activity, a dialog, two widgets or values and the clicked view. Each constructor fixes
 * kind and fills the Object fields with the types its handler expects, so onClick can cast them
 * back without checks.
 */
package app.listeners3;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.galravan.tools.ui.activity.SearchImageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Set only by the constructors: 0 browser, 1 lucky wheel, 2 voice names, 3 image search. The
     * casts in onClick rely on it matching the types stored below.
     */
    public final int kind;
    public final Object activity;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Holds an ImageView for kinds 0 and 3 and a TextInputEditText for kinds 1 and 2. data holds
     * the String extra or the TextInputLayout in the same pairing.
     */
    public final Object target;
    public final Object data;

    public ActionClickListener(BrowserActivity activity, AlertDialog dialog, android.widget.ImageView target, String extra) {
        this.kind = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.target = target;
        this.data = extra;
    }

    /**
     * The dialog is passed last here and second in the ImageView constructors, so argument order
     * differs between the two pairs.
     */
    public ActionClickListener(LuckyWheelActivity activity, com.google.android.material.textfield.TextInputEditText target, com.google.android.material.textfield.TextInputLayout layout, AlertDialog dialog) {
        this.kind = 1;
        this.activity = activity;
        this.target = target;
        this.data = layout;
        this.dialog = dialog;
    }

    public ActionClickListener(QqVoiceActivity activity, com.google.android.material.textfield.TextInputEditText target, com.google.android.material.textfield.TextInputLayout layout, AlertDialog dialog) {
        this.kind = 2;
        this.activity = activity;
        this.target = target;
        this.data = layout;
        this.dialog = dialog;
    }

    public ActionClickListener(SearchImageActivity activity, AlertDialog dialog, android.widget.ImageView target, String extra) {
        this.kind = 3;
        this.activity = activity;
        this.dialog = dialog;
        this.target = target;
        this.data = extra;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                BrowserActivity.onSaveImageConfirmed((BrowserActivity) activity, dialog, (ImageView) target, (String) data, view);
                break;
            case 1:
                LuckyWheelActivity.saveNames((LuckyWheelActivity) activity, (TextInputEditText) target, (TextInputLayout) data, dialog, view);
                break;
            case 2:
                QqVoiceActivity.saveNames((QqVoiceActivity) activity, (TextInputEditText) target, (TextInputLayout) data, dialog, view);
                break;
            // Kind 3 lands here, and since kind is set only by the constructors, no other value
            // reaches this branch.
            default:
                SearchImageActivity.onSaveImageConfirmed((SearchImageActivity) activity, dialog, (ImageView) target, (String) data, view);
                break;
        }
    }
}
