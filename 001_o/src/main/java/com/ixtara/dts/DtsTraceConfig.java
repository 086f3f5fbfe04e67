/*
 * Reads and changes trace settings, each exposed as a setter paired with a getter of the same
 * value type. The settings fall into groups by name: debug trace output, PDU API call tracing,
 * client call tracing, trace file and path handling, remote and job logging, and size and count
 * limits. Every method declares MCDException, so any read or write can fail. Boolean settings use
 * get rather than is for their getters.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsTraceConfig extends DtsObject {

    /**
     * Debug trace switch and its two output flags. The level setter takes an int, the only
     * int-typed setting in this interface.
     */
    public void setDebugTrace(boolean value) throws MCDException;
    public void setDebugTraceToDebugOut(boolean value) throws MCDException;
    public void setDebugTraceToApiTrace(boolean value) throws MCDException;
    public void setDebugTraceLevel(int value) throws MCDException;
    /**
     * PDU API call trace flags. setPduApiCallTraceMaxPduSize takes a long rather than a flag and
     * is the only numeric setting in this group.
     */
    public void setPduApiCallTrace(boolean value) throws MCDException;
    public void setPduApiCallTraceLogVersionInfo(boolean value) throws MCDException;
    public void setPduApiCallTraceLogComParameterCalls(boolean value) throws MCDException;
    public void setPduApiCallTraceMergeIntoApiTrace(boolean value) throws MCDException;
    public void setPduApiCallTraceMaxPduSize(long value) throws MCDException;
    public void setPduApiCallTraceLogFunctionParameters(boolean value) throws MCDException;
    public void setPduApiCallTraceLogEvents(boolean value) throws MCDException;
    public void setPduApiCallTraceLogDetails(boolean value) throws MCDException;
    /**
     * Client call trace switch followed by its detail flags. All of them are boolean.
     */
    public void setClientCallTrace(boolean value) throws MCDException;
    public void setClientCallTraceExceptions(boolean value) throws MCDException;
    public void setClientCallTraceFunctionParameters(boolean value) throws MCDException;
    public void setClientCallTraceFunctionReturns(boolean value) throws MCDException;
    public void setClientCallTraceFunctionCalls(boolean value) throws MCDException;
    public void setClientCallTraceFunctionTimings(boolean value) throws MCDException;
    public void setClientCallTraceObjectLifetime(boolean value) throws MCDException;
    public void setClientCallTraceExtendedObjectInfo(boolean value) throws MCDException;
    public void setClientCallTraceThreadContext(boolean value) throws MCDException;
    public void setClientCallTraceSuppressTimestamps(boolean value) throws MCDException;
    public void setClientCallTraceSuppressThreadChanges(boolean value) throws MCDException;
    public void setClientCallTraceSuppressPointerAddress(boolean value) throws MCDException;
    /**
     * Boolean flags for trace file writing and for the choice of path.
     */
    public void setAppendSimFileTrace(boolean value) throws MCDException;
    public void setWriteMicroseconds(boolean value) throws MCDException;
    public void setUseSubDirectory(boolean value) throws MCDException;
    public void setUseSystemTracePath(boolean value) throws MCDException;
    public void setUseTracePathForWritingSimFile(boolean value) throws MCDException;
    /**
     * Remote logging flag plus its address, which is the only String-typed setting.
     */
    public void setRemoteLogging(boolean value) throws MCDException;
    public void setRemoteLoggingAddress(String value) throws MCDException;
    public void setJobLogging(boolean value) throws MCDException;
    /**
     * Numeric limits take long values, while the Limit setters are separate booleans. The
     * interface links neither to the other, so callers set each one on its own.
     */
    public void setTraceMaxFileSize(long value) throws MCDException;
    public void setMaxNumberOfTraceSessions(long value) throws MCDException;
    public void setMaxNumberOfTraceFiles(long value) throws MCDException;
    public void setLimitNumberOfTraceSessions(boolean value) throws MCDException;
    public void setLimitNumberOfTraceFiles(boolean value) throws MCDException;
    
    /**
     * The getters mirror the setters above, in the same order and with the same value types.
     */
    public long getObjectID() throws MCDException;
    public boolean getDebugTrace() throws MCDException;
    public boolean getDebugTraceToDebugOut() throws MCDException;
    public boolean getDebugTraceToApiTrace() throws MCDException;
    /**
     * Returns an int, matching setDebugTraceLevel.
     */
    public int getDebugTraceLevel() throws MCDException;
    public boolean getPduApiCallTrace() throws MCDException;
    public boolean getPduApiCallTraceLogVersionInfo() throws MCDException;
    public boolean getPduApiCallTraceLogComParameterCalls() throws MCDException;
    public boolean getPduApiCallTraceMergeIntoApiTrace() throws MCDException;
    /**
     * Returns a long, matching setPduApiCallTraceMaxPduSize.
     */
    public long getPduApiCallTraceMaxPduSize() throws MCDException;
    public boolean getPduApiCallTraceLogFunctionParameters() throws MCDException;
    public boolean getPduApiCallTraceLogEvents() throws MCDException;
    public boolean getPduApiCallTraceLogDetails() throws MCDException;
    public boolean getClientCallTrace() throws MCDException;
    public boolean getClientCallTraceExceptions() throws MCDException;
    public boolean getClientCallTraceFunctionParameters() throws MCDException;
    public boolean getClientCallTraceFunctionReturns() throws MCDException;
    public boolean getClientCallTraceFunctionCalls() throws MCDException;
    public boolean getClientCallTraceFunctionTimings() throws MCDException;
    public boolean getClientCallTraceObjectLifetime() throws MCDException;
    public boolean getClientCallTraceExtendedObjectInfo() throws MCDException;
    public boolean getClientCallTraceThreadContext() throws MCDException;
    public boolean getClientCallTraceSuppressTimestamps() throws MCDException;
    public boolean getClientCallTraceSuppressThreadChanges() throws MCDException;
    public boolean getClientCallTraceSuppressPointerAddress() throws MCDException;
    public boolean getAppendSimFileTrace() throws MCDException;
    public boolean getWriteMicroseconds() throws MCDException;
    public boolean getUseSubDirectory() throws MCDException;
    public boolean getUseSystemTracePath() throws MCDException;
    public boolean getUseTracePathForWritingSimFile() throws MCDException;
    public boolean getRemoteLogging() throws MCDException;
    /**
     * Returns the remote logging address as a String, matching setRemoteLoggingAddress.
     */
    public String getRemoteLoggingAddress() throws MCDException;
    public boolean getJobLogging() throws MCDException;
    /**
     * Limit values are returned as long and the Limit switches as boolean, and each is read on its
     * own.
     */
    public long getTraceMaxFileSize() throws MCDException;
    public long getMaxNumberOfTraceSessions() throws MCDException;
    public long getMaxNumberOfTraceFiles() throws MCDException;
    public boolean getLimitNumberOfTraceSessions() throws MCDException;
    public boolean getLimitNumberOfTraceFiles() throws MCDException;
}
