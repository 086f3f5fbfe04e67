/*
 * Drives the proactive bug-report modal: it records usage events, updates the bug plugin's state,
 * and dismisses and resets the view. track, ignore and reportAsync queue their logging and state
 * work on a background executor. Views are read through viewReference each time, and any of those
 * reads may find the view gone. The report path runs any pending action, fills the current bug in
 * BugReportSession, and then either captures a screenshot or goes straight to dismissal. Every
 * report branch ends in postIgnore, which dismisses and resets the view on the main thread.
 */
package app;

import o.BugPlugin;
import o.Checks;
import o.ScreenshotCapture;

import android.net.Uri;

import java.lang.ref.Reference;
import java.util.concurrent.ThreadPoolExecutor;

public final class ProactiveModalPresenter extends BasePresenter {
    private final ProactiveModalView view;
    /**
     * Usage-tracking event keys passed to UsageTracker.track: one for ignored, one for reported,
     * and one for triggers.
     */
    private final String ignoredKey;

    private final String reportedKey;

    private final String triggersKey;
    /**
     * Background executor from ThreadManager. All logging, plugin-state and report work is queued
     * here rather than run on the caller's thread.
     */
    private final ThreadPoolExecutor executor;

    /**
     * Static entry point used by the screenshot callbacks to schedule dismissal on the main
     * thread.
     */
    public static final void ignoreNow(ProactiveModalPresenter presenter) {
        presenter.postIgnore();
    }

    /**
     * Dereferences the view twice, once for dismissModal and once for reset. Either step is
     * skipped if the reference or the view is gone by then.
     */
    private static final void resetViews(ProactiveModalPresenter presenter) {
        Reference result2 = presenter.viewReference;
        if (result2 != null) {
            ProactiveModalView view = (ProactiveModalView) result2.get();
            if (view != null) {
                view.dismissModal();
            }
        }
        result2 = presenter.viewReference;
        if (result2 != null) {
            BaseContract.View contractView = (ProactiveModalView) result2.get();
            if (contractView != null) {
                contractView.reset();
            }
        }
    }

    /**
     * Returns a string resource id only when the action equals "Force restarts" exactly. Every
     * other value, including null, yields null.
     */
    public Integer forceRestartTitle(String action) {
        if (Checks.areEqual(action, "Force restarts")) {
            return com.instabug.bug.R.string.ib_frustrating_experience_force_restart_dialog_title;
        }

        return null;
    }

    /**
     * Starts a bug report session using the view's context as the activity. It then re-fetches the
     * current bug before each write, applying the "Frustrating experience" label, the action when
     * it is non-null, and then the number. prompt() runs even when the view or context is missing.
     */
    private final void reportIgnored(String action, long number) {
        BaseContract.View toolbox = (ProactiveModalView) this.viewReference.get();
        if (toolbox != null) {
            ActionBar activity = (ActionBar) toolbox.getViewContext();
            if (activity != null) {
                com.instabug.bug.model.a instabugDraft;
                BugReportSession.getInstance().start(activity);
                instabugDraft = BugReportSession.getInstance().getCurrentBug();
                if (instabugDraft != null) {
                    instabugDraft.SolveRo("Frustrating experience");
                }
                if (action != null) {
                    instabugDraft = BugReportSession.getInstance().getCurrentBug();
                    if (instabugDraft != null) {
                        instabugDraft.SolveRo(action);
                    }
                }
                instabugDraft = BugReportSession.getInstance().getCurrentBug();
                if (instabugDraft != null) {
                    instabugDraft.JNIDtsCfgAndr_getApkName(number);
                }
            }
        }
        prompt();
    }

    /**
     * Logs the ignored event and sets plugin state 0, the counterpart of the 1 that trackNow sets.
     */
    private static final void startIgnore(ProactiveModalPresenter presenter) {
        presenter.log(presenter.ignoredKey);
        presenter.setStateOnPlugin(0);
    }

    /**
     * Queues reportNow, so logging, the pending action and bug population all happen off the
     * caller's thread.
     */
    public void reportAsync(String action, Long number) {
        executor.execute(() -> reportNow(this, action, number));
    }

    private void report(String str, Long l) {
        runPendingAction();
        // A null number is passed on as 0.
        reportIgnored(str, l != null ? l.longValue() : 0L);
    }

    private void setStateOnPlugin(int state) {
        Plugin bugPlugin;
        // The instanceof test also rejects a null lookup result, so a missing or differently typed
        // plugin leaves the state untouched.
        Plugin plugin = PluginRegistry.getPlugin(com.instabug.bug.BugPlugin.class);
        if (plugin instanceof com.instabug.bug.BugPlugin) {
            bugPlugin = (com.instabug.bug.BugPlugin) plugin;
        } else {
            bugPlugin = null;
        }
        if (bugPlugin != null) {
            bugPlugin.setState(state);
        }
    }

    private static final void reportNow(ProactiveModalPresenter presenter, String action, Long number) {
        presenter.log(presenter.reportedKey);
        presenter.report(action, number);
    }

    /**
     * Logging and the state change are queued, while the view reset runs immediately on the
     * calling thread. The reset can therefore finish before the background work starts.
     */
    public void ignore() {
        executor.execute(() -> startIgnore(this));

        BaseContract.View toolbox;
        Reference reference = this.viewReference;
        if (reference == null) {
            toolbox = null;
        } else {
            toolbox = (ProactiveModalView) reference.get();
        }
        if (toolbox != null) {
            toolbox.reset();
        }
    }

    public void track() {
        executor.execute(() -> trackNow(this));
    }

    /**
     * Views are touched only on the main thread, so dismissal is posted there even when the caller
     * is the background executor.
     */
    private final void postIgnore() {
        ThreadManager.runOnMainThread(() -> {
            ProactiveModalPresenter.resetViews(ProactiveModalPresenter.this);
        });
    }

    /**
     * With the activity check enabled, a missing view or context gives false. Otherwise the result
     * is ProactiveSettings.isEnabled() combined with the activity's eligibility. With the check
     * disabled, only isEnabled decides.
     */
    private boolean shouldShow() {
        boolean area;
        if (ProactiveSettings.getInstance().isActivityCheckEnabled()) {
            BaseContract.View contractView = (ProactiveModalView) this.viewReference.get();
            ActionBar area2;
            if (contractView == null) {
                area2 = null;
            } else {
                area2 = (ActionBar) contractView.getViewContext();
            }
            if (area2 != null) {
                area = ProactiveSettings.isEnabled() && ActivityChecks.Companion.isEligible(area2);
            } else {
                area = false;
            }
        } else {
            area = ProactiveSettings.isEnabled();
        }
        return area;
    }

    private void runPendingAction() {
        PendingAction action = PluginRegistry.getPendingAction();
        if (action != null) {
            // Runs any action the plugin registry holds before the bug is populated.
            action.run();
        }
    }

    private void log(String key) {
        UsageTracker.track(key);
    }

    private static final void trackNow(ProactiveModalPresenter presenter) {
        presenter.log(presenter.triggersKey);
        // Stores the current wall-clock time as the last trigger time, then sets plugin state 1.
        ProactiveModalStore.getInstance().setLastTriggerTime(System.currentTimeMillis());
        presenter.setStateOnPlugin(1);
    }

    private void prompt() {
        // When showing is allowed, the modal is dismissed from the screenshot callback, whether
        // the capture succeeds or fails. Otherwise it is dismissed directly.
        if (shouldShow()) {
            // Attaches the captured screenshot to the current bug, then dismisses the modal either way.
            final class ScreenshotCallback extends ScreenshotCapture
                    implements ScreenshotCapture.Callback {
                @Override
                public void onScreenshotCaptureFailed(Throwable e) {
                    ProactiveModalPresenter.ignoreNow(ProactiveModalPresenter.this);
                }

                @Override
                public void onScreenshotCaptured(Uri uri) {
                    com.instabug.bug.model.a instabugDraft = BugReportSession.getInstance().getCurrentBug();
                    if (instabugDraft != null) {
                        // A null uri passes a null path to the current bug.
                        instabugDraft.JNIDtsCfgAndr_getApkName(uri != null ? uri.getPath() : null);
                    }
                    ProactiveModalPresenter.ignoreNow(ProactiveModalPresenter.this);
                }

                ScreenshotCallback() {}
            }
            ScreenshotCapture.capture(new ScreenshotCallback());
            return;
        }
        postIgnore();
    }

    public ProactiveModalPresenter(ProactiveModalView presenterCallback) {
        super(presenterCallback);
        this.view = presenterCallback;
        this.ignoredKey = "proactive_bugs_modal_ignored";
        this.reportedKey = "proactive_bugs_modal_reported";
        this.triggersKey = "proactive_bugs_modal_triggers";
        // The three event keys are fixed here, and the executor is fetched once and reused for all
        // queued work.
        this.executor = ThreadManager.getInstance().getBackgroundExecutor();
    }
}
