package com.ixvevio.charting.modifiers;

public enum SourceMode {
    AllSeries,
    AllVisibleSeries,
    SelectedSeries,
    UnselectedSeries
}
