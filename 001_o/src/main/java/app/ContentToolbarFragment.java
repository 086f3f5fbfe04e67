/*
 * Base fragment that inflates a shared toolbar layout and fills its content stub with the
 * subclass's layout. setupViews drives the order: bindViews (which ends in setupToolbar), stub
 * inflation from getContentLayoutId, onContentViewCreated, setTitle(getTitle()), and finally
 * styling of the whole view from the presenter state. The right button hides the keyboard and
 * calls onRightButtonClicked. The left button calls onCloseClicked, which hides the keyboard and
 * sends a back press to the host activity. Subclasses supply the content layout, the title and
 * both button actions.
 */
package app;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Fragment with a toolbar layout whose content stub is filled with the subclass layout.
 */
public abstract class ContentToolbarFragment<P extends BaseContract.Presenter> extends BaseFragment<P> {
    /**
     * Null when the layout has no such button; assigned in bindViews during setupViews.
     */
    protected ImageButton leftButton;
    protected ImageButton rightButton;
    private TextView titleView;
    /**
     * Receives the toolbar colour in setupToolbar; left null if the layout lacks it.
     */
    private View toolbarView;

    /**
     * Any of these views may be missing from the layout; listeners attach only to buttons that
     * were found.
     */
    private void bindViews() {
        this.rightButton = findView(com.instabug.library.R.id.instabug_btn_toolbar_right);
        this.toolbarView = findView(com.instabug.library.R.id.instabug_toolbar);
        this.titleView = findView(com.instabug.library.R.id.instabug_fragment_title);
        View view = this.rightButton;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    HostActivity activity = ContentToolbarFragment.this.U_();
                    if (activity != null) {
                        // The keyboard is hidden before the right-button action; without a host
                        // activity the action still runs.
                        KeyboardUtils.hideKeyboard(activity);
                    }
                    ContentToolbarFragment.this.onRightButtonClicked();
                }
            });
        }
        this.leftButton = (ImageButton) findView(com.instabug.library.R.id.instabug_btn_toolbar_left);
        ImageButton imageButton = this.leftButton;
        if (imageButton != null) {
            imageButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ContentToolbarFragment.this.onCloseClicked();
                }
            });
        }
        // Must run after toolbarView and titleView are bound, because it uses both.
        setupToolbar();
    }

    /**
     * Colours the toolbar from UiSettings and styles the title with the presenter state, which may
     * be null.
     */
    private void setupToolbar() {
        View view = this.toolbarView;
        if (view != null) {
            view.setBackgroundColor(UiSettings.getToolbarColor());
        }
        ViewStyler.applyState(this.titleView, getPresenterState());
    }

    @Override
    protected void setupViews(View view, Bundle bundle) {
        // Order matters: bind the toolbar, inflate the content, let the subclass set up, then
        // apply the title and styling.
        bindViews();
        ViewStub viewStub = (ViewStub) findView(com.instabug.library.R.id.instabug_content);
        // Without a stub no content layout is inflated, but onContentViewCreated is still called.
        if (viewStub != null) {
            // The stub is replaced by the subclass layout, so the subclass's views exist before
            // onContentViewCreated runs.
            viewStub.setLayoutResource(getContentLayoutId());
            viewStub.inflate();
        }
        onContentViewCreated(view, bundle);
        setTitle(getTitle());
        // Applied to the root view, so it also reaches the inflated content.
        ViewStyler.applyState(view, getPresenterState());
    }

    /**
     * Layout inflated into the content stub during setupViews.
     */
    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutId() {
        // Every subclass shares this toolbar layout; only the stub content differs.
        return com.instabug.library.R.layout.instabug_fragment_toolbar;
    }

    protected abstract void onContentViewCreated(View view, Bundle bundle);

    protected void onCloseClicked() {
        HostActivity activity = U_();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
            // The keyboard is hidden before the back press so it does not stay open after the
            // screen closes.
            activity.onBackPressed();
            return;
        }
        // Without a host activity the close only logs a warning; no back press happens.
        Log.w("ToolbarFragment", "onCloseButtonClicked can't be executed due to null getActivity() reference");
    }

    protected StateHolder getPresenterState() {
        P p = this.presenter;
        // Returns null when there is no presenter or it holds no state; callers receive that null.
        return (p == null || p.getState() == null) ? null : this.presenter.getState();
    }

    protected abstract void onRightButtonClicked();

    /**
     * setupViews calls this once to set the initial title; later changes go through setTitle.
     */
    protected abstract String getTitle();

    protected void setTitle(String title) {
        TextView textView;
        // findView returns null until contentView is set, so the title is applied only after the
        // view exists.
        if (this.contentView != null && (textView = (TextView) findView(com.instabug.library.R.id.instabug_fragment_title)) != null) {
            textView.setText(title);
        }
    }
}
