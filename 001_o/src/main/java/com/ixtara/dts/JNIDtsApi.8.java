package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Native bridge declarations for the DTS project, protocol parameter,
 * request, response, result and system configuration calls. Each native
 * method takes a native handle and its Java object, followed by the call's
 * own arguments.
 */
public class JNIDtsApi {
	/**
	 * Each method binds to a native symbol found by name. For example, DtsProject_clearLinkCache
	 * binds to Java_com_ixtara_dts_JNIDtsApi_DtsProject_1clearLinkCache, because JNI writes each
	 * underscore in a Java method name as "_1". Renaming a method, or moving or renaming this
	 * class or package, leaves the native function unfound. The first call then throws
	 * UnsatisfiedLinkError.
	 */
	public static native void DtsProject_clearLinkCache(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_createDoIPMonitorLink(long handle, Object eventSupply, String name) throws MCDException;
	public static native long DtsProject_createDtsLogicalLinkMonitor(long handle, Object eventSupply, String requestMsgFilter) throws MCDException;
	public static native long DtsProject_createDtsMonitoringLink(long handle, Object eventSupply, String requestMsgFilter) throws MCDException;
	public static native long DtsProject_createLogicalLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_createLogicalLinkByAccessKey(long handle, Object eventSupply, String journalMode, String accessKey) throws MCDException;
	public static native long DtsProject_createLogicalLinkByAccessKeyAndInterface(long handle, Object eventSupply, String journalMode, String accessKey, long interfaceKind, Object cOptions) throws MCDException;
	public static native long DtsProject_createLogicalLinkByAccessKeyAndInterfaceResource(long handle, Object eventSupply, String journalMode, String accessKey, long interfaceKind, Object cNames) throws MCDException;
	public static native long DtsProject_createLogicalLinkByInterface(long handle, Object eventSupply, long interfaceKind, Object cEDLLink, long linkMode, Object cOptions) throws MCDException;
	public static native long DtsProject_createLogicalLinkByInterfaceResource(long handle, Object eventSupply, long interfaceKind, Object cEDLLink, long linkMode, Object cNames) throws MCDException;
	public static native long DtsProject_createLogicalLinkByName(long handle, Object eventSupply, String logicalLinkName) throws MCDException;
	public static native long DtsProject_createLogicalLinkByNameAndInterface(long handle, Object eventSupply, String logicalLinkName, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_createLogicalLinkByNameAndInterfaceResource(long handle, Object eventSupply, String logicalLinkName, long interfaceKind, Object cNames) throws MCDException;
	public static native long DtsProject_createLogicalLinkByVariant(long handle, Object eventSupply, String variantName, String journalMode) throws MCDException;
	public static native long DtsProject_createLogicalLinkByVariantAndInterface(long handle, Object eventSupply, String variantName, String journalMode, long interfaceKind, Object cOptions) throws MCDException;
	public static native long DtsProject_createLogicalLinkByVariantAndInterfaceResource(long handle, Object eventSupply, String variantName, String journalMode, long interfaceKind, Object cNames) throws MCDException;
	public static native long DtsProject_createMonitoringLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_createValue(long handle, Object eventSupply, int value) throws MCDException;
	public static native void DtsProject_deselectVehicleInformation(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_execIOCtrl(long handle, Object eventSupply, String ioControlName, long interfaceKind, Object cEDLLink, long additionalBytes, long mode) throws MCDException;
	public static native long DtsProject_getActiveDbVehicleInformation(long handle, Object eventSupply) throws MCDException;
	public static native String DtsProject_getActiveSimFile(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getAglFiles(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getCharacteristic(long handle, Object eventSupply) throws MCDException;
	public static native int DtsProject_getClampState(long handle, Object eventSupply, String clampName) throws MCDException;
	public static native int DtsProject_getCustomerVersion(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getDatabaseFileList(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getDbProject(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getGlobalProtocolParameterSets(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getIOControlNames(long handle, Object eventSupply) throws MCDException;
	public static native String DtsProject_getProjectUid(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getSimFiles(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getTraceFilterNames(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_linkDatabaseFile(long handle, Object eventSupply, String filePath) throws MCDException;
	public static native long DtsProject_listAddonFiles(long handle, Object eventSupply, String directory, String addonUsage, String filePattern, String searchExpression, boolean recursive) throws MCDException;
	public static native void DtsProject_removeLogicalLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native void DtsProject_removeMonitoringLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native void DtsProject_replaceProjectFlashFile(long handle, Object eventSupply, String database, String path) throws MCDException;
	public static native void DtsProject_selectDbVehicleInformation(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_selectDbVehicleInformationByName(long handle, Object eventSupply, String vehicleInformationName) throws MCDException;
	public static native void DtsProject_setActiveSimFile(long handle, Object eventSupply, String simfile) throws MCDException;
	public static native void DtsProject_unlinkDatabaseFile(long handle, Object eventSupply, String shortName) throws MCDException;
	public static native void DtsProject_unlinkDatabaseFiles(long handle, Object eventSupply) throws MCDException;
	public static native void DtsProtocolParameterSet_fetchValueFromInterface(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native void DtsProtocolParameterSet_fetchValuesFromInterface(long handle, Object eventSupply) throws MCDException;
	public static native int DtsProtocolParameterSet_getParameterLevel(long handle, Object eventSupply, String parameterKey) throws MCDException;
	/**
	 * The data and its size travel as two separate arguments, a long count and an Object. Java
	 * checks neither the data's type nor that the count matches the data, so callers must keep the
	 * pair consistent. The same holds for every size/Object pair below, such as dataSize/data and
	 * muxValueLength/muxValue.
	 */
	public static native void DtsRawService_enterRawData(long handle, Object eventSupply, long hexStringSize, Object hexString) throws MCDException;
	public static native long DtsRawService_getRawData(long handle, Object eventSupply) throws MCDException;
	/**
	 * Indices in the getItemByIndex calls are declared as long, not int, so a caller holding an
	 * int index is widened implicitly. A negative int stays negative after widening.
	 */
	public static native long DtsReadDiagComPrimitives_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native void DtsRequestParameter_addParameters(long handle, Object eventSupply, long valueVectorSize) throws MCDException;
	public static native long DtsRequestParameter_createValue(long handle, Object eventSupply) throws MCDException;
	public static native long DtsRequestParameter_getLengthKey(long handle, Object eventSupply) throws MCDException;
	public static native long DtsRequestParameter_getParameters(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsRequestParameter_isVariableLength(long handle, Object eventSupply) throws MCDException;
	public static native void DtsRequestParameter_setValuePDUConform(long handle, Object eventSupply, long dataSize, Object data) throws MCDException;
	public static native void DtsRequestParameter_setValueUnchecked(long handle, Object eventSupply, long hexStringSize, Object hexString) throws MCDException;
	public static native long DtsRequestParameters_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsRequestParameters_getItemByName(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsRequest_createValue(long handle, Object eventSupply) throws MCDException;
	public static native void DtsRequest_enterPDU(long handle, Object eventSupply, long hexStringSize, Object hexString) throws MCDException;
	public static native long DtsRequest_getDbObject(long handle, Object eventSupply) throws MCDException;
	public static native long DtsRequest_getPDU(long handle, Object eventSupply) throws MCDException;
	public static native long DtsRequest_getRequestParameters(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsRequest_hasPDU(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getDbDTC(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getError(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getLengthKey(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getParameters(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getParent(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getResponseParameters(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResponseParameter_hasError(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResponseParameter_isVariableLength(long handle, Object eventSupply) throws MCDException;
	public static native void DtsResponseParameter_setError(long handle, Object eventSupply, long dTCNumber, Object customErrorInfo) throws MCDException;
	public static native long DtsResponseParameters_addElement(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameters_addElementWithContent(long handle, Object eventSupply, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_addEnvDataByDTC(long handle, Object eventSupply, long dbObj) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranch(long handle, Object eventSupply, String key) throws MCDException;
	/**
	 * branchIndex is a Java short, a signed 16-bit type, so only -32768 to 32767 can be passed. A
	 * larger index has to be cast and arrives wrapped: 40000 arrives as -25536. The same applies
	 * to addMuxBranchByIndexWithContent below.
	 */
	public static native long DtsResponseParameters_addMuxBranchByIndex(long handle, Object eventSupply, short branchIndex) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchByIndexWithContent(long handle, Object eventSupply, short branchIndex, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchByMuxValue(long handle, Object eventSupply, long muxValueLength, Object muxValue) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchByMuxValueWithContent(long handle, Object eventSupply, long muxValueLength, Object muxValue, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchWithContent(long handle, Object eventSupply, String key, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsResponseParameters_getItemByName(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsResponseParameters_getParent(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameters_setParameterWithName(long handle, Object eventSupply, String name, long hexStringSize, Object hexString) throws MCDException;
	public static native void DtsResponse_enterPDU(long handle, Object eventSupply, long hexStringSize, Object hexString) throws MCDException;
	public static native long DtsResponse_getAccessKeyOfLocation(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getCANIdentifier(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getContainedResponseMessage(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getDbObject(long handle, Object eventSupply) throws MCDException;
	public static native String DtsResponse_getEndTime(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getError(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getLocationAddress(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getParent(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getResponseMessage(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getResponseParameters(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getResponseTime(long handle, Object eventSupply) throws MCDException;
	public static native String DtsResponse_getStartTime(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResponse_getState(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResponse_hasError(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResponse_hasResponseMessage(long handle, Object eventSupply) throws MCDException;
	public static native void DtsResponse_setError(long handle, Object eventSupply, long dTCNumber, Object customErrorInfo) throws MCDException;
	public static native long DtsResponses_add(long handle, Object eventSupply, long destinationAddress, Object sourceAddress, boolean fetchValuesFromInterface) throws MCDException;
	public static native long DtsResponses_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsResponses_getItemByName(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsResponses_getParent(long handle, Object eventSupply) throws MCDException;
	public static native void DtsResponses_removeByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsResultState_getError(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getExecutionState(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getLogicalLinkLockState(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getLogicalLinkState(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getNoOfResults(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getRepetitionState(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResultState_hasError(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getCANIdentifier(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getError(long handle, Object eventSupply) throws MCDException;
	public static native String DtsResult_getRequestEndTime(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getRequestMessage(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getRequestParameters(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getRequestTime(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getResponses(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getResultState(long handle, Object eventSupply) throws MCDException;
	public static native String DtsResult_getServiceLongName(long handle, Object eventSupply) throws MCDException;
	public static native String DtsResult_getServiceShortName(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResult_getType(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResult_hasError(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResult_hasRequestMessage(long handle, Object eventSupply) throws MCDException;
	public static native void DtsResult_setError(long handle, Object eventSupply, long dTCNumber, Object customErrorInfo) throws MCDException;
	/**
	 * position is the only int among the numeric arguments here; type is a long. Because binding
	 * is by name only, swapping or widening either one in this declaration would still link but
	 * would not match what the native function reads.
	 */
	public static native long DtsResults_add(long handle, Object eventSupply, long type, Object customData, int position) throws MCDException;
	public static native long DtsResults_addWithContent(long handle, Object eventSupply, long type, Object customData) throws MCDException;
	public static native long DtsResults_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native String DtsScaleConstraint_getDescription(long handle, Object eventSupply) throws MCDException;
	public static native String DtsScaleConstraint_getDescriptionID(long handle, Object eventSupply) throws MCDException;
	public static native long DtsScaleConstraint_getInterval(long handle, Object eventSupply) throws MCDException;
	public static native int DtsScaleConstraint_getRangeInfo(long handle, Object eventSupply) throws MCDException;
	public static native String DtsScaleConstraint_getShortLabel(long handle, Object eventSupply) throws MCDException;
	public static native String DtsScaleConstraint_getShortLabelID(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsScaleConstraint_isComputed(long handle, Object eventSupply) throws MCDException;
	public static native long DtsScaleConstraints_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native int DtsService_getDefaultResultBufferSize(long handle, Object eventSupply) throws MCDException;
	public static native int DtsService_getParameterValueRangeInfo(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsService_getResponse(long handle, Object eventSupply, long destinationAddress, Object sourceAddress) throws MCDException;
	public static native int DtsService_getRuntimeTransmissionMode(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsService_hasSuppressPositiveResponseCapability(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsService_isSuppressPositiveResponse(long handle, Object eventSupply) throws MCDException;
	public static native void DtsService_setParameterValueByRangeInfo(long handle, Object eventSupply, String parameterName, int rangeInfo) throws MCDException;
	public static native void DtsService_setRuntimeTransmissionMode(long handle, Object eventSupply, int transmissionMode) throws MCDException;
	public static native void DtsService_setSuppressPositiveResponse(long handle, Object eventSupply, boolean suppressPositiveResponse) throws MCDException;
	public static native long DtsSmartComPrimitive_getAccessKey(long handle, Object eventSupply) throws MCDException;
	public static native int DtsSmartComPrimitive_getComPrimitiveType(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSmartComPrimitive_getDescription(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSmartComPrimitive_getLogicalLinkLongName(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSmartComPrimitive_getLogicalLinkShortName(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSmartComPrimitive_getPhysicalInterfaceName(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSmartComPrimitive_getVariantLongName(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsStartCommunication_hasSuppressPositiveResponseCapability(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsStartCommunication_isSuppressPositiveResponse(long handle, Object eventSupply) throws MCDException;
	public static native void DtsStartCommunication_setSuppressPositiveResponse(long handle, Object eventSupply, boolean suppressPositiveResponse) throws MCDException;
	public static native boolean DtsStopCommunication_hasSuppressPositiveResponseCapability(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsStopCommunication_isSuppressPositiveResponse(long handle, Object eventSupply) throws MCDException;
	public static native void DtsStopCommunication_setSuppressPositiveResponse(long handle, Object eventSupply, boolean suppressPositiveResponse) throws MCDException;
	public static native void DtsSystemConfig_enableWriteAccess(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getBrokerUrl(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getDatabaseCachesPath(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getDefaultConfigPath(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getFinasReportPath(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getInterfaceConfigs(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getJavaConfig(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getLicenseInfos(long handle, Object eventSupply) throws MCDException;
	/**
	 * This is the only declaration that returns a Java array. The String[] is built on the native
	 * side, so its length comes from native code, not from any argument passed here.
	 */
	public static native String[] DtsSystemConfig_getLicensedProducts(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getOdx201EditorPath(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getProjectConfigs(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getProjectPath(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getRootDescriptionFile(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getSupportedInterfaces(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getSupportedPduApis(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getSystemProperties(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getTraceConfig(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getTracePath(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getUserInterfaceLanguage(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsSystemConfig_hasChanges(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystemConfig_releaseWriteAccess(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystemConfig_save(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystemConfig_setBrokerUrl(long handle, Object eventSupply, String brokerUrl) throws MCDException;
	public static native void DtsSystemConfig_setDatabaseCachesPath(long handle, Object eventSupply, String databaseCachesPath) throws MCDException;
	public static native void DtsSystemConfig_setFinasReportPath(long handle, Object eventSupply, String finasReportPath) throws MCDException;
	public static native void DtsSystemConfig_setLicenseFile(long handle, Object eventSupply, String licenseFile) throws MCDException;
	public static native void DtsSystemConfig_setOdx201EditorPath(long handle, Object eventSupply, String odx201EditorPath) throws MCDException;
	public static native void DtsSystemConfig_setProjectPath(long handle, Object eventSupply, String projectPath) throws MCDException;
	public static native void DtsSystemConfig_setRootDescriptionFile(long handle, Object eventSupply, String rootDescriptionFile) throws MCDException;
	public static native void DtsSystemConfig_setTracePath(long handle, Object eventSupply, String tracePath) throws MCDException;
	public static native void DtsSystemConfig_setUserInterfaceLanguage(long handle, Object eventSupply, long lCID) throws MCDException;
	public static native void DtsSystemConfig_transformProjectToSrd(long handle, Object eventSupply, String projectFile, String outputFolder) throws MCDException;
	public static native void DtsSystemConfig_updateLicenseInfo(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemItems_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsSystemItems_getItemByName(long handle, Object eventSupply, String name) throws MCDException;
	public static native long DtsSystemProperties_createItem(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemProperties_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native String DtsSystemProperty_getName(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemProperty_getValue(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystemProperty_setName(long handle, Object eventSupply, String name) throws MCDException;
	public static native void DtsSystemProperty_setStringValue(long handle, Object eventSupply, String value) throws MCDException;
	public static native void DtsSystemProperty_setValue(long handle, Object eventSupply, long value, Object iValue) throws MCDException;
	public static native void DtsSystem_closeByteTrace(long handle, Object eventSupply, String trailingCloseStatement) throws MCDException;
	public static native void DtsSystem_createJVM(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystem_createMonitorLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsSystem_createMonitorLinkByName(long handle, Object eventSupply, String configuredLogicalLink) throws MCDException;
	public static native void DtsSystem_deselectProject(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystem_detectInterfaces(long handle, Object eventSupply, String interfaceKind) throws MCDException;
	public static native void DtsSystem_disableApiTrace(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystem_dumpMemoryUsage(long handle, Object eventSupply, String objectKind, int level, boolean collectGarbage) throws MCDException;
	public static native void DtsSystem_dumpRunningObjects(long handle, Object eventSupply, String objectKind, boolean collectGarbage) throws MCDException;
	public static native void DtsSystem_enableApiTrace(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystem_enableInterface(long handle, Object eventSupply, String interfaceName, boolean enable) throws MCDException;
	public static native void DtsSystem_execIOCtrl(long handle, Object eventSupply, String ioControlName, long interfaceKind, Object cEDLLink, long additionalBytes) throws MCDException;
	public static native void DtsSystem_generateSnapshotByteTrace(long handle, Object eventSupply, String baseName, String suffix) throws MCDException;
	public static native long DtsSystem_getASAMMCDVersion(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystem_getActiveProject(long handle, Object eventSupply) throws MCDException;

}
