/*
 * Full-screen dialog that draws one chart for the GraphChartItems and title passed in its
 * arguments. onCreateDialog inflates the layout and reads the GraphChartItems and GraphHeader
 * arguments. It then builds the chart view for the chart's type and adds it to the chart section.
 * Back presses and outside touches do not cancel the dialog; it closes on any click routed to
 * onClick and whenever the fragment pauses.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.Bar3D;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.BarChart;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.DutyCycleChart;
import com.draravel.guidanz.ui.uihelper.IxveVio.View.LineChart;

public class N4IndividualFeaturesGraphDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener {

    Context context;
    private TextView imageView, text_head;

    private LinearLayout chartSection;

    private GraphChartItems graphChartItems;
    private String graphTitle;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog details;
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_n4_graph_section, null);
        // The host must be an N4IndividualFeaturesActivity or this cast throws; the context set in
        // onAttach is replaced here.
        context= (N4IndividualFeaturesActivity)getContext();
        details = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        details.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setCancelable(false);

        imageView = view.findViewById(R.id.icon_cancel);
        text_head = view.findViewById(R.id.text_head);

        chartSection = view.findViewById(R.id.graphfullscreen);
        imageView.setOnClickListener(this);

        // intiChartGraph reads graphChartItems, so the caller must supply the GraphChartItems
        // argument under this exact key.
        graphChartItems =(GraphChartItems) getArguments().getSerializable("GraphChartItems");
        graphTitle = getArguments().getString("GraphHeader");
        text_head.setText(graphTitle);
        intiChartGraph();

        return details;
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog!= null)
        {
            // Stretching the window once the dialog has started makes it fill the screen in both
            // directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
    /**
     * Picks the chart class from the type string; each chart is initialised, given its data series
     * and prepared before being added to the section. The 2DBar case calls renderGraphOnSurface
     * where the others create renderable series, and any other type string leaves the section
     * empty.
     */
    public void intiChartGraph(){

            switch (graphChartItems.getType())
            {
                case "2DBar":
                    BarChart barChart = new BarChart(context);
                    barChart.init(graphChartItems,true);
                    barChart.createDataSeries();
                    barChart.renderGraphOnSurface();
                    chartSection.addView(barChart);
                    break;

                case "BarChart3D":
                    Bar3D barChart3D = new Bar3D(context);
                    barChart3D.init(graphChartItems,true);
                    barChart3D.createDataSeries();
                    barChart3D.createRenderableSeries();
                    chartSection.addView(barChart3D);
                    break;

                case "2DLine":
                    LineChart lineChart = new LineChart(context);
                    lineChart.init(graphChartItems,true);
                    lineChart.createDataSeries();
                    lineChart.createRenderableSeries();
                    chartSection.addView(lineChart);


                    break;
                case "DutyCycleMonitorChart":
                    DutyCycleChart dutyCycleChart = new DutyCycleChart(context);
                    dutyCycleChart.init(graphChartItems,true);
                    dutyCycleChart.createDataSeries();
                    dutyCycleChart.createRenderableSeries();
                    chartSection.addView(dutyCycleChart);


                    break;
            }

    }

    /**
     * Every click dismisses the dialog, whichever view was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_cancel:
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closing on pause means the chart does not survive another activity coming to the front.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }
}
