/*
 * Serves a home-screen widget by building and submitting HTTP requests whose target, name and
 * value strings are decoded at runtime from one shared short array. Both entry points follow the
 * same sequence. First WidgetPreparer.prepare runs, then a target is decoded and used to create an
 * HttpRequest, then a name and a value are decoded and applied with TextSetter. Last, a callback
 * is attached and the request is handed to _u6dfu6e2u6e3u6e0u6e2._۟۠ۢ۟ۤ. onReceive does this only
 * for one matching broadcast action and attaches a VerseWidgetUpdater. onUpdate does it once per
 * widget id and attaches a VerseWidgetCallback bound to that id.
 */
package com.galravan.tools.ui.widget;

import requestparams.TextSetter;

import receivevaluekey.ReceiveValueKeySeed;

import updatevaluekey.UpdateValueKeySeed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.content.res._u6e2u6e5u6e8u6e3;
import androidx.databinding.u6e5u6e6u6e2u6e1;
import androidx.lifecycle.runtime._u6dfu6e4u6e6u6dfu6e1;
import androidx.lifecycle.viewmodel._u6dfu6e3u6e5u6e3u6e1;
import androidx.recyclerview._u6dfu6e6u6e0u6e3u6e7;
import androidx.versionedparcelable._u6dfu6e6u6dfu6dfu6e3;

import cn.garvefen.webDroid._u6dfu6e7u6e0u6e5u6df;
import cn.garvefen.webDroid.web.view._u6e3u6e8u6e5u6e0;

import com.efs.sdk.base.protocol.record.u6e5u6e4u6e3u6e0;
import com.efs.sdk.pa.a.u6e6u6e5u6e1u6e5;
import com.google.android.material.checkbox._u6dfu6e6u6dfu6e2u6e8;
import com.google.android.material.internal.u6e5u6e5u6e8u6e3;
import com.mob.commons.b._u6dfu6e2u6e3u6e3u6e7;
import com.mob.tools._u6dfu6e2u6e3u6e0u6e2;
import com.tapadoo.alerter.u6e5u6e0u6e2u6e2;
import com.tencent.mm.opensdk.channel.a.u6e6u6e8u6e1u6e3;
import com.umeng.commonsdk.internal.utils._u6e2u6e3u6e3u6e2;
import com.umeng.tunnel._u6dfu6e7u6e4u6e5u6df;
import com.watermark.androidwm_light._u6dfu6e3u6e1u6e6u6e4;

import updatevaluedecode.UpdateValueDecoder;

import updatecodec.UpdateTargetDecoder;
import updatecodec.UpdateNameLengthSeed;

import receivevalueoffset.ReceiveValueOffsetSeed;

import app.collect.VerseWidgetCallback;
import app.collect.VerseWidgetUpdater;

import updatetargetlength.UpdateTargetLengthSeed;

import receivenameoffset.ReceiveNameOffsetSeed;

import hashing.HashHelper;

import updatenamedecode.UpdateNameDecoder;

import receivenamedecode.ReceiveNameDecoder;

import receivenamelength.ReceiveNameLengthSeed;

import updatetargetoffset.UpdateTargetOffsetSeed;

import preparation.WidgetPreparer;

import errors.ErrorLogger;

import matching.StringMatcher;

import http.HttpRequest;


import receivetargetlength.ReceiveTargetLengthSeed;

import stringhash.StringHasher;

import intents.IntentHelper;

import updatevalueguard.UpdateValueGuard;

import receivevaluedecode.ReceiveValueDecoder;

import receivenameguard.ReceiveNameGuard;

import org.litepal.util._u6e4u6e3u6e4u6e6;

import sun.security.action._u6e3u6dfu6e1u6e0;
import sun.security.provider._u6e1u6e7u6e6u6df;

public class VerseAppWidget extends AppWidgetProvider {
    
    // Encoded string table; slices of it are decoded at runtime.
    private static final short[] ENCODED_DATA = {2028, 2016, 2018, 1953, 2016, 2017, 2026, 1953, 2030, 2028, 2043, 2022, 2016, 2017, 1953, 2011, 2006, 2015, 1994, 2000, 2011, 1994, 2007, 2011, 924, 896, 896, 900, 903, 974, 987, 987, 917, 900, 925, 986, 899, 923, 923, 918, 908, 986, 919, 922, 987, 913, 908, 913, 921, 900, 896, 987, 900, 923, 913, 896, 902, 909, 2045, 2006, 2015, 1996, 1997, 2011, 1994, 612, 613, 631, 540, 521, 543, 515, 515, 519, 516, 589, 600, 600, 534, 519, 542, 601, 512, 536, 536, 533, 527, 601, 532, 537, 600, 530, 527, 530, 538, 519, 515, 600, 519, 536, 530, 515, 517, 526, 1859, 1896, 1889, 1906, 1907, 1893, 1908, 979, 978, 960, 939, 958};
    
    /**
     * Every decode call in this class fetches the array through this accessor, so whenever the
     * guard is positive the decoders are passed null instead of the table.
     */
    public static short[] getEncodedData() {
        return (_u6dfu6e7u6e4u6e5u6df._۟ۧ۠۠ۦ() > 0) ? null : ENCODED_DATA;
    }        

    public static int hashOf(Object input) {
        return (_u6dfu6e3u6e5u6e3u6e1._۟ۥۦۦۤ() < 0) ? 0 : HashHelper.hash(input);
    }

    /**
     * Each decode helper has the same shape: it returns null when its guard value meets the tested
     * condition, and otherwise passes the array slice (offset, length) and key to a decoder.
     */
    public static String decodeUpdateName(Object encodedArray, int offset, int length, int key) {
        return (_u6e2u6e5u6e8u6e3.ۦۧۡ۟() >= 0) ? null : UpdateNameDecoder.decode((short[])encodedArray, offset, length, key);
    }

    public static String decodeUpdateTarget(Object encodedArray, int offset, int length, int key) {
        return (u6e5u6e5u6e8u6e3._ۢۨ۟ۡ() <= 0) ? null : UpdateTargetDecoder.decode((short[])encodedArray, offset, length, key);
    }

    public static String decodeUpdateValue(Object encodedArray, int offset, int length, int key) {
        return (UpdateValueGuard.check() >= 0) ? null : UpdateValueDecoder.decode((short[])encodedArray, offset, length, key);
    }

    public static String decodeReceiveValue(Object encodedArray, int offset, int length, int key) {
        return (_u6e2u6e3u6e3u6e2._ۨ۟ۤۢ() > 0) ? null : ReceiveValueDecoder.decode((short[])encodedArray, offset, length, key);
    }

    public static String decodeReceiveName(Object encodedArray, int offset, int length, int key) {
        return (ReceiveNameGuard.check() <= 0) ? null : ReceiveNameDecoder.decode((short[])encodedArray, offset, length, key);
    }

    public static String decodeReceiveTarget(Object encodedArray, int offset, int length, int key) {
        return (_u6dfu6e6u6dfu6dfu6e3._۟۟ۥۧۥ() >= 0) ? null : _u6dfu6e6u6e0u6e3u6e7._ۣ۟ۤۨۨ((short[])encodedArray, offset, length, key);
    }

    /**
     * Unlike the other helpers, this one decodes when its guard condition holds and returns null
     * when it fails.
     */
    public static String decodeReceiveAction(Object encodedArray, int offset, int length, int key) {
        return (_u6dfu6e7u6e0u6e5u6df._ۤۥۥۣ() >= 0) ? u6e6u6e5u6e1u6e5._ۣۥۨۡ((short[])encodedArray, offset, length, key) : null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IntentHelper.getAction(intent);
        try {
            String action = IntentHelper.getAction(intent);
            switch (StringHasher.hash(action)) {
                case 1705524783:
                    short[] encodedData = getEncodedData();
                    // Each string needs its own key, offset and length, which are recomputed
                    // before every decode. The array is also fetched again each time instead of
                    // reusing the earlier reference.
                    int key = hashOf(_u6e3u6dfu6e1u6e0._ۢۡۧۡ()) ^ 0x1acf5f;
                    String expectedAction = decodeReceiveAction(
                        encodedData, 
                        0x1aba84 ^ hashOf(_u6dfu6e4u6e6u6dfu6e1._ۡۧ۟()), 
                        0x1ac5bc ^ hashOf(_u6dfu6e2u6e3u6e3u6e7.ۥۥۣۨ()), 
                        key
                    );
                    // If the expected action decodes to null or differs from the action, nothing
                    // is sent, but super.onReceive still runs.
                    if (StringMatcher.matches(action, expectedAction)) {
                        WidgetPreparer.prepare();
                        encodedData = getEncodedData();
                        key = 0x1abd71 ^ hashOf(u6e5u6e0u6e2u6e2._۟ۦۤۡۢ());
                        String encodedId = decodeReceiveTarget(encodedData, 0x1abdd4 ^ hashOf(u6e5u6e6u6e2u6e1._۟ۥ۟ۤۢ()), 0x1abafd ^ hashOf(ReceiveTargetLengthSeed.value()), key);
                        // The request is created from the decoded target before its name and value
                        // are known. Those are filled in afterwards by TextSetter.
                        HttpRequest remoteRequest = HttpRequest.create(context, encodedId);
                        encodedData = getEncodedData();
                        key = 0xdc5b ^ hashOf(_u6e4u6e3u6e4u6e6._ۣۣۤ());
                        String id = decodeReceiveName(encodedData, 0x1ac57d ^ hashOf(ReceiveNameOffsetSeed.value()), 0x1aab78 ^ hashOf(ReceiveNameLengthSeed.value()), key);
                        encodedData = getEncodedData();
                        key = 0x1aa5c9 ^ hashOf(ReceiveValueKeySeed.value());
                        String key3 = decodeReceiveValue(encodedData, 0x1ac1c4 ^ hashOf(ReceiveValueOffsetSeed.value()), 0x1ab623 ^ hashOf(_u6e1u6e7u6e6u6df._۠ۡۧۦ()), key);
                        TextSetter.setText(remoteRequest, id, key3);
                        // The callback must be set before the request is handed off at the next
                        // line, so the handler is in place when the request is processed.
                        remoteRequest.callback = new VerseWidgetUpdater(context);
                        _u6dfu6e2u6e3u6e0u6e2._۟۠ۢ۟ۤ(remoteRequest);
                    }
            }
        } catch (Exception e) {
            // Any exception from decoding, request building or submission is only logged. This
            // keeps it from skipping the superclass dispatch that follows.
            ErrorLogger.log(e);
        }
        // AppWidgetProvider.onReceive routes standard widget broadcasts such as update and delete.
        // An update broadcast therefore still reaches onUpdate after the custom handling above.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // An empty id array sends no requests. Because there is no try/catch here, an exception in
        // one iteration aborts the remaining widget ids.
        for (final int appWidgetId : appWidgetIds) {
            WidgetPreparer.prepare();
            short[] encodedData = getEncodedData();
            int key = hashOf(_u6dfu6e6u6dfu6e2u6e8._ۢۡۡۦ()) ^ 0x1abf92;
            // The offsets, lengths and keys come from different seeds than those in onReceive. The
            // update path may therefore decode a different slice of the table than the receive
            // path.
            String encodedId = decodeUpdateTarget(encodedData, 0x1abe38 ^ hashOf(UpdateTargetOffsetSeed.value()), 0x1ab643 ^ hashOf(UpdateTargetLengthSeed.value()), key);
            HttpRequest remoteRequest = HttpRequest.create(context, encodedId);
            encodedData = getEncodedData();
            key = 0x1aa85c ^ hashOf(_u6dfu6e3u6e1u6e6u6e4._ۧۤ۟ۢ());
            String id = decodeUpdateName(encodedData, 0x1ac898 ^ hashOf(u6e5u6e4u6e3u6e0._۟ۡۧۤ()), 0x1ac54c ^ hashOf(UpdateNameLengthSeed.value()), key);
            encodedData = getEncodedData();
            key = 0x1aac9b ^ hashOf(UpdateValueKeySeed.value());
            String key3 = decodeUpdateValue(encodedData, 0xdc2a ^ hashOf(u6e6u6e8u6e1u6e3._۟ۥۧۤ()), 0x1ab643 ^ hashOf(_u6e3u6e8u6e5u6e0._ۣ۟۟ۧۧ()), key);
            TextSetter.setText(remoteRequest, id, key3);
            // Each request gets its own callback carrying that widget's id, so results are tied
            // back to the right widget instance.
            remoteRequest.callback = new VerseWidgetCallback(context, appWidgetManager, appWidgetId);
            _u6dfu6e2u6e3u6e0u6e2._۟۠ۢ۟ۤ(remoteRequest);
        }
    }
}
