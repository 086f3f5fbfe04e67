/*
 * Renders a section header row with a title and up to two action buttons, each backed by an
 * optional ControlInfo. The constructor inflates the layout and wires both click listeners.
 * Callers then set the header text, the two ControlInfo values and a SectionPresenter, and call
 * setUI or refreshUI to redraw. A click sets DiagnosticTestConstants.sectionButtonClicked and,
 * when that button has a ControlInfo, reports a CLICKED action with the ControlInfo's id and type
 * to the presenter.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants.ControlAction;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class SectionHeaderView extends LinearLayout implements SectionItem {
    private Context context;
    private boolean firstSectionButton = false;
    private View sectionView;
    /**
     * Must stay non-null, because refreshUI calls trim on it; the empty default lets refreshUI run
     * before any header is set.
     */
    private String sectionHeader = "";
    private SectionPresenter presenter;
    private TextView headerText;
    private Button buttonTwo;
    private Button buttonOne;
    private ControlInfo firstControlInfo;
    private ControlInfo secondControlInfo;
    private TextView iconOne;
    private TextView iconTwo;


    public SectionHeaderView(Context context) {
        super(context);
        this.context = context;

        // Runs after the context field is assigned, because initViews inflates with it.
        initViews();
    }

    public ControlInfo getSecondControlInfo() {

        return this.secondControlInfo;
    }

    public void setSectionButtonControlInfoSecond(ControlInfo secondControlInfo) {

        this.secondControlInfo = secondControlInfo;
    }

    public void initViews() {
        // Passing this as the root attaches the row to this view, so the returned view is this
        // LinearLayout and the lookups below search its children.
        sectionView = inflate(context, R.layout.row_p4_section_header, this);
        headerText = sectionView.findViewById(R.id.txtvwDTSectionHeaderText);
        buttonTwo = sectionView.findViewById(R.id.btnDTSectionTwo);
        buttonOne = sectionView.findViewById(R.id.btnDTSectionOne);
        iconOne = sectionView.findViewById(R.id.btnDTSectionOneIcon);
        iconTwo = sectionView.findViewById(R.id.btnDTSectionTwoIcon);

        // The listener fields are initialized before the constructor body runs, so they are
        // already non-null here.
        buttonOne.setOnClickListener(firstButtonListener);
        buttonTwo.setOnClickListener(secondButtonListener);
    }

    public void setFirstSectionButton(boolean isFirstSectionButton) {
        this.firstSectionButton = isFirstSectionButton;
    }

    public ControlInfo getFirstControlInfo() {
        return this.firstControlInfo;
    }

    public void setControlInfoFirst(ControlInfo firstControlInfo) {
        this.firstControlInfo = firstControlInfo;
    }

    View.OnClickListener firstButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The flag is set on every click, even when no ControlInfo is attached.
            DiagnosticTestConstants.sectionButtonClicked = true;

            if (firstControlInfo != null) {
                // The presenter must already be set, or a click on a button that has a ControlInfo
                // throws NullPointerException; the last two arguments are always empty strings.
                presenter.onControlAction(firstControlInfo.getId(), firstControlInfo.getType(),
                        ControlAction.CLICKED.toString(), "", "");
            }
        }
    };

    View.OnClickListener secondButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            DiagnosticTestConstants.sectionButtonClicked = true;

            if (secondControlInfo != null) {
                presenter.onControlAction(secondControlInfo.getId(), secondControlInfo.getType(),
                        ControlAction.CLICKED.toString(), "", "");
            }
        }
    };

    @Override
    public void setUI() {
        refreshUI();
    }

    @Override
    public void refreshUI() {

        // For example, "  Tests " is shown as "TESTS"; toUpperCase uses the default locale.
        headerText.setText(sectionHeader.trim().toUpperCase());

        // All four controls are hidden first, so a ControlInfo removed since the last call leaves
        // its button hidden.
        buttonTwo.setVisibility(GONE);
        iconTwo.setVisibility(GONE);
        buttonOne.setVisibility(GONE);
        iconOne.setVisibility(GONE);
        // Enabled buttons use the theme text color, disabled ones the hint color
        TypedValue primaryColor = new TypedValue();
        // Passing true resolves references, so the data field holds the final color value.
        this.context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, primaryColor, true);
        TypedValue defaultColor = new TypedValue();
        this.context.getTheme().resolveAttribute(R.attr.hintsColor, defaultColor, true);

        // A ControlInfo without an id counts as absent and keeps its button hidden.
        if (firstControlInfo != null && firstControlInfo.getId() != null) {
            iconOne.setVisibility(VISIBLE);
            buttonOne.setText(firstControlInfo.getLabel());

            Boolean enabled = firstControlInfo.getIsEnabled();
            // enabled is unboxed here and in setEnabled, so a null from getIsEnabled throws
            // NullPointerException.
            if (enabled == true) {
                buttonOne.setTextColor(primaryColor.data);
            } else {
                buttonOne.setTextColor(defaultColor.data);
            }
            // A disabled button stays visible in the hint color but does not fire its click
            // listener.
            buttonOne.setEnabled(enabled);
            buttonOne.setVisibility(VISIBLE);
        }

        // Applies the same rules as the first button to the second ControlInfo.
        if (secondControlInfo != null && secondControlInfo.getId() != null) {
            iconTwo.setVisibility(VISIBLE);
            buttonTwo.setText(secondControlInfo.getLabel());

            Boolean enabled = secondControlInfo.getIsEnabled();
            if (enabled == true) {
                buttonTwo.setTextColor(primaryColor.data);
            } else {
                buttonTwo.setTextColor(defaultColor.data);
            }
            buttonTwo.setEnabled(enabled);
            buttonTwo.setVisibility(VISIBLE);

        }

    }

    @Override
    public ControlInfo getControlInfo() {
        // A header row keeps its ControlInfo in the two button fields, so this SectionItem
        // accessor returns null and the setter ignores its argument.
        return null;
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {

    }

    @Override
    public String getSectionHeader() {
        return sectionHeader;

    }

    @Override
    public void setSectionHeader(String data) {
        this.sectionHeader = data;

    }

    /**
     * Must be called before any button that has a ControlInfo is clicked.
     */
    public void setPresenter(SectionPresenter presenter) {
        this.presenter = presenter;

    }

}
