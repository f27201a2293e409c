package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import app.util.StandInSu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInSu.reset(true);
    }

    @After
    public void tearDown() throws Exception {
        StandInSu.reset(true);
    }

    private WifiActivity start() {
        WifiActivity activity = Robolectric.buildActivity(WifiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiActivity.class)).setup().get();
        activity.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.rv.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String shown(WifiActivity activity, int row, int id) {
        return ((TextView) activity.rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void savedNetworksAreReadThroughSuAndListed() throws Exception {
        WifiActivity activity = start();
        assertTrue(StandInSu.log().contains("cat /data/misc/wifi/WifiConfigStore.xml"));
        assertEquals(2, activity.rv.getAdapter().getItemCount());
        assertEquals("HomeNet", shown(activity, 0, R.id.wifi_item_name));
        assertEquals("home12345", shown(activity, 0, R.id.wifi_item_password));
        assertEquals("Office 5G", shown(activity, 1, R.id.wifi_item_name));
        assertEquals("work&play", shown(activity, 1, R.id.wifi_item_password));
    }

    @Test
    public void tappedNetworkPasswordIsCopied() {
        WifiActivity activity = start();
        activity.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.wifi_dialog_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("work&play", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void withoutRootNothingIsListedAndTheUserIsTold() throws Exception {
        StandInSu.reset(false);
        WifiActivity activity = start();
        assertEquals(null, activity.rv.getAdapter());
        assertTrue(StandInSu.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.parse_not_root_permission)));
    }
}
