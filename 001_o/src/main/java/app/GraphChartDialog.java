/*
 * Shows one chart full screen in a dialog that cannot be cancelled. When the dialog is created,
 * the layout is inflated and the chart data and header text are read from the fragment arguments.
 * The chart's type string then picks which chart view is built and added to the container. The
 * window is widened to fill the screen in onStart. Pausing the fragment or tapping any click
 * target dismisses it.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;

public class GraphChartDialog extends BaseDialogFragment<DialogPresenter> implements View.OnClickListener {
    Context context;
    private TextView cancelIcon;
    private TextView headerText;
    private LinearLayout chartContainer;
    private GraphChartItems chartItems;
    private String graphHeader;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_n4_graph_section, null);
        // Replaces the context stored by onAttach with the host activity; the cast throws
        // ClassCastException if the activity is of any other type.
        context = (HostActivity) getActivity();
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).setView(dialogView).create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // With cancelling off, the back key and outside taps leave the dialog open, so closing
        // goes through onClick or onPause.
        setCancelable(false);
        cancelIcon = dialogView.findViewById(R.id.icon_cancel);
        headerText = dialogView.findViewById(R.id.text_head);
        chartContainer = dialogView.findViewById(R.id.graphfullscreen);

        cancelIcon.setOnClickListener(this);
        // Must be read before the call below, which reads chartItems and would otherwise fail on a
        // null field.
        chartItems = (GraphChartItems) requireArguments().getSerializable("GraphChartItems");
        graphHeader = requireArguments().getString("GraphHeader");
        headerText.setText(graphHeader);
        onConfigurationChanged();
        return alertDialog;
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
    public void onStart() {
        // The dialog's window is sized here rather than at creation, after the base class has
        // shown it; getDialog can return null, hence the guard.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    /**
     * A String switch compares with equals, so a null type throws NullPointerException. A type
     * matching no case adds nothing and leaves the container empty. Each call appends a new chart
     * view to whatever the container already holds.
     */
    public void onConfigurationChanged() {
        switch (chartItems.getType()) {
            case "2DLine":
                LineChart2DView lineChart2D = new LineChart2DView(context);
                lineChart2D.setData(chartItems, true);
                lineChart2D.setupChart();
                lineChart2D.drawChart();
                chartContainer.addView(lineChart2D);
                break;
            // These two chart views are prepared with configureChart and renderChart, while the 2D
            // line and 2D bar views use setupChart and drawChart.
            case "DutyCycleMonitorChart":
                DutyCycleChartView dutyBar = new DutyCycleChartView(context);
                dutyBar.setData(chartItems, true);
                dutyBar.configureChart();
                dutyBar.renderChart();
                chartContainer.addView(dutyBar);
                break;
            case "BarChart3D":
                BarChart3DView barChart3D = new BarChart3DView(context);
                barChart3D.setData(chartItems, true);
                barChart3D.configureChart();
                barChart3D.renderChart();
                chartContainer.addView(barChart3D);
                break;
            case "2DBar":
                BarChart2DView barChart2D = new BarChart2DView(context);
                barChart2D.setData(chartItems, true);
                barChart2D.setupChart();
                barChart2D.drawChart();
                chartContainer.addView(barChart2D);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Both branches dismiss, so a click on any view that has this listener closes the dialog.
        switch (view.getId()) {
            case R.id.icon_cancel:
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }
}
