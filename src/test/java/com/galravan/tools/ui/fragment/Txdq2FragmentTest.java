package com.galravan.tools.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.Avatar1Activity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import standin.StandInServers;
import standin.WithStandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The avatar list parsed from the HTML pages of the m.woyaogexing.com stand-in (standin.Woyaogexing): the first page
 * on opening, the next on loading more; an avatar opens Avatar1Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Txdq2FragmentTest extends WithStandIns {
    private AppCompatActivity activity;
    private Txdq2Fragment fragment;

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    private RecyclerView open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new Txdq2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.recyclerview1);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static List<String> names(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsThePagesAvatarsAndOpensOne() {
        RecyclerView rv = open();
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(Arrays.asList("nan 头像 1-1（stand-in）", "nan 头像 1-2（stand-in）", "nan 头像 1-3（stand-in）", "nan 头像 1-4（stand-in）"), names(rv));

        // Pulling up past the end: the layout hands itself to its load-more listener.
        SmartRefreshLayout layout = fragment.getView().findViewById(R.id.refresh_layout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
        waitFor(() -> rv.getAdapter().getItemCount() == 8);
        assertEquals("nan 头像 2-4（stand-in）", names(rv).get(7));

        rv.getChildAt(5).findViewById(R.id.btn).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Avatar1Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("nan 头像 2-2（stand-in）", detail.getStringExtra("name"));
        assertEquals("http://media.example/icon/nan-2-2.png", detail.getStringExtra("img"));
        assertEquals("https://m.woyaogexing.com/touxiang/nan/2024/nan-2-2.html", detail.getStringExtra("url"));
    }

    @Test
    public void aRefusedNextPageIsAskedForAgain() {
        RecyclerView rv = open();
        waitFor(() -> rv.getAdapter() != null);
        List<String> asked = new CopyOnWriteArrayList<>();
        StandInServers.route("m.woyaogexing.com", "/touxiang/nan/index_", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            StandInServers.replyText(exchange, 500, "refused");
        });
        SmartRefreshLayout layout = fragment.getView().findViewById(R.id.refresh_layout);
        OnLoadMoreListener loadMore = (OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener");
        for (int i = 1; i <= 2; i++) {
            loadMore.onLoadMore(layout);
            int n = i;
            waitFor(() -> asked.size() == n);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(Arrays.asList("/touxiang/nan/index_2.html", "/touxiang/nan/index_2.html"), asked);
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    @Test
    public void refusedPageLeavesTheListEmpty() {
        StandInServers.route("m.woyaogexing.com", "/touxiang/", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        RecyclerView rv = open();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNull(rv.getAdapter());
    }
}
