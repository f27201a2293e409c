package com.galravan.tools;

import common.StringDecoder;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.widget.MarqueeView;

import statusbar.StatusBarConfig;

public class Led1Activity extends AppCompatActivity {

    private MarqueeView marqueeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led1);

        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.hideBars(3);
        statusBarConfig.barParams.fullScreen = true;
        statusBarConfig.apply();

        marqueeView = findViewById(R.id.marquee_view);
        marqueeView.setContent(getIntent().getStringExtra(StringDecoder.decode("")));
        marqueeView.setTextColor(Color.parseColor(getIntent().getStringExtra(StringDecoder.decode(""))));
        marqueeView.setTextSize(getIntent().getIntExtra(StringDecoder.decode(""), 120));
        marqueeView.setTextSpeed(getIntent().getIntExtra(StringDecoder.decode(""), 12));
        marqueeView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra(StringDecoder.decode(""))));
    }
}
