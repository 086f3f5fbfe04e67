/*
 * String names used by the data monitor feature: three method names, plus GroupId as the name of
 * an input parameter.
 */
package com.draravel.guidanz.ui.features.datamonitor;

public class DataMonitorArgsConstants  {


    public static final String METHOD_INPUT_NAME_DATA_MONITOR_GROUPS = "DataMonitorGroups";

    public static final String METHOD_INPUT_NAME_MONITOR_DATA = "MonitorData";

    public static final String INPUT_PARAMETER = "GroupId";

    public static final String METHOD_INPUT_NAME_RECORD_DATA = "DMLRecording";
}
