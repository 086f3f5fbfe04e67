package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Static JNI bindings, one Java method per native entry point. The class holds no fields, so every
 * call carries its whole context in its arguments. Each method throws the checked MCDException, so
 * callers must catch or declare it.
 */
public class JNIDtsApi
{
  /**
   * The JVM finds each native function by a name built from the package, the class and the method.
   * An underscore inside the method name is escaped as "_1", so this method binds to
   * Java_com_ixtara_dts_JNIDtsApi_DtsDbDataObjectProp_1isHighlowByteOrder. Renaming any method,
   * the class or the package breaks that binding. It fails with UnsatisfiedLinkError on first
   * call, not at compile time. The same happens if no library providing the symbols has been
   * loaded.
   */
  public static native boolean DtsDbDataObjectProp_isHighlowByteOrder(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbDataObjectProp_isPhysicalTypeValid(long handle, Object object)
    throws MCDException;
  
  /**
   * Accessors that return a related item or collection give back a long, not a Java object. Java
   * treats that value as a plain number, and any meaning it has is decided by the native side.
   */
  public static native long DtsDbDataPrimitive_getAccessLevel(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getAudienceState(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getRelatedDataPrimitives(long handle, Object object, String relationType)
    throws MCDException;
  
  /**
   * Modes, types and formats come back as plain int. Nothing here maps them to constants, so an
   * unexpected value reaches the caller unchanged.
   */
  public static native int DtsDbDataPrimitive_getRepetitionMode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getRepetitionTime(long handle, Object object)
    throws MCDException;
  
  /**
   * The index is a signed Java long, so Java does not reject a negative value before the call.
   * Range checks and the response to an out-of-range index are left to the native side, which can
   * report them through MCDException.
   */
  public static native long DtsDbDataPrimitives_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDataPrimitives_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getAudienceState(long handle, Object object)
    throws MCDException;
  
  public static native byte[] DtsDbDataRecord_getBinaryData(long handle, Object object)
    throws MCDException;
  
  public static native int DtsDbDataRecord_getDataFormat(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getDataID(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getDbCodingData(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getDbDisabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getDbEnabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDataRecord_getKey(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDataRecord_getRule(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDataRecord_getUserDefinedFormat(long handle, Object object)
    throws MCDException;
  
  /**
   * A second database object is passed the same way as the first, as a long handle followed by the
   * object. The two must describe the same item, and Java does not check that they match.
   */
  public static native long DtsDbDataRecords_getItemByDataID(long handle, Object object, long dataIdHandle, Object dataId)
    throws MCDException;
  
  public static native long DtsDbDataRecords_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDataRecords_getItemByKey(long handle, Object object, String key)
    throws MCDException;
  
  public static native long DtsDbDataRecords_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native int DtsDbDiagComPrimitive_getComPrimitiveType(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDID(long handle, Object object)
    throws MCDException;
  
  /**
   * The DbObject and Semantic variants below are separate native calls with separate symbols. One
   * cannot stand in for the other by overloading, because JNI short names do not include parameter
   * types.
   */
  public static native long DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(long handle, Object object, long dbObjectHandle, Object dbObject)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(long handle, Object object, String semantic)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbFunctionalClasses(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(long handle, Object object, long dbObjectHandle, Object dbObject)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(long handle, Object object, String semantic)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbProtocolParameters(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbRequest(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getDbResponses(long handle, Object object)
    throws MCDException;
  
  /**
   * The response type is a bare int. Java accepts any value, not only those the native side
   * understands.
   */
  public static native long DtsDbDiagComPrimitive_getDbResponsesByType(long handle, Object object, int type)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitive_getID(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagComPrimitive_getInternalShortName(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagComPrimitive_getSemantic(long handle, Object object)
    throws MCDException;
  
  public static native int DtsDbDiagComPrimitive_getTransmissionMode(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbDiagComPrimitive_hasDID(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbDiagComPrimitive_isApiExecutable(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbDiagComPrimitive_isNoOperation(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbDiagComPrimitive_supportsPDUInformation(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitives_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitives_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbDiagComPrimitives_getItemByType(long handle, Object object, int type)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbDiagTroubleCodeConnectors(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbEnvDataConnectors(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbFunctionDiagComConnectors(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbTableRowConnectors(long handle, Object object)
    throws MCDException;
  
  public static native int DtsDbDiagService_getRuntimeMode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagServices_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagServices_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnector_getDbDiagTroubleCode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnector_getDbFaultMemory(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnectors_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnectors_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native String DtsDbDiagTroubleCode_getDTCText(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCode_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagTroubleCode_getDiagTroubleCodeTextID(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagTroubleCode_getDisplayTroubleCode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCode_getLevel(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCode_getTroubleCode(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagTroubleCode_getUnicodeDTCText(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodes_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodes_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbDiagVariable_getDbRelationTypes(long handle, Object object)
    throws MCDException;
  
  public static native int DtsDbDiagVariable_getValueType(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbDiagVariable_isReadBeforeWrite(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagVariables_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagVariables_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbDynIdClearComPrimitive_getDefinitionModes(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDynIdDefineComPrimitive_getDefinitionModes(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDynIdReadComPrimitive_getDefinitionModes(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariant_getDbBaseVariantPatterns(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariant_getDbEcuVariants(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariants_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariants_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEcuMem_getBaseVariants(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuMem_getDbAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuMem_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuMem_getFlashSessions(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuMem_getVariants(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuMems_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuMems_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEcuStateChart_getDbEcuStateTransitions(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateChart_getDbEcuStates(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateChart_getDbPreConditionStateDiagComPrimitives(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateChart_getDbStartState(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateChart_getDbStateTransitionDiagComPrimitives(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbEcuStateChart_getSemantic(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateCharts_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuStateCharts_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEcuStateCharts_getItemBySemanticAttribute(long handle, Object object, String semantic)
    throws MCDException;
  
  public static native long DtsDbEcuStateCharts_getSemantics(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransitionAction_getDbDiagComPrimitive(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransitionAction_getDbRequestParameter(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransitionAction_getValue(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransitionActions_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransition_getDbEcuStateTransitionActions(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransition_getDbExternalAccessMethod(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransition_getDbSourceState(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransition_getDbTargetState(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbEcuStateTransition_hasDbExternalAccessMethod(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransitions_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuStateTransitions_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEcuState_getDbEcuStateTransitions(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuState_getDbRestrictedDiagComPrimitives(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuStates_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuStates_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEcuVariant_getDbEcuBaseVariant(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuVariants_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuVariants_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEcu_getDbLocations(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEnvDataConnector_getDbEnvData(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEnvDataConnector_getDbEnvDataDesc(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEnvDataConnectors_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEnvDataConnectors_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbEnvDataDesc_getCommonDbEnvDatas(long handle, Object object)
    throws MCDException;
  
  /**
   * The trouble code is passed as a long. A caller holding it in an int widens it by sign
   * extension, so an int with its top bit set arrives as a negative long.
   */
  public static native long DtsDbEnvDataDesc_getCompleteDbEnvDatasByDiagTroubleCode(long handle, Object object, long troubleCode)
    throws MCDException;
  
  public static native long DtsDbEnvDataDesc_getSpecificDbEnvDatasForDiagTroubleCode(long handle, Object object, long troubleCode)
    throws MCDException;
  
  public static native long DtsDbEnvDataDescs_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEnvDataDescs_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native String DtsDbExternalAccessMethod_getMethod(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFaultMemories_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFaultMemories_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbFaultMemory_getDbDiagTroubleCodeByTroubleCode(long handle, Object object, long troubleCode)
    throws MCDException;
  
  /**
   * Both options are int. Swapping them still compiles, so argument order is the only guard.
   */
  public static native long DtsDbFaultMemory_getDbDiagTroubleCodes(long handle, Object object, int firstOption, int secondOption)
    throws MCDException;
  
  public static native String DtsDbFlashChecksum_getChecksumAlgorithm(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getChecksumResult(long handle, Object object)
    throws MCDException;
  
  /**
   * Each size or address that has a "64" twin is offered twice. The long form is returned
   * directly, and the 64 form is returned as a String the caller must parse. They are separate
   * native calls, so nothing in Java keeps the two readings consistent.
   */
  public static native long DtsDbFlashChecksum_getCompressedSize(long handle, Object object)
    throws MCDException;
  
  /**
   * The text must be parsed before arithmetic. A value above Long.MAX_VALUE cannot go through
   * Long.parseLong and needs Long.parseUnsignedLong or BigInteger.
   */
  public static native String DtsDbFlashChecksum_getCompressedSize64(long handle, Object object)
    throws MCDException;
  
  /**
   * The fill byte comes back as a byte array rather than a single byte. Callers should read its
   * length rather than assume one element.
   */
  public static native byte[] DtsDbFlashChecksum_getFillByte(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getSourceEndAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashChecksum_getSourceEndAddress64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getSourceStartAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashChecksum_getSourceStartAddress64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getUncompressedSize(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashChecksum_getUncompressedSize64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksums_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFlashChecksums_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getAddressOffset(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getAudienceState(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashDataBlock_getDataBlockType(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbDisabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbEnabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbFlashData(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbFlashFilters(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbFlashSegments(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbOwnIdents(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbSecurities(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbSecuritiesAsSecurities(long handle, Object object)
    throws MCDException;
  
  /**
   * Loading returns nothing. Failure shows up only as an MCDException, so code after this call
   * runs only on success.
   */
  public static native void DtsDbFlashDataBlock_loadSegments(long handle, Object object, String fileName)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlocks_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlocks_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native String DtsDbFlashData_getActiveFileName(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashData_getDataFileName(long handle, Object object)
    throws MCDException;
  
  public static native int DtsDbFlashData_getDataFormat(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashData_getDatabaseFileName(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashData_getEncryptionCompressionMethod(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashData_getFileName(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashData_getMatchingFileNames(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashData_getTemporaryDataFileName(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbFlashData_isLateBound(long handle, Object object)
    throws MCDException;
  
  public static native void DtsDbFlashData_resetTemporaryDataFileName(long handle, Object object)
    throws MCDException;
  
  /**
   * This and the two methods around it change state held for the object on the native side. Later
   * reads such as getActiveFileName or getTemporaryDataFileName reflect that state, not any Java
   * field.
   */
  public static native void DtsDbFlashData_setActiveFileName(long handle, Object object, String fileName)
    throws MCDException;
  
  /**
   * The temporary name can be cleared again with DtsDbFlashData_resetTemporaryDataFileName, which
   * takes no name argument.
   */
  public static native void DtsDbFlashData_setTemporaryDataFileName(long handle, Object object, String fileName)
    throws MCDException;
  
  public static native long DtsDbFlashFilter_getFilterEnd(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashFilter_getFilterEnd64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashFilter_getFilterSize(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashFilter_getFilterSize64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashFilter_getFilterStart(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashFilter_getFilterStart64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashFilters_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFlashFilters_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbFlashIdent_getIdentValues(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashIdent_getReadDbIdentDescription(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashIdents_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFlashIdents_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbFlashSecurities_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFlashSecurities_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getFlashwareChecksum(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getFlashwareSignature(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getSecurityMethod(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getValidity(long handle, Object object)
    throws MCDException;
  
  /**
   * The size is a signed long. Java passes a zero or negative value through without a check.
   */
  public static native long DtsDbFlashSegment_createFlashSegmentIterator(long handle, Object object, long size)
    throws MCDException;
  
  public static native byte[] DtsDbFlashSegment_getBinaryData(long handle, Object object)
    throws MCDException;
  
  /**
   * Offset and length are both long, so swapping them compiles. Keep the order offset first, then
   * length.
   */
  public static native byte[] DtsDbFlashSegment_getBinaryDataOffset(long handle, Object object, long offset, long length)
    throws MCDException;
  
  /**
   * The 64 form takes offset and length as Strings, so their parsing and range checks happen only
   * on the native side. A malformed string is reported, if at all, through MCDException rather
   * than a Java NumberFormatException.
   */
  public static native byte[] DtsDbFlashSegment_getBinaryDataOffset64(long handle, Object object, String offset, String length)
    throws MCDException;
  
  public static native long DtsDbFlashSegment_getCompressedSize(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashSegment_getCompressedSize64(long handle, Object object)
    throws MCDException;
  
  /**
   * The chunk size is given only here. The following method takes no size or position, so any read
   * position it continues from is state kept natively for this object. Start with this call before
   * reading further chunks.
   */
  public static native byte[] DtsDbFlashSegment_getFirstBinaryDataChunk(long handle, Object object, long chunkSize)
    throws MCDException;
  
  /**
   * No position argument means two readers sharing one object also share one read position.
   * Interleaved calls therefore split the data between them.
   */
  public static native byte[] DtsDbFlashSegment_getNextBinaryDataChunk(long handle, Object object)
    throws MCDException;
  
  /**
   * The source start and end addresses each have a long form and a String 64 form, following the
   * same rule as the checksum sizes above.
   */
  public static native long DtsDbFlashSegment_getSourceEndAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashSegment_getSourceEndAddress64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSegment_getSourceStartAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashSegment_getSourceStartAddress64(long handle, Object object)
    throws MCDException;
}
