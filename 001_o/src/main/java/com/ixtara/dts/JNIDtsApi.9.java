package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Every method here is a static native with no Java body, so JNI binds each one to a C symbol
 * built from the package, class and method name, for example
 * Java_com_ixtara_dts_JNIDtsApi_getDtsSystem. Renaming the package, the class or any method
 * breaks that binding. The compiler does not catch this; the break shows up only as
 * UnsatisfiedLinkError on the first call.
 */
public class JNIDtsApi
{

	/**
	 * This class loads no native library itself. Calling any method here before the library that
	 * exports these symbols is loaded throws UnsatisfiedLinkError.
	 */
	public static native String JApi_getDtsPath();

	/**
	 * Package-private, like JApi_preLoadLib, so only code in com.ixtara.dts can call it.
	 */
	static native void JApi_unLoadLib(long lib);

	/**
	 * Java cannot dereference the returned long; what it means exists only on the native side.
	 */
	static native long JApi_preLoadLib(String path);

	/**
	 * This method declares the broad Exception rather than MCDException, so every caller must
	 * catch or declare Exception itself.
	 */
	public static native int releaseCobj(long cobj) throws Exception;

	public static native long getDtsSystem();

	public static native long createEventListener(Object listener);

	public static native void destroyEventListener(Object owner, long handle, long listenerHandle);

	public static native void setEventListener(Object owner, long handle, long listenerHandle);

	public static native void releaseDtsSystem(long system);

	/**
	 * Java rejects a catch block for a checked exception that the try body cannot throw. These
	 * throws clauses are what let callers catch an MCDException raised by native code; removing
	 * one breaks every caller that catches it.
	 */
	public static native long createException(Object owner, int type, int code, String codeDescription, int vendorCode,
			String vendorCodeDescription, int severity) throws MCDException;

	public static native int getObjectType(long handle) throws MCDException;

	public static native void ReleaseDtsObject(long handle);

	public static native void JobProcessorIsTerminated(long jobHandle);

	public static native int initSharedObjs();

	public static native void enableTrace();

	public static native void disableTrace();

	public static native boolean isTraceEnabled();

	public static native void checkGeneration(long handle) throws MCDException;

	/**
	 * JNI escapes underscores in method names as "_1" in the symbol, so this method binds to
	 * Java_com_ixtara_dts_JNIDtsApi_DtsWLanSignalData_1getLinkSpeed. The native side must follow
	 * that escaping for every name with a type prefix.
	 */
	public static native long DtsWLanSignalData_getLinkSpeed(long handle, Object self) throws MCDException;

	/**
	 * None of these names is overloaded, so the native symbol carries no parameter signature.
	 * Changing a parameter's type or order, or moving handle and self, still links, but the native
	 * code then reads its arguments wrongly. Adding an overload of any existing name switches both
	 * versions to the long symbol form with an encoded signature suffix, and the native side would
	 * need new symbols.
	 */
	public static native int DtsWLanSignalData_getNoise(long handle, Object self) throws MCDException;

	public static native float DtsWLanSignalData_getTxPower(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getRSSI(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getChannel(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getChannelFreq(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getChannelWidth(long handle, Object self) throws MCDException;

	public static native String DtsWLanSignalData_getSSID(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getSigQuality(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getType(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getSNR(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getValidityFlag(long handle, Object self) throws MCDException;

	public static native long DtsVersion_getMajor(long handle, Object self) throws MCDException;

	public static native long DtsVersion_getMinor(long handle, Object self) throws MCDException;

	public static native long DtsVersion_getRevision(long handle, Object self) throws MCDException;

	public static native long DtsVehicleInformationConfig_getLinkMappings(long handle, Object self) throws MCDException;

	public static native long DtsVehicleInformationConfig_getLogicalLinkConfigs(long handle, Object self)
			throws MCDException;

	public static native String DtsTextTableElement_getDescription(long handle, Object self) throws MCDException;

	public static native long DtsTextTableElement_getInterval(long handle, Object self) throws MCDException;

	public static native String DtsTextTableElement_getLongName(long handle, Object self) throws MCDException;

	public static native String DtsTextTableElement_getLongNameID(long handle, Object self) throws MCDException;

	public static native long DtsTextTableElements_getItemByIndex(long handle, Object self, long index)
			throws MCDException;

	/**
	 * Java has no unsigned integers, so the unsigned DtsValue accessors use the next wider signed
	 * type: Uint8 as short, Uint16 as int, Uint32 as long. Each getter and its setter use the same
	 * type.
	 */
	public static native byte DtsValue_getInt8(long handle, Object self) throws MCDException;

	public static native void DtsValue_clear(long handle, Object self) throws MCDException;

	/**
	 * Single bytefield elements travel as short, like the Uint8 accessors, not as Java's signed
	 * byte.
	 */
	public static native short DtsValue_getBytefieldValue(long handle, Object self, long index) throws MCDException;

	public static native void DtsValue_setFloat32(long handle, Object self, float value) throws MCDException;

	public static native boolean DtsValue_getBitfieldValue(long handle, Object self, long index) throws MCDException;

	public static native void DtsValue_setBitfieldValue(long handle, Object self, boolean value, long index)
			throws MCDException;

	public static native long DtsValues_getItemByIndex(long handle, Object self, long index) throws MCDException;

	/**
	 * The short parameter can carry -32768..32767, and nothing on the Java side keeps the value
	 * within 0..255 before the native call.
	 */
	public static native void DtsValue_setUint8(long handle, Object self, short value) throws MCDException;

	public static native void DtsValue_setInt32(long handle, Object self, int value) throws MCDException;

	/**
	 * The largest uint32, 4294967295, exceeds Integer.MAX_VALUE (2147483647), which is why this
	 * takes a long. Nothing in Java limits the value to 0..4294967295.
	 */
	public static native void DtsValue_setUint32(long handle, Object self, long value) throws MCDException;

	public static native void DtsValue_setDataType(long handle, Object self, int dataType) throws MCDException;

	public static native void DtsValue_setAsciistring(long handle, Object self, String value) throws MCDException;

	public static native int DtsValue_getDataType(long handle, Object self) throws MCDException;

	public static native boolean DtsValue_isValid(long handle, Object self) throws MCDException;

	public static native void DtsValue_setBytefieldValue(long handle, Object self, short value, long index)
			throws MCDException;

	/**
	 * A whole bitfield comes back as byte[]; single bits go through the index-based
	 * getBitfieldValue and setBitfieldValue, which take a long index.
	 */
	public static native byte[] DtsValue_getBitfield(long handle, Object self) throws MCDException;

	public static native void DtsValue_setInt16(long handle, Object self, short value) throws MCDException;

	public static native int DtsValue_getInt32(long handle, Object self) throws MCDException;

	public static native long DtsValue_getInt64(long handle, Object self) throws MCDException;

	public static native String DtsValue_getUnicode2string(long handle, Object self) throws MCDException;

	public static native String DtsValue_getValueAsString(long handle, Object self) throws MCDException;

	/**
	 * Uint16 values up to 65535 exceed Short.MAX_VALUE (32767), so this takes an int. The range is
	 * not checked here.
	 */
	public static native void DtsValue_setUint16(long handle, Object self, int value) throws MCDException;

	/**
	 * Whole bytefields use Java's signed byte[], unlike the per-element short accessors. A stored
	 * 0xFF reads back as -1 from the array and needs b & 0xFF to become 255.
	 */
	public static native void DtsValue_setBytefield(long handle, Object self, byte[] value) throws MCDException;

	/**
	 * Uint64 travels as a String because its largest value, 18446744073709551615, exceeds
	 * Long.MAX_VALUE (9223372036854775807). No numeric check happens on the Java side before the
	 * call.
	 */
	public static native void DtsValue_setUint64(long handle, Object self, String value) throws MCDException;

	public static native void DtsValue_setInt64(long handle, Object self, long value) throws MCDException;

	public static native void DtsValue_setFloat64(long handle, Object self, double value) throws MCDException;

	public static native double DtsValue_getFloat64(long handle, Object self) throws MCDException;

	public static native short DtsValue_getInt16(long handle, Object self) throws MCDException;

	/**
	 * Uint8 comes back as short so that 200 stays 200 instead of wrapping to -56 as a Java byte
	 * would.
	 */
	public static native short DtsValue_getUint8(long handle, Object self) throws MCDException;

	public static native long DtsValue_copy(long handle, Object self) throws MCDException;

	public static native float DtsValue_getFloat32(long handle, Object self) throws MCDException;

	public static native void DtsValue_setBoolean(long handle, Object self, boolean value) throws MCDException;

	/**
	 * Uint32 comes back as long; as an int, 4294967295 would read as -1.
	 */
	public static native long DtsValue_getUint32(long handle, Object self) throws MCDException;

	/**
	 * Uint16 comes back as int; as a short, 65535 would read as -1.
	 */
	public static native int DtsValue_getUint16(long handle, Object self) throws MCDException;

	public static native void DtsValue_setInt8(long handle, Object self, byte value) throws MCDException;

	public static native byte[] DtsValue_getBytefield(long handle, Object self) throws MCDException;

	public static native void DtsValue_setUnicode2string(long handle, Object self, String value) throws MCDException;

	/**
	 * Uint64 comes back as a String for the same range reason as setUint64. If the text is
	 * decimal, Long.parseUnsignedLong or BigInteger can turn it into a number without losing
	 * values above Long.MAX_VALUE.
	 */
	public static native String DtsValue_getUint64(long handle, Object self) throws MCDException;

	public static native void DtsValue_setBitfield(long handle, Object self, byte[] value) throws MCDException;

	public static native int DtsValue_getLength(long handle, Object self) throws MCDException;

	public static native void DtsValue_setValueAsString(long handle, Object self, String value) throws MCDException;

	public static native boolean DtsValue_getBoolean(long handle, Object self) throws MCDException;

	public static native String DtsValue_getAsciistring(long handle, Object self) throws MCDException;

	public static native boolean DtsValue_isEmpty(long handle, Object self) throws MCDException;

	public static native String DtsValue_getString(long handle, Object self) throws MCDException;

	/**
	 * This call passes the item both as a native handle and as its Java object, as do
	 * selectDynamicProject, selectProject, setEventHandler and setProperty. Both arguments go
	 * through positionally, so their order must match the native signature exactly.
	 */
	public static native void DtsVehicleInformationConfigs_removeItem(long handle, Object self, long itemHandle,
			Object item) throws MCDException;

	public static native long DtsVehicleInformationConfigs_getItemByIndex(long handle, Object self, long index)
			throws MCDException;

	public static native long DtsWriteDiagComPrimitives_getItemByIndex(long handle, Object self, long index)
			throws MCDException;

	public static native long DtsSystem_getClassFactory(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getClientNo(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getConfiguration(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getConfigurationPath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getConnectedInterfaces(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getCurrentInterfaces(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getCurrentTracePath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getDbPhysicalInterfaceLinks(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getDbProjectConfiguration(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getDbProjectDescriptions(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getDebugTracePath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getEnumValue(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getInstallationPath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getInterfaceNumber(long handle, Object self) throws MCDException;

	public static native int DtsSystem_getLockState(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getMaxNoOfClients(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getOptionalProperty(long handle, Object self, String name) throws MCDException;

	public static native String DtsSystem_getProjectPath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getProperty(long handle, Object self, String name) throws MCDException;

	public static native long DtsSystem_getPropertyNames(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getRequiredItem(long handle, Object self, long itemId, long itemType)
			throws MCDException;

	/**
	 * The seed comes back as a signed byte[], and sendKey also takes a byte[]. Use b & 0xFF for
	 * any element that is needed as a value in 0..255.
	 */
	public static native byte[] DtsSystem_getSeed(long handle, Object self, long level, int mode) throws MCDException;

	public static native int DtsSystem_getServerType(long handle, Object self) throws MCDException;

	public static native int DtsSystem_getState(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getStringFromEnum(long handle, Object self, long enumValue)
			throws MCDException;

	public static native String DtsSystem_getStringFromErrorCode(long handle, Object self, int errorCode)
			throws MCDException;

	public static native long DtsSystem_getSystemParameter(long handle, Object self, String name) throws MCDException;

	public static native String DtsSystem_getTracePath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getVersion(long handle, Object self) throws MCDException;

	public static native void DtsSystem_initialize(long handle, Object self) throws MCDException;

	public static native boolean DtsSystem_isApiTraceEnabled(long handle, Object self) throws MCDException;

	public static native boolean DtsSystem_isUnsupportedComParametersAccepted(long handle, Object self)
			throws MCDException;

	public static native void DtsSystem_lockServer(long handle, Object self) throws MCDException;

	public static native void DtsSystem_openByteTrace(long handle, Object self, String traceName, String fileName)
			throws MCDException;

	public static native void DtsSystem_prepareInterface(long handle, Object self) throws MCDException;

	public static native void DtsSystem_prepareVciAccessLayer(long handle, Object self) throws MCDException;

	public static native long DtsSystem_registerApp(long handle, Object self, long appId, long key)
			throws MCDException;

	public static native void DtsSystem_releaseEventHandler(long handle, Object self, long handlerHandle)
			throws MCDException;

	public static native void DtsSystem_reloadConfiguration(long handle, Object self) throws MCDException;

	public static native void DtsSystem_resetProperty(long handle, Object self, String name) throws MCDException;

	public static native long DtsSystem_selectDynamicProject(long handle, Object self, String projectName,
			long configHandle, Object config) throws MCDException;

	public static native long DtsSystem_selectProject(long handle, Object self, long projectHandle, Object project)
			throws MCDException;

	public static native long DtsSystem_selectProjectByName(long handle, Object self, String projectName)
			throws MCDException;

	public static native void DtsSystem_sendKey(long handle, Object self, byte[] key) throws MCDException;

	public static native void DtsSystem_setApiTraceLevel(long handle, Object self, long level) throws MCDException;

	public static native long DtsSystem_setEventHandler(long handle, Object self, long handlerHandle, Object handler)
			throws MCDException;

	public static native void DtsSystem_setFlashDataRoot(long handle, Object self, String path) throws MCDException;

	public static native void DtsSystem_setJavaLocation(long handle, Object self, String path) throws MCDException;

	public static native void DtsSystem_setProperty(long handle, Object self, String name, long valueHandle,
			Object value) throws MCDException;

	public static native void DtsSystem_setSessionProjectPath(long handle, Object self, String path)
			throws MCDException;

	public static native void DtsSystem_startByteTrace(long handle, Object self, String traceName) throws MCDException;

	public static native void DtsSystem_startInterfaceDetection(long handle, Object self) throws MCDException;

	public static native void DtsSystem_startSnapshotModeTracing(long handle, Object self, String traceName,
			long size) throws MCDException;

	public static native void DtsSystem_stopByteTrace(long handle, Object self, String traceName) throws MCDException;

	public static native void DtsSystem_stopSnapshotModeTracing(long handle, Object self, String traceName)
			throws MCDException;

	public static native void DtsSystem_takeSnapshotByteTrace(long handle, Object self, String traceName)
			throws MCDException;

	public static native void DtsSystem_uninitialize(long handle, Object self) throws MCDException;

	public static native void DtsSystem_unlockServer(long handle, Object self) throws MCDException;

	public static native void DtsSystem_unprepareInterface(long handle, Object self) throws MCDException;

	public static native void DtsSystem_unprepareVciAccessLayer(long handle, Object self) throws MCDException;

	public static native void DtsSystem_unsupportedComParametersAccepted(long handle, Object self, boolean accepted)
			throws MCDException;

	public static native void DtsSystem_writeExternTraceEntry(long handle, Object self, String source, String entry)
			throws MCDException;

	public static native void DtsSystem_writeTraceEntry(long handle, Object self, String entry) throws MCDException;

	/**
	 * The DtsTraceConfig getters and setters come in matching pairs, with the same name after get
	 * or set and the same Java type, boolean, int or long. Adding an option means declaring both
	 * halves and exporting both native symbols.
	 */
	public static native boolean DtsTraceConfig_getAppendSimFileTrace(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTrace(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceExceptions(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceExtendedObjectInfo(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceFunctionCalls(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceFunctionParameters(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceFunctionReturns(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceFunctionTimings(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceObjectLifetime(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceSuppressPointerAddress(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceSuppressThreadChanges(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceSuppressTimestamps(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getClientCallTraceThreadContext(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getDebugTrace(long handle, Object self) throws MCDException;

	public static native int DtsTraceConfig_getDebugTraceLevel(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getDebugTraceToApiTrace(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getDebugTraceToDebugOut(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getJobLogging(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getLimitNumberOfTraceFiles(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getLimitNumberOfTraceSessions(long handle, Object self)
			throws MCDException;

	/**
	 * The trace counts and sizes travel as long, which leaves room for the full unsigned 32-bit
	 * range 0..4294967295. Nothing here rejects negative values passed to the matching setters.
	 */
	public static native long DtsTraceConfig_getMaxNumberOfTraceFiles(long handle, Object self) throws MCDException;

	public static native long DtsTraceConfig_getMaxNumberOfTraceSessions(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTrace(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceLogComParameterCalls(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceLogDetails(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceLogEvents(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceLogFunctionParameters(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceLogVersionInfo(long handle, Object self)
			throws MCDException;

	public static native long DtsTraceConfig_getPduApiCallTraceMaxPduSize(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceMergeIntoApiTrace(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getRemoteLogging(long handle, Object self) throws MCDException;

	public static native String DtsTraceConfig_getRemoteLoggingAddress(long handle, Object self) throws MCDException;

	public static native long DtsTraceConfig_getTraceMaxFileSize(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getUseSubDirectory(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getUseSystemTracePath(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getUseTracePathForWritingSimFile(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getWriteMicroseconds(long handle, Object self) throws MCDException;

	public static native void DtsTraceConfig_setAppendSimFileTrace(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setClientCallTrace(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceExceptions(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceExtendedObjectInfo(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceFunctionCalls(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceFunctionParameters(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceFunctionReturns(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceFunctionTimings(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceObjectLifetime(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceSuppressPointerAddress(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceSuppressThreadChanges(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceSuppressTimestamps(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setClientCallTraceThreadContext(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setDebugTrace(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setDebugTraceLevel(long handle, Object self, int level)
			throws MCDException;

	public static native void DtsTraceConfig_setDebugTraceToApiTrace(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setDebugTraceToDebugOut(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setJobLogging(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setLimitNumberOfTraceFiles(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setLimitNumberOfTraceSessions(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setMaxNumberOfTraceFiles(long handle, Object self, long count)
			throws MCDException;

	public static native void DtsTraceConfig_setMaxNumberOfTraceSessions(long handle, Object self, long count)
			throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTrace(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceLogComParameterCalls(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceLogDetails(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceLogEvents(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceLogFunctionParameters(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceLogVersionInfo(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceMaxPduSize(long handle, Object self, long size)
			throws MCDException;

	public static native void DtsTraceConfig_setPduApiCallTraceMergeIntoApiTrace(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setRemoteLogging(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setRemoteLoggingAddress(long handle, Object self, String address)
			throws MCDException;

	public static native void DtsTraceConfig_setTraceMaxFileSize(long handle, Object self, long size)
			throws MCDException;

	public static native void DtsTraceConfig_setUseSubDirectory(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setUseSystemTracePath(long handle, Object self, boolean enabled)
			throws MCDException;

	public static native void DtsTraceConfig_setUseTracePathForWritingSimFile(long handle, Object self,
			boolean enabled) throws MCDException;

	public static native void DtsTraceConfig_setWriteMicroseconds(long handle, Object self, boolean enabled)
			throws MCDException;

}
