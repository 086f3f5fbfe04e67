/*
 * Hosts a WebView sign-on page whose URL, user region and user name or WWID come from intent
 * extras. onCreate reads the extras before initializeLayoutVariables, because that method loads
 * the URL right away. setListener runs afterwards because it needs the WebView and header views to
 * be assigned. Page progress shows and hides a modal CustomProgressDialog, and a WebBridge object
 * is exposed to page scripts. The header back control finishes the activity, and the help control
 * opens an external page.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.uihelper.customview.CustomProgressDialog;

import o.WebBridge;

public class B1gSignOnChinaActivity extends GuidanzBaseActivity<IModelDataOM> implements IOpenActivityObserver {

	WebView webView;
	/**
	 * Defaults to empty strings, so any missing extra leaves its value as "" rather than null.
	 */
	protected String url = "",userNameOrWWID = "",userRegion = "";
	protected Bundle bundle;
	private RelativeLayout imgtxtvwb1h2back,imgtxtvwb1h1gethelp;
	View view;

	@Override
	protected boolean hasOptionsMenu() {
		return false;
	}

	@Override
	protected void configureChyronTabs() {

	}

	@Override
	protected boolean hasChyron() {
		return false;
	}

	@Override
	protected boolean hasBackButton() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		view = getLayoutInflater().inflate(R.layout.activity_b1g_sign_on_china,null);
		setView(view);
		setOpenActivity(this);
		initialize();
		getBundleData();
		initializeLayoutVariables();
		setListener();
		actionBar.hide();
	}

	/**
	 * Each extra is copied only if its key is present, keeping the empty-string defaults
	 * otherwise.
	 */
	private void getBundleData() {

		bundle=getIntent().getExtras();

		if(bundle!=null)
		{
			if (bundle.containsKey(IDMArgsConstants.URL)) {
				url=bundle.getString(IDMArgsConstants.URL);
			}
			if (bundle.containsKey(IDMArgsConstants.USER_REGION)) {
				userRegion=bundle.getString(IDMArgsConstants.USER_REGION);
			}
			if (bundle.containsKey(IDMArgsConstants.USER_NAME_OR_WWID)) {
				userNameOrWWID=bundle.getString(IDMArgsConstants.USER_NAME_OR_WWID);
			}
		}
	}


	private void initializeLayoutVariables() {

		webView=(WebView)findViewById(R.id.wvloadChinaURL);
		imgtxtvwb1h2back=(RelativeLayout) findViewById(R.id.imgtxtvw_b1h1_Back);
		imgtxtvwb1h1gethelp=(RelativeLayout) findViewById(R.id.imgtxtvw_b1h1_gethelp);

		WebSettings webSettings = webView.getSettings();
		webSettings.setMediaPlaybackRequiresUserGesture(false);
		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowContentAccess(true);
		// LOAD_NO_CACHE makes every load go to the network, so the sign-on page is never served
		// from cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Enable zooming in web view
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setSupportZoom(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		// Zooming out the website.
		webSettings.setUseWideViewPort(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

       	// Any progress below 100 calls showDelayIndicatorForIAM again with a blank message, and
       	// reaching 100 hides the dialog. This keeps it on screen for the whole load.
       	webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(final WebView wView, final int progress) {
				if (progress == 100) {
					hideDelayIndicatorForIAM();
				} else {
					showDelayIndicatorForIAM("");
				}
			}
		});
		// Scripts on the loaded page can call the WebBridge methods through a global object named
		// "BackToApp".
		webView.addJavascriptInterface(new WebBridge(),
				"BackToApp");

		// If the URL extra was absent, this loads the empty-string default.
		webView.loadUrl(url);

	}

	public void setListener(){

		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request)
			{
				return super.shouldOverrideUrlLoading(view, request);
			}
			@Override
			public void onPageFinished(final WebView view, final String url)
			{
				String localPath = "";

				// For a goBack.html address, takes the text after the last "value=". For example,
				// "x/goBack.html?value=abc" gives "abc".
				if (url.contains("goBack.html"))
				{

					localPath = url;
					int beginIndex = localPath.lastIndexOf("value=") + "value=".length();
					localPath = localPath.substring(beginIndex);


				}else if (url.contains("login.html"))
				{

				}


				super.onPageFinished(view, url);
			}
		});


		imgtxtvwb1h2back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		imgtxtvwb1h1gethelp.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				goToUrl("https://www.vendor.example/support/service-tools-support/app-support");
			}
		});

	}


	private void goToUrl (String url) {
		Uri uri = Uri.parse(url);
		Intent intent =new Intent(Intent.ACTION_VIEW, uri) ;
		startActivity(intent);
	}



	/**
	 * Does nothing when no dialog has been created or it is not showing. An
	 * IllegalArgumentException from dismiss is swallowed so a late progress callback cannot crash
	 * the activity.
	 */
	public void hideDelayIndicatorForIAM() {
		try {
			if (customProgressDialog != null) {
				if (customProgressDialog.isShowing()) {
					customProgressDialog.dismiss();
				}
			}
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Lazily creates one dialog and reuses it, making it non-cancelable so it stays up until
	 * progress reaches 100.
	 */
	public void showDelayIndicatorForIAM(String msg) {
		if (customProgressDialog == null) {
			customProgressDialog = new CustomProgressDialog(
					this);
		}

		customProgressDialog.setMessage(msg);
		customProgressDialog.setCancelable(false);
		customProgressDialog.show();


	}


}
