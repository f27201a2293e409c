package com.galravan.tools.hub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravan.tools.ui.activity.LauncherActivity;
import com.galravan.tools.ui.activity.MainActivity2;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Starts the app as the launcher does and finds views by their text, as a user sees them. */
final class Hub {

    /** Launcher intent, past the 100 ms redirect, into MainActivity2. */
    static MainActivity2 start() {
        // the device has its shared storage (the storage-permission check looks at it)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity2.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    static org.robolectric.android.controller.ActivityController<MainActivity2> main;

    /** The user leaves the app and comes back to it. */
    static void leaveAndReturn() {
        main.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing exactly this text. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void longPress(View v) {
        v.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
