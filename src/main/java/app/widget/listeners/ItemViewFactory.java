/*
 * Holds a list of items and leaves subclasses to build the view for a given index.
 */
package app.widget.listeners;

import android.view.View;

import java.util.List;

public abstract class ItemViewFactory<T> {
    public final List<T> items;

    public ItemViewFactory(List<T> items) {
        this.items = items;
    }

    public abstract View getView(int index);
}
