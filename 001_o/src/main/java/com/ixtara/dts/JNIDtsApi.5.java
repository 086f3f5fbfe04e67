package com.ixtara.dts;

import asam.d.MCDException;

/**
 * All members are static native and the class has no fields, so each call carries all of its
 * context in the handle and object arguments. A native library that exports these symbols must be
 * loaded before the first call. Otherwise that call throws UnsatisfiedLinkError.
 */
public class JNIDtsApi
{
  /**
   * The JNI symbol for each method is built from the package, the class and the method name, with
   * "_" escaped as "_1". For example, DtsDelay_getTimeDelay binds to
   * Java_com_ixtara_dts_JNIDtsApi_DtsDelay_1getTimeDelay. Renaming a method, this class or its
   * package therefore breaks the binding at run time, not at compile time.
   */
  public static native long     DtsDbVariantCodingStrings_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsDbVariantCodingStrings_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native long     DtsDbVehicleConnectorPin_getDbVehicleConnector(long handle, Object object) throws MCDException;
  public static native int      DtsDbVehicleConnectorPin_getPinNumber(long handle, Object object) throws MCDException;
  public static native long     DtsDbVehicleConnectorPins_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsDbVehicleConnectorPins_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native long     DtsDbVehicleConnector_getDbVehicleConnectorPins(long handle, Object object) throws MCDException;
  public static native long     DtsDbVehicleConnectors_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsDbVehicleConnectors_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native long     DtsDbVehicleInformation_getDbLogicalLinks(long handle, Object object) throws MCDException;
  public static native long     DtsDbVehicleInformation_getDbPhysicalVehicleLinkOrInterfaces(long handle, Object object) throws MCDException;
  public static native long     DtsDbVehicleInformation_getDbVehicleConnectors(long handle, Object object) throws MCDException;
  public static native long     DtsDbVehicleInformations_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsDbVehicleInformations_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native long     DtsDelay_getTimeDelay(long handle, Object object) throws MCDException;
  /**
   * The long timeDelay argument is signed, so a negative delay reaches the native side unchanged.
   */
  public static native void     DtsDelay_setTimeDelay(long handle, Object object, long timeDelay)       throws MCDException;
  public static native void     DtsDiagComPrimitive_cancel(long handle, Object object) throws MCDException;
  public static native void     DtsDiagComPrimitive_executeAsync(long handle, Object object) throws MCDException;
  /**
   * The three synchronous execute variants share one signature and differ only in name, so the
   * symbol name alone selects the behaviour. Swapping two names compiles cleanly but calls the
   * other native function.
   */
  public static native long     DtsDiagComPrimitive_executeSync(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_executeSyncWithResultState(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_executeSyncWithResults(long handle, Object object) throws MCDException;
  /**
   * maxResultNumber is a signed int. Zero and negative values are passed through without a check.
   */
  public static native long     DtsDiagComPrimitive_fetchResults(long handle, Object object, int maxResultNumber) throws MCDException;
  public static native long     DtsDiagComPrimitive_getDbObject(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getErrors(long handle, Object object) throws MCDException;
  public static native String   DtsDiagComPrimitive_getInternalShortName(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getParent(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getRequest(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getResultState(long handle, Object object) throws MCDException;
  public static native int      DtsDiagComPrimitive_getState(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getUniqueRuntimeID(long handle, Object object) throws MCDException;
  public static native void     DtsDiagComPrimitive_releaseEventHandler(long handle, Object object, long pEventHandler)       throws MCDException;
  public static native void     DtsDiagComPrimitive_resetToDefaultValue(long handle, Object object, String parameterShortName)       throws MCDException;
  public static native void     DtsDiagComPrimitive_resetToDefaultValues(long handle, Object object) throws MCDException;
  /**
   * setEventHandler and releaseEventHandler both take the handler as a long. Which value must be
   * released is defined only by the native side.
   */
  public static native long     DtsDiagComPrimitive_setEventHandler(long handle, Object object, long pEventHandler, Object pUserData)       throws MCDException;
  public static native long     DtsDiagComPrimitives_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native String   DtsDynIdClearComPrimitive_getDefinitionMode(long handle, Object object) throws MCDException;
  public static native long     DtsDynIdClearComPrimitive_getDynId(long handle, Object object) throws MCDException;
  public static native void     DtsDynIdClearComPrimitive_setDefinitionMode(long handle, Object object, String pquppDefinitionMode)       throws MCDException;
  public static native void     DtsDynIdClearComPrimitive_setDynId(long handle, Object object, long pDynId, Object pUserData)       throws MCDException;
  public static native String   DtsDynIdDefineComPrimitive_getDefinitionMode(long handle, Object object) throws MCDException;
  public static native long     DtsDynIdDefineComPrimitive_getDynId(long handle, Object object) throws MCDException;
  public static native void     DtsDynIdDefineComPrimitive_setDefinitionMode(long handle, Object object, String pquppDefinitionMode)       throws MCDException;
  public static native void     DtsDynIdDefineComPrimitive_setDynId(long handle, Object object, long pDynId, Object pUserData)       throws MCDException;
  public static native void     DtsDynIdDefineComPrimitive_setDynIdParams(long handle, Object object, long pDynIdParams, Object pUserData)       throws MCDException;
  public static native String   DtsDynIdReadComPrimitive_getDefinitionMode(long handle, Object object) throws MCDException;
  public static native long     DtsDynIdReadComPrimitive_getDynId(long handle, Object object) throws MCDException;
  public static native void     DtsDynIdReadComPrimitive_setDefinitionMode(long handle, Object object, String pquppDefinitionMode)       throws MCDException;
  public static native void     DtsDynIdReadComPrimitive_setDynId(long handle, Object object, long pDynId, Object pUserData)       throws MCDException;
  /**
   * The enum conversions move enum values across JNI as a plain int and a String. No Java enum
   * type guards the range, so any int can be passed in.
   */
  public static native int      DtsEnumValue_getEnumFromString(long handle, Object object, String name) throws MCDException;
  public static native String   DtsEnumValue_getStringFromEnum(long handle, Object object, int enumValue) throws MCDException;
  public static native int      DtsError_getCode(long handle, Object object) throws MCDException;
  public static native String   DtsError_getCodeDescription(long handle, Object object) throws MCDException;
  public static native long     DtsError_getParent(long handle, Object object) throws MCDException;
  public static native int      DtsError_getSeverity(long handle, Object object) throws MCDException;
  public static native int      DtsError_getVendorCode(long handle, Object object) throws MCDException;
  public static native String   DtsError_getVendorCodeDescription(long handle, Object object) throws MCDException;
  public static native long     DtsErrors_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * In the event-handler signatures, each long object argument is followed by its own Object
   * argument. Where a method carries several such pairs, the names number the Object arguments in
   * order. The native side reads arguments by position, so a new parameter must keep this pairing
   * and order.
   */
  public static native void     DtsEventHandler_onConfigurationRecordLoaded(long handle, Object object, long pConfigurationRecord, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onDefinableDynIdListChanged(long handle, Object object, long pSender, Object pUserData, long pDynIdParametersPtr, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onDetectionFinished(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onFirstEvent(long handle, Object object) throws MCDException;
  public static native void     DtsEventHandler_onInterfaceDetected(long handle, Object object, long pInterface, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onInterfaceError(long handle, Object object, long pInterface, Object pUserData, long pError, Object pUserData2)       throws MCDException;
  /**
   * eNewStatus, like the other e-prefixed state values, crosses as a bare int, so its range is set
   * by the native side.
   */
  public static native void     DtsEventHandler_onInterfaceStatusChanged(long handle, Object object, long pInterface, Object pUserData, int eNewStatus)       throws MCDException;
  public static native void     DtsEventHandler_onInterfacesModified(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onLastEvent(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onLinkActivityStateIdle(long handle, Object object, long pLogicalLink, Object pUserData, int eNewState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkActivityStateRunning(long handle, Object object, long pLogicalLink, Object pUserData, int eNewState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkActivityStateSuspended(long handle, Object object, long pLogicalLink, Object pUserData, int eNewState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkError(long handle, Object object, long pLogicalLink, Object pUserData, long pError, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onLinkLocked(long handle, Object object, long pLogicalLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onLinkOneVariantIdentified(long handle, Object object, long pLogicalLink, Object pUserData, int eNewLockState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkOneVariantSelected(long handle, Object object, long pLogicalLink, Object pUserData, int eNewLockState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkQueueCleared(long handle, Object object, long pLogicalLink, Object pUserData, int eNewState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkStateCommunication(long handle, Object object, long pLogicalLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onLinkStateCreated(long handle, Object object, long pLogicalLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onLinkStateOffline(long handle, Object object, long pLogicalLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onLinkStateOnline(long handle, Object object, long pLogicalLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onLinkUnlocked(long handle, Object object, long pLogicalLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onLinkVariantIdentified(long handle, Object object, long pLogicalLink, Object pUserData, int eNewLockState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkVariantSelected(long handle, Object object, long pLogicalLink, Object pUserData, int eNewLockState)       throws MCDException;
  public static native void     DtsEventHandler_onLinkVariantSet(long handle, Object object, long pLogicalLink, Object pUserData, int eNewLockState)       throws MCDException;
  public static native void     DtsEventHandler_onMonitoringFramesReady(long handle, Object object, long pMonitoringLink, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveBufferOverflow(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveCanceledDuringExecution(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveCanceledFromQueue(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  /**
   * This method carries three long/Object pairs: primitive, event and error, with pUserData,
   * pUserData2 and pUserData3 in that order. Reordering them in Java without changing the native
   * code pairs the wrong values.
   */
  public static native void     DtsEventHandler_onPrimitiveError(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pError, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveHasIntermediateResult(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pIntermediateResult, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveHasResult(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pFinalResult, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveJobInfo(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, String jobInfo)       throws MCDException;
  /**
   * progress is a Java short, which is signed 16-bit, so it ranges from -32768 to 32767.
   */
  public static native void     DtsEventHandler_onPrimitiveProgressInfo(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, short progress)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveRepetitionStopped(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveTerminated(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pFinalResult, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onStaticInterfaceError(long handle, Object object, long pInterface, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onSystemClampStateChanged(long handle, Object object, String clampName, int eState)       throws MCDException;
  public static native void     DtsEventHandler_onSystemConfigurationClosed(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemConfigurationOpened(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemError(long handle, Object object, long pError, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onSystemLocked(long handle, Object object) throws MCDException;
  public static native void     DtsEventHandler_onSystemLogicallyConnected(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemLogicallyDisconnected(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemProjectDeselected(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemProjectSelected(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemUnlocked(long handle, Object object) throws MCDException;
  public static native void     DtsEventHandler_onSystemVehicleInfoDeselected(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onSystemVehicleInfoSelected(long handle, Object object)       throws MCDException;
  public static native void     DtsEventListener_onEvent(long handle, Object object, long pEvent, Object pUserData)       throws MCDException;
  public static native String   DtsEvent_getClamp(long handle, Object object) throws MCDException;
  public static native int      DtsEvent_getClampState(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getConfigurationRecord(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getDiagComPrimitive(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getDynIdList(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getError(long handle, Object object) throws MCDException;
  public static native int      DtsEvent_getEventId(long handle, Object object) throws MCDException;
  public static native int      DtsEvent_getEventType(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getInterface(long handle, Object object) throws MCDException;
  public static native int      DtsEvent_getInterfaceStatus(long handle, Object object) throws MCDException;
  public static native String   DtsEvent_getJobInfo(long handle, Object object) throws MCDException;
  public static native int      DtsEvent_getLockState(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getLogicalLink(long handle, Object object) throws MCDException;
  public static native int      DtsEvent_getLogicalLinkState(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getMonitoringLink(long handle, Object object) throws MCDException;
  /**
   * This getter also returns a signed 16-bit short, matching the progress argument passed to
   * onPrimitiveProgressInfo.
   */
  public static native short    DtsEvent_getProgress(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getResultState(long handle, Object object) throws MCDException;
  public static native long     DtsException_getError(long handle, Object object) throws MCDException;
  public static native String   DtsException_getSourceFile(long handle, Object object) throws MCDException;
  /**
   * The source line comes back as a Java long, not an int.
   */
  public static native long     DtsException_getSourceLine(long handle, Object object) throws MCDException;
  public static native String   DtsFileLocation_getFilePath(long handle, Object object) throws MCDException;
  public static native String   DtsFileLocation_getShortName(long handle, Object object) throws MCDException;
  public static native String   DtsFileLocation_getVersion(long handle, Object object) throws MCDException;
  public static native void     DtsFileLocation_setFilePath(long handle, Object object, String pquppFileName)       throws MCDException;
  public static native void     DtsFileLocation_setShortName(long handle, Object object, String pquppIDValue)       throws MCDException;
  public static native void     DtsFileLocation_setVersion(long handle, Object object, String pquppVersionStringPattern)       throws MCDException;
  public static native long     DtsFileLocations_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsFlashJob_getFlashSession(long handle, Object object) throws MCDException;
  public static native void     DtsFlashJob_setSession(long handle, Object object, long pSession, Object pUserData)       throws MCDException;
  public static native void     DtsFlashJob_setSessionByFlashKey(long handle, Object object, String pquppFlashKey)       throws MCDException;
  public static native void     DtsFlashJob_setSessionByName(long handle, Object object, String pquppFlashSessionName)       throws MCDException;
  /**
   * None of the chunk-iterator calls takes a position argument, so the iteration position is kept
   * behind the handle and object arguments. Each call to the first-chunk or next-chunk method
   * depends on the calls made before it on the same object.
   */
  public static native long     DtsFlashSegmentIterator_getBinaryDataChunkSize(long handle, Object object) throws MCDException;
  /**
   * The chunk data crosses JNI as a byte[], so each call returns a Java array separate from native
   * memory.
   */
  public static native byte[]   DtsFlashSegmentIterator_getFirstBinaryDataChunk(long handle, Object object) throws MCDException;
  public static native byte[]   DtsFlashSegmentIterator_getNextBinaryDataChunk(long handle, Object object) throws MCDException;
  /**
   * This is the only boolean test in the iterator group. It is the way to tell, before asking for
   * another chunk, whether one is left.
   */
  public static native boolean  DtsFlashSegmentIterator_hasNextBinaryDataChunk(long handle, Object object) throws MCDException;
  public static native long     DtsGlobalProtocolParameterSet_getParameters(long handle, Object object) throws MCDException;
  public static native void     DtsGlobalProtocolParameterSet_update(long handle, Object object) throws MCDException;
  public static native long     DtsGlobalProtocolParameterSets_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsGlobalProtocolParameterSets_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native boolean  DtsGlobalProtocolParameter_getActive(long handle, Object object) throws MCDException;
  /**
   * The Java boolean reaches native code as a jboolean, either 0 or 1.
   */
  public static native void     DtsGlobalProtocolParameter_setActive(long handle, Object object, boolean active)       throws MCDException;
  public static native long     DtsGlobalProtocolParameters_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsGlobalProtocolParameters_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native long     DtsHexService_getServiceID(long handle, Object object) throws MCDException;
  public static native void     DtsHexService_setServiceID(long handle, Object object, long pquppHexServiceID)       throws MCDException;
  public static native String   DtsIdentifierInfo_getEcuName(long handle, Object object) throws MCDException;
  public static native int      DtsIdentifierInfo_getExtendedAddress(long handle, Object object) throws MCDException;
  public static native long     DtsIdentifierInfo_getIdentifier(long handle, Object object) throws MCDException;
  public static native int      DtsIdentifierInfo_getIdentifierType(long handle, Object object) throws MCDException;
  public static native String   DtsIdentifierInfo_getMessageName(long handle, Object object) throws MCDException;
  public static native boolean  DtsIdentifierInfo_isExtendedIdentifier(long handle, Object object) throws MCDException;
  /**
   * An identifier is looked up by three parts together: its value, the extended-identifier flag
   * and the type. The same identifier value with a different flag or type is a separate key.
   */
  public static native long     DtsIdentifierInfos_getItemByIdentifier(long handle, Object object, long identifier, boolean isExtendedIdentifier, int type)       throws MCDException;
  public static native long     DtsIdentifierInfos_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * loadDatabase and unloadDatabase take the database as a String. unloadAll takes no argument, so
   * it acts on everything loaded through the same handle and object.
   */
  public static native void     DtsIdentifierInfos_loadDatabase(long handle, Object object, String diagDatabase)       throws MCDException;
  public static native void     DtsIdentifierInfos_unloadAll(long handle, Object object) throws MCDException;
  public static native void     DtsIdentifierInfos_unloadDatabase(long handle, Object object, String diagDatabase)       throws MCDException;
  public static native int      DtsInterfaceConfig_getBusSystemInterfaceType(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getCable(long handle, Object object) throws MCDException;
  /**
   * The refresh flag is passed straight to the native side. Whether the status is read again or
   * taken from a stored value depends only on that flag there.
   */
  public static native boolean  DtsInterfaceConfig_getConnectedStatus(long handle, Object object, boolean refresh) throws MCDException;
  public static native String   DtsInterfaceConfig_getDetectedSerialNumber(long handle, Object object) throws MCDException;
  public static native boolean  DtsInterfaceConfig_getEnabled(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceConfig_getInterfaceInformation(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceConfig_getInterfaceLinkConfigs(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceConfig_getInterfaceLinkInformations(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getIpAddress(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getModuleType(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getPDUAPIVersion(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getSerialNumber(long handle, Object object) throws MCDException;
  public static native boolean  DtsInterfaceConfig_getUseForLicensing(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getVendorModuleName(long handle, Object object) throws MCDException;
  public static native void     DtsInterfaceConfig_setBusSystemInterfaceType(long handle, Object object, int type)       throws MCDException;
  public static native void     DtsInterfaceConfig_setCable(long handle, Object object, String cable)       throws MCDException;
  public static native void     DtsInterfaceConfig_setEnabled(long handle, Object object, boolean enabled)       throws MCDException;
  /**
   * The IP address crosses as a String. No format is checked in Java.
   */
  public static native void     DtsInterfaceConfig_setIpAddress(long handle, Object object, String IpAddress)       throws MCDException;
  public static native void     DtsInterfaceConfig_setModuleType(long handle, Object object, String moduleType)       throws MCDException;
  public static native void     DtsInterfaceConfig_setPDUAPIVersion(long handle, Object object, String PDUAPIVersion)       throws MCDException;
  public static native void     DtsInterfaceConfig_setSerialNumber(long handle, Object object, String serialNum)       throws MCDException;
  public static native void     DtsInterfaceConfig_setUseForLicensing(long handle, Object object, boolean enabled)       throws MCDException;
  public static native void     DtsInterfaceConfig_setVendorModuleName(long handle, Object object, String vendorModuleName)       throws MCDException;
  public static native long     DtsInterfaceConfigs_createInterface(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceConfigs_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * remove takes the interface as a long/Object pair, in the same order as the event-handler
   * arguments.
   */
  public static native void     DtsInterfaceConfigs_remove(long handle, Object object, long pInterface, Object pUserData)       throws MCDException;
  public static native int      DtsInterfaceInformation_getBusSystemInterfaceType(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceInformation_getDbInterfaceCables(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceInformation_getDefaultCable(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceInformation_getInterfaceLinks(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceInformation_getPDUAPIVersion(long handle, Object object) throws MCDException;
  public static native boolean  DtsInterfaceInformation_getSupportsIpAddress(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceInformation_getVendorModuleNames(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceInformations_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * assign takes its source as a long/Object pair. Keep that argument order if the signature
   * changes.
   */
  public static native void     DtsInterfaceLinkConfig_assign(long handle, Object object, long pSource, Object pUserData)       throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getGlobalIndex(long handle, Object object) throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getLinkType(long handle, Object object) throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getLocalIndex(long handle, Object object) throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getPduApiLinkType(long handle, Object object) throws MCDException;
}
