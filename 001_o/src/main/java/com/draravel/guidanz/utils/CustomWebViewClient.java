/*
 * WebView client that shows a progress bar while a page loads and hides it when loading finishes.
 * It sends http, https and mailto links to other apps instead of loading them in the view. It also
 * picks which bundled EULA asset page to show, based on a flag, the stored app language and
 * whether the theme passed at construction equals AppThemeLight.
 */
package com.draravel.guidanz.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.draravel.guidanz.R;

public class CustomWebViewClient extends WebViewClient {

    private Context mContext;
    private ProgressBar progress;
    /**
     * Style resource ID compared against R.style.AppThemeLight to choose between the light-mode
     * and default asset pages.
     */
    int theme;

    public CustomWebViewClient(Context context, ProgressBar progress, WebView webView, int theme) {
        this.mContext = context;
        this.progress = progress;
        this.theme = theme;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        super.shouldOverrideUrlLoading(view, url);

        if (url != null && (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))) {
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } else if (url != null && url.startsWith("mailto:")) {
            // Only the recipient is taken from the mailto link and placed in EXTRA_EMAIL as a
            // one-element array. The message/rfc822 type targets apps that handle email messages.
            MailTo mt = MailTo.parse(url);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
            i.setType("message/rfc822");
            view.getContext().startActivity(i);
            return true;
        } else {
            return false;
        }


    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progress.setVisibility(View.GONE);
        // The view is switched to software rendering after every finished load.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * Returns an asset URL, not file text. fType true uses the plain EULA set and false uses the
     * China set; within each set, es, fr, zh and hi have their own pages, and any other language
     * falls back to the default page. For example, fType false with language "fr" and a non-light
     * theme gives EULA_China_fr_rca.html. A null language throws NullPointerException from the
     * String switch.
     */
    public String readTextFromResource(boolean fType) {
        String filepath = "";
        if (fType) {
            switch (PreferenceHelper.getInstance().getAppLanguage()) {
                case "es":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_es_rusLightMode.html" : "file:///android_asset/html/EULA_es_rus.html";
                    break;
                case "fr":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_fr_rcaLightMode.html" : "file:///android_asset/html/EULA_fr_rca.html";
                    break;
                case "zh":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_zh_rcnLightMode.html" : "file:///android_asset/html/EULA_zh_rcn.html";
                    break;
                case "hi":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_hi_rinLightMode.html" : "file:///android_asset/html/EULA_hi_rin.html";
                    break;
                default:
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULALightMode.html" : "file:///android_asset/html/EULA.html";
                    break;
            }
        } else {
            switch (PreferenceHelper.getInstance().getAppLanguage()) {
                case "es":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_es_rusLightMode.html" : "file:///android_asset/html/EULA_China_es_rus.html";
                    break;
                case "fr":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_fr_rcaLightMode.html" : "file:///android_asset/html/EULA_China_fr_rca.html";
                    break;
                case "zh":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_zh_rcnLightMode.html" : "file:///android_asset/html/EULA_China_zh_rcn.html";
                    break;
                case "hi":
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_hi_rinLightMode.html" : "file:///android_asset/html/EULA_China_hi_rin.html";
                    break;
                default:
                    filepath = theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_ChinaLightMode.html" : "file:///android_asset/html/EULA_China.html";
                    break;
            }
        }

        return filepath;

    }


}
