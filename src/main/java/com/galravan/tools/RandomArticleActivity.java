package com.galravan.tools;

import common.ActivityClickListener;
import common.ParamBuilder;
import common.StringDecoder;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import utils.AppUtils;

public class RandomArticleActivity extends AppCompatActivity  {
	
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.title)
	public TextView title;
	@BindView(R.id.subtitle)
	public TextView subtitle;
	@BindView(R.id.content)
	public TextView content;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427449);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent(true);
		statusBar.setStatusBarColor(2131034153);
		statusBar.setNavigationBarColor(2131034154);
		statusBar.setDarkFont(true);
		statusBar.apply();
		toolbar.setTitle(getString(2131624518));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new ActivityClickListener(this));
		
		if (!AppUtils.hasCachedData()) {
			AppUtils.showLoading(this);
			HttpRequest hp = HttpRequest.create(this, StringDecoder.decode(""));
			hp.send(ParamBuilder.build("", hp, StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
			hp.callback = new callbacks.ResponseCallback() {
				@Override
				public void onResponse(String res, Exception e) {
					AppUtils.loadingDialog.dismiss();
					try {
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						title.setVisibility(View.VISIBLE);
						subtitle.setVisibility(View.VISIBLE);
						content.setVisibility(View.VISIBLE);
						
						title.setText(AppUtils.extractText(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						subtitle.setText(AppUtils.extractText(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						
						content.setText(Html.fromHtml(AppUtils.extractText(res, StringDecoder.decode(""), StringDecoder.decode(""))));
					} catch (Exception ex) {
						// Parse failures are ignored.
					}
				}
			};
			hp.execute();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131492871, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getTitle().equals(getString(2131624196)) && !AppUtils.hasCachedData()) {
			AppUtils.showLoading(this);
			HttpRequest hp = HttpRequest.create(this, StringDecoder.decode(""));
			hp.send(ParamBuilder.build("", hp, StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
			hp.callback = new callbacks.ResponseCallback() {
				@Override
				public void onResponse(String res, Exception e) {
					AppUtils.loadingDialog.dismiss();
					try {
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						title.setVisibility(View.VISIBLE);
						subtitle.setVisibility(View.VISIBLE);
						content.setVisibility(View.VISIBLE);
						
						title.setText(AppUtils.extractText(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						subtitle.setText(AppUtils.extractText(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						
						content.setText(Html.fromHtml(AppUtils.extractText(res, StringDecoder.decode(""), StringDecoder.decode(""))));
					} catch (Exception ex) {
						// Parse failures are ignored.
					}
				}
			};
			hp.execute();
		}
		return super.onOptionsItemSelected(item);
	}
	
	public static void onNavigationClick(RandomArticleActivity instance, View v) {
		instance.navigateBack(v);
	}

	private void navigateBack(View v) {
		onBackPressed();
	}
}
