package com.ixtara.dts;

import asam.d.MCDException;

// Native method declarations that wrap DTS API calls for logical links, message filters,
// monitoring links, parameters and project configuration.
public class JNIDtsApi {

   /**
    * JNI binds each method here by a name built from package, class and method, with every
    * underscore in the Java name written as "_1". For example,
    * DtsLogicalLink_gotoOnlineWithTimeout must exist natively as
    * Java_com_ixtara_dts_JNIDtsApi_DtsLogicalLink_1gotoOnlineWithTimeout. Renaming a method, this
    * class or its package breaks that link, and the break only shows as UnsatisfiedLinkError when
    * the method is first called.
    */
   public static native void DtsLogicalLink_gotoOnlineWithTimeout(long theObject, Object theResult, long timeoutMs) throws MCDException;
   public static native boolean DtsLogicalLink_hasDetectedVariant(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsLogicalLink_isUnsupportedComParametersAccepted(long theObject, Object theResult) throws MCDException;
   /**
    * The throws clause is checked by javac only for Java callers. Native code is free to raise any
    * exception, and the declaration does not limit it to MCDException.
    */
   public static native void DtsLogicalLink_lockLink(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_open(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_openCached(long theObject, Object theResult, boolean useCache) throws MCDException;
   public static native void DtsLogicalLink_releaseEventHandler(long theObject, Object theResult, long theHandler) throws MCDException;
   /**
    * The pair long theValue followed by Object ObjRes recurs in every add, remove and set method
    * here that takes another object. Both values go to native code together, so they have to be
    * passed as a matching pair.
    */
   public static native void DtsLogicalLink_removeDiagComPrimitive(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsLogicalLink_reset(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_resume(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_sendBreak(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_setAutoSyncWithInternalState(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsLogicalLink_setChannelMonitoring(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native long DtsLogicalLink_setEventHandler(long theObject, Object theResult, long theHandler, Object ObjRes) throws MCDException;
   public static native void DtsLogicalLink_setProtocolParameters(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsLogicalLink_setQueueErrorMode(long theObject, Object theResult, int mode) throws MCDException;
   public static native void DtsLogicalLink_setQueueSize(long theObject, Object theResult, long queueSize) throws MCDException;
   public static native void DtsLogicalLink_setUnitGroup(long theObject, Object theResult, String setValue) throws MCDException;
   public static native boolean DtsLogicalLink_supportsTimeStamp(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_suspend(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_unlockLink(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_unsupportedComParametersAccepted(long theObject, Object theResult, boolean yesNo) throws MCDException;
   public static native void DtsMessageFilterValues_add(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsMessageFilterValues_remove(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsMessageFilterValues_removeAll(long theObject, Object theResult) throws MCDException;
   public static native void DtsMessageFilterValues_removeByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native void DtsMessageFilter_enableMessageFilter(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native long DtsMessageFilter_getFilterCompareSize(long theObject, Object theResult) throws MCDException;
   /**
    * Many getters return a long instead of a Java object. Here that long shares its type with
    * theObject, so nothing at compile time stops it from being passed to a method meant for a
    * different kind of object.
    */
   public static native long DtsMessageFilter_getFilterId(long theObject, Object theResult) throws MCDException;
   public static native long DtsMessageFilter_getFilterMasks(long theObject, Object theResult) throws MCDException;
   public static native long DtsMessageFilter_getFilterPatterns(long theObject, Object theResult) throws MCDException;
   public static native int DtsMessageFilter_getFilterType(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMessageFilter_isMessageFilterEnabled(long theObject, Object theResult) throws MCDException;
   public static native void DtsMessageFilter_setFilterCompareSize(long theObject, Object theResult, long size) throws MCDException;
   public static native void DtsMessageFilter_setFilterType(long theObject, Object theResult, int type) throws MCDException;
   public static native long DtsMessageFilters_addByFilterType(long theObject, Object theResult, int filterType) throws MCDException;
   public static native long DtsMessageFilters_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native void DtsMessageFilters_remove(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsMessageFilters_removeAll(long theObject, Object theResult) throws MCDException;
   public static native void DtsMessageFilters_removeByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native void DtsMonitorLink_close(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_closeTraceFile(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMonitorLink_getBusloadFlag(long theObject, Object theResult) throws MCDException;
   public static native double DtsMonitorLink_getCurrentBusLoad(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMonitorLink_getFilterForDisplayAndFileFlag(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMonitorLink_getFilterForDisplayFlag(long theObject, Object theResult) throws MCDException;
   public static native long DtsMonitorLink_getTraceFileLimit(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_open(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_openTraceFile(long theObject, Object theResult, String filename, boolean binaryTrace) throws MCDException;
   public static native void DtsMonitorLink_setBusloadFlag(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsMonitorLink_setCanFilter(long theObject, Object theResult, String filterName) throws MCDException;
   public static native void DtsMonitorLink_setFilterForDisplayAndFileFlag(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsMonitorLink_setFilterForDisplayFlag(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsMonitorLink_setTraceFileLimit(long theObject, Object theResult, long maxBlocks) throws MCDException;
   public static native void DtsMonitorLink_startTraceFile(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_stopTraceFile(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_closeFileTrace(long theObject, Object theResult) throws MCDException;
   /**
    * This returns frame data as a byte array filled by native code. fetchMonitoringFrames below
    * takes the same maxFrames but returns a long, so the two cannot be swapped for each other.
    */
   public static native byte[] DtsMonitoringLink_fetchDtsMonitorFrames(long theObject, Object theResult, long maxFrames) throws MCDException;
   public static native long DtsMonitoringLink_fetchMonitoringFrames(long theObject, Object theResult, long maxFrames) throws MCDException;
   public static native long DtsMonitoringLink_getInterfaceResource(long theObject, Object theResult) throws MCDException;
   public static native long DtsMonitoringLink_getMessageFilters(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_openFileTrace(long theObject, Object theResult, String filename) throws MCDException;
   public static native void DtsMonitoringLink_setNoOfSampleToFireEvent(long theObject, Object theResult, int samples) throws MCDException;
   public static native void DtsMonitoringLink_setTimeToFireEvent(long theObject, Object theResult, int time) throws MCDException;
   public static native void DtsMonitoringLink_start(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_startFileTrace(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_stop(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_stopFileTrace(long theObject, Object theResult) throws MCDException;
   public static native String[] DtsNamedCollection_getNames(long theObject, Object theResult) throws MCDException;
   public static native String DtsNamedObjectConfig_getDescription(long theObject, Object theResult) throws MCDException;
   public static native String DtsNamedObjectConfig_getLongName(long theObject, Object theResult) throws MCDException;
   public static native String DtsNamedObjectConfig_getShortName(long theObject, Object theResult) throws MCDException;
   public static native void DtsNamedObjectConfig_setDescription(long theObject, Object theResult, String setValue) throws MCDException;
   public static native void DtsNamedObjectConfig_setLongName(long theObject, Object theResult, String setValue) throws MCDException;
   public static native void DtsNamedObjectConfig_setShortName(long theObject, Object theResult, String setValue) throws MCDException;
   public static native String DtsNamedObject_getDescription(long theObject, Object theResult) throws MCDException;
   public static native String DtsNamedObject_getLongName(long theObject, Object theResult) throws MCDException;
   public static native String DtsNamedObject_getShortName(long theObject, Object theResult) throws MCDException;
   public static native long DtsNamedObject_getStringID(long theObject, Object theResult) throws MCDException;
   public static native long DtsObject_getObjectID(long theObject, Object theResult) throws MCDException;
   public static native int DtsObject_getObjectType(long theObject, Object theResult) throws MCDException;
   public static native long DtsOfflineVariantCoding_getCodingString(long theObject, Object theResult, String name) throws MCDException;
   public static native long DtsOfflineVariantCoding_getExternalMeaning(long theObject, Object theResult, String name, String value) throws MCDException;
   public static native long DtsOfflineVariantCoding_getInternalMeaning(long theObject, Object theResult, String name, String value) throws MCDException;
   public static native void DtsOfflineVariantCoding_setCodingString(long theObject, Object theResult, String name, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsOfflineVariantCoding_setExternalMeaning(long theObject, Object theResult, String name, String value, long theCodedValue, Object ObjRes) throws MCDException;
   public static native void DtsOfflineVariantCoding_setInternalMeaning(long theObject, Object theResult, String name, String value, long theCodedValue, Object ObjRes) throws MCDException;
   public static native int DtsOptionItem_getDecimalPlaces(long theObject, Object theResult) throws MCDException;
   public static native long DtsOptionItem_getItemValueDts(long theObject, Object theResult) throws MCDException;
   public static native long DtsOptionItem_getMatchingDbItemValue(long theObject, Object theResult) throws MCDException;
   public static native void DtsOptionItem_setItemValue(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsOptionItem_setItemValueByDbObject(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsOptionItem_setItemValueDts(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native long DtsOptionItems_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native long DtsOptionItems_getItemByName(long theObject, Object theResult, String theName) throws MCDException;
   public static native int DtsParameterMetaInfo_getDecimalPlaces(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameterMetaInfo_getDefaultValue(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameterMetaInfo_getMaxLength(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameterMetaInfo_getMaxValue(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameterMetaInfo_getMinLength(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameterMetaInfo_getMinValue(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameterMetaInfo_getParameterType(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameterMetaInfo_getRadix(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameterMetaInfo_getTextTableElements(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameterMetaInfo_getUnit(long theObject, Object theResult) throws MCDException;
   /**
    * Unlike the other methods that pass another object as a long theValue, this one takes no
    * trailing Object argument. Callers should not copy the argument list from the add methods of
    * the filter collections.
    */
   public static native void DtsParameter_addDtsParameters(long theObject, Object theResult, long theValue) throws MCDException;
   public static native long DtsParameter_createDtsValue(long theObject, Object theResult) throws MCDException;
   /**
    * A Java short is signed, so a bit position is returned in the range -32768 to 32767. The byte
    * position and byte length beside it come back as long and need widening before they are
    * combined.
    */
   public static native short DtsParameter_getBitPos(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getByteLength(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getBytePos(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getCodedType(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getCodedValue(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getDataType(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getDbObject(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getDecimalPlaces(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getDtsLengthKey(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getDtsParameters(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getInternalScaleConstraint(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameter_getLongNameID(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getMCDParameterType(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getPhysicalScaleConstraint(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getRadix(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameter_getSemantic(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getType(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameter_getUnit(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameter_getUnitTextID(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getValue(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getValueRangeInfo(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameter_getValueTextID(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsParameter_hasValue(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsParameter_isDtsVariableLength(long theObject, Object theResult) throws MCDException;
   public static native void DtsParameter_setCodedValue(long theObject, Object theResult, long value, Object ObjRes) throws MCDException;
   public static native void DtsParameter_setValue(long theObject, Object theResult, long value, Object ObjRes) throws MCDException;
   public static native boolean DtsPduApiInformation_getEnabled(long theObject, Object theResult) throws MCDException;
   public static native String DtsPduApiInformation_getLibraryFile(long theObject, Object theResult) throws MCDException;
   public static native String DtsPduApiInformation_getPDUAPIVersion(long theObject, Object theResult) throws MCDException;
   public static native void DtsPduApiInformation_setEnabled(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native long DtsPduApiInformations_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native long DtsPhysicalInterfaceLink_getInterface(long theObject, Object theResult) throws MCDException;
   public static native void DtsProjectConfig_addAdditionalDatabaseFiles(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addCANFilterFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addCxfDatabaseFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addExternalFlashFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addLogicalLinkFilterFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addModularDatabaseFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addOTXProject(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   /**
    * Among the addXxx methods, only this one's boolean is named writeable rather than keepPath. A
    * call copied from one of the other add methods does not carry the same meaning in this
    * position.
    */
   public static native void DtsProjectConfig_addSimFile(long theObject, Object theResult, String filename, boolean writeable) throws MCDException;
   public static native void DtsProjectConfig_addVariantCodingConfigFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native int DtsProjectConfig_checkDatabaseConsistency(long theObject, Object theResult, boolean optimized) throws MCDException;
   public static native int DtsProjectConfig_checkOptimizedDatabaseConsistency(long theObject, Object theResult) throws MCDException;
   public static native void DtsProjectConfig_generateOptimizedDatabase(long theObject, Object theResult, long nThreads) throws MCDException;
   public static native String DtsProjectConfig_getActiveSimFile(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getAdditionalDatabaseFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getCANFilterFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getCharacteristic(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getCreateDefaultVit(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getCxfDatabaseFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native String DtsProjectConfig_getDCDIFirmware(long theObject, Object theResult) throws MCDException;
   public static native String DtsProjectConfig_getDatabase(long theObject, Object theResult) throws MCDException;
   /**
    * Unlike the other file getters here, this one takes no withPath flag, even though
    * addExternalFlashFile accepts keepPath. The form of the returned paths is left to native code.
    */
   public static native long DtsProjectConfig_getExternalFlashFiles(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getJavaJob201Legacy(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getLogicalLinkFilterFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getLogicalLinkFilters(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getModularDatabaseFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   /**
    * The boolean here is filesOnly, not withPath. A caller that passes true expecting full paths,
    * as with the other getters, is asking a different question.
    */
   public static native long DtsProjectConfig_getOTXProjects(long theObject, Object theResult, boolean filesOnly) throws MCDException;
   public static native String DtsProjectConfig_getOptimizedDatabase(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getPreferredDbEncryption(long theObject, Object theResult) throws MCDException;
   public static native String DtsProjectConfig_getPreferredOptionSet(long theObject, Object theResult) throws MCDException;
   public static native int DtsProjectConfig_getProjectType(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getSimFileAppend(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getSimFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native boolean DtsProjectConfig_getSynchronizeVitWithDatabase(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getUseOptimizedDatabase(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getVariantCodingConfigFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getVehicleInformations(long theObject, Object theResult) throws MCDException;
   public static native String DtsProjectConfig_getVehicleModelRange(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getWriteSimFile(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_isDatabaseODX201Legacy(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_isOptimizedDatabaseODX201Legacy(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_isReferencing(long theObject, Object theResult) throws MCDException;
   public static native void DtsProjectConfig_removeAdditionalDatabaseFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeCANFilterFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeCxfDatabaseFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeExternalFlashFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeLogicalLinkFilterFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeModularDatabaseFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeOTXProjects(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeSimFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_removeVariantCodingConfigFiles(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsProjectConfig_setActiveSimFile(long theObject, Object theResult, String setValue) throws MCDException;
   public static native void DtsProjectConfig_setCharacteristic(long theObject, Object theResult, long setValue) throws MCDException;
   public static native void DtsProjectConfig_setCreateDefaultVit(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsProjectConfig_setDCDIFirmware(long theObject, Object theResult, String setValue) throws MCDException;
   /**
    * keepPath and ignoreErrors are adjacent booleans. Swapping them at a call site compiles and
    * runs without complaint, so argument order must be checked by hand; setOptimizedDatabaseFile
    * has the same pair in the same order.
    */
   public static native void DtsProjectConfig_setDatabaseFile(long theObject, Object theResult, String filename, boolean keepPath, boolean ignoreErrors) throws MCDException;
   public static native void DtsProjectConfig_setJavaJob201Legacy(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsProjectConfig_setOptimizedDatabaseFile(long theObject, Object theResult, String filename, boolean keepPath, boolean ignoreErrors) throws MCDException;
   public static native void DtsProjectConfig_setPreferredDbEncryption(long theObject, Object theResult, long setValue) throws MCDException;
   public static native void DtsProjectConfig_setPreferredOptionSet(long theObject, Object theResult, String setValue) throws MCDException;
   public static native void DtsProjectConfig_setProjectType(long theObject, Object theResult, int setValue) throws MCDException;
   public static native void DtsProjectConfig_setSimFileAppend(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsProjectConfig_setSynchronizeVitWithDatabase(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsProjectConfig_setUseOptimizedDatabase(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsProjectConfig_setVehicleModelRange(long theObject, Object theResult, String setValue) throws MCDException;
   public static native void DtsProjectConfig_setWriteSimFile(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsProjectConfig_updateVehicleInformationTables(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfigs_containsValidProject(long theObject, Object theResult, String name, String value) throws MCDException;
   public static native long DtsProjectConfigs_createItem(long theObject, Object theResult, String name) throws MCDException;
   public static native long DtsProjectConfigs_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native long DtsProjectConfigs_getItemByName(long theObject, Object theResult, String theName) throws MCDException;
   public static native void DtsProjectConfigs_removeItem(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
}
