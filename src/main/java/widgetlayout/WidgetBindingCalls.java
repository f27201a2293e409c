package widgetlayout;

import android.view.View;

import com.galravan.tools.databinding.WidgetLayoutBinding;

/**
 * Binds the widget layout.
 */
public final class WidgetBindingCalls {
    public static WidgetLayoutBinding bind(View root) {
        return WidgetLayoutBinding.bind(root);
    }
}
