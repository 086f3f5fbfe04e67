/*
 * Places a floating screenshot button at the bottom center of the current activity's window, or of
 * the top fragment's window. A tap removes the button, captures the screen on a background
 * executor, saves the image and sends its Uri to the callback given to start. start stores that
 * callback, subscribes to capture and fragment lifecycle events, starts the capture session and
 * turns the button feature on, and clear undoes each of these steps. onResume and onPause add and
 * remove the button. A fragment RESUMED event re-attaches it to the fragment's window, and
 * DETACHED rebuilds it on the current activity. isButtonAdded and buttonRef together track the one
 * live button.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.instabug.library.R;
import com.instabug.library.tracking.FragmentLifeCycleEvent;

import java.lang.ref.WeakReference;

public class ScreenshotButtonManager implements LifecycleAware {

    /**
     * This is set true only when the posted add runs on the UI thread, not when showButton is
     * called.
     */
    private boolean isButtonAdded = false;
    /**
     * A weak reference keeps this manager from holding the button, and through its context the
     * activity, reachable. A cleared reference is handled in removeButton.
     */
    private WeakReference<ImageButton> buttonRef;
    Subscription subscription;
    private LifecycleSubscription lifecycleSubscription;
    /**
     * The click listener reads this field at click time, so after clear a tap passes null to
     * captureScreenshot.
     */
    private ScreenshotCallback callback;

    public interface ScreenshotCallback {
        void onFailure(Throwable throwable);

        void onSuccess(Uri screenshotUri);
    }

    private void showButton(Activity activity) {
        showButton(activity, null);
    }

    /**
     * Used after a capture error and on fragment detach: it removes any current button and adds a
     * new one to whatever activity is current, if there is one.
     */
    private void refreshButton() {
        removeButton();
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            showButton(activity);
        }
    }

    private ScreenshotCapturer.CaptureListener createCaptureListener(ScreenshotCallback callback) {
        return new ScreenshotCapturer.CaptureListener() {
            @Override
            public void onCaptured(Bitmap screenshot) {
                // On success the button is not re-added here, unlike the error path, which calls
                // refreshButton.
                saveScreenshot(screenshot, callback);
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null)
                    callback.onFailure(throwable);
                refreshButton();
                SdkLogger.error("IBG-Core", "Error while capturing screenshot: " + throwable.getMessage());
            }
        };
    }

    private void showButtonForFragment() {
        Object fragment = SdkRegistry.getTopFragment();
        if (fragment instanceof LifecycleFragment) {
            SupportFragment suportFragment = (SupportFragment) fragment;
            // A window is taken only from a fragment that is attached, added, not detached and not
            // being removed, and otherwise nothing changes.
            Window window = suportFragment.getActivity() != null
                    && suportFragment.isAdded()
                    && !suportFragment.isDetached()
                    && !suportFragment.isRemoving()
                    ? suportFragment.getActivity().getWindow()
                    : null;
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity != null && window != null) {
                // The old button is removed first because showButton returns early while
                // isButtonAdded is true.
                removeButton();
                showButton(activity, window);
            }
        }
    }

    private void captureScreenshot(Activity activity, ScreenshotCallback callback) {
        // The capture runs on the default executor rather than the calling thread, and the
        // listener routes its result to save or to the error path.
        TaskExecutors.DEFAULT.execute(TaskFactory.create(new ScreenshotTask(1, activity, createCaptureListener(callback))));
    }

    private ImageButton createButton(Activity activity) {
        ImageButton button = new ImageButton(activity);
        button.setId(R.id.instabug_extra_screenshot_button);
        button.setScaleType(ImageView.ScaleType.CENTER);

        String contentDescription = StringResolver.getString(SdkRegistry.getLocale(button.getContext()),
                R.string.ibg_extra_screenshot_button_content_description,
                button.getContext());
        button.setContentDescription(contentDescription);

        Drawable drawableBackground = DrawableUtils.getDrawable(activity, R.drawable.ibg_core_bg_white_oval);
        Drawable drawableIcon = ThemeResolver.resolveDrawable(activity, R.drawable.ibg_core_ic_screenshot);

        // When a drawable cannot be resolved, the button keeps its default background or icon.
        if (drawableBackground != null) {
            Drawable wrappedDrawableBackground = DrawableWrapper.wrap(drawableBackground);
            button.setBackgroundDrawable(wrappedDrawableBackground);
        }

        if (drawableIcon != null) {
            button.setImageDrawable(drawableIcon);
        }

        return button;
    }


    /**
     * Does nothing unless a button is recorded as added. If the weak reference is already cleared,
     * it resets the flag and reference and returns. Otherwise state is reset only when the
     * button has a ViewGroup parent.
     */
    private void removeButton() {
        if (buttonRef != null && isButtonAdded) {
            ImageButton button = buttonRef.get();
            if (button == null) {
                isButtonAdded = false;
                buttonRef = null;
                return;
            }

            ViewParent viewParent = button.getParent();

            if (viewParent instanceof ViewGroup) {
                ViewGroup parentView = (ViewGroup) button.getParent();
                // The click listener is detached before removal so the view no longer references
                // this manager or the activity through the lambda.
                button.setOnClickListener(null);
                parentView.removeView(button);
                isButtonAdded = false;
                buttonRef = null;

            }
        }
    }

    private FrameLayout.LayoutParams createLayoutParams(Activity activity) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
        );
        // Margins here are raw pixels, not dp, so the bottom gap is 20 px plus the navigation bar
        // height when there is one: a 126 px bar gives 146.
        layoutParams.setMargins(0, 0, 0, 20);

        if (NavigationBarHelper.hasNavigationBar(activity)) {
            layoutParams.bottomMargin += NavigationBarHelper.getNavigationBarHeight(activity);
        }

        return layoutParams;
    }

    private void saveScreenshot(Bitmap screenshot, ScreenshotCallback callback) {
        // Saving uses the activity that is current at save time, and with no current activity the
        // screenshot is dropped and the callback is never called.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();

        if (activity != null) {
            ScreenshotSaver.save(screenshot, activity, new ScreenshotSaver.Callback() {
                @Override
                public void onSaved(Uri screenshotUri) {
                    SdkLogger.debug("IBG-Core", "Saving screenshot file to: " + screenshotUri.toString());
                    if (callback != null)
                        callback.onSuccess(screenshotUri);
                }

                @Override
                public void onError(Throwable throwable) {
                    // Save failures are only logged, and the callback gets neither onSuccess nor
                    // onFailure.
                    SdkLogger.error("IBG-Core", "Error while saving screenshot: " + throwable.getMessage());
                }
            });
        }

    }


    private void startSubscription() {
        // The subscription object is created once and reused, but subscribe is called on every
        // start.
        if (subscription == null) {
            subscription = CaptureHelper.createSubscription(this);
        }
        subscription.subscribe();
    }

    private void registerLifecycle() {
        // The lifecycle listener is registered only once until clear cancels it and sets the field
        // to null.
        if (lifecycleSubscription == null) {
            lifecycleSubscription = LifecycleTracker.getInstance().subscribe(event -> {
                if (event == FragmentLifeCycleEvent.RESUMED) {
                    showButtonForFragment();
                } else if (event == FragmentLifeCycleEvent.DETACHED) {
                    refreshButton();
                }
            });
        }
    }


    /**
     * clear detaches the click listener and drops the reference but does not take the button out
     * of its parent, which is why destroy calls removeButton first.
     */
    public void clear() {
        if (buttonRef != null) {
            View button = buttonRef.get();
            if (button != null) {
                button.setOnClickListener(null);
            }
        }
        callback = null;
        buttonRef = null;

        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (lifecycleSubscription != null) {
            lifecycleSubscription.cancel();
            lifecycleSubscription = null;
        }

        // The feature flag is turned off before the session is stopped, the reverse of the order
        // in start.
        FeatureRegistry.getInstance().setButtonEnabled(false);
        CaptureSession session = CaptureHelper.getSession();

        if (session != null) {
            session.onStop();
        }
    }

    public void start(ScreenshotCallback callback) {
        this.callback = callback;
        startSubscription();
        registerLifecycle();

        CaptureSession session = CaptureHelper.getSession();
        if (session != null) {
            session.onStart();
        }
        FeatureRegistry.getInstance().setButtonEnabled(true);
    }

    public void destroy() {
        // This order matters because clear sets buttonRef to null, after which removeButton would
        // find nothing to remove.
        removeButton();
        clear();
    }

    @Override
    public void onResume() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            showButton(activity);
        } else {
            SdkLogger.debug("IBG-Core", "Couldn't handle resume event current activity equal null");
        }
    }

    @Override
    public void onPause() {
        removeButton();
    }

    private void showButton(Activity activity, Window window) {
        if (isButtonAdded || CaptureState.getInstance().isScreenshotInProgress()) {
            // already added, or a screenshot is in progress
            return;
        }

        ImageButton button = createButton(activity);
        // An elevation of 5 dp, converted to pixels, lifts the button above sibling views.
        ViewUtils.setElevation(button, (float) DisplayUtils.convertDpToPx(activity.getApplicationContext(), 5.0F));

        if (window == null) {
            window = activity.getWindow();
        }

        ViewGroup decorView = (ViewGroup) window.getDecorView();

        // The add is queued on the decor view's message queue, so it happens after showButton
        // returns, and the flag and reference are set there on the UI thread.
        decorView.post(() -> {
            // Adding at index getChildCount() makes the button the last child, so it is drawn
            // above the window's content.
            decorView.addView(button, decorView.getChildCount(), createLayoutParams(activity));
            isButtonAdded = true;

            button.setOnClickListener(view -> {
                // The button is taken off before capture starts and is shown again only by a
                // refresh after an error or by a later resume or lifecycle event.
                removeButton();
                captureScreenshot(activity, callback);
            });
            buttonRef = new WeakReference<>(button);
        });
    }
}
