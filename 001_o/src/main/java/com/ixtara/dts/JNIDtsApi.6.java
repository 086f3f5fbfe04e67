package com.ixtara.dts;

import asam.d.MCDException;

// Native entry points for the DTS interface, job, license, link and logical-link APIs.
public class JNIDtsApi {

    /**
     * Every method here is static and native, so each name must match a function in the native
     * library, and that library must be loaded before the first call or the JVM throws
     * UnsatisfiedLinkError. Under standard JNI name binding an underscore inside a method name
     * becomes "_1". For example, DtsInterfaceLinkConfig_getPinCount binds to
     * Java_com_ixtara_dts_JNIDtsApi_DtsInterfaceLinkConfig_1getPinCount. Renaming a method, this
     * class or its package breaks that binding, and adding an overload switches the binding to the
     * longer name with the argument signature appended.
     */
    public native static long    DtsInterfaceLinkConfig_getPinCount(long dts, Object _this) throws MCDException;
    public native static int     DtsInterfaceLinkConfig_getPinType(long dts, Object _this, long index) throws MCDException;
    public native static String DtsInterfaceLinkConfig_getString(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkConfig_getVehiclePin(long dts, Object _this, long index) throws MCDException;
    /**
     * The index setters take an int, while getLocalIndex returns a long. A value read back must
     * fit in 32 bits before it is passed here, because a narrowing cast silently wraps anything
     * above 2147483647.
     */
    public native static void DtsInterfaceLinkConfig_setGlobalIndex(long dts, Object _this, int index) throws MCDException;
    public native static void DtsInterfaceLinkConfig_setLinkType(long dts, Object _this, int type) throws MCDException;
    public native static void DtsInterfaceLinkConfig_setLocalIndex(long dts, Object _this, int index) throws MCDException;
    public native static void DtsInterfaceLinkConfig_setPduApiLinkType(long dts, Object _this, int type) throws MCDException;

    public native static long DtsInterfaceLinkConfigs_createInterfaceLink(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkConfigs_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    /**
     * Items handed back to native code come as a long followed by an Object named after it with a
     * Delegator suffix. Every remove, release, set and send method below with a Delegator
     * parameter uses that same long-then-Object order.
     */
    public native static void DtsInterfaceLinkConfigs_remove(long dts, Object _this, long item, Object itemDelegator) throws MCDException;

    public native static int DtsInterfaceLinkInformation_getLinkType(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkInformation_getConnectorPins(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkInformation_getLocalIndex(long dts, Object _this) throws MCDException;
    public native static int DtsInterfaceLinkInformation_getPduApiLinkType(long dts, Object _this) throws MCDException;
    public native static String DtsInterfaceLinkInformation_getString(long dts, Object _this) throws MCDException;

    public native static long DtsInterfaceLinkInformations_getItemByIndex(long dts, Object _this, long index) throws MCDException;

    public native static boolean DtsInterfaceResource_isAvailable(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceResource_getDbPhysicalInterfaceLink(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceResource_getInterface(long dts, Object _this) throws MCDException;
    public native static boolean DtsInterfaceResource_isInUse(long dts, Object _this) throws MCDException;
    public native static String DtsInterfaceResource_getProtocolType(long dts, Object _this) throws MCDException;

    public native static long DtsInterfaceResources_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static long DtsInterfaceResources_getItemByName(long dts, Object _this, String name) throws MCDException;

    public native static String DtsInterface_getFirmwareName(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getFirmwareVersion(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getHardwareName(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getHardwareSerialNumber(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getHardwareVersion(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getInterfaceResources(long dts, Object _this) throws MCDException;
    public native static int DtsInterface_getStatus(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getVendorModuleName(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getVendorName(long dts, Object _this) throws MCDException;
    public native static double DtsInterface_getBatteryVoltage(long dts, Object _this) throws MCDException;
    /**
     * This form takes both an index and a name and returns a long. DtsJobApi_getClampState takes
     * only a name and returns an int, so the results of the two are not interchangeable.
     */
    public native static long DtsInterface_getClampState(long dts, Object _this, long index, String name) throws MCDException;
    public native static long DtsInterface_getCurrentDbInterfaceCable(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getCurrentTime(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getDbInterfaceCables(long dts, Object _this) throws MCDException;
    public native static boolean DtsInterface_getEthernetActivation(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getEthernetPinState(long dts, Object _this, long index) throws MCDException;
    public native static long DtsInterface_getIOControlNames(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getMVCIVersionPart1StandardVersion(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getMVCIVersionPart2StandardVersion(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getPDUApiSoftwareName(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getPDUApiSoftwareVersion(long dts, Object _this) throws MCDException;
    public native static double DtsInterface_getProgrammingVoltage(long dts, Object _this, long index) throws MCDException;
    public native static String DtsInterface_getPduApiLibraryVersion(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getWLanSignalData(long dts, Object _this) throws MCDException;
    /**
     * This has the same parameter list as DtsLogicalLink_execIOCtrl, so code can be moved between
     * the interface and logical-link variants without changing arguments.
     */
    public native static long DtsInterface_execIOCtrl(long dts, Object _this, String ioCtrlName, long inputData, Object inputDataDelegator, long index, long pduFuncId) throws MCDException;
    public native static void DtsInterface_connect(long dts, Object _this) throws MCDException;
    public native static void DtsInterface_setEthernetActivation(long dts, Object _this, boolean activation) throws MCDException;
    /**
     * The order here is the state first and the pin second, the reverse of setProgrammingVoltage,
     * where the pin comes before the value. A literal pin number passed first would not compile
     * against a boolean, but argument order must still be checked when editing calls.
     */
    public native static void DtsInterface_setEthernetPinState(long dts, Object _this, boolean state, long pin) throws MCDException;
    public native static boolean DtsInterface_setPhysicalLinkId(long dts, Object _this, String linkName, long id) throws MCDException;
    public native static void DtsInterface_setProgrammingVoltage(long dts, Object _this, long pin, double voltage) throws MCDException;
    public native static void DtsInterface_disconnect(long dts, Object _this) throws MCDException;
    public native static void DtsInterface_reset(long dts, Object _this) throws MCDException;
    public native static boolean DtsInterface_executeBroadcast(long dts, Object _this) throws MCDException;
    public native static void DtsInterface_detectInterfaces(long dts, Object _this, String name) throws MCDException;

    public native static long DtsInterfaces_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static long DtsInterfaces_getItemByName(long dts, Object _this, String name) throws MCDException;

    public native static long DtsInterval_getLowerLimit(long dts, Object _this) throws MCDException;
    public native static int DtsInterval_getLowerLimitIntervalType(long dts, Object _this) throws MCDException;
    public native static long DtsInterval_getUpperLimit(long dts, Object _this) throws MCDException;
    public native static int DtsInterval_getUpperLimitIntervalType(long dts, Object _this) throws MCDException;

    public native static long DtsIntervals_getItemByIndex(long dts, Object _this, long index) throws MCDException;

    //JavaConfig
    public native static long DtsJavaConfig_getCompilerLocations(long dts, Object _this) throws MCDException;
    public native static String DtsJavaConfig_getCompilerOptions(long dts, Object _this) throws MCDException;
    public native static long DtsJavaConfig_getCurrentCompilerLocation(long dts, Object _this) throws MCDException;
    public native static long DtsJavaConfig_getCurrentJvmLocation(long dts, Object _this) throws MCDException;
    public native static boolean DtsJavaConfig_getJobDebugging(long dts, Object _this) throws MCDException;
    public native static long DtsJavaConfig_getJvmLocations(long dts, Object _this) throws MCDException;
    public native static void DtsJavaConfig_setCompilerOptions(long dts, Object _this, String options) throws MCDException;
    public native static void DtsJavaConfig_setCurrentCompilerLocation(long dts, Object _this, long location, Object locationDelegator) throws MCDException;
    public native static void DtsJavaConfig_setCurrentJvmLocation(long dts, Object _this, long location, Object locationDelegator) throws MCDException;
    public native static void DtsJavaConfig_setJobDebugging(long dts, Object _this, boolean enable) throws MCDException;

    public native static byte[] DtsJavaProgCodeInfo_getJarFile(long dts, Object _this) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getJarFileName(long dts, Object _this) throws MCDException;
    public native static byte[] DtsJavaProgCodeInfo_getLibraryFile(long dts, Object _this, long index) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getLibraryFileName(long dts, Object _this, long index) throws MCDException;
    public native static long DtsJavaProgCodeInfo_getNoOfLibraryFiles(long dts, Object _this) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getPackageEntry(long dts, Object _this) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getJobFileRevision(long dts, Object _this) throws MCDException;
    public native static boolean DtsJavaProgCodeInfo_useClassLoaderInternalJar(long dts, Object _this) throws MCDException;

    /**
     * createException below has the same trailing fields with an extra leading exceptionType, and
     * DtsJob_createResult puts resultType in that position. Because all three take ints in a row,
     * a shifted argument still compiles.
     */
    public native static long DtsJobApi_createError(long dts, Object _this, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;
    public native static long DtsJobApi_createException(long dts, Object _this, int exceptionType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;
    public native static long DtsJobApi_createValue(long dts, Object _this, int dataType) throws MCDException;
    public native static long DtsJobApi_executeMultipleEcuJob(long dts, Object _this, String name) throws MCDException;
    public native static long DtsJobApi_getActiveProject(long dts, Object _this) throws MCDException;
    public native static int DtsJobApi_getClampState(long dts, Object _this, String name) throws MCDException;
    /**
     * releaseError, releaseException and releaseValue each have a create counterpart above with
     * the matching name.
     */
    public native static void DtsJobApi_releaseError(long dts, Object _this, long item, Object itemDelegator) throws MCDException;
    public native static void DtsJobApi_releaseException(long dts, Object _this, long item, Object itemDelegator) throws MCDException;
    public native static void DtsJobApi_releaseValue(long dts, Object _this, long item, Object itemDelegator) throws MCDException;
    public native static void DtsJobApi_sendFinalResult(long dts, Object _this, long result, Object resultDelegator) throws MCDException;
    public native static void DtsJobApi_sendIntermediateResults(long dts, Object _this, long results, Object resultsDelegator) throws MCDException;
    public native static void DtsJobApi_setExecutionState(long dts, Object _this, int state) throws MCDException;
    /**
     * setJobInfo and setJobInfoAsUnicodeString have identical signatures, so calling the wrong one
     * compiles without complaint; the choice rests on the name alone.
     */
    public native static void DtsJobApi_setJobInfo(long dts, Object _this, long infoType, Object infoTypeDelegator, long index, Object indexDelegator, String info) throws MCDException;
    public native static void DtsJobApi_setJobInfoAsUnicodeString(long dts, Object _this, long infoType, Object infoTypeDelegator, long index, Object indexDelegator, String info) throws MCDException;
    /**
     * Progress is a short here and in DtsJob_getProgress, so the type limits it to -32768 through
     * 32767.
     */
    public native static void DtsJobApi_setProgress(long dts, Object _this, long infoType, Object infoTypeDelegator, long index, Object indexDelegator, short progress) throws MCDException;
    /**
     * startDownloadSegment takes the same block and data pairs as startDownloadDataBlock, with a
     * segment pair inserted between them.
     */
    public native static void DtsJobApi_startDownloadDataBlock(long dts, Object _this, long block, Object blockDelegator, long data, Object dataDelegator) throws MCDException;
    public native static void DtsJobApi_startDownloadSegment(long dts, Object _this, long block, Object blockDelegator, long segment, Object segmentDelegator, long data, Object dataDelegator) throws MCDException;
    public native static void DtsJobApi_writeTraceEntry(long dts, Object _this, String entry) throws MCDException;

    /**
     * The DtsJobProcessor methods are package-private, so only classes in com.ixtara.dts can call
     * them. They take no dts or target argument, so whatever they read is never passed in from
     * Java.
     */
    native static long DtsJobProcessor_getInputValue() throws MCDException;
    native static long DtsJobProcessor_getNextJob() throws MCDException;
    native static long DtsJobProcessor_getOutputValue() throws MCDException;
    native static long DtsJobProcessor_getProgCodeInfo() throws MCDException;
    native static long DtsJobProcessor_waitForJob() throws MCDException;

    public native static long DtsJob_createResult(long dts, Object _this, int resultType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;
    public native static long DtsJob_createResultCollection(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getJavaProgCodeInfo(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getJobApi(long dts, Object _this) throws MCDException;
    public native static String DtsJob_getJobInfo(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getLogicalLink(long dts, Object _this) throws MCDException;
    public native static short DtsJob_getProgress(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getRequestParameters(long dts, Object _this) throws MCDException;
    public native static void DtsJob_onJobFinished(long dts, Object _this, long result, Object resultDelegator) throws MCDException;
    public native static void DtsJob_releaseResult(long dts, Object _this, long result, Object resultDelegator) throws MCDException;

    /**
     * Encryption entries are read by index, and the count comes from getDatabaseEncryptionCount;
     * both the index and the count are longs.
     */
    public native static long DtsLicenseInfo_getDatabaseEncryption(long dts, Object _this, long index) throws MCDException;
    public native static long DtsLicenseInfo_getDatabaseEncryptionCount(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getDatabaseEncryptionName(long dts, Object _this, long index) throws MCDException;
    public native static String DtsLicenseInfo_getHardwareName(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getHardwareSerial(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getHardwareType(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getLendingTime(long dts, Object _this) throws MCDException;
    /**
     * These two return whole String arrays in one call, unlike the collection getters here, which
     * return one long per item.
     */
    public native static String[] DtsLicenseInfo_getLicenses(long dts, Object _this) throws MCDException;
    public native static String[] DtsLicenseInfo_getProducts(long dts, Object _this) throws MCDException;

    public native static long DtsLicenseInfos_getItemByIndex(long dts, Object _this, long index) throws MCDException;

    public native static String DtsLinkMapping_getPhysicalInterfaceLink(long dts, Object _this) throws MCDException;
    public native static String DtsLinkMapping_getPhysicalVehicleLink(long dts, Object _this) throws MCDException;
    public native static void DtsLinkMapping_setPhysicalInterfaceLink(long dts, Object _this, String link) throws MCDException;
    public native static void DtsLinkMapping_setPhysicalVehicleLink(long dts, Object _this, String link) throws MCDException;

    public native static long DtsLinkMappings_createItem(long dts, Object _this) throws MCDException;
    public native static long DtsLinkMappings_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static void DtsLinkMappings_removeItem(long dts, Object _this, long item, Object itemDelegator) throws MCDException;

    public native static String DtsLogicalLinkConfig_getAccessKey(long dts, Object _this) throws MCDException;
    public native static String DtsLogicalLinkConfig_getGateway(long dts, Object _this) throws MCDException;
    public native static boolean DtsLogicalLinkConfig_getIsGateway(long dts, Object _this) throws MCDException;
    public native static boolean DtsLogicalLinkConfig_getManual(long dts, Object _this) throws MCDException;
    public native static String DtsLogicalLinkConfig_getPhysicalVehicleLink(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkConfig_setGateway(long dts, Object _this, String gateway) throws MCDException;
    public native static void DtsLogicalLinkConfig_setIsGateway(long dts, Object _this, boolean isGateway) throws MCDException;
    public native static void DtsLogicalLinkConfig_setManual(long dts, Object _this, boolean manual) throws MCDException;
    public native static void DtsLogicalLinkConfig_setPhysicalVehicleLink(long dts, Object _this, String link) throws MCDException;

    public native static long DtsLogicalLinkConfigs_getItemByIndex(long dts, Object _this, long index) throws MCDException;

    public native static void DtsLogicalLinkFilterConfig_addAccessKey(long dts, Object _this, String key) throws MCDException;
    public native static long DtsLogicalLinkFilterConfig_getAccessKeys(long dts, Object _this) throws MCDException;
    public native static boolean DtsLogicalLinkFilterConfig_getFilteringFlag(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkFilterConfig_removeAccessKey(long dts, Object _this, String key) throws MCDException;
    public native static void DtsLogicalLinkFilterConfig_setFilteringFlag(long dts, Object _this, boolean flag) throws MCDException;

    public native static long DtsLogicalLinkFilterConfigs_createItem(long dts, Object _this, String name) throws MCDException;
    public native static long DtsLogicalLinkFilterConfigs_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static long DtsLogicalLinkFilterConfigs_getItemByName(long dts, Object _this, String name) throws MCDException;
    public native static void DtsLogicalLinkFilterConfigs_removeItem(long dts, Object _this, long item, Object itemDelegator) throws MCDException;

    public native static void DtsLogicalLinkMonitor_addAllLogicalLinkForMonitoring(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_addLogicalLinkForMonitoring(long dts, Object _this, String name) throws MCDException;
    public native static void DtsLogicalLinkMonitor_closeFileTrace(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_generateSnapshotTrace(long dts, Object _this, String fileName) throws MCDException;
    /**
     * count is a long, so a caller holding an int can pass it without a cast.
     */
    public native static long DtsLogicalLinkMonitor_getLatestEvents(long dts, Object _this, long count) throws MCDException;
    public native static void DtsLogicalLinkMonitor_openFileTrace(long dts, Object _this, String fileName, boolean append) throws MCDException;
    public native static void DtsLogicalLinkMonitor_openFileTraceInFolder(long dts, Object _this, String folder, String fileName) throws MCDException;
    public native static void DtsLogicalLinkMonitor_removeAllLogicalLinkForMonitoring(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_removeLogicalLinkFromMonitoring(long dts, Object _this, String name) throws MCDException;
    /**
     * include and exclusive are adjacent booleans, so swapping them compiles and silently changes
     * the filter; they follow the filter and its delegator in that order.
     */
    public native static void DtsLogicalLinkMonitor_setFilter(long dts, Object _this, long filter, Object filterDelegator, boolean include, boolean exclusive) throws MCDException;
    /**
     * Both the ring-buffer size here and the snapshot size in startSnapshotModeTracing are longs.
     */
    public native static void DtsLogicalLinkMonitor_setRingBufferSize(long dts, Object _this, long size) throws MCDException;
    public native static void DtsLogicalLinkMonitor_start(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_startFileTrace(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_startSnapshotModeTracing(long dts, Object _this, long size) throws MCDException;
    public native static void DtsLogicalLinkMonitor_stop(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_stopFileTrace(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_stopSnapshotModeTracing(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_takeSnapshotTrace(long dts, Object _this) throws MCDException;

    public native static void DtsLogicalLink_clearQueue(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLink_close(long dts, Object _this) throws MCDException;
    /**
     * The create methods differ only in how the primitive is chosen: relation type, database
     * object with its delegator, name, semantic attribute, int type, or type plus definition mode.
     */
    public native static long DtsLogicalLink_createDVServiceByRelationType(long dts, Object _this, String relationType) throws MCDException;
    public native static long DtsLogicalLink_createDiagComPrimitiveByDbObject(long dts, Object _this, long dbObject, Object dbObjectDelegator) throws MCDException;
    public native static long DtsLogicalLink_createDiagComPrimitiveByName(long dts, Object _this, String name) throws MCDException;
    public native static long DtsLogicalLink_createDiagComPrimitiveBySemanticAttribute(long dts, Object _this, String semantic) throws MCDException;
    public native static long DtsLogicalLink_createDiagComPrimitiveByType(long dts, Object _this, int type) throws MCDException;
    public native static long DtsLogicalLink_createDynIdComPrimitiveByTypeAndDefinitionMode(long dts, Object _this, int type, String definitionMode) throws MCDException;
    public native static void DtsLogicalLink_disableReducedResults(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLink_enableReducedResults(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_execIOCtrl(long dts, Object _this, String ioCtrlName, long inputData, Object inputDataDelegator, long index, long pduFuncId) throws MCDException;
    /**
     * executeIoCtl works on raw byte arrays in both directions. execIOCtrl just above it uses
     * names, a long input and a delegator, and the two names differ only in spelling, so check
     * which one a call site needs.
     */
    public native static byte[] DtsLogicalLink_executeIoCtl(long dts, Object _this, long ioCtlId, byte[] data) throws MCDException;
    public native static boolean DtsLogicalLink_getAutoSyncWithInternalState(long dts, Object _this) throws MCDException;
    public native static boolean DtsLogicalLink_getChannelMonitoring(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getConfigurationRecords(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getDbObject(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getDefinableDynIds(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getIdentifiedVariantAccessKeys(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getInterfaceResource(long dts, Object _this) throws MCDException;
    /**
     * The state, lock state, queue error mode, queue state and type getters return ints, while the
     * counters and queue sizes return longs.
     */
    public native static int DtsLogicalLink_getInternalState(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getLockState(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getLockedCounter(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getMatchedDbEcuVariantPattern(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getOnlineCounter(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getOpenCounter(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getPhysicalInterfaceLink(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getQueueErrorMode(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getQueueFillingLevel(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getQueueSize(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getQueueState(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getSelectedVariantAccessKeys(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getStartCommCounter(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getState(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getType(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getUniqueRuntimeID(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getUnitGroup(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLink_gotoOffline(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLink_gotoOnline(long dts, Object _this) throws MCDException;

}
