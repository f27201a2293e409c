package com.galravan.tools.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 亲戚称呼计算: the user taps relations one after another (爸爸, then 妈妈 ...) and the screen names
 * that relative, looked up in the table R.array.relative_table ("chain=称呼" lines). The buttons are
 * made from R.array.relative_steps ("code=名称") into the root view.
 */
public class RelativeActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public TextView resultView;
    public final List<String> chain = new ArrayList<>();
    private final List<String> chainNames = new ArrayList<>();
    private final Map<String, String> table = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative);
        ButterKnife.bind(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.status_bar_color);
        immersionBar.navigationBarColor(R.color.navigation_bar_light);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        toolbar.setTitle(getString(R.string.relative));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        for (String line : getResources().getStringArray(R.array.relative_table)) {
            String[] kv = line.split("=", 2);
            table.put(kv[0], kv[1]);
        }
        resultView = new TextView(this);
        resultView.setTextSize(20);
        root.addView(resultView);
        for (String step : getResources().getStringArray(R.array.relative_steps)) {
            MaterialButton button = new MaterialButton(this);
            String[] kv = step.split("=", 2);
            button.setTag(kv[0]);
            button.setText(kv[1]);
            button.setOnClickListener(v -> onRelativeClick(this, v));
            root.addView(button);
        }
        showResult();
    }

    public static void onRelativeClick(RelativeActivity activity, View view) {
        activity.addStep((String) view.getTag(), ((TextView) view).getText().toString());
    }

    // the step "clear" empties the chain; any other step adds one relation to it
    private void addStep(String code, String name) {
        if ("clear".equals(code)) {
            chain.clear();
            chainNames.clear();
        } else {
            chain.add(code);
            chainNames.add(name);
        }
        showResult();
    }

    private void showResult() {
        StringBuilder text = new StringBuilder("我");
        for (String name : chainNames) {
            text.append("的").append(name);
        }
        if (!chain.isEmpty()) {
            String term = table.get(String.join(",", chain));
            text.append(" = ").append(term == null ? getString(R.string.relative_unknown) : term);
        }
        resultView.setText(text);
    }
}
