/*
 * Runs a full-screen clock that keeps the screen on. Hours and minutes appear in a rolling ticker
 * and seconds in a separate text view, and each tap inverts the black-and-white colour scheme. A
 * Timer thread fires once a second, but each view update is posted to the UI thread. onDestroy
 * cancels the timer. The inverted flag records the current scheme so toggleColors knows which way
 * to animate.
 */
package com.galravan.tools.ui.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galravan.tools.R;
import com.robinhood.ticker.TickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ClockActivity extends AppCompatActivity {

    /**
     * Runs tickTask on its own background thread. It is cancelled in onDestroy so the task stops
     * posting updates for a finished activity.
     */
    private final Timer _timer = new Timer();

    private CoordinatorLayout root;
    public TickerView tickerView;
    public TextView textView;

    /**
     * When false, toggleColors treats the screen as black background with white text. Each tap
     * flips it.
     */
    private boolean inverted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // hide both the status bar and the navigation bar
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        root = (CoordinatorLayout) findViewById(R.id.root);
        tickerView = (TickerView) findViewById(R.id.clock);
        textView = (TextView) findViewById(R.id.miao);

        tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // Only digits are in the list, so they roll from old to new value. A character outside the
        // list, such as the colon, changes without that rolling.
        tickerView.setCharacterLists("0123456789");

        TimerTask tickTask = new TimerTask() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void run() {
                // TimerTask runs on the timer thread, and views may only be changed on the main
                // thread.
                runOnUiThread(() -> {
                    // One Date feeds both formats so minutes and seconds come from the same
                    // instant. With two separate Dates taken at 09:59:59.999 and 10:00:00.001, the
                    // screen would show 09:59 with 00.
                    Date now = new Date();
                    tickerView.setText(new SimpleDateFormat("HH:mm").format(now));
                    textView.setText(new SimpleDateFormat("ss").format(now));
                });
            }
        };

        // A delay of 0 shows the time at once, then every 1000 ms. Ticks are counted from this
        // call, not aligned to wall-clock second boundaries.
        _timer.scheduleAtFixedRate(tickTask, 0, 1000);

        root.setOnClickListener(view -> toggleColors(view));
    }

    @Override
    protected void onDestroy() {
        _timer.cancel();
        super.onDestroy();
    }

    /**
     * Flips the flag first, then starts three 800 ms animations together, one for the background
     * and one for each text view. The property names resolve by reflection to setBackgroundColor
     * and setTextColor.
     */
    private void toggleColors(View view) {
        if (inverted) {
            inverted = false;
            ObjectAnimator animator1 = ObjectAnimator.ofInt(root, "BackgroundColor", Color.WHITE, Color.BLACK);
            animator1.setDuration(800);
            // ArgbEvaluator blends each colour channel separately. Plain int interpolation between
            // black (-16777216) and white (-1) would pass through -8388608, which is 0xFF800000, a
            // dark red, instead of grey.
            animator1.setEvaluator(new ArgbEvaluator());
            animator1.setRepeatMode(ValueAnimator.RESTART);
            animator1.start();

            ObjectAnimator animator2 = ObjectAnimator.ofInt(tickerView, "TextColor", Color.BLACK, Color.WHITE);
            animator2.setDuration(800);
            animator2.setEvaluator(new ArgbEvaluator());
            animator2.setRepeatMode(ValueAnimator.RESTART);
            animator2.start();

            ObjectAnimator animator3 = ObjectAnimator.ofInt(textView, "TextColor", Color.BLACK, Color.WHITE);
            animator3.setDuration(800);
            animator3.setEvaluator(new ArgbEvaluator());
            animator3.setRepeatMode(ValueAnimator.RESTART);
            animator3.start();
        } else {
            inverted = true;
            ObjectAnimator animator1 = ObjectAnimator.ofInt(root, "BackgroundColor", Color.BLACK, Color.WHITE);
            animator1.setDuration(800);
            animator1.setEvaluator(new ArgbEvaluator());
            animator1.setRepeatMode(ValueAnimator.RESTART);
            animator1.start();

            ObjectAnimator animator2 = ObjectAnimator.ofInt(tickerView, "TextColor", Color.WHITE, Color.BLACK);
            animator2.setDuration(800);
            animator2.setEvaluator(new ArgbEvaluator());
            animator2.setRepeatMode(ValueAnimator.RESTART);
            animator2.start();

            ObjectAnimator animator3 = ObjectAnimator.ofInt(textView, "TextColor", Color.WHITE, Color.BLACK);
            animator3.setDuration(800);
            animator3.setEvaluator(new ArgbEvaluator());
            animator3.setRepeatMode(ValueAnimator.RESTART);
            animator3.start();

        }
    }

    /**
     * Forwards to toggleColors, giving code outside the class the same effect as tapping the root
     * layout.
     */
    public static void handleRootClick(ClockActivity activity, View view) {
        activity.toggleColors(view);
    }
}
