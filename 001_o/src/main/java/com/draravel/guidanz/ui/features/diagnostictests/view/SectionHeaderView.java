/*
 * Section header row for the individual test screen: an upper-cased title plus up to two action
 * buttons with icons, each backed by its own ControlInfo. The host sets the header text, the two
 * button controls and the presenter, then calls setUI. updateUI hides everything, then shows each
 * button and its icon only when its control exists and has an id, with colour and enabled state
 * taken from the control's flag. A tap sets the shared DiagnosticTestConstants.isAllSelected flag
 * and sends a CLICKED action for that button's control. getControlInfo returns null and
 * setControlInfo stores nothing, so button controls only enter through their own setters.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class SectionHeaderView extends LinearLayout implements IP4CustomViewDataChangeObserver {
    private ControlInfo firstSectionButtonControlInfo;
    private ControlInfo secondSectionButtonControlInfo;
    private Context context;
    private View view;
    private TextView tvwSectionHeaderText;
    private TextView btnDTSectionOneIcon;
    private TextView btnDTSectionTwoIcon;
    private Button btnDTSectionOne;
    private Button btnDTSectionTwo;
    private boolean isFirstSectionButton = false;
    /**
     * Starts empty so updateUI can trim it before any header is set; passing null to
     * setSectionHeader would make updateUI throw.
     */
    private String sectionHeader = "";
    private P4IndividualTestPresenter presenter;

    View.OnClickListener onFirstSectionButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is set on every tap, even when no control is attached and nothing is sent
            // to the presenter.
            DiagnosticTestConstants.isAllSelected = true;
            if (null != firstSectionButtonControlInfo) {
                presenter.performAction(firstSectionButtonControlInfo.getId(),
                        firstSectionButtonControlInfo.getType(),
                        DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
            }
        }
    };

    /**
     * Same steps as the first button's listener, applied to the second control.
     */
    View.OnClickListener onSecondSectionButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            DiagnosticTestConstants.isAllSelected = true;
            if (null != secondSectionButtonControlInfo) {
                presenter.performAction(secondSectionButtonControlInfo.getId(),
                        secondSectionButtonControlInfo.getType(),
                        DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
            }
        }
    };

    public SectionHeaderView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public ControlInfo getSectionButtonControlInfoSecond() {
        return secondSectionButtonControlInfo;
    }

    public void setSectionButtonControlInfoSecond(ControlInfo sectionButtonControlInfoSecond) {
        this.secondSectionButtonControlInfo = sectionButtonControlInfoSecond;
    }

    public void init() {
        // Both listeners are attached once here; later, visibility and the enabled state decide
        // whether a tap can happen.
        view = inflate(context, R.layout.row_p4_section_header, this);
        tvwSectionHeaderText = (TextView) view.findViewById(R.id.txtvwDTSectionHeaderText);
        btnDTSectionTwo = (Button) view.findViewById(R.id.btnDTSectionTwo);
        btnDTSectionOne = (Button) view.findViewById(R.id.btnDTSectionOne);
        btnDTSectionOneIcon = (TextView) view.findViewById(R.id.btnDTSectionOneIcon);
        btnDTSectionTwoIcon = (TextView) view.findViewById(R.id.btnDTSectionTwoIcon);
        btnDTSectionOne.setOnClickListener(onFirstSectionButtonClickListener);
        btnDTSectionTwo.setOnClickListener(onSecondSectionButtonClickListener);
    }


    public void setFirstSectionButton(boolean isFirstSectionButton) {
        this.isFirstSectionButton = isFirstSectionButton;
    }

    public ControlInfo getControlInfoFirst() {
        return firstSectionButtonControlInfo;
    }

    public void setControlInfoFirst(ControlInfo controlInfo) {
        this.firstSectionButtonControlInfo = controlInfo;
    }

    @Override
    public void setUI() {
        updateUI();
    }

    @Override
    public void updateUI() {
        // Example: a header of "  all tests " displays as "ALL TESTS".
        tvwSectionHeaderText.setText(sectionHeader.trim().toUpperCase());
        // Everything starts hidden, so a button whose control was removed or lost its id does not
        // stay visible from an earlier update.
        btnDTSectionTwo.setVisibility(GONE);
        btnDTSectionTwoIcon.setVisibility(GONE);
        btnDTSectionOne.setVisibility(GONE);
        btnDTSectionOneIcon.setVisibility(GONE);

        // For getting App theme affected text color dynamically
        TypedValue baseTextColor = new TypedValue();
        // With resolveRefs set to true, references are followed and data holds the resolved value,
        // which is used below as the text colour.
        context.getTheme().resolveAttribute(R.attr.baseThemeTextColor,
                baseTextColor, true);

        // For getting App theme affected Hint color dynamically
        TypedValue hintColor = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.hintsColor,
                hintColor, true);

        // A control with a null id counts as absent, and its button stays hidden.
        if (null != firstSectionButtonControlInfo && null != firstSectionButtonControlInfo.getId()) {
            btnDTSectionOneIcon.setVisibility(VISIBLE);
            btnDTSectionOne.setText(firstSectionButtonControlInfo.getLabel());
            // valueOf is true only for "true" in any case. A null flag or any other text disables
            // the button and draws it in the hint colour.
            Boolean isEnabled = Boolean.valueOf(firstSectionButtonControlInfo.getIsEnabled());
            if (isEnabled) {
                btnDTSectionOne.setTextColor(baseTextColor.data);
            } else {
                btnDTSectionOne.setTextColor(hintColor.data);
            }

            btnDTSectionOne.setEnabled(isEnabled);
            btnDTSectionOne.setVisibility(VISIBLE);
        }

        // Handled independently of the first button, so either button can show on its own.
        if (null != secondSectionButtonControlInfo && null != secondSectionButtonControlInfo.getId()) {
            btnDTSectionTwoIcon.setVisibility(VISIBLE);
            btnDTSectionTwo.setText(secondSectionButtonControlInfo.getLabel());
            Boolean isEnabled = Boolean.valueOf(secondSectionButtonControlInfo.getIsEnabled());
            if (isEnabled) {
                btnDTSectionTwo.setTextColor(baseTextColor.data);
            } else {
                btnDTSectionTwo.setTextColor(hintColor.data);
            }
            btnDTSectionTwo.setEnabled(isEnabled);
            btnDTSectionTwo.setVisibility(VISIBLE);
        }

    }

    @Override
    public String getSectionHeader() {
        return sectionHeader;
    }

    @Override
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     * Must be set before a tap on a button that has a control attached, because the listeners call
     * the presenter directly.
     */
    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ControlInfo getControlInfo() {
        return null;
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) { }
}
