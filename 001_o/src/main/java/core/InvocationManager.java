/*
 * Lazily created singleton that turns the configured invocation events into invoker objects and
 * drives them through lifecycle callbacks. setInvocationEvents removes duplicate events, stops and
 * discards the current invokers, and builds one invoker for each supported event around the shared
 * request listener. It then starts the new invokers through resumeInvokers. The `invokers` list is
 * the working copy, and `invokerArray` is the snapshot that every other method reads; null there
 * means invocation is turned off. Lifecycle callbacks toggle the `resumed` gate, restart or stop
 * invokers, or forward activity callbacks. Touch events go only to the first swipe invoker in the
 * snapshot.
 */
package core;

import o.ActivityCallbacks;
import o.ArrayUtils;
import o.LifecycleCallbacks;
import o.TypeResolver;
import o.TypeResolverFactory;

import o.SdkLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class InvocationManager implements LifecycleCallbacks,
        InvocationCallbacks {

    private static InvocationManager instance;
    private List invokers = new ArrayList();
    /**
     * Holds the invoker that is currently active. setInvocationEvents clears it, and onDismiss
     * replaces the whole reference with an empty one.
     */
    private AtomicReference currentInvoker = new AtomicReference();
    TypeResolver typeResolver = null;
    /**
     * Gate for resumeInvokers. It starts true and is toggled by onResume and onPause.
     */
    private AtomicBoolean resumed = new AtomicBoolean(true);
    /**
     * Set only when a two or three finger swipe invoker was created. onTouch forwards events only
     * while it is true.
     */
    private boolean touchInvokerAdded = false;
    private InvocationConfig config = new InvocationConfig();
    /**
     * Deduplicated configured events. The constructor sets it to a single SHAKE, and
     * setInvocationEvents replaces it.
     */
    private AtomicReferenceArray eventArray;
    private AtomicReferenceArray invokerArray;
    /**
     * Set once in the constructor. Every path that uses it also checks the wrapped listener for
     * null.
     */
    private AtomicReference requestListenerRef;
    private final LifecycleBinder lifecycleBinder;

    void addInvoker(Invoker invoker) {
        // The snapshot is rebuilt after each add so that it always matches the working list.
        this.invokers.add(invoker);
        List list = this.invokers;
        this.invokerArray = new AtomicReferenceArray((Invoker[]) list.toArray(new Invoker[list.size()]));
    }

    /**
     * Always returns an empty array and replaces the working list, so callers use it to start over
     * with no invokers.
     */
    private Invoker[] resetInvokers() {
        this.invokers = new ArrayList();
        List list = this.invokers;
        return (Invoker[]) list.toArray(new Invoker[list.size()]);
    }

    public void setInvocationEvents(InstabugInvocationEvent... invocationEventArr) {
        // A null array keeps the previous events and invokers. An empty array instead clears the
        // invokers and adds none.
        if (invocationEventArr == null) {
            SdkLogger.w("IBG-Core", "Passed invocation events has null value, no change will take effect to the previous set invocation events");
            return;
        }
        // The stored events are replaced before any invoker is built. Passing NONE alone therefore
        // still leaves [NONE] as the reported events.
        this.eventArray = uniqueEvents(invocationEventArr);
        AtomicReferenceArray atomicReferenceArray = this.invokerArray;
        if (atomicReferenceArray != null) {
            // The old invokers are stopped before they are discarded, so nothing from the previous
            // setup keeps running.
            for (int i = 0; i < this.invokerArray.length(); i++) {
                ((Invoker) this.invokerArray.get(i)).stop();
            }
            this.invokerArray = new AtomicReferenceArray(resetInvokers());
        }
        // Reset here and set again only if a swipe invoker is created below.
        this.touchInvokerAdded = false;
        for (int i2 = 0; i2 < this.eventArray.length(); i2++) {
            InstabugInvocationEvent instabugInvocationEvent = (InstabugInvocationEvent) this.eventArray.get(i2);
            SdkLogger.d("IBG-Core", "set instabug invocation event: " + instabugInvocationEvent);
            // NONE passed on its own turns every invoker off
            if (instabugInvocationEvent == InstabugInvocationEvent.NONE && invocationEventArr.length == 1) {
                // Turning off is signalled by a null snapshot, not an empty one, so the resume
                // step at the end is skipped. NONE mixed with other events matches no case below
                // and is ignored.
                this.invokerArray = null;
                return;
            }
            // This rebuilds the empty snapshot after it was nulled, so any later event still gets
            // invokers.
            if (this.invokerArray == null) {
                this.invokerArray = new AtomicReferenceArray(resetInvokers());
            }
            Context appContext = ContextHolder.getAppContext();
            // With no listener reference, no event creates an invoker.
            if (this.requestListenerRef != null) {
                String str = "did not add ThreeFingerSwipeLeftInvoker due to null appContext";
                switch (instabugInvocationEvent) {
                    case SHAKE:
                        if (appContext == null || this.requestListenerRef.get() == null) {
                            SdkLogger.w("IBG-Core", "did not add ShakeInvoker due to null appContext");
                        } else {
                            ShakeInvoker shakeInvoker = new ShakeInvoker(appContext, (InvocationListener) this.requestListenerRef.get());
                            // Copies the current config sensitivity, because ShakeInvoker gets
                            // later changes only through InvocationConfig.setSensitivity.
                            shakeInvoker.setSensitivity(this.config.getSensitivity());
                            if (this.invokerArray != null) {
                                addInvoker(shakeInvoker);
                            }
                        }
                        break;
                    case FLOATING_BUTTON:
                        if (!(this.invokerArray == null || this.requestListenerRef.get() == null)) {
                            FloatingButtonInvoker floatingButtonInvoker = new FloatingButtonInvoker((InvocationListener) this.requestListenerRef.get());
                            addInvoker(floatingButtonInvoker);
                        }
                        break;
                    case SCREENSHOT:
                        // From API 34 on the activity callback is notified instead of adding a ScreenshotInvoker
                        if (Build.VERSION.SDK_INT >= 34) {
                            // On API 34 and later no ScreenshotInvoker is added. The current
                            // activity is sent a resumed callback instead, though SCREENSHOT still
                            // counts for hasScreenshotEvent.
                            dispatchToActivity();
                        } else if (!(this.invokerArray == null || this.requestListenerRef.get() == null)) {
                            ScreenshotInvoker screenshotInvoker = new ScreenshotInvoker((InvocationListener) this.requestListenerRef.get());
                            addInvoker(screenshotInvoker);
                        }
                        break;
                    case TWO_FINGER_SWIPE_LEFT:
                        if (appContext == null || this.requestListenerRef.get() == null) {
                            SdkLogger.w("IBG-Core", "did not add TwoFingerSwipeLeftInvoker due to null appContext");
                        } else {
                            TwoFingerSwipeLeftInvoker twoFingerSwipeLeftInvoker = new TwoFingerSwipeLeftInvoker(appContext, (InvocationListener) this.requestListenerRef.get());
                            if (this.invokerArray != null) {
                                addInvoker(twoFingerSwipeLeftInvoker);
                                // The flag is set on both branches, so touch forwarding depends
                                // only on an invoker having been created.
                                this.touchInvokerAdded = true;
                            } else {
                                this.touchInvokerAdded = true;
                            }
                        }
                        break;
                    case THREE_FINGER_SWIPE_LEFT:
                        if (appContext == null || this.requestListenerRef.get() == null) {
                            SdkLogger.w("IBG-Core", str);
                        } else {
                            ThreeFingerSwipeLeftInvoker threeFingerSwipeLeftInvoker = new ThreeFingerSwipeLeftInvoker(appContext, (InvocationListener) this.requestListenerRef.get());
                            if (this.invokerArray != null) {
                                addInvoker(threeFingerSwipeLeftInvoker);
                                this.touchInvokerAdded = true;
                            } else {
                                this.touchInvokerAdded = true;
                            }
                        }
                        break;
                }
            }
        }
        if (this.invokerArray != null) {
            // Clears any active invoker left from the old setup before the new ones are started.
            setCurrentInvoker((Invoker) null);
            resumeInvokers();
        }
    }

    private void dispatchTouch(MotionEvent motionEvent) {
        if (this.invokerArray != null) {
            int i = 0;
            while (true) {
                if (i >= this.invokerArray.length()) {
                    break;
                }
                Invoker invoker = (Invoker) this.invokerArray.get(i);
                // The event goes to the first swipe invoker only. With events
                // [THREE_FINGER_SWIPE_LEFT, TWO_FINGER_SWIPE_LEFT], the three finger invoker
                // receives every touch and the two finger one receives none.
                if ((invoker instanceof TwoFingerSwipeLeftInvoker) || (invoker instanceof ThreeFingerSwipeLeftInvoker)) {
                    invoker.handleTouch(motionEvent);
                    break;
                } else {
                    i++;
                }
            }
        }
    }

    public void setCurrentInvoker(Invoker invoker) {
        AtomicReference atomicReference = this.currentInvoker;
        if (atomicReference != null) {
            atomicReference.set(invoker);
        }
    }

    public void invoke(int i) {
        SdkLogger.v("IBG-Core", "[InvocationManager#invoke] Invoking with mode: " + i);
        AtomicReference atomicReference = this.requestListenerRef;
        // When no request listener is present, the call is logged and dropped.
        if (atomicReference != null && atomicReference.get() != null) {
            SdkLogger.v("IBG-Core", "[InvocationManager#invoke] InvocationRequestListener is not null, proceeding ...");
            ((InvocationRequestListener) this.requestListenerRef.get()).invoke(i);
        }
    }

    private boolean isSupportedActivity(Activity activity) {
        return !(activity instanceof ExcludedActivity);
    }

    AtomicReferenceArray uniqueEvents(InstabugInvocationEvent[] instabugInvocationEventArr) {
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (InstabugInvocationEvent instabugInvocationEvent : instabugInvocationEventArr) {
            // Keeps the first occurrence of each event in order, so [SHAKE, SCREENSHOT, SHAKE]
            // becomes [SHAKE, SCREENSHOT].
            if (!hashSet.contains(instabugInvocationEvent)) {
                arrayList.add(instabugInvocationEvent);
                hashSet.add(instabugInvocationEvent);
            }
        }
        return new AtomicReferenceArray((InstabugInvocationEvent[]) arrayList.toArray(new InstabugInvocationEvent[arrayList.size()]));
    }

    @Override
    public void onResume() {
        this.resumed.set(true);
    }

    @Override
    public void onPause() {
        this.resumed.set(false);
    }

    @Override
    public void onDismiss() {
        AtomicReference atomicReference = this.requestListenerRef;
        if (atomicReference != null && atomicReference.get() != null) {
            ((InvocationRequestListener) this.requestListenerRef.get()).dismiss();
        }
        // A fresh empty reference is swapped in, so any earlier holder of the old reference still
        // sees the previous value.
        this.currentInvoker = new AtomicReference((Object) null);
    }

    /**
     * Despite the name, this stops each invoker that reports it is running and starts none.
     * onRefresh calls it.
     */
    public void startInvokers() {
        if (this.invokerArray != null) {
            for (int i = 0; i < this.invokerArray.length(); i++) {
                Invoker invoker = (Invoker) this.invokerArray.get(i);
                if (invoker.isRunning()) {
                    invoker.stop();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged() {
        // Only floating button invokers are restarted, and only when a floating button view
        // exists. The stop and start are posted to the main thread for each match.
        if (ContextHolder.isInvocationSupported() && this.invokerArray != null) {
            for (int i = 0; i < this.invokerArray.length(); i++) {
                Invoker invoker = (Invoker) this.invokerArray.get(i);
                if (CoreServices.getFloatingButtonView() != null && (invoker instanceof FloatingButtonInvoker)) {
                    ThreadRunner.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            invoker.stop();
                            invoker.start();
                        }
                    });
                }
            }
        }
    }

    public void updateFloatingButton() {
        // The choice depends on the pending invokers from CoreServices, not on the snapshot.
        boolean hasInvokers = hasInvokers();
        FloatingButtonInvoker floatingButtonInvoker = getFloatingButtonInvoker();
        if (floatingButtonInvoker != null) {
            if (!hasInvokers) {
                floatingButtonInvoker.JNIDtsCfgAndr_getPduApiInstallPath();
            } else {
                floatingButtonInvoker.JNIDtsCfgAndr_setApkName();
            }
        }
    }

    public void resumeInvokers() {
        // Every condition must hold: invocation supported, host resumed, pending invokers present,
        // a snapshot, a floating button view, an invocation host, and no restriction. Invokers
        // already running are skipped, so repeated calls do not start anything twice.
        if (ContextHolder.isInvocationSupported() && this.resumed.get() && hasInvokers() && this.invokerArray != null && CoreServices.getFloatingButtonView() != null && CoreServices.getInvocationHost() != null && !FeatureFlags.getInstance().isRestricted()) {
            for (int i = 0; i < this.invokerArray.length(); i++) {
                Invoker invoker = (Invoker) this.invokerArray.get(i);
                if (!invoker.isRunning()) {
                    invoker.start();
                }
            }
        }
    }

    @Override
    public boolean hasScreenshotEvent() {
        if (this.eventArray == null) {
            return false;
        }
        // A disabled SDK state reports no screenshot event, even when SCREENSHOT is configured.
        if (SettingsProvider.getInstance().getState().equals(InstabugState.DISABLED)) {
            return false;
        }
        for (int i = 0; i < this.eventArray.length(); i++) {
            if (InstabugInvocationEvent.SCREENSHOT.equals((InstabugInvocationEvent) this.eventArray.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        // Each lifecycle callback runs its work through ThreadRunner.runTraced under the same
        // trace name.
        ThreadRunner.runTraced("invocation_lifecycle_ops_exec", new Runnable() {
            @Override
            public void run() {
                InvocationManager.this.onWriteActivity();
            }
        });
    }

    @Override
    public void onDestroy() {
        ThreadRunner.runTraced("invocation_lifecycle_ops_exec", new Runnable() {
            @Override
            public void run() {
                InvocationManager.this.onReadActivity();
            }
        });
    }

    @Override
    public void onLaunch() {
        ThreadRunner.runTraced("invocation_lifecycle_ops_exec", new Runnable() {
            @Override
            public void run() {
                InvocationManager.this.resumeInvokers();
            }
        });
    }

    @Override
    public void onRefresh() {
        ThreadRunner.runTraced("invocation_lifecycle_ops_exec", new Runnable() {
            @Override
            public void run() {
                InvocationManager.this.startInvokers();
            }
        });
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Touches are forwarded only when a swipe invoker was created, the SDK state is enabled,
        // and touch handling is enabled.
        if (this.touchInvokerAdded && SettingsProvider.getInstance().getState().equals(InstabugState.ENABLED) && CoreServices.isTouchEnabled()) {
            dispatchTouch(motionEvent);
        }
    }

    public Invoker getCurrentInvoker() {
        AtomicReference atomicReference = this.currentInvoker;
        if (atomicReference == null) {
            return null;
        }
        return (Invoker) atomicReference.get();
    }

    @Override
    public void onInvokeRequest() {
        AtomicReference atomicReference = this.requestListenerRef;
        if (atomicReference == null || atomicReference.get() == null) {
            SdkLogger.w("IBG-Core", "invocationRequestListenerImp == null ");
        } else {
            ((InvocationRequestListener) this.requestListenerRef.get()).dismiss();
        }
    }

    @Override
    public boolean containsPoint(int i, int i2) {
        if (this.invokerArray == null) {
            return false;
        }
        for (int i3 = 0; i3 < this.invokerArray.length(); i3++) {
            Invoker invoker = (Invoker) this.invokerArray.get(i3);
            if (invoker instanceof FloatingButtonInvoker) {
                // Only the first floating button invoker is asked. Without one the point is never
                // contained.
                return ((FloatingButtonInvoker) invoker).JNIDtsCfgAndr_getDtsInstallPath().contains(i, i2);
            }
        }
        return false;
    }

    List getInvokerList() {
        // Returns null when the snapshot converts to null, for example after NONE turned
        // invocation off. InvocationConfig then skips its updates.
        Invoker[] invokerArr = (Invoker[]) ArrayUtils.toTypedArray(this.invokerArray, Invoker.class);
        if (invokerArr == null) {
            return null;
        }
        // The result is a fixed-size list backed by the array, so callers cannot add or remove
        // invokers through it.
        return Arrays.asList(invokerArr);
    }

    public InvocationConfig getConfig() {
        return this.config;
    }

    public InstabugInvocationEvent[] getInvocationEvents() {
        // A disabled bug reporting feature reports no events, even though events are still stored.
        if (CoreServices.getFeatureState("BUG_REPORTING") == Feature.State.DISABLED) {
            return null;
        }
        InstabugInvocationEvent[] instabugInvocationEventArr = (InstabugInvocationEvent[]) ArrayUtils.toTypedArray(this.eventArray, InstabugInvocationEvent.class);
        if (instabugInvocationEventArr != null) {
            // Callers get a new array, so changing it does not change the stored events.
            return (InstabugInvocationEvent[]) Arrays.copyOf(instabugInvocationEventArr, this.eventArray.length());
        }
        return null;
    }

    private void initTypeResolver() {
        // Runs once. Later calls keep the first resolver.
        if (this.typeResolver == null) {
            this.typeResolver = TypeResolverFactory.create(this);
            this.typeResolver.init();
        }
    }

    private void dispatchToActivity() {
        ActivityCallback callback = ActivityCallbacks.getCallback();
        Activity activity = CurrentActivity.getInstance().getActivity();
        if (callback != null && activity != null) {
            callback.onActivityResumed(activity);
        }
    }

    private void onWriteActivity() {
        ActivityCallback callback = ActivityCallbacks.getCallback();
        Activity currentActivity = CurrentActivity.getInstance().getCurrentActivity();
        // Only an activity that is not an ExcludedActivity gets the stopped callback.
        if (callback != null && currentActivity != null && isSupportedActivity(currentActivity)) {
            callback.onActivityStopped(currentActivity);
        }
    }

    private void onReadActivity() {
        ActivityCallback callback = ActivityCallbacks.getCallback();
        Activity activity = CurrentActivity.getInstance().getActivity();
        if (callback != null && activity != null && isSupportedActivity(activity)) {
            callback.onActivityResumed(activity);
        }
    }

    private boolean hasInvokers() {
        // Counts the pending invokers from CoreServices, not the entries in the snapshot.
        return getInvokers().size() > 0;
    }

    public ArrayList getInvokers() {
        return CoreServices.getPendingInvokers();
    }

    public static void ensureInstance() {
        synchronized (InvocationManager.class) {
            if (instance == null) {
                instance = new InvocationManager();
            } else if (!FeatureFlags.getInstance().isUpdatePending()) {
                instance.resumeInvokers();
            }
        }
    }

    public static InvocationManager getInstance() {
        InvocationManager manager;
        synchronized (InvocationManager.class) {
            // ensureInstance uses the same class monitor, and Java monitors are reentrant, so the
            // nested lock does not block.
            if (instance == null) {
                ensureInstance();
            }
            manager = instance;
        }
        return manager;
    }

    private FloatingButtonInvoker getFloatingButtonInvoker() {
        if (this.invokerArray != null) {
            for (int i = 0; i < this.invokerArray.length(); i++) {
                Invoker invoker = (Invoker) this.invokerArray.get(i);
                if (invoker instanceof FloatingButtonInvoker) {
                    return (FloatingButtonInvoker) invoker;
                }
            }
        }
        return null;
    }

    private InvocationManager() {
        // The default event is SHAKE, but the snapshot starts empty, so no ShakeInvoker exists
        // until setInvocationEvents runs.
        this.eventArray = new AtomicReferenceArray(1);
        this.eventArray.set(0, InstabugInvocationEvent.SHAKE);
        this.invokerArray = new AtomicReferenceArray(resetInvokers());
        this.lifecycleBinder = new LifecycleBinderImpl(this);
        this.lifecycleBinder.bind();
        initTypeResolver();
        // Created last. Nothing in this class can build an invoker until this reference is set.
        this.requestListenerRef = new AtomicReference(new InvocationRequestListener());
    }
}
