/*
 * Builds a home screen fragment whose cards and rows lead to other screens, plus a bottom sheet
 * that takes a line of text and hands it to a remote request. onCreateView inflates the layout and
 * attaches listener objects that carry this fragment and a small index. The public handle methods
 * forward to dispatch methods, which call the private handler only when a static value passes a
 * sign check. View ids, layout ids and response keys are computed at run time by XOR-ing literals
 * with resolveKey results. On success the request either opens TujiActivity with a list taken from
 * the response or shows a toast, and both callback paths dismiss LoadingDialog.current().
 */
package com.galravan.tools.ui.fragment;

import beacon.Beacon;

import cipher.ShortCipher;

import host.FragmentHost;

import maps.MapKeys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result._u6e4u6e5u6e5u6e1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.motion.key._u6dfu6e6u6e8u6e4u6e6;
import androidx.constraintlayout.core.parser.u6e5u6e6u6e0u6e1;
import androidx.constraintlayout.core.state._u6dfu6e1u6e3u6e4u6e1;
import androidx.core.app._u6dfu6e5u6e0u6e5u6e1;
import androidx.core.database._u6e8u6e6u6e1u6e6;
import androidx.core.view.accessibility._u6e3u6e1u6e3u6e4;
import androidx.customview.widget._u6dfu6e5u6e4u6e2u6e1;
import androidx.documentfile._u6dfu6e1u6e2u6e4u6df;
import androidx.documentfile.provider._u6e4u6e3u6e8u6e8;
import androidx.fragment.app.Fragment;
import androidx.lifecycle._u6dfu6e1u6e4u6e2u6e8;
import androidx.viewpager2._u6dfu6e3u6e4u6e1u6e5;

import cn.garvefen.jarsigner._u6dfu6e3u6e2u6dfu6e8;
import cn.garvefen.webDroid.activity._u6e8u6e8u6e7u6e2;

import com.bumptech.glide.load.resource.gif._u6dfu6e1u6e3u6e0u6e6;
import com.galravan.tools.entity.EntityFlag;
import com.galravan.tools.entity.LayoutInflaters;
import com.galravan.tools.ui.activity.AvatarActivity;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.ClockActivity;
import com.galravan.tools.ui.activity.DayNewsActivity;
import com.galravan.tools.ui.activity.MusicActivity;
import com.galravan.tools.ui.activity.RelativeActivity;
import com.galravan.tools.ui.activity.SearchAppActivity;
import com.galravan.tools.ui.activity.TujiActivity;
import com.galravan.tools.ui.activity.VipVideoActivity;
import com.galravan.tools.ui.activity.ActivityFlag;
import com.galravan.tools.ui.base.JsonEncoder;
import com.galravan.tools.utils.UtilFlag;
import com.efs.sdk.base.core.config.a._u6dfu6e4u6e6u6e6u6e4;
import com.efs.sdk.base.core.d.u6e6u6e0u6e1u6df;
import com.efs.sdk.base.core.f._u6e7u6e1u6e3u6e8;
import com.efs.sdk.base.core.util.a._u6dfu6e3u6e1u6e4u6df;
import com.efs.sdk.base.http._u6e8u6dfu6e8u6e6;
import com.efs.sdk.base.protocol.record.u6e5u6e4u6e3u6e0;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator._u6dfu6e6u6e0u6e0u6e5;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transformation._u6dfu6e7u6e3u6e5u6e5;
import com.google.android.material.transition._u6dfu6e5u6e4u6e4u6e0;
import com.mob.commons.eventrecoder.u6e5u6e3u6e8u6e8;
import com.mob.guard.impl._u6e7u6e1u6e4u6e2;
import com.muugi.shortcut.special._u6e3u6e2u6e8u6e1;
import com.scwang.smartrefresh.header._u6dfu6e2u6dfu6e4u6e2;
import com.shashank.sony.fancytoastlib._u6dfu6e4u6e4u6e5u6e8;
import com.tapadoo.alerter.u6e5u6e0u6e2u6e2;
import com.tencent.mm.opensdk.utils._u6e1u6e6u6e4u6e3;
import com.umeng.analytics.pro._u6dfu6e5u6e2u6e2u6e5;
import com.umeng.analytics.vshelper._u6dfu6e4u6e6;
import com.umeng.analytics.vshelper._u6dfu6e6u6e1u6e0u6e1;
import com.umeng.commonsdk.debug._u6dfu6e1u6e6u6dfu6e8;
import com.umeng.commonsdk.statistics.idtracking.u6e5u6e3u6e4u6e7;
import com.yzy.voice._u6e4u6e4u6e2u6e6;

import java.util.ArrayList;
import java.util.HashMap;

import lists.Lists;

import encoding.UrlText;

import outer.OuterAccess;

import sheet.FillClickListener;
import sheet.SubmitClickListener;

import dialogs.DialogClickListener;

import clicks.HomeClickListener;
import clicks.HomePressListener;
import clicks.HomeTapListener;

import request.ApiRequest;

import buttons.ButtonClicks;

import tally.Tally;

import hashing.KeyHash;

import pulse.Pulse;

import marker.Marker;

import api.ApiBase;

import gauge.Gauge;

import clipboard.ClipboardText;

import meter.Meter;

import loading.LoadingDialog;

import counter.Counter;

import target.ActionTarget;

import index.Index;

import ordinal.Ordinal;

import bars.BarInit;

import com.google.gson.Gson;

import support.Inflation;
import com.google.gson.reflect.TypeToken;
import support.ViewSeed;
import support.Views;

import probe.Probe;
import probe.RequestKey;

import com.gyf.immersionbar.ImmersionBar;

import ticker.Ticker;

import anchor.Anchor;

import content.DialogContent;

import input.InputText;

import strings.Strings;

import latch.Latch;

import windows.WindowViews;

import barfactory.SystemBarsFactory;

import level.Level;

import extras.BrowserExtra;

import transparency.BarTransparency;

import endpoints.Endpoints;

import sequence.Sequence;

import toasts.Cadence;
import toasts.ToastQueue;

import phase.Phase;


import shift.Shift;

import offset.Offset;

import activities.HostActivity;

import progress.ProgressDialogs;
import progress.Stride;

import codec.ShortCodec;

import launcher.ActionLauncher;

import transcode.ShortTranscoder;

import dialogwindow.DialogWindow;

import pointer.Pointer;

import epoch.Epoch;

import weight.Weight;

import unscramble.ShortUnscrambler;

import display.Spacing;
import display.ToastDisplay;

import scale.Balance;
import scale.Scale;

import intents.IntentLists;

import org.litepal.tablemanager.callback._u6dfu6e5u6e4u6e6u6e5;

import sun.reflect._u6e4u6e0u6e4u6e7;
import sun.security.action._u6e3u6dfu6e1u6e0;
import sun.security.jca._u6dfu6e4u6e4u6e2u6e7;
import sun.security.provider._u6e1u6e7u6e6u6df;
import sun.security.tools._u6dfu6e5u6e1u6e1u6e1;

import xyz.doikki.videoplayer.controller._u6e1u6e8u6e4u6e5;

/**
 * Holds no instance fields, so per-click state travels only in listener objects and method
 * arguments, and each handler fetches its Context again through FragmentHost.contextOf.
 */
public class Home4Fragment extends Fragment {

    /**
     * Public static entry points like this one take typed arguments and forward them unchanged to
     * the matching dispatch method, which casts them back and applies its own gate before reaching
     * the private handler.
     */
    public static void handleClockClick(Home4Fragment fragment, View view) {
        dispatchClockClick(fragment, view);
    }

    /**
     * Ends in showBottomSheetDialog, which builds a new sheet on every call that gets through the
     * gate.
     */
    public static void handleBottomSheet(Home4Fragment fragment, View view) {
        dispatchBottomSheet(fragment, view);
    }

    public static void handleVipVideoClick(Home4Fragment fragment, View view) {
        dispatchVipVideoClick(fragment, view);
    }

    public static void handleRelativeClick(Home4Fragment fragment, View view) {
        dispatchRelativeClick(fragment, view);
    }

    public static void handleMusicClick(Home4Fragment fragment, View view) {
        dispatchMusicClick(fragment, view);
    }

    public static void handleAvatarClick(Home4Fragment fragment, View view) {
        dispatchAvatarClick(fragment, view);
    }

    /**
     * Ends in onTextFill, which puts clipboard text into the given field.
     */
    public static void handleTextInputClick(Home4Fragment fragment, TextInputEditText text, View view) {
        dispatchTextInputClick(fragment, text, view);
    }

    /**
     * Static because closing needs only the dialog, not a fragment.
     */
    public static void handleCloseDialog(BottomSheetDialog dialog, View view) {
        dispatchCloseDialog(dialog, view);
    }

    /**
     * This chain goes through dispatchFeedbackClick and ends in onSettingsClick.
     */
    public static void handleFeedbackClick(Home4Fragment fragment, View view) {
        dispatchFeedbackClick(fragment, view);
    }

    public static void handleSearchClick(Home4Fragment fragment, View view) {
        dispatchSearchClick(fragment, view);
    }

    public static void handleBrowserClick(Home4Fragment fragment, View view) {
        dispatchBrowserClick(fragment, view);
    }

    /**
     * Carries both the field and its dialog so onSubmitClick can read the text and close the sheet
     * from one call.
     */
    public static void handleSubmit(Home4Fragment fragment, TextInputEditText text, BottomSheetDialog dialog, View view) {
        dispatchSubmit(fragment, text, dialog, view);
    }

    public static void handleDayNewsClick(Home4Fragment fragment, View view) {
        dispatchDayNewsClick(fragment, view);
    }

    /**
     * Creates the fragment with no arguments Bundle, so there are no arguments to read back after
     * the framework re-creates it.
     */
    public static Home4Fragment newInstance() {
        return new Home4Fragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id is the XOR of three literals and resolveKey of one value; resolveKey
        // returns 0 when its guard fails, and x ^ 0 == x, so in that case the literals alone
        // decide the id.
        View view = Inflation.inflate(inflater,
                0x7f16c798 ^ 0x108b ^ 0x1f7a ^ resolveKey(u6e6u6e0u6e1u6df._۟ۥۡۤۨ()), container, false);

        // Each id takes one or two resolveKey terms; if a key object's hash changes, the computed
        // id changes, and the cast to MaterialCardView can fail if a view of another type comes
        // back.
        MaterialCardView cardSearch = (MaterialCardView) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f092b74 ^ 0x500 ^ 0x2187 ^ resolveKey(Offset.value())
                ^ resolveKey(Weight.value()));
        MaterialCardView cardDayNews = (MaterialCardView) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f09191a ^ 0x1650 ^ 0xe5d ^ resolveKey(_u6e3u6e2u6e8u6e1.ۥۣۢۢ())
                ^ resolveKey(Sequence.next()));
        MaterialCardView cardSample = (MaterialCardView) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f0962d4 ^ 0x35e ^ 0x1c1f ^ resolveKey(ViewSeed.seed())
                ^ resolveKey(Level.value()));
        // The rows from here on are cast to LinearLayout, while the three cards above are
        // MaterialCardView; each cast must match the type of the view the computed id yields.
        LinearLayout layoutSheet = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f13e3b7 ^ 0x682 ^ 0x240f ^ resolveKey(EntityFlag.mask()));
        LinearLayout layoutOpenUrl = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f1317f2 ^ 0x1d34 ^ 0x10e8 ^ resolveKey(Meter.value())
                ^ resolveKey(Level.value()));
        LinearLayout layoutAvatar = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f13c096 ^ 0xd57 ^ 0x565 ^ resolveKey(Ordinal.value()));
        LinearLayout layoutRelative = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f13b6c0 ^ 0x5a1 ^ resolveKey(u6e5u6e4u6e3u6e0.ۦۨۡۤ()));
        LinearLayout layoutVipVideo = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f09081f ^ 0x11f6 ^ resolveKey(_u6dfu6e3u6e1u6e4u6df._۟ۥۤۦ۟())
                ^ resolveKey(_u6e8u6dfu6e8u6e6._۟ۦۦۨۡ()));
        LinearLayout layoutMusic = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f139584 ^ 0x23c4 ^ resolveKey(Probe.offset()));
        LinearLayout layoutClock = (LinearLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(view,
                0x7f138b05 ^ 0x2144 ^ 0x94e ^ 0x1cd6 ^ resolveKey(Spacing.value()));

        // Three listener types each take this fragment and an index that restarts at 0 per type,
        // so a listener is known by type and index together, e.g. HomeClickListener 0 for
        // layoutAvatar and HomeClickListener 1 for layoutMusic.
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutAvatar, new HomeClickListener(this, 0));
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutClock, new HomePressListener(this, 0));
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutVipVideo, new HomeTapListener(this, 0));
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutMusic, new HomeClickListener(this, 1));
        // The three cards go through _u6e8u6e8u6e7u6e2._ۣ۟۟ۡۧ, while all seven rows go through
        // _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ.
        _u6e8u6e8u6e7u6e2._ۣ۟۟ۡۧ(cardSearch, new HomePressListener(this, 1));
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutRelative, new HomeTapListener(this, 1));
        _u6e8u6e8u6e7u6e2._ۣ۟۟ۡۧ(cardDayNews, new HomeClickListener(this, 2));
        _u6e8u6e8u6e7u6e2._ۣ۟۟ۡۧ(cardSample, new HomePressListener(this, 2));
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutOpenUrl, new HomeTapListener(this, 2));
        _u6dfu6e3u6e4u6e1u6e5._ۨۦۡۦ(layoutSheet, new HomeClickListener(this, 3));

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onSearchClick(View v) {
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), SearchAppActivity.class));
    }

    private void onDayNewsClick(View v) {
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), DayNewsActivity.class));
    }

    private void onRelativeClick(View v) {
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), RelativeActivity.class));
    }

    private void onVipVideoClick(View v) {
        // Unlike the other plain launch handlers, a static call runs before the Intent is built,
        // and its result is discarded.
        _u6e4u6e0u6e4u6e7._ۤ۟ۧۡ();
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), VipVideoActivity.class));
    }

    private void onMusicClick(View v) {
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), MusicActivity.class));
    }

    private void onBrowserClick(View v) {
        // The Intent is passed with a key from _u6e7u6e1u6e4u6e2._۟ۥ۟ۤۡ() and BrowserExtra.value()
        // to the same helper that onSuccess uses to attach textKey, and only then started.
        Intent intent = new Intent(FragmentHost.contextOf(this), BrowserActivity.class);
        _u6dfu6e5u6e0u6e5u6e1._ۣ۟ۤ۠ۧ(intent, _u6e7u6e1u6e4u6e2._۟ۥ۟ۤۡ(), BrowserExtra.value());

        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this), intent);
    }

    private void onAvatarClick(View v) {
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), AvatarActivity.class));
    }

    private void onClockClick(View v) {
        _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(this),
                new Intent(FragmentHost.contextOf(this), ClockActivity.class));
    }

    /**
     * Builds no Intent; ActionLauncher.launch receives ActionTarget.get() and a value derived from
     * this fragment.
     */
    private void onSettingsClick(View v) {
        ActionLauncher.launch(ActionTarget.get(), _u6dfu6e2u6dfu6e4u6e2._ۣۨ۟(this));
    }

    private void showBottomSheetDialog(View v) {
        // The int is the theme argument of BottomSheetDialog(Context, int); a fresh dialog per
        // call means no state carries over from an earlier sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(FragmentHost.contextOf(this), 2131886317);
        // Inflated with a null parent because the view then belongs to the dialog through
        // DialogContent.set rather than to a ViewGroup.
        View sheetView = Views.inflate(LayoutInflaters.of(this),
                0x7f16b6de ^ 0x11c3 ^ 0x1774 ^ 0x2ca ^ resolveKey(Pulse.rate()), null);
        DialogContent.set(dialog, sheetView);

        // Runs after DialogContent.set, so the sheet view is already part of the window that
        // DialogWindow.of(dialog) yields when the computed id is searched.
        _u6dfu6e4u6e6._ۧۦۧ(WindowViews.find(DialogWindow.of(dialog),
                0x7f13708e ^ 0x23c6 ^ 0x2501 ^ resolveKey(Scale.ratio())
                ^ resolveKey(_u6e3u6e1u6e3u6e4._۟ۥۣۧ۟())), 0);
        _u6dfu6e5u6e4u6e2u6e1._۟۟ۡۦۦ(dialog);

        // The calls on sheetBehavior configure one ImmersionBar built for this dialog;
        // BarInit.init is kept last, after the transparency flag, 2131099702 and the true, 0.2F
        // pair have been set.
        ImmersionBar sheetBehavior = SystemBarsFactory.with(HostActivity.of(this), dialog);
        BarTransparency.apply(sheetBehavior, true);

        _u6dfu6e6u6e1u6e0u6e1._ۣ۟۠ۨ۟(sheetBehavior, 2131099702);

        _u6dfu6e5u6e1u6e1u6e1.ۥ۟۠ۡ(sheetBehavior, true, 0.2F);
        BarInit.init(sheetBehavior);

        // This button gets DialogClickListener with index 1, which holds only the dialog and no
        // fragment.
        ButtonClicks.setOnClick((MaterialButton) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(sheetView,
                0x7f136d70 ^ 0x1129 ^ 0x16cf ^ 0x9c3 ^ resolveKey(u6e5u6e0u6e2u6e2._۟ۦۤۡۢ())
                ^ resolveKey(ActivityFlag.value())), new DialogClickListener(dialog, 1));

        // submitBtn and editText are fetched once so SubmitClickListener and FillClickListener
        // capture the same field instance.
        MaterialButton submitBtn = (MaterialButton) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(sheetView,
                0x7f13b4e6 ^ 0x15bb ^ 0x1ee0 ^ 0x132 ^ resolveKey(Pointer.value()));
        TextInputEditText editText = (TextInputEditText) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(sheetView,
                0x7f13add2 ^ 0x113 ^ 0x1021 ^ 0x165e ^ resolveKey(Anchor.value()));
        ButtonClicks.setOnClick(submitBtn, new SubmitClickListener(this, editText, dialog));

        // The TextInputLayout around the field gets FillClickListener; its id uses a single
        // resolveKey term.
        _u6dfu6e5u6e4u6e6u6e5._۟ۢۢۢۢ((TextInputLayout) _u6e4u6e4u6e2u6e6._ۣ۟ۧۥۢ(sheetView,
                0x7f1388d9 ^ 0x1c66 ^ 0x267f ^ resolveKey(_u6e4u6e3u6e8u6e8._ۣ۟ۧۥ())),
                new FillClickListener(this, editText));
    }

    private static void closeDialog(BottomSheetDialog dialog, View v) {
        Views.dismiss(dialog);
    }

    private void onTextFill(TextInputEditText editText, View v) {
        // Replaces whatever the field holds with ClipboardText.read for the fragment's Context.
        InputText.set(editText, ClipboardText.read(FragmentHost.contextOf(this)));
    }

    private void onSubmitClick(TextInputEditText editText, BottomSheetDialog dialog, View v) {
        // When the check on the field's text is true, only a toast is shown and the sheet stays
        // open with its text; otherwise the sheet closes and a progress dialog appears before the
        // request, so the submit button is gone while the request runs.
        if (_u6e1u6e8u6e4u6e5._۟ۢۧۢۢ(_u6dfu6e1u6e2u6e4u6df.ۥ۠ۢۦ(editText))) {
            Context context = FragmentHost.contextOf(this);
            // ToastQueue.prepare runs before each ToastDisplay.show in this class, here and in
            // onSuccess.
            ToastQueue.prepare();
            ToastDisplay.show(_u6dfu6e1u6e4u6e2u6e8._ۣۥۤ(context, _u6dfu6e7u6e3u6e5u6e5.ۦۧۡۥ(), 0, 3,
                    true));
        } else {
            Views.dismiss(dialog);
            ProgressDialogs.show(FragmentHost.contextOf(this));
            ApiRequest body = new ApiRequest(HostActivity.of(this));
            // The builder is seeded from ApiBase.prefix(), then combined with the field's text
            // after UrlText.encode, and the result becomes content for the request.
            StringBuilder sb = _u6dfu6e5u6e4u6e2u6e1._۟ۥۡۦ۟(ApiBase.prefix());
            _u6dfu6e4u6e4u6e2u6e7._۟ۡۤ۠ۦ(sb,
                    UrlText.encode(Strings.valueOf(_u6dfu6e1u6e2u6e4u6df.ۥ۠ۢۦ(editText))));
            String content = _u6dfu6e1u6e3u6e0u6e6._ۡۨۢۧ(sb);

            // Inside this anonymous class this is the callback, so the fragment is reached through
            // OuterAccess.fragmentOf(this), and each unqualified resolveKey call binds to the
            // callback's own static resolveKey, not the fragment's.
            ApiRequest.Callback callback = new ApiRequest.Callback() {
                // Encoded table holding the response keys and the messages
                private static final short[] encodedShorts = {409, 392, 405, 409, 1328, 1332, 1342, 1322, 440, 445,
                        424, 445, -31937, 27980, 21485, -30727, -2608, -32469, 25116, 27961, 27891, 24314, 17638,
                        23586, -25574, 17792, 24093, -28917, 24952, 24537, -29747};

                // Each decodeBy helper passes table, start, count and seed to a different decoder
                // and returns null unless its own gate passes; this one needs
                // _u6dfu6e6u6e0u6e0u6e5._ۢۢ۟ۨ() below zero.
                public static String decodeByState(Object table, int start, int count, int seed) {
                    return _u6dfu6e6u6e0u6e0u6e5._ۢۢ۟ۨ() < 0
                            ? _u6dfu6e1u6e3u6e4u6e1._ۨۥۢۨ((short[]) table, start, count, seed) : null;
                }

                // Same shape as the fragment's resolveKey, but gated on a different value with >=
                // 0 instead of > 0, so the two can give different results for the same key.
                public static int resolveKey(Object key) {
                    return _u6e8u6e6u6e1u6e6.ۥۡ۟۠() >= 0 ? KeyHash.hashOf(key) : 0;
                }

                // Needs Ticker.ticks() above zero, else null.
                public static String decodeByUnscrambler(Object table, int start, int count, int seed) {
                    return Ticker.ticks() > 0 ? ShortUnscrambler.decode((short[]) table, start, count, seed)
                            : null;
                }

                // Needs _u6dfu6e5u6e4u6e4u6e0._۟ۡۢ۠ۨ() at or above zero, else null.
                public static String decodeByCipher(Object table, int start, int count, int seed) {
                    return _u6dfu6e5u6e4u6e4u6e0._۟ۡۢ۠ۨ() >= 0 ? ShortCipher.decode((short[]) table, start, count, seed)
                            : null;
                }

                // Returns the same array on every call when Scale.factor() is negative, otherwise
                // null; the decoders then cast that null to short[] and pass it on.
                public static short[] encodedTable() {
                    return Scale.factor() < 0 ? encodedShorts : null;
                }

                // Needs UtilFlag.value() at or below zero, else null.
                public static String decodeByCodec(Object table, int start, int count, int seed) {
                    return UtilFlag.value() <= 0
                            ? ShortCodec.decode((short[]) table, start, count, seed) : null;
                }

                // Needs _u6e1u6e6u6e4u6e3._۠ۤۢۧ() below zero, else null.
                public static String decodeByTranscoder(Object table, int start, int count, int seed) {
                    return _u6e1u6e6u6e4u6e3._۠ۤۢۧ() < 0 ? ShortTranscoder.decode((short[]) table, start, count, seed)
                            : null;
                }

                // Opens the gallery when the response lists images, otherwise shows a message
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(String url, String response, HashMap<String, Object> respHeaders) {
                    // Start, count and seed each come from a literal XOR resolveKey of a value, so
                    // with resolveKey at 0 they are the literals alone; textKey, listKey and
                    // objectKey are all decoded before the response is read.
                    short[] textTable = encodedTable();
                    int textSeed = 0x1ab308 ^ resolveKey(u6e5u6e6u6e0u6e1._۟۠ۨ۟ۥ());
                    String textKey = decodeByCipher(textTable, 0x1aabbd ^ resolveKey(_u6e7u6e1u6e3u6e8._ۤۡۧۤ()),
                            0x1ac98c ^ resolveKey(Counter.total()), textSeed);
                    short[] listTable = encodedTable();
                    int listSeed = 0x1abf1d ^ resolveKey(_u6e3u6dfu6e1u6e0._۟ۢۡۥۢ());
                    String listKey = decodeByCodec(listTable, 0x1abd8d ^ resolveKey(Marker.position()),
                            0x1aba4c ^ resolveKey(u6e5u6e3u6e8u6e8._۟۠ۢۤۡ()), listSeed);
                    short[] objectTable = encodedTable();
                    int objectSeed = 0x1abb41 ^ resolveKey(_u6dfu6e1u6e6u6dfu6e8._ۢۢ۟ۥ());
                    String objectKey = decodeByTranscoder(objectTable, 0x1ac8ef ^ resolveKey(_u6e3u6e2u6e8u6e1._۟۠ۡۥ()),
                            0x1aa786 ^ resolveKey(_u6dfu6e3u6e4u6e1u6e5._ۣ۟ۡ۟ۤ()), objectSeed);

                    // Dismissed before parsing so the loading dialog closes even when the code
                    // below throws.
                    Views.dismiss(LoadingDialog.current());

                    // Exceptions from parsing, casting or launching are caught and dropped, so a
                    // malformed response ends with no toast and no screen change.
                    try {
                        // A new Gson, the response and a HashMap<String, Object> type token go to
                        // one helper, and the result is cast to HashMap.
                        HashMap obj = (HashMap) _u6dfu6e6u6e0u6e0u6e5._ۣۥۡۧ(new Gson(), response,
                                new TypeToken<HashMap<String, Object>>() {}.getType());
                        Context context;
                        String toastText;
                        // Three outcomes: objectKey missing gives the decodeByUnscrambler message,
                        // objectKey present with an empty list gives the decodeByState message,
                        // and only a non-empty list opens TujiActivity.
                        if (MapKeys.contains(obj, objectKey)) {
                            // The value under objectKey is turned back into JSON with
                            // JsonEncoder.toJson and parsed again, so it comes out under the
                            // requested HashMap type before the cast.
                            HashMap dataObj = (HashMap) _u6dfu6e6u6e0u6e0u6e5._ۣۥۡۧ(new Gson(),
                                    JsonEncoder.toJson(new Gson(),
                                    _u6dfu6e3u6e2u6dfu6e8._۟ۡ۠۟ۤ(obj, objectKey)),
                                    new TypeToken<HashMap<String, Object>>() {}.getType());
                            // The value under listKey goes through the same round trip, this time
                            // with an ArrayList<String> token.
                            ArrayList imgList = (ArrayList) _u6dfu6e6u6e0u6e0u6e5._ۣۥۡۧ(new Gson(),
                                    JsonEncoder.toJson(new Gson(),
                                    _u6dfu6e3u6e2u6dfu6e8._۟ۡ۠۟ۤ(dataObj, listKey)),
                                    new TypeToken<ArrayList<String>>() {}.getType());
                            // Returns right after the launch so no toast follows a successful
                            // open.
                            if (Lists.size(imgList) != 0) {
                                Intent intent = new Intent(FragmentHost.contextOf(OuterAccess.fragmentOf(this)),
                                        TujiActivity.class);
                                // listKey serves both as the field read from dataObj and as the
                                // name of the list placed on the Intent; textKey plays the same
                                // double role for the string below.
                                IntentLists.putList(intent, listKey, imgList);
                                _u6dfu6e5u6e0u6e5u6e1._ۣ۟ۤ۠ۧ(intent, textKey,
                                        Strings.valueOf(_u6dfu6e3u6e2u6dfu6e8._۟ۡ۠۟ۤ(dataObj, textKey)));
                                _u6dfu6e4u6e4u6e5u6e8._ۡۥۣ۟(FragmentHost.contextOf(OuterAccess.fragmentOf(this)),
                                        intent);
                                return;
                            }
                            // Both branches set context and toastText, so the shared toast after
                            // the if/else always has values to show.
                            context = FragmentHost.contextOf(OuterAccess.fragmentOf(this));
                            short[] messageTable = encodedTable();
                            int messageSeed = 0x1aa55c ^ resolveKey(Phase.value());
                            toastText = decodeByState(messageTable, 0x1aba25 ^ resolveKey(Index.current()),
                                    0x1ab62c ^ resolveKey(Tally.count()), messageSeed);
                        } else {
                            context = FragmentHost.contextOf(OuterAccess.fragmentOf(this));
                            short[] messageTable = encodedTable();
                            int messageSeed = 0x1abc88 ^ resolveKey(Stride.value());
                            toastText = decodeByUnscrambler(messageTable, 0x1aaafe ^ resolveKey(Beacon.signal()),
                                    0x6e2 ^ resolveKey(Shift.value()), messageSeed);
                        }
                        ToastQueue.prepare();
                        ToastDisplay.show(_u6dfu6e1u6e4u6e2u6e8._ۣۥۤ(context, toastText, 0, 3, true));
                    } catch (Exception ignored) {
                    }
                }

                // Only closes the loading dialog; no message is shown and the sheet, already
                // dismissed, does not come back.
                @Override
                public void onFailure(String url, String message) {
                    Views.dismiss(LoadingDialog.current());
                }
            };

            // Hands body, Endpoints.url(), the built content, RequestKey.get() and the callback to
            // one call; the callback's methods do the rest of the work.
            u6e5u6e3u6e4u6e7._ۡۡۤۡ(body, Endpoints.url(), content, RequestKey.get(), callback);
        }
    }

    /**
     * Casts owner to Home4Fragment and arg to View only inside the if, so a wrong type throws
     * ClassCastException only when the gate passes; here the gate needs Probe.state() above zero.
     */
    public static void dispatchSearchClick(Object owner, Object arg) {
        if (Probe.state() > 0) {
            ((Home4Fragment) owner).onSearchClick((View) arg);
        }
    }

    /**
     * Runs onBrowserClick only when InputText.state() is negative; zero or positive does nothing.
     */
    public static void dispatchBrowserClick(Object owner, Object arg) {
        if (InputText.state() < 0) {
            ((Home4Fragment) owner).onBrowserClick((View) arg);
        }
    }

    /**
     * Runs onVipVideoClick only when Latch.state() is above zero.
     */
    public static void dispatchVipVideoClick(Object owner, Object arg) {
        if (Latch.state() > 0) {
            ((Home4Fragment) owner).onVipVideoClick((View) arg);
        }
    }

    /**
     * Runs onMusicClick only when _u6e1u6e7u6e6u6df._ۢۥۦۥ() is negative.
     */
    public static void dispatchMusicClick(Object owner, Object arg) {
        if (_u6e1u6e7u6e6u6df._ۢۥۦۥ() < 0) {
            ((Home4Fragment) owner).onMusicClick((View) arg);
        }
    }

    /**
     * Runs onSettingsClick only when _u6e4u6e5u6e5u6e1._۟ۦۣۢۦ() is negative.
     */
    public static void dispatchFeedbackClick(Object owner, Object arg) {
        if (_u6e4u6e5u6e5u6e1._۟ۦۣۢۦ() < 0) {
            ((Home4Fragment) owner).onSettingsClick((View) arg);
        }
    }

    public static void dispatchCloseDialog(Object dialog, Object view) {
        // Needs no fragment; the gate needs _u6dfu6e4u6e6u6e6u6e4._۠ۢۡۥ() above zero.
        if (_u6dfu6e4u6e6u6e6u6e4._۠ۢۡۥ() > 0) {
            closeDialog((BottomSheetDialog) dialog, (View) view);
        }
    }

    public static void dispatchBottomSheet(Object owner, Object view) {
        // Runs showBottomSheetDialog when Cadence.value() is zero or negative, so zero counts as
        // passing here.
        if (Cadence.value() <= 0) {
            ((Home4Fragment) owner).showBottomSheetDialog((View) view);
        }
    }

    public static void dispatchAvatarClick(Object owner, Object arg) {
        // Runs onAvatarClick only when Balance.value() is above zero.
        if (Balance.value() > 0) {
            ((Home4Fragment) owner).onAvatarClick((View) arg);
        }
    }

    public static void dispatchClockClick(Object owner, Object arg) {
        // Runs onClockClick only when _u6dfu6e5u6e2u6e2u6e5._۟۟۠۟ۡ() is above zero.
        if (_u6dfu6e5u6e2u6e2u6e5._۟۟۠۟ۡ() > 0) {
            ((Home4Fragment) owner).onClockClick((View) arg);
        }
    }

    public static void dispatchRelativeClick(Object owner, Object arg) {
        // Runs onRelativeClick when Epoch.value() is zero or above.
        if (Epoch.value() >= 0) {
            ((Home4Fragment) owner).onRelativeClick((View) arg);
        }
    }

    public static void dispatchDayNewsClick(Object owner, Object arg) {
        // Runs onDayNewsClick only when EntityFlag.state() is negative.
        if (EntityFlag.state() < 0) {
            ((Home4Fragment) owner).onDayNewsClick((View) arg);
        }
    }

    public static void dispatchTextInputClick(Object owner, Object editText, Object view) {
        // Runs onTextFill when Gauge.reading() is zero or above.
        if (Gauge.reading() >= 0) {
            ((Home4Fragment) owner).onTextFill((TextInputEditText) editText, (View) view);
        }
    }

    public static void dispatchSubmit(Object owner, Object editText, Object dialog, Object view) {
        // Runs onSubmitClick only when _u6dfu6e6u6e8u6e4u6e6._۟ۥ۟ۨۦ() is negative; otherwise the
        // submit tap leaves the sheet and field untouched.
        if (_u6dfu6e6u6e8u6e4u6e6._۟ۥ۟ۨۦ() < 0) {
            ((Home4Fragment) owner).onSubmitClick((TextInputEditText) editText, (BottomSheetDialog) dialog, (View) view);
        }
    }

    // Turns a key object into a part of a view id; 0 while the guard value is not positive
    public static int resolveKey(Object key) {
        // Callers XOR the result into ids, so a zero return leaves the literal part unchanged,
        // since x ^ 0 == x.
        return _u6e7u6e1u6e3u6e8._۟ۡۡۥۡ() > 0 ? KeyHash.hashOf(key) : 0;
    }
}
