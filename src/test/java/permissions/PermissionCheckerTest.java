package permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    @Test
    public void grantedPermissionAnswersAtOnceDeniedOneIsAskedAndReportedDenied() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) granted.addAll(permissions);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                denied.addAll(permissions);
            }
        };

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionChecker.hasPermission(activity, Manifest.permission.CAMERA));
        new PermissionChecker(activity).addPermission(Manifest.permission.CAMERA).request(listener);
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), granted);

        granted.clear();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertFalse(PermissionChecker.hasPermission(activity, Manifest.permission.RECORD_AUDIO));
        new PermissionChecker(activity).addPermission(Manifest.permission.RECORD_AUDIO).request(listener);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        assertTrue(denied.isEmpty());
        // The user refuses.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted.isEmpty());
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), denied);
    }
}
