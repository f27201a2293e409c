package app.talmevik;

/** A point of the mesh. */
public class Vec2 {
    public final double[] coords;

    public Vec2(double x, double y) {
        this.coords = new double[]{x, y};
    }
}
