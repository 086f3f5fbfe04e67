/*
 * Plain holders for chart points: a point with three integer coordinates, and a row of a month
 * string with two integers.
 */
package com.draravel.guidanz.ui.uihelper.IxveVio.Model;

public class GraphDataSet {
    /**
     * Static, so BarChart3D can build these without a GraphDataSet instance.
     */
    public static class Data_3D{
       int xValue;
        int yValue;
        int zValue;

       public Data_3D(int xValue, int yValue, int zValue) {
            this.xValue = xValue;
            this.yValue = yValue;
            this.zValue = zValue;
        }
    }
    /**
     * Inner (non-static) class, so creating one needs an enclosing GraphDataSet instance.
     */
    public class LineChartData {
        public LineChartData(String month, int sales_figure, int perc) {
            this.month = month;
            this.sales_figure = sales_figure;
            this.perc = perc;
        }

        String month;
        int sales_figure;
        int perc;
    }

}
