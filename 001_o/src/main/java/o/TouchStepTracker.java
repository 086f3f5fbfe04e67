/*
 * Singleton that turns raw touch events into recorded user steps. dispatchTouchEvent feeds the
 * gesture and scale detectors, whose callbacks record long presses, double taps, flings and
 * pinches, while handleTouch compares down and up position and timing to record taps and short
 * long presses. Each point is checked by the ignore filter and resolved to a target under the
 * foreground activity's decor view. It is then handed to a background USER-STEPS task that adds a
 * user step and submits an interaction. The flags longPressFired and doubleTapFired are shared
 * between the listeners and handleTouch so that one gesture yields no extra TAP.
 */
package o;

import app.TaskRunner;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.instabug.library.Feature;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Pair;

public class TouchStepTracker implements LifecycleAware {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static TouchStepTracker INSTANCE;
    private WeakReference<Activity> activityRef;
    private GestureDetector gestureDetector;
    private WeakReference<ScaleGestureDetector> scaleDetectorRef;
    /**
     * This strong reference keeps the scale detector alive while scaleDetectorRef is only weak.
     */
    private ScaleGestureDetector scaleDetector;

    /**
     * The largest per-axis movement, in MotionEvent coordinate units, for an up event to still
     * count as a tap or long press.
     */
    private int touchSlop = 200;
    private float downX;
    private float downY;
    /**
     * -1 means no press has been timed yet.
     */
    private long downTime = -1;
    private long upTime = -1;
    private final int longPressTimeout;
    private final int minPressTime;
    private boolean longPressFired = false;
    private boolean doubleTapFired = false;

    private ObserverHandle observerHandle;

    private TouchStepTracker() {
        refreshActivity();
        registerObserver();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        minPressTime = 200;
    }

    public static TouchStepTracker getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TouchStepTracker();
        }
        return INSTANCE;
    }

    private void refreshActivity() {
        Activity newActivity = AppStateProvider.get().getCurrentActivity();
        Activity oldActivity = (activityRef != null) ? activityRef.get() : null;

        // Compared by identity, so resuming the same activity keeps the existing detectors and
        // their in-progress gesture state.
        if (newActivity != oldActivity) {
            gestureDetector = null;
            scaleDetectorRef = null;
            scaleDetector = null;

            if (newActivity != null) {
                activityRef = new WeakReference<>(newActivity);
                gestureDetector = new GestureDetector(newActivity, new GestureListener());
                scaleDetector = new ScaleGestureDetector(newActivity,new ScaleListener());
                scaleDetectorRef =
                        new WeakReference<>(scaleDetector);
            }
        }
    }

    /**
     * Covers presses shorter than the system timeout, which the detector's onLongPress cannot
     * catch: down at 1000 and up at 1350 with a 500 ms timeout gives 350, which lies in (200,
     * 500), so it counts as a long press.
     */
    private boolean isLongPress() {
        long pressDuration = upTime - downTime;
        return pressDuration > minPressTime && pressDuration < longPressTimeout;
    }

    private void registerObserver() {
        // Guards against registering the lifecycle observer twice.
        if(observerHandle!=null) return;
        observerHandle = ServiceLocator.registerLifecycle(this);
        observerHandle.start();
    }

    private boolean isUserStepsEnabled(){
        return FeatureFlagsProvider.get().getState("TRACK_USER_STEPS") == Feature.State.ENABLED;
    }

    @Override
    public void onPause() {
        clearDestroyedActivity();
    }

    @Override
    public void onResume() {
        refreshActivity();
    }

    private void initDetectors(){
        Context context = ContextHolder.getContext();
        if(context == null) return;
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetectorRef = new WeakReference<>(
                new ScaleGestureDetector(context,new ScaleListener()));
    }

    /**
     * Detectors are dropped only for a destroyed activity, so a paused but living activity keeps
     * them.
     */
    private void clearDestroyedActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && activity.isDestroyed()) {
                gestureDetector = null;
                scaleDetectorRef = null;
                scaleDetector = null;
            }
        }
    }

    private void handleTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                // longPressFired is reset on every down, whereas doubleTapFired is cleared only on
                // an up within the slop.
                longPressFired = false;
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                upTime =  System.currentTimeMillis();
                // Down at (10,10) and up at (150,300) gives a y difference of 290 > 200, so
                // nothing is recorded and doubleTapFired stays set.
                if (withinSlop(downX,upX ,downY ,upY)) {
                    if ((isLongPress())) {
                        recordStep("LONG_PRESS", event);
                    } else if (!longPressFired && !doubleTapFired) {
                        recordStep("TAP", event);
                    }
                    doubleTapFired = false;
                }
                break;
        }
    }

    public void dispatchTouchEvent(MotionEvent event) {
        GestureDetector det = gestureDetector;
        // Detectors are fed only while scaleDetectorRef is set, but handleTouch runs for every
        // event either way.
        if(scaleDetectorRef!=null) {
            ScaleGestureDetector scaleDet = scaleDetectorRef.get();
            if(det != null)det.onTouchEvent(event);
            if(scaleDet != null) scaleDet.onTouchEvent(event);
        }
        handleTouch(event);
    }
    private  boolean withinSlop(float downX, float upX,float downY, float upY){
        float xDiff = Math.abs(downX - upX);
        float yDiff = Math.abs(downY - upY);
        return !(xDiff > touchSlop) && !(yDiff > touchSlop);
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private MotionEvent lastDownEvent;

        private GestureListener() {}

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Returning false leaves single taps to handleTouch, which records them on the up
            // event.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Kept so that onFling has an event to report when its e2 argument is null.
            lastDownEvent = e;
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!longPressFired) {
                recordStep("LONG_PRESS", e);
                longPressFired = true;
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!doubleTapFired) {
                // The double-tap counter is bumped before the step is recorded, once per double
                // tap until the flag clears.
                ServiceLocator.getStepRecorder().incrementDoubleTap();
                recordStep("DOUBLE_TAP", e);
                doubleTapFired = true;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            MotionEvent finalEvent = (e2 == null) ? lastDownEvent : e2;
            recordStep("FLING", finalEvent);
            return false;
        }
    }

    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private ScaleListener() {}

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            float gsX = detector.getFocusX();
            float gsY = detector.getFocusY();
            // The pinch is recorded once, when scaling begins, at the gesture's focus point.
            recordStepAt("PINCH", gsX, gsY);
            return true; // continue listening for zoom events
        }
    }

    private void recordStep(String action, MotionEvent event) {
        if (event == null) return;
        float rx = event.getRawX();
        float ry = event.getRawY();
        // Raw screen coordinates are cut to whole numbers, so sub-pixel positions are dropped
        // before the lookup.
        recordStepAt(action, (int) rx, (int) ry);
    }

    void recordStepAt(String action, float rx, float ry) {
        TouchIgnoreFilter touchIgnoreFilter = ServiceLocator.getTouchIgnoreFilter();
        if (touchIgnoreFilter != null
                && touchIgnoreFilter.shouldIgnore((int) rx, (int) ry)) {
            return;
        }

        // The lookup uses the foreground activity, which can differ from the current activity that
        // the detectors were built for.
        Activity activity = AppStateProvider.get().getForegroundActivity();
        View content = null;
        if (activity != null) {
            content = activity.getWindow().getDecorView();
        }

        if (activity == null || content == null) {
            return;
        }

        final View root = content;

        Pair pair;
        try {
            TouchLocator tl = ServiceLocator.getViewLocator();
            // Any failure of the locator is logged and ends this touch without recording it.
            pair = tl.findTarget(root, rx, ry,action);
        } catch (Throwable t) {
            SdkLogger.e("IBG-Core", "Error while locating UI component", t);
            return;
        }

        if (pair == null) {
            return;
        }

        // The pair's first value is the step candidate and its second the gesture text.
        final UserStepCandidate cctl = (UserStepCandidate) pair.JNIDtsCfgAndr_getNativeLibPath();
        final String infoString = (String) pair.JNIDtsCfgAndr_getApkName();

        // The remaining work runs as a USER-STEPS task with the captured activity as its context.
        TaskRunner.execute("USER-STEPS",
                () -> processSteps(cctl, infoString, activity));
    }

    private void addUserStep(UserStepCandidate cctl, String infoString, Context context) {

        // The TRACK_USER_STEPS flag is read when the task runs, not when the touch happened.
        if (!isUserStepsEnabled()) {
            return;
        }

        try {
            // An IllegalArgumentException from building or adding the step is logged as a warning
            // and the step is skipped.
            UserStepManager.get().addStep(cctl.build(infoString, context));
        } catch (IllegalArgumentException ex) {
            SdkLogger.w("IBG-Core", "Error while adding touch user step");
        }
    }

    private void processSteps(UserStepCandidate cctl, String infoString, Activity activity) {
        if (cctl == null) {
            return;
        }

        try {
            addUserStep(cctl, infoString, activity);
            // The interaction is submitted even when addUserStep returned early because the
            // user-steps flag was off.
            submitInteraction(cctl, infoString, activity);
        } catch (Throwable ex) {
            // Any throwable is reported and logged so that it does not escape the background task.
            ThrowableReporter.report(ex, "Error while processing steps");
            SdkLogger.e("IBG-Core", "Error while processing steps", ex);
        }
    }

    private void submitInteraction(UserStepCandidate cctl, String infoString, Context context)
            throws InterruptedException, ExecutionException {

        // This check depends on the step recorder alone and is separate from TRACK_USER_STEPS.
        if (!ServiceLocator.getStepRecorder().isEnabled()) {
            return;
        }

        try {
            Future<UserStepResult> rfuture = cctl.getFuture();

            if (rfuture == null) {
                return;
            }

            // Move and toggle interactions replace the gesture name
            if (cctl.isMove()) {
                infoString = "MOVE";
            }
            // Toggle is checked after move, so a candidate that is both is recorded as ENABLE or
            // DISABLE.
            if (cctl.isToggle()) {
                infoString = cctl.isDisable() ? "DISABLE" : "ENABLE";
            }

            // The context's simple class name, normally the activity's class, identifies the
            // screen.
            ServiceLocator.getStepRecorder().record(infoString, context.getClass().getSimpleName(), cctl, rfuture);
        } catch (IllegalArgumentException ex) {
            SdkLogger.w("IBG-Core", "Error while adding repro interaction");
        }
    }

}
