package com.galravan.tools.dome;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import o00OO.OooOO0_2;

/**
 * Screen with only a toolbar and a root container. The toolbar's navigation icon acts as back.
 */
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
        // Must follow setContentView, because the bound views come from that layout. Until this
        // runs, toolbar and root are null.
        ButterKnife.bind(this);

        OooOO0_2 bar = OooOO0_2.OooOo00(this);
        bar.OooO0o0(true);
        bar.OooOOOo(2131099699);
        bar.OooOO0O(2131099702);
        bar.OooO0O0(true);
        bar.OooO0oo();

        toolbar.setTitle(getString(2131689951));
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is installed, so setSupportActionBar must run
        // first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);

    }


    private void onBackClick(View _view)
    {
        onBackPressed();
    }

}
