/*
 * Full-screen screen that shows a series of background colors on a single layout. Taps reach
 * onLinearClick through a dispatcher. The first three taps each set a new background and advance
 * position from 0 to 3, and the fourth tap closes the activity.
 */
package com.galravan.tools.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import app.listeners3.ActivityClickDispatcher;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ScreenActivity extends AppCompatActivity {

  private int position = 0;
  private LinearLayout linear1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.linear);
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
    immersionBar.fullScreen(true);
    immersionBar.init();
    linear1 = findViewById(R.id.linear1);
    linear1.setOnClickListener(new ActivityClickDispatcher(this));
  }

  public static void onLinearClick(ScreenActivity activity, View view) {
    activity.handleLinearClick(view);
  }

  private void handleLinearClick(View view) {
    // Checks run from the highest position down, so one tap advances a single step: at 1, the 1
    // branch moves position to 2, and the 0 check that follows no longer matches.
    if (position == 3){
      finish();
    }
    if (position == 2){
      linear1.setBackgroundColor(Color.WHITE);
      position++;
    }
    if (position == 1){
      linear1.setBackgroundColor(0xFF0000FE);
      position++;
    }
    if (position == 0){
      linear1.setBackgroundColor(0xFF00FF01);
      position++;
    }
  }
}
