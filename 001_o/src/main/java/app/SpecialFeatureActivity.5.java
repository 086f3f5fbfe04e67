package app;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.model.TabularRowSpecialFeature;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that turns special-feature sections into rows of labels, input boxes, check boxes and
 * drop-downs, and reports edits to the presenter.
 */
public class SpecialFeatureActivity extends BaseActivity<ActivityComponent> implements SpecialFeatureView, FeatureScreen {

    LoadSpecialFeature loadSpecialFeature;
    List<com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData> complexDataList = new ArrayList<>();
    /**
     * rowsLayout is replaced on every buildSection call. Earlier sections stay attached to
     * container through their own instance.
     */
    LinearLayout container, rowsLayout = null;
    String selectedValue = "";
    String optionText;
    /**
     * Plain-text copy of every built section. It only grows here, so each buildSection call
     * appends to what earlier calls wrote.
     */
    private String displayText = "";
    private boolean multiWindowModeFlag = false;
    private boolean pictureInPictureFlag = false;
    private boolean newIntentFlag = false;
    private boolean configurationChangedFlag = false;
    private boolean contextAvailableFlag = false;
    private int noOfRows = 0;

    // Builds a tabular section: optional label, column headers, then one line of controls per tabular row.
    private void buildSection(ControlInfo sectionInfo, LinearLayout.LayoutParams layoutParams, boolean isIndented) {
        rowsLayout = new LinearLayout(this);
        rowsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        List<com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn> tabularHeaders = sectionInfo.getTabularHeaders();
        String sectionLabel = sectionInfo.getLabel();

        noOfRows = 0;
        noOfRows = sectionInfo.getTabularRows().size();
        // The label and header line appear only when there is at least one row and a non-empty
        // header list. A label without headers is never shown.
        if (noOfRows > 0) {
            if (tabularHeaders != null && tabularHeaders.size() != 0) {
                if (sectionLabel != null && !sectionLabel.equalsIgnoreCase("")) {
                    LinearLayout linearlayout = new LinearLayout(this);
                    linearlayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearlayout.setBackgroundResource(R.drawable.bottom_white_border);
                    TextView textView = new TextView(this);
                    textView.setText(sectionLabel);
                    // The label is appended with no separator. The first row's leading newline is
                    // what divides it from the rows.
                    displayText = displayText + sectionLabel;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                    textView.setTextColor(textColor.data);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

                    linearlayout.addView(textView);
                    container.addView(linearlayout, layoutParams);
                }
                LinearLayout tabularListLayout = new LinearLayout(this);
                tabularListLayout.setOrientation(LinearLayout.HORIZONTAL);
                tabularListLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tabularListLayout.setGravity(Gravity.CENTER);
                // Every header cell gets weight 1 with equal share, so it lines up with the data
                // cells below. The first header is left-aligned to match column 0 of non-indented
                // rows.
                for (int i = 0; i < tabularHeaders.size(); i++) {
                    TextView textView = new TextView(this);
                    textView.setText(tabularHeaders.get(i).getColumnValue());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                    textView.setTextColor(typedValue.data);
                    if (i == 0) {
                        textView.setGravity(Gravity.LEFT);
                    } else {
                        textView.setGravity(Gravity.CENTER);
                    }
                    textView.setPadding(5, 0, 5, 0);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    tabularListLayout.addView(textView);
                }
                if (noOfRows > 0) {
                    container.addView(tabularListLayout, layoutParams);
                    // Only this subtype gets a single divider under the headers. All other
                    // subtypes get a line after each row instead, at the end of the row loop.
                    if (sectionInfo.getSubType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularListWithoutSeparator.toString())) {
                        container.addView(createDividerView());
                    }
                }
            }
        }
        // Rows are built even when there are no headers.
        int tabularRowSize = sectionInfo.getTabularRows().size();
        if (tabularRowSize != 0) {

            for (int i = 0; i < tabularRowSize; i++) {
                LinearLayout columnLayout = new LinearLayout(this);
                // This 2-pixel strip, filled with the theme text colour, is the per-row separator
                // line.
                columnLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                columnLayout.setBackgroundColor(typedValue.data);


                LinearLayout.LayoutParams tabularColumnsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                LinearLayout tabularColumnsLayout = new LinearLayout(this);
                tabularColumnsLayout.setOrientation(LinearLayout.HORIZONTAL);
                tabularColumnsParams.setMargins(5, 10, 5, 10);
                tabularColumnsLayout.setLayoutParams(tabularColumnsParams);
                tabularColumnsLayout.setGravity(Gravity.CENTER);

                int columnCount = (((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().size());

                // displayText format per row: a newline, column 0 followed by ": ", then each
                // later column followed by a space. For example, columns "Speed", "55", "mph" give
                // "\nSpeed: 55 mph ".
                for (int j = 0; j < columnCount; j++) {
                    if (j == 0) {
                        displayText += "\n" + ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue() + ": ";
                    } else {
                        displayText += ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue() + " ";
                    }
                    // Label, Inputbox and Switch types match case-insensitively. DropDown, further
                    // down, uses equals and must match case exactly. Any other type is drawn as
                    // plain text.
                    if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equalsIgnoreCase("Label")) {
                        TextView textView = new TextView(this);
                        textView.setText(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue());
                        Log.d("****ONS****", "text.setText == " + textView.getText().toString());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextColor(textColor.data);
                        textView.setPadding(5, 10, 5, 10);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        tabularColumnsLayout.addView(textView);
                    } else if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equalsIgnoreCase("Inputbox")) {
                        final EditText editText = new EditText(this);
                        editText.setText(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue());
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.NORMAL);
                        editText.setInputType(8199);
                        editText.setTextColor(ColorUtil.getColor(this, R.color.color_black));
                        editText.setBackgroundColor((ColorUtil.getColor(this, R.color.color_white)));
                        // In indented sections, value columns after the first are right-aligned.
                        if (isIndented && j > 0) {
                            editText.setGravity(Gravity.RIGHT);
                            editText.setPadding(0, 0, 5, 0);
                        } else {
                            editText.setGravity(Gravity.CENTER);
                            editText.setPadding(5, 10, 5, 10);
                        }
                        editText.setSingleLine(true);

                        // The loop indices are copied into finals so the listener can find its
                        // column later. The lookup runs when the event fires, so the section's row
                        // and column lists must keep the same order until then.
                        final int secIndex = i;
                        final int colIndex = j;
                        editText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Done and Next both submit the edit. Returning true consumes the
                                // action, so the keyboard's default Next focus move does not
                                // happen. Other actions return false and keep their default
                                // handling.
                                if (actionId == EditorInfo.IME_ACTION_DONE ||
                                        actionId == EditorInfo.IME_ACTION_NEXT) {
                                    setInputFocused(SpecialFeatureActivity.this, false);
                                    // Sends the control ID, the typed text, and the model's
                                    // current value for that column.
                                    presenter.onControlEvent(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(secIndex)).getSectionColumns().get(colIndex)).getID(),
                                            "Inputbox", "CLICKED", editText.getText().toString(),
                                            ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(secIndex)).getSectionColumns().get(colIndex)).getValue());
                                    onInputDone();
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                        tabularColumnsLayout.addView(editText);
                        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, final boolean hasFocus) {
                                if (hasFocus) {
                                    setInputFocused(SpecialFeatureActivity.this, true);
                                } else {
                                    setInputFocused(SpecialFeatureActivity.this, false);
                                }
                            }
                        });
                    } else if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equalsIgnoreCase("Switch")) {
                        // The wrapper takes the equal-width cell, and the check box keeps its
                        // natural size inside it, centred horizontally.
                        LinearLayout outerLayout = new LinearLayout(this);
                        outerLayout.setOrientation(LinearLayout.HORIZONTAL);
                        outerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        outerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                        // The checked state is not set from the model here.
                        CheckBox checkBox = new CheckBox(this);
                        checkBox.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                        checkBox.setGravity(Gravity.CENTER);
                        checkBox.setTextColor(textColor.data);
                        checkBox.setPadding(5, 0, 5, 0);
                        outerLayout.addView(checkBox);
                        tabularColumnsLayout.addView(outerLayout);
                        checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        final int checkBoxSecIndex = i;
                        final int checkBoxColIndex = j;
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the control ID and "CHECK" are sent. The checked state
                                // itself is not passed.
                                presenter.onControlEvent(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(checkBoxSecIndex)).
                                        getSectionColumns().get(checkBoxColIndex)).getID(), "", "CHECK", "", "");
                            }
                        });
                    } else if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equals(SpecialFeatureConstants.InputSectionType.DropDown.toString())) {
                        // Options come from the section, not the column, so every drop-down in the
                        // section offers the same list. If the section has no contents, this
                        // column adds no view, and the row ends up with one cell fewer.
                        if (sectionInfo.getContents() != null && sectionInfo.getContents().length > 0) {
                            ArrayList<String> dropDownArrayList = new ArrayList<>();
                            for (String s : sectionInfo.getContents()) {
                                dropDownArrayList.add(s);
                            }

                            if (dropDownArrayList.size() > 0) {
                                DropDownView dropDownView = new DropDownView(this);
                                dropDownView.setControlInfo((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j));
                                dropDownView.setPresenter(presenter);
                                dropDownView.setDropDownArrayList(dropDownArrayList);
                                dropDownView.setFeatureIdKey(featureIdKey);
                                dropDownView.setOnClickListener(dropDownView.clickListener);
                                tabularColumnsLayout.addView(dropDownView);
                                // When a section has several drop-downs, this field keeps only the
                                // last one's value.
                                selectedValue = ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue();
                            }
                        }
                    } else {
                        TextView textView = new TextView(this);
                        textView.setText(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                        textView.setTextColor(textColor.data);
                        if (isIndented && j > 0) {
                            textView.setGravity(Gravity.RIGHT);
                        } else {
                            if (j == 0) {
                                textView.setGravity(Gravity.LEFT);
                            } else {
                                textView.setGravity(Gravity.CENTER);
                            }
                        }

                        // Indented rows drop the vertical padding so they sit tighter. All padding
                        // values here are in pixels.
                        if (isIndented) {
                            textView.setPadding(5, 0, 5, 0);
                        } else {
                            textView.setPadding(5, 10, 5, 10);
                        }
                        tabularColumnsLayout.addView(textView);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    }
                }

                // The 50-pixel left padding indents the whole section. It is set once per row, but
                // always to the same value.
                if (isIndented) {
                    rowsLayout.setPadding(50, 0, 5, 0);
                }

                rowsLayout.addView(tabularColumnsLayout);

                // Mirrors the header divider rule: the separator line is added after each row
                // unless the subtype is TabularListWithoutSeparator.
                if (!sectionInfo.getSubType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularListWithoutSeparator.toString())) {
                    rowsLayout.addView(columnLayout);
                }
            }
            rowsLayout.getParent();
            // All rows go in as one child of container, placed after this section's label and
            // header.
            container.addView(rowsLayout, layoutParams);
        }
    }


    private boolean userLeaveHintFlag = false;
    ArrayList<String> stringValues;
    LinearLayout contentLayout;
    private String featureIdKey = "FeatureId";
    CheckBox checkBox;
    TypedValue textColor;
    TextView titleTextView;
    ArrayList<Uri> uriList = new ArrayList<>();
    SpecialFeaturePresenter presenter;
    FeatureHandler featureHandler;
    public boolean refreshPending = false;

    private boolean trimMemoryFlag = false;

    /**
     * These static setters let code in this package write an activity's per-instance lifecycle
     * flags without using instance methods.
     */
    static void setUserLeaveHintFlag(SpecialFeatureActivity activity, boolean userLeaveHintFlag) {
        activity.userLeaveHintFlag = userLeaveHintFlag;
    }

    static void setTrimMemoryFlag(SpecialFeatureActivity activity, boolean memoryFlag) {
        activity.trimMemoryFlag = memoryFlag;
    }

    static void setMultiWindowModeFlag(SpecialFeatureActivity activity, boolean multiWindowModeFlag) {
        activity.multiWindowModeFlag = multiWindowModeFlag;
    }

    /**
     * The argument is stored in pictureInPictureFlag.
     */
    static void setPictureInPictureFlag(SpecialFeatureActivity activity, boolean userLeaveHintFlag) {
        activity.pictureInPictureFlag = userLeaveHintFlag;
    }

    static void setNewIntentFlag(SpecialFeatureActivity activity, boolean newIntentFlag) {
        activity.newIntentFlag = newIntentFlag;
    }

    /**
     * The argument is stored in configurationChangedFlag.
     */
    static void setConfigurationChangedFlag(SpecialFeatureActivity activity, boolean pictureInPictureFlag) {
        activity.configurationChangedFlag = pictureInPictureFlag;
    }

    static void setContextAvailableFlag(SpecialFeatureActivity activity, boolean contextAvailableFlag) {
        activity.contextAvailableFlag = contextAvailableFlag;
    }
}
