/*
 * Abstract source of a View, which subclasses build in createView.
 */
package app.ui.listeners;

import android.view.View;

public abstract class ViewProvider {
    public abstract View createView();
}
