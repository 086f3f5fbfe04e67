package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Java view of a native trace configuration. It holds no settings of its own: every getter and
 * setter passes DtsHandle and this object to JNIDtsApi, so each value is written to and read from
 * the native side on every call, and any of those calls can fail with MCDException.
 */
public class DtsTraceConfigImpl implements ObjMapped, DtsTraceConfig, DtsObject {
/*****************************************************************************
// Methods of Interface DtsTraceConfig
*****************************************************************************/
/**
 * Writes timestamps in microseconds (otherwise in milliseconds only)
 */
public void setWriteMicroseconds(boolean enable) throws MCDException {
  // Like every setter in this class, the value is not kept in Java. A later getter asks the native
  // side again rather than returning what was set here.
  JNIDtsApi.DtsTraceConfig_setWriteMicroseconds(DtsHandle, this, enable);
}

/**
 * Use the current TracePath instead of "."
 */
public void setUseTracePathForWritingSimFile(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setUseTracePathForWritingSimFile(DtsHandle, this, enable);
}
/**
 * The TracePath for all DTS is determined from the environment variable TEMP
 */
public void setUseSystemTracePath(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setUseSystemTracePath(DtsHandle, this, enable);
}

/**
 * Undocumented switch. The boolean goes straight to the native configuration with no logic on the
 * Java side, like the other trace-path settings above it.
 */
public void setUseSubDirectory(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setUseSubDirectory(DtsHandle, this, enable);
}
/**
 * The maximum file size for the trace files in Mbyte
 */
public void setTraceMaxFileSize(long size) throws MCDException {
  // The size is in megabytes and is passed as given. Zero or negative values are not rejected in
  // Java; any checking happens in the native call.
  JNIDtsApi.DtsTraceConfig_setTraceMaxFileSize(DtsHandle, this, size);
}
/**
 * The URI of the address where the api call trace will be redirected to
 */
public void setRemoteLoggingAddress(String address) throws MCDException {
  // The address string is forwarded unchanged. Neither null nor the URI form shown under
  // setRemoteLogging is checked before the native call.
  JNIDtsApi.DtsTraceConfig_setRemoteLoggingAddress(DtsHandle, this, address);
}
/**
 * Remote logging has to be changed via JAR-option -Dcom.ixtara.pdu.api.tracefile=&lt;address&gt;
 * Possible values for address are:
 * '' for no tracing at all
 * 'URI:ibolt://SOMEHOST:SOMEPORT' We create a TCP/IP connection to SOMEHOST using port SOMEPORT and write our trace to there.
 * 'rpc:portmapper' We use DCOM to write our trace (portmapper has to be logged to CAN Monitoring tool)
 * The DTS java API has to be installed on your PC properly, if you use 'rpc:portmapper' for remote tracing.
 */
public void setRemoteLogging(boolean enable) throws MCDException {
  // Only switches remote logging on or off. The target is a separate setting, set through
  // setRemoteLoggingAddress.
  JNIDtsApi.DtsTraceConfig_setRemoteLogging(DtsHandle, this, enable);
}
/**
 * The  API call trace will be merged with the API trace
 */
public void setPduApiCallTraceMergeIntoApiTrace(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceMergeIntoApiTrace(DtsHandle, this, enable);
}
/**
 * Maximum number of data bytes from Pdus that will be logged
 */
public void setPduApiCallTraceMaxPduSize(long numBytes) throws MCDException {
  // The byte count is a long and is not checked here, so zero or negative values reach the native
  // call as given.
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceMaxPduSize(DtsHandle, this, numBytes);
}
/**
 * DTS will always log the version information of all device drivers being loaded
 */
public void setPduApiCallTraceLogVersionInfo(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceLogVersionInfo(DtsHandle, this, enable);
}
/**
 * Log function parameters of ACTMRX API?s
 */
public void setPduApiCallTraceLogFunctionParameters(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceLogFunctionParameters(DtsHandle, this, enable);
}
/**
 * Log events if wanted
 */
public void setPduApiCallTraceLogEvents(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceLogEvents(DtsHandle, this, enable);
}
/**
 * Log advanced details, like C pointers, return values from functions and timestamps
 */
public void setPduApiCallTraceLogDetails(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceLogDetails(DtsHandle, this, enable);
}
/**
 * Log calls to Com Parameter API 
 */
public void setPduApiCallTraceLogComParameterCalls(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTraceLogComParameterCalls(DtsHandle, this, enable);
}
/**
 * All the communication with the Pdu API/Non Config API will be logged
 */
public void setPduApiCallTrace(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setPduApiCallTrace(DtsHandle, this, enable);
}
/**
 * Used in conjunction with LimitNumberOfFiles and MaxNumberOfTraceFile or
 * LimitNumberOfSessions and MaxNumberOfTraceSession
 */
public void setMaxNumberOfTraceSessions(long numSessions) throws MCDException {
  // Setting the count does not turn the limit on by itself in Java. setLimitNumberOfTraceSessions
  // is a separate native call, and this class imposes no order between the two calls.
  JNIDtsApi.DtsTraceConfig_setMaxNumberOfTraceSessions(DtsHandle, this, numSessions);
}
/**
 * Pairs with setLimitNumberOfTraceFiles in the same way the session count pairs with its switch.
 * There is no bounds check in Java.
 */
public void setMaxNumberOfTraceFiles(long numFiles) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setMaxNumberOfTraceFiles(DtsHandle, this, numFiles);
}
/**
 * Only the on/off switch for the session limit. The count itself comes from
 * setMaxNumberOfTraceSessions.
 */
public void setLimitNumberOfTraceSessions(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setLimitNumberOfTraceSessions(DtsHandle, this, enable);
}
/**
 * Only the on/off switch for the file limit. The count itself comes from setMaxNumberOfTraceFiles.
 */
public void setLimitNumberOfTraceFiles(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setLimitNumberOfTraceFiles(DtsHandle, this, enable);
}
/**
 * If enabled, DTS will create a trace file containing all executed JOBs
 */
public void setJobLogging(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setJobLogging(DtsHandle, this, enable);
}
/**
 * If enabled, debug output will be redirected to DebugOut
 */
public void setDebugTraceToDebugOut(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setDebugTraceToDebugOut(DtsHandle, this, enable);
}
/**
 * If enabled, debug output will be redirected to the API trace
 */
public void setDebugTraceToApiTrace(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setDebugTraceToApiTrace(DtsHandle, this, enable);
}
/**
 * This value decides, which debug output will be send to the trace file
 * Values shall range from 0 - 3:
 * 0: No tracing
 * 1: Only errors
 * 2: Errors and warnings
 * 3: Tracing as much as possible (increases trace files dramatically)
 */
public void setDebugTraceLevel(int level) throws MCDException {
  // The level is passed unchanged. Values outside 0 - 3 are not rejected in Java.
  JNIDtsApi.DtsTraceConfig_setDebugTraceLevel(DtsHandle, this, level);
}
/**
 * DTS will always log to an XML-trace-File
 */
public void setDebugTrace(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setDebugTrace(DtsHandle, this, enable);
}
/**
 * All events will carry information about the thread, which was active at
 * this point of time
 */
public void setClientCallTraceThreadContext(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceThreadContext(DtsHandle, this, enable);
}
/**
 * Suppress the timestamps in the trace output
 */
public void setClientCallTraceSuppressTimestamps(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceSuppressTimestamps(DtsHandle, this, enable);
}
/**
 * Suppress the thread-change message in the trace output
 */
public void setClientCallTraceSuppressThreadChanges(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceSuppressThreadChanges(DtsHandle, this, enable);
}
/**
 * Suppress pointers in the trace output
 */
public void setClientCallTraceSuppressPointerAddress(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceSuppressPointerAddress(DtsHandle, this, enable);
}
/**
 * Object lifetime information is included
 */
public void setClientCallTraceObjectLifetime(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceObjectLifetime(DtsHandle, this, enable);
}
/**
 * Time of execution for function calls are included
 */
public void setClientCallTraceFunctionTimings(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceFunctionTimings(DtsHandle, this, enable);
}
/**
 * function's return code includes in the trace
 */
public void setClientCallTraceFunctionReturns(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceFunctionReturns(DtsHandle, this, enable);
}
/**
 * function's parameters are logged
 */
public void setClientCallTraceFunctionParameters(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceFunctionParameters(DtsHandle, this, enable);
}
/**
 * Function calls are traced
 */
public void setClientCallTraceFunctionCalls(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceFunctionCalls(DtsHandle, this, enable);
}
/**
 * Enables a more verbose output for objects in events
 */
public void setClientCallTraceExtendedObjectInfo(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceExtendedObjectInfo(DtsHandle, this, enable);
}
/**
 * Exceptions which are fired in the DTS api are logged to the trace file
 */
public void setClientCallTraceExceptions(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTraceExceptions(DtsHandle, this, enable);
}
/**
 * User wants the Client calls to be traced
 */
public void setClientCallTrace(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setClientCallTrace(DtsHandle, this, enable);
}
/**
 * If enabled, there will be a trace entry about DTS
 */
public void setAppendSimFileTrace(boolean enable) throws MCDException {
  JNIDtsApi.DtsTraceConfig_setAppendSimFileTrace(DtsHandle, this, enable);
}
/**
 * Writes timestamps in microseconds (otherwise in milliseconds only)
 */
public boolean getWriteMicroseconds() throws MCDException {
  // Like every getter here, this reads the current native value on each call. Nothing is cached,
  // so repeated reads cost a native call each time and can each throw MCDException.
  return JNIDtsApi.DtsTraceConfig_getWriteMicroseconds(DtsHandle, this);
}
/**
 * Use the current TracePath instead of "."
 */
public boolean getUseTracePathForWritingSimFile() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getUseTracePathForWritingSimFile(DtsHandle, this);
}
/**
 * The TracePath for all DTS is determined from the environment variable TEMP
 */
public boolean getUseSystemTracePath() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getUseSystemTracePath(DtsHandle, this);
}
public boolean getUseSubDirectory() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getUseSubDirectory(DtsHandle, this);
}
/**
 * The maximum file size for the trace files in Mbyte
 */
public long getTraceMaxFileSize() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getTraceMaxFileSize(DtsHandle, this);
}
/**
 * The URI of the address where the api call trace will be redirected to
 */
public String getRemoteLoggingAddress() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getRemoteLoggingAddress(DtsHandle, this);
}
/**
 * Remote logging has to be changed via JAR-option -Dcom.ixtara.pdu.api.tracefile=&lt;address&gt;
 * Possible values for address are:
 * '' for no tracing at all
 * 'URI:ibolt://SOMEHOST:SOMEPORT' We create a TCP/IP connection to SOMEHOST using port SOMEPORT and write our trace to there.
 * 'rpc:portmapper' We use DCOM to write our trace (portmapper has to be logged to CAN Monitoring tool)
 * The DTS java API has to be installed on your PC properly, if you use 'rpc:portmapper' for remote tracing.
 */
public boolean getRemoteLogging() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getRemoteLogging(DtsHandle, this);
}
/**
 * The  API call trace will be merged with the API trace
 */
public boolean getPduApiCallTraceMergeIntoApiTrace() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceMergeIntoApiTrace(DtsHandle, this);
}
/**
 * Maximum number of data bytes from Pdus that will be logged
 */
public long getPduApiCallTraceMaxPduSize() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceMaxPduSize(DtsHandle, this);
}
/**
 * DTS will always log the version information of all device drivers being loaded
 */
public boolean getPduApiCallTraceLogVersionInfo() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceLogVersionInfo(DtsHandle, this);
}
/**
 * Log function parameters of ACTMRX API?s
 */
public boolean getPduApiCallTraceLogFunctionParameters() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceLogFunctionParameters(DtsHandle, this);
}
/**
 * Log events if wanted
 */
public boolean getPduApiCallTraceLogEvents() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceLogEvents(DtsHandle, this);
}
/**
 * Log advanced details, like C pointers, return values from functions and timestamps
 */
public boolean getPduApiCallTraceLogDetails() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceLogDetails(DtsHandle, this);
}
/**
 * Log calls to Com Parameter API 
 */
public boolean getPduApiCallTraceLogComParameterCalls() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTraceLogComParameterCalls(DtsHandle, this);
}
/**
 * All the communication with the Pdu API/Non Config API will be logged
 */
public boolean getPduApiCallTrace() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getPduApiCallTrace(DtsHandle, this);
}
/**
 * Read only property. Returns the object's type identifier.
 */
public int getObjectType() throws MCDException {
  // Uses the shared DtsObject_ entry point instead of a DtsTraceConfig_ one, because DtsObject is
  // the interface common to the wrapped types. DtsValueImpl calls the same function.
  return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
}
/**
 * Read only property. Returns the object's identifier.
 */
public long getObjectID() throws MCDException {
  return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
}
/**
 * Used in conjunction with LimitNumberOfFiles and MaxNumberOfTraceFile or
 * LimitNumberOfSessions and MaxNumberOfTraceSession
 */
public long getMaxNumberOfTraceSessions() throws MCDException {
  // The count and its on/off switch are read by separate calls. getLimitNumberOfTraceSessions
  // tells whether this count applies.
  return JNIDtsApi.DtsTraceConfig_getMaxNumberOfTraceSessions(DtsHandle, this);
}
public long getMaxNumberOfTraceFiles() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getMaxNumberOfTraceFiles(DtsHandle, this);
}
public boolean getLimitNumberOfTraceSessions() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getLimitNumberOfTraceSessions(DtsHandle, this);
}
public boolean getLimitNumberOfTraceFiles() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getLimitNumberOfTraceFiles(DtsHandle, this);
}
/**
 * If enabled, DTS will create a trace file containing all executed JOBs
 */
public boolean getJobLogging() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getJobLogging(DtsHandle, this);
}
/**
* Returns the internal dts native handle
*/
public long getDtsHandle() {
  // This is the only accessor that does not reach the native side. It returns the field directly
  // and so declares no MCDException.
  return DtsHandle;
}


/**
 * If enabled, debug output will be redirected to DebugOut
 */
public boolean getDebugTraceToDebugOut() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getDebugTraceToDebugOut(DtsHandle, this);
}
/**
 * If enabled, debug output will be redirected to the API trace
 */
public boolean getDebugTraceToApiTrace() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getDebugTraceToApiTrace(DtsHandle, this);
}
/**
 * This value decides, which debug output will be send to the trace file
 * Values shall range from 0 - 3:
 * 0: No tracing
 * 1: Only errors
 * 2: Errors and warnings
 * 3: Tracing as much as possible (increases trace files dramatically)
 */
public int getDebugTraceLevel() throws MCDException {
  // Returns whatever the native side holds. Because the setter does not check the range, callers
  // should not assume the result lies in 0 - 3.
  return JNIDtsApi.DtsTraceConfig_getDebugTraceLevel(DtsHandle, this);
}
/**
 * DTS will always log to an XML-trace-File
 */
public boolean getDebugTrace() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getDebugTrace(DtsHandle, this);
}
/**
 * All events will carry information about the thread, which was active at
 * this point of time
 */
public boolean getClientCallTraceThreadContext() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceThreadContext(DtsHandle, this);
}
/**
 * Suppress the timestamps in the trace output
 */
public boolean getClientCallTraceSuppressTimestamps() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceSuppressTimestamps(DtsHandle, this);
}
/**
 * Suppress the thread-change message in the trace output
 */
public boolean getClientCallTraceSuppressThreadChanges() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceSuppressThreadChanges(DtsHandle, this);
}
/**
 * Suppress pointers in the trace output
 */
public boolean getClientCallTraceSuppressPointerAddress() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceSuppressPointerAddress(DtsHandle, this);
}
/**
 * Object lifetime information is included
 */
public boolean getClientCallTraceObjectLifetime() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceObjectLifetime(DtsHandle, this);
}
/**
 * Time of execution for function calls are included
 */
public boolean getClientCallTraceFunctionTimings() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceFunctionTimings(DtsHandle, this);
}
/**
 * function's return code includes in the trace
 */
public boolean getClientCallTraceFunctionReturns() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceFunctionReturns(DtsHandle, this);
}
/**
 * function's parameters are logged
 */
public boolean getClientCallTraceFunctionParameters() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceFunctionParameters(DtsHandle, this);
}
/**
 * Function calls are traced
 */
public boolean getClientCallTraceFunctionCalls() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceFunctionCalls(DtsHandle, this);
}
/**
 * Enables a more verbose output for objects in events
 */
public boolean getClientCallTraceExtendedObjectInfo() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceExtendedObjectInfo(DtsHandle, this);
}
/**
 * Exceptions which are fired in the DTS api are logged to the trace file
 */
public boolean getClientCallTraceExceptions() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTraceExceptions(DtsHandle, this);
}
/**
 * User wants the Client calls to be traced
 */
public boolean getClientCallTrace() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getClientCallTrace(DtsHandle, this);
}
/**
 * If enabled, there will be a trace entry about DTS
 */
public boolean getAppendSimFileTrace() throws MCDException {
  return JNIDtsApi.DtsTraceConfig_getAppendSimFileTrace(DtsHandle, this);
}




/**
 * Runs only when the garbage collector reclaims this wrapper, and Java gives no guarantee when or
 * whether that happens. So the handle may reach ObjMapper.killByHandle late or never.
 */
protected void finalize() throws Throwable {
  ObjMapper.killByHandle(DtsHandle);
}
/*****************************************************************************
//DtsTraceConfigImpl stuff
*****************************************************************************/
  	DtsTraceConfigImpl(long dtsHandle) {
  		// The constructor is package-private, so instances come only from code in com.ixtara.dts
  		// that already holds a native handle. It only stores the handle: no native call is made
  		// and the handle is not checked.
  		DtsHandle = dtsHandle;
  	}
  	/**
  	 * Every native call and finalize read this field at call time. Nothing in this class reassigns
  	 * it after construction.
  	 */
  	protected long DtsHandle;
}
