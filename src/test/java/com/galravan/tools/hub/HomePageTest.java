package com.galravan.tools.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.tools.R;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.WithStandIns;

/** 首页 (Home11Fragment): the quote line and its refresh, the two recommended sites, a site opening in the browser. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends WithStandIns {

    /** Idles the main looper until done holds (the stand-ins answer on other threads), at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theQuoteRefreshesAndARecommendedSiteOpensInTheBrowser() throws Exception {
        MainActivity2 main = Hub.start();
        Hub.tap(main.card1);
        TextView quote = main.findViewById(R.id.yiyan_text);
        waitFor(() -> quote.getText().toString().startsWith("一言（stand-in）"));
        String first = quote.getText().toString();
        Hub.tap(main.findViewById(R.id.shuaxin));
        waitFor(() -> !quote.getText().toString().equals(first));
        assertTrue(quote.getText().toString().startsWith("一言（stand-in）"));

        RecyclerView sites = main.findViewById(R.id.tuijian_recommend_list);
        waitFor(() -> sites.getAdapter() != null);
        assertEquals(2, sites.getAdapter().getItemCount());
        sites.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sites.layout(0, 0, 1080, 2000);
        View row = sites.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.name)).getText().toString().endsWith("（stand-in）"));
        String url = ((TextView) row.findViewById(R.id.url)).getText().toString();
        assertTrue(url, url.startsWith("https://media.example/site/"));
        Hub.tap(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("网址"));
    }

    @Test
    public void deletingARecommendedSiteKeepsTheBookmarks() throws Exception {
        MainActivity2 main = Hub.start();
        Hub.tap(main.card1);
        RecyclerView sites = main.findViewById(R.id.tuijian_recommend_list);
        waitFor(() -> sites.getAdapter() != null);
        RecyclerView bookmarks = main.findViewById(R.id.wz_yun);
        int saved = bookmarks.getAdapter().getItemCount();
        sites.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sites.layout(0, 0, 1080, 2000);
        Hub.longPress(sites.getChildAt(1).findViewById(R.id.linear_1));
        AlertDialog confirm = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (Hub.find(d.getWindow().getDecorView(), "您是否要删除该条网址收藏？") != null) confirm = (AlertDialog) d;
        }
        Hub.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, sites.getAdapter().getItemCount());
        assertEquals(saved, bookmarks.getAdapter().getItemCount());
    }
}
