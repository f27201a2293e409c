package com.galravan.tools.databinding;

import hashgate.HashGate;

import home4.Home4InflateCalls;

import decoding.HomeStringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.parser.u6e5u6e6u6e0u6e1;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget._u6dfu6e3u6e5u6dfu6e2;
import androidx.viewbinding.ViewBinding;

import com.efs.sdk.base.observer.u6e5u6e3u6e0u6e3;
import com.efs.sdk.pa.a.u6e6u6e5u6e1u6e5;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition._u6dfu6e5u6e4u6e4u6e0;
import com.mob.id._u6e0u6e8u6e2u6e5;
import com.muugi.shortcut.broadcast._u6dfu6e4u6e4u6e6u6e0;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.view.widget._u6e7u6e1u6e1;

import rootgate.RootGate;

import hashing.ObjectHashes;

import rootcalls.Home4RootCalls;

import strings.StringCalls;

import inflation.InflaterCalls;

import views.ViewCalls;

import viewgroups.ViewGroupCalls;

import decodegate.DecodeGate;

import org.litepal._u6e3u6e5u6e8u6e0;

public final class FragmentHome4Binding implements ViewBinding {
    /**
     * Holds 31 encoded values, which are read only through encodedShortArray and turned by
     * decodeString into the text that starts the missing-view message in bind.
     */
    private static final short[] encodedShorts = new short[]{(short) 3020, (short) 3048, (short) 3058, (short) 3058, (short) 3048, (short) 3055, (short) 3046, (short) 2977, (short) 3059, (short) 3044, (short) 3056, (short) 3060, (short) 3048, (short) 3059, (short) 3044, (short) 3045, (short) 2977, (short) 3063, (short) 3048, (short) 3044, (short) 3062, (short) 2977, (short) 3062, (short) 3048, (short) 3061, (short) 3049, (short) 2977, (short) 3016, (short) 3013, (short) 3003, (short) 2977};
    @NonNull
    public final LinearLayout czyy;
    @NonNull
    public final LinearLayout dsp;
    @NonNull
    public final MaterialCardView qinqi;
    @NonNull
    public final SmartRefreshLayout root;
    @NonNull
    public final LinearLayout shijian;
    @NonNull
    public final LinearLayout tuji;
    @NonNull
    public final LinearLayout txxz;
    @NonNull
    public final LinearLayout vip;
    @NonNull
    public final MaterialCardView yinyue;
    @NonNull
    public final MaterialCardView youxi;
    @NonNull
    public final LinearLayout zb;
    /**
     * The layout's top view; bind gets it by casting the passed view, and getRootView reads it
     * through rootViewOf.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Only bind calls this, after every child lookup has returned non-null, so each field holds a
     * view that was found.
     */
    private FragmentHome4Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout czyy, @NonNull LinearLayout dsp, @NonNull MaterialCardView qinqi, @NonNull SmartRefreshLayout root, @NonNull LinearLayout shijian, @NonNull LinearLayout tuji, @NonNull LinearLayout txxz, @NonNull LinearLayout vip, @NonNull MaterialCardView yinyue, @NonNull MaterialCardView youxi, @NonNull LinearLayout zb) {
        this.rootView = rootView;
        this.czyy = czyy;
        this.dsp = dsp;
        this.qinqi = qinqi;
        this.root = root;
        this.shijian = shijian;
        this.tuji = tuji;
        this.txxz = txxz;
        this.vip = vip;
        this.yinyue = yinyue;
        this.youxi = youxi;
        this.zb = zb;
    }

    @NonNull
    public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to Home4InflateCalls with no parent and no attaching.
        return Home4InflateCalls.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = InflaterCalls.inflate(inflater, 0x7f0c05ba ^ 0xc5d ^ obfuscatedInt(_u6dfu6e4u6e4u6e6u6e0._ۣ۟ۧۧۦ())
                ^ obfuscatedInt(u6e5u6e6u6e0u6e1._۟ۥۤۤۨ()), parent, false);
        // The new tree is added to parent by hand after inflation, and only when the caller asked
        // for it.
        if (attachToParent) {
            ViewGroupCalls.addView(parent, root);
        }

        // The inflated tree goes to u6e5u6e3u6e0u6e3._ۢۨۥۧ, and its result is returned as the
        // binding.
        return u6e5u6e3u6e0u6e3._ۢۨۥۧ(root);
    }

    @NonNull
    public static FragmentHome4Binding bind(@NonNull View rootView) {
        // Holds the ID currently looked up, so a missing view can be reported by name.
        int id = 2131296577;
        // Views are fetched from rootView in a fixed order, and each null stops the chain. For
        // example, if czyy and dsp are found but qinqi is not, id stays at 2131297101 and control
        // drops to the error path.
        LinearLayout czyy = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131296577);
        if (czyy != null) {
            id = 2131296632;
            LinearLayout dsp = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131296632);
            if (dsp != null) {
                id = 2131297101;
                MaterialCardView qinqi = (MaterialCardView) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297101);
                if (qinqi != null) {
                    id = 2131297147;
                    SmartRefreshLayout root = (SmartRefreshLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297147);
                    if (root != null) {
                        id = 2131297214;
                        LinearLayout shijian = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297214);
                        if (shijian != null) {
                            id = 2131297433;
                            LinearLayout tuji = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297433);
                            if (tuji != null) {
                                id = 2131297484;
                                LinearLayout txxz = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297484);
                                if (txxz != null) {
                                    id = 2131297544;
                                    LinearLayout vip = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView, 2131297544);
                                    if (vip != null) {
                                        id = 2131297591;
                                        MaterialCardView yinyue = (MaterialCardView) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView,
                                                2131297591);
                                        if (yinyue != null) {
                                            id = 2131297595;
                                            MaterialCardView youxi = (MaterialCardView) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView,
                                                    2131297595);
                                            if (youxi != null) {
                                                id = 2131297603;
                                                LinearLayout zb = (LinearLayout) u6e6u6e5u6e1u6e5._۟۠ۧۥۡ(rootView,
                                                        2131297603);
                                                if (zb != null) {
                                                    // Reached only when all eleven lookups succeeded; a
                                                    // rootView that is not a CoordinatorLayout throws
                                                    // ClassCastException here.
                                                    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                                                    return new FragmentHome4Binding(coordinator, czyy, dsp, qinqi,
                                                            root, shijian, tuji, txxz, vip, yinyue, youxi, zb);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The lookup uses id as it was last set, so the message names the first view that was
        // absent.
        String missingId = _u6e3u6e5u6e8u6e0._۟ۢۡۨۥ(ViewCalls.getResources(rootView), id);
        short[] decode = encodedShortArray();
        // Each of the three decoding keys is a literal XORed with the hash of a different object;
        // xor2 is worked out first but passed last.
        int xor2 = 0x1aaca0 ^ obfuscatedInt(_u6e0u6e8u6e2u6e5._۟ۡۥۨۦ());
        String str = StringCalls.concat(decodeString(decode, 0x1abe26 ^ obfuscatedInt(_u6e7u6e1u6e1._ۣ۟ۢۤ()),
                0x1ac5b6 ^ obfuscatedInt(_u6dfu6e3u6e5u6dfu6e2._۟۠ۥۢۢ()), xor2), missingId);
        throw new NullPointerException(str);
    }

    // Hash of the given object, used to derive the decoding keys and the layout ID.
    public static int obfuscatedInt(Object obj) {
        // Returns 0 instead of the hash when HashGate.level() is above 0, which leaves every XOR
        // that uses it equal to its literal.
        return HashGate.level() <= 0 ? ObjectHashes.hashOf(obj) : 0;
    }

    public static String decodeString(Object arr, int key, int xor1, int xor2) {
        // Yields null when DecodeGate.level() is negative; the cast requires arr to be a short
        // array.
        return DecodeGate.level() >= 0 ? HomeStringDecoder.decode((short[]) arr, key, xor1, xor2) : null;
    }

    public static short[] encodedShortArray() {
        // Gives null instead of the array when the check is negative; otherwise it returns the
        // shared static array itself, not a copy.
        if (_u6dfu6e5u6e4u6e4u6e0._۟ۡۢ۠ۨ() < 0) return null;
        return encodedShorts;
    }

    public static CoordinatorLayout rootViewOf(Object obj) {
        // Casts obj to this class, so any other type throws ClassCastException; returns null when
        // RootGate.level() is negative.
        return RootGate.level() >= 0 ? ((FragmentHome4Binding) obj).rootView : null;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to Home4RootCalls.rootOf with this binding rather than reading rootView
        // directly.
        return Home4RootCalls.rootOf(this);
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        // Returns the same view as rootViewOf, typed as CoordinatorLayout, so it is null under the
        // same gate condition.
        return rootViewOf(this);
    }
}
