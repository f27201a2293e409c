package app.talmevik;

/** A candidate feature pixel of the picture. */
public class Vertex {
    public final int x;
    public final int y;

    public Vertex(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
