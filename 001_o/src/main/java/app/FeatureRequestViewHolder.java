/*
 * Fills one feature request row from a b object and handles voting on it. The constructor looks up
 * each child view by id once, and each setter writes into its view or does nothing when the layout
 * lacks that view. The vote click handler updates the b object's vote flag and count, redraws the
 * vote styling through setVoted, and only then reports the change to the VoteListener given at
 * construction. setStatus picks the status label and color and also enables or disables the vote
 * button.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.b;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.InstabugColorTheme;

/**
 * Binds the views of a feature request item: title, status, vote and comment counts,
 * date and the vote button.
 */
public class FeatureRequestViewHolder {
    /**
     * Row root view; its Context is used for every color, drawable and date lookup.
     */
    private final View itemView;

    private final TextView voteText;
    private final ImageView voteIcon;
    private final TextView titleText;
    private final TextView voteCountText;
    private final TextView commentCountText;
    private final TextView statusText;
    private final TextView dateText;
    /**
     * May be null when the layout has no view with this id; setStatus then does nothing and no
     * vote listener is attached.
     */
    private final IbFrRippleView voteButton;

    /**
     * Receives vote and unvote events only after the row has already been redrawn.
     */
    private final VoteListener voteListener;


    /**
     * Attaches the vote toggle only when the layout has a vote button. The flag read by
     * GetPduApiTracePath picks the branch, and the value passed to SolveRo moves one step
     * the other way. For example, 5 with the flag true becomes 4 with the flag false.
     */
    public void setVoteClickListener(final b featureRequest) {
        if (voteButton != null) {
            voteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the vote and adjusts the vote count accordingly
                    if (featureRequest.GetPduApiTracePath()) {
                        // The count drops while the flag still reads true; the flag is cleared
                        // next, so setVoted draws the unvoted look.
                        featureRequest.SolveRo(featureRequest.JNIDtsCfgAndr_getPduApiTracePath() - 1);
                        featureRequest.JNIDtsCfgAndr_getDtsInstallPath(false);
                        setVoted(featureRequest.GetPduApiTracePath());
                        ((IbFrRippleView) view).setRippleColor(Color.parseColor("#888888"));
                        voteListener.onUnvoteClick(featureRequest);

                    } else {
                        // The flag is set first, so setVoted below reads true and draws the voted
                        // look; the count rises by one, e.g. 4 becomes 5.
                        featureRequest.JNIDtsCfgAndr_getDtsInstallPath(true);
                        featureRequest.SolveRo(featureRequest.JNIDtsCfgAndr_getPduApiTracePath() + 1);
                        ((IbFrRippleView) view).setRippleColor(Color.parseColor("#ffffff"));
                        setVoted(featureRequest.GetPduApiTracePath());
                        // The listener is called last, so it sees the b object with its new count
                        // and flag.
                        voteListener.onVoteClick(featureRequest);
                    }

                }
            });
        }
    }

    /**
     * The count is turned into its decimal string before going to TextFormatter; without a count
     * view nothing is shown.
     */
    public void setVoteCount(int voteCount) {
        if (voteCountText != null)
            voteCountText.setText(TextFormatter.format(String.valueOf(voteCount)));
    }

    public void setCommentCount(int commentCount) {
        if (commentCountText != null)
            commentCountText.setText(TextFormatter.format(String.valueOf(commentCount)));
    }

    /**
     * The raw date value goes unchanged, with the row Context, to DateFormatter.
     */
    public void setDate(long date) {
        if (dateText != null) {
            dateText
                    .setText(DateFormatter.formatDate(itemView.getContext(), date));
        }
    }

    public void setStatus(b featureRequest) {
        // Every branch sets the vote button's enabled state, so both views are required; without
        // either one, the row is left as it is.
        if (statusText == null || voteButton == null) return;
        // Status values not listed here fall through with no change to the label, color or button.
        switch (featureRequest.GetApkName()) {
            case Open:
                statusText.setText(R.string.ib_feature_rq_status_open);
                setStatusColor(featureRequest, this, itemView.getContext(), R.color
                        .ib_fr_color_opened);
                voteButton.setEnabled(true);
                break;
            case InProgress:
                statusText.setText(R.string.ib_feature_rq_status_inprogress);
                setStatusColor(featureRequest, this, itemView.getContext(), R.color
                        .ib_fr_color_in_progress);
                voteButton.setEnabled(true);
                break;
            case Planned:
                statusText.setText(R.string.ib_feature_rq_status_planned);
                setStatusColor(featureRequest, this, itemView.getContext(), R.color
                        .ib_fr_color_planned);
                voteButton.setEnabled(true);
                break;
            case Completed:
                statusText.setText(R.string.ib_feature_rq_status_completed);
                setStatusColor(featureRequest, this, itemView.getContext(), R.color
                        .ib_fr_color_completed);
                // Completed requests cannot be voted on, unlike the other four statuses.
                voteButton.setEnabled(false);
                break;
            case MaybeLater:
                statusText.setText(R.string.ib_feature_rq_status_maybe_later);
                setStatusColor(featureRequest, this, itemView.getContext(), R.color
                        .ib_fr_color_maybe_later);
                voteButton.setEnabled(true);
                break;
        }
    }

    /**
     * Set status color
     *
     * @param featureRequest the feature request object
     */
    private void setStatusColor(b featureRequest, FeatureRequestViewHolder holder,
                                Context context, int colorID) {
        // A non-null string from JNIDtsCfgAndr_getPduApiInstallPath overrides the per-status
        // resource color; Color.parseColor throws IllegalArgumentException if that string is not a
        // color format it accepts, such as a hash followed by six hex digits.
        int color = featureRequest.JNIDtsCfgAndr_getPduApiInstallPath() != null
                ? Color.parseColor(featureRequest.JNIDtsCfgAndr_getPduApiInstallPath())
                : ColorResolver.getColor(context, colorID);
        ViewUtils.setColor(holder.statusText, color);
    }

    public void setTitle(String title) {
        // The title is parsed as HTML, so markup in it is rendered rather than shown as text.
        if (titleText != null) titleText.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
    }

    public void setVoted(Boolean isVoted) {
        // All three vote views must exist; the icon drawable is reset on every call, and only its
        // tint differs between the two states.
        if (voteIcon == null || voteText == null || voteCountText == null) return;
        voteIcon.setImageDrawable(DrawableResolver.getDrawable(itemView.getContext(), R.drawable.ibg_fr_ic_vote_arrow));
        if (isVoted) {
            voteIcon.setColorFilter(ColorResolver.getColor(itemView.getContext(), R.color.ib_fr_white));
            // Voted: the button takes the theme's primary color, and the icon and both texts turn
            // white to stay readable on it.
            ViewUtils.setColor(voteButton, ThemeSettings.getInstance().getPrimaryColor());
            voteCountText
                    .setTextColor(ColorResolver.getColor(itemView.getContext(), android.R.color.white));
            voteText
                    .setTextColor(ColorResolver.getColor(itemView.getContext(), android.R.color.white));

        } else {
            // Unvoted: the button is white, and the icon and text colors depend on whether the
            // color theme is the light one.
            ViewUtils.setColor(voteButton, ColorResolver.getColor(itemView.getContext(), android.R.color.white));
            // Any theme other than the light one takes the dark vote icon tint and the themed text
            // color attribute.
            if (ThemeProvider.getColorTheme() != InstabugColorTheme.InstabugColorThemeLight) {
                voteIcon.setColorFilter(ColorResolver.getColor(itemView.getContext(), R.color.ib_fr_vote_text_dark));
                voteCountText.setTextColor(ThemeUtils.resolveColor(itemView.getContext(), R.attr.instabug_fr_text_color));
                voteText.setTextColor(ThemeUtils.resolveColor(itemView.getContext(), R.attr.instabug_fr_text_color));
            } else {
                voteIcon.setColorFilter(ColorResolver.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                voteCountText
                        .setTextColor(ColorResolver.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                voteText
                        .setTextColor(ColorResolver.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
            }

        }


    }


    FeatureRequestViewHolder(View theItemView, VoteListener voteListener) {
        this.itemView = theItemView;
        this.voteListener = voteListener;
        // findViewById returns null for ids absent from this layout, which is why each setter
        // checks its view first.
        voteText = theItemView.findViewById(R.id.instabug_txt_feature_request_vote_txt);
        voteIcon = theItemView.findViewById(R.id.instabug_txt_feature_request_vote_icon);
        titleText = theItemView.findViewById(R.id.instabug_txt_feature_request_title);
        voteCountText = theItemView.findViewById(R.id.instabug_txt_feature_request_vote_count);
        commentCountText = theItemView.findViewById(R.id.instabug_txt_feature_request_comment_count);
        statusText = theItemView.findViewById(R.id.instabug_txt_feature_request_status);
        dateText = theItemView.findViewById(R.id.instabug_txt_feature_request_date);
        voteButton = theItemView.findViewById(R.id.ib_btn_fr_vote);
    }

}
