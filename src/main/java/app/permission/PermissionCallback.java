/*
 * Adapts a PermissionRequest listener to two Runnables. Each outcome is logged through AppLog
 * first; a grant then runs grantedAction, and a denial runs deniedAction only if it is non-null.
 */
package app.permission;

import app.session.AppLog;

import cn.garvefen.webDroid.util.PermissionRequest;

import java.util.List;

/**
 * 一次 {@link PermissionRequest} 权限申请结果的回调包装：把成败反馈与"业务要做的事"绑定。
 *
 * <p>成功时执行 {@link #grantedAction}；失败时若提供了 {@link #deniedAction} 则执行。
 */
public final class PermissionCallback implements PermissionRequest.PermissionListener {
    public final java.lang.Runnable grantedAction;
    public final java.lang.Runnable deniedAction;

    public PermissionCallback(java.lang.Runnable grantedAction, java.lang.Runnable deniedAction) {
        this.grantedAction = grantedAction;
        this.deniedAction = deniedAction;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        AppLog.logGranted(permissionsGranted);
        // grantedAction is run without a null check, so it must be supplied.
        grantedAction.run();
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        AppLog.logDenied(permissionsDeniedForever, permissionsDenied);
        java.lang.Runnable runnable = deniedAction;
        // A null deniedAction means a denial is only logged and nothing else runs.
        if (runnable != null) {
            runnable.run();
        }
    }
}
