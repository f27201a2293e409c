package com.galravan.tools.databinding;

import widgetdecoding.WidgetStringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.resources._u6dfu6e4u6e3u6e0u6e5;
import androidx.fragment._u6e4u6e8u6e1u6df;
import androidx.recyclerview.widget._u6e3u6dfu6e3;
import androidx.viewbinding.ViewBinding;

import cn.smssdk.gui.util._u6e0u6e0u6e3u6e4;

import com.efs.sdk.net.b._u6e2u6dfu6e6u6e7;
import com.efs.sdk.pa.a.u6e6u6e5u6e1u6e5;
import com.hjq.shape.layout._u6dfu6e0u6e6u6e8u6e4;
import com.umeng.analytics._u6dfu6e1u6e0u6e3u6e1;

import hashing.HashHelper;

import strings.StringCalls;

import masksource.WidgetMaskSource;

import inflation.InflaterCalls;

import keysource.WidgetKeySource;

import views.ViewCalls;

import widgetlayout.WidgetLayoutKeySource;
import widgetlayout.WidgetBindingCalls;

import viewgroups.ViewGroupCalls;

import layoutmask.WidgetLayoutMaskSource;

import org.litepal._u6e3u6e5u6e8u6e0;

public final class WidgetLayoutBinding implements ViewBinding {
    /**
     * Holds 31 encoded values, which decodeString uses only to build the start of the missing-view
     * message.
     */
    private static final short[] encodedShorts = new short[]{(short) 549, (short) 513, (short) 539, (short) 539, (short) 513, (short) 518, (short) 527, (short) 584, (short) 538, (short) 525, (short) 537, (short) 541, (short) 513, (short) 538, (short) 525, (short) 524, (short) 584, (short) 542, (short) 513, (short) 525, (short) 543, (short) 584, (short) 543, (short) 513, (short) 540, (short) 512, (short) 584, (short) 545, (short) 556, (short) 594, (short) 584};
    @NonNull
    public final TextView widgetText;
    @NonNull
    private final LinearLayout rootView;

    private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetText) {
        this.rootView = rootView;
        this.widgetText = widgetText;
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return _u6e0u6e0u6e3u6e4._۟ۦۨۧۤ(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The three literals XOR to 0x7f167a6a, and the hashes of the two token objects are XORed
        // into that; when both hashes are 0, that value is the layout ID.
        View root = InflaterCalls.inflate(inflater, 0x7f164f79 ^ 0x2061 ^ 0x1572 ^ obfuscatedInt(WidgetLayoutKeySource.token())
                ^ obfuscatedInt(WidgetLayoutMaskSource.token()), parent, false);
        if (attachToParent) {
            ViewGroupCalls.addView(parent, root);
        }

        return WidgetBindingCalls.bind(root);
    }

    @NonNull
    public static WidgetLayoutBinding bind(@NonNull View rootView) {
        // The single child is fetched from rootView by ID 2131297562, the same ID used below for
        // the message.
        TextView widgetText = (TextView) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297562);
        if (widgetText != null) {
            // A rootView that is not a LinearLayout throws ClassCastException here.
            LinearLayout layout = (LinearLayout) rootView;
            return new WidgetLayoutBinding(layout, widgetText);
        }

        // The required view is missing: report it by its resource name.
        String missingId = _u6e3u6e5u6e8u6e0._۟ۢۡۨۥ(ViewCalls.getResources(rootView), 2131297562);
        short[] decode = encodedShortArray();
        int xor2 = 0x1ab816 ^ obfuscatedInt(_u6dfu6e1u6e0u6e3u6e1._۟ۥۡۥۣ());
        String str = StringCalls.concat(decodeString(decode, 0x1aafa0 ^ obfuscatedInt(WidgetKeySource.token()),
                0x1abe9b ^ obfuscatedInt(WidgetMaskSource.token()), xor2), missingId);
        throw new NullPointerException(str);
    }

    // Hash of the given object, used to derive the decoding keys and the layout ID.
    public static int obfuscatedInt(Object obj) {
        // Unlike the other binding, the hash is used only when the gate value is positive;
        // otherwise the result is 0.
        return _u6e2u6dfu6e6u6e7._ۣۣ۟ۨ() > 0 ? HashHelper.hash(obj) : 0;
    }

    public static String decodeString(Object arr, int key, int xor1, int xor2) {
        // Returns null when the gate value is positive and decodes otherwise.
        return _u6dfu6e0u6e6u6e8u6e4._۟ۢ۟ۡۡ() <= 0 ? WidgetStringDecoder.decode((short[]) arr, key, xor1, xor2)
                : null;
    }

    public static short[] encodedShortArray() {
        // Returns null unless the gate value is positive; otherwise it returns the shared static
        // array itself.
        if (_u6e3u6dfu6e3._ۣ۟ۡ۠ۡ() <= 0) return null;
        return encodedShorts;
    }

    public static LinearLayout rootViewOf(Object obj) {
        // Casts obj, so any other type throws ClassCastException; returns null when the gate value
        // is positive.
        return _u6dfu6e4u6e3u6e0u6e5._ۣ۟ۧۧۧ() <= 0 ? ((WidgetLayoutBinding) obj).rootView : null;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root comes from _u6e4u6e8u6e1u6df._ۤۥۧۤ with this binding, not from the field
        // directly.
        return _u6e4u6e8u6e1u6df._ۤۥۧۤ(this);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootViewOf(this);
    }
}
