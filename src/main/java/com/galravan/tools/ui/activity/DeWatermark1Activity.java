/*
 * Resolves a pasted share link into a video address and lets the user preview, copy or download
 * it. Tapping the fab runs parseInput, which picks a VideoParser from ParserRegistry by domain,
 * resolves the URL on an io thread and loads the result into the KWebView. That view's HTML
 * callback is a MultiCallback holding this activity. parseHtml hands HTML to the chosen parser.
 * showResult then stores video_url, reveals the card and linear1, and loads the address in the
 * AgentWeb view. compositeDisposable holds at most the latest resolve.
 */
package com.galravan.tools.ui.activity;

import app.listeners3.MultiCallback;
import app.util.DialogHelper;
import common.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.KWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.just.agentweb.AgentWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import parsecallback.ParseCallback;

import parser.ParserEntry;
import parser.ParserFactory;
import parser.ParserRegistry;
import parser.VideoParser;

import parseresult.ParseResult;

import util.UrlUtils;

public class DeWatermark1Activity extends AppCompatActivity {

    private HashMap<String, Object> map = new HashMap<>();
    /**
     * parseInput clears this before each new resolve, and onDestroy clears it so a pending result
     * is not delivered to a finished screen.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ParserFactory parserFactory = new ParserFactory();
    /**
     * Set by parseInput and read by parseWithParser; it is null until a parse starts, and stays
     * null when no registry entry matches the input.
     */
    private VideoParser mParser;
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.fab)
    public ExtendedFloatingActionButton fab;
    @BindView(R.id.linear1)
    public LinearLayout linear1;
    @BindView(R.id.webView)
    public KWebView webView;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    public AgentWeb mAgentWeb;
    @BindView(R.id.web)
    public com.google.android.material.card.MaterialCardView web;
    /**
     * Written only by showResult on a result without an error; read by copyVideoUrl, shareVideo
     * and the preview load.
     */
    public String video_url = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending subscription, so the io-thread resolve cannot reach
        // loadPath after the activity is gone.
        this.compositeDisposable.clear();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_watermark1);
        ButterKnife.bind(this);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.background);
        statusBarConfig.navigationBarColor(R.color.navigation_bar_light);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        this.toolbar.setTitle(getString(R.string.watermark1));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(view -> handleClick(this, view));
        // The AgentWeb view is attached inside the web card with MATCH_PARENT (-1) width and
        // height; showResult later loads the video address into it.
        this.mAgentWeb = AgentWeb.with(this).setAgentWebParent(this.web, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).createAgentWeb().ready().go(null);
        // 2 is View.OVER_SCROLL_NEVER, which turns off over-scroll effects on that web view.
        this.mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        this.webView.setHtmlCallback(new MultiCallback(this));
        this.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the error that parseInput shows for an empty field.
                DeWatermark1Activity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        this.fab.setOnClickListener(view -> onViewClick(this, view));
        this.button1.setOnClickListener(view -> onSelectClick(this, view));
        this.button2.setOnClickListener(view -> onSaveClick(this, view));
    }

    public static void onSaveClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.shareVideo(view);
    }

    /**
     * Every failure here is swallowed with no message, including the IllegalArgumentException that
     * DownloadManager.Request throws for a URI that is not http or https. The file name is the
     * current time, formatted by SimpleDateFormat, placed between two decoded parts.
     */
    private void shareVideo(View view) {
        try {
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(this.video_url)).setTitle(getString(R.string.app_name)).setDescription(getString(R.string.string18)).setDestinationInExternalPublicDir(StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode("")));
        } catch (Exception ignored) {
        }
    }

    public static void onSelectClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.copyVideoUrl(view);
    }

    private void copyVideoUrl(View view) {
        // The clipboard write and the confirmation dialog share one try, so if the write throws,
        // no dialog appears and nothing is reported. The view's context must be an Activity for
        // the cast.
        try {
            ((ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), this.video_url));
            MessageDialog dialog = MessageDialog.create((Activity) view.getContext());
            dialog.setTitle(R.string.text_code);
            dialog.setText(R.string.copied_to_clipboard);
            dialog.setBackgroundColor(getResources().getColor(R.color.secondary));
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    public static void onViewClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.parseInput(view);
    }

    private void parseInput(View view) {
        // An empty field skips to the error below; the return after the subscription keeps a
        // started parse from reaching it.
        if (!TextUtils.isEmpty(this.textInputEditText.getText())) {
            DialogHelper.showLoadingDialog(this);
            String input = UrlUtils.extractUrl(String.valueOf(this.textInputEditText.getText()));
            // The first registered parser whose domain occurs in the input is used
            VideoParser videoParser = null;
            for (ParserEntry entry : ParserRegistry.ENTRIES) {
                // A null domain is compared as the empty string, which every input contains, so
                // such an entry matches whatever reaches it.
                if (input.contains(entry.domain == null ? "" : entry.domain)) {
                    videoParser = entry.parser;
                    break;
                }
            }
            this.mParser = videoParser;
            // Clearing first disposes a resolve still running from an earlier tap, so only the
            // newest input can reach loadPath.
            this.compositeDisposable.clear();
            CompositeDisposable disposables = this.compositeDisposable;
            // Results are delivered on the UI thread, the work runs on a background scheduler
            Scheduler mainScheduler = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
            // Flowable.create routes anything emitUrl throws, such as the IOException from
            // resolveUrl, to the error consumer. That consumer closes the loading dialog and shows
            // the message.
            Disposable subscriber = Flowable.<String>create(emitter -> emitUrl(input, emitter), BackpressureStrategy.BUFFER)
                    .observeOn(mainScheduler).subscribeOn(Schedulers.io()).subscribe(url -> loadPath(this, url), error -> {
                        DialogHelper.currentDialog.dismiss();
                        MessageDialog dialog = MessageDialog.create(this);
                        dialog.setTitle(R.string.parse_failed);
                        dialog.setText(error.getMessage() == null ? "" : error.getMessage());
                        dialog.setBackgroundColor(getResources().getColor(R.color.success_color));
                        dialog.show();
                    });
            disposables.add(subscriber);
            return;
        }
        this.textInputLayout.setError(getString(R.string.error1));
        this.textInputLayout.setErrorEnabled(true);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void loadPath(DeWatermark1Activity deWatermark1Activity, String str) {
        deWatermark1Activity.loadUrlInWebView(str);
    }

    public static void handleClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.goBack(view);
    }

    /**
     * Static entry for page HTML; it returns the parser's boolean unchanged and needs parseInput
     * to have set mParser first, or the call throws NullPointerException.
     */
    public static boolean parseHtml(DeWatermark1Activity deWatermark1Activity, String str) {
        return deWatermark1Activity.parseWithParser(str);
    }

    private boolean parseWithParser(String str) {
        // Inside this class, the simple name ParseCallback means the nested abstract class below,
        // which shadows the import, so this anonymous callback also carries its activity field.
        return this.mParser.parse(str, new ParseCallback() {

            public void onResult(ParseResult result) {
                // runOnUiThread runs showResult at once when already on the UI thread and posts it
                // otherwise, so its view and dialog calls happen there.
                DeWatermark1Activity.this.runOnUiThread(() -> showResult(result));
            }
        });
    }

    /** The parse callback as the merged runnable sees it: it carries the screen it reports to. */
    public abstract class ParseCallback implements parsecallback.ParseCallback {
        public final DeWatermark1Activity activity = DeWatermark1Activity.this;
    }

    private void showResult(ParseResult result) {
        // The shared loading dialog is closed before the result is shown; a null message is shown as an empty string
        DialogHelper.currentDialog.dismiss();
        if (result.error != null) {
            MessageDialog dialog = MessageDialog.create(this);
            dialog.setTitle(R.string.parse_failed);
            dialog.setText(result.error.message == null ? "" : result.error.message);
            dialog.setBackgroundColor(getResources().getColor(R.color.success_color));
            dialog.show();
            return;
        }
        this.video_url = result.videoUrl;
        TransitionManager.beginDelayedTransition(this.root, new AutoTransition());
        // Both views become visible inside the delayed transition begun just above, so the change
        // animates.
        this.web.setVisibility(View.VISIBLE);
        this.linear1.setVisibility(View.VISIBLE);
        this.mAgentWeb.getWebCreator().getWebView().loadUrl(this.video_url);
    }

    private void loadUrlInWebView(String url) {
        this.webView.loadUrl(url);
    }

    /**
     * Static wrapper used as the Flowable source; it runs on the io scheduler chosen in
     * parseInput.
     */
    public static void emitUrl(String url, FlowableEmitter<String> emitter) throws java.io.IOException {
        emitParsedUrl(url, emitter);
    }

    private static void emitParsedUrl(String url, FlowableEmitter<String> emitter) throws java.io.IOException {
        // Exactly one resolved URL is emitted, then the stream completes; if resolveUrl throws,
        // neither happens and the exception ends the stream.
        emitter.onNext(UrlUtils.resolveUrl(url));
        emitter.onComplete();
    }
}
