package app.ui.listeners;

import app.dispatch.ActionRunnable;
import app.permission.PermissionHelper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PickImageListener implements View.OnClickListener {
    /**
     * Holds no state, so every view can share this one instance.
     */
    public static final PickImageListener INSTANCE = new PickImageListener();

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("image/*", "typeString");
        PermissionHelper.requestStoragePermission(PermissionHelper.instance, new ActionRunnable("image/*", 200), null, 2);
    }
}
