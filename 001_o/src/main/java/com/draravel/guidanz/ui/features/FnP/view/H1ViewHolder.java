/*
 * Binds one FeatureElements row of a feature list. It shows the name, an unsaved marker, a
 * drill-down arrow, state, lock and tooltip details, and a previously-set value, then either a
 * two-sided toggle or a tappable selection field. bindData stores the item in mItem, runs setUI
 * for the shared parts, and then runs toggleUIComponent or selectionUIComponent, each of which
 * overrides some visibility that setUI chose. Taps and toggle changes are forwarded to the
 * IH1DeviceSettingsObserver taken from the constructor's data observer. The isUIUpdated flag links
 * toggleUIComponent and the toggle's change listener, so a change is reported once after the
 * toggle has been filled from a feature value.
 */
package com.draravel.guidanz.ui.features.FnP.view;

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
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.FeatureElements;
import com.draravel.guidanz.ui.features.FnP.model.Parameter;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.ui.uihelper.hyperlinks.Link;
import com.draravel.guidanz.ui.uihelper.hyperlinks.LinkBuilder;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps view references found once in the constructor and refills them from mItem on every bind,
 * so each branch must set every visibility it depends on.
 */
public class H1ViewHolder extends GenericViewHolder {

     private TextView textvwFFSName;
    private ToggleBtn toggleBtn;
    private Button toggleBtnLeft, toggleBtnRight;
    private TextView textvwToolTip, textvwPreviousDisplayValue;
    private TextView textvwUnsaved;
    public LinearLayout layoutFeatureState;
    private LinearLayout lockedBtn;
    public LinearLayout layoutToolTip, layoutPreviousValue;
    public LinearLayout layoutFeatureRightArrowImageView;
    private TextView imgToolTip;
    private FeatureElements mItem;
    private IH1DeviceSettingsObserver mIh1DeviceSettingsObserver;
    private LinearLayout layoutSelectionType;
    private EditText selectionEdtTxt;
    private TextView selectionValueTxt;
    /**
     * Set to true only when toggleUIComponent fills the toggle from a non-null feature value, and
     * cleared by the change listener after it reports, so it gates reporting.
     */
    boolean isUIUpdated = false;
    /**
     * Field initializers run after the super constructor call, so itemView as set there is already
     * available here.
     */
    private Context context = this.itemView.getContext();


    public H1ViewHolder(View itemView, IDataObserver dataObserver) {
        super(itemView, dataObserver);
        // The data observer must implement IH1DeviceSettingsObserver, otherwise this cast throws
        // ClassCastException and the holder is never built.
        mIh1DeviceSettingsObserver = (IH1DeviceSettingsObserver) dataObserver;
        textvwFFSName = itemView.findViewById(R.id.textvwFFSName);
        // ToggleBtn wraps the whole toggle container for selection and text, while the two halves
        // are also kept directly so their enabled state and backgrounds can be set.
        toggleBtn = new ToggleBtn(itemView.findViewById(R.id.layoutToggleBtn));
        toggleBtnLeft = itemView.findViewById(R.id.toggleBtnLeft);
        toggleBtnRight = itemView.findViewById(R.id.toggleBtnRight);
        textvwToolTip = itemView.findViewById(R.id.tooltipTxtView);
        textvwPreviousDisplayValue = itemView.findViewById(R.id.previousDisplayValueTxtView);
        textvwUnsaved = itemView.findViewById(R.id.unsavedTxtView);
        layoutFeatureState = itemView.findViewById(R.id.layoutFeatureState);
        lockedBtn = (LinearLayout) itemView.findViewById(R.id.lockedTxtView);
        layoutToolTip = (LinearLayout) itemView.findViewById(R.id.layoutToolTip);
        layoutPreviousValue = (LinearLayout) itemView.findViewById(R.id.layoutPreviousDisplayValue);
        layoutFeatureRightArrowImageView = (LinearLayout) itemView.findViewById(R.id.layoutFeatureRightArrowImageView);
        imgToolTip = (TextView) itemView.findViewById(R.id.imgToolTip);

        TextView txtvwLockedText = (TextView) itemView.findViewById(R.id.txtvwLockedText);
        // OR-ing the underline flag keeps the paint flags already set on the locked text.
        txtvwLockedText.setPaintFlags(txtvwLockedText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        layoutSelectionType = itemView.findViewById(R.id.layoutSelectionType);
        selectionEdtTxt = itemView.findViewById(R.id.selectionEdtTxt);
        selectionValueTxt = itemView.findViewById(R.id.selectionValueTxt);
    }

    @Override
    public void bindData(Object object, int position) {
        // The object must be a FeatureElements, and the cast result is shared by every method and
        // listener below through mItem.
        mItem = (FeatureElements) object;


        // setUI must run first because the branch methods override parts of it: toggleUIComponent
        // collapses the tooltip, and selectionUIComponent re-decides the arrow's visibility.
        setUI();
        // Only the exact, case-sensitive value type "TOGGLE" takes the toggle path, and every
        // other type is shown as a selection field.
        if (mItem.getValueType().equals("TOGGLE")) {
            toggleUIComponent();
        } else {
            selectionUIComponent();
        }
    }

    /**
     * Builds one underlined, theme-coloured Link per Parameter and stores the list index as the
     * link position, so a click can look its parameter up again. For example, with two parameters
     * the second link has position 1, and clicking it reads parameterList.get(1).getAction(). A
     * null list yields an empty list.
     */
    public List<Link> getLinksForToolTip(final List<Parameter> parameterList) {
        List<Link> linkResult = new ArrayList<>();
        if (parameterList != null) {
            for (int index = 0; index < parameterList.size(); index++) {
                Link link = new Link(parameterList.get(index).getLink());
                link.setUnderlined(true);
                link.setPosition(index);
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, typedValue.data ends up holding the resolved
                // colour of hintsColor, which is then used as the link's text colour.
                context.getTheme().resolveAttribute(R.attr.hintsColor,
                        typedValue,
                        true);
                link.setTextColor(typedValue.data);
                link.setNavigateTo(parameterList.get(index).getAction());
                link.setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String text, int linkPosition) {

                        // Only these four action names are forwarded, each with its own name and
                        // the parameter's arguments, and a link with any other action does nothing
                        // when clicked.
                        switch (parameterList.get(linkPosition).getAction()) {
                            case "GetFeatureBucket":
                                mIh1DeviceSettingsObserver.onToolTipItemClickListener(
                                        "GetFeatureBucket", parameterList.get(linkPosition).getArguments());
                                break;
                            case "GetFeatures":
                                mIh1DeviceSettingsObserver.onToolTipItemClickListener(
                                        "GetFeatures", parameterList.get(linkPosition).getArguments());
                                break;
                            case "FnPFixPassword":
                                mIh1DeviceSettingsObserver.onToolTipItemClickListener("FnPFixPassword", parameterList.get(linkPosition).getArguments());
                                break;
                            case "DomainInfo":
                                mIh1DeviceSettingsObserver.onToolTipItemClickListener("DomainInfo", parameterList.get(linkPosition).getArguments());
                                break;

                        }

                    }
                });
                linkResult.add(link);

            }
        }
        return linkResult;
    }

    public void setUI() {


        textvwFFSName.setText(mItem.getName());
        // The tooltip icon starts hidden and is shown further down only when a tooltip exists and
        // the item is not locked.
        imgToolTip.setVisibility(View.GONE);

        if (mItem.isHasUnsavedChild()) {
            textvwUnsaved.setVisibility(View.VISIBLE);
        } else {
            textvwUnsaved.setVisibility(View.GONE);
        }
        if (mItem.isHasChildElements()) {
            layoutFeatureRightArrowImageView.setVisibility(View.VISIBLE);
        } else {
            layoutFeatureRightArrowImageView.setVisibility(View.GONE);
        }

        // An empty state string hides the state layout, and getState must be non-null because
        // isEmpty is called on it directly.
        if (mItem.getState().isEmpty()) {
            layoutFeatureState.setVisibility(View.GONE);
        } else {
            layoutFeatureState.setVisibility(View.VISIBLE);
        }

        // The tooltip text is expanded up front only for locked items that have a feature value
        // and real text. Text that is empty or equal to "null" in any case counts as missing.
        if (mItem != null && mItem.getLockState().equals("LOCKED")) {
            if (mItem.getFeatureValue() != null) {
                if (mItem.getToolTip()!=null && mItem.getToolTip().getText() != null && !mItem.getToolTip().getText().isEmpty() && !mItem.getToolTip().getText().equalsIgnoreCase("null")) {
                    textvwToolTip.setText(mItem.getToolTip().getText());
                    layoutToolTip.setVisibility(View.VISIBLE);
                    textvwToolTip.setVisibility(View.VISIBLE);
                }

            } else {
                layoutToolTip.setVisibility(View.GONE);
                textvwToolTip.setVisibility(View.GONE);
            }
        } else {
            layoutToolTip.setVisibility(View.GONE);
            textvwToolTip.setVisibility(View.GONE);
        }

        // The previous value passes the same null, empty and "null" filter, and is then shown
        // after a localized prefix and a space, for example the prefix followed by " On" for the
        // value "On".
        if (mItem.getPreviousDisplayValue() != null && !mItem.getPreviousDisplayValue().isEmpty()
                && !mItem.getPreviousDisplayValue().equalsIgnoreCase("null")) {
            textvwPreviousDisplayValue.setText(context.getResources().getString(R.string.str_h4_previously_text) + " " + mItem.getPreviousDisplayValue());
            layoutPreviousValue.setVisibility(View.VISIBLE);
        } else {
            layoutPreviousValue.setVisibility(View.GONE);
        }

        // The lock button and the tooltip icon both flip layoutToolTip between visible and gone,
        // so either of them can open or close the same panel.
        lockedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutToolTip.getVisibility() == View.VISIBLE) {
                    layoutToolTip.setVisibility(View.GONE);
                } else {
                    layoutToolTip.setVisibility(View.VISIBLE);
                }
            }
        });

        layoutFeatureRightArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drill-down passes the device and feature identifiers, and the observer
                // decides what to open.
                mIh1DeviceSettingsObserver.onSelectedClickListener(mItem.getDID(), mItem.getFFSId());

            }
        });
        imgToolTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutToolTip.getVisibility() == View.VISIBLE) {
                    layoutToolTip.setVisibility(View.GONE);
                } else {
                    layoutToolTip.setVisibility(View.VISIBLE);
                }
            }
        });

        // Unlocked items show the tooltip icon, while locked items reach the tooltip through
        // lockedBtn instead. Here "null" is compared case-sensitively, and links are added over
        // the text only when parameters are present.
        if (mItem.getToolTip() != null) {
            if (mItem.getLockState().equalsIgnoreCase("LOCKED")) {
                imgToolTip.setVisibility(View.GONE);
            } else {
                imgToolTip.setVisibility(View.VISIBLE);
            }
            if (mItem.getToolTip().getText() != null && !mItem.getToolTip().getText().isEmpty() && !mItem.getToolTip().getText().equals("null")) {
                textvwToolTip.setText(mItem.getToolTip().getText());
                if (mItem.getToolTip().getParameters() != null) {
                    new LinkBuilder(textvwToolTip)
                            .addLinks(getLinksForToolTip(mItem.getToolTip().getParameters()))
                            .build();
                }       
            }
        }

        this.setIsRecyclable(true);
    }

    public void toggleUIComponent() {
        layoutSelectionType.setVisibility(View.GONE);
        this.itemView.findViewById(R.id.layoutToggleBtn).setVisibility(View.VISIBLE);

        // The tooltip is collapsed on every toggle bind, which overrides the expanded state that
        // setUI may have chosen for locked items.
        layoutToolTip.setVisibility(View.GONE);

        if (mItem.getFeatureValue() != null) {
            // When locked, both halves are disabled and the lock button is shown. State "DISABLED"
            // selects index 1, the right half, and any other state selects index 0, the left half.
            // The selected half gets the locked background and the display value, and the other
            // half is blanked with the unselected background.
            if (mItem.getLockState().equalsIgnoreCase("LOCKED")) {
                lockedBtn.setVisibility(View.VISIBLE);
                toggleBtnLeft.setEnabled(false);
                toggleBtnRight.setEnabled(false);

                if (mItem.getState().equals("DISABLED")) {
                    toggleBtn.setSelected(1);
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtn.setTextRight(mItem.getFeatureValue().getDisplayValue());
                    toggleBtn.setTextLeft("");
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_unselected);
                } else {
                    toggleBtn.setSelected(0);
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtn.setTextLeft(mItem.getFeatureValue().getDisplayValue());
                    toggleBtn.setTextRight("");
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_unselected);
                }


            } else {
                lockedBtn.setVisibility(View.GONE);
                toggleBtnLeft.setEnabled(true);
                toggleBtnRight.setEnabled(true);
                // When unlocked, the selected half gets a selector drawable in place of the locked
                // background, with the same rule that "DISABLED" picks the right half and any
                // other state picks the left.
                if (mItem.getState().equals("DISABLED")) {
                    toggleBtn.setTextLeft("");
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_unselected);
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_selector_right);
                    toggleBtn.setSelected(1);
                    toggleBtn.setTextRight(mItem.getFeatureValue().getDisplayValue());
                } else {
                    toggleBtn.setTextRight("");
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_unselected);
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_selector_left);
                    toggleBtn.setSelected(0);
                    toggleBtn.setTextLeft(mItem.getFeatureValue().getDisplayValue());
                }
            }
            // The flag is only armed when a feature value was present, so a row without one never
            // reports toggle changes.
            isUIUpdated = true;
        }


        // The listener reads mItem only when a change fires, so it uses whichever item is bound at
        // that moment.
        toggleBtn.setOnChangeListener(new ToggleBtn.OnSelectedChangeListener() {
            @Override
            public void OnSelectedChange(ToggleBtn Caller) {

                ArrayList<SelectionItem> selectionItems;
                if (mItem.getFeatureValue() != null && mItem.getFeatureValue().getSelectionItems() != null) {
                    selectionItems = mItem.getFeatureValue().getSelectionItems();
                    if (isUIUpdated) {
                        // Report every option whose raw value differs from the current one
                        for (int i = 0; i < selectionItems.size(); i++) {
                            SelectionItem item = selectionItems.get(i);

                            // Raw values are compared ignoring case. For example, with options "0"
                            // and "1" and a current raw value of "1", only "0" is sent to
                            // onToogleClickListener.
                            if (!item.getRawValue().equalsIgnoreCase(mItem.getFeatureValue().getRawValue())) {
                                mIh1DeviceSettingsObserver.onToogleClickListener(mItem.getDID(), mItem.getFFSId(), String.valueOf(item.getRawValue()));
                            }
                        }
                        // Cleared after one report, so further changes are ignored until the next
                        // bind re-arms the flag.
                        isUIUpdated = false;

                    }

                }
            }
        });


    }

    public void selectionUIComponent() {

        layoutSelectionType.setVisibility(View.VISIBLE);
        this.itemView.findViewById(R.id.layoutToggleBtn).setVisibility(View.GONE);
        // The arrow is hidden only when the display value is exactly "Undefined". In every other
        // case it is shown, even without a feature value, replacing the child-based choice that
        // setUI made.
        if (mItem != null && mItem.getFeatureValue() != null && mItem.getFeatureValue().getDisplayValue().equals("Undefined")) {
            layoutFeatureRightArrowImageView.setVisibility(View.GONE);
        } else {
            layoutFeatureRightArrowImageView.setVisibility(View.VISIBLE);
        }
        // A locked selection shows the lock button and makes the field disabled, unfocusable and
        // light gray. An unlocked one makes the field enabled, focusable and white.
        if (mItem != null && mItem.getLockState().equals("LOCKED")) {
            lockedBtn.setVisibility(View.VISIBLE);
            layoutSelectionType.setVisibility(View.VISIBLE);


            if (mItem.getState().equals("DISABLED")) {
                toggleBtn.setSelected(1);
                selectionEdtTxt.setText(mItem.getFeatureValue() != null ? mItem.getFeatureValue().getDisplayValue() : "");
            } else {
                toggleBtn.setSelected(0);
                selectionEdtTxt.setText(mItem.getFeatureValue() != null ? mItem.getFeatureValue().getDisplayValue() : "");
            }
            selectionEdtTxt.setText(mItem.getFeatureValue() != null ? mItem.getFeatureValue().getDisplayValue() : "");
            selectionEdtTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIh1DeviceSettingsObserver.onSelectionClickListener(mItem.getDID(), mItem.getFFSId(), mItem.getName(), mItem.getFeatureValue().getSelectionItems(),
                            mItem.getFeatureValue().getDisplayValue());

                }
            });
            selectionEdtTxt.setEnabled(false);
            selectionEdtTxt.setFocusable(false);
            selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));

        } else {
            lockedBtn.setVisibility(View.GONE);
            selectionEdtTxt.setEnabled(true);
            selectionEdtTxt.setFocusable(true);
            selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_white)));

        }


        // The toggle is still given a selection and text here even though its layout is hidden,
        // with "DISABLED" picking index 1 and any other state picking index 0, as in the toggle
        // path.
        layoutSelectionType.setVisibility(View.VISIBLE);
        if (mItem != null && mItem.getFeatureValue() != null) {

            if (mItem.getState().equals("DISABLED")) {
                toggleBtn.setSelected(1);
                toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_locked);
                toggleBtn.setTextRight(mItem.getFeatureValue().getDisplayValue());
                selectionEdtTxt.setText(mItem.getFeatureValue().getDisplayValue());
            } else {
                toggleBtn.setSelected(0);
                toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_locked);
                toggleBtn.setTextLeft(mItem.getFeatureValue().getDisplayValue());
                selectionEdtTxt.setText(mItem.getFeatureValue().getDisplayValue());
            }


        }

        // Sends the device and feature identifiers, the name, the selection items and the current
        // display value, so the observer can show the options. getFeatureValue is read at click
        // time.
        selectionEdtTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIh1DeviceSettingsObserver.onSelectionClickListener(mItem.getDID(), mItem.getFFSId(), mItem.getName(), mItem.getFeatureValue().getSelectionItems(),
                        mItem.getFeatureValue().getDisplayValue());

            }
        });
        // The font and black text colour are applied on every bind, and the lock-based background
        // and enabled state are applied again at the end, so these final calls decide the field's
        // look whichever branch ran above.
        selectionEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context));
        selectionEdtTxt.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
        if (mItem != null && mItem.getLockState().equals("LOCKED")) {
            selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));
            selectionEdtTxt.setEnabled(false);
            selectionEdtTxt.setFocusable(false);
        } else {
            selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_white)));
            selectionEdtTxt.setEnabled(true);
            selectionEdtTxt.setFocusable(true);
        }

    }

}
