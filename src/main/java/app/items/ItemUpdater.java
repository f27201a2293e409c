package app.items;

/** Updates items; the work itself is carried by UpdateArgs. */
public interface ItemUpdater {
    /** The arguments of one update, which apply themselves. */
    interface UpdateArgs {
        void apply();

        void fail(Exception error);
    }
}
