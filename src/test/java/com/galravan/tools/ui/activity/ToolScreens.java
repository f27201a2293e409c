package com.galravan.tools.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import app.listeners2.ActivityLauncher;

/** Opens a tool screen the way ToolDispatcher does (ActivityLauncher.startActivity(context, X.class)). */
final class ToolScreens {

    static <T extends Activity> T open(Class<T> screen) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.startActivity(host, screen);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(TextView field, String text) {
        field.setText(text);
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether e or one of its causes passed through className.method (e.g. a screen stopping at a hidden value). */
    static boolean raisedIn(Throwable e, String className, String method) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals(className) && frame.getMethodName().equals(method)) {
                    return true;
                }
            }
        }
        return false;
    }
}
