/*
 * Relays web vitals measured inside a WebView to a WebVitalsListener. attach registers this object
 * as a JavaScript interface under VITALS_BRIDGE_NAME. inject stores the delegate and runs SCRIPT,
 * whose handlers call the bridge methods, which forward CLS, FID and LCP values to the delegate.
 * Both steps act only when JavaScript is enabled and the SDK version is at least 26.
 */
package o;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebVitalsBridge implements WebVitalsListener {
    /**
     * Adds a script element to the page head. Once it loads, it registers handlers with
     * reportAllChanges for CLS, FID and LCP, each passing the value to the bridge object.
     */
    private static final String SCRIPT = "(function() {\n    var script = document.createElement('script');\n    script.src = 'https://unpkg.com/web-vitals/dist/web-vitals.iife.js';\n    script.onload = function() {\n        webVitals.onCLS(\n            function(vital) {\n                IBGVitals.onCls(vital.value);\n            }, {\n                reportAllChanges: true\n            });\n        webVitals.onFID(function(vital) {\n            IBGVitals.onFid(vital.value);\n        }, {\n            reportAllChanges: true\n        });\n        webVitals.onLCP(function(vital) {\n            IBGVitals.onLCP(vital.value);\n        }, {\n            reportAllChanges: true\n        });\n    };\n    document.head.appendChild(script);\n})();";
    private static final String VITALS_BRIDGE_NAME = "IBGVitals";
    public static final PrivateConstructorHolder Companion = new PrivateConstructorHolder();
    /**
     * Set only by inject. Until then, values arriving through the bridge are dropped.
     */
    private WebVitalsListener delegate;

    public static final class PrivateConstructorHolder {
        private PrivateConstructorHolder() {
        }
    }

    /**
     * Returns true only when the interface was registered, so callers can tell whether the
     * conditions held.
     */
    public final boolean attach(WebView webView) {
        Preconditions.checkNotNull(webView, "");
        if (webView.getSettings().getJavaScriptEnabled() && DeviceInfo.getSdkVersion() >= 26) {
            webView.addJavascriptInterface(this, VITALS_BRIDGE_NAME);
            return true;
        }
        return false;
    }

    /**
     * When JavaScript is off or the SDK is below 26, neither the delegate nor the script is
     * applied, and nothing is reported.
     */
    public final void inject(WebView webView, WebVitalsListener delegate) {
        Preconditions.checkNotNull(webView, "");
        Preconditions.checkNotNull(delegate, "");
        if (webView.getSettings().getJavaScriptEnabled() && DeviceInfo.getSdkVersion() >= 26) {
            this.delegate = delegate;
            webView.evaluateJavascript(SCRIPT, null);
        }
    }

    @Override
    @JavascriptInterface
    public void onCls(double cls) {
        // Bridge methods are invoked from the WebView's own thread, so the field is read once into
        // a local before the null check and the call.
        WebVitalsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onCls(cls);
        }
    }

    @Override
    @JavascriptInterface
    public void onFid(double fid) {
        WebVitalsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onFid(fid);
        }
    }

    @Override
    @JavascriptInterface
    public void onLCP(double lcp) {
        WebVitalsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onLCP(lcp);
        }
    }
}
