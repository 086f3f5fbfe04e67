/*
 * Wraps another uncaught-exception handler and rewrites drawable lookup failures as a
 * Resources.NotFoundException with a longer message before passing them on. isDrawableNotFound
 * decides by the exception's type and message text, and uncaughtException then either builds the
 * replacement or forwards the original unchanged. The wrapped handler is called exactly once for
 * each exception, and this class keeps no other state.
 */
package o;

import android.content.res.Resources;

final class DrawableNotFoundExceptionHandler implements Thread.UncaughtExceptionHandler {
    final Thread.UncaughtExceptionHandler wrappedHandler;

    /**
     * Every exception, rewritten or not, ends up at this handler.
     */
    DrawableNotFoundExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.wrappedHandler = uncaughtExceptionHandler;
    }

    // Adds a hint about vector resources to drawable lookup failures before passing them on
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (isDrawableNotFound(throwable)) {
            // The hint is appended to the old text, so a message "Drawable x not found" becomes
            // "Drawable x not found. If the resource...".
            Resources.NotFoundException exception = new Resources.NotFoundException(throwable.getMessage() + ". If the resource you are trying to use is a vector resource, you may be referencing it in an unsupported way. See AppCompatDelegate.setCompatVectorFromResourcesEnabled() for more info.");
            // The replacement keeps the original's cause and stack trace, so the report points at
            // the original throw site.
            exception.initCause(throwable.getCause());
            exception.setStackTrace(throwable.getStackTrace());
            // The return after delegating keeps the wrapped handler from also receiving the
            // original exception.
            this.wrappedHandler.uncaughtException(thread, exception);
            return;
        }
        this.wrappedHandler.uncaughtException(thread, throwable);
    }

    private boolean isDrawableNotFound(Throwable throwable) {
        if (!(throwable instanceof Resources.NotFoundException)) {
            return false;
        }
        String message = throwable.getMessage();
        // The match is case-sensitive and accepts only "drawable" or "Drawable". A null message
        // never matches.
        return message != null && (message.contains("drawable") || message.contains("Drawable"));
    }
}
