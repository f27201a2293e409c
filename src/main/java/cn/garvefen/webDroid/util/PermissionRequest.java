package cn.garvefen.webDroid.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One runtime permission request (AndroidUtilCode's PermissionUtils, with its fields open to the
 * caller): the constructor expands permission groups to the permissions the manifest declares and
 * becomes the current request; PermissionActivityImpl asks for pendingPermissions and sorts the
 * answers; dispatchResult reports to callback.
 */
public final class PermissionRequest {
    /** Permissions the app's manifest requests. */
    public static final List<String> allPermissions = PermissionUtils.getPermissions();
    static PermissionRequest current;

    public final List<String> permissions = new ArrayList<>();
    public PermissionListener callback;
    public List<String> grantedPermissions;
    public List<String> pendingPermissions;
    public List<String> deniedForeverPermissions;
    public List<String> deniedPermissions;

    public interface PermissionListener {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public PermissionRequest(String[] permissions) {
        for (String name : permissions) {
            for (String permission : PermissionConstants.getPermissions(name)) {
                if (allPermissions.contains(permission) && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        current = this;
    }

    public static boolean isGranted(String permission) {
        return PermissionUtils.isGranted(PermissionConstants.getPermissions(permission));
    }

    public void dispatchResult() {
        if (callback == null) {
            return;
        }
        if (pendingPermissions.isEmpty() || !grantedPermissions.isEmpty()) {
            callback.onGranted(grantedPermissions);
        }
        if (!deniedPermissions.isEmpty()) {
            callback.onDenied(deniedForeverPermissions, deniedPermissions);
        }
        callback = null;
    }

    /** Runs inside the TransActivity: asks for the pending permissions and sorts the answers. */
    public static final class PermissionActivityImpl extends UtilsTransActivity.TransActivityDelegate {
        public static final String TYPE = "TYPE";
        public static final PermissionActivityImpl INSTANCE = new PermissionActivityImpl();

        @Override
        public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
            PermissionRequest request = current;
            if (request == null || activity.getIntent().getIntExtra(TYPE, -1) != 1 || request.pendingPermissions.isEmpty()) {
                activity.finish();
                return;
            }
            ActivityCompat.requestPermissions(activity, request.pendingPermissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(UtilsTransActivity activity, int requestCode, String[] names, int[] results) {
            PermissionRequest request = current;
            activity.finish();
            if (request == null) {
                return;
            }
            for (String permission : request.pendingPermissions) {
                if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    request.grantedPermissions.add(permission);
                } else {
                    request.deniedPermissions.add(permission);
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        request.deniedForeverPermissions.add(permission);
                    }
                }
            }
            request.dispatchResult();
            current = null;
        }
    }
}
