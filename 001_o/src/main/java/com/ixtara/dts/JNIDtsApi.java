package com.ixtara.dts;

import asam.d.MCDException;

import java.io.File;

/**
 * Supports all JNI functions of the java classes.
 */
public class JNIDtsApi
{

	/*
	 * Loads the native JApi and JWrap libraries
	 */
	static
	{
		// Windows uses backslash separators and bare .dll names. Every other system except Dalvik
		// uses forward slashes and lib*.so names, so the two branches must be changed together.
		if ( System.getProperty("os.name").startsWith("Windows") ) {
			try {
				// JApi must be loaded before any JApi_ call below, because those calls bind to
				// that library. Without a prior load they throw UnsatisfiedLinkError. Without
				// MCD_HOME, JApi is searched on java.library.path and then reports the folder
				// JWrap is loaded from.
				String dllPath = System.getProperty("MCD_HOME");
				if ( dllPath == null )
				{
					/*
					 * Load JApi.dll
					 */
					System.loadLibrary("JApi");
					/*
					 * Query the installation path from JApi
					 */
					dllPath = JApi_getDtsPath();
				}
				else
				{
					// MCD_HOME may name the installation root or its bin folder. Only JWrap.dll is
					// probed, and JApi.dll is then loaded from the same folder. For example,
					// MCD_HOME=C:\X with no C:\X\JWrap.dll loads C:\X\bin\JApi.dll and later
					// C:\X\bin\JWrap.dll.
					if(!(new File(dllPath + "\\JWrap.dll")).exists()) dllPath += "\\bin";
					/*
					 * Load JApi.dll
					 */
					System.load(dllPath + "\\JApi.dll");			
				}
				/*
				 * Build path to JWrap.dll
				 */
				dllPath += "\\JWrap.dll";
				/*
				 * Pre-load JWrap.dll
				 */
				long handle=JApi_preLoadLib(dllPath);
				/*
				 * Load JWrap.dll
				 */
				System.load(dllPath);
				/*
				 * Release the pre-loaded JWrap.dll
				 */
				JApi_unLoadLib(handle);
			} catch( UnsatisfiedLinkError uale) {
				// Load failures are only printed, never rethrown, so class initialization still
				// succeeds. The first native method call below then throws UnsatisfiedLinkError
				// instead of failing here.
				uale.printStackTrace();
			} catch( Throwable t) {
				// Catches anything else thrown while loading, so no exception leaves the static
				// initializer. This catch must stay after the UnsatisfiedLinkError one, since Java
				// rejects catching a subclass after its superclass.
				t.printStackTrace();
			}
		}
		else
		{
			// On Dalvik nothing is loaded here. The native methods below throw
			// UnsatisfiedLinkError until JApi and JWrap are loaded by some other call.
			if ( System.getProperty("java.vm.name").startsWith("Dalvik") ) {
				System.out.println("Android system detected!");
			}
			else
			{
				try 
				{
					// Same order as the Windows branch: JApi first, then the JWrap path, pre-load,
					// System.load and release.
					String dllPath = System.getProperty("MCD_HOME");	
					if ( dllPath == null )
					{
						/*
						 * Load JApi.so
						 */
						System.loadLibrary("JApi");
						/*
						 * Query the installation path from JApi
						 */
						dllPath = JApi_getDtsPath();
					}
					else
					{
						// Same probe as on Windows, with forward slashes and the lib prefix and
						// .so suffix. For example, MCD_HOME=/opt/x with no /opt/x/libJWrap.so
						// loads /opt/x/bin/libJApi.so and later /opt/x/bin/libJWrap.so.
						if(!(new File(dllPath + "/libJWrap.so")).exists()) dllPath += "/bin";
						/*
						 * Load JApi.so
						 */
						System.load(dllPath + "/libJApi.so");			
					}
					/*
					 * Build path to JWrap.so
					 */
					dllPath += "/libJWrap.so";
					/*
					 * Pre-load JWrap.so
					 */
					long handle = JApi_preLoadLib(dllPath);
					/*
					 * Load JWrap.so
					 */
					System.load(dllPath);
					/*
					 * Release the pre-loaded JWrap.so
					 */
					JApi_unLoadLib(handle);
				} 
				catch( UnsatisfiedLinkError uale )
				{
					// As on Windows, the error is only printed, and native calls fail later with
					// UnsatisfiedLinkError.
					uale.printStackTrace();
				}
				catch( Throwable t )
				{
					// Keeps any other failure inside the initializer, so the class still
					// initializes without its libraries.
					t.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each JNI symbol is built from the package, class and method name, with an underscore in the
	 * method name encoded as _1. For example, DtsAccessKey_getString binds to
	 * Java_com_ixtara_dts_JNIDtsApi_DtsAccessKey_1getString. Renaming a method, this class or its
	 * package breaks the binding until the native side matches. No method here is overloaded, so
	 * the short symbol form is enough. An added overload would need the signature-suffixed form.
	 */
	public static native String DtsAccessKey_getEcuBaseVariant(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getEcuVariant(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getFunctionalGroup(long id, Object name) throws MCDException;
	public static native int DtsAccessKey_getLocationType(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getMultipleEcuJob(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getProtocol(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getString(long id, Object name) throws MCDException;
	/**
	 * Every method takes (long id, Object name) as its first two arguments. A further object is
	 * passed the same way, as a long followed by an Object. Changing the type or order of
	 * parameters changes the JNI signature the native side expects.
	 */
	public static native long DtsAccessKeys_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native boolean DtsAudience_isAfterMarket(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isAfterSales(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isDevelopment(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isManufacturing(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isSupplier(long id, Object name) throws MCDException;
	/**
	 * This is the only method that takes no arguments and declares no MCDException, so a failure
	 * cannot reach the caller as a checked exception.
	 */
	public static native long DtsBaseSystem_createClient();
	public static native long DtsCanFilterEntries_createItem(long id, Object name) throws MCDException;
	public static native long DtsCanFilterEntries_getItemByIndex(long id, Object name, long index) throws MCDException;
	/**
	 * The item to remove is passed as a long and an Object, in the same order as the receiver
	 * pair.
	 */
	public static native void DtsCanFilterEntries_removeItem(long id, Object name, long itemId, Object item) throws MCDException;
	public static native boolean DtsCanFilterEntry_getExtended(long id, Object name) throws MCDException;
	public static native long DtsCanFilterEntry_getIdentifier(long id, Object name) throws MCDException;
	public static native void DtsCanFilterEntry_setExtended(long id, Object name, boolean extended) throws MCDException;
	public static native void DtsCanFilterEntry_setIdentifier(long id, Object name, long identifier) throws MCDException;
	public static native String DtsCanFilter_getDescription(long id, Object name) throws MCDException;
	public static native String DtsCanFilter_getFile(long id, Object name) throws MCDException;
	public static native long DtsCanFilter_getFilterEntries(long id, Object name, long handle) throws MCDException;
	public static native String DtsCanFilter_getShortName(long id, Object name) throws MCDException;
	public static native int DtsCanFilter_getType(long id, Object name) throws MCDException;
	public static native boolean DtsCanFilter_isChanged(long id, Object name) throws MCDException;
	public static native void DtsCanFilter_reloadFromFile(long id, Object name) throws MCDException;
	public static native void DtsCanFilter_save(long id, Object name) throws MCDException;
	public static native void DtsCanFilter_setDescription(long id, Object name, String description) throws MCDException;
	public static native void DtsCanFilter_setShortName(long id, Object name, String shortName) throws MCDException;
	public static native long DtsCanFilters_createItem(long id, Object name, String filename) throws MCDException;
	public static native long DtsCanFilters_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsCanFilters_getItemByName(long id, Object name, String filename) throws MCDException;
	public static native void DtsCanFilters_removeItem(long id, Object name, long objectId, Object obj) throws MCDException;
	public static native long DtsClassFactory_createAccessKey(long id, Object name, String keyString) throws MCDException;
	/**
	 * The arguments are passed to native code in this exact order, and their types make up the JNI
	 * signature.
	 */
	public static native long DtsClassFactory_createError(long id, Object name, int no, String name2, int no2, String str, int no3) throws MCDException;
	public static native long DtsClassFactory_createValue(long id, Object name, int valueType) throws MCDException;
	public static native long DtsCollection_getCount(long id, Object name) throws MCDException;
	public static native long DtsCollection_getObjectItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsConfigurationItem_getDbObject(long id, Object name) throws MCDException;
	public static native long DtsConfigurationItem_getError(long id, Object name) throws MCDException;
	public static native long DtsConfigurationItem_getItemValue(long id, Object name) throws MCDException;
	public static native boolean DtsConfigurationItem_hasError(long id, Object name) throws MCDException;
	public static native String DtsConfigurationRecord_getActiveFileName(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getConfigurationIdItem(long id, Object name) throws MCDException;
	/**
	 * The configuration record crosses the boundary as a Java byte array in both directions. The
	 * matching setter is setConfigurationRecord.
	 */
	public static native byte[] DtsConfigurationRecord_getConfigurationRecord(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getDataIdItem(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getDbObject(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getError(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getErrors(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getMatchingFileNames(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getOptionItems(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getReadDiagComPrimitives(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getSystemItems(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getWriteDiagComPrimitives(long id, Object name) throws MCDException;
	public static native boolean DtsConfigurationRecord_hasError(long id, Object name) throws MCDException;
	public static native void DtsConfigurationRecord_loadCodingData(long id, Object name, String filePath) throws MCDException;
	public static native void DtsConfigurationRecord_removeReadDiagComPrimitives(long id, Object name, long itemId, Object item) throws MCDException;
	public static native void DtsConfigurationRecord_removeWriteDiagComPrimitives(long id, Object name, long itemId, Object item) throws MCDException;
	public static native void DtsConfigurationRecord_setConfigurationRecord(long id, Object name, byte[] byteArray) throws MCDException;
	public static native void DtsConfigurationRecord_setConfigurationRecordByDbObject(long id, Object name, long dbObjectId, Object dbObject) throws MCDException;
	/**
	 * Two further objects are passed here, each as its own long and Object pair, after the
	 * receiver pair.
	 */
	public static native long DtsConfigurationRecords_addByConfigurationIDAndDbConfigurationData(long id, Object name, long configId, Object config, long dataId, Object data) throws MCDException;
	public static native long DtsConfigurationRecords_addByDbObject(long id, Object name, long dbObjectId, Object dbObject) throws MCDException;
	public static native long DtsConfigurationRecords_addByNameAndDbConfigurationData(long id, Object name, String recordName, long dataId, Object data) throws MCDException;
	public static native long DtsConfigurationRecords_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsConfigurationRecords_getItemByName(long id, Object name, String name2) throws MCDException;
	public static native void DtsConfigurationRecords_releaseEventHandler(long id, Object name, long record) throws MCDException;
	public static native void DtsConfigurationRecords_remove(long id, Object name, long record, Object obj) throws MCDException;
	public static native void DtsConfigurationRecords_removeAll(long id, Object name) throws MCDException;
	public static native void DtsConfigurationRecords_removeByIndex(long id, Object name, long index) throws MCDException;
	public static native void DtsConfigurationRecords_removeByName(long id, Object name, String objectName) throws MCDException;
	/**
	 * The handler is passed as a long and an Object, and the native side returns a long.
	 */
	public static native long DtsConfigurationRecords_setEventHandler(long id, Object name, long handlerId, Object handler) throws MCDException;
	public static native long DtsConstraint_getInterval(long id, Object name) throws MCDException;
	public static native long DtsConstraint_getScaleConstraints(long id, Object name) throws MCDException;
	public static native boolean DtsConstraint_isComputed(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_executeAsync(long id, Object name) throws MCDException;
	/**
	 * The count is an int, while collection indexes elsewhere in this class are long.
	 */
	public static native long DtsDataPrimitive_fetchResults(long id, Object name, int count) throws MCDException;
	public static native long DtsDataPrimitive_getNewAsciiStrings(long id, Object name) throws MCDException;
	public static native int DtsDataPrimitive_getRepetitionState(long id, Object name) throws MCDException;
	public static native int DtsDataPrimitive_getRepetitionTime(long id, Object name) throws MCDException;
	public static native int DtsDataPrimitive_getResultBufferSize(long id, Object name) throws MCDException;
	public static native long DtsDataPrimitive_getResultState(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_setRepetitionTime(long id, Object name, int interval) throws MCDException;
	public static native void DtsDataPrimitive_setResultBufferSize(long id, Object name, int size) throws MCDException;
	/**
	 * The repetition interval here and in setRepetitionTime is an int, and this call also takes a
	 * separate long handle.
	 */
	public static native void DtsDataPrimitive_startCyclicSend(long id, Object name, long handle, int interval) throws MCDException;
	public static native void DtsDataPrimitive_startRepetition(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_stopRepetition(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_updateRepetitionParameters(long id, Object name) throws MCDException;
	public static native void DtsDatatypeAsciiStrings_add(long id, Object name, String val) throws MCDException;
	public static native long DtsDatatypeAsciiStrings_getCount(long id, Object name) throws MCDException;
	public static native String DtsDatatypeAsciiStrings_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native void DtsDatatypeAsciiStrings_removeAll(long id, Object name) throws MCDException;
	public static native void DtsDatatypeAsciiStrings_removeItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDatatypeCollection_getCount(long id, Object name) throws MCDException;
	public static native void DtsDatatypeCollection_removeAll(long id, Object name) throws MCDException;
	public static native void DtsDatatypeCollection_removeByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbAccessLevel_getAccessDiagComPrimitive(long id, Object name) throws MCDException;
	public static native long DtsDbAccessLevel_getAccessLevelValue(long id, Object name) throws MCDException;
	public static native String DtsDbAccessLevel_getExternalAccessMethod(long id, Object name) throws MCDException;
	public static native boolean DtsDbAccessLevel_hasExternalAccessMethod(long id, Object name) throws MCDException;
	public static native long DtsDbAdditionalAudiences_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbAdditionalAudiences_getItemByName(long id, Object name, String setName) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getAudienceState(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbComponentConnectors(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbFunctionInParams(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbFunctionOutParams(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbMultipleEcuJobs(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getVersion(long id, Object name) throws MCDException;
	public static native String DtsDbCodeInformation_getCodeFile(long id, Object name) throws MCDException;
	public static native String DtsDbCodeInformation_getEntryPoint(long id, Object name) throws MCDException;
	public static native String DtsDbCodeInformation_getSyntax(long id, Object name) throws MCDException;
	public static native long DtsDbCodeInformations_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbCodeInformations_getItemByName(long id, Object name, String codeinfoName) throws MCDException;
	public static native String DtsDbCodingData_getFileName(long id, Object name) throws MCDException;
	public static native boolean DtsDbCodingData_isLateBound(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnector_getDbDiagObjectConnector(long id, Object name, long connectorId, Object connector) throws MCDException;
	public static native long DtsDbComponentConnector_getDbEcuBaseVariant(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnector_getDbEcuVariants(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnector_getDbLocationsForDiagObjectConnector(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnectors_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native String DtsDbCompuMethod_getCategoryName(long id, Object name) throws MCDException;
	public static native long DtsDbCompuMethod_getCompuInternalToPhys(long id, Object name) throws MCDException;
	public static native long DtsDbCompuMethod_getCompuPhysToInternal(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuMethod_isCompuInternalToPhysValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuMethod_isCompuPhysToInternalValid(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getCompuConstValue(long id, Object name) throws MCDException;
	/**
	 * Returns one numerator or denominator value as a double. The element counts come from
	 * getCompuDenominatorCount and getCompuNumeratorCount as long.
	 */
	public static native double DtsDbCompuScale_getCompuDenominatorAt(long id, Object name, long index) throws MCDException;
	public static native long DtsDbCompuScale_getCompuDenominatorCount(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getCompuDenominatorsAsString(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getCompuInverseValue(long id, Object name) throws MCDException;
	public static native double DtsDbCompuScale_getCompuNumeratorAt(long id, Object name, long index) throws MCDException;
	public static native long DtsDbCompuScale_getCompuNumeratorCount(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getCompuNumeratorsAsString(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getDescription(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getLowerLimit(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getShortLabel(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getUpperLimit(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isCompuConstValueValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isCompuInverseValueValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isDescriptionValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isLowerLimitValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isShortLabelValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isUpperLimitValid(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScales_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbComputation_getCompuDefaultValue(long id, Object name) throws MCDException;
	public static native long DtsDbComputation_getDbCompuScales(long id, Object name) throws MCDException;
	public static native boolean DtsDbComputation_isCompuDefaultValueValid(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbAdditionalAudiences(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbConfigurationRecords(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbEcuBaseVariants(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbEcuVariants(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbSDGs(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getVersion(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationDatas_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbConfigurationDatas_getItemByName(long id, Object name, String setName) throws MCDException;
	public static native long DtsDbConfigurationItem_getBitLength(long id, Object name) throws MCDException;
	public static native int DtsDbConfigurationItem_getBitPos(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationItem_getBytePos(long id, Object name) throws MCDException;
	public static native int DtsDbConfigurationItem_getDataType(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationItem_getDbSDGs(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationItem_getDbUnit(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationItem_getInternalConstraint(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationItem_getInterval(long id, Object name) throws MCDException;
	public static native String DtsDbConfigurationItem_getSemantic(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationItem_getTextTableElements(long id, Object name) throws MCDException;
	public static native boolean DtsDbConfigurationItem_isComplex(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getAudienceState(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getByteLength(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getConfigurationID(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbConfigurationIdItem(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbDataIdItem(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbDataRecords(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbDefaultDataRecord(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbDisabledAdditionalAudiences(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbEnabledAdditionalAudiences(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbOptionItems(long id, Object name) throws MCDException;
	/**
	 * The access key is passed as a long and an Object after the receiver pair.
	 * getDbWriteDiagComPrimitives uses the same shape.
	 */
	public static native long DtsDbConfigurationRecord_getDbReadDiagComPrimitives(long id, Object name, long accessKeyId, Object accessKey) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbSDGs(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbSystemItems(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbWriteDiagComPrimitives(long id, Object name, long accessKeyId, Object accessKey) throws MCDException;
	/**
	 * The configuration ID is passed as a long and an Object, unlike getItemByName, which takes a
	 * String.
	 */
	public static native long DtsDbConfigurationRecords_getItemByConfigurationID(long id, Object name, long configID, Object obj) throws MCDException;
	public static native long DtsDbConfigurationRecords_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbConfigurationRecords_getItemByName(long id, Object name, String configName) throws MCDException;
	public static native long DtsDbControlPrimitives_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbControlPrimitives_getItemByName(long id, Object name, String setName) throws MCDException;
	public static native long DtsDbControlPrimitives_getItemByType(long id, Object name, int controlType) throws MCDException;
	public static native int DtsDbDataObjectProp_getCodedType(long id, Object name) throws MCDException;
	public static native long DtsDbDataObjectProp_getCompuMethod(long id, Object name) throws MCDException;
	public static native int DtsDbDataObjectProp_getDiagCodedLengthType(long id, Object name) throws MCDException;
	public static native int DtsDbDataObjectProp_getPhysicalType(long id, Object name) throws MCDException;
	public static native boolean DtsDbDataObjectProp_isCompuMethodValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbDataObjectProp_isDiagCodedLengthTypeValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbDataObjectProp_isDiagCodedTypeValid(long id, Object name) throws MCDException;
}
