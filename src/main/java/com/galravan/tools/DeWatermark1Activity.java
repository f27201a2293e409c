package com.galravan.tools;

import common.ButtonClickListener;
import common.DeWatermarkListener;
import common.FabClickListener;
import common.HtmlConsumer;
import common.SpinClickListener;
import common.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.widget.KWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.just.agentweb.AgentWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import dialog.MessageDialog;

import disposables.DisposableSet;

import functionhelpers.Checks;
import functionhelpers.FunctionDefaults;

import functions.ActionFunction;
import functions.ConsumerFunction;

import operators.CreateStream;
import operators.ObserveOnStream;
import operators.SubscribeOnStream;
import operators.UnboundedRequest;

import parsecallback.ParseCallback;

import parser.ParserEntry;
import parser.ParserFactory;
import parser.ParserRegistry;
import parser.VideoParser;

import parseresult.ParseResult;

import reactive.Emitter;
import reactive.Scheduler;
import reactive.Stream;

import reactiveui.UiSchedulers;

import schedulers.BackgroundSchedulers;

import statusbar.StatusBarConfig;

import subscribers.CallbackSubscriber;

import util.AppUtils;
import util.UrlUtils;

public class DeWatermark1Activity extends AppCompatActivity {

    private HashMap<String, Object> map = new HashMap<>();
    private final DisposableSet compositeDisposable = new DisposableSet();
    private final ParserFactory parserFactory = new ParserFactory();
    private VideoParser mParser;
    @BindView
    public ViewGroup root;
    @BindView
    public Toolbar toolbar;
    @BindView
    public TextInputLayout textInputLayout;
    @BindView
    public TextInputEditText textInputEditText;
    @BindView
    public ExtendedFloatingActionButton fab;
    @BindView
    public LinearLayout linear1;
    @BindView
    public com.galravan.tools.widget.KWebView webView;
    @BindView
    public MaterialButton button1;
    @BindView
    public MaterialButton button2;
    public AgentWeb mAgentWeb;
    @BindView
    public com.google.android.material.card.MaterialCardView web;
    public String video_url = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.compositeDisposable.clear();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427393);
        ButterKnife.bind(this);
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(2131034153);
        statusBarConfig.navigationBarColor(2131034154);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        this.toolbar.setTitle(getString(2131624292));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new ButtonClickListener(this, 0));
        this.mAgentWeb = AgentWeb.with(this).setAgentWebParent(this.web, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor(StringDecoder.decode(""))).createAgentWeb().ready().go(null);
        this.mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        this.webView.setHtmlCallback(new DeWatermarkListener(this));
        this.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                DeWatermark1Activity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        this.fab.setOnClickListener(new SpinClickListener(this));
        this.button1.setOnClickListener(new ButtonClickListener(this, 1));
        this.button2.setOnClickListener(new FabClickListener(this));
    }

    public static void onShareClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.shareVideo(view);
    }

    private void shareVideo(View view) {
        try {
            AppUtils.downloadFile(this, getString(2131624173), getString(2131624425), this.video_url, StringDecoder.decode(""), StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""));
        } catch (Exception ignored) {
        }
    }

    public static void onCopyClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.copyVideoUrl(view);
    }

    private void copyVideoUrl(View view) {
        try {
            ((ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), this.video_url));
            MessageDialog dialog = MessageDialog.create((Activity) view.getContext());
            dialog.setTitle(2131624245);
            dialog.setMessage(2131624269);
            dialog.setBackgroundColor(getResources().getColor(2131034352));
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    public static void onParseClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.parseInput(view);
    }

    private void parseInput(View view) {
        if (!TextUtils.isEmpty(this.textInputEditText.getText())) {
            AppUtils.showLoading(this);
            String input = UrlUtils.extractUrl(String.valueOf(this.textInputEditText.getText()));
            // The first registered parser whose domain occurs in the input is used
            VideoParser videoParser = null;
            for (ParserEntry entry : ParserRegistry.ENTRIES) {
                if (input.contains(entry.domain == null ? "" : entry.domain)) {
                    videoParser = entry.parser;
                    break;
                }
            }
            this.mParser = videoParser;
            this.compositeDisposable.clear();
            DisposableSet disposables = this.compositeDisposable;
            DeWatermarkListener source = new DeWatermarkListener(input);
            int defaultBufferSize = Stream.BUFFER_SIZE;
            CreateStream createStream = new CreateStream<>(source, 3);
            // Results are delivered on the UI thread, the work runs on a background scheduler
            Scheduler mainScheduler = UiSchedulers.mainThread();
            int bufferSize = Stream.BUFFER_SIZE;
            Checks.verifyPositive(bufferSize, "bufferSize");
            ObserveOnStream observeOnStream = new ObserveOnStream<>(createStream, mainScheduler, false, bufferSize);
            Scheduler ioScheduler = BackgroundSchedulers.IO;
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            boolean nonScheduledRequests = !((Object) observeOnStream instanceof CreateStream);
            Stream stream = new SubscribeOnStream<>(observeOnStream, ioScheduler, nonScheduledRequests);
            HtmlConsumer htmlConsumer = new HtmlConsumer(this);
            ConsumerFunction onError = FunctionDefaults.ON_ERROR_MISSING;
            ActionFunction onComplete = FunctionDefaults.EMPTY_ACTION;
            CallbackSubscriber subscriber = new CallbackSubscriber<>(htmlConsumer, onError, onComplete, UnboundedRequest.INSTANCE);
            stream.subscribe(subscriber);
            disposables.add(subscriber);
            return;
        }
        this.textInputLayout.setError(getString(2131624469));
        this.textInputLayout.setErrorEnabled(true);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void openUrl(DeWatermark1Activity deWatermark1Activity, String str) {
        deWatermark1Activity.loadUrlInWebView(str);
    }

    public static void onBackClick(DeWatermark1Activity deWatermark1Activity, View view) {
        deWatermark1Activity.goBack(view);
    }

    public static boolean parseUrl(DeWatermark1Activity deWatermark1Activity, String str) {
        return deWatermark1Activity.parseWithParser(str);
    }

    private boolean parseWithParser(String str) {
        return this.mParser.parse(str, new ParseCallback() {

            public void onResult(ParseResult result) {
                DeWatermark1Activity.this.runOnUiThread(new androidx.constraintlayout.motion.widget.OooO00o_2(this, result));
            }
        });
    }

    private void loadUrlInWebView(String url) {
        this.webView.loadUrl(url);
    }

    public static void emitUrl(String url, Emitter emitter) {
        emitParsedUrl(url, emitter);
    }

    private static void emitParsedUrl(String url, Emitter emitter) {
        emitter.onNext(UrlUtils.resolveUrl(url));
        emitter.onComplete();
    }
}
