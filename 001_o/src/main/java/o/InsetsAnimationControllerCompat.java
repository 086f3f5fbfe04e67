/*
 * Wraps a platform WindowInsetsAnimationController behind an Impl strategy object. The base Impl
 * returns fixed defaults: cancelled is true, finished is false, insets are Insets.NONE, numbers
 * are zero, and the setters do nothing. ImplApi30 forwards each call to the platform controller
 * and converts between compat and platform Insets in both directions. The constructor always
 * selects ImplApi30, so every public method reaches the platform controller. isReady is derived
 * from the finished and cancelled flags.
 */
package o;

import android.view.WindowInsetsAnimationController;
import androidx.core.graphics.Insets;

public final class InsetsAnimationControllerCompat {

    /**
     * Set once in the constructor and never replaced, so every call uses the same delegate.
     */
    private final Impl impl;

    /**
     * Because isCancelled defaults to true, isReady on a bare Impl would always be false.
     */
    static class Impl {

        boolean isCancelled() {
            return true;
        }

        boolean isFinished() {
            return false;
        }

        public Insets getHiddenStateInsets() {
            return Insets.NONE;
        }

        public Insets getShownStateInsets() {
            return Insets.NONE;
        }

        public Insets getCurrentInsets() {
            return Insets.NONE;
        }

        public float getCurrentFraction() {
            return 0.0F;
        }

        public float getCurrentAlpha() {
            return 0.0F;
        }

        public int getTypes() {
            return 0;
        }

        public void setInsetsAndAlpha(Insets insets, float alpha, float fraction) {
        }

        void finish(boolean shown) {
        }
    }

    static class ImplApi30 extends Impl {

        private final WindowInsetsAnimationController controller;

        ImplApi30(WindowInsetsAnimationController controller) {
            super();
            this.controller = controller;
        }

        @Override
        public Insets getHiddenStateInsets() {
            // Each insets getter converts the platform Insets to the androidx type before
            // returning it.
            return Insets.toCompatInsets(this.controller.getHiddenStateInsets());
        }

        @Override
        public Insets getShownStateInsets() {
            return Insets.toCompatInsets(this.controller.getShownStateInsets());
        }

        @Override
        public Insets getCurrentInsets() {
            return Insets.toCompatInsets(this.controller.getCurrentInsets());
        }

        @Override
        public float getCurrentFraction() {
            return this.controller.getCurrentFraction();
        }

        @Override
        public float getCurrentAlpha() {
            return this.controller.getCurrentAlpha();
        }

        @Override
        public int getTypes() {
            return this.controller.getTypes();
        }

        @Override
        public void setInsetsAndAlpha(Insets insets, float alpha, float fraction) {
            // A null insets argument is passed through as null, because calling toPlatformInsets
            // on null would throw.
            this.controller.setInsetsAndAlpha(insets == null ? null : insets.toPlatformInsets(), alpha, fraction);
        }

        @Override
        void finish(boolean shown) {
            // The platform controller uses the shown flag to pick the end state, shown or hidden.
            this.controller.finish(shown);
        }

        @Override
        boolean isFinished() {
            return this.controller.isFinished();
        }

        @Override
        boolean isCancelled() {
            return this.controller.isCancelled();
        }
    }

    /**
     * Always uses ImplApi30 with no SDK check, so construct this only where
     * WindowInsetsAnimationController exists (API 30 and up).
     */
    InsetsAnimationControllerCompat(WindowInsetsAnimationController controller) {
        super();
        this.impl = new ImplApi30(controller);
    }

    public Insets getHiddenStateInsets() {
        return this.impl.getHiddenStateInsets();
    }

    public Insets getShownStateInsets() {
        return this.impl.getShownStateInsets();
    }

    public Insets getCurrentInsets() {
        return this.impl.getCurrentInsets();
    }

    public float getCurrentFraction() {
        return this.impl.getCurrentFraction();
    }

    public float getCurrentAlpha() {
        return this.impl.getCurrentAlpha();
    }

    public int getTypes() {
        return this.impl.getTypes();
    }

    public void setInsetsAndAlpha(Insets insets, float alpha, float fraction) {
        this.impl.setInsetsAndAlpha(insets, alpha, fraction);
    }

    public void finish(boolean shown) {
        this.impl.finish(shown);
    }

    /**
     * True only when neither flag is set: finished=false with cancelled=false gives true, and
     * either flag being true gives false.
     */
    public boolean isReady() {
        if(this.impl.isFinished() || this.impl.isCancelled()) {
            return false;
        }
        return true;
    }

    public boolean isFinished() {
        return this.impl.isFinished();
    }

    public boolean isCancelled() {
        return this.impl.isCancelled();
    }
}
