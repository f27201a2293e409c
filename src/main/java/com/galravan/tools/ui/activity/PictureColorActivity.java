package com.galravan.tools.ui.activity;

import android.os.Bundle;

import com.galravan.tools.R;

/**
 * 纯色图制作 (ToolDispatcher's R.string.picture_color): the solid-colour image maker, which ColorPictureActivity is.
 */
public class PictureColorActivity extends ColorPictureActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(getString(R.string.picture_color));
    }
}
