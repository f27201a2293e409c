package app.talmevik;

import java.util.ArrayList;
import java.util.List;

/** A triangle of the mesh: its three corners. */
public class Triangle extends ArrayList<Vec2> {

    public Triangle(List<Vec2> corners) {
        super(corners);
    }

    /** Whether p lies strictly inside the circle through the three corners. */
    boolean circumcircleContains(Vec2 p) {
        double ax = get(0).coords[0] - p.coords[0];
        double ay = get(0).coords[1] - p.coords[1];
        double bx = get(1).coords[0] - p.coords[0];
        double by = get(1).coords[1] - p.coords[1];
        double cx = get(2).coords[0] - p.coords[0];
        double cy = get(2).coords[1] - p.coords[1];
        double det = (ax * ax + ay * ay) * (bx * cy - cx * by)
                - (bx * bx + by * by) * (ax * cy - cx * ay)
                + (cx * cx + cy * cy) * (ax * by - bx * ay);
        double orientation = (get(1).coords[0] - get(0).coords[0]) * (get(2).coords[1] - get(0).coords[1])
                - (get(2).coords[0] - get(0).coords[0]) * (get(1).coords[1] - get(0).coords[1]);
        return orientation > 0 ? det > 0 : det < 0;
    }
}
