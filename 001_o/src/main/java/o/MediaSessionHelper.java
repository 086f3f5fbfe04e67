/*
 * Casts an untyped object to MediaSession and sets its rating type.
 */
package o;

import android.media.session.MediaSession;

public class MediaSessionHelper {

    private MediaSessionHelper() {
    }

    public static void setRatingType(Object obj, int i) {
        ((MediaSession) obj).setRatingType(i);
    }
}
