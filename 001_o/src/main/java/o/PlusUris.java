/*
 * Builds a base URI and a derived URI with two path segments appended.
 */
package o;

import android.net.Uri;

public final class PlusUris {
    private static final Uri BASE_URI = Uri.parse("https://plus.google.com/");
    private static final Uri CIRCLES_FIND_URI = BASE_URI.buildUpon().appendPath("circles").appendPath("find").build();
}
