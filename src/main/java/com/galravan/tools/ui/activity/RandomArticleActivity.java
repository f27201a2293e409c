/*
 * Fetches an article over HTTP and shows its title, subtitle and HTML content under a toolbar that
 * has back navigation and a refresh item. onCreate starts the first request, and choosing refresh
 * starts an identical one. Each request shows a loading dialog and sends the default WebView user
 * agent as a header. Its callback dismisses the dialog and cuts each field out of the response
 * text between two markers using DialogHelper.extractBetween. Request and parse failures end in a
 * short toast.
 */
package com.galravan.tools.ui.activity;

import app.session.TripleJoiner;
import common.StringDecoder;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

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
		setContentView(R.layout.activity_random_article);
		// Must follow setContentView so the bound fields exist before the toolbar and the
		// callbacks use them.
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.fitsSystemWindows(true);
		statusBar.statusBarColor(2131099699);
		statusBar.navigationBarColor(2131099702);
		statusBar.statusBarDarkFont(true);
		statusBar.init();
		toolbar.setTitle(getString(R.string.random_article));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(this::navigateBack);
		
		// No request is made while DialogHelper.isVpnActive reports true, and the views keep the
		// visibility they had.
		if (!DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			HttpRequest hp = HttpRequest.create(this, StringDecoder.decode(""));
			hp.addHeader(TripleJoiner.join(0, "", StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
			hp.callback = new callback.ResponseCallback() {
				@Override
				public void onResponse(String res, Exception e) {
					// Dismissed before any check, so the loading dialog closes on failure as well
					// as on success.
					DialogHelper.currentDialog.dismiss();
					if (e != null || res == null) {
						showLoadError();
						return;
					}
					try {
						// The transition starts before the visibility and text changes so that
						// AutoTransition animates them together inside root.
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						title.setVisibility(View.VISIBLE);
						subtitle.setVisibility(View.VISIBLE);
						content.setVisibility(View.VISIBLE);
						
						// Any exception thrown while extracting or trimming falls to the catch
						// below. The user then sees the error toast, while views already made
						// visible stay visible.
						title.setText(DialogHelper.extractBetween(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						subtitle.setText(DialogHelper.extractBetween(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						
						// The content piece is parsed as HTML, so its tags become text styling
						// instead of showing literally.
						content.setText(Html.fromHtml(DialogHelper.extractBetween(res, StringDecoder.decode(""), StringDecoder.decode(""))));
					} catch (Exception ex) {
						// Parse failures are reported to the user.
						showLoadError();
					}
				}
			};
			hp.execute();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.random_article_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is matched by its title text, not its id, so it only works while that text
		// equals the refresh string.
		if (item.getTitle().equals(getString(R.string.refresh)) && !DialogHelper.isVpnActive()) {
			DialogHelper.showLoadingDialog(this);
			HttpRequest hp = HttpRequest.create(this, StringDecoder.decode(""));
			hp.addHeader(TripleJoiner.join(0, "", StringDecoder.decode(""), ""), WebSettings.getDefaultUserAgent(this));
			hp.callback = new callback.ResponseCallback() {
				@Override
				public void onResponse(String res, Exception e) {
					DialogHelper.currentDialog.dismiss();
					if (e != null || res == null) {
						showLoadError();
						return;
					}
					try {
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						title.setVisibility(View.VISIBLE);
						subtitle.setVisibility(View.VISIBLE);
						content.setVisibility(View.VISIBLE);
						
						title.setText(DialogHelper.extractBetween(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						subtitle.setText(DialogHelper.extractBetween(res, StringDecoder.decode(""), StringDecoder.decode("")).trim());
						
						content.setText(Html.fromHtml(DialogHelper.extractBetween(res, StringDecoder.decode(""), StringDecoder.decode(""))));
					} catch (Exception ex) {
						// Parse failures are reported to the user.
						showLoadError();
					}
				}
			};
			hp.execute();
		}
		// Every selection, whether handled or not, returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Static entry point that sends a view click to navigateBack on the given instance.
	 */
	public static void onArticleClick(RandomArticleActivity instance, View v) {
		instance.navigateBack(v);
	}

	/**
	 * Used as the toolbar's navigation listener and behaves like the system back button.
	 */
	private void navigateBack(View v) {
		onBackPressed();
	}

	private void showLoadError() {
		Toast.makeText(this, R.string.load_failed_message, Toast.LENGTH_SHORT).show();
	}
}
