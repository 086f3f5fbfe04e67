/*
 * Callback contract for WebView page and network events. Every callback carries a long context
 * identifier, the WebView and a CallbackHandle. It covers page closing, destruction and start, URL
 * changes and loading, headers and POST bodies, resource requests, responses and errors, and
 * whether a request was handled.
 */
package o;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

public interface WebViewListener {
    void onPageClosed(long contextIdentifier, WebView view, CallbackHandle handle);

    void onPageDestroyed(long contextIdentifier, WebView view, CallbackHandle handle);

    void onUrlChanged(long contextIdentifier, WebView view, String url, CallbackHandle handle);

    void onUrlLoading(long contextIdentifier, WebView view, String url, CallbackHandle handle);

    /**
     * headers is a raw Map, so the compiler checks neither its key nor its value types.
     */
    void onHeaders(long contextIdentifier, WebView view, String url, Map headers, CallbackHandle handle);

    void onPostData(long contextIdentifier, WebView view, String url, byte[] postData, CallbackHandle handle);

    void onPageStarted(long contextIdentifier, WebView view, String url, Bitmap favicon, CallbackHandle handle);

    void onReceivedError(long contextIdentifier, WebView view, WebResourceRequest request, WebResourceError error, CallbackHandle handle);

    void onRequest(long contextIdentifier, WebView view, WebResourceRequest request, CallbackHandle handle);

    void onResponse(long contextIdentifier, WebView view, WebResourceRequest request, WebResourceResponse response, CallbackHandle handle);

    void onRequestHandled(long contextIdentifier, WebView view, WebResourceRequest request, boolean handled, CallbackHandle handle);
}
