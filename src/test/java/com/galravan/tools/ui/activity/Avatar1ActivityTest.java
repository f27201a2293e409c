package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import standin.WithStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Avatar1Activity (joined) opened as the avatar fragments open it. The page address it asks for is read under a
 * hidden extra name (StringDecoder decodes nothing), so the request fails before it is sent and the list stays empty:
 * the code's own error path.
 */
@RunWith(RobolectricTestRunner.class)
public class Avatar1ActivityTest extends WithStandIns {

    @Test
    public void unreadableAddressLeavesTheListEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Avatar1Activity.class);
        intent.putExtra("name", "nan 头像 1-1（stand-in）");
        intent.putExtra("img", "http://media.example/icon/nan-1-1.png");
        intent.putExtra("url", "https://m.woyaogexing.com/touxiang/nan/2024/nan-1-1.html");
        Avatar1Activity activity = Robolectric.buildActivity(Avatar1Activity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNull(activity.rv.getAdapter());
    }
}
