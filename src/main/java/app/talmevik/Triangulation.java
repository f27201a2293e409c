package app.talmevik;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Delaunay triangulation built point by point (Bowyer-Watson) inside a starting triangle that
 * encloses every point.
 */
public class Triangulation extends AbstractSet<Triangle> {
    private final Set<Triangle> triangles = new LinkedHashSet<>();

    public Triangulation(Triangle initialTriangle) {
        triangles.add(initialTriangle);
    }

    /** Removes the triangles whose circumcircle holds the point and fans the hole's edges to it. */
    public void addPoint(Vec2 point) {
        List<Triangle> bad = new ArrayList<>();
        for (Triangle triangle : triangles) {
            if (triangle.circumcircleContains(point)) {
                bad.add(triangle);
            }
        }
        if (bad.isEmpty()) {
            return;
        }
        List<Vec2[]> boundary = new ArrayList<>();
        for (Triangle triangle : bad) {
            for (int i = 0; i < 3; i++) {
                Vec2 a = triangle.get(i);
                Vec2 b = triangle.get((i + 1) % 3);
                boolean shared = false;
                for (Triangle other : bad) {
                    if (other != triangle && other.contains(a) && other.contains(b)) {
                        shared = true;
                        break;
                    }
                }
                if (!shared) {
                    boundary.add(new Vec2[]{a, b});
                }
            }
        }
        triangles.removeAll(bad);
        for (Vec2[] edge : boundary) {
            triangles.add(new Triangle(Arrays.asList(edge[0], edge[1], point)));
        }
    }

    @Override
    public Iterator<Triangle> iterator() {
        return triangles.iterator();
    }

    @Override
    public int size() {
        return triangles.size();
    }
}
