/*
 * Runs the given action once the storage permission group is available, requesting it first if
 * needed. If the group is already granted, runnable1 runs at once on the calling thread. Otherwise
 * a PermissionRequest is built with a PermissionCallback wrapping runnable1 and four fresh result
 * lists. The requested permissions are sorted into granted and pending. Any pending entry starts
 * the permission activity and returns; if none is pending, the result is dispatched right away.
 */
package app.permission;

import android.os.Build;

import cn.garvefen.webDroid.util.RequestTypeExtra;
import cn.garvefen.webDroid.util.PermissionRequest;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请存储权限组，全部授予后执行传入的业务代码。
 */
public final class PermissionHelper {

    /** 实例 */
    public static final PermissionHelper instance = new PermissionHelper();

    /**
     * 申请存储权限组，权限授予后执行 {@code runnable1}。
     *
     * @param helper    未使用
     * @param runnable1 权限授予后要回调的业务代码
     * @param runnable2 未使用
     * @param flags     未使用
     */
    public static void requestStoragePermission(PermissionHelper helper, Runnable runnable1, Runnable runnable2, int flags) {
        String[] permissionList = {"android.permission-group.STORAGE"};
        List<String> allPermissions = PermissionRequest.allPermissions;
        boolean allGranted = true;
        for (String permission : permissionList) {
            // Stops at the first permission that is not granted; with the single group here, the
            // loop checks exactly one entry.
            if (!PermissionRequest.isGranted(permission)) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            runnable1.run();
        } else {
            String[] requestList = {"android.permission-group.STORAGE"};
            PermissionRequest request = new PermissionRequest(requestList);
            // No denied action is given, so a refusal only reaches the callback's logging.
            request.callback = new PermissionCallback(runnable1, null);
            request.grantedPermissions = new ArrayList<>();
            request.pendingPermissions = new ArrayList<>();
            request.deniedForeverPermissions = new ArrayList<>();
            request.deniedPermissions = new ArrayList<>();
            // Below API 23 (M), every requested permission is counted as granted without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                request.grantedPermissions.addAll(request.permissions);
            } else {
                // 已授予的归入 grantedPermissions，其余等待申请
                for (String permission : request.permissions) {
                    (PermissionRequest.isGranted(permission) ? request.grantedPermissions : request.pendingPermissions).add(permission);
                }
                // Pending permissions are handled by starting UtilsTransActivity with request type
                // 1; the method returns here without calling dispatchResult.
                if (!request.pendingPermissions.isEmpty()) {
                    UtilsTransActivity.start(new RequestTypeExtra(1), PermissionRequest.PermissionActivityImpl.INSTANCE);
                    return;
                }
            }
            // Reached when nothing is pending, either on old API levels or when every permission
            // was already granted.
            request.dispatchResult();
        }
    }

}
