package app;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one feature's data: binds its views, draws up to four kinds of chart and opens each
 * chart in a dialog when its icon is tapped.
 */
public class N4IndividualFeaturesActivity extends BaseActivity<SpecialFeaturePresenter> implements N4FeatureListener, FeatureViewCallback

{

    /**
     * Bundle keys under which the chart header and chart items are passed to the graph dialog.
     */
    public final static String GRAPH_HEADER = "GraphHeader";
    public final static String GRAPH_CHART_ITEMS = "GraphChartItems";
    /**
     * Fragment tag shared by all four chart dialogs.
     */
    public  final static String N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG = "N4IndividualFeaturesGraphDialog";
    LinearLayout dynamicComponent;
    LinearLayout.LayoutParams layoutParams;
    private ExpandableListView cylinderDataList;
    private LinearLayout progressTopLine;

    private LinearLayout progressLayout;
    private ProgressBar writeProgressBar;
    private TextView writeProgressText, progressLabel;
    private EditText statusEdit;
    private LinearLayout cylinderDataLayout;
    private LinearLayout statusLayout;

    String featureName;
    LoadSpecialFeature loadedFeature;
    ListView nLevelList;
    LinearLayout zeroDataLayout;
    LinearLayout mainLayout;
    IconTextView successMessageIcon;
    CustomScrollView n4ScrollView;
    CustomScrollView scrollView;
    N4FeatureListener listener;
    List<com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData> complexDataList = new ArrayList<com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData>();
    FeatureListAdapter adapter;
    LinearLayout rulerLayout = null;
    RelativeLayout instructionsLayout;

    LinearLayout graph2DLineSection;
    LinearLayout graph2DBarSection;
    LinearLayout graph3DBarSection;
    LinearLayout dutyCycleSection;

    TextView n4Subtitle;
    TextView titleText;

    com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems[] graphItems = null;
    LinearLayout rootLayout;
    String selectedChart = "";
    CheckBox featureCheckBox;

    TextView dutyCycleIcon;
    TextView graph2DLineIcon;
    TextView graph2DBarIcon;
    TextView graph3DBarIcon;

    EditText dutyCycleTitle;
    EditText graph2DLineHeader;
    EditText graph2DBarHeader;
    EditText graph3DBarHeader;
    TextView noFeatureText;

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    /**
     * Only the four type strings below are handled; any other type leaves every section hidden. A
     * null type throws NullPointerException in the switch, and so does a null title.
     */
    private void configureChart(com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems graphChartItems) {
        // Passed to setChartItems for the duty cycle and 3D bar charts, so those charts are never
        // put into edit mode.
        Boolean editable = false;
        switch (graphChartItems.getType()) {
            case "DutyCycleMonitorChart":
                dutyCycleSection.setVisibility(View.VISIBLE);
                // The header fields carry TextWatchers added in bindViews, so this setText also
                // stores the shown title through the matching set...Title call.
                dutyCycleTitle.setText(graphChartItems.getTitle().toUpperCase());
                // The title can be edited only when the chart items allow it.
                dutyCycleTitle.setFocusable(graphChartItems.getIsTitleEditable());
                LinearLayout dutyCycleChartLayout = findViewById(R.id.chart_layoutDutyCycle);
                DutyCycleChartView dcm = new DutyCycleChartView(this);
                dcm.setChartItems(graphChartItems, editable);
                dcm.initChart();
                dcm.renderChart();
                // Cleared first so that configuring this chart again replaces the old view rather
                // than adding a second one.
                dutyCycleChartLayout.removeAllViews();
                dutyCycleChartLayout.addView(dcm);
                // The image file is named after the header as shown, e.g. a title of "Torque"
                // gives "TORQUE.png".
                saveChartImage(dcm, dutyCycleTitle.getText().toString() + ".png");
                break;
            case "2DBar":
                graph2DBarSection.setVisibility(View.VISIBLE);
                // These two titles, matched ignoring case, are swapped for string resources; any
                // other title is shown in upper case.
                if (graphChartItems.getTitle().equalsIgnoreCase("Fuel Consumption Monitor")) {
                    graph2DBarHeader.setText(getResources().getString(R.string.Fuel_consumption));
                } else if (graphChartItems.getTitle().equalsIgnoreCase("Duty Cycle Monitor")) {
                    graph2DBarHeader.setText(getResources().getString(R.string.str_duty_cycle_graph));
                } else {
                    graph2DBarHeader.setText(graphChartItems.getTitle().toUpperCase());
                }
                graph2DBarHeader.setFocusable(graphChartItems.getIsTitleEditable());
                BarChart2DView graph2DChart = new BarChart2DView(this);
                LinearLayout graph2DChartLayout = findViewById(R.id.chart_layout2Dbar);
                graph2DChart.setChartItems(graphChartItems, false);
                graph2DChart.initChart();
                graph2DChart.renderChart();
                graph2DChartLayout.addView(graph2DChart);
                // Named from the header after the swap above, so the resource text becomes the
                // file name for those two titles.
                saveChartImage(graph2DChart, graph2DBarHeader.getText().toString() + ".png");
                break;
            case "2DLine":
                graph2DLineSection.setVisibility(View.VISIBLE);
                graph2DLineHeader.setText(graphChartItems.getTitle().toUpperCase());
                graph2DLineHeader.setFocusable(graphChartItems.getIsTitleEditable());
                LineChart2DView graph2DLineChart = new LineChart2DView(this);
                LinearLayout graph2DLineChartLayout = findViewById(R.id.chart_layout2DLine);
                graph2DLineChart.setChartItems(graphChartItems, false);
                graph2DLineChart.initChart();
                graph2DLineChart.renderChart();
                graph2DLineChartLayout.addView(graph2DLineChart);
                saveChartImage(graph2DLineChart, graph2DLineHeader.getText().toString() + ".png");
                break;
            case "BarChart3D":
                graph3DBarSection.setVisibility(View.VISIBLE);
                graph3DBarHeader.setText(graphChartItems.getTitle().toUpperCase());
                graph3DBarHeader.setFocusable(graphChartItems.getIsTitleEditable());
                LinearLayout graph3DBarChartLayout = findViewById(R.id.chart_layout3Dbar);
                BarChart3DView graph3DBarChart = new BarChart3DView(this);
                graph3DBarChart.setChartItems(graphChartItems, editable);
                graph3DBarChart.initChart();
                graph3DBarChart.renderChart();
                graph3DBarChartLayout.addView(graph3DBarChart);
                break;
        }

    }

    // Hides the keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag or release does not clear focus again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // Always passed on, so the touch still reaches its target after the keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Must run before configureChart, which uses the section, header and icon fields bound here.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.layoutN4DynamicComponent);
        titleText = findViewById(R.id.txtvwTitle);
        n4ScrollView = findViewById(R.id.scrlVWN4);
        scrollView = findViewById(R.id.scrollviewParent);
        n4Subtitle = findViewById(R.id.txtvwN4Testsubtitle);
        nLevelList = findViewById(R.id.listViewNLevelExpandable);
        zeroDataLayout = findViewById(R.id.layoutZeroDataFound);
        mainLayout = findViewById(R.id.llMain);
        instructionsLayout = findViewById(R.id.layoutInstructions);
        graph2DLineSection = findViewById(R.id.layoutGraphsSection2DLine);
        graph2DBarSection = findViewById(R.id.layoutGraphsSection2Dbar);
        graph3DBarSection = findViewById(R.id.layoutGraphsSection3Dbar);
        dutyCycleSection = findViewById(R.id.layoutGraphsSectionDutyCycle);
        dutyCycleIcon = findViewById(R.id.imgvwGraphsDutyCycle);
        graph2DBarIcon = findViewById(R.id.imgvwGraphs2Dbar);
        graph3DBarIcon = findViewById(R.id.imgvwGraphs3Dbar);
        graph2DLineIcon = findViewById(R.id.imgvwGraphs2DLine);
        successMessageIcon = findViewById(R.id.imgtxtvwN4SuccessMessage);
        noFeatureText = findViewById(R.id.txtvwNoFeatureSupportedFound);
        dutyCycleTitle = findViewById(R.id.txtvwGraphHeaderDutyCycle);
        graph3DBarHeader = findViewById(R.id.txtvwGraphHeader3Dbar);
        graph2DBarHeader = findViewById(R.id.txtvwGraphHeader2Dbar);
        graph2DLineHeader = findViewById(R.id.txtvwGraphHeader2DLine);
        rulerLayout = findViewById(R.id.testNameruler);
        cylinderDataLayout = findViewById(R.id.layoutCylinderData);
        cylinderDataList = findViewById(R.id.listViewExpandableCylinderData);
        progressTopLine = findViewById(R.id.progressProcessTopWhiteLine);
        cylinderDataList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list still expand or collapse the group as usual.
                onCylinderGroupClick(parent, groupPosition);
                return false;
            }
        });
        // Keeps only one group expanded at a time
        cylinderDataList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1 because no group has been expanded yet.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding the group that is already recorded skips the collapse, so it is never
                // folded right after opening.
                if (groupPosition != previousItem)
                    getCylinderDataList(N4IndividualFeaturesActivity.this).collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });
        progressLayout = findViewById(R.id.layoutN4ProgressProcess);
        progressLabel = findViewById(R.id.txtvwN4ProgressLabel);
        writeProgressBar = findViewById(R.id.prgrsN4WriteProcessStep);
        writeProgressText = findViewById(R.id.txtD42WriteProcessProgress);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins are in pixels, not dp, so the visible gap changes with screen density.
        layoutParams.setMargins(0, 10, 0, 10);
        listener = this;
        // Replaces the list created by the field initializer, so nothing added before this call is
        // kept.
        complexDataList = new ArrayList<>();
        adapter = new FeatureListAdapter(N4IndividualFeaturesActivity.this);
        statusLayout = findViewById(R.id.layoutN4Status);
        statusEdit = findViewById(R.id.edttxtN4Status);
        graph2DLineIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getGraph2DLineTitle(N4IndividualFeaturesActivity.this));
                // The type string has to match the one used in configureChart exactly, or no chart
                // items are found for the dialog.
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("2DLine"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });

        graph2DBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getGraph2DBarTitle(N4IndividualFeaturesActivity.this));
                // Same lookup for the 2D bar chart; its header comes from the stored title, so a
                // swapped resource title is what the dialog shows.
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("2DBar"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });
        graph3DBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getGraph3DBarTitle(N4IndividualFeaturesActivity.this));
                // Looked up under "BarChart3D", the same type name configureChart switches on.
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("BarChart3D"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });
        dutyCycleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureGraphDialog graphDialog = new FeatureGraphDialog();
                Bundle graphBundle = new Bundle();
                graphBundle.putString(GRAPH_HEADER, getDutyCycleTitle(N4IndividualFeaturesActivity.this));
                // Looked up under "DutyCycleMonitorChart", the same type name configureChart
                // switches on.
                graphBundle.putSerializable(GRAPH_CHART_ITEMS, findChartItems("DutyCycleMonitorChart"));
                graphDialog.setDialogArguments(graphBundle);
                graphDialog.showDialog(getSupportFragmentManager(), N4_INDIVIDUAL_FEATURES_GRAPH_DIALOG);
            }
        });
        graph2DLineHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the title after every change, whether typed by the user or set in
                // configureChart, so the dialog always opens with the current header.
                setGraph2DLineTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });

        graph2DBarHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the stored 2D bar title equal to the shown header, including the resource
                // text set in configureChart.
                setGraph2DBarTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });

        graph3DBarHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the stored 3D bar title equal to the shown header.
                setGraph3DBarTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });

        dutyCycleTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the stored duty cycle title equal to the shown header.
                setDutyCycleTitle(N4IndividualFeaturesActivity.this, editable.toString());
            }
        });
    }

}
