package cn.smssdk.gui.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galravan.tools.databinding.WidgetLayoutBinding;

/**
 * Inflates the widget binding.
 */
public final class _u6e0u6e0u6e3u6e4 {
    public static WidgetLayoutBinding _۟ۦۨۧۤ(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return WidgetLayoutBinding.inflate(inflater, parent, attachToParent);
    }
}
