package com.galravan.tools.ui.activity;

/**
 * 纯色图制作 (ToolDispatcher's R.string.picture_color): the solid-colour image maker, which ColorPictureActivity is.
 */
public class PictureColorActivity extends ColorPictureActivity {
}
