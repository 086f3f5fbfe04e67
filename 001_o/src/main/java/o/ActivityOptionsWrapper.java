/*
 * Wraps the platform ActivityOptions behind a base class whose methods do nothing: it returns a
 * null bundle and null bounds, and its setters return the same object. A nested subclass holds a
 * real ActivityOptions and forwards each call to it. Each static factory builds a platform options
 * object, sometimes through a small static helper class, and wraps it in that subclass. The
 * setters for launch bounds and identity sharing wrap whatever the platform setter returns in a
 * new wrapper, so callers must keep the returned object. Below API level UPSIDE_DOWN_CAKE the
 * identity-sharing setter returns the same wrapper unchanged.
 */
package o;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

/**
 * Helper for accessing features in {@link ActivityOptions}
 * in a backwards compatible fashion.
 */
public class ActivityOptionsWrapper {

    /** returns an ActivityOptionsWrapper */
    public static ActivityOptionsWrapper makeCustomAnimation(Context context,
            int enterResId, int exitResId) {
        // Each factory here builds its platform options at once and wraps them, so the result is
        // always the forwarding subclass, never the no-op base.
        return new ActivityOptionsImpl(android.app.ActivityOptions.makeCustomAnimation(
                context, enterResId, exitResId));
    }

    /** returns an ActivityOptionsWrapper */
    public static ActivityOptionsWrapper makeScaleUpAnimation(View source,
            int startX, int startY, int width, int height) {
        return new ActivityOptionsImpl(android.app.ActivityOptions.makeScaleUpAnimation(source,
                startX, startY, width, height));
    }

    /** returns an ActivityOptionsWrapper */
    public static ActivityOptionsWrapper makeClipRevealAnimation(View source, int startX,
                                                                 int startY, int width, int height) {
        return new ActivityOptionsImpl(ActivityOptionsHelper.clipReveal(source,
                startX, startY, width,height));
    }

    /** returns an ActivityOptionsWrapper */
    public static ActivityOptionsWrapper makeThumbnailScaleUpAnimation(
            View source, Bitmap thumbnail, int startX, int startY) {
        return new ActivityOptionsImpl(android.app.ActivityOptions.makeThumbnailScaleUpAnimation(
                source, thumbnail, startX, startY));
    }

    /** returns an ActivityOptionsWrapper */
    @SuppressWarnings("deprecation")
    public static ActivityOptionsWrapper makeSceneTransitionAnimation(Activity activity,
            View sharedElement, String sharedElementName) {
        return new ActivityOptionsImpl(TransitionHelper.sceneTransition(activity,
                sharedElement, sharedElementName));
    }

    /** returns an ActivityOptionsWrapper */
    @SuppressWarnings("deprecation")
    public static ActivityOptionsWrapper makeSceneTransitionAnimation(Activity activity,
            androidx.core.util.Pair<View, String>... sharedElements) {
        // Copies the androidx pairs into platform Pair objects in the same order; for example, two
        // shared elements give a two-slot array. A null varargs array stays null and is passed on
        // as null.
        Pair[] pairs = null;
        if (sharedElements != null) {
            pairs = new Pair[sharedElements.length];
            for (int i = 0; i < sharedElements.length; i++) {
                pairs[i] = Pair.create(sharedElements[i].first, sharedElements[i].second);
            }
        }
        return new ActivityOptionsImpl(TransitionHelper.sceneTransitionWithPairs(activity, pairs));
    }

    /** returns an ActivityOptionsWrapper */
    public static ActivityOptionsWrapper makeTaskLaunchBehind() {
        return new ActivityOptionsImpl(TransitionHelper.taskLaunchBehind());
    }

    public static ActivityOptionsWrapper makeBasic() {
        return new ActivityOptionsImpl(ActivityOptionsHelper.basic());
    }

    /**
     * The wrapped options are held in a final field, so a setter can't swap them in place and
     * returns a fresh wrapper instead.
     */
    static class ActivityOptionsImpl extends ActivityOptionsWrapper {
        private final android.app.ActivityOptions activityOptions;

        ActivityOptionsImpl(android.app.ActivityOptions activityOptions) {
            this.activityOptions = activityOptions;
        }

        @Override
        public Bundle toBundle() {
            return activityOptions.toBundle();
        }

        @SuppressWarnings("deprecation")
        @Override
        public void update(ActivityOptionsWrapper otherOptions) {
            // If otherOptions is the no-op base class or null, instanceof is false and nothing is
            // merged, with no error reported.
            if (otherOptions instanceof ActivityOptionsImpl) {
                ActivityOptionsImpl otherOptionsImpl = (ActivityOptionsImpl) otherOptions;
                activityOptions.update(otherOptionsImpl.activityOptions);
            }
        }

        @Override
        public void requestUsageTimeReport(PendingIntent receiver) {
            ActivityOptionsHelper.requestUsageTimeReport(activityOptions, receiver);
        }

        @Override
        public ActivityOptionsWrapper setLaunchBounds(Rect bounds) {
            // Wraps the object returned by the platform setter; the caller must use the returned
            // wrapper to see the new bounds.
            return new ActivityOptionsImpl(LaunchBoundsHelper.setLaunchBounds(
                    activityOptions, bounds));
        }

        @Override
        public Rect getLaunchBounds(){
            return LaunchBoundsHelper.getLaunchBounds(activityOptions);
        }

        @Override
        public ActivityOptionsWrapper setShareIdentityEnabled(boolean shareIdentity) {
            // On API levels below UPSIDE_DOWN_CAKE the flag is dropped and the unchanged wrapper
            // is returned, so the call is always safe to chain.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return this;
            }
            return new ActivityOptionsImpl(ShareIdentityHelper.setShareIdentityEnabled(
                    activityOptions, shareIdentity));
        }
    }

    /**
     * Base default with no options behind it: callers get a null bundle and must accept that when
     * starting an activity.
     */
    public Bundle toBundle() {
        return null;
    }

    /**
     * Base default that ignores the other options entirely.
     */
    public void update(ActivityOptionsWrapper otherOptions) {
    }

    /**
     * Intent extra key strings exposed as public constants for callers.
     */
    public static final String EXTRA_USAGE_TIME_REPORT = "android.activity.usage_time";

    public static final String EXTRA_USAGE_TIME_REPORT_PACKAGES = "android.usage_time_packages";

    public void requestUsageTimeReport(PendingIntent receiver) {
    }

    /**
     * Base default that ignores the rectangle and returns this, so chained calls on a base
     * instance have no effect.
     */
    public ActivityOptionsWrapper setLaunchBounds(Rect screenSpacePixelRect) {
        return this;
    }

    /**
     * Returns bounds to use for the task when launching an Activity, {@code null} if not
     * requested
     */
    public Rect getLaunchBounds(){
        return null;
    }

    /** Sets whether identity sharing is enabled for the launched task */
    public ActivityOptionsWrapper setShareIdentityEnabled(boolean shareIdentity) {
        return this;
    }

    /**
     * Instances come only from the static factories or from subclasses, since the constructor is
     * protected.
     */
    protected ActivityOptionsWrapper() {}

    /**
     * Static-only helper that passes calls straight to the platform ActivityOptions methods; its
     * private constructor blocks instances.
     */
    static class ActivityOptionsHelper {
        private ActivityOptionsHelper() {
            // do not instantiate
        }

        static android.app.ActivityOptions clipReveal(View source, int startX,
                                                      int startY, int width, int height) {
            return android.app.ActivityOptions.makeClipRevealAnimation(source, startX, startY, width,
                    height);
        }

        static android.app.ActivityOptions basic() {
            return android.app.ActivityOptions.makeBasic();
        }

        static void requestUsageTimeReport(android.app.ActivityOptions options,
                                           PendingIntent receiver) {
            // Registers the receiver on the wrapped options, so it applies only once those options
            // are used in a launch.
            options.requestUsageTimeReport(receiver);
        }
    }

    /**
     * Static-only helper for scene transitions and task-launch-behind options.
     */
    static class TransitionHelper {
        private TransitionHelper() {
            // Do not instantiate.
        }

        static android.app.ActivityOptions sceneTransition(Activity activity,
                View sharedElement, String sharedElementName) {
            return android.app.ActivityOptions.makeSceneTransitionAnimation(activity,
                    sharedElement, sharedElementName);
        }

        /**
         * SafeVarargs drops the generic varargs warning; the array is handed to the platform
         * unchanged, so a null array stays null.
         */
        @SafeVarargs
        static android.app.ActivityOptions sceneTransitionWithPairs(Activity activity,
                Pair<View,String>... sharedElements) {
            return android.app.ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
        }

        static android.app.ActivityOptions taskLaunchBehind() {
            return android.app.ActivityOptions.makeTaskLaunchBehind();
        }
    }

    /**
     * Static-only helper that reads and writes launch bounds on a platform options object.
     */
    static class LaunchBoundsHelper {
        private LaunchBoundsHelper() {
            // Do not instantiate.
        }

        static android.app.ActivityOptions setLaunchBounds(android.app.ActivityOptions options,
                Rect launchBounds) {
            return options.setLaunchBounds(launchBounds);
        }

        /**
         * Returns whatever bounds the platform options hold, which may be null if none were set.
         */
        static Rect getLaunchBounds(android.app.ActivityOptions options) {
            return options.getLaunchBounds();
        }
    }

    /**
     * Static-only helper, called only after the API-level check in the forwarding subclass.
     */
    static class ShareIdentityHelper {
        private ShareIdentityHelper() {
            // Do not instantiate.
        }

        static android.app.ActivityOptions setShareIdentityEnabled(
                android.app.ActivityOptions options,
                boolean isEnabled) {
            return options.setShareIdentityEnabled(isEnabled);
        }
    }
}
