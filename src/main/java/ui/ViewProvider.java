package ui;

import android.view.View;

/**
 * {@link View} provider.
 */
public abstract class ViewProvider {

    /**
     * 返回视图。
     */
    public abstract View getView();

}
