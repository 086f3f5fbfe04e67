/*
 * Static pass-throughs that forward each call unchanged to the matching WebView method. This gives
 * one place for setting the client and for every loading call. The private constructor prevents
 * instances.
 */
package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class ObjectIdGenerators {
    private ObjectIdGenerators() {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void loadData(WebView webView, String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    /**
     * Per the Android API, baseUrl resolves relative links inside data and historyUrl becomes the
     * history entry.
     */
    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public static void postUrl(WebView webView, String url, byte[] postData) {
        webView.postUrl(url, postData);
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
