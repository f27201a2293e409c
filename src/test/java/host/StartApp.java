package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.galravan.tools.ui.activity.ScanningMediaScanner;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of starting the app (README, "Starting the app"): Robolectric is the device. It sends the
 * launcher intent (or -Dactivity=&lt;class&gt;), runs the main looper, follows every activity the app starts, and
 * plays the steps of -Dsteps as a user would. After each step it prints the top activity, the texts on screen
 * (dialogs, popups, toasts) and writes target/start/step-NN.png. Not part of `mvn test` (surefire excludes it):
 *
 *   mvn -q -B test -Dtest=StartApp [-Dactivity=<class>] [-Dsteps='click:编码; type:input=hello; back'] [-Dlogcat=true]
 *
 * Steps, separated by ';' (a ';' inside a step is written '\;'):
 *   click:X       tap the view whose id name, text or content description is X
 *   longclick:X   long-press it
 *   type:X=TEXT   type TEXT into the text field whose id name or hint is X (type:=TEXT: the focused or first field)
 *   choose:X      tap the button or item X of the dialog or popup on top
 *   back          press the back key
 *   pick:PATH     answer the app's file picker or camera intent (the pending one, or else the next) with that file
 *   sensor:T=V,.. feed one sensor event, T = accelerometer, magnetic_field, orientation, light, proximity, ... or a number
 *   allow         allow the permissions that the app's pending request asks for
 *   drag:X=x1,y1,x2,y2  drag a finger on view X from (x1,y1) to (x2,y2), in its pixels (down, moves, up)
 *   wait:MS       let MS milliseconds pass
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {HostWallpaperManager.class, ScanningMediaScanner.class})
public class StartApp {

    static final String LAUNCHER = "com.galravan.tools.ui.activity.LauncherActivity";
    static final List<String> PICKERS = Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK,
            Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);
    static final int[] SENSORS = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION,
            Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LIGHT, Sensor.TYPE_PRESSURE, Sensor.TYPE_PROXIMITY, Sensor.TYPE_GRAVITY,
            Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_RELATIVE_HUMIDITY,
            Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.TYPE_STEP_COUNTER};

    /** One activity on the back stack, with the activity that started it for a result (or null). */
    static class Screen {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        Screen resultTo;
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private IntentForResult picker;
    private Screen pickerOwner;
    private File pickFile;
    private int toastsSeen;
    private PermissionsRequest allowed;
    private File out;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("logcat")) {
            ShadowLog.stream = System.out;
        }
        out = new File(System.getProperty("basedir", "."), "target/start");
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        startStandIns();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (int type : SENSORS) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        // and its shared storage volume, as a device has (the app's storage-permission check looks at it)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // and a home-screen and a lock-screen wallpaper (HostWallpaperManager keeps them)
        Bitmap home = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        Bitmap lock = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        home.eraseColor(Color.rgb(40, 90, 160));
        lock.eraseColor(Color.rgb(160, 60, 40));
        WallpaperManager.getInstance(app).setBitmap(home, null, true, WallpaperManager.FLAG_SYSTEM);
        WallpaperManager.getInstance(app).setBitmap(lock, null, true, WallpaperManager.FLAG_LOCK);

        String activity = System.getProperty("activity", "").trim();
        Intent launch;
        if (activity.isEmpty()) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            launch.setClassName(app, found.isEmpty() ? LAUNCHER : found.get(0).activityInfo.name);
        } else {
            launch = new Intent(Intent.ACTION_MAIN).setClassName(app, activity);
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            Assert.fail(launch.getComponent().getClassName() + " is not in the build"
                    + (activity.isEmpty() ? "; start a screen that is with -Dactivity=<class>" : ""));
        }
        System.out.println("start: " + launch);
        boolean alive = run(0, "start", () -> {
            open(launch, null);
            settle(300);  // past the launcher's 100 ms redirect
        });

        List<String> steps = parse(System.getProperty("steps", ""));
        for (int i = 0; alive && i < steps.size(); i++) {
            String step = steps.get(i);
            alive = run(i + 1, step, () -> play(step));
        }
    }

    // ---------------------------------------------------------------- stand-ins

    private void startStandIns() throws Exception {
        // STAND-IN SERVERS: started here as the tests start them (standin.StandInServers under stubs/, once it lands).
        try {
            Class.forName("standin.StandInServers").getMethod("start").invoke(null);
            System.out.println("stand-in servers: started");
        } catch (ClassNotFoundException e) {
            System.out.println("stand-in servers: not in the build");
        }
        // STAND-IN SU: found on PATH as the tests find it (surefire puts stubs/bin first on PATH).
        String su = "none";
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (new File(dir, "su").canExecute()) {
                su = new File(dir, "su").getPath();
                break;
            }
        }
        System.out.println("su on PATH: " + su);
    }

    // ---------------------------------------------------------------- steps

    interface Action {
        void run() throws Exception;
    }

    /** Plays one step, follows what it started, prints the screen and writes its PNG; false once the app is gone. */
    private boolean run(int n, String step, Action action) throws Exception {
        System.out.println();
        System.out.println(String.format(Locale.ROOT, "== step %02d: %s", n, step));
        Throwable crash = null;
        try {
            action.run();
            settle(300);
        } catch (StepError e) {
            System.out.println("step failed: " + e.getMessage());
            report(n);
            throw e;
        } catch (Throwable t) {
            crash = t;
        }
        report(n);
        if (crash != null) {
            System.out.println("the app stopped:");
            crash.printStackTrace(System.out);
            throw new AssertionError("the app stopped at step " + n + " (" + step + ")", crash);
        }
        if (stack.isEmpty()) {
            System.out.println("the app has closed");
            return false;
        }
        return true;
    }

    static class StepError extends AssertionError {
        StepError(String message) {
            super(message);
        }
    }

    static List<String> parse(String steps) {
        List<String> list = new ArrayList<>();
        for (String s : steps.split("(?<!\\\\);")) {
            s = s.replace("\\;", ";").trim();
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    private void play(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = (colon < 0 ? step : step.substring(0, colon)).trim().toLowerCase(Locale.ROOT);
        String arg = colon < 0 ? "" : step.substring(colon + 1).trim();
        switch (verb) {
            case "click":
                click(find(arg, false, false), false);
                break;
            case "longclick":
                click(find(arg, false, false), true);
                break;
            case "choose":
                click(find(arg, true, false), false);
                break;
            case "type": {
                int eq = arg.indexOf('=');
                if (eq < 0) {
                    throw new StepError("type wants X=TEXT");
                }
                TextView field = (TextView) find(arg.substring(0, eq).trim(), false, true);
                field.requestFocus();
                field.setText(arg.substring(eq + 1));
                if (field instanceof EditText) {
                    ((EditText) field).setSelection(field.length());
                }
                break;
            }
            case "back":
                back();
                break;
            case "pick":
                pickFile = new File(arg);
                if (!pickFile.isFile()) {
                    throw new StepError("no file " + arg);
                }
                if (picker != null) {
                    answerPicker();
                } else {
                    System.out.println("the next picker will get " + pickFile);
                }
                break;
            case "sensor":
                sensor(arg);
                break;
            case "allow":
                allow();
                break;
            case "drag": {
                int eq = arg.indexOf('=');
                String[] at = arg.substring(eq + 1).split(",");
                if (eq < 0 || at.length != 4) {
                    throw new StepError("drag wants X=x1,y1,x2,y2");
                }
                drag(find(arg.substring(0, eq).trim(), false, false), Float.parseFloat(at[0].trim()), Float.parseFloat(at[1].trim()),
                        Float.parseFloat(at[2].trim()), Float.parseFloat(at[3].trim()));
                break;
            }
            case "wait":
                settle(Long.parseLong(arg));
                break;
            default:
                throw new StepError("unknown step '" + step + "' (click, longclick, type, choose, back, pick, sensor, allow, drag, wait)");
        }
    }

    /** Lets ms pass on the main looper's clock, in slices, with real time for the app's background threads. */
    private void settle(long ms) throws Exception {
        looper.idle();
        follow();
        for (long done = 0; done < ms; done += 50) {
            looper.idleFor(Duration.ofMillis(Math.min(50, ms - done)));
            Thread.sleep(Math.min(50, ms - done) / 3);
            looper.idle();
            follow();
        }
    }

    // ---------------------------------------------------------------- activities

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Takes every activity the app started, opens those of the app, removes the finished ones; until nothing moves. */
    private void follow() throws Exception {
        boolean moved = true;
        while (moved) {
            moved = false;
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult s; (s = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                started.add(0, s);
            }
            shadowOf(app).clearNextStartedActivities();
            for (IntentForResult s : started) {
                moved |= started(s);
            }
            // The system runs the app's started services, as a device does.
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                if (service.getComponent() != null && app.getPackageName().equals(service.getComponent().getPackageName())) {
                    System.out.println("starts service " + service.getComponent().getClassName());
                    Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
                            .create().startCommand(0, 1);
                    moved = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity.isFinishing()) {
                    close(i);
                    moved = true;
                }
            }
            if (moved) {
                looper.idle();
            }
        }
    }

    private boolean started(IntentForResult s) throws Exception {
        Intent intent = s.intent;
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        String action = (inner != null ? inner : intent).getAction();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            return false;  // the system's permission dialog: the report names it, the step allow answers it
        }
        if (intent.getComponent() == null && PICKERS.contains(action)) {
            picker = s;
            pickerOwner = top();
            System.out.println("picker asked: " + (inner != null ? inner : intent));
            if (pickFile != null) {
                answerPicker();
            } else {
                System.out.println("(answer it with the step pick:<file>)");
            }
            return false;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(app, info.activityInfo.name);
            }
        }
        Class<?> type = null;
        try {
            type = component == null ? null : Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("started, but not in the build: " + component.getClassName());
        }
        if (type == null || !Activity.class.isAssignableFrom(type)) {
            if (component == null) {
                System.out.println("leaves the app: " + intent);
            }
            return false;
        }
        Intent copy = new Intent(intent).setComponent(component);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Screen screen : stack) {
                screen.activity.finish();
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity.getClass() == type && !stack.get(i).activity.isFinishing()) {
                    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 && i != stack.size() - 1) {
                        break;
                    }
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).activity.finish();
                    }
                    System.out.println("back to " + type.getName());
                    stack.get(i).controller.newIntent(copy);
                    return true;
                }
            }
        }
        open(copy, s.requestCode >= 0 ? top() : null);
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void open(Intent intent, Screen resultTo) throws Exception {
        Screen below = top();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("opens " + type.getName());
        if (below != null && !below.activity.isFinishing()) {
            below.controller.pause();
        }
        Screen screen = new Screen();
        screen.intent = intent;
        screen.resultTo = resultTo;
        screen.controller = Robolectric.buildActivity((Class) type, intent);
        screen.activity = screen.controller.get();
        stack.add(screen);
        screen.controller.setup();
        if (below != null && !below.activity.isFinishing()) {
            below.controller.stop();
        }
    }

    /** Closes the finished activity at i; the one under it comes back if it was on top, and gets its result. */
    private void close(int i) {
        Screen screen = stack.remove(i);
        boolean wasTop = i == stack.size();
        System.out.println("finishes " + screen.activity.getClass().getName());
        screen.controller.pause();
        Screen back = top();
        if (screen.resultTo != null && stack.contains(screen.resultTo)) {
            shadowOf(screen.resultTo.activity).receiveResult(screen.intent,
                    shadowOf(screen.activity).getResultCode(), shadowOf(screen.activity).getResultIntent());
        }
        if (wasTop && back != null && !back.activity.isFinishing()) {
            back.controller.restart().resume().topActivityResumed(true);
        }
        screen.controller.stop().destroy();
    }

    private void answerPicker() throws Exception {
        Intent asked = picker.intent;
        Intent inner = Intent.ACTION_CHOOSER.equals(asked.getAction()) ? asked.getParcelableExtra(Intent.EXTRA_INTENT) : asked;
        Uri file = Uri.fromFile(pickFile.getAbsoluteFile());
        Intent data = new Intent().setData(file);
        Uri output = inner.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream to = app.getContentResolver().openOutputStream(output)) {
                Files.copy(pickFile.toPath(), to);
            }
            data = null;
        }
        System.out.println("picker answered with " + file + (output != null ? " (written to " + output + ")" : ""));
        Screen owner = pickerOwner != null && stack.contains(pickerOwner) ? pickerOwner : top();
        IntentForResult answered = picker;
        picker = null;
        pickFile = null;
        shadowOf(owner.activity).receiveResult(answered.intent, Activity.RESULT_OK, data);
    }

    private void back() {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        Dialog dialog = dialogOf(root);
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (popupOf(root) != null) {
            popupOf(root).dismiss();
        } else {
            top().activity.onBackPressed();
        }
    }

    /** Allows the top screen's pending permission request, as the system's dialog does: the screen pauses for it and resumes. */
    private void allow() {
        Screen top = top();
        PermissionsRequest request = top == null ? null : shadowOf(top.activity).getLastRequestedPermission();
        if (request == null || request == allowed) {
            throw new StepError("no permission request is pending");
        }
        allowed = request;
        System.out.println("allows " + Arrays.toString(request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        top.controller.pause();
        top.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);  // all PERMISSION_GRANTED
        top.controller.resume().topActivityResumed(true);
    }

    private void sensor(String arg) throws Exception {
        int eq = arg.indexOf('=');
        if (eq < 0) {
            throw new StepError("sensor wants TYPE=V1,V2,...");
        }
        String name = arg.substring(0, eq).trim();
        int type = name.matches("\\d+") ? Integer.parseInt(name)
                : Sensor.class.getField("TYPE_" + name.toUpperCase(Locale.ROOT)).getInt(null);
        String[] parts = arg.substring(eq + 1).split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Float.parseFloat(parts[i].trim());
        }
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        Sensor sensor = manager.getDefaultSensor(type);
        if (sensor == null) {
            sensor = ShadowSensor.newInstance(type);
            shadow.addSensor(sensor);
        }
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build();
        shadow.sendSensorEventToListeners(event, sensor);
        boolean heard = false;
        for (android.hardware.SensorEventListener l : shadow.getListeners()) {
            heard |= shadow.hasListener(l, sensor);
        }
        System.out.println("sensor " + name + " " + Arrays.toString(values) + (heard ? "" : " (no listener for it)"));
    }

    // ---------------------------------------------------------------- views

    /** The shown windows of the top activity, bottom to top: its own, then dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> list = new ArrayList<>();
        Screen top = top();
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
                Activity owner = ownerOf(root);
                if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()
                        && (owner == null || (top != null && owner == top.activity))) {
                    list.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (top != null) {  // the screen's own window lies under its dialogs and popups, whenever they were shown
            list.remove(top.activity.getWindow().getDecorView());
            list.add(0, top.activity.getWindow().getDecorView());
        }
        return list;
    }

    private static Activity ownerOf(View root) {
        Context context = root.getContext();
        try {
            Field field = root.getClass().getDeclaredField("mWindow");
            field.setAccessible(true);
            context = ((Window) field.get(root)).getContext();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not a DecorView: a popup's or a plain view's own context
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static Dialog dialogOf(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return dialog;
            }
        }
        return null;
    }

    private static PopupWindow popupOf(View root) {
        try {
            Field outer = root.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            Object popup = outer.get(root);
            return popup instanceof PopupWindow ? (PopupWindow) popup : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private String kindOf(View root) {
        return dialogOf(root) != null ? "dialog" : popupOf(root) != null ? "popup"
                : top() != null && root == top().activity.getWindow().getDecorView() ? "screen" : "window";
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString().trim();
        }
        return "";
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Finds a view by id name, text or content description (a text field: by id name or hint), top window first. */
    private View find(String key, boolean popupsOnly, boolean field) {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new StepError("the app is closed");
        }
        for (int w = windows.size() - 1; w > 0; w--) {
            if (windows.get(w).getLayoutParams() instanceof WindowManager.LayoutParams && (((WindowManager.LayoutParams)
                    windows.get(w).getLayoutParams()).flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                windows = windows.subList(w, windows.size());  // a modal window: what is under it cannot be touched
                break;
            }
        }
        if (popupsOnly && windows.size() > 0 && "screen".equals(kindOf(windows.get(0)))) {
            windows.remove(0);
            if (windows.isEmpty()) {
                throw new StepError("no dialog or popup is shown");
            }
        }
        for (int pass = 0; pass < 3; pass++) {
            for (int w = windows.size() - 1; w >= 0; w--) {
                List<View> all = new ArrayList<>();
                collect(windows.get(w), all);
                for (View view : all) {
                    if (!(pass == 2 ? view.isShown() : onScreen(view)) || (field && !(view instanceof EditText))) {
                        continue;
                    }
                    if (field && key.isEmpty() && (view.isFocused() || pass > 0)) {
                        return view;
                    }
                    String text = textOf(view);
                    CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
                    CharSequence description = view.getContentDescription();
                    boolean exact = key.equals(idName(view)) || (field ? hint != null && key.equals(hint.toString().trim())
                            : key.equals(text) || (description != null && key.equals(description.toString().trim())));
                    boolean near = !field && !text.isEmpty() && text.contains(key);
                    if (pass == 1 ? near : exact) {
                        return view;
                    }
                }
            }
        }
        throw new StepError("nothing called '" + key + "' on screen" + (field ? " to type into" : "")
                + ("screen".equals(kindOf(windows.get(0))) ? "" : " (in the " + kindOf(windows.get(0)) + " in front)"));
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    /** Taps (or long-presses) the view where a finger on it lands: its nearest clickable ancestor or list item. */
    private static void click(View view, boolean longPress) {
        View child = view;
        for (ViewParent parent = view.getParent(); ; parent = parent.getParent()) {
            if (longPress ? child.isLongClickable() : child.isClickable()) {
                break;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(child);
                System.out.println((longPress ? "long-presses" : "taps") + " item " + position + " of " + describe(list));
                if (longPress) {
                    child.performLongClick();
                } else {
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                }
                return;
            }
            if (!(parent instanceof View)) {
                child = view;
                break;
            }
            child = (View) parent;
        }
        if (!child.isEnabled()) {
            System.out.println(describe(child) + " is disabled: nothing happens");
            return;
        }
        System.out.println((longPress ? "long-presses " : "taps ") + describe(child));
        if (longPress) {
            child.performLongClick();
        } else {
            child.performClick();
        }
    }

    /** Drags a finger on the view from (x1,y1) to (x2,y2), in its own pixels: down, ten moves 16 ms apart, up. */
    private void drag(View view, float x1, float y1, float x2, float y2) {
        System.out.println("drags on " + describe(view) + " (" + view.getWidth() + "x" + view.getHeight() + ") from "
                + x1 + "," + y1 + " to " + x2 + "," + y2);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            looper.idleFor(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static String describe(View view) {
        String id = idName(view);
        String text = textOf(view);
        return view.getClass().getSimpleName() + (id != null ? " #" + id : "") + (text.isEmpty() ? "" : " \"" + text + "\"");
    }

    // ---------------------------------------------------------------- report

    private void report(int n) throws Exception {
        Screen top = top();
        System.out.println("top: " + (top == null ? "(none: the app is closed)" : top.activity.getClass().getName()));
        List<View> windows = top == null ? new ArrayList<>() : windows();
        for (View root : windows) {
            List<String> texts = new ArrayList<>();
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View view : all) {
                if (!onScreen(view) || !(view instanceof TextView)) {
                    continue;
                }
                String text = textOf(view);
                CharSequence hint = ((TextView) view).getHint();
                if (text.isEmpty() && view instanceof EditText && hint != null && hint.length() > 0) {
                    text = "[" + hint + "]";
                }
                if (view instanceof CompoundButton) {
                    text = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text;
                }
                if (!text.isEmpty()) {
                    texts.add(text.replace('\n', ' '));
                }
            }
            System.out.println(kindOf(root) + ": " + String.join(" | ", texts));
        }
        PermissionsRequest asked = top == null ? null : shadowOf(top.activity).getLastRequestedPermission();
        if (asked != null && asked != allowed) {
            System.out.println("permission asked: " + Arrays.toString(asked.requestedPermissions) + " (allow it with the step allow)");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        String toast = null;
        for (int i = toastsSeen; i < toasts.size(); i++) {
            toast = toastText(toasts.get(i));
            System.out.println("toast: " + toast);
        }
        toastsSeen = toasts.size();
        File png = new File(out, String.format(Locale.ROOT, "step-%02d.png", n));
        try {
            draw(windows, toast, png);
            System.out.println("png: target/start/" + png.getName());
        } catch (Throwable t) {
            System.out.println("png: not written (" + t + ")");
        }
    }

    private static String toastText(Toast toast) {
        try {
            Field text = Shadow.extract(toast).getClass().getDeclaredField("text");
            text.setAccessible(true);
            Object value = text.get(Shadow.extract(toast));
            if (value != null) {
                return value.toString();
            }
        } catch (ReflectiveOperationException e) {
            // fall through to the view
        }
        return toast.getView() instanceof TextView ? textOf(toast.getView()) : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Draws the windows as the screen shows them (dialogs centred and dimmed as WindowManager places them). */
    private void draw(List<View> windows, String toast, File png) throws Exception {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Rect screen = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        for (View root : windows) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
                int gravity = params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity;
                Gravity.apply(gravity, root.getWidth(), root.getHeight(), screen, params.x, params.y, at, root.getLayoutDirection());
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        if (toast != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(14 * metrics.density);
            float width = paint.measureText(toast);
            float pad = 12 * metrics.density;
            float x = (metrics.widthPixels - width) / 2;
            float y = metrics.heightPixels - 64 * metrics.density;
            paint.setColor(Color.argb(220, 50, 50, 50));
            canvas.drawRoundRect(x - pad, y - pad - paint.getTextSize(), x + width + pad, y + pad, pad, pad, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(toast, x, y - paint.descent() / 2, paint);
        }
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }
}
