/*
 * WebView client that shows a progress bar while a page loads and hides it when loading finishes.
 * Web and mailto links are sent to other apps instead of loading inside the view. It also picks
 * which bundled EULA HTML asset to open, based on the current language code, the international
 * flag, and whether the theme is the light one. The constructor keeps only the progress bar and
 * the theme; the context and WebView arguments are not stored.
 */
package app;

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

public class EulaWebViewClient extends WebViewClient {
    private ProgressBar progressBar;
    /**
     * Compared with R.style.AppThemeLight to choose the LightMode variant of each asset. Any other
     * value selects the file without the LightMode suffix.
     */
    int theme;

    public EulaWebViewClient(Context context, ProgressBar progressBar, WebView webView, int theme) {
        this.progressBar = progressBar;
        this.theme = theme;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // The bar is shown again at the start of every navigation, and onPageFinished hides it.
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The superclass result is ignored; the branches below alone decide whether the WebView
        // loads the URL.
        super.shouldOverrideUrlLoading(webView, url);
        // Web links open in an external app through ACTION_VIEW. Returning true stops the WebView
        // from navigating to them itself.
        if (url != null && (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))) {
            webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
        } else if (url == null || !url.startsWith("mailto:")) {
            return false;
        } else {
            // The mailto recipient goes into EXTRA_EMAIL as a one-element array. The
            // message/rfc822 type targets apps that send email.
            MailTo parse = MailTo.parse(url);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{parse.getTo()});
            intent.setType("message/rfc822");
            webView.getContext().startActivity(intent);
            return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.progressBar.setVisibility(View.GONE);
        // Rendering switches to a software layer after every page that finishes loading, not only
        // the first.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    // Picks the localized EULA asset; the China variants are used when international is false.
    public String getEulaUrl(boolean international) {
        // The language code is read on each call and must be non-null, because hashCode is called
        // on it directly.
        String url;
        if (international) {
            String languageCode = LocaleSettings.getInstance().getLanguageCode();
            // 65535 is the largest char value and marks "no match"; a language not listed here
            // falls through to the default case.
            char languageIndex = 65535;
            // The hash picks a candidate and equals confirms it, so a different code with a
            // colliding hash stays unmatched. For example, "es" hashes to 101*31+115 = 3246, while
            // "de" hashes to 3201 and keeps the sentinel.
            switch (languageCode.hashCode()) {
                case 3246:
                    if (languageCode.equals("es")) {
                        languageIndex = 0;
                        break;
                    }
                    break;
                case 3276:
                    if (languageCode.equals("fr")) {
                        languageIndex = 1;
                        break;
                    }
                    break;
                case 3329:
                    if (languageCode.equals("hi")) {
                        languageIndex = 2;
                        break;
                    }
                    break;
                case 3886:
                    if (languageCode.equals("zh")) {
                        languageIndex = 3;
                        break;
                    }
                    break;
            }
            // For example, "fr" with the light theme gives EULA_fr_rcaLightMode.html, and "de"
            // with any other theme gives EULA.html.
            switch (languageIndex) {
                case 0:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_es_rusLightMode.html" : "file:///android_asset/html/EULA_es_rus.html";
                    break;
                case 1:
                    if (this.theme == R.style.AppThemeLight) {
                        url = "file:///android_asset/html/EULA_fr_rcaLightMode.html";
                        break;
                    } else {
                        url = "file:///android_asset/html/EULA_fr_rca.html";
                        break;
                    }
                case 2:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_hi_rinLightMode.html" : "file:///android_asset/html/EULA_hi_rin.html";
                    break;
                case 3:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_zh_rcnLightMode.html" : "file:///android_asset/html/EULA_zh_rcn.html";
                    break;
                default:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULALightMode.html" : "file:///android_asset/html/EULA.html";
                    break;
            }
        } else {
            // This branch uses the same language mapping but picks the EULA_China assets. An
            // unmatched code falls back to EULA_China.html or its LightMode variant.
            String languageCode2 = LocaleSettings.getInstance().getLanguageCode();
            char languageIndex2 = 65535;
            switch (languageCode2.hashCode()) {
                case 3246:
                    if (languageCode2.equals("es")) {
                        languageIndex2 = 0;
                        break;
                    }
                    break;
                case 3276:
                    if (languageCode2.equals("fr")) {
                        languageIndex2 = 1;
                        break;
                    }
                    break;
                case 3329:
                    if (languageCode2.equals("hi")) {
                        languageIndex2 = 2;
                        break;
                    }
                    break;
                case 3886:
                    if (languageCode2.equals("zh")) {
                        languageIndex2 = 3;
                        break;
                    }
                    break;
            }
            switch (languageIndex2) {
                case 0:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_es_rusLightMode.html" : "file:///android_asset/html/EULA_China_es_rus.html";
                    break;
                case 1:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_fr_rcaLightMode.html" : "file:///android_asset/html/EULA_China_fr_rca.html";
                    break;
                case 2:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_hi_rinLightMode.html" : "file:///android_asset/html/EULA_China_hi_rin.html";
                    break;
                case 3:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_China_zh_rcnLightMode.html" : "file:///android_asset/html/EULA_China_zh_rcn.html";
                    break;
                default:
                    url = this.theme == R.style.AppThemeLight ? "file:///android_asset/html/EULA_ChinaLightMode.html" : "file:///android_asset/html/EULA_China.html";
                    break;
            }
        }
        return url;
    }
}
