package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.deviceinfo.DeviceInfo;
import app.util2.RecordStore;
import config.ConfigEntry;

/** A thrown exception that nobody catches leaves a crash record in the app's crash table. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        RecordStore.instance = null;
    }

    @Test
    public void uncaughtExceptionIsRecordedAndHandedOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecordStore.instance = new RecordStore(context, new ArrayList<ConfigEntry>());
        final Throwable[] handedOn = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        CrashDatabase db = new CrashDatabase(1, context, null, null, null);
        new CrashHandler(context, db, null, DeviceInfo.getInstance(context));

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in worker");
        }, "crash-worker");
        worker.start();
        worker.join(5000);

        List<CrashRecord> rows = db.getCrashRecords();
        assertEquals(1, rows.size());
        List<CrashRecord2> records = db.loadRecords(rows);
        assertEquals(1, records.size());
        CrashRecord2 record = records.get(0);
        assertEquals("java.lang.IllegalStateException", record.exceptionName);
        assertEquals("boom in worker", record.exceptionMessage);
        assertEquals("crash-worker", record.threadName);
        assertTrue(record.stackTraceText.contains("boom in worker"));
        assertEquals(context.getPackageName(), record.packageName);
        assertSame("the handler installed before still gets the exception", IllegalStateException.class, handedOn[0].getClass());
    }
}
