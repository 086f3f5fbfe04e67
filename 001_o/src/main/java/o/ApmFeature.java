/*
 * Source-only annotation carrying the feature key "screen_loading", exposed as a plain constant
 * and again through a Companion singleton.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Both the Kotlin and the Java retention are SOURCE, so the annotation is dropped after
 * compilation.
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface ApmFeature {
    public static final Companion companion = Companion.INSTANCE;
    public static final String screenLoading = "screen_loading";

    final class Companion {
        public static final String SCREEN_LOADING = "screen_loading";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
