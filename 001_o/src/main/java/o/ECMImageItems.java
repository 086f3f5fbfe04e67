/*
 * Passes lifecycle calls to a delegate that may not exist yet. Each lifecycle entry point wraps
 * its work in a step that runs at once when delegate is set. Otherwise the step is appended to
 * pending, any bundle is folded into savedState, and createDelegate is asked again with the shared
 * callback. The callback reaches the private state through the static package helpers at the end
 * of the class. Teardown calls either go straight to the delegate or, before one exists, trim
 * queued steps from the tail.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

public abstract class ECMImageItems<T extends ItemsDelegate> {
    private final DelegateCreatedListener callback = new DelegateCreatedCallback(this);
    private Bundle savedState;
    private LinkedList pending;
    private ItemsDelegate delegate;
    protected abstract void createDelegate(DelegateCreatedListener<T> listener);
    /**
     * Drops steps from the tail while their getState() is at least i, stopping at the first lower
     * one, and expects pending to have been created by an earlier enqueue. For example, states [1,
     * 2, 4] with trimTo(2) leave [1].
     */
    private final void trimTo(int i) {
        while (!pending.isEmpty() && ((PendingStep) pending.getLast()).getState() >= i) {
            pending.removeLast();
        }
    }
    private final void enqueue(Bundle bundle, PendingStep step) {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            step.run(t);
            return;
        }
        if (pending == null) {
            pending = new LinkedList();
        }
        pending.add(step);
        if (bundle != null) {
            // The first bundle is cloned so the stored copy is not the caller's object; later
            // bundles are merged in, and a repeated key takes the newer value.
            if (savedState == null) {
                savedState = (Bundle) bundle.clone();
            } else {
                savedState.putAll(bundle);
            }
        }
        // Requested on every queued step while delegate is null, so createDelegate sees repeated
        // calls until the callback installs a delegate.
        createDelegate(callback);
    }
    @ResultIgnorabilityUnspecified
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        enqueue(bundle, new CreateViewStep(this, frameLayout, layoutInflater, viewGroup, bundle));
        // If the delegate was supplied during enqueue, the step has already run into frameLayout;
        // otherwise the placeholder views fill it.
        if (delegate == null) {
            onDelegateUnavailable(frameLayout);
        }
        return frameLayout;
    }
    protected void onDelegateUnavailable(FrameLayout frameLayout) {
        ECMImageItems.addInfoViews(frameLayout);
    }
    public void onActivityCreated(final Activity activity, final Bundle bundle, final Bundle bundle2) {
        enqueue(bundle2, new ActivityCreatedStep(this, activity, bundle, bundle2));
    }
    public void onCreate(final Bundle bundle) {
        enqueue(bundle, new CreateStep(this, bundle));
    }
    public void onStart() {
        enqueue(null, new StartStep(this));
    }
    public void onResume() {
        enqueue(null, new ResumeStep(this));
    }
    /**
     * With no delegate the pause is dropped and pending is left untouched.
     */
    public void dispatchPause() {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            t.dispatchPause();
        }
    }
    public void dispatchLevel1() {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            t.dispatchLevel1();
        } else {
            trimTo(1);
        }
    }
    public void dispatchLevel2() {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            t.dispatchLevel2();
        } else {
            trimTo(2);
        }
    }
    public void dispatchLevel4() {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            t.dispatchLevel4();
        } else {
            trimTo(4);
        }
    }
    public void dispatchLevel5() {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            t.dispatchLevel5();
        } else {
            trimTo(5);
        }
    }
    public void onSaveState(Bundle bundle) {
        ItemsDelegate t = this.delegate;
        if (t != null) {
            t.onSaveState(bundle);
        } else if (savedState != null) {
            bundle.putAll(savedState);
        }
    }
    /**
     * Unchecked cast; returns null until the callback installs a delegate.
     */
    public T getDelegate() {
        return (T) this.delegate;
    }
    // Shows the availability message and, when a resolution exists, a button that starts it.
    public static void addInfoViews(FrameLayout frameLayout) {
        MakeInfo availability = MakeInfo.getInstance();
        Context context = frameLayout.getContext();
        int status = availability.getStatus(context);
        String message = ErrorMessages.getMessage(context, status);
        String buttonText = ErrorMessages.getButtonText(context, status);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        // 1 is LinearLayout.VERTICAL and -2 is WRAP_CONTENT.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView(textView);
        Intent intent = availability.getResolutionIntent(context, status, null);
        // With no resolution intent, only the message is shown.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new StartIntentClickListener(context, intent));
        }
    }
    /**
     * The bundle argument is ignored; only the stored state is cleared.
     */
    static void clearSavedState(ECMImageItems items, Bundle bundle) {
        items.savedState = null;
    }
    static void setDelegate(ECMImageItems items, ItemsDelegate delegate) {
        items.delegate = delegate;
    }
    static LinkedList getPending(ECMImageItems items) {
        return items.pending;
    }
    static ItemsDelegate delegateOf(ECMImageItems items) {
        return items.delegate;
    }
}
