/*
 * Binds one feature row of a searchable list to its views. Each row has a header with name,
 * unsaved, child-arrow, state, lock and previous-value indicators, followed by either a two-button
 * toggle or a selection text box chosen by the feature's value type. The constructor looks up the
 * views once. bindData stores the Feature in a field that every click listener reads at click
 * time, then runs bindHeader, then bindToggle or bindSelection, and finally reapplies the tooltip
 * text. User actions reach the FeaturePresenter: opening details, changing a toggle value, showing
 * a selection dialog, or forwarding tooltip link actions.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners are installed during binding, but they read the feature field only when clicked, so
 * they act on whichever feature this holder was bound to most recently.
 */
public class FeatureViewHolder extends GenericViewHolder {
    // Set once a toggle has been bound so the next toggle change is forwarded to the presenter
    boolean shouldNotifySelection = false;

    private TextView nameText;
    private Button leftButton;
    private Button rightButton;
    public LinearLayout stateLayout;
    public LinearLayout tooltipLayout;

    private TextView tooltipText;

    /**
     * Wraps the layoutToggleBtn container; below, selected index 0 means the left button and index
     * 1 means the right button.
     */
    private ToggleGroup toggleGroup;
    private Feature feature;
    private FeaturePresenter presenter;

    /**
     * Field initializers run after the superclass constructor, so itemView is already set here;
     * the context serves theme, string, font and colour lookups.
     */
    private Context context = itemView.getContext();

    private TextView previousValueText;
    public LinearLayout previousValueLayout;


    private TextView unsavedText;
    private LinearLayout lockedLayout;
    public LinearLayout rightArrowLayout;
    private TextView tooltipIcon;

    private LinearLayout selectionTypeLayout;
    private TextView selectionValueText;
    private EditText selectionEdit;

    public FeatureViewHolder(View itemView, FeatureCallbacks presenter) {
        super(itemView, presenter);
        // The callbacks argument is cast to FeaturePresenter, so construction throws
        // ClassCastException for any other FeatureCallbacks implementation.
        this.presenter = (FeaturePresenter) presenter;
        nameText = itemView.findViewById(R.id.textvwFFSName);
        toggleGroup = new ToggleGroup(itemView.findViewById(R.id.layoutToggleBtn));
        leftButton = itemView.findViewById(R.id.toggleBtnLeft);
        rightButton = itemView.findViewById(R.id.toggleBtnRight);
        tooltipText = itemView.findViewById(R.id.tooltipTxtView);
        previousValueText = itemView.findViewById(R.id.previousDisplayValueTxtView);
        unsavedText = itemView.findViewById(R.id.unsavedTxtView);
        stateLayout = itemView.findViewById(R.id.layoutFeatureState);
        lockedLayout = itemView.findViewById(R.id.lockedTxtView);
        tooltipLayout = itemView.findViewById(R.id.layoutToolTip);
        previousValueLayout = itemView.findViewById(R.id.layoutPreviousDisplayValue);
        rightArrowLayout = itemView.findViewById(R.id.layoutFeatureRightArrowImageView);
        tooltipIcon = itemView.findViewById(R.id.imgToolTip);
        TextView txtVWLockedLabel = itemView.findViewById(R.id.txtvwLockedText);
        // Paint flags persist on the view, so underlining the locked label once in the constructor
        // covers every later bind.
        txtVWLockedLabel.setPaintFlags(txtVWLockedLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        selectionTypeLayout = itemView.findViewById(R.id.layoutSelectionType);
        selectionEdit = itemView.findViewById(R.id.selectionEdtTxt);
        selectionValueText = itemView.findViewById(R.id.selectionValueTxt);
    }

    @Override
    public void bindData(Object object, int position) {

        feature = (Feature) object;

        bindHeader();

        // Only the exact string "TOGGLE" selects the toggle path; any other value type, including
        // an unrecognised one, gets the selection layout.
        if (feature.getValueType().equals("TOGGLE")) {
            bindToggle();
        } else {
            bindSelection();
        }

        if (feature != null) {
            // Tooltip text is accepted only when it is non-null, non-empty and not the literal
            // string "null". Running after the toggle/selection bind makes this the last write to
            // tooltipText for the row.
            if (feature.getToolTip() != null && feature.getToolTip().getText() != null && !feature.getToolTip().getText().isEmpty() && !feature.getToolTip().getText().equals("null")) {
                tooltipText.setText(feature.getToolTip().getText());
                if (feature.getToolTip().getParameters() != null) {
                    new ToolTipBinder(tooltipText).setParameters(buildChildItems(feature.getToolTip().getParameters())).bind();
                }
            }
        }
    }

    /**
     * Produces one ChildItemModel per ChildItem, keeping list order; a null list yields an empty
     * list. The index stored with setPosition comes back as childPos and is used to look up the
     * matching ChildItem again.
     */
    public List<ChildItemModel> buildChildItems(List<ChildItem> models) {
        List<ChildItemModel> childItemModelList = new ArrayList<>();

        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                ChildItemModel childItemModel = new ChildItemModel(models.get(i).getLink());
                childItemModel.setSelectable(true);
                childItemModel.setPosition(i);
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, typedValue.data holds the final colour from the
                // current theme's hintsColor attribute rather than a reference id.
                context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                childItemModel.setTextColor(typedValue.data);
                childItemModel.setAction(models.get(i).getAction());
                childItemModel.setListener(new ChildItemModel.OnActionListener() {
                    @Override
                    public void onAction(String action, int childPos) {
                        // Forward the tapped tooltip link's action with its arguments
                        switch (models.get(childPos).getAction()) {
                            // Only these four action names reach the presenter; a link carrying
                            // any other action does nothing when tapped.
                            case "GetFeatures":
                                presenter.sendAction("GetFeatures", models.get(childPos).getArguments());
                                break;
                            case "FnPFixPassword":
                                presenter.sendAction("FnPFixPassword", models.get(childPos).getArguments());
                                break;
                            case "DomainInfo":
                                presenter.sendAction("DomainInfo", models.get(childPos).getArguments());
                                break;
                            case "GetFeatureBucket":
                                presenter.sendAction("GetFeatureBucket", models.get(childPos).getArguments());
                                break;
                        }
                    }
                });
                childItemModelList.add(childItemModel);
            }

        }
        return childItemModelList;
    }

    /**
     * Sets name, badges, the lock tooltip, the previous value and the header click handlers for
     * the current feature.
     */
    public void bindHeader() {
        nameText.setText(feature.getName());
        // The tooltip icon is hidden first and shown again below only when a tooltip exists and
        // the feature is not locked.
        tooltipIcon.setVisibility(View.GONE);

        if (feature.isHasUnsavedChild()) {
            unsavedText.setVisibility(View.VISIBLE);
        } else {
            unsavedText.setVisibility(View.GONE);
        }

        if (feature.isHasChildElements()) {
            rightArrowLayout.setVisibility(View.VISIBLE);
        } else {
            rightArrowLayout.setVisibility(View.GONE);
        }


        // An empty state string hides the state area; any non-empty state such as "DISABLED" shows
        // it.
        if (!feature.getState().isEmpty()) {
            stateLayout.setVisibility(View.VISIBLE);
        } else {
            stateLayout.setVisibility(View.GONE);
        }


        if (feature != null) {
            // A locked feature with a value gets its tooltip shown expanded, and a locked feature
            // without a value gets it hidden. Unlocked features leave tooltipLayout as it is here;
            // bindToggle later hides it for toggles.
            if (feature.getLockState().equals("LOCKED")) {
                if (feature.getFeatureValue() != null) {
                    if (feature.getToolTip() != null && feature.getToolTip().getText() != null && !feature.getToolTip().getText().isEmpty() && !feature.getToolTip().getText().equalsIgnoreCase("null")) {
                        tooltipText.setText(feature.getToolTip().getText());
                        tooltipLayout.setVisibility(View.VISIBLE);
                        tooltipText.setVisibility(View.VISIBLE);
                    }
                } else {
                    tooltipLayout.setVisibility(View.GONE);
                    tooltipText.setVisibility(View.GONE);
                }
            }
        }

        if (feature.getPreviousDisplayValue() != null && !feature.getPreviousDisplayValue().isEmpty() && !feature.getPreviousDisplayValue().equalsIgnoreCase("null")) {
            // Joins the localized "previously" string, a space and the old value, for example
            // prefix + " " + "Off"; a missing, empty or "null" value hides the whole row.
            previousValueText.setText(context.getResources().getString(R.string.str_h4_previously_text) + " " + feature.getPreviousDisplayValue());
            previousValueLayout.setVisibility(View.VISIBLE);
        } else {
            previousValueLayout.setVisibility(View.GONE);
        }

        // Tapping the locked label flips the tooltip between shown and hidden, the same way the
        // tooltip icon does below.
        lockedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tooltipLayout.getVisibility() == View.VISIBLE) {
                    tooltipLayout.setVisibility(View.GONE);
                } else {
                    tooltipLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        rightArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the feature's two identifiers so the presenter can open the child view;
                // the arrow is visible only when the feature has child elements or, for
                // selections, per bindSelection.
                presenter.openDetails(feature.getDID(), feature.getFFSId());
            }
        });

        tooltipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tooltipLayout.getVisibility() == View.VISIBLE) {
                    tooltipLayout.setVisibility(View.GONE);
                } else {
                    tooltipLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        if (feature.getToolTip() != null) {

            // equalsIgnoreCase here, unlike the exact equals above, so a lock state in any letter
            // case hides the icon.
            if (feature.getLockState().equalsIgnoreCase("LOCKED")) {
                tooltipIcon.setVisibility(View.GONE);
            } else {
                tooltipIcon.setVisibility(View.VISIBLE);
            }

            if (feature.getToolTip().getText() != null && !feature.getToolTip().getText().isEmpty() && !feature.getToolTip().getText().equals("null")) {
                tooltipText.setText(feature.getToolTip().getText());
                if (feature.getToolTip().getParameters() != null) {
                    new ToolTipBinder(tooltipText).setParameters(buildChildItems(feature.getToolTip().getParameters())).bind();
                }
            }
        }
        // Keeps the holder eligible for reuse by the list after this bind.
        setIsRecyclable(true);
    }

    /**
     * The left button stands for the enabled state and the right button for "DISABLED". The active
     * side carries the display value as its label, and the other side gets an empty label and the
     * unselected background.
     */
    public void bindToggle() {
        selectionTypeLayout.setVisibility(View.GONE);
        itemView.findViewById(R.id.layoutToggleBtn).setVisibility(View.VISIBLE);
        tooltipLayout.setVisibility(View.GONE);
        if (feature.getFeatureValue() != null) {

            // When locked, both buttons are disabled and the active side uses the locked
            // background instead of the selectable selector drawable.
            if (feature.getLockState().equalsIgnoreCase("LOCKED")) {
                lockedLayout.setVisibility(View.VISIBLE);
                leftButton.setEnabled(false);
                rightButton.setEnabled(false);

                if (feature.getState().equals("DISABLED")) {
                    toggleGroup.setSelectedIndex(1);
                    rightButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleGroup.setRightLabel(feature.getFeatureValue().getDisplayValue());
                    toggleGroup.setLeftLabel("");
                    leftButton.setBackgroundResource(R.drawable.toggle_bg_unselected);
                } else {
                    toggleGroup.setSelectedIndex(0);
                    leftButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleGroup.setLeftLabel(feature.getFeatureValue().getDisplayValue());
                    toggleGroup.setRightLabel("");
                    rightButton.setBackgroundResource(R.drawable.toggle_bg_unselected);
                }
            } else {
                lockedLayout.setVisibility(View.GONE);
                leftButton.setEnabled(true);
                rightButton.setEnabled(true);

                if (feature.getState().equals("DISABLED")) {
                    toggleGroup.setLeftLabel("");
                    leftButton.setBackgroundResource(R.drawable.toggle_bg_unselected);
                    rightButton.setBackgroundResource(R.drawable.toggle_selector_right);
                    toggleGroup.setSelectedIndex(1);
                    toggleGroup.setRightLabel(feature.getFeatureValue().getDisplayValue());
                } else {
                    toggleGroup.setRightLabel("");
                    rightButton.setBackgroundResource(R.drawable.toggle_bg_unselected);
                    leftButton.setBackgroundResource(R.drawable.toggle_selector_left);
                    toggleGroup.setSelectedIndex(0);
                    toggleGroup.setLeftLabel(feature.getFeatureValue().getDisplayValue());
                }
            }

            // Armed only when a value exists, so for a feature without a value the listener below
            // never forwards anything.
            shouldNotifySelection = true;
        }


        toggleGroup.setSelectionListener(new ToggleGroup.SelectionListener() {
            @Override
            public void onSelectionChanged(ToggleGroup group) {
                // On a change, every selection item whose raw value differs from the current raw
                // value, ignoring case, is sent. For items "A" and "B" with current value "a",
                // only "B" is sent. With more than two items, each non-matching item produces a
                // separate call.
                if (feature.getFeatureValue() != null && feature.getFeatureValue().getSelectionItems() != null) {
                    ArrayList<SelectionItem> itemsArrayList = feature.getFeatureValue().getSelectionItems();
                    if (shouldNotifySelection) {
                        // Send every selection item that differs from the current raw value
                        for (int i = 0; i < itemsArrayList.size(); i++) {
                            SelectionItem selectionItem = itemsArrayList.get(i);
                            if (!selectionItem.getRawValue().equalsIgnoreCase(feature.getFeatureValue().getRawValue())) {
                                presenter.setFeatureValue(feature.getDID(), feature.getFFSId(), String.valueOf(selectionItem.getRawValue()));
                            }
                        }
                        // Disarms after the first forwarded change, so further toggles on this row
                        // are not sent until the row is bound again.
                        shouldNotifySelection = false;
                    }
                }
            }
        });

    }

    /**
     * Shows the selection box instead of the toggle, styles it by lock state, fills it with the
     * display value and opens the presenter's dialog on tap.
     */
    public void bindSelection() {
        selectionTypeLayout.setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.layoutToggleBtn).setVisibility(View.GONE);

        // The arrow is hidden only when the display value is exactly "Undefined".
        if (feature != null && feature.getFeatureValue() != null && feature.getFeatureValue().getDisplayValue().equals("Undefined")) {
            rightArrowLayout.setVisibility(View.GONE);
        } else {
            rightArrowLayout.setVisibility(View.VISIBLE);
        }

        // In the locked branch, both state branches set the same text; they differ only in the
        // toggle group's selected index.
        if (feature != null && feature.getLockState().equals("LOCKED")) {
            lockedLayout.setVisibility(View.VISIBLE);
            selectionTypeLayout.setVisibility(View.VISIBLE);
            if (feature.getState().equals("DISABLED")) {
                toggleGroup.setSelectedIndex(1);
                selectionEdit.setText(feature.getFeatureValue() != null ? feature.getFeatureValue().getDisplayValue() : "");
            } else {
                toggleGroup.setSelectedIndex(0);
                selectionEdit.setText(feature.getFeatureValue() != null ? feature.getFeatureValue().getDisplayValue() : "");
            }

            selectionEdit.setText(feature.getFeatureValue() != null ? feature.getFeatureValue().getDisplayValue() : "");
            selectionEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the selection items and the current display value so it can
                    // mark the current choice.
                    presenter.showSelectionDialog(feature.getDID(), feature.getFFSId(), feature.getName(), feature.getFeatureValue().getSelectionItems(), feature.getFeatureValue().getDisplayValue());
                }
            });

            selectionEdit.setEnabled(false);
            selectionEdit.setFocusable(false);
            selectionEdit.setBackgroundColor(Color.parseColor(ColorUtils.getHex(R.color.color_light_gray)));
        } else {
            lockedLayout.setVisibility(View.GONE);
            selectionEdit.setEnabled(true);
            selectionEdit.setFocusable(true);
            selectionEdit.setBackgroundColor(Color.parseColor(ColorUtils.getHex(R.color.color_white)));
        }

        selectionTypeLayout.setVisibility(View.VISIBLE);

        // The hidden toggle group is still updated, keeping its selected index and labels in step
        // with the state while the selection box shows the value.
        if (feature != null && feature.getFeatureValue() != null) {
            if (feature.getState().equals("DISABLED")) {


                toggleGroup.setSelectedIndex(1);
                rightButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                toggleGroup.setRightLabel(feature.getFeatureValue().getDisplayValue());
                selectionEdit.setText(feature.getFeatureValue().getDisplayValue());
            } else {
                toggleGroup.setSelectedIndex(0);
                leftButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                toggleGroup.setLeftLabel(feature.getFeatureValue().getDisplayValue());
                selectionEdit.setText(feature.getFeatureValue().getDisplayValue());
            }
        }


        // A view holds one click listener, so this replaces the one set in the locked branch. A
        // disabled view does not deliver clicks, so it only fires for unlocked features.
        selectionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showSelectionDialog(feature.getDID(), feature.getFFSId(), feature.getName(), feature.getFeatureValue().getSelectionItems(), feature.getFeatureValue().getDisplayValue());
            }
        });

        // Font and text colour are applied on every bind, so a reused row never keeps styling from
        // an earlier feature.
        selectionEdit.setTypeface(FontUtils.getTypeface(context));
        selectionEdit.setTextColor(Color.parseColor(ColorUtils.getHex(R.color.color_black)));

        // This repeats the earlier lock styling and runs last, so it decides the final enabled,
        // focusable and background state of the box.
        if (feature != null && feature.getLockState().equals("LOCKED")) {
            selectionEdit.setBackgroundColor(Color.parseColor(ColorUtils.getHex(R.color.color_light_gray)));
            selectionEdit.setEnabled(false);
            selectionEdit.setFocusable(false);
        } else {
            selectionEdit.setBackgroundColor(Color.parseColor(ColorUtils.getHex(R.color.color_white)));
            selectionEdit.setEnabled(true);
            selectionEdit.setFocusable(true);
        }
    }

}
