/*
 * Carries a title, uri and screen name between screens as a Bundle. toBundle writes the three
 * strings under fixed keys, and Creator.fromBundle reads them back under the same keys. A missing
 * key becomes an empty string, so the constructor's non-null checks always pass on that path. The
 * static fromBundle delegates to the shared CREATOR.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class ScreenArgs {
    public static final Creator CREATOR = new Creator(null);
    private final String title;
    private final String uri;
    private final String screenName;

    public static final ScreenArgs fromBundle(Bundle bundle) {
        return CREATOR.fromBundle(bundle);
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("screen_name", this.screenName);
        bundle.putString("uri", this.uri);
        return bundle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUri() {
        return this.uri;
    }

    public ScreenArgs(String title, String uri, String screenName) {
        // Each argument must be non-null; a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter((Object)title, "");
        Intrinsics.checkNotNullParameter((Object)uri, "");
        Intrinsics.checkNotNullParameter((Object)screenName, "");
        this.title = title;
        this.uri = uri;
        this.screenName = screenName;
    }

    public static final class Creator {
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Creator(UtilityHolder marker) {
            this();
        }

        private Creator() {
        }

        public final ScreenArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "");
            // These keys must match the ones used in toBundle, or the values come back empty.
            String title = bundle.getString("title");
            String screenName = bundle.getString("screen_name");
            String uri = bundle.getString("uri");
            // An empty Bundle yields ScreenArgs("", "", "").
            if (title == null) {
                title = "";
            }
            Intrinsics.checkNotNullExpressionValue(title, "");
            if (uri == null) {
                uri = "";
            }
            Intrinsics.checkNotNullExpressionValue(uri, "");
            if (screenName == null) {
                screenName = "";
            }
            Intrinsics.checkNotNullExpressionValue(screenName, "");
            return new ScreenArgs(title, uri, screenName);
        }
    }
}
