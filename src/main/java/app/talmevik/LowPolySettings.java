package app.talmevik;

/** The low-poly settings: at most this many feature points are added to the mesh (set by the screen's seek bar). */
public class LowPolySettings {
    public static int maxPoints;
}
