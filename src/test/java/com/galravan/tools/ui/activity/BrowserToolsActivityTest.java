package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The eight bundled games open from the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class BrowserToolsActivityTest {

    private static BrowserToolsActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserToolsActivity.class)
                .setAction("android.intent.action.VIEW").putExtra("name", name);
        return Robolectric.buildActivity(BrowserToolsActivity.class, intent).setup().get();
    }

    @Test
    public void eachGameLoadsItsBundledPage() throws Exception {
        String[][] games = {{"2048", "2048"}, {"见缝插针", "jianfengchazhen"}, {"一个都不能死", "yigedoubunengsi"},
                {"黑白棋", "heibaiqi"}, {"切积木", "qiejimu"}, {"魔方", "mofang"}, {"色彩敏感度测试", "se"},
                {"扑克牌配对", "pukepaipeidui"}};
        for (String[] game : games) {
            BrowserToolsActivity activity = open(game[0]);
            String url = shadowOf(activity.root).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + game[1] + "/index.html", url);
            try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + game[0] + "</h1>"));
            }
        }
    }

    @Test
    public void anUnknownGameLeavesThePageBlank() {
        assertNull(shadowOf(open("贪吃蛇").root).getLastLoadedUrl());
    }
}
