/*
 * Decides whether and when to show a welcome message, then launches it. onLaunch checks a setting,
 * and ten seconds later checkWelcomeState rechecks the state and the invocation events before
 * calling showWelcomeMessage. That method either posts the launch at once or subscribes to filter
 * events. The subscription is kept in pendingTask so that only one is active. Its callbacks post a
 * ShowTask to the UI executor and cancel the subscription. ShowTask reaches back through the two
 * static accessors to the private resolve and logging methods.
 */
package o;

import app.ScheduledTask;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.instabug.library.invocation.InstabugInvocationEvent;

public final class WelcomeMessagePresenter implements WelcomeMessageContract {

    /**
     * Handle of the current event subscription. While it is non-null, showWelcomeMessage will not
     * subscribe again. cancelPending clears it.
     */
    private ScheduledTask pendingTask;

    /**
     * Static bridge that lets ShowTask, a separate class, call the private logFailure;
     * accessCanResolveIntent below does the same for canResolveIntent.
     */
    public static final void accessLogFailure(WelcomeMessagePresenter presenter, int state) {
        presenter.logFailure(state);
    }

    public static final boolean accessCanResolveIntent(WelcomeMessagePresenter presenter, Activity activity, Intent intent) {
        return presenter.canResolveIntent(activity, intent);
    }

        @Override
        public void onLaunch() {
            final boolean shouldShow = SettingsProvider.get().shouldShowWelcome();
            SdkLogger.debug("IBG-BR", "Checking if should show welcome message, " +
                    "\nShould show " + shouldShow +
                    ", \nWelcome message state " + WelcomeState.get().getState());
            if (shouldShow) {
                // Uses the calling thread's looper when it has one and the main looper otherwise,
                // so the delayed check also works from threads without a looper.
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }

                Handler handler = new Handler(looper);
                // The check runs 10000 ms later and reads the state and events again at that
                // point, not the values seen now.
                handler.postDelayed(() -> {
                    checkWelcomeState(this);
                }, 10000);
            }
        }

    private static final void checkWelcomeState(WelcomeMessagePresenter presenter) {
        Intrinsics.checkNotNull(presenter, "");
        InstabugInvocationEvent[] events = InvocationRepository.getInstance().getEvents();

        // State 2 is the value showWelcomeMessage rejects as disabled, so it is filtered out here
        // as well.
        if (WelcomeState.get().getState() != 2) {

                // hasPendingInvocation returns true for an empty array, so the explicit length
                // check is what rules out having no events.
                if (events != null && events.length != 0 && presenter.hasPendingInvocation()) {
                        SdkLogger.debug("IBG-BR", "get welcome message " + WelcomeState.get().getState());
                        presenter.showWelcomeMessage(WelcomeState.get().getState());
                }
            }
    }

     private final boolean canResolveIntent(Activity activity, Intent intent) {
            PackageManager packageManager = activity.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            // Both branches resolve with no flags; API 33 and above use the ResolveInfoFlags
            // overload. A null result means no activity handles the intent, and ShowTask then logs
            // a failure instead of starting it.
            ResolveInfo info = Build.VERSION.SDK_INT >= 33 ? packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.resolveActivity(intent, 0);
            return info != null;
        }

        public final boolean hasPendingInvocation() {
            InstabugInvocationEvent[] events = InvocationRepository.getInstance().getEvents();

                // Null means no events. A single element counts only if it is not NONE. Any other
                // array returns true, whether empty or holding two or more elements, even if one
                // of them is NONE; for example, [NONE] gives false.
                if (events == null) {
                    return false;
                }
                    if (events.length == 1) {
                        return events[0] != InstabugInvocationEvent.NONE;
                    }

                return true;
        }

        @Override
        public void showWelcomeMessage(int state) {

                if (!SdkState.isEnabled()) {
                        SdkLogger.warn("IBG-BR", "Cannot show intro message while SDK is Disabled");
                        return;
                    }

                if (state == 2) {
                        SdkLogger.warn("IBG-BR", "Cannot show onboarding message while WelcomeMessageState is DISABLED");
                        return;
                    }

                InstabugInvocationEvent[] events = InvocationRepository.getInstance().getEvents();
                if (events == null || events.length == 0 || !this.hasPendingInvocation()) {
                    SdkLogger.warn("IBG-BR", "Cannot show onboarding message while invocation event is NONE");
                    return;
                }

                // Subscribe to filter events unless a subscription is already pending
                final EventFilterCallback<EventFilter> eventQueue;
                // First path: with the queue enabled and nothing pending, subscribe through
                // handleSessionEvent, which waits for a session to end.
                if (!FeatureFlags.isQueueDisabled() && pendingTask == null){
                    eventQueue = (filter) -> handleSessionEvent(this, state, filter);
                }else {
                        // Otherwise the direct-launch flag posts the launch at once without
                        // subscribing. Failing that, an existing subscription is kept and nothing
                        // is added, or else a new one goes through onFilterEvent.
                        if (FeatureFlags.isDirectLaunch()) {
                            this.postLaunch(state);
                            return;
                        }
                        if (pendingTask != null) return;
                        eventQueue = (filter) -> onFilterEvent(this, state, filter);
                }

                // On both paths that reach here, pendingTask was null, so no earlier subscription
                // is overwritten.
                pendingTask = EventSubscriptions.subscribe(eventQueue);
        }

        private static final void onFilterEvent(WelcomeMessagePresenter presenter, int state, EventFilter filter) {
                Intrinsics.checkNotNull(presenter, "");
                Intrinsics.checkNotNull(filter, "");

                presenter.scheduleFilter(state, filter);
            }


        private static final void handleSessionEvent(WelcomeMessagePresenter presenter, int state, EventFilter filter) {
                Intrinsics.checkNotNull(presenter, "");
                Intrinsics.checkNotNull(filter, "");

                // Events with other names are ignored and leave the subscription in place. Any
                // session event ends the subscription, but only an Ended one, with launch not
                // blocked, posts the launch.
                if (Intrinsics.areEqual(filter.getName(), "session")) {
                        if (filter instanceof EventFilter.Session.Ended){
                                if (!FeatureFlags.isLaunchBlocked()) {
                                    presenter.postLaunch(state);
                                }
                            }

                            presenter.cancelPending();
                    }
            }

        public void postLaunch(int state) {
            UiExecutor executor = UiExecutor.instance();
            // With no UI executor instance, the launch is skipped without any log.
            if (executor != null) {
                executor.post(createLaunchTask(state));
            }
        }

        public void cancelPending() {
            if (pendingTask != null) {
                pendingTask.cancel();
            }
            // Set to null even when already null, so a later showWelcomeMessage can subscribe
            // again.
            pendingTask = null;
        }

        public void launchActivity(int state) {

                if (FeatureFlags.isLaunchBlocked()) {
                    return;
                }

            // The post happens on a background thread, and cancelPending below runs on the
            // caller's thread without waiting for it.
            ThreadHelper.runInBackground(() -> {

                launchActivityNow(this,state);
            });


                cancelPending();
            }

        private static final void launchActivityNow(WelcomeMessagePresenter presenter, int state) {
                Intrinsics.checkNotNull(presenter, "");
                presenter.postLaunch(state);

            }

        public void scheduleFilter(int state, EventFilter filter) {
                // Only Tracked filters act. Each one schedules launchActivity 1000 ms later, and
                // launchActivity checks the block flag again at that time.
                if (filter instanceof EventFilter.Tracked){
                        ThreadHelper.runDelayed(() -> {
                                launchActivity(state);
                            }, 1000L);
                    }
            }

        private final Runnable createLaunchTask(int state) {
            // Each call builds a new ShowTask bound to this presenter and the given state.
            return new WelcomeMessagePresenter$ShowTask(state, this);
        }

        private final void logFailure(int state) {
            // The exception is created only to be reported, never thrown. Its message is appended
            // after the text that names the state.
            final ActivityNotFoundException exception = new ActivityNotFoundException("OnboardingActivity");
            final StringBuilder stateMessageBuilder = new StringBuilder();

            stateMessageBuilder.append("Failed to show welcome message with state:").append(" ").append(state).append("\ndue to error at: ");
            CrashReporter.report(
                    exception,
                    stateMessageBuilder.append('\n')
                            .append(exception.getMessage() == null ? "" : exception.getMessage())
                            .toString()
            );
        }
}
