package app.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import app.util.DialogHelper;
import standin.StandInServers;
import standin.WithStandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The two message dialogs of ToolDispatcher.routeUtilityItem: a diary line (cloud.qqshabi.cn stand-in,
 * standin.QqshabiTiangou) and a joke (api.vvhan.com stand-in, standin.Vvhan), shown as they are answered.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolDispatcherMessageDialogsTest extends WithStandIns {
    private AppCompatActivity activity;

    @Before
    public void open() {
        DialogHelper.currentDialog = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void restoreStandIns() {
        StandInServers.start();
    }

    /** Opens the item and returns the message dialog that follows the loading dialog. */
    private Dialog open(int label) {
        ToolDispatcher.routeUtilityItem(activity, activity.getString(label));
        Dialog loading = DialogHelper.currentDialog;
        long end = System.currentTimeMillis() + 10000;
        while ((loading.isShowing() || ShadowDialog.getLatestDialog() == loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertFalse(loading.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(activity.getString(label), ((TextView) shown.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return shown;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void diaryShowsTheLinesTheServiceAnswers() {
        String first = message(open(R.string.tiangou));
        String second = message(open(R.string.tiangou));
        assertTrue(first, first.startsWith("日记（stand-in）"));
        assertTrue(second, second.startsWith("日记（stand-in）"));
        assertNotEquals(first, second);
    }

    @Test
    public void jokeShowsTheJokesTheServiceAnswers() {
        String first = message(open(R.string.xghy));
        String second = message(open(R.string.xghy));
        assertTrue(first, first.startsWith("笑话（stand-in）"));
        assertNotEquals(first, second);
    }

    @Test
    public void refusedRequestShowsItsFailure() throws InterruptedException {
        StandInServers.route("api.vvhan.com", "/api/xh", exchange -> StandInServers.replyText(exchange, 500, "refused"));
        ToolDispatcher.routeUtilityItem(activity, activity.getString(R.string.xghy));
        Dialog loading = DialogHelper.currentDialog;
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(loading.isShowing());
        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请求失败：HTTP 500"));
    }
}
