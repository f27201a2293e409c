package cn.garvefen.webDroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipFile;

import app.login.ApkInitTask;
import app.session.AsyncTasks;
import app.util.StorageUtils;
import cn.garvefen.webDroid.R;
import cn.garvefen.webDroid.model.Config;

/** 网页生成APP: the template is unpacked from assets, then a web app is packed from it. */
@RunWith(RobolectricTestRunner.class)
public class CreatorActivityTest {
    private ActivityController<CreatorActivity> controller;

    @Before
    public void reset() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
        Config config = Config.Companion.getInstance();
        config.tabs.clear();
        config.tabStyle = 1;
        config.appIcon = "";
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** As ToolDispatcher opens it: ApkInitTask in the background, the screen at once. */
    private CreatorActivity open() {
        AsyncTasks.runAsync(new ApkInitTask(RuntimeEnvironment.getApplication()));
        controller = Robolectric.buildActivity(CreatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatorActivity.class)).setup();
        CreatorActivity activity = controller.get();
        for (int i = 0; i < 200 && !activity.createButton.isEnabled(); i++) {
            sleepAndIdle();
        }
        return activity;
    }

    private static void sleepAndIdle() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String read(ZipFile zip, String name) throws Exception {
        try (InputStream in = zip.getInputStream(zip.getEntry(name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void buildsAnApkFromTheTemplate() throws Exception {
        CreatorActivity activity = open();
        assertTrue(activity.createButton.isEnabled());
        File unzipped = new File(StorageUtils.getUnzippedApkDir());
        assertEquals(Arrays.asList("config.json"), Arrays.asList(new File(unzipped, "assets").list()));
        assertEquals(0, new File(unzipped, "META-INF").list().length);

        activity.nameInput.setText("我的网页");
        activity.urlInput.setText("http://127.0.0.1:8080/");
        activity.findViewById(R.id.creator_add_tab).performClick();
        activity.findViewById(R.id.creator_add_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.tabPanel.tabList.measure(0, 0);
        activity.tabPanel.tabList.layout(0, 0, 1000, 1000);
        activity.findViewById(R.id.tab_style_text).performClick();
        assertEquals(View.GONE, activity.tabPanel.tabList.getChildAt(0).findViewById(R.id.tab_icon).getVisibility());

        activity.createButton.performClick();
        File apk = new File(StorageUtils.getExternalPath("output"), "我的网页.apk");
        for (int i = 0; i < 200 && !activity.createButton.isEnabled(); i++) {
            sleepAndIdle();
        }
        assertTrue(apk.isFile());
        try (ZipFile zip = new ZipFile(apk)) {
            JsonObject config = JsonParser.parseString(read(zip, "assets/config.json")).getAsJsonObject();
            assertEquals("我的网页", config.get("appName").getAsString());
            assertEquals("http://127.0.0.1:8080/", config.get("url").getAsString());
            assertEquals(0, config.get("tabStyle").getAsInt());
            assertEquals(2, config.getAsJsonArray("tabs").size());
            assertTrue(read(zip, "README.txt").startsWith("Stand-in"));
            assertNull(zip.getEntry("assets/demo.html"));
            assertNull(zip.getEntry("META-INF/CERT.RSA"));
        }
    }

    @Test
    public void anEmptyNameOrABadAddressBuildsNothing() {
        CreatorActivity activity = open();
        activity.urlInput.setText("http://127.0.0.1:8080/");
        activity.createButton.performClick();
        assertEquals("请输入应用名称", ShadowToast.getTextOfLatestToast());

        activity.nameInput.setText("坏网址");
        activity.urlInput.setText("127.0.0.1");
        activity.createButton.performClick();
        assertEquals("请输入正确的网址", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.createButton.isEnabled());
        assertFalse(new File(StorageUtils.getExternalPath("output"), "坏网址.apk").exists());
    }
}
