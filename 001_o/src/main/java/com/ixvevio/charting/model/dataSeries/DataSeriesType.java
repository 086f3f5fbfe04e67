package com.ixvevio.charting.model.dataSeries;

public enum DataSeriesType {
    Heatmap,
    Hl,
    Ohlc,
    Xy,
    Xyy,
    Xyz
}
