/*
 * Sets up a 3D column chart whose data is a square grid sized by a built-in sample array, not by
 * the chart items. init keeps the items and their two axis titles. createDataSeries pads the three
 * axes and fills the grid. createRenderableSeries wraps the grid in a column series with sphere
 * markers and attaches the axes and series to the surface, so it must run after createDataSeries.
 */
package com.draravel.guidanz.ui.uihelper.IxveVio.View;

import android.content.Context;

import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.uihelper.IxveVio.Model.GraphDataSet;
import com.ixvevio.charting3d.model.dataSeries.grid.UniformGridDataSeries3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;
import com.ixvevio.charting3d.visuals.pointMarkers.SpherePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.data.model.DoubleRange;

import core.ChartSurface3D;

public class BarChart3D extends ChartSurface3D {

    UniformGridDataSeries3D<Double, Double, Double> dataSeries;
    /**
     * Five sample points; the code here reads only their count, which sets the grid size.
     */
    GraphDataSet.Data_3D[] chartData = new GraphDataSet.Data_3D[]{
            new GraphDataSet.Data_3D(1, 2, 3),
            new GraphDataSet.Data_3D(2, 5, 6),
            new GraphDataSet.Data_3D(7, 8, 9),
            new GraphDataSet.Data_3D(10, 11, 12),
            new GraphDataSet.Data_3D(13, 14, 15),

    };
    private GraphChartItems graphChartItems;
    NumericAxis3D xAxis3D,yAxis3D,zAxis3D;
    private String xAxixTitle;
    private String yAxisTitle;
    boolean showFullScreen = false;

    public BarChart3D(Context context) {
        super(context);
    }

    public void init(GraphChartItems graphChartItems) {
        this.graphChartItems = graphChartItems;
        this.xAxixTitle = graphChartItems.getx_Axis().getTitle();
        this.yAxisTitle = graphChartItems.gety_Axis().getTitle();
    }

    /**
     * Needs xAxis3D, yAxis3D and zAxis3D assigned first, since it calls setGrowBy on each, giving
     * all three the same grow-by range.
     */
    public void createDataSeries() {
        xAxis3D.setGrowBy(new DoubleRange(0.1d, 0.1d));
        yAxis3D.setGrowBy(new DoubleRange(0.1d, 0.1d));
        zAxis3D.setGrowBy(new DoubleRange(0.1d, 0.1d));

        // Both grid dimensions take chartData.length, giving a 5 by 5 grid of Double values.
        this.dataSeries  = new UniformGridDataSeries3D<>(Double.class, Double.class, Double.class, chartData.length, chartData.length);

        // updateYAt gets (i, k, j) for each j from 0.0 to 4.0, so the last call for every i and k
        // passes 4.0.
        for (int i = 0; i < chartData.length; i++) {
            for (double j = 0.0; j < chartData.length; j++) {
                for (int k = 0; k < chartData.length; k++) {
                    dataSeries.updateYAt(i,k,j);
                }
            }
        }

    }

    public void createRenderableSeries(){
        SpherePointMarker3D pointMarker = new SpherePointMarker3D();
        pointMarker.setFill(0x77ADFF2F);
        pointMarker.setSize(3f);

        // The column series draws the grid built by createDataSeries and uses the sphere marker
        // set above.
        ColumnRenderableSeries3D rSeries  = new ColumnRenderableSeries3D();
        rSeries.setDataSeries(dataSeries);
        rSeries.setPointMarker(pointMarker);

        // Axes and the series are attached together in one runnable given to UpdateSuspender.using
        // for this surface.
        UpdateSuspender.using(this, new Runnable() {
            @Override
            public void run() {
                setXAxis(xAxis3D);
                setYAxis(yAxis3D);
                setZAxis(zAxis3D);

                getRenderableSeries().add(rSeries);
            }
        });

    }

}
