/*
 * Full-screen scrolling text display: hides the system bars, then sets up a MarqueeView entirely
 * from the launching intent's extras for content, text colour, size, speed and background colour.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.MarqueeView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class Led1Activity extends AppCompatActivity {

    private MarqueeView marqueeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led1);

        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarConfig.fullScreen(true);
        statusBarConfig.init();

        marqueeView = findViewById(R.id.marquee_view);
        marqueeView.setContent(getIntent().getStringExtra(StringDecoder.decode("")));
        // Color.parseColor accepts strings such as #FF0000; a missing or unparseable colour extra
        // throws, and the activity fails to open.
        marqueeView.setTextColor(Color.parseColor(getIntent().getStringExtra(StringDecoder.decode(""))));
        // Size and speed fall back to 120 and 12 when their extras are absent; neither colour has
        // a fallback.
        marqueeView.setTextSize(getIntent().getIntExtra(StringDecoder.decode(""), 120));
        marqueeView.setTextSpeed(getIntent().getIntExtra(StringDecoder.decode(""), 12));
        marqueeView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra(StringDecoder.decode(""))));
    }
}
