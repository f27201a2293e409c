/*
 * Shows a screen holding only a toolbar. onCreate inflates the layout, lets ButterKnife fill the
 * bound toolbar and root fields, and styles the system bars with ImmersionBar. It then installs
 * the toolbar as the action bar, and its navigation icon leads through onBackClick to
 * onBackPressed.
 */
package com.galravan.tools.dome;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import com.gyf.immersionbar.ImmersionBar;

public class DomeActivity extends AppCompatActivity
{

    @BindView(2131297111)
    public Toolbar toolbar;


    @BindView(2131296914)
    public ViewGroup root;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131492934);
        // Binding has to follow setContentView, since the @BindView fields are looked up in the
        // view tree it just inflated; called earlier it would find no views.
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099699);
        bar.navigationBarColor(2131099702);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle(getString(2131689951));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);

    }


    private void onBackClick(View _view)
    {
        onBackPressed();
    }

    public static void onBackClick(DomeActivity activity, View view) {
        activity.onBackClick(view);
    }

}
