/*
 * Runs a full-screen, always-on screen whose ticker digits are refreshed once a second and whose
 * colors swap on tap. A java.util.Timer fires on its own thread, and each run posts a
 * TimeUpdateTask to the UI thread, where views may be touched. Taps on the root layout go to a
 * SpinClickListener. The static onRootClick forwards to toggleTheme, which flips the is flag and
 * animates root, tickerView and textView colors together. onDestroy cancels the timer.
 */
package com.galravan.tools;

import util.SpinClickListener;
import util.StringDecoder;
import util.TimeUpdateTask;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.robinhood.ticker.TickerView;

import java.util.Timer;
import java.util.TimerTask;

import statusbar.StatusBarConfig;

public class ClockActivity extends AppCompatActivity {

	/**
	 * One Timer per activity; its thread keeps firing until cancel in onDestroy.
	 */
	private final Timer _timer = new Timer();
	
	private CoordinatorLayout root;
	public TickerView tickerView;
	public TextView textView;
	
	/**
	 * Records which scheme was last animated to. It starts false, so the first toggle takes the
	 * else branch: root goes black to white while both texts go white to black.
	 */
	private boolean is = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clock);
		StatusBarConfig _statusBar = StatusBarConfig.with(this);
		_statusBar.hideBar(3);
    	_statusBar.barParams.fullScreen = true;
    	_statusBar.init();
		// Keeps the display awake while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		root = (CoordinatorLayout) findViewById(R.id.root);
		tickerView = (TickerView) findViewById(R.id.tickerView);
		textView = (TextView) findViewById(R.id.textView);
		// Each changing digit moves slightly past its end position before settling.
		tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // The ticker scrolls through this list when a character changes, and the list holds only
        // the ten digits.
        tickerView.setCharacterLists("0123456789");

		TimerTask timerTask = new TimerTask() {
			@Override
			@SuppressLint("SimpleDateFormat")
			public void run() {
				// Here this is the TimerTask, not the activity. run executes on the Timer thread,
				// so the update is handed to runOnUiThread.
				runOnUiThread(new TimeUpdateTask(this));
			}
		};
		
		// Delay 0 and period 1000 ms: the first tick runs at once, then one per second. Fixed-rate
		// scheduling catches up after a late run instead of drifting.
		_timer.scheduleAtFixedRate(timerTask, (int)(0), (int)(1000));

		root.setOnClickListener(new SpinClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops further runs, so no new TimeUpdateTask is posted for a destroyed
		// activity.
		_timer.cancel();
		super.onDestroy();
	}

	/**
	 * Static entry point that takes the activity as an argument and only forwards the view to
	 * toggleTheme.
	 */
	public static void onRootClick(ClockActivity activity, View view) {activity.toggleTheme(view);} 
	 
	private void toggleTheme(View view) {
		if (is) {
			is = false;
			ObjectAnimator root_color = ObjectAnimator.ofInt(root, StringDecoder.decode(""), new int[]{(int)0xFFFFFFFF, (int)0xFF000000});
			root_color.setDuration((int)(800));
			// ArgbEvaluator blends each color channel separately. Plain int interpolation of the
			// packed value would pass through unrelated colors between black and white.
			root_color.setEvaluator(new ArgbEvaluator());
			// RESTART only matters with a repeat count, which stays at its default of zero, so
			// each animator plays once over 800 ms.
			root_color.setRepeatMode(ValueAnimator.RESTART);
			root_color.start();
			ObjectAnimator tickerView_color = ObjectAnimator.ofInt(tickerView, StringDecoder.decode(""), new int[]{(int)0xFF000000, (int)0xFFFFFFFF});
			tickerView_color.setDuration((int)(800));
			tickerView_color.setEvaluator(new ArgbEvaluator());
			tickerView_color.setRepeatMode(ValueAnimator.RESTART);
			tickerView_color.start();
			ObjectAnimator TextView_color = ObjectAnimator.ofInt(textView, StringDecoder.decode(""), new int[]{(int)0xFF000000, (int)0xFFFFFFFF});
			TextView_color.setDuration((int)(800));
			TextView_color.setEvaluator(new ArgbEvaluator());
			TextView_color.setRepeatMode(ValueAnimator.RESTART);
			TextView_color.start();
		} else {
			is = true;
			// This branch mirrors the one above with the start and end colors swapped, so
			// consecutive taps alternate between the two schemes.
			ObjectAnimator root_color = ObjectAnimator.ofInt(root, StringDecoder.decode(""), new int[]{(int)0xFF000000, (int)0xFFFFFFFF});
			root_color.setDuration((int)(800));
			root_color.setEvaluator(new ArgbEvaluator());
			root_color.setRepeatMode(ValueAnimator.RESTART);
			root_color.start();
			ObjectAnimator tickerView_color = ObjectAnimator.ofInt(tickerView, StringDecoder.decode(""), new int[]{(int)0xFFFFFFFF, (int)0xFF000000});
			tickerView_color.setDuration((int)(800));
			tickerView_color.setEvaluator(new ArgbEvaluator());
			tickerView_color.setRepeatMode(ValueAnimator.RESTART);
			tickerView_color.start();
			ObjectAnimator TextView_color = ObjectAnimator.ofInt(textView, StringDecoder.decode(""), new int[]{(int)0xFFFFFFFF, (int)0xFF000000});
			TextView_color.setDuration((int)(800));
			TextView_color.setEvaluator(new ArgbEvaluator());
			TextView_color.setRepeatMode(ValueAnimator.RESTART);
			TextView_color.start();
		}
	}
}
