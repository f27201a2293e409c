package app.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Draws the colour wheel as rings of dots: hue by angle, saturation by distance from the centre. */
public class ColorRenderer {
    private final boolean flower;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = new float[3];

    public ColorRenderer(boolean flower) {
        this.flower = flower;
    }

    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, float alpha) {
        float step = radius / density;
        for (int ring = 0; ring <= density; ring++) {
            float r = ring * step;
            float dot = flower ? step * (0.3f + 0.5f * ring / density) : step * 0.45f;
            int count = ring == 0 ? 1 : (int) Math.max(1, 2 * Math.PI * r / (step * 0.9f));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = r / radius;
                hsv[2] = lightness;
                paint.setColor(Color.HSVToColor((int) (alpha * 255), hsv));
                canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), dot, paint);
            }
        }
    }
}
