/*
 * Extends the monitoring link with methods returning Dts-typed objects (frames as ASCII strings,
 * message filters, interface resource), raw frame bytes, string and object IDs, and file-trace
 * control through open, start, stop and close.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsDoIPMonitorLink extends DtsMonitoringLink
{
    public abstract DtsDatatypeAsciiStrings fetchMonitoringFramesAsDts(long nofframes)
            throws MCDException;

    /**
     * Unlike fetchMonitoringFramesAsDts, the result is a plain byte array rather than a mapped
     * string-collection object.
     */
    public abstract byte[] fetchDtsMonitorFrames(long nofframes)
            throws MCDException;

    public abstract DtsMessageFilters getMessageFiltersAsDts()
            throws MCDException;

    public abstract long getStringID()
            throws MCDException;

    public abstract DtsInterfaceResource getInterfaceResourceAsDts()
            throws MCDException;

    public abstract void closeFileTrace()
            throws MCDException;

    public abstract long getObjectID()
            throws MCDException;

    public abstract void openFileTrace(String tracefilename)
            throws MCDException;

    public abstract void startFileTrace()
            throws MCDException;

    public abstract void stopFileTrace()
            throws MCDException;
}
