/*
 * Wraps an inflated EditText in a bindable field view whose text, font style, gravity and
 * editability are held in observable properties. A setter changes a property, and the property's
 * listener pushes the value to the EditText; text and gravity updates are posted to the main
 * thread. bind and unbind attach and detach a view model through a BindingScope delegate, and bind
 * looks up a TouchHandler that gets the first chance at touches. Focus can be switched on and off,
 * and show, hide and update requests are posted to the main thread as prebuilt tasks.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputFieldView
        extends BaseFieldView
        implements BindableView {
    /**
     * Each text change is applied on the main thread, so setText may be called from any thread.
     * The new value is captured in a final local before the task is posted.
     */
    protected final ObservableValue<CharSequence> textProperty = new ListenableValue<>(
            new ListenableValue.Listener() {
                @Override
                public void onChanged(Object oldValue, Object newValue) {
                    final CharSequence text = (CharSequence) newValue;
                    WakeLockEvent.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            editText.setText(text);
                        }
                    });
                }
            });
    /**
     * Starts at FontStyle.DEFAULT. When Casts.asInstance yields null, the EditText is left as it
     * is. Unlike text and gravity, the style is applied on the calling thread without posting.
     */
    protected final ObservableValue<FontStyle> resourceProperty = new ListenableValue<>(
            new ListenableValue.Listener() {
                @Override
                public void onChanged(Object oldValue, Object newValue) {
                    FontStyle fontStyle = Casts.asInstance(newValue, FontStyle.class);
                    if (fontStyle != null) {
                        fontStyle.applyTo(editText);
                    }
                }
            }, FontStyle.DEFAULT);
    protected final KeepName gravityProperty = new ListenableIntValue(
            new ListenableIntValue.Listener() {
                @Override
                public void onChanged(int oldValue, final int newValue) {
                    WakeLockEvent.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            editText.setGravity(newValue);
                        }
                    });
                }
            });
    protected final ApiException editable = new ApiException(false);
    /**
     * These tasks are created once and reused, so repeated post calls do not allocate new
     * Runnables.
     */
    private final Runnable showRunnable = new WakeLockEvent.ShowTask(this);
    private final Runnable hideRunnable = new WakeLockEvent.HideTask(this);
    private final Runnable postRunnable = new WakeLockEvent.UpdateTask(this);
    private final BindingScope delegate = new BindingScope();
    private final EditText editText;
    private TouchHandler boundSerializer;
    private boolean focusEnabled;

    public InputFieldView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(VisibilityChecker.layout.input_field, this, true);
        this.editText = (EditText) findViewById(VisibilityChecker.id.input_text);
    }

    public final CharSequence getText() {
        return this.textProperty.get();
    }

    public final int getTextGravity() {
        return this.gravityProperty.get();
    }

    @Override
    public void unbind() {
        this.boundSerializer = null;
        this.delegate.unbind();
    }

    @Override
    public void bind(TypeKey viewModel) {
        this.delegate.bind(viewModel);
        this.boundSerializer = viewModel.lookup(TouchHandler.class);
    }

    @Override
    public void applyTheme(ThemeConfig theme) {
        this.resourceProperty.setFromTheme(theme.getFontStyle());
    }

    public final FontStyle getFontStyle() {
        return this.resourceProperty.get();
    }

    public final boolean isEditable() {
        return this.editable.get();
    }

    @Override
    public void postShow() {
        WakeLockEvent.runOnMainThread(this.showRunnable);
    }

    @Override
    public void postHide() {
        WakeLockEvent.runOnMainThread(this.hideRunnable);
    }

    @Override
    public void enableFocus() {
        this.focusEnabled = true;
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
    }

    @Override
    public void disableFocus() {
        this.focusEnabled = false;
        this.editText.setFocusable(false);
        this.editText.setFocusableInTouchMode(false);
        ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public void postUpdate() {
        WakeLockEvent.runOnMainThread(this.postRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true keeps touches away from the EditText whenever the field is not editable
        // or focus is off, so they go to this view's onTouchEvent instead.
        return (!isEditable()) || (!this.focusEnabled) || (super.onInterceptTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A bound TouchHandler that reports handling consumes the event. Otherwise, or when no
        // handler is bound, the default view handling decides.
        return ((this.boundSerializer != null) && (this.boundSerializer.handleTouch())) || (super.onTouchEvent(ev));
    }

    @Override
    public final TypeKey getTypeKey() {
        return this.delegate;
    }

    public final void setCanEditText(boolean value) {
        this.editable.set(value);
    }

    public final void setFontStyle(FontStyle label) {
        this.resourceProperty.set(label);
    }

    public final void setText(CharSequence value) {
        this.textProperty.set(value);
    }

    public final void setTextGravity(int gravity) {
        this.gravityProperty.set(gravity);
    }
}
