package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.StandInScreens.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import com.galravan.tools.R;
import com.galravan.tools.ui.fragment.Txdq1Fragment;
import com.galravan.tools.ui.fragment.Txdq2Fragment;
import com.galravan.tools.ui.fragment.Txdq5Fragment;

import standin.StandInServers;
import standin.WithStandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Avatar frames (AvatarActivity): six pages (Txdq1-6) that each pull their first list page when shown. The 男 page
 * (Txdq2) and the 风景 page (Txdq5) read m.woyaogexing.com's list HTML (standin.Woyaogexing); a tap opens
 * Avatar1Activity with the avatar's name, picture and page. The other pages' addresses are hidden, so their lists stay
 * empty (the code's own error path).
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest extends WithStandIns {

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private static RecyclerView list(AvatarActivity activity, Class<? extends Fragment> page, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                return f.requireView().findViewById(id);
            }
        }
        throw new AssertionError("page not shown: " + page.getSimpleName());
    }

    /** Runs the main looper, letting its clock move (the pull-to-refresh animates before it asks), for about 3 s. */
    private static void settle(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void listsTheAvatarPagesAndATapOpensOne() {
        AvatarActivity activity = ToolScreens.open(AvatarActivity.class);
        settle(() -> false);
        assertNull(list(activity, Txdq1Fragment.class, R.id.rv).getAdapter());
        activity.tabs.getTabAt(4).select();
        settle(() -> list(activity, Txdq5Fragment.class, R.id.recyclerview1).getAdapter() != null);
        activity.tabs.getTabAt(1).select();
        settle(() -> list(activity, Txdq2Fragment.class, R.id.recyclerview1).getAdapter() != null);

        RecyclerView nan = list(activity, Txdq2Fragment.class, R.id.recyclerview1);
        assertEquals(Arrays.asList("nan 头像 1-1（stand-in）", "nan 头像 1-2（stand-in）", "nan 头像 1-3（stand-in）", "nan 头像 1-4（stand-in）"),
                rowTexts(nan, R.id.name));
        assertEquals(Arrays.asList("fengjing 头像 1-1（stand-in）", "fengjing 头像 1-2（stand-in）", "fengjing 头像 1-3（stand-in）", "fengjing 头像 1-4（stand-in）"),
                rowTexts(list(activity, Txdq5Fragment.class, R.id.recyclerview1), R.id.name));

        nan.getChildAt(2).findViewById(R.id.btn).performClick();
        Intent avatar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Avatar1Activity.class.getName(), avatar.getComponent().getClassName());
        assertEquals("nan 头像 1-3（stand-in）", avatar.getStringExtra("name"));
        assertEquals("http://media.example/icon/nan-1-3.png", avatar.getStringExtra("img"));
        assertEquals("https://m.woyaogexing.com/touxiang/nan/2024/nan-1-3.html", avatar.getStringExtra("url"));
    }

    @Test
    public void refusedPageLeavesTheListEmpty() {
        StandInServers.route("m.woyaogexing.com", "/touxiang/", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        AvatarActivity activity = ToolScreens.open(AvatarActivity.class);
        activity.tabs.getTabAt(1).select();
        settle(() -> false);
        activity.tabs.getTabAt(4).select();
        settle(() -> false);
        assertNull(list(activity, Txdq2Fragment.class, R.id.recyclerview1).getAdapter());
        assertNull(list(activity, Txdq5Fragment.class, R.id.recyclerview1).getAdapter());
    }
}
