/*
 * Shows a supplied WebBox inside an AndroidX Fragment: the constructor keeps the WebBox, and
 * onCreateView returns its rootView instead of inflating a layout.
 */
package cn.garvefen.webDroid.web;

import webview.WebBox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebFragment extends Fragment {
    private final WebBox webBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = webBox.rootView;
        return root;
    }

    public WebFragment(WebBox webBox) {
        super();
        // Throws on a null WebBox, so later reads of the final field are non-null.
        Intrinsics.checkNotNullParameter(webBox, "webBox");
        this.webBox = webBox;
    }

    public final WebBox getWebBox() {
        return this.webBox;
    }

    public void _$_clearFindViewByIdCache() {
    }
}
