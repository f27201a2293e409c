package cn.garvefen.webDroid.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import webview.WebBox;

/** A generated app's page: the fragment shows its box's WebView on the box's address. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void showsTheBoxPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.root);
        activity.setContentView(container);
        WebFragment fragment = new WebFragment(new WebBox(activity, "http://127.0.0.1:8080/home"));
        activity.getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commitNow();

        assertSame(fragment.getWebBox().rootView, fragment.getView());
        assertEquals("http://127.0.0.1:8080/home", shadowOf((WebView) fragment.getView()).getLastLoadedUrl());
    }
}
