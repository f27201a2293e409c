package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import app.util.RootShell;

import dialog.MessageDialog;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button. Built with an action it runs that action; built with a context (the DPI dialog's
 * third button) it asks for a custom density and sets it through a root shell.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;
    public final Context context;

    public PositiveClickListener(Function0<?> action) {
        this.action = action;
        this.context = null;
    }

    public PositiveClickListener(Context context) {
        this.action = null;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action != null) {
            action.invoke();
            return;
        }
        final Context context = this.context;
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context).setTitle(R.string.density_custom_title).setView(input).setNegativeButton(R.string.label_no, null).setPositiveButton(R.string.label_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                // An empty entry, or one that is not a number, sets nothing.
                if (TextUtils.isEmpty(input.getText()) || !TextUtils.isDigitsOnly(input.getText())) {
                    return;
                }
                if (RootShell.isRootAvailable()) {
                    RootShell.runCommand("wm density " + input.getText(), true);
                } else {
                    MessageDialog builder = MessageDialog.create((Activity) context);
                    builder.setTitle(R.string.permission_request);
                    builder.setText(R.string.parse_not_root_permission);
                    builder.setBackgroundColor(context.getResources().getColor(R.color.red_500));
                    builder.show();
                }
            }
        }).show();
    }
}
