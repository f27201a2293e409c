package androidx.fragment;

import android.view.View;

import com.galravan.tools.databinding.WidgetLayoutBinding;

/**
 * Root view of a widget binding.
 */
public final class _u6e4u6e8u6e1u6df {
    public static View _ۤۥۧۤ(WidgetLayoutBinding binding) {
        return binding.getRootView();
    }
}
