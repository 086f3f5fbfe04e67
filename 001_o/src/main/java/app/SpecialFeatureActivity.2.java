package app;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that turns the input controls of a LoadSpecialFeature into views, placing them either in
 * a list header or in the content layout.
 */
public class SpecialFeatureActivity extends BaseBindingActivity<SpecialFeatureBinding>
        implements FeatureControlListener, SpecialFeatureView {

    /**
     * Compared against FeatureIds.TRIP_INFO to choose trip-info behaviour: the list header is
     * shown, dropdowns go into the header, and CheckBox controls drive the header checkbox instead
     * of getting their own view.
     */
    private String featureIdKey = "FeatureId";

    /**
     * Set after the first buildControls call, so the header views are inflated and looked up only
     * once and then reused.
     */
    private boolean headerInflated = false;

    TypedValue themeColor;

    LinearLayout bodyLayout;
    LinearLayout contentLayout;
    LinearLayout headerContainer;
    SpecialFeaturePresenter presenter;
    LoadSpecialFeature featureInfo;
    LoadSpecialFeature specialFeature;
    FeatureControlListener statusHandler;
    String pendingValue = "";
    CheckBox tripInfoCheckBox;
    LinearLayout checkBoxContainer;
    LinearLayout resetButtonLayout;
    Button resetButton;
    List<ComplexData> complexDataList = new ArrayList<ComplexData>();
    private DateTimeView dateTimeView;
    ArrayList<String> dropDownOptions;
    public boolean showHeader = false;
    TextView valueLabel;
    ListView listView;
    TextView titleView;
    /**
     * Rebuilds every control view from specialFeature. Before calling, listView, contentLayout,
     * themeColor, presenter, statusHandler and specialFeature must be set. Both containers are
     * cleared first, so repeated calls replace the views rather than adding to them.
     */
    private void buildControls() {
        LinearLayout.LayoutParams buttonParam= new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParam.setMargins(0, 10, 0, 10);

        // The second params object is never used; the margins below end up on buttonParam.
        new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This single params object is shared by every control added below, so each ends up with
        // top and bottom margins of 20. Changing it changes the spacing of all of them.
        buttonParam.setMargins(0, 20, 0, 20);


        // Only ever set to true here, so once a trip-info build has run it stays true for later
        // calls.
        if (featureIdKey.equals(FeatureIds.TRIP_INFO)) {
            showHeader = true;
        }

        if (!headerInflated) {
            LayoutInflater headerLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View tripInforHeaderView = headerLayoutInflater.inflate(R.layout.header_trip_info, null, false);
            /*----------------------Header related View-----------------------*/
            headerContainer = (LinearLayout) tripInforHeaderView.findViewById(R.id.layoutN4DynamicComponent);
            tripInfoCheckBox = (CheckBox) tripInforHeaderView.findViewById(R.id.checkboxTripInfoHeader);
            resetButton = (Button) tripInforHeaderView.findViewById(R.id.resetBtn);
            checkBoxContainer = (LinearLayout) tripInforHeaderView.findViewById(R.id.layoutSwitchBtn);
            resetButtonLayout = (LinearLayout) tripInforHeaderView.findViewById(R.id.layoutResetBtn);
            // Stays hidden unless a CheckBox control below makes it visible.
            checkBoxContainer.setVisibility(View.GONE);

            // The header is attached to the list only on the first call. If showHeader becomes
            // true on a later call, the header is still not added.
            if (showHeader) {
                listView.addHeaderView(tripInforHeaderView);
            }
        }
        headerInflated = true;
        // Shown again on every rebuild, because the empty-controls check at the end may have
        // hidden it before.
        headerContainer.setVisibility(View.VISIBLE);
        headerContainer.removeAllViews();
        contentLayout.removeAllViews();


        // With a null or empty control array the loop is skipped and the check after it hides the
        // header parts.
        if (specialFeature.getFeatureSections().getInputSection().getInputControls() != null &&
                specialFeature.getFeatureSections().getInputSection().getInputControls().length > 0) {
            for (ControlInfo controlInfo : specialFeature.getFeatureSections().getInputSection().getInputControls()) {
                // The type checks below are independent ifs, not else-ifs, so one control can
                // produce more than one view. For example, a CheckBox outside trip info both
                // updates the header checkbox and gets its own CheckBoxView. getType() and
                // getSubType() are dereferenced without null checks, so every control must carry
                // both.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.DropDown.toString())) {
                    if (controlInfo.getContents() != null && controlInfo.getContents().length > 0) {
                        dropDownOptions = new ArrayList<>();
                        for (String content : controlInfo.getContents()) {
                            dropDownOptions.add(content);
                        }
                        if (dropDownOptions != null && dropDownOptions.size() > 0) {
                            DropDownLayout simpleImageTextLayout = new DropDownLayout(this);
                            simpleImageTextLayout.setControlInfo(controlInfo);
                            simpleImageTextLayout.setPresenter(presenter);
                            simpleImageTextLayout.setDropDownArrayList(dropDownOptions);
                            simpleImageTextLayout.setFeatureId(featureIdKey);

                            // Dropdowns with a null or empty label are set up in their label-less
                            // form.
                            if ((simpleImageTextLayout.controlInfo.getLabel() == null) || (simpleImageTextLayout.controlInfo.getLabel().isEmpty())) {
                                simpleImageTextLayout.setupWithoutLabel();
                            }

                            if (!(featureIdKey.equals(FeatureIds.TRIP_INFO))) {
                                contentLayout.addView(simpleImageTextLayout, buttonParam);
                            } else {
                                headerContainer.addView(simpleImageTextLayout, buttonParam);
                            }

                            // Runs once per dropdown, so when there are several, the last
                            // dropdown's value is the one left selected.
                            specialFeature.setSelectedDropdownItem(controlInfo.getValue());


                        }
                    }
                }

                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputBox.toString())) {
                    // Password-entry subtypes get the masked bullet input. Every other InputBox
                    // subtype gets the labelled input.
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())
                            || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                        BulletInputLayout bullentInputLayout = new BulletInputLayout(this, statusHandler);
                        bullentInputLayout.setControlInfo(controlInfo);
                        bullentInputLayout.initView();
                        bullentInputLayout.setTag(controlInfo.getID());
                        bullentInputLayout.setPresenter(presenter);
                        contentLayout.addView(bullentInputLayout, buttonParam);
                    } else {
                        LabelledInputLayout labelledInputLayout = new LabelledInputLayout(this);
                        labelledInputLayout.setControlInfo(controlInfo);
                        labelledInputLayout.initView();
                        labelledInputLayout.setTag(controlInfo.getID());
                        labelledInputLayout.setPresenter(presenter);
                        contentLayout.addView(labelledInputLayout, buttonParam);
                    }
                }

                /*----------------------  CheckBox-----------------------*/
                if (!(controlInfo.getSubType().equals("DateTime"))) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.CheckBox.toString())) {
                        checkBoxContainer.setVisibility(View.VISIBLE);
                        tripInfoCheckBox.setText(controlInfo.getLabel());
                        tripInfoCheckBox.setEnabled(controlInfo.getIsEnabled());
                        // Any value other than "Checked", compared ignoring case, leaves the box
                        // unchecked. On later calls the listener from the previous build is still
                        // attached when this runs, so the change goes through the canNotify guard.
                        if (controlInfo.getValue().equalsIgnoreCase("Checked")) {
                            tripInfoCheckBox.setChecked(true);
                        } else {
                            tripInfoCheckBox.setChecked(false);
                        }
                    }
                }

                /*---------------------  Input timer View--------------------*/
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputTimer.toString())) {
                    InputTimerView toggleMask = new InputTimerView(this);
                    toggleMask.setControlInfo(controlInfo);
                    toggleMask.setUI();
                    toggleMask.setTag(controlInfo.getID());
                    toggleMask.setPresenter(presenter);
                    headerContainer.addView(toggleMask, buttonParam);
                }
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.DateTime.toString())) {
                    // The field keeps only the last DateTime control built.
                    dateTimeView = new DateTimeView(this, statusHandler);
                    dateTimeView.setControlInfo(controlInfo);
                    dateTimeView.initView();
                    dateTimeView.setTag(controlInfo.getID());

                    contentLayout.addView(dateTimeView, buttonParam);
                }
                if (!(featureIdKey.equals(FeatureIds.TRIP_INFO))) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.CheckBox.toString())) {
                        CheckBoxView checkBoxView = new CheckBoxView(this, statusHandler);
                        checkBoxView.setControlInfo(controlInfo);
                        checkBoxView.initView();
                        checkBoxView.setTag(controlInfo.getID());
                        checkBoxView.setPresenter(presenter);
                        contentLayout.addView(checkBoxView, buttonParam);
                    }
                }

                /*--------------------------Button View--------------------------*/
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.Button.toString())) {
                    // Button subtypes: New_pwd gets a toggle and Change_pwd gets an arrow view.
                    // Any other subtype is built only while AppState.getECMImageConnected() is
                    // false.
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd.toString())) {
                        NewPasswordToggleView toggleView = new NewPasswordToggleView(this);
                        toggleView.setControlInfo(controlInfo);

                        toggleView.initView();
                        // A value that is neither collapsed nor expanded leaves setExpanded
                        // uncalled.
                        if (controlInfo.getValue().equals("New_pwd_collapsed"))
                            toggleView.setExpanded(false);

                        else if (controlInfo.getValue().equals("New_pwd_expanded"))
                            toggleView.setExpanded(true);

                        toggleView.setTag(controlInfo.getID());
                        toggleView.setPresenter(presenter);

                        contentLayout.addView(toggleView, buttonParam);
                    } else if (controlInfo.getSubType().equals("Change_pwd")) {
                        ChangePasswordArrowView arrowView = new ChangePasswordArrowView(this);
                        arrowView.setControlInfo(controlInfo);
                        arrowView.initView();
                        if (controlInfo.getValue().equals("Change_pwd_collapsed"))
                            arrowView.setExpanded(false);

                        else if (controlInfo.getValue().equals("Change_pwd_expanded"))
                            arrowView.setExpanded(true);

                        arrowView.setTag(controlInfo.getID());
                        arrowView.setPresenter(presenter);

                        contentLayout.addView(arrowView, buttonParam);
                    }
                    else if (AppState.getECMImageConnected() == false) {
                        ButtonView buttonView = new ButtonView(this, statusHandler);
                        buttonView.setControlInfo(controlInfo);

                        // These subtypes get the whole input-control array, not just their own
                        // control. It is handed over before initView runs.
                        if ((controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Anti_theft_selection.toString()))
                                || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString()) || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString()))
                            buttonView.setControlInfos(specialFeature.getFeatureSections().getInputSection().getInputControls());

                        buttonView.setPresenter(presenter);
                        buttonView.initView();
                        buttonView.setTag(controlInfo.getID());
                        contentLayout.addView(buttonView, buttonParam);
                    }
                }
                if (controlInfo.getSubType() != null && controlInfo.getSubType().equals("AccordianSectionHeading")) {
                    TextView tv = new TextView(this);
                    LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textviewParams.setMargins(5, 10, 5, 10);
                    tv.setText(controlInfo.getLabel());
                    tv.setLayoutParams(textviewParams);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                    Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                    tv.setTypeface(face, Typeface.BOLD);
                    tv.setGravity(Gravity.LEFT);
                    tv.setTextColor(themeColor.data);
                    contentLayout.addView(tv);
                    contentLayout.addView(createDivider());
                    Log.d("*****ONS*****", "AccordianSectionHeading == " + controlInfo.getLabel());
                }
                // A RadioButton control produces, in order: a heading from getControlStatus(), a
                // divider, a label, a horizontal Yes/No group, and another divider.
                if (controlInfo.getType() != null && controlInfo.getType().equals("RadioButton")) {

                    RadioGroup rdg = new RadioGroup(this);
                    RadioGroup.LayoutParams radioButtonParams = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 0f);

                    TextView tv2 = new TextView(this);
                    LinearLayout.LayoutParams textviewParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textviewParams2.setMargins(5, 10, 5, 10);
                    tv2.setText(controlInfo.getControlStatus());
                    tv2.setLayoutParams(textviewParams2);
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                    Typeface face2 = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                    tv2.setTypeface(face2, Typeface.BOLD);
                    tv2.setGravity(Gravity.LEFT);
                    tv2.setTextColor(themeColor.data);
                    contentLayout.addView(tv2);
                    contentLayout.addView(createDivider());

                    TextView tv = new TextView(this);
                    LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textviewParams.setMargins(5, 10, 5, 10);
                    tv.setText(controlInfo.getLabel());
                    tv.setLayoutParams(textviewParams2);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                    Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                    tv.setTypeface(face, Typeface.BOLD);
                    tv.setGravity(Gravity.LEFT);
                    tv.setTextColor(themeColor.data);
                    contentLayout.addView(tv);
                    rdg.setOrientation(RadioGroup.HORIZONTAL);

                    RadioOptionButton rdbActive = new RadioOptionButton(this);
                    rdbActive.setControlInfo(controlInfo);
                    // The listener is cleared before setChecked, so setting the initial state is
                    // not handled as a change.
                    rdbActive.setOnCheckedChangeListener(null);
                    String controlStatus = controlInfo.getValue();
                    boolean isEnable = controlInfo.getIsEnabled();
                    // Yes is checked when the value equals the active string and No when it equals
                    // the inactive one, both compared ignoring case. Any other value, or a
                    // disabled control, leaves both unchecked.
                    if (isEnable) {
                        rdbActive.setEnabled(true);
                        if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_active)))
                            rdbActive.setChecked(true);
                        else if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_inactive)))
                            rdbActive.setChecked(false);
                    } else {
                        rdbActive.setEnabled(false);
                    }
                    rdbActive.setUI();
                    rdbActive.setText("Yes");
                    rdbActive.setTag("Yes");
                    // Weight 1 on each button splits the row width equally between Yes and No.
                    RadioGroup.LayoutParams rdgCompatParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
                    rdbActive.setPresenter(presenter);
                    rdg.addView(rdbActive, rdgCompatParam);

                    RadioOptionButton rdbInactive = new RadioOptionButton(this);
                    rdbInactive.setControlInfo(controlInfo);
                    rdbInactive.setOnCheckedChangeListener(null);
                    if (isEnable) {
                        rdbInactive.setEnabled(true);
                        if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_active)))
                            rdbInactive.setChecked(false);
                        else if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_inactive)))
                            rdbInactive.setChecked(true);
                    } else {
                        rdbInactive.setEnabled(false);
                    }
                    rdbInactive.setUI();
                    rdbInactive.setText("No");
                    rdbInactive.setTag("No");
                    RadioGroup.LayoutParams rdbGroupCompatParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
                    rdbInactive.setPresenter(presenter);
                    rdg.addView(rdbInactive, rdbGroupCompatParam);

                    contentLayout.addView(rdg);

                    contentLayout.addView(createDivider());
                }

                // Unlike the other type checks, this one ignores case.
                if (controlInfo.getType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularList.toString())) {
                    // A collapsed accordion shows only its heading row. An expanded one shows the
                    // heading and then its tabular item. Any other subtype shows just the tabular
                    // item.
                    if (controlInfo.getSubType() != null && controlInfo.getSubType().equals("Accordian_Collapsed")) {
                        LinearLayout linearLayout = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayoutParams.setMargins(5, 10, 5, 10);
                        linearLayout.setLayoutParams(linearLayoutParams);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                        TextView useTextView = new TextView(this);
                        useTextView.setText(controlInfo.getLabel());
                        useTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        useTextView.setPadding(5, 10, 5, 10);
                        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                        useTextView.setTypeface(face, Typeface.BOLD);
                        useTextView.setGravity(Gravity.LEFT);
                        useTextView.setTextColor(themeColor.data);


                        TextView arrowTextView1 = new TextView(this);
                        arrowTextView1.setText(new String(Character.toChars(0x2193)));
                        arrowTextView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        arrowTextView1.setPadding(0, 0, 15, 0);
                        arrowTextView1.setTypeface(face, Typeface.BOLD);
                        arrowTextView1.setGravity(Gravity.CENTER);
                        arrowTextView1.setTextColor(themeColor.data);
                        arrowTextView1.setTypeface(FontLoader.getFont(this.getApplicationContext(), R.font.cmi_mobile_icon_font));
                        linearLayout.addView(arrowTextView1);
                        linearLayout.addView(useTextView);

                        // controlInfo is the loop variable of this iteration, so each row's
                        // listener reports its own control ID.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("***ONS*****", "ACLL controlInfo.getID == " + controlInfo.getID());
                                // Clicks are only reported to the presenter; this row does not
                                // change its own look.
                                presenter.onControlAction(controlInfo.getID(), "Accordian_Collapsed", "CLICKED", "", "");
                            }
                        });
                        contentLayout.addView(linearLayout);
                        contentLayout.addView(createDivider());
                    } else if (controlInfo.getSubType() != null && controlInfo.getSubType().equals("Accordian_Expanded")) {
                        LinearLayout linearLayout2 = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayoutParams.setMargins(5, 10, 5, 10);
                        linearLayout2.setLayoutParams(linearLayoutParams);
                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

                        TextView userTextView2 = new TextView(this);
                        userTextView2.setText(controlInfo.getLabel());
                        userTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                        userTextView2.setTypeface(face, Typeface.BOLD);
                        userTextView2.setGravity(Gravity.LEFT);
                        userTextView2.setTextColor(themeColor.data);


                        TextView arrowTextView2 = new TextView(this);
                        arrowTextView2.setText(new String(Character.toChars(0x25B2)));
                        arrowTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        arrowTextView2.setPadding(0, 0, 15, 0);
                        arrowTextView2.setTypeface(face, Typeface.BOLD);
                        arrowTextView2.setGravity(Gravity.CENTER);
                        arrowTextView2.setTextColor(themeColor.data);
                        arrowTextView2.setTypeface(FontLoader.getFont(this.getApplicationContext(), R.font.cmi_mobile_icon_font));
                        linearLayout2.addView(arrowTextView2);

                        linearLayout2.addView(userTextView2);

                        linearLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("***ONS*****", "AELL controlInfo.getID == " + controlInfo.getID());
                                presenter.onControlAction(controlInfo.getID(), "Accordian_Expanded", "CLICKED", "", "");
                            }
                        });
                        contentLayout.addView(linearLayout2);
                        contentLayout.addView(createDivider());
                        // The third argument is true only for the expanded accordion and false for
                        // plain tabular lists.
                        addTabularItem(controlInfo, buttonParam, true);
                    } else {
                        addTabularItem(controlInfo, buttonParam, false);
                    }
                }

            }
        }
        // Hides the header parts that were made visible above when there is nothing to show.
        if ((specialFeature.getFeatureSections().getInputSection().getInputControls() == null) ||
                (specialFeature.getFeatureSections().getInputSection().getInputControls().length == 0)) {
            headerContainer.setVisibility(View.GONE);
            checkBoxContainer.setVisibility(View.GONE);
        }

        if (showHeader) {
            // The listener is replaced on each call when showHeader is true. The handler is
            // notified only when canNotify(this) allows it.
            tripInfoCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (canNotify(SpecialFeatureActivity.this)) {
                        statusHandler.onHeaderCheckedChanged(isChecked);
                    }
                }
            });
        }
        // Set on every call, even when the header was never attached to the list.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusHandler.onResetClicked();
            }
        });
    }

}
