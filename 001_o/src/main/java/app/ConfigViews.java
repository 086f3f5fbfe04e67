/*
 * Groups the three TextView references for status and the two paths so other code can pass them as
 * one object.
 */
package app;

import android.widget.TextView;

public class ConfigViews {
    TextView statusView;
    TextView nativeLibPathView;
    TextView pduApiInstallPathView;
}
