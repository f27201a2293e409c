/*
 * Static version of the text display: hides the system bars and shows intent-supplied text in a
 * plain TextView, taking its colours and size from extras.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class Led2Activity extends AppCompatActivity {

    private TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led2);

        ImmersionBar
            .with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init();

        textView = findViewById(R.id.text_view);
        textView.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        textView.setTextColor(Color.parseColor(getIntent().getStringExtra(StringDecoder.decode(""))));
        // setTextSize reads the value as scaled pixels, so the default of 120 gives very large
        // text; both colours come without a fallback and must be parseable strings.
        textView.setTextSize(getIntent().getIntExtra(StringDecoder.decode(""), 120));
        textView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra(StringDecoder.decode(""))));
    }
}
