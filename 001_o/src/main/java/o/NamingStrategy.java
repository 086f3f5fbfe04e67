/*
 * Instance is a shared singleton and WithChecker carries a VisibilityChecker. The public
 * constructor ignores its marker argument, which both variants pass as null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamingStrategy {
    private NamingStrategy() {
    }

    public NamingStrategy(final UtilityHolder constructorMarker) {
        this();
    }

    public static final class Instance extends NamingStrategy {
        public static final Instance INSTANCE = new Instance();

        private Instance() {
            super(null);
        }
    }

    public static final class WithChecker extends NamingStrategy {
        private final VisibilityChecker visibilityChecker;

        public WithChecker(
            final VisibilityChecker visibilityChecker
        ) {
            super(null);
            // Throws at construction if the checker is null, so getVisibilityChecker never returns
            // null.
            Intrinsics.checkNotNull(visibilityChecker, "");
            this.visibilityChecker = visibilityChecker;
        }

        public final VisibilityChecker getVisibilityChecker() {
            return this.visibilityChecker;
        }
    }
}
