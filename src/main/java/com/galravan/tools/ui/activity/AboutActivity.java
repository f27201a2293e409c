/*
 * Shows a screen with a toolbar titled 关于我们 and a text view giving the app's version name.
 * onCreate inflates the layout, binds toolbar and root with ButterKnife and styles the system bars
 * with ImmersionBar. It also routes the toolbar's navigation icon through onBackClick to
 * onBackPressed.
 */
package com.galravan.tools.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import app.util.AppInfo;

import com.gyf.immersionbar.ImmersionBar;

public class AboutActivity extends AppCompatActivity
{

    @BindView(2131297111)
    public Toolbar toolbar;


    @BindView(2131296914)
    public ViewGroup root;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131492910);
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099699);
        bar.navigationBarColor(2131099702);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle("关于我们");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // The version view is not a bound field, so it is looked up directly after setContentView;
        // its text is "V " followed by whatever AppInfo.getVersionName returns for this context.
        AppCompatTextView version = findViewById(2131297189);
        version.setText(new StringBuilder().append("V ").append(AppInfo.getVersionName(this)).toString());

    }


    private void onBackClick(View _view)
    {
        onBackPressed();
    }

    public static void onBackClick(AboutActivity activity, View view) {
        activity.onBackClick(view);
    }

}
