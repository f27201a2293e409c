package cn.garvefen.webDroid.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedList;

/**
 * Blankj UtilCode's Utils as this app names it: main-thread posting and the activity stack.
 */
public final class Utils {
    public static final ActivityTracker activityTracker = new ActivityTracker();

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    /** The activities seen, oldest first; the top one comes from UtilCode when none is recorded. */
    public static final class ActivityTracker {
        public final LinkedList<Activity> activityList = new LinkedList<>();

        public Activity findTopActivity() {
            return ActivityUtils.getTopActivity();
        }

        public void setTopActivity(Activity activity) {
            activityList.remove(activity);
            activityList.add(activity);
        }
    }

    /** The transparent helper activity, never taken as the top one. */
    public static class TransActivity extends Activity {
    }
}
