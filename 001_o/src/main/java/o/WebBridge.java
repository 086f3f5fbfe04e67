package o;

import android.webkit.JavascriptInterface;

/**
 * A bridge the allows the embedded html page to communicate with native java.  Using the
 * addJavascriptInterface method present in the Android API, we can expose any method with the
 * @JavascriptInterface annotation to javascript.
 */

public class WebBridge {

    /**
     * Exposed to javascript; does nothing.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void backToApp() {
        // Called on a WebView background thread, so any UI work added here must be posted to the
        // main thread.
        return;
    }
}
