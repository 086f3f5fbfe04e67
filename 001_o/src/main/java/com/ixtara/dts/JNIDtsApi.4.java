package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Every member is a static native method, so this class carries no Java state. Each one binds by
 * name to an exported native function in the package com.ixtara.dts, class JNIDtsApi. Renaming
 * the package, the class or any method breaks that binding. The break shows up only as an
 * UnsatisfiedLinkError on the first call, not at compile time.
 */
public class JNIDtsApi {
	/**
	 * In a JNI short name each underscore in the Java method name is escaped as "_1". So this
	 * method binds to Java_com_ixtara_dts_JNIDtsApi_DtsDbProject_1getProjectType. Keep that
	 * mapping in mind before adding, removing or moving an underscore in any name here.
	 */
	public static native int DtsDbProject_getProjectType(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbMultipleEcuJobLocation(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbEcuMems(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbProtocolLocations(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbFunctionDictionaries(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbVehicleInformations(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbODXFiles(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbPhysicalVehicleLinkOrInterfaces(long pThis, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbProject_getRevisionLabel(long pThis, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbProject_getVehicleModelRange(long pThis, Object pInterfaceHook)throws MCDException;

	
	public static native long DtsDbProject_getCanFilters(long pThis, Object pInterfaceHook) throws MCDException;
	/**
	 * Output is typed Object, so the compiler accepts any reference or null here. Which runtime
	 * type the native side expects is decided only by the native function.
	 */
	public static native long DtsDbProject_getDbLocationByAccessKey(long pThis, Object pInterfaceHook, long Key, Object output) throws MCDException;

	/**
	 * Parameter names play no part in binding, so ThisPointer and pThis are interchangeable. Only
	 * the order and the Java types of the arguments must match the native function.
	 */
	public static native long DtsDbProject_getDbEcuBaseVariants(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbFunctionalGroups(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbConfigurationDatas(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getAccessKeys(long pThis, Object pInterfaceHook) throws MCDException;

	/**
	 * A null ECUMemFileName passes through to native code as a null string reference; nothing in
	 * Java rejects it.
	 */
	public static native void DtsDbProject_loadNewECUMEM(long pThis, Object pInterfaceHook, String ECUMemFileName, boolean deleteOldData) throws MCDException;
	/**
	 * Unlike loadNewECUMEM, this variant returns a long, though it takes the same
	 * file-name-and-flag argument pair.
	 */
	public static native long DtsDbProject_loadNewConfigurationDatasByFileName(long pThis, Object pInterfaceHook, String szFileName, boolean deleteOldData) throws MCDException;
	

	public static native long DtsDbProject_getVersion(long pThis, Object pInterfaceHook)throws MCDException;
	

	public static native long DtsDbProject_getIdentifierInfos(long pThis, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbProject_createIdentifierInfos(long pThis, Object pInterfaceHook)throws MCDException;
	
	/**
	 * pMetaInfo is typed Object, like the output argument of getDbLocationByAccessKey. Its
	 * accepted runtime type is fixed only on the native side.
	 */
	public static native long DtsDbProject_getDbElementByAccessKey(long pThis, Object pInterfaceHook, long key, Object pMetaInfo) throws MCDException;
	
	/**
	 * Index arguments across this class are Java long and are not range-checked here. Negative or
	 * oversized values reach the native function as they are.
	 */
	public static native long DtsDbProjectDescriptions_getItemByIndex(long pThis, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbProjectDescriptions_getItemByName(long pThis, Object pInterfaceHook, String pszName) throws MCDException;

	public static native long DtsDbProjectConfiguration_getAdditionalECUMEMNames(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProjectConfiguration_load(long pThis, Object pInterfaceHook, String pszFileName) throws MCDException;
	public static native long DtsDbProjectConfiguration_getActiveDbProject(long pThis, Object pInterfaceHook) throws MCDException;
	/**
	 * Close and unloadConfigurationProject return nothing, so the only failure signal a caller
	 * gets from them is an MCDException.
	 */
	public static native void DtsDbProjectConfiguration_close(long pThis, Object pInterfaceHook) throws MCDException;
	public static native void DtsDbProjectConfiguration_unloadConfigurationProject(long pThis, Object pInterfaceHook) throws MCDException;
	
		
	public static native long DtsDbPhysicalVehicleLinkOrInterfaces_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterfaces_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;

	public static native long DtsDbPhysicalVehicleLinkOrInterface_getDbVehicleConnectorPins(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterface_getDbInterfaceConnectorPins(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbPhysicalVehicleLinkOrInterface_getType(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalVehicleLinkOrInterface_getPILType(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterface_getCommunicationParameters(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbPhysicalVehicleLinkOrInterface_getPhysicalLinkKey(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterface_getPhysicalLinkId(long ThisPointer, Object pInterfaceHook) throws MCDException;

	public static native int DtsDbPhysicalDimension_getLuminousIntensity(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalDimension_getTimeExponent(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalDimension_getTemperatureExponent(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalDimension_getCurrentExponent(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalDimension_getMassExponent(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalDimension_getLengthExponent(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalDimension_getMolarAmountExponent(long ThisPointer, Object pInterfaceHook) throws MCDException;

	public static native long DtsDbUnitGroups_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbUnitGroups_getItemByName(long ThisPointer, Object pInterfaceHook, String pszName) throws MCDException;

	public static native long DtsDbUnitGroup_getUnits(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbUnitGroup_getCategory(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbTables_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbTables_getItemByName(long ThisPointer, Object pInterfaceHook, String pszName) throws MCDException;
	
	public static native long DtsDbTable_getDbDiagComPrimitives(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbTable_getSemantic(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTable_getKeys(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTable_getDbDiagComPrimitiveByConnectorSemantic(long ThisPointer, Object pInterfaceHook, String pszDBDCPConnectorSemantic) throws MCDException;
	public static native long DtsDbTable_getDbSDGs(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTable_getDbTableRows(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbServices_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbServices_getItemByName(long thisPointer, Object pInterfaceHook, String pszName) throws MCDException;
	
	public static native long DtsDbSubComponents_getItemByName(long ThisPointer, Object pInterfaceHook, String pszName) throws MCDException;
	public static native long DtsDbSubComponents_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbSubComponents_getSemantics(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSubComponents_getItemsBySemanticAttribute(long ThisPointer, Object pInterfaceHook, String semantic) throws MCDException;
	public static native long DtsDbSubComponent_getDbSubComponentParamConnectors(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSubComponent_getDbDiagTroubleCodeConnectors(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbSubComponent_getSemantic(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSubComponent_getDbTableRowConnectors(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSubComponent_getDbSubComponentPatterns(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSubComponent_getDbEnvDataConnectors(long ThisPointer, Object pInterfaceHook) throws MCDException;

	/**
	 * Spreading a declaration over several lines changes nothing for binding. The argument order
	 * still has to match the native function.
	 */
	public static native long DtsDbSubComponentParamConnectors_getItemByName(
		long ThisPointer,
		Object pInterfaceHook,
		String pszShortName)
		throws MCDException;

	public static native long DtsDbSubComponentParamConnectors_getItemByIndex(
		long ThisPointer,
		Object pInterfaceHook,
		long Index)
		throws MCDException;

	public static native long DtsDbSubComponentParamConnector_getDbSubComponentOutParams(
		long ThisPointer,
		Object pInterfaceHook)
		throws MCDException;

	public static native long DtsDbSubComponentParamConnector_getDbSubComponentInParams(
		long ThisPointer,
		Object pInterfaceHook)
		throws MCDException;

	public static native long DtsDbSubComponentParamConnector_getDbDiagComPrimitive(
		long ThisPointer,
		Object pInterfaceHook)
		throws MCDException;

	/**
	 * Only lookup by index is declared for this collection; there is no getItemByName counterpart
	 * as the other collections have.
	 */
	public static native long DtsDbSpecialDataGroups_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	
	public static native long DtsDbSpecialDataGroup_getCaption(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * The count is returned as a long and the index taken by getItemByIndex is a long as well. In
	 * Java both are signed 64-bit, so a count above Long.MAX_VALUE cannot be represented.
	 */
	public static native long DtsDbSpecialDataGroup_getCount(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSpecialDataGroup_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native boolean DtsDbSpecialDataGroup_hasCaption(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native String DtsDbSpecialData_getSemanticInformation(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native String DtsDbSpecialDataElement_getTextID(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbSpecialDataElement_getContent(long ThisPointer, Object pInterfaceHook) throws MCDException;
		
	public static native long DtsDbResponses_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbResponses_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	
	public static native long DtsDbResponse_getDbResponseParameters(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbResponse_getID(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbResponse_getDbSDGs(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbResponse_getResponseType(long pThis, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbResponse_isNegativeResponse(long pThis, Object pInterfaceHook) throws MCDException;
		
	public static native long DtsDbResponseParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long aIndex)	throws MCDException;
	public static native long DtsDbResponseParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName)	throws MCDException;

	public static native long DtsDbResponseParameter_getNrcConstValues(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbResponseParameter_getRequestBytePos(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	public static native long DtsDbRequest_getDbSDGs(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbRequest_getDbRequestParameters(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbRequest_getDefaultPDU(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	/**
	 * The PDU length bounds come back as int, while most numeric getters in this class return
	 * long.
	 */
	public static native int DtsDbRequest_getPDUMinLength(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native int DtsDbRequest_getPDUMaxLength(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	public static native long DtsDbRequestParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long aIndex)	throws MCDException;
	public static native long DtsDbRequestParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;

	public static native long DtsDbRequestParameter_getMaxNumberOfItems(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	public static native long DtsDbProtocolParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbProtocolParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;

	public static native long DtsDbPhysicalVehicleLink_getDbVehicleConnectorPins(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbPhysicalVehicleLink_getType(long ThisPointer, Object pInterfaceHook) throws MCDException;

	public static native long DtsDbPhysicalSegments_getItemByName(long pThis, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbPhysicalSegments_getItemByIndex(long pThis, Object pInterfaceHook, long lIndex) throws MCDException;
	/**
	 * Addresses and block size come back as signed Java long. A value with the top bit set would
	 * read as negative in Java arithmetic and comparisons.
	 */
	public static native long DtsDbPhysicalSegment_getStartAddress(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalSegment_getEndAddress(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalSegment_getBlockSize(long pThis, Object pInterfaceHook) throws MCDException;
	/**
	 * This is the only getter here that returns a Java array. Callers should not assume a fixed
	 * length without checking.
	 */
	public static native byte[] DtsDbPhysicalSegment_getFillByte(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalMemory_getPhysicalSegments(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalMemories_getItemByName(long pThis, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbPhysicalMemories_getItemByIndex(long pThis, Object pInterfaceHook, long lIndex) throws MCDException;
	public static native long DtsDbUnits_getItemByIndex(long pThis, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbUnits_getItemByName(long pThis, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native String DtsDbUnit_getDisplayName(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbUnit_getDbUnitGroups(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbUnit_getDbPhysicalDimension(long pThis, Object pInterfaceHook) throws MCDException;
	public static native double DtsDbUnit_getFactorSItoUnit(long pThis, Object pInterfaceHook) throws MCDException;
	public static native double DtsDbUnit_getOffsetSItoUnit(long pThis, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbUnit_hasDbPhysicalDimension(long pThis, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbTableRowConnectors_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbTableRowConnectors_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbTableRowConnector_getDbTable(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableRowConnector_getDbTableRow(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbTableParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	/**
	 * Value is typed Object, so the compiler will not catch a mismatched argument. Only the native
	 * function determines what it accepts.
	 */
	public static native long DtsDbTableParameters_getItemByKey(long ThisPointer, Object pInterfaceHook, long key, Object value) throws MCDException;
	public static native long DtsDbTableParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbTableParameter_getAudienceState(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableParameter_getDbEnabledAdditionalAudiences(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableParameter_getDbDisabledAdditionalAudiences(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableParameter_getKey(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbTableParameter_isApiExecutable(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	
	public static native long DtsDbSystemItems_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbSystemItems_getItemByName(long ThisPointer, Object pInterfaceHook,String pszShortName) throws MCDException;
	public static native String DtsDbSystemItem_getSystemParameterName(long ThisPointer, Object pInterfaceHook) throws MCDException;

	/**
	 * Both byte arrays are passed as references. Null is not rejected on the Java side, and their
	 * lengths are not checked here.
	 */
	public static native long DtsDbService_generateResult(long ThisPointer, Object pInterfaceHook, byte[] Index, byte[] PDU) throws MCDException;
	public static native int DtsDbService_getAddressingMode(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbService_hasSuppressPositiveResponseCapability(long ThisPointer, Object pInterfaceHook) throws MCDException;

	public static native long DtsDbPreconditionDefinitions_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbPreconditionDefinition_getDbDiagComPrimitive(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPreconditionDefinition_getDbRequestParameter(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPreconditionDefinition_getValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native boolean DtsDbParameter_isConstant(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native int DtsDbParameter_getParameterType(long pThis, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbParameter_getPhysicalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getInternalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbParameter_getMaxLength(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_hasPhysicalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_hasInternalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbParameter_getMCDParameterType(long ThisPointer, Object pInterfaceHook) throws MCDException;	
	/**
	 * This conversion and the four at getStructureByKey through getInternalValueFromPDUFragment
	 * all share the shape (handle, hook, long, Object). Since the last argument is untyped,
	 * swapping one call for another still compiles.
	 */
	public static native long DtsDbParameter_getInternalFromPhysicalValue(long ThisPointer, Object pInterfaceHook, long Index, Object Value) throws MCDException;
	public static native int DtsDbParameter_getRadix(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbParameter_getLengthKey(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbParameter_getDtsMaxNumberOfItems(long ThisPointer, Object pInterfaceHook)throws MCDException;

	public static native long DtsDbParameter_getKeys(long pThis, Object pInterfaceHook) throws MCDException;	

	public static native long DtsDbParameter_getParameterMetaInformation(long pThis, Object pInterfaceHook) throws MCDException;	
	
	public static native long DtsDbParameter_getDisplayLevel(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbParameters(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbTable(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbSDGs(long ThisPointer, Object pInterfaceHook) throws MCDException;

	public static native int DtsDbParameter_getDecimalPlaces(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getInterval(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbParameter_getValidInternalIntervals(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getValidPhysicalIntervals(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native String DtsDbParameter_getSemantic(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_isVariableLength(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbParameter_getUnit(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbParameter_getUnitTextID(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDefaultValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_hasDefaultValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbParameter_getTextTableElements(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	/**
	 * Value is typed Object; see the note on the conversion methods above.
	 */
	public static native long DtsDbParameter_getStructureByKey(long ThisPointer, Object pInterfaceHook, long key, Object Value)throws MCDException;
	public static native long DtsDbParameter_getPhysicalFromInternalValue(long ThisPointer, Object pInterfaceHook, long index, Object value)	throws MCDException;
	public static native long DtsDbParameter_getPDUFragmentFromInternalValue(long ThisPointer, Object pInterfaceHook, long index, Object value)	throws MCDException;
	public static native long DtsDbParameter_getInternalValueFromPDUFragment(long ThisPointer, Object pInterfaceHook, long index, Object value)	throws MCDException;
	
	public static native int DtsDbParameter_getMinLength(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbParameter_getODXBytePos(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native boolean DtsDbParameter_hasDbUnit(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbUnit(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbTableKeyParam(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbParameter_getTableRowShortName(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbTableStructParams(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native String DtsDbVariantCodingString_getPartNumber(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingString_getPartVersion(long ThisPointer, Object pInterfaceHook)throws MCDException;
	/**
	 * subStringIndex is a long passed without a range check; the string result depends entirely on
	 * the native side.
	 */
	public static native String DtsDbVariantCodingString_getSupplementKey(long ThisPointer, Object pInterfaceHook, long subStringIndex) throws MCDException;
	public static native long DtsDbVariantCodingString_getAccessLevel(long ThisPointer, Object pInterfaceHook)throws MCDException;
	/**
	 * This method's name is spelled with a capital H, and binding is case-sensitive. Renaming it
	 * to match hasPartVersion style would no longer bind to the existing native function.
	 */
	public static native boolean DtsDbVariantCodingString_HasPartVersion(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbVariantCodingString_getDefaultStringValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbVariantCodingFragments_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbVariantCodingFragments_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbVariantCodingFragment_getBitLength(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingFragment_getBytePosition(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingFragment_getBitPosition(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingFragment_getWriteSecurityLevel(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbVariantCodingFragment_getReadSecurityLevel(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbVariantCodingFragment_getParameterMetaInformation(long ThisPointer, Object pInterfaceHook)throws MCDException;
	/**
	 * The boolean boMCD3D arrives in native code as a jboolean. Its meaning is decided there, not
	 * by anything in Java.
	 */
	public static native long DtsDbVariantCodingFragment_getFragmentMeanings(long ThisPointer, Object pInterfaceHook, boolean boMCD3D)throws MCDException;
	public static native String DtsDbVariantCodingFragment_getTextTableSupplementKey(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native boolean DtsDbVariantCodingFragment_hasBitPosition(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingDomains_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbVariantCodingDomains_getItemByName(long ThisPointer, Object pInterfaceHook, String ShortName) throws MCDException;
	public static native long DtsDbVariantCodingDomain_getFragments(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * The segment number comes back as int, while the parallel lookups by index and name elsewhere
	 * in this class return long.
	 */
	public static native int DtsDbVariantCodingDomain_getSegmentNumberOfDomainByName(long ThisPointer, Object pInterfaceHook, String ShortName) throws MCDException;
	/**
	 * This method takes a long index but returns an int, whereas getSegmentNumberOfDomainByName
	 * takes a String. Keep the argument types as they are for the binding to match.
	 */
	public static native int DtsDbVariantCodingDomain_getSegmentNumberOfDomainByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;

	public static native long DtsDbVariantCodingDomain_getDefaultStrings(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingDomain_getExternalDefaultStrings(long ThisPointer, Object pInterfaceHook) throws MCDException;

}
