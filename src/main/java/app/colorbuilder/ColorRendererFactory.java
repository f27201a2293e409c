package app.colorbuilder;

import app.renderer.ColorRenderer;

/** Wheel renderers by type: 0 = flower (dots grow towards the rim), 1 = circle (equal dots). */
public class ColorRendererFactory {

    public static ColorRenderer create(int type) {
        return new ColorRenderer(type == 0);
    }
}
