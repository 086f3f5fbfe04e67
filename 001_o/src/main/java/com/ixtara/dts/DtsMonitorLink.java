/*
 * Declares a monitor link: open and close, trace file handling with a size limit, a CAN filter
 * string, display and file filter flags, and bus load reporting. Each flag has a setter and a
 * getter, and unlike the other interfaces here it extends only DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsMonitorLink extends DtsObject {

    void setBusloadFlag(boolean b) throws MCDException;

    double getCurrentBusLoad() throws MCDException;

    long getObjectID() throws MCDException;

    boolean getFilterForDisplayAndFileFlag() throws MCDException;

    void openTraceFile(String traceFile, boolean overwriteFile) throws MCDException;

    void stopTraceFile() throws MCDException;

    void setFilterForDisplayFlag(boolean b) throws MCDException;

    void setCanFilter(String canFilter) throws MCDException;

    void startTraceFile() throws MCDException;

    void closeTraceFile() throws MCDException;

    void setFilterForDisplayAndFileFlag(boolean b) throws MCDException;

    long getTraceFileLimit() throws MCDException;

    void setTraceFileLimit(long l) throws MCDException;

    void close() throws MCDException;

    boolean getFilterForDisplayFlag() throws MCDException;

    boolean getBusloadFlag() throws MCDException;

    void open() throws MCDException;
}
