package com.galravan.tools.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galravan.tools.ui.activity.Base64Activity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.BrowserToolsActivity;
import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.IdiomActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.LanzouActivity;
import com.galravan.tools.ui.activity.MainActivity2;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.RulerActivity;
import com.galravan.tools.ui.activity.ToolsActivity;
import com.galravan.tools.ui.activity.VideoWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WithStandIns;

/** One tool per group, opened by tapping its chip on the 功能 page. */
@RunWith(RobolectricTestRunner.class)
public class ToolChipTest extends WithStandIns {

    private static Intent tapChip(String label) {
        MainActivity2 main = Hub.start();
        View chip = Hub.find(main, label);
        assertNotNull(label, chip);
        Hub.tap(chip);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(label + " started nothing", started);
        return started;
    }

    private static void opens(String label, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), tapChip(label).getComponent().getClassName());
    }

    @Test public void dailyRuler() { opens("刻度尺", RulerActivity.class); }
    @Test public void systemVideoWallpaper() { opens("桌面视频壁纸", VideoWallpaperActivity.class); }
    @Test public void imageQrCode() { opens("二维码生成", QRCodeActivity.class); }
    @Test public void queryIdiom() { opens("成语词典", IdiomActivity.class); }
    @Test public void extractLanzou() { opens("蓝奏云直链提取", LanzouActivity.class); }
    @Test public void devJson() { opens("Json格式化", JsonActivity.class); }
    @Test public void textBase64() { opens("Base64加解密", Base64Activity.class); }
    @Test public void otherDateCalculator() { opens("日期计算器", DateCalculatorActivity.class); }

    @Test
    public void calcTemperatureOpensItsPage() {
        Intent i = tapChip("温度单位转换");
        assertEquals(BrowserActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://tools.miku.ac/temperature_conversion", i.getStringExtra("网址"));
    }

    @Test
    public void gamesNamesTheGame() {
        Intent i = tapChip("2048");
        assertEquals(BrowserToolsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2048", i.getStringExtra("name"));
    }

    @Test
    public void groupCardOpensTheGroupList() {
        MainActivity2 main = Hub.start();
        Hub.tap(main.findViewById(com.galravan.tools.R.id.tools5));
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(ToolsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("文字工具", i.getStringExtra("标题"));
        ToolsActivity tools = org.robolectric.Robolectric.buildActivity(ToolsActivity.class, i).setup().get();
        tools.rv.measure(0, 0);
        tools.rv.layout(0, 0, 1080, 4000);
        Hub.tap(Hub.find(tools, "Base64加解密"));
        assertEquals(Base64Activity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }
}
