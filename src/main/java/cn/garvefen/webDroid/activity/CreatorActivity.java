package cn.garvefen.webDroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ZipUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.FlagHolder;
import app.session.AppPrefs;
import app.session.FileUtils;
import app.ui.listeners.TabPanel;
import app.ui.listeners.TabStyleCheckListener;
import app.util.StorageUtils;
import cn.garvefen.webDroid.R;
import cn.garvefen.webDroid.adapter.TabListRVAdapter;
import cn.garvefen.webDroid.model.Config;
import dialog.MessageDialog;

/**
 * 网页生成APP: name, address and tabs of a web app, packed into the template APK that ApkInitTask unzipped. The
 * create button waits for that task (its FlagHolder event, or the stored first-run flag).
 */
public class CreatorActivity extends AppCompatActivity {
    public TextInputEditText nameInput;
    public TextInputEditText urlInput;
    public MaterialButton createButton;
    public TabPanel tabPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creator);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("网页生成APP");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        nameInput = findViewById(R.id.creator_name);
        urlInput = findViewById(R.id.creator_url);
        createButton = findViewById(R.id.creator_create);
        RecyclerView tabList = findViewById(R.id.creator_tab_list);
        tabList.setLayoutManager(new LinearLayoutManager(this));
        tabPanel = new TabPanel(tabList, new TabListRVAdapter());
        ((RadioGroup) findViewById(R.id.creator_tab_style)).setOnCheckedChangeListener(new TabStyleCheckListener(tabPanel));
        findViewById(R.id.creator_add_tab).setOnClickListener(v -> {
            Config.Companion.getInstance().url = String.valueOf(urlInput.getText());
            tabPanel.tabController.addTabItem();
        });
        createButton.setOnClickListener(v -> onCreateClick());
        createButton.setEnabled(AppPrefs.getInstance().isEnabled(getString(R.string.app_is_first_run)));
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitResult(FlagHolder flag) {
        createButton.setEnabled(flag.enabled);
        if (!flag.enabled) {
            Toast.makeText(this, "初始化失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCreateClick() {
        String name = String.valueOf(nameInput.getText()).trim();
        String url = String.valueOf(urlInput.getText()).trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入应用名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Toast.makeText(this, "请输入正确的网址", Toast.LENGTH_SHORT).show();
            return;
        }
        Config config = Config.Companion.getInstance();
        config.appName = name;
        config.url = url;
        createButton.setEnabled(false);
        new Thread(() -> runCreateTask(this)).start();
    }

    /**
     * Writes the config (and the chosen icon) into the unzipped template and packs it as
     * output/<name>.apk. The APK is not signed: the key and signer are not part of this build.
     */
    public static void runCreateTask(CreatorActivity activity) {
        Config config = Config.Companion.getInstance();
        try {
            File assets = new File(StorageUtils.getUnzippedApkPath("assets"));
            assets.mkdirs();
            if (!TextUtils.isEmpty(config.appIcon)) {
                FileUtils.copyFile(config.appIcon, new File(assets, "icon.png").getPath());
            }
            try (FileOutputStream out = new FileOutputStream(new File(assets, "config.json"))) {
                out.write(new Gson().toJson(config).getBytes(StandardCharsets.UTF_8));
            }
            File apk = new File(StorageUtils.getExternalPath("output"), config.appName + ".apk");
            apk.getParentFile().mkdirs();
            if (!ZipUtils.zipFiles(Arrays.asList(new File(StorageUtils.getUnzippedApkDir()).listFiles()), apk)) {
                throw new IOException("zip failed");
            }
            activity.runOnUiThread(() -> {
                activity.createButton.setEnabled(true);
                MessageDialog.create(activity).setTitle("生成成功").setText(apk.getPath()).show();
            });
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                activity.createButton.setEnabled(true);
                Toast.makeText(activity, "生成失败", Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
