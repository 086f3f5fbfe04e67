/*
 * Abstract fragment that builds a toolbar header above a content area supplied by a subclass.
 * initViews first colors the toolbar and wires its back button, then inflates the subclass layout
 * into a stub, lets the subclass fill it, and finally sets the title. Subclasses fill the shared
 * actions list in populateActions. setupToolbar clears that list first, then turns each entry into
 * an icon, text or vote view according to its SolveRo() value and adds the view to the actions
 * layout. findViewByStringId later finds one of those views by its content description.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.library.InstabugColorTheme;

import java.util.ArrayList;

public abstract class ToolbarFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Subclasses fill this in populateActions; setupToolbar clears it before each fill so entries
     * from an earlier setup are not added twice.
     */
    protected ArrayList<com.instabug.featuresrequest.ui.custom.e> actions = new ArrayList<>();
    protected RelativeLayout toolbar;
    /**
     * Stays null until setupToolbar finds the toolbar; while it is null, actions are not added and
     * findViewByStringId returns null.
     */
    private LinearLayout actionsLayout;

    /**
     * Layout resource that initViews inflates into the content stub.
     */
    protected abstract int getContentLayoutId();

    /**
     * Runs after the content layout is inflated, so the subclass can look up its own views here.
     */
    protected abstract void setupContent(View view, Bundle savedInstanceState);

    /**
     * The result is dereferenced when the back button exists, so it must not be null then.
     */
    protected abstract com.instabug.featuresrequest.ui.custom.e getBackAction();

    /**
     * Called after actions is cleared; each entry added here becomes one toolbar view.
     */
    protected abstract void populateActions();


    /**
     * A null title leaves the title view's current text unchanged.
     */
    protected abstract String getTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.ib_fr_toolbar_fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The toolbar is set up before the content so that setupContent can rely on it.
        setupToolbar(savedInstanceState);
        // attach content layout
        ViewStub contentViewStub = (ViewStub) findView(R.id.instabug_content);
        if (contentViewStub != null) {
            contentViewStub.setLayoutResource(getContentLayoutId());
            contentViewStub.inflate();
        }
        setupContent(view, savedInstanceState);
        setTitle(getTitle());
    }

    protected void setupToolbar(Bundle savedInstanceState) {
        // With no host context, nothing below runs and actions stays empty.
        if (getHostContext() == null) return;

        toolbar = (RelativeLayout) findView(R.id.ib_fr_toolbar_main);
        if (toolbar != null) {
            // The light theme uses the primary theme color; any other theme uses the dark toolbar
            // color resource.
            toolbar.setBackgroundColor(ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ?
                    ThemeColors.getPrimaryColor() :
                    ColorResolver.getColor(getHostContext(), R.color.ib_fr_toolbar_dark_color));

            actionsLayout = toolbar.findViewById(R.id.ib_toolbar_action_btns_layout);
        }

        ImageButton backBtn = (ImageButton) findView(R.id.instabug_btn_toolbar_left);
        if (backBtn != null) {
            if (LocaleUtils.isRtl(getHostContext())) {
                // In right-to-left layouts the back icon is turned around so that it points toward
                // the reading start.
                backBtn.setRotation(180);
            }
            com.instabug.featuresrequest.ui.custom.e backAction = getBackAction();
            backBtn.setImageResource(backAction.JNIDtsCfgAndr_getNativeLibPath());
            backBtn.setOnClickListener(v -> onBackClick(backAction, v));

        }

        actions.clear();
        populateActions();

        for (com.instabug.featuresrequest.ui.custom.e action : actions) {
            View view;
            ViewGroup parent;
            // Entries of any other kind reach the default branch and get no view.
            switch (action.SolveRo()) {
                case ICON:
                    view = LayoutInflater.from(getHostContext()).inflate(R.layout.ib_fr_toolbar_action_icon_view, null);
                    ImageView iconView = (ImageView) view;
                    iconView.setImageResource(action.JNIDtsCfgAndr_getNativeLibPath());
                    iconView.setOnClickListener(v -> onIconClick(action, v));
                    parent = actionsLayout;
                    break;
                case TEXT:
                    view = LayoutInflater.from(getHostContext()).inflate(R.layout.ib_fr_toolbar_action_text_view, null);
                    TextView textView = (TextView) view;
                    textView.setText(action.JNIDtsCfgAndr_getApkName());
                    // The content description comes from the same string resource as the text,
                    // which lets findViewByStringId find this view by that string.
                    textView.setContentDescription(getHostContext().getResources().getText(action.JNIDtsCfgAndr_getApkName()));
                    textView.setOnClickListener(v -> onTextClick(action, v));
                    parent = actionsLayout;
                    break;
                case VOTE:
                    view = LayoutInflater.from(getHostContext()).inflate(R.layout.ib_fr_toolbar_action_vote_button, null);
                    LinearLayout voteLayout = (LinearLayout) view;
                    TextView voteCount = voteLayout.findViewById(R.id.ib_toolbar_vote_count);
                    com.instabug.featuresrequest.ui.custom.IbFrRippleView voteButton = voteLayout.findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
                    if (voteCount != null) {
                        voteCount.setText(action.JNIDtsCfgAndr_getApkName());
                    }
                    if (voteButton != null) {
                        voteButton.setOnClickListener(v -> onVoteClick(action, v));
                    }
                    parent = actionsLayout;
                    break;

                default:
                    continue;
            }

            // Without an actions layout the view is built but not attached.
            if (parent == null) {
                continue;
            }
            parent.addView(view);
        }
    }

    protected void setTitle(String title) {

        // Does nothing until the root view exists.
        if (rootView == null) return;

        TextView titleTextView = (TextView) findView(R.id.instabug_fragment_title);
        if (titleTextView != null && title != null) {
            titleTextView.setText(title);
        }
    }

    private static void onBackClick(com.instabug.featuresrequest.ui.custom.e actionButton, View view) {
        // Each click handler ignores the clicked view and makes the same chained call on its
        // entry.
        actionButton.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath();
    }

    private static void onVoteClick(com.instabug.featuresrequest.ui.custom.e actionButton, View view) {
        actionButton.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath();
    }

    private static void onTextClick(com.instabug.featuresrequest.ui.custom.e actionButton, View view) {
        actionButton.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath();
    }

    private static void onIconClick(com.instabug.featuresrequest.ui.custom.e actionButton, View view) {
        actionButton.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath();
    }

    /**
     * Utility method: find view with given content description, to find the action button associated to this string
     */
    public View findViewWithText(View parent, String textToFind) {
        ArrayList<View> views = new ArrayList<>();
        // The platform matches the search text against content descriptions by case-insensitive
        // substring, so a longer description that contains the text also matches.
        parent.findViewsWithText(views, textToFind, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // When several views match, the first one found is returned; with no match the result is
        // null.
        if (views.size() > 0) {
            return views.get(0);
        }
        return null;
    }

    /**
     * Resolves resId to a string only when a host context is available, then searches only the
     * toolbar's actions layout.
     */
    public View findViewByStringId(int resId) {
        String text = "";
        if (getHostContext() != null)
            text = getHostContext().getResources().getString(resId);
        if (actionsLayout != null)
            return findViewWithText(actionsLayout, text);
        else
            return null;
    }
}
