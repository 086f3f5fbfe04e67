/*
 * Groups string keys, most of them under the com.google.android.gms namespace, for an error code,
 * image loading, network choice, priority, a result receiver and a URI.
 */
package o;

public final class GmsExtras {
    public static final String ERROR_CODE = "gms_error_code";
    public static final String LOAD_IMAGE = "com.google.android.gms.common.images.LOAD_IMAGE";
    public static final String NETWORK_TO_USE = "networkToUse";
    public static final String PRIORITY = "com.google.android.gms.extras.priority";
    public static final String RESULT_RECEIVER = "com.google.android.gms.extras.resultReceiver";
    public static final String URI = "com.google.android.gms.extras.uri";
}
