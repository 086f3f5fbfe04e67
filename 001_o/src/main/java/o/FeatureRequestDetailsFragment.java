/*
 * Shows one feature request record: title, description, owner, comment count, status, date, a
 * toolbar vote button and a list of comment items. onCreate restores the record from the arguments
 * Bundle and creates the FeatureRequestPresenter. initViews then looks up the views and attaches
 * an ItemsAdapter over items. When both the record and the presenter exist, initViews binds the
 * record and asks the presenter to load comments. The FeatureRequestDetailsView methods
 * (showFeatureRequest, showVoters, showNoComments, updateVoteState, refreshComments) let other
 * code push updates into the screen, and a vote tap marks shouldNotifyHost so the HostActivity is
 * told on later resumes.
 */
package o;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.library.InstabugColorTheme;

import java.util.ArrayList;

public class FeatureRequestDetailsFragment extends BaseFragment implements FeatureRequestDetailsView {

    /**
     * Record on screen; read from the arguments in onCreate and replaced on each
     * bindFeatureRequest call.
     */
    private com.instabug.featuresrequest.models.b featureRequest;
    private HostActivity host;
    private LinearLayout noCommentsLayout;
    private ListView commentsList;
    private TextView title;
    private TextView owner;
    private TextView commentsCount;
    private TextView status;
    private TextView date;
    /**
     * Whether the description is expanded; the toggle callback flips it, so a later
     * bindFeatureRequest redraws the description in the same state.
     */
    private boolean descriptionExpanded = false;
    private ItemsAdapter adapter;
    /**
     * Backing list for the adapter; showVoters swaps in a new list and a new adapter rather than
     * clearing this one.
     */
    private ArrayList<com.instabug.featuresrequest.models.f> items = new ArrayList<>();
    private TextView description;
    private LinearLayout voteActionLayout;
    private TextView voteCount;
    private ImageView voteIcon;
    private LinearLayout addCommentLayout;

    /**
     * Only onVoteClicked writes this, and only to true, so every resume after the first vote tap
     * notifies the host.
     */
    private boolean shouldNotifyHost = false;

    /**
     * Restyles the toolbar vote button for the given record. The work is posted to the layout's
     * message queue, so it runs later on the UI thread rather than inside the caller.
     */
    private void updateVoteButton(com.instabug.featuresrequest.models.b updatedFeatureRequest) {

        View voteActionLayout = this.voteActionLayout;

        if (voteActionLayout != null) {

            voteActionLayout.post(new Runnable() {
                @Override
                public void run() {

                    // The runnable runs after the caller returns, so it re-checks that the
                    // fragment is still attached and has a Context, since getString and the color
                    // lookups below need one.
                    if (!isAdded() ||
                            isDetached() ||
                            getContext() == null) {
                        return;
                    }

                    LinearLayout voteActionLayout = FeatureRequestDetailsFragment.this.voteActionLayout;
                    if (voteActionLayout == null) {
                        return;
                    }


                    final TextView voteCount = FeatureRequestDetailsFragment.this.voteCount;

                    final ImageView voteIcon = FeatureRequestDetailsFragment.this.voteIcon;

                    // Both views come from toolbarLayout in initViews and stay null when that
                    // layout was absent.
                    if (voteIcon == null || voteCount == null) {
                        return;
                    }

                    voteIcon.setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);


                    // The background must be a GradientDrawable; any other drawable type makes
                    // this cast throw ClassCastException.
                    GradientDrawable toolbarVoteActionLayoutShape = (GradientDrawable) voteActionLayout.getBackground();

                    // The record's JNIDtsCfgAndr_getPduApiTracePath value is formatted into
                    // feature_request_votes_count.
                    voteCount.setText(getString(R.string.feature_request_votes_count,
                            updatedFeatureRequest.JNIDtsCfgAndr_getPduApiTracePath()));


                    // There are four styles. Light theme with GetPduApiTracePath true: white fill
                    // and stroke, dark-theme-colored text and icon. Light theme with it false:
                    // transparent fill, the stroke color resource, white text and icon. Other
                    // themes with it false: transparent fill, dark-theme-colored stroke, text and
                    // icon. Other themes with it true: dark-theme-colored fill and stroke, white
                    // text and icon.
                    if (ThemeHelper.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                        if (updatedFeatureRequest.GetPduApiTracePath()) {

                            // Every branch draws a 2dp stroke, converted to pixels for the device
                            // density.
                            toolbarVoteActionLayoutShape.setStroke(DimensionUtils.dpToPx(getContext(), 2.0f),

                                    ColorHelper.getColor(getContext(), android.R.color.white));
                            toolbarVoteActionLayoutShape.setColor(ColorHelper.getColor(getContext(), android.R.color.white));

                            voteCount.setTextColor(ThemeColors.getInstance().getDarkThemeColor());

                            DrawableUtils.setTint(voteIcon.getDrawable(), ThemeColors.getInstance().getDarkThemeColor());
                        } else {

                            toolbarVoteActionLayoutShape.setStroke(DimensionUtils.dpToPx(getContext(), 2.0f),
                                    ColorHelper.getColor(getContext(), R.color.ib_fr_toolbar_vote_btn_stroke_color));
                            toolbarVoteActionLayoutShape.setColor(ColorHelper.getColor(getContext(), android.R.color.transparent));

                            voteCount.setTextColor(ColorHelper.getColor(getContext(), android.R.color.white));

                            DrawableUtils.setTint(voteIcon.getDrawable(), ColorHelper.getColor(getContext(),
                                    android.R.color.white));
                        }
                    } else {
                        if (!updatedFeatureRequest.GetPduApiTracePath()) {

                            toolbarVoteActionLayoutShape.setStroke(DimensionUtils.dpToPx(getContext(), 2.0f),
                                    ThemeColors.getInstance().getDarkThemeColor());
                            toolbarVoteActionLayoutShape.setColor(ColorHelper.getColor(getContext(), android.R.color.transparent));

                            voteCount.setTextColor(ThemeColors.getInstance().getDarkThemeColor());

                            DrawableUtils.setTint(voteIcon.getDrawable(), ThemeColors.getInstance().getDarkThemeColor());
                        } else {

                            toolbarVoteActionLayoutShape.setStroke(DimensionUtils.dpToPx(getContext(), 2.0f),
                                    ThemeColors.getInstance().getDarkThemeColor());
                            toolbarVoteActionLayoutShape.setColor(ThemeColors.getInstance().getDarkThemeColor());
                            voteCount.setTextColor(ColorHelper.getColor(getContext(), android.R.color.white));

                            DrawableUtils.setTint(voteIcon.getDrawable(), ColorHelper.getColor(getContext(),
                                    android.R.color.white));
                        }
                    }

                    FeatureRequestDetailsFragment.this.voteCount = voteCount;


                    if (voteActionLayout != null) {
                        // Sets the drawable that was just changed back as the layout's background.
                        voteActionLayout.setBackground(toolbarVoteActionLayoutShape);
                    }

                }
            });
        }
    }

    /**
     * Only the vote button is refreshed; the other views keep what the last bindFeatureRequest
     * wrote.
     */
    @Override
    public void showFeatureRequest(com.instabug.featuresrequest.models.b updatedFeatureRequest) {
        updateVoteButton(updatedFeatureRequest);
    }

    /**
     * Stores the record and fills each view that was found. Each view is null-checked because
     * findViewById may have returned null, or initViews may not have run yet.
     */
    public void bindFeatureRequest(com.instabug.featuresrequest.models.b featureRequest) {
        this.featureRequest = featureRequest;

        if (title != null) {
            title.setText(featureRequest.GetDtsInstallPath());
        }

        if (description != null) {
            // The description is shown only when it is non-null, is not the text "null" in any
            // letter case, and is not empty; for example "NULL" or "" hides the view.
            if (featureRequest.JNIDtsCfgAndr_getNativeLibPath() != null &&
                    !featureRequest.JNIDtsCfgAndr_getNativeLibPath().equalsIgnoreCase("null") &&
                    !TextUtils.isEmpty(featureRequest.JNIDtsCfgAndr_getNativeLibPath())) {

                description.setVisibility(View.VISIBLE);
                // Passing !descriptionExpanded keeps the expanded or collapsed state across
                // rebinds, because the callback flips the flag on each toggle.
                ExpandableTextHelper.setExpandableText(
                        description,
                        featureRequest.JNIDtsCfgAndr_getNativeLibPath(),
                        getString(R.string.feature_request_str_more),
                        getString(R.string.feature_request_str_less),
                        !descriptionExpanded,
                        new Runnable() {
                            @Override
                            public void run() {
                                descriptionExpanded = !descriptionExpanded;
                            }
                        }
                );
            } else {
                description.setVisibility(View.GONE);
            }
        }

        if (addCommentLayout != null && voteActionLayout != null) {
            // When JNIDtsCfgAndr_setSamtecPduApiOptionStr returns true, commenting is hidden and
            // the vote button disabled; otherwise both are offered.
            if (featureRequest.JNIDtsCfgAndr_setSamtecPduApiOptionStr()) {
                addCommentLayout.setVisibility(View.GONE);
                voteActionLayout.setEnabled(false);
            } else {
                addCommentLayout.setVisibility(View.VISIBLE);
                voteActionLayout.setEnabled(true);
            }
        }

        // The steps below need resources from a Context, so a detached fragment stops here, and
        // the vote button is then not restyled either.
        if (getContext() == null) return;

        if (owner != null) {
            // Owner text uses the same null, "null" and empty test as the description and falls
            // back to the anonymous-owner string.
            owner.setText(featureRequest.SolveRo() != null &&
                    !featureRequest.SolveRo().equalsIgnoreCase("null") && !TextUtils.isEmpty(featureRequest.SolveRo()) ?
                    getString(R.string.feature_request_owner, featureRequest.SolveRo()) :
                    getString(R.string.feature_request_owner_anonymous));
        }
        if (commentsCount != null) {
            commentsCount.setText(getString(R.string.feature_request_comments_count,
                    featureRequest.JNIDtsCfgAndr_getDtsInstallPath()));
        }
        // The status view is handed to StatusViewHelper without the null check the other views
        // get.
        StatusViewHelper.setStatus(featureRequest.GetApkName(), featureRequest.JNIDtsCfgAndr_getPduApiInstallPath(),
                status, getContext());

        if (date != null) {
            date.setText(DateFormatter.formatDate(getContext(), featureRequest.JNIDtsCfgAndr_getApkName()));
        }

        // The styling is posted, so the vote button changes only after this method returns.
        updateVoteButton(featureRequest);

    }


    /**
     * Toolbar views are looked up in the inherited toolbarLayout and the rest in v. Binding and
     * comment loading happen only when onCreate has supplied both the presenter and a record from
     * the arguments.
     */
    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        RelativeLayout toolbarLayout = this.toolbarLayout;
        FeatureRequestPresenter presenter = (FeatureRequestPresenter) this.presenter;

        if (toolbarLayout != null) {
            voteActionLayout = (LinearLayout) toolbarLayout.findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
            voteCount = (TextView) toolbarLayout.findViewById(R.id.ib_toolbar_vote_count);
            voteIcon = (ImageView) toolbarLayout.findViewById(R.id.ib_toolbar_vote_icon);

        }

        description = (TextView) v.findViewById(R.id.ib_fr_tv_feature_details_desc);
        title = (TextView) v.findViewById(R.id.ib_fr_details_title);
        status = (TextView) v.findViewById(R.id.instabug_txt_feature_request_status);
        date = (TextView) v.findViewById(R.id.ib_txt_feature_request_date);
        owner = (TextView) v.findViewById(R.id.ib_txt_feature_request_owner);
        TextView addComment = (TextView) v.findViewById(R.id.tv_add_comment);
        commentsCount = (TextView) v.findViewById(R.id.ib_features_request_comment_count);

        noCommentsLayout = (LinearLayout) v.findViewById(R.id.ib_fr_details_no_comments_layout);
        ImageView infoIcon = (ImageView) v.findViewById(R.id.ib_fr_details_no_comments_icon);
        commentsList = (ListView) v.findViewById(R.id.instabug_feature_details_comments_list);
        addCommentLayout = (LinearLayout) v.findViewById(R.id.addCommentLayoutContainer);
        this.toolbarLayout = toolbarLayout;

        if (infoIcon != null && getContext() != null) {
            infoIcon.setColorFilter(AttributeResolver.resolveColor(getContext(), R.attr.ib_fr_no_comments_icon_color));
        }

        if (addComment != null) {
            addComment.setOnClickListener(this);
        }
        // The adapter shares the items list and gets this fragment as its second argument.
        adapter = new ItemsAdapter(items, this);
        if (commentsList != null)
            commentsList.setAdapter(adapter);

        if (presenter != null && featureRequest != null) {
            bindFeatureRequest(featureRequest);
            // Comments are keyed by JNIDtsCfgAndr_setDtsInstallPath, the same value onClick passes
            // to AddCommentFragment.
            presenter.loadComments(featureRequest.JNIDtsCfgAndr_setDtsInstallPath());
            this.presenter = presenter;
        }

    }

    /**
     * The record travels in the Bundle under "key_feature", which onCreate reads back. The host is
     * kept only in a field, so a fragment re-created from its arguments has a null host, which
     * onResume checks for.
     */
    public static FeatureRequestDetailsFragment newInstance(com.instabug.featuresrequest.models.b featureRequest, HostActivity host) {
        Bundle args = new Bundle();
        args.putSerializable("key_feature", featureRequest);
        FeatureRequestDetailsFragment fragment = new FeatureRequestDetailsFragment();
        fragment.setHost(host);
        fragment.setArguments(args);
        return fragment;
    }

    private void setHost(HostActivity host) {
        this.host = host;
    }

    /**
     * Replaces both items and the adapter with new instances, so later changes go through this new
     * pair. The no-comments view is hidden whatever size the new list has.
     */
    @Override
    public void showVoters(com.instabug.featuresrequest.models.g voters) {
        ListView commentsList = this.commentsList;

        if (commentsList != null) {
            items = new ArrayList<>();
            adapter = null;
            commentsList.setAdapter((adapter = new ItemsAdapter(items, this)));

            items.addAll(voters.JNIDtsCfgAndr_getPduApiInstallPath());
            adapter.notifyDataSetChanged();

            View noCommentsLayout = this.noCommentsLayout;
            if (noCommentsLayout != null)
                noCommentsLayout.setVisibility(View.GONE);
            commentsList.invalidate();
            // Runs after the rows are added and the list invalidated, so the height helper sees
            // the new rows.
            ListUtils.setListViewHeight(commentsList);
        }

        this.commentsList = commentsList;
    }

    @Override
    public void showNoComments() {
        View noCommentsLayout = this.noCommentsLayout;
        if (noCommentsLayout != null)
            noCommentsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Calls host.onVoteChanged only once a vote tap has set shouldNotifyHost, and then on every
     * later resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        HostActivity host = this.host;

        if (host != null && shouldNotifyHost)
            host.onVoteChanged();

    }

    /**
     * Restores the record from "key_feature" and creates the presenter; initViews depends on both
     * for binding and loading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.featureRequest = (com.instabug.featuresrequest.models.b) getArguments().getSerializable("key_feature");
        }
        this.presenter = new FeatureRequestPresenter(this);
    }


    /**
     * Opens AddCommentFragment for this record in the fragment container. It goes on the back
     * stack as "add_comment", so Back returns to this screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_comment && getActivity() != null && featureRequest != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.instabug_fragment_container,
                            AddCommentFragment.newInstance(featureRequest.JNIDtsCfgAndr_setDtsInstallPath()))
                    .addToBackStack("add_comment").commit();
        }
    }


    @Override
    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Passes the record's JNIDtsCfgAndr_getDtsInstallPath value plus one to
     * JNIDtsCfgAndr_getApkName (for example, 4 becomes 5), then rebinds the views and reloads
     * comments. Does nothing unless both a record and a presenter exist.
     */
    public void vote() {
        com.instabug.featuresrequest.models.b featureRequest = this.featureRequest;
        FeatureRequestContract.Presenter presenter = this.presenter;

        if (featureRequest != null && presenter != null) {
            FeatureRequestPresenter featureRequestPresenter = (FeatureRequestPresenter) presenter;
            featureRequest.JNIDtsCfgAndr_getApkName(featureRequest.JNIDtsCfgAndr_getDtsInstallPath() + 1);
            bindFeatureRequest(this.featureRequest);
            featureRequestPresenter.loadComments(this.featureRequest.JNIDtsCfgAndr_setDtsInstallPath());
            this.presenter = featureRequestPresenter;
        }
    }

    /**
     * The back button is an ICON-type action whose callback is onVoteResult, which calls
     * incrementVoteCount rather than goBack.
     */
    @Override
    protected com.instabug.featuresrequest.ui.custom.e createBackButton() {
        return new com.instabug.featuresrequest.ui.custom.e(
                R.drawable.ibg_core_ic_back,
                R.string.feature_request_go_back,
                this::onVoteResult,
                com.instabug.featuresrequest.ui.custom.e.b.ICON
        );
    }

    @Override
    protected String getTitle() {
        return getString(R.string.feature_requests_details);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ib_fr_features_details_fragment;
    }

    /**
     * Reruns only the list height helper on the current list, with no null check; items and the
     * adapter are left untouched.
     */
    @Override
    public void refreshComments() {
        ListUtils.setListViewHeight(commentsList);
    }

    /**
     * Adds a VOTE-type toolbar action, labelled ib_feature_rq_str_votes, whose callback is
     * onVoteClicked.
     */
    @Override
    protected void addToolbarActions() {
        toolbarActions.add(new com.instabug.featuresrequest.ui.custom.e(
                -1,
                R.string.ib_feature_rq_str_votes,
                this::onVoteClicked,
                com.instabug.featuresrequest.ui.custom.e.b.VOTE
        ));
    }

    /**
     * Uses the first com.instabug.featuresrequest.models.e in items: if its
     * JNIDtsCfgAndr_getPduApiInstallPath is Completed, commenting is hidden and voting disabled;
     * otherwise both are enabled. The return is reached only when both layouts exist, so with
     * either one missing the loop scans on without changing anything. An empty list does nothing.
     */
    @Override
    public void updateVoteState() {
        ArrayList<com.instabug.featuresrequest.models.f> items = this.items;

        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {

                com.instabug.featuresrequest.models.f item = items.get(i);

                if (item instanceof com.instabug.featuresrequest.models.e) {

                    if (addCommentLayout != null && voteActionLayout != null) {
                        if (((com.instabug.featuresrequest.models.e) item).JNIDtsCfgAndr_getPduApiInstallPath()
                                == com.instabug.featuresrequest.models.b.a.Completed) {
                            addCommentLayout.setVisibility(View.GONE);
                            voteActionLayout.setEnabled(false);
                        } else {
                            addCommentLayout.setVisibility(View.VISIBLE);
                            voteActionLayout.setEnabled(true);
                        }

                        return;
                    }

                }
            }

        }
    }

    /**
     * The cast needs the presenter to be a FeatureRequestPresenter, which is what onCreate
     * creates.
     */
    private void onVoteResult() {
        FeatureRequestContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            ((FeatureRequestPresenter) presenter).incrementVoteCount();
        }
    }

    /**
     * shouldNotifyHost is set before the null checks, so the host is notified on the next resume
     * even when nothing was sent to the presenter's updateFeatureRequest.
     */
    private void onVoteClicked() {
        shouldNotifyHost = true;
        FeatureRequestContract.Presenter presenter = this.presenter;
        com.instabug.featuresrequest.models.b featureRequest = this.featureRequest;
        if (presenter != null && featureRequest != null) {
            ((FeatureRequestPresenter) presenter).updateFeatureRequest(featureRequest);
        }
    }
}
