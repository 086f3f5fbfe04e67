/*
 * String keys shared by data monitor code, such as those for groups, group id, recording and
 * monitor data.
 */
package app;

public class DataMonitorKeys {
    public static final String DATA_MONITOR_GROUPS = "DataMonitorGroups";
    public static final String DML_RECORDING = "DMLRecording";
    public static final String GROUP_ID = "GroupId";
    public static final String MONITOR_DATA = "MonitorData";
}
