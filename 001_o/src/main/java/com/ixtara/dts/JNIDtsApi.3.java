package com.ixtara.dts;

/**
 * <p>Description: Programmatic interface for MCD-3D database objects.</p>
 */
public class JNIDtsApi {

  //Flash Segment
  public static native long DtsDbFlashSegment_getUncompressedSize (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * Every method here is static native, so the JVM binds it to a C symbol built from the package,
   * class and method name, and an underscore inside the Java name appears as "_1" in that symbol.
   * Renaming a method, this class or its package without the same change in the native library
   * makes the call fail with UnsatisfiedLinkError when the method is first linked. The library has
   * to be loaded through System.load or System.loadLibrary before any method here runs. The 64
   * variant returns the size as a String, while getUncompressedSize returns a Java long, so
   * callers of this one parse the text themselves.
   */
  public static native String DtsDbFlashSegment_getUncompressedSize64 (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * objectref is the receiving object's native handle and systemref an opaque Object. Both go to
   * native code unchanged, and nothing in this class checks either of them, so a stale or zero
   * handle is only seen on the native side.
   */
  public static native boolean DtsDbFlashSegment_hasNextBinaryDataChunk (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * nativeObject and javaWrapperObject describe one object passed twice, as its native handle and
   * as its Java wrapper. Nothing on the Java side checks that the two belong together.
   */
  public static native void DtsDbFlashSegment_removeFlashSegmentIterator (long objectref, Object systemref, long nativeObject, Object javaWrapperObject) throws asam.d.MCDException;

  //Flash Segments
  public static native long DtsDbFlashSegments_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  /**
   * Collections offer look-up by index and by name. nIndex is a Java long, so an int loop counter
   * widens without a cast. A long is signed, so a negative index reaches native code as it is,
   * because nothing here checks the range.
   */
  public static native long DtsDbFlashSegments_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Flash Session Class
  public static native long DtsDbFlashSessionClass_getDbFlashSessions (long objectref, Object systemref) throws asam.d.MCDException;

  //Flash Session Classes
  public static native long DtsDbFlashSessionClasses_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  /**
   * Every method declares the checked asam.d.MCDException, which native code raises through JNI.
   * The compiler cannot see what native code throws, so any other Throwable raised there,
   * including unchecked ones, also reaches the caller.
   */
  public static native long DtsDbFlashSessionClasses_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Flash Session
  public static native String[] DtsDbFlashSession_getAllVariantReferences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getChecksums (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbDataBlocks (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbExpectedIdents (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbFlashJob (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The location arrives as a pair, nativeRef as the native handle and dbLocationRef as the Java
   * object, in the same order as the pairs elsewhere in this class. Swapping the order does not
   * compile, because a long and an Object are not interchangeable.
   */
  public static native long DtsDbFlashSession_getDbFlashJobByLocation (long objectref, Object systemref, long nativeRef, Object dbLocationRef) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbFlashSessionsClasses (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbSDGs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbSecurities (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbFlashSession_getFlashJobName (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbFlashSession_getFlashKey (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String[] DtsDbFlashSession_getLayerReferences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getPriority (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbFlashSession_isDownload (long objectref, Object systemref) throws asam.d.MCDException;

  //Flash Sessions
  public static native long DtsDbFlashSessions_getDbFlashSessionByFlashKey (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  /**
   * The flash key is a String looked up in native code. A null String reaches JNI as a null
   * jstring.
   */
  public static native long DtsDbFlashSessions_getFlashKeyPriority (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbFlashSessions_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFlashSessions_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Function Diag Com Connector
  public static native long DtsDbFunctionDiagComConnector_getDbDiagComPrimitive (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionDiagComConnector_getDbLogicalLink (long objectref, Object systemref) throws asam.d.MCDException;

  //Function Diag Com Connectors
  public static native long DtsDbFunctionDiagComConnectors_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionDiagComConnectors_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Function Dictionaries
  public static native long DtsDbFunctionDictionaries_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionDictionaries_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Function Dictionary
  public static native long DtsDbFunctionDictionary_getDbAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionDictionary_getDbFunctionNodeGroups (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionDictionary_getDbFunctionNodes (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionDictionary_getDbSDGs (long objectref, Object systemref) throws asam.d.MCDException;

  //Function In Parameter
  public static native int DtsDbFunctionInParameter_getDataType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionInParameter_getDbFunctionDiagComConnector (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionInParameter_getDbRequestParameter (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionInParameter_getDbUnit (long objectref, Object systemref) throws asam.d.MCDException;

  //Function In Parameters
  public static native long DtsDbFunctionInParameters_getDbLocationsForItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionInParameters_getDbLocationsForItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;
  /**
   * Unlike other collections, item look-up here takes a location as well as the index. That
   * location is a pair of a native handle and its Java wrapper, and both must describe the same
   * location object. The getDbLocationsForItem methods above take only the index or name.
   */
  public static native long DtsDbFunctionInParameters_getItemByIndex (long objectref, Object systemref, long nIndex, long nativeObject_dbLocation, Object javaWrapperObject_dbLocation) throws asam.d.MCDException;
  /**
   * No two methods in this class share a name, so each binds through its JNI short name. Adding an
   * overload of any method means both versions must be exported natively under the long JNI name
   * that includes the argument signature.
   */
  public static native long DtsDbFunctionInParameters_getItemByName (long objectref, Object systemref, String szName, long nativeObject_dbLocation, Object javaWrapperObject_dbLocation) throws asam.d.MCDException;

  //Function Node Group
  public static native long DtsDbFunctionNodeGroup_getDbDisabledAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionNodeGroup_getDbEnabledAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionNodeGroup_getDbFunctionNodeGroups (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionNodeGroup_getDbFunctionNodes (long objectref, Object systemref) throws asam.d.MCDException;

  //Function Node Groups
  public static native long DtsDbFunctionNodeGroups_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionNodeGroups_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Function Node
  public static native long DtsDbFunctionNode_getDbDisabledAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionNode_getDbEnabledAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionNode_getDbFunctionNodes (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionNode_getDbSDGs (long objectref, Object systemref) throws asam.d.MCDException;

  //Function Nodes
  public static native long DtsDbFunctionNodes_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionNodes_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Function Out Parameter
  public static native int DtsDbFunctionOutParameter_getDataType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameter_getDbFunctionDiagComConnector (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameter_getDbResponseParameter (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameter_getDbUnit (long objectref, Object systemref) throws asam.d.MCDException;

  //Function Out Parameters
  public static native long DtsDbFunctionOutParameters_getDbLocationsForItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameters_getDbLocationsForItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameters_getItemByIndex (long objectref, Object systemref, long nIndex, long nativeObject_dbLocation, Object javaWrapperObject_dbLocation) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameters_getItemByName (long objectref, Object systemref, String szName, long nativeObject_dbLocation, Object javaWrapperObject_dbLocation) throws asam.d.MCDException;

  //Functional Class
  public static native long DtsDbFunctionalClass_getDbDataPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionalClass_getDbLocation (long objectref, Object systemref) throws asam.d.MCDException;

  //Functional Classes
  public static native long DtsDbFunctionalClasses_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionalClasses_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Functional Group
  public static native long DtsDbFunctionalGroup_getGroupMembers (long objectref, Object systemref) throws asam.d.MCDException;

  //Functional Groups
  public static native long DtsDbFunctionalGroups_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionalGroups_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

//Ident Description
  public static native long DtsDbIdentDescription_getDbDataPrimitive (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * nativeRef and locationRef form the same handle-and-wrapper pair as the location arguments
   * elsewhere. They are separate from objectref, which identifies the ident description itself.
   */
  public static native long DtsDbIdentDescription_getDbDataPrimitiveByLocation (long objectref, Object systemref, long nativeRef, Object locationRef) throws asam.d.MCDException;
  public static native long DtsDbIdentDescription_getDbResponseParameter (long objectref, Object systemref) throws asam.d.MCDException;

  //Interface Cable
  public static native long DtsDbInterfaceCable_getDbInterfaceConnectorPins (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbInterfaceCable_getInterfaceConnectorType (long objectref, Object systemref) throws asam.d.MCDException;

  //Interface Cables
  public static native long DtsDbInterfaceCables_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbInterfaceCables_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Interface Connector Pin
  public static native long DtsDbInterfaceConnectorPin_getPinNumber (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbInterfaceConnectorPin_getPinNumberOnVCI (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The pin type comes back as a plain int, and nothing in this class maps it to named values.
   */
  public static native int DtsDbInterfaceConnectorPin_getPinType (long objectref, Object systemref) throws asam.d.MCDException;

  //Interface Connector Pins
  public static native long DtsDbInterfaceConnectorPins_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbInterfaceConnectorPins_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Item Value
  public static native long DtsDbItemValue_getAudienceState (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbItemValue_getDbDisabledAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbItemValue_getDbEnabledAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbItemValue_getDbSDGs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbItemValue_getDescription (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbItemValue_getDescriptionID (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbItemValue_getKey (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbItemValue_getMeaning (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbItemValue_getMeaningID (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbItemValue_getPhysicalConstantValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbItemValue_getRule (long objectref, Object systemref) throws asam.d.MCDException;

  //Item Values
  public static native long DtsDbItemValues_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbItemValues_getItemByKey (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  /**
   * The constant value is passed as a native handle plus an Object instead of a Java primitive.
   * Here objectRef, with a capital R, is that value's wrapper, while objectref in lower case is
   * the item-values collection. Java names are case-sensitive, so mixing up the two still
   * compiles.
   */
  public static native long DtsDbItemValues_getItemByPhysicalConstantValue (long objectref, Object systemref, long nativeRef, Object objectRef) throws asam.d.MCDException;

  //Job
  public static native long DtsDbJob_getDbCodeInformations (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbJob_getParentName (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbJob_getSourceFilePath (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbJob_getVersion (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbJob_isReducedResultEnabled (long objectref, Object systemref) throws asam.d.MCDException;

  //Jobs
  public static native long DtsDbJobs_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbJobs_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Limit
  public static native int DtsDbLimit_getType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLimit_getValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLimit_hasIntervalType (long objectref, Object systemref) throws asam.d.MCDException;

  //Location
  public static native long DtsDbLocation_createOfflineVariantCoding (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getAccessKey (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getAuthorizationMethods (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbLocation_getDataBaseType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbConfigurationDatas (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbControlPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * nType and nDisplayType are plain int codes, and no range or set of allowed values is enforced
   * here.
   */
  public static native long DtsDbLocation_getDbDTCs (long objectref, Object systemref, int nType, int nDisplayType) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDataPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagComPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagComPrimitivesBySemanticAttribute (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  /**
   * nType is a plain int with no range check in this class.
   */
  public static native long DtsDbLocation_getDbDiagComPrimitivesByType (long objectref, Object systemref, int nType) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagServices (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagVariables (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbLocation_getDbDynDefinedSpecTableByDefinitionMode (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDynDefinedSpecTableByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDynDefinedSpecTables (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbECU (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbEcuStateCharts (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The trouble code is passed as a signed Java long, so values above Long.MAX_VALUE cannot be
   * expressed here.
   */
  public static native long DtsDbLocation_getDbEnvDataByTroubleCode (long objectref, Object systemref, long nTroubleCode) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbEnvDataDescs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbFaultMemories (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbFlashSessionClasses (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbFlashSessions (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbFunctionalClasses (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbJobs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbPhysicalMemories (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbSDGs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbServices (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbServicesBySemanticAttribute (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbSubComponents (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbTableByDefinitionMode (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbTables (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbTablesBySemanticAttribute (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbUnits (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbVariantCodingDomains (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbVariantPatterns (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getLogicalAddressValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getProtocolLocation (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The String argument is passed to native code unchanged. A null String reaches JNI as a null
   * jstring.
   */
  public static native long DtsDbLocation_getSupportedDynIds (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native int DtsDbLocation_getType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getUnitGroups (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getVersion (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_hasDbVariantCodingDomains (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_isLinLocation (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_isOnboard (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_isUdsLocation (long objectref, Object systemref) throws asam.d.MCDException;

  //Locations
  public static native long DtsDbLocations_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbLocations_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Logical Link
  public static native int DtsDbLogicalLink_getCANType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getCommunicationParameters (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getDbLocation (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getDbLogicalLinksOfGateways (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getDbPhysicalVehicleLink (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getDbPhysicalVehicleLinkOrInterface (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getGatewayDbLogicalLink (long objectref, Object systemref) throws asam.d.MCDException;
  public static native int DtsDbLogicalLink_getGatewayMode (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbLogicalLink_getProtocolType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getSourceIdentifier (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLogicalLink_getTargetIdentifier (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLogicalLink_isAccessedViaGateway (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLogicalLink_isGateway (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * viaGateway and isAccessedViaGateway are two separate native entry points, and nothing here
   * makes them agree.
   */
  public static native boolean DtsDbLogicalLink_viaGateway (long objectref, Object systemref) throws asam.d.MCDException;

  //Logical Links
  public static native long DtsDbLogicalLinks_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbLogicalLinks_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Matching Parameter
  public static native long DtsDbMatchingParameter_getDbDiagComPrimitive (long objectref, Object systemref) throws asam.d.MCDException;

  public static native long DtsDbMatchingParameter_getDbResponseParameter (long objectref, Object systemref) throws asam.d.MCDException;

  /**
   * The expected value comes back as a long, like the other results in this class that are not
   * String, int, short or boolean.
   */
  public static native long DtsDbMatchingParameter_getExpectedValue (long objectref, Object systemref) throws asam.d.MCDException;

  //Matching Parameters
  public static native long DtsDbMatchingParameters_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;

  //Matching Pattern
  public static native long DtsDbMatchingPattern_getDbMatchingParameters (long objectref, Object systemref) throws asam.d.MCDException;

  //Matching Patterns
  public static native long DtsDbMatchingPatterns_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;

  //Multiple Ecu Job
  public static native long DtsDbMultipleEcuJob_getDbLocations (long objectref, Object systemref) throws asam.d.MCDException;

  //Odx File
  public static native String DtsDbODXFile_getFileName (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbODXFile_getFileVersion (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbODXFile_getODXVersion (long objectref, Object systemref) throws asam.d.MCDException;

  //Odx Files
  public static native long DtsDbODXFiles_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;

  //Object
  public static native String DtsDbObject_getDatabaseFile (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbObject_getDescriptionID (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbObject_getLongNameID (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbObject_getUniqueObjectIdentifier (long objectref, Object systemref) throws asam.d.MCDException;

  //Option Item
  public static native long DtsDbOptionItem_getDbDisabledReadAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbDisabledWriteAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbEnabledReadAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbEnabledWriteAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbItemValues (long objectref, Object systemref) throws asam.d.MCDException;
  public static native int DtsDbOptionItem_getDecimalPlaces (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getPhysicalDefaultValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getReadAudienceState (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getWriteAudienceState (long objectref, Object systemref) throws asam.d.MCDException;

  //Option Items
  public static native long DtsDbOptionItems_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbOptionItems_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Parameter
  public static native long DtsDbParameter_getBitLength (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The bit position is a Java short, a signed 16-bit value from -32768 to 32767, while byte
   * position and both lengths come back as long. Callers who mix them in arithmetic get the short
   * widened automatically.
   */
  public static native short DtsDbParameter_getBitPos (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getByteLength (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getBytePos (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getCodedDefaultValue (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The coded parameter type and the data type are separate int results with no shared mapping in
   * this class.
   */
  public static native int DtsDbParameter_getCodedParameterType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native int DtsDbParameter_getDataType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getDbDTCs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getDbDataObjectProp (long objectref, Object systemref) throws asam.d.MCDException;

}
