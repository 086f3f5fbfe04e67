/*
 * Loads the native diagnostic libraries through JNI and declares the static native methods that
 * call into them. A static initializer runs once, on the first call to any method here, and loads
 * the libraries in a fixed order. JApi comes first. The install directory then comes from the
 * MCD_HOME system property or from JApi_getDtsPath. JWrap's path is passed to JApi_preLoadLib, the
 * library is loaded with System.load, and the returned value goes to JApi_unLoadLib. The class has
 * no fields, so any state lives in native code. Most methods take a long and an Object for their
 * target, pass further objects as long-and-Object pairs, and return other native objects as plain
 * longs.
 */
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
		// The branch is chosen once, during class initialization. The JVM runs that the first time
		// any static method of this class is called. startsWith is case-sensitive, so any os.name
		// beginning with Windows, such as Windows 10 or Windows 11, takes this backslash-and-.dll
		// branch. Every other value, including one beginning with a lower-case windows, goes to
		// the else branch below.
		if ( System.getProperty("os.name").startsWith("Windows") ) {
			// One try covers the whole load chain, so the first step that fails skips all later
			// steps. For example, if JApi loads but JApi_preLoadLib throws, System.load for
			// JWrap.dll never runs and JApi_unLoadLib is never called. The class is still left
			// initialized, with only part of its native code linked.
			try {
				// System.getProperty reads a Java system property, set for example with
				// -DMCD_HOME=D:\mcd on the java command line. An environment variable with the
				// same name is not read here. A null result sends control to the library-path
				// lookup in the if block below.
				String dllPath = System.getProperty("MCD_HOME");
				// Without MCD_HOME the JVM resolves JApi by name. System.loadLibrary maps the name
				// to JApi.dll and searches java.library.path for it. JApi_getDtsPath can run only
				// after that load, because its native body must already be linked. Calling it
				// earlier would throw UnsatisfiedLinkError, which the catch below would only
				// print.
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
					// Only the presence of JWrap.dll is tested, and the result chooses the
					// directory for both libraries. Example: MCD_HOME is D:\mcd and there is no
					// D:\mcd\JWrap.dll, so dllPath becomes D:\mcd\bin. The JVM then loads
					// D:\mcd\bin\JApi.dll and later D:\mcd\bin\JWrap.dll. JApi and JWrap therefore
					// have to sit in the same directory. System.load needs such a full path, not a
					// bare library name.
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
				// This handler only prints to System.err, so class initialization still completes
				// and no ExceptionInInitializerError reaches the caller. The failure shows up
				// later, as an UnsatisfiedLinkError from the first native method whose symbol was
				// never linked. Loading the same library file from a second class loader also
				// lands here, because the JVM binds a native library to one class loader at a
				// time. This catch must stay ahead of the Throwable catch, or the compiler rejects
				// it as unreachable.
				uale.printStackTrace();
			} catch( Throwable t) {
				// Catches everything the previous handler does not, for example a
				// SecurityException from System.load or any other throwable coming out of the
				// native helper calls. Nothing is rethrown, so the JVM marks the class as
				// initialized and never runs this block again in the same class loader. Retrying
				// the load therefore needs a new class loader or a new JVM.
				t.printStackTrace();
			}
		}
		else
		{
			// Reached on every non-Windows system. When java.vm.name begins with Dalvik, this
			// block loads nothing and only prints a line. On such a runtime other code must load
			// the libraries before the first native call here, or that call throws
			// UnsatisfiedLinkError.
			if ( System.getProperty("java.vm.name").startsWith("Dalvik") ) {
				System.out.println("Android system detected!");
			}
			else
			{
				// Every other non-Windows JVM follows the same four steps as the Windows branch.
				// It uses forward slashes and lib-prefixed .so file names in place of the .dll
				// names.
				try 
				{
					// dllPath is declared again because each branch has its own local variable. An
					// unset property leads to the java.library.path lookup below, just as on
					// Windows.
					String dllPath = System.getProperty("MCD_HOME");	
					// System.loadLibrary turns JApi into the platform file name that
					// System.mapLibraryName gives, libJApi.so on Linux, and searches
					// java.library.path for it. JApi_getDtsPath is then answered by that library.
					// Its result must be the directory in which libJWrap.so is looked for, because
					// /libJWrap.so is appended to it as is.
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
						// Example: with MCD_HOME set to /opt/mcd and no /opt/mcd/libJWrap.so, the
						// path becomes /opt/mcd/bin. The JVM loads /opt/mcd/bin/libJApi.so. Then
						// /opt/mcd/bin/libJWrap.so is passed to JApi_preLoadLib, loaded with
						// System.load, and its handle is released. If the file does exist, both
						// libraries come straight from /opt/mcd.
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
					// As in the Windows branch, printing is the only handling. The stack trace
					// goes to System.err and the class finishes initializing without the
					// libraries.
					uale.printStackTrace();
				}
				catch( Throwable t )
				{
					// Any other throwable is swallowed the same way. No flag records the failure,
					// so code calling in later cannot ask this class whether loading worked; it
					// finds out only from an UnsatisfiedLinkError.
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
	/**
	 * There is no Java code behind any of these methods. Each call goes straight into native code,
	 * nothing is cached on the Java side, and reading the same getter twice means two JNI
	 * crossings.
	 */
	public static native String DtsAccessKey_getEcuVariant(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getFunctionalGroup(long id, Object name) throws MCDException;
	/**
	 * Unlike the String getters around it, getLocationType returns an int. What each value means
	 * is fixed in native code; no constants for it are declared in this class.
	 */
	public static native int DtsAccessKey_getLocationType(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getMultipleEcuJob(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getProtocol(long id, Object name) throws MCDException;
	public static native String DtsAccessKey_getString(long id, Object name) throws MCDException;
	/**
	 * Returns a long, not a Java object. Nothing in this class wraps native results, so the caller
	 * must build its own wrapper around the value. The index is a Java long, so an index far
	 * beyond any real collection size still compiles and reaches native code unchecked.
	 */
	public static native long DtsAccessKeys_getItemByIndex(long id, Object name, long index) throws MCDException;
	/**
	 * The five DtsAudience queries each return one boolean from a separate native call. Reading
	 * all five flags of one audience takes five JNI crossings against the same target.
	 */
	public static native boolean DtsAudience_isAfterMarket(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isAfterSales(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isDevelopment(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isManufacturing(long id, Object name) throws MCDException;
	public static native boolean DtsAudience_isSupplier(long id, Object name) throws MCDException;
	/**
	 * Takes no target and declares no checked exception, so Java callers need no try block for
	 * MCDException. The long result is the only output, and nothing in this class pairs it with a
	 * release call.
	 */
	public static native long DtsBaseSystem_createClient();
	/**
	 * createItem takes nothing beyond the target pair and returns the new filter entry as a long.
	 * Entries are then reached by long index through getItemByIndex and removed through
	 * removeItem.
	 */
	public static native long DtsCanFilterEntries_createItem(long id, Object name) throws MCDException;
	public static native long DtsCanFilterEntries_getItemByIndex(long id, Object name, long index) throws MCDException;
	/**
	 * The entry to remove travels as a long and an Object, the same pair shape as the target
	 * itself. Removals by item in this class use this pair form. Removals by index or by name take
	 * a long or a String instead.
	 */
	public static native void DtsCanFilterEntries_removeItem(long id, Object name, long itemId, Object item) throws MCDException;
	public static native boolean DtsCanFilterEntry_getExtended(long id, Object name) throws MCDException;
	/**
	 * The identifier and the extended flag are read and written by separate calls. Java does not
	 * check that an identifier fits the width the flag suggests; any such check happens, if at
	 * all, in native code.
	 */
	public static native long DtsCanFilterEntry_getIdentifier(long id, Object name) throws MCDException;
	public static native void DtsCanFilterEntry_setExtended(long id, Object name, boolean extended) throws MCDException;
	public static native void DtsCanFilterEntry_setIdentifier(long id, Object name, long identifier) throws MCDException;
	public static native String DtsCanFilter_getDescription(long id, Object name) throws MCDException;
	public static native String DtsCanFilter_getFile(long id, Object name) throws MCDException;
	/**
	 * Unlike the other DtsCanFilter getters, this one takes an extra long after the target pair,
	 * with no Object beside it. What that long must hold is decided in native code; the compiler
	 * accepts any long value.
	 */
	public static native long DtsCanFilter_getFilterEntries(long id, Object name, long handle) throws MCDException;
	public static native String DtsCanFilter_getShortName(long id, Object name) throws MCDException;
	public static native int DtsCanFilter_getType(long id, Object name) throws MCDException;
	/**
	 * isChanged, reloadFromFile and save act on the same filter. Java keeps no dirty flag of its
	 * own, so isChanged always asks native code, and a reload or save shows up there only.
	 */
	public static native boolean DtsCanFilter_isChanged(long id, Object name) throws MCDException;
	public static native void DtsCanFilter_reloadFromFile(long id, Object name) throws MCDException;
	public static native void DtsCanFilter_save(long id, Object name) throws MCDException;
	public static native void DtsCanFilter_setDescription(long id, Object name, String description) throws MCDException;
	public static native void DtsCanFilter_setShortName(long id, Object name, String shortName) throws MCDException;
	/**
	 * Filters are created and looked up by a file name String, and getItemByIndex takes a long
	 * position. All three return the filter as a long, so the same wrapper code serves each
	 * lookup.
	 */
	public static native long DtsCanFilters_createItem(long id, Object name, String filename) throws MCDException;
	public static native long DtsCanFilters_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsCanFilters_getItemByName(long id, Object name, String filename) throws MCDException;
	public static native void DtsCanFilters_removeItem(long id, Object name, long objectId, Object obj) throws MCDException;
	public static native long DtsClassFactory_createAccessKey(long id, Object name, String keyString) throws MCDException;
	/**
	 * The argument order int, String, int, String, int matches DtsJobApi_createError, whose
	 * parameters are named errorCode, codeDescription, vendorCode, vendorCodeDescription and
	 * severity. The names here carry no such meaning, so the caller must keep that order itself.
	 * Swapping two ints or two Strings still compiles.
	 */
	public static native long DtsClassFactory_createError(long id, Object name, int no, String name2, int no2, String str, int no3) throws MCDException;
	/**
	 * The int valueType is passed to native code unchecked and picks what kind of value is created
	 * there. The result comes back as a long. DtsJobApi_createValue and DtsProject_createValue
	 * take the same single int.
	 */
	public static native long DtsClassFactory_createValue(long id, Object name, int valueType) throws MCDException;
	/**
	 * Both the count and the index are Java longs, matching getObjectItemByIndex below. A loop
	 * over a collection can therefore use a long counter without casts.
	 */
	public static native long DtsCollection_getCount(long id, Object name) throws MCDException;
	public static native long DtsCollection_getObjectItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsConfigurationItem_getDbObject(long id, Object name) throws MCDException;
	public static native long DtsConfigurationItem_getError(long id, Object name) throws MCDException;
	public static native long DtsConfigurationItem_getItemValue(long id, Object name) throws MCDException;
	/**
	 * hasError and getError come as a pair on this type and on DtsConfigurationRecord. hasError
	 * answers with a boolean and getError returns the error as a long. They are two separate
	 * native calls, and Java does not link them.
	 */
	public static native boolean DtsConfigurationItem_hasError(long id, Object name) throws MCDException;
	public static native String DtsConfigurationRecord_getActiveFileName(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getConfigurationIdItem(long id, Object name) throws MCDException;
	/**
	 * Binary data crosses as a Java byte[]. Java bytes are signed, so any byte above 127 reads as
	 * negative; mask it with 0xFF to get 0 to 255. For example, (byte) 0xC8 & 0xFF gives 200.
	 * setConfigurationRecord below takes the same array form.
	 */
	public static native byte[] DtsConfigurationRecord_getConfigurationRecord(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getDataIdItem(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getDbObject(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getError(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getErrors(long id, Object name) throws MCDException;
	/**
	 * Several getters here, such as getMatchingFileNames, return a long for what the name calls a
	 * list. The caller reads the entries through a further wrapper rather than getting a Java
	 * collection.
	 */
	public static native long DtsConfigurationRecord_getMatchingFileNames(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getOptionItems(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getReadDiagComPrimitives(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getSystemItems(long id, Object name) throws MCDException;
	public static native long DtsConfigurationRecord_getWriteDiagComPrimitives(long id, Object name) throws MCDException;
	public static native boolean DtsConfigurationRecord_hasError(long id, Object name) throws MCDException;
	/**
	 * The file path is handed to native code unchanged. Java does not check that the file exists
	 * or can be read, so a bad path surfaces only as an MCDException from native code.
	 */
	public static native void DtsConfigurationRecord_loadCodingData(long id, Object name, String filePath) throws MCDException;
	public static native void DtsConfigurationRecord_removeReadDiagComPrimitives(long id, Object name, long itemId, Object item) throws MCDException;
	public static native void DtsConfigurationRecord_removeWriteDiagComPrimitives(long id, Object name, long itemId, Object item) throws MCDException;
	/**
	 * The record can be set from raw bytes here or from a database object passed as a
	 * long-and-Object pair on the next line. Both return void, so a rejected input shows only as
	 * an MCDException.
	 */
	public static native void DtsConfigurationRecord_setConfigurationRecord(long id, Object name, byte[] byteArray) throws MCDException;
	public static native void DtsConfigurationRecord_setConfigurationRecordByDbObject(long id, Object name, long dbObjectId, Object dbObject) throws MCDException;
	/**
	 * Takes three long-and-Object pairs: the target, then the pair named configId and config, then
	 * the pair named dataId and data. Swapping configId and dataId still compiles because both are
	 * long, so argument order is checked only at run time, if at all.
	 */
	public static native long DtsConfigurationRecords_addByConfigurationIDAndDbConfigurationData(long id, Object name, long configId, Object config, long dataId, Object data) throws MCDException;
	public static native long DtsConfigurationRecords_addByDbObject(long id, Object name, long dbObjectId, Object dbObject) throws MCDException;
	public static native long DtsConfigurationRecords_addByNameAndDbConfigurationData(long id, Object name, String recordName, long dataId, Object data) throws MCDException;
	public static native long DtsConfigurationRecords_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsConfigurationRecords_getItemByName(long id, Object name, String name2) throws MCDException;
	/**
	 * releaseEventHandler takes the handler as a bare long. setEventHandler at the end of this
	 * group takes a long and an Object and returns a long. The Java side does not connect those
	 * two values.
	 */
	public static native void DtsConfigurationRecords_releaseEventHandler(long id, Object name, long record) throws MCDException;
	public static native void DtsConfigurationRecords_remove(long id, Object name, long record, Object obj) throws MCDException;
	/**
	 * Records can be removed one at a time by item pair, by long index or by name String, or all
	 * at once. Each form is its own native entry point with its own JNI symbol.
	 */
	public static native void DtsConfigurationRecords_removeAll(long id, Object name) throws MCDException;
	public static native void DtsConfigurationRecords_removeByIndex(long id, Object name, long index) throws MCDException;
	public static native void DtsConfigurationRecords_removeByName(long id, Object name, String objectName) throws MCDException;
	public static native long DtsConfigurationRecords_setEventHandler(long id, Object name, long handlerId, Object handler) throws MCDException;
	/**
	 * The constraint getters return the interval and the scale constraints as longs, and
	 * isComputed as a boolean. DtsScaleConstraint further down has its own isComputed.
	 */
	public static native long DtsConstraint_getInterval(long id, Object name) throws MCDException;
	public static native long DtsConstraint_getScaleConstraints(long id, Object name) throws MCDException;
	public static native boolean DtsConstraint_isComputed(long id, Object name) throws MCDException;
	/**
	 * executeAsync returns void. Any outcome must be read through later calls on the same target;
	 * fetchResults and getResultState are the entry points on this type that return something.
	 */
	public static native void DtsDataPrimitive_executeAsync(long id, Object name) throws MCDException;
	/**
	 * fetchResults takes its count as an int, and getResultBufferSize and setResultBufferSize also
	 * use int. All of them are signed, so a negative count or size compiles and reaches native
	 * code unchecked.
	 */
	public static native long DtsDataPrimitive_fetchResults(long id, Object name, int count) throws MCDException;
	public static native long DtsDataPrimitive_getNewAsciiStrings(long id, Object name) throws MCDException;
	public static native int DtsDataPrimitive_getRepetitionState(long id, Object name) throws MCDException;
	/**
	 * The repetition time is an int here, while DtsDbDataPrimitive_getRepetitionTime further down
	 * returns a long. Code that copies one into the other needs a cast, and a long above
	 * Integer.MAX_VALUE (2147483647) would wrap to a negative int.
	 */
	public static native int DtsDataPrimitive_getRepetitionTime(long id, Object name) throws MCDException;
	public static native int DtsDataPrimitive_getResultBufferSize(long id, Object name) throws MCDException;
	public static native long DtsDataPrimitive_getResultState(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_setRepetitionTime(long id, Object name, int interval) throws MCDException;
	public static native void DtsDataPrimitive_setResultBufferSize(long id, Object name, int size) throws MCDException;
	/**
	 * startCyclicSend takes an extra long after the target pair and then an int interval.
	 * startRepetition takes only the target. Nothing on the Java side stops both from being called
	 * on one primitive.
	 */
	public static native void DtsDataPrimitive_startCyclicSend(long id, Object name, long handle, int interval) throws MCDException;
	public static native void DtsDataPrimitive_startRepetition(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_stopRepetition(long id, Object name) throws MCDException;
	public static native void DtsDataPrimitive_updateRepetitionParameters(long id, Object name) throws MCDException;
	/**
	 * Unlike most getItemByIndex methods here, which return a long, this one returns the String
	 * itself. Reading an entry needs no wrapper.
	 */
	public static native void DtsDatatypeAsciiStrings_add(long id, Object name, String val) throws MCDException;
	public static native long DtsDatatypeAsciiStrings_getCount(long id, Object name) throws MCDException;
	public static native String DtsDatatypeAsciiStrings_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native void DtsDatatypeAsciiStrings_removeAll(long id, Object name) throws MCDException;
	public static native void DtsDatatypeAsciiStrings_removeItemByIndex(long id, Object name, long index) throws MCDException;
	/**
	 * These calls take only the target and no element type. One set of entry points therefore
	 * serves whatever collection the target names.
	 */
	public static native long DtsDatatypeCollection_getCount(long id, Object name) throws MCDException;
	public static native void DtsDatatypeCollection_removeAll(long id, Object name) throws MCDException;
	public static native void DtsDatatypeCollection_removeByIndex(long id, Object name, long index) throws MCDException;
	/**
	 * getAccessDiagComPrimitive and getAccessLevelValue return longs. getExternalAccessMethod
	 * returns a String, and hasExternalAccessMethod is its boolean companion.
	 */
	public static native long DtsDbAccessLevel_getAccessDiagComPrimitive(long id, Object name) throws MCDException;
	public static native long DtsDbAccessLevel_getAccessLevelValue(long id, Object name) throws MCDException;
	public static native String DtsDbAccessLevel_getExternalAccessMethod(long id, Object name) throws MCDException;
	public static native boolean DtsDbAccessLevel_hasExternalAccessMethod(long id, Object name) throws MCDException;
	public static native long DtsDbAdditionalAudiences_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbAdditionalAudiences_getItemByName(long id, Object name, String setName) throws MCDException;
	/**
	 * getAudienceState returns a long here, as do the audience getters on the other Db types
	 * below. The state is an object to be wrapped, not a flag or an int code.
	 */
	public static native long DtsDbBaseFunctionNode_getAudienceState(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbComponentConnectors(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbFunctionInParams(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbFunctionOutParams(long id, Object name) throws MCDException;
	public static native long DtsDbBaseFunctionNode_getDbMultipleEcuJobs(long id, Object name) throws MCDException;
	/**
	 * getVersion returns a long here, as on DtsDbJob, DtsDbLocation and DtsDbProject.
	 * DtsDbODXFile_getFileVersion and DtsFileLocation_getVersion return Strings instead.
	 */
	public static native long DtsDbBaseFunctionNode_getVersion(long id, Object name) throws MCDException;
	/**
	 * Code information is read as three Strings: the code file, the entry point and the syntax.
	 * Each is its own native call.
	 */
	public static native String DtsDbCodeInformation_getCodeFile(long id, Object name) throws MCDException;
	public static native String DtsDbCodeInformation_getEntryPoint(long id, Object name) throws MCDException;
	public static native String DtsDbCodeInformation_getSyntax(long id, Object name) throws MCDException;
	public static native long DtsDbCodeInformations_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbCodeInformations_getItemByName(long id, Object name, String codeinfoName) throws MCDException;
	public static native String DtsDbCodingData_getFileName(long id, Object name) throws MCDException;
	public static native boolean DtsDbCodingData_isLateBound(long id, Object name) throws MCDException;
	/**
	 * This getter needs a second object, passed as a long and an Object after the target pair. The
	 * other DtsDbComponentConnector getters take only the target.
	 */
	public static native long DtsDbComponentConnector_getDbDiagObjectConnector(long id, Object name, long connectorId, Object connector) throws MCDException;
	public static native long DtsDbComponentConnector_getDbEcuBaseVariant(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnector_getDbEcuVariants(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnector_getDbLocationsForDiagObjectConnector(long id, Object name) throws MCDException;
	public static native long DtsDbComponentConnectors_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native String DtsDbCompuMethod_getCategoryName(long id, Object name) throws MCDException;
	/**
	 * Each conversion direction has a getter returning a long and an is...Valid check returning a
	 * boolean. The check is a separate native call, and Java does not tie it to the getter.
	 */
	public static native long DtsDbCompuMethod_getCompuInternalToPhys(long id, Object name) throws MCDException;
	public static native long DtsDbCompuMethod_getCompuPhysToInternal(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuMethod_isCompuInternalToPhysValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuMethod_isCompuPhysToInternalValid(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getCompuConstValue(long id, Object name) throws MCDException;
	/**
	 * Coefficients can be read one at a time as doubles through the Count and At calls, or all at
	 * once as a String through the AsString calls. At takes a long index whose valid range is
	 * decided by native code.
	 */
	public static native double DtsDbCompuScale_getCompuDenominatorAt(long id, Object name, long index) throws MCDException;
	public static native long DtsDbCompuScale_getCompuDenominatorCount(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getCompuDenominatorsAsString(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getCompuInverseValue(long id, Object name) throws MCDException;
	public static native double DtsDbCompuScale_getCompuNumeratorAt(long id, Object name, long index) throws MCDException;
	public static native long DtsDbCompuScale_getCompuNumeratorCount(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getCompuNumeratorsAsString(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getDescription(long id, Object name) throws MCDException;
	/**
	 * The limits come back as longs, with matching isLowerLimitValid and isUpperLimitValid
	 * booleans further down. getDescription and getShortLabel have their own is...Valid checks
	 * too.
	 */
	public static native long DtsDbCompuScale_getLowerLimit(long id, Object name) throws MCDException;
	public static native String DtsDbCompuScale_getShortLabel(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScale_getUpperLimit(long id, Object name) throws MCDException;
	/**
	 * Six is...Valid booleans here mirror six getters above by name. Each is its own native call,
	 * so checking all of them costs six JNI crossings.
	 */
	public static native boolean DtsDbCompuScale_isCompuConstValueValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isCompuInverseValueValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isDescriptionValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isLowerLimitValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isShortLabelValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbCompuScale_isUpperLimitValid(long id, Object name) throws MCDException;
	public static native long DtsDbCompuScales_getItemByIndex(long id, Object name, long index) throws MCDException;
	/**
	 * getCompuDefaultValue and isCompuDefaultValueValid repeat the value-plus-validity pattern of
	 * DtsDbCompuScale, with the value as a long.
	 */
	public static native long DtsDbComputation_getCompuDefaultValue(long id, Object name) throws MCDException;
	public static native long DtsDbComputation_getDbCompuScales(long id, Object name) throws MCDException;
	public static native boolean DtsDbComputation_isCompuDefaultValueValid(long id, Object name) throws MCDException;
	/**
	 * Each collection getter here returns a long. The matching plural types further down offer
	 * getItemByIndex, and most also offer getItemByName.
	 */
	public static native long DtsDbConfigurationData_getDbAdditionalAudiences(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbConfigurationRecords(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbEcuBaseVariants(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbEcuVariants(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getDbSDGs(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationData_getVersion(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationDatas_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbConfigurationDatas_getItemByName(long id, Object name, String setName) throws MCDException;
	/**
	 * Position fields use mixed types. getBitLength and getBytePos return long, getBitPos returns
	 * int, and DtsDbParameter_getBitPos further down returns short. A caller that stores them
	 * together should widen all of them to long.
	 */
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
	/**
	 * The DtsDbConfigurationRecord getters return longs throughout, whether the name suggests a
	 * number, such as getByteLength, or an object, such as getDbDataRecords. Only the name tells
	 * the caller which one to expect.
	 */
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
	 * Read and write primitives are fetched with an access key passed as a long-and-Object pair
	 * after the target. The same shape appears on getDbWriteDiagComPrimitives.
	 */
	public static native long DtsDbConfigurationRecord_getDbReadDiagComPrimitives(long id, Object name, long accessKeyId, Object accessKey) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbSDGs(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbSystemItems(long id, Object name) throws MCDException;
	public static native long DtsDbConfigurationRecord_getDbWriteDiagComPrimitives(long id, Object name, long accessKeyId, Object accessKey) throws MCDException;
	/**
	 * The lookup key is an object given as a long and an Object, not a plain number.
	 * getItemByIndex beside it takes a bare long.
	 */
	public static native long DtsDbConfigurationRecords_getItemByConfigurationID(long id, Object name, long configID, Object obj) throws MCDException;
	public static native long DtsDbConfigurationRecords_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbConfigurationRecords_getItemByName(long id, Object name, String configName) throws MCDException;
	public static native long DtsDbControlPrimitives_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbControlPrimitives_getItemByName(long id, Object name, String setName) throws MCDException;
	/**
	 * A control primitive can be fetched by long index, by name or by an int type code. The int is
	 * passed to native code unchanged.
	 */
	public static native long DtsDbControlPrimitives_getItemByType(long id, Object name, int controlType) throws MCDException;
	/**
	 * getCodedType, getDiagCodedLengthType and getPhysicalType return int codes, and each has an
	 * is...Valid boolean. isHighlowByteOrder is the only boolean in this group that is not such a
	 * check.
	 */
	public static native int DtsDbDataObjectProp_getCodedType(long id, Object name) throws MCDException;
	public static native long DtsDbDataObjectProp_getCompuMethod(long id, Object name) throws MCDException;
	public static native int DtsDbDataObjectProp_getDiagCodedLengthType(long id, Object name) throws MCDException;
	public static native int DtsDbDataObjectProp_getPhysicalType(long id, Object name) throws MCDException;
	public static native boolean DtsDbDataObjectProp_isCompuMethodValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbDataObjectProp_isDiagCodedLengthTypeValid(long id, Object name) throws MCDException;
	public static native boolean DtsDbDataObjectProp_isDiagCodedTypeValid(long id, Object name) throws MCDException;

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
  
  /**
   * The parameter names change to handle and object from here on. Parameter names never enter the
   * JNI symbol, so renaming them leaves the binding untouched.
   */
  public static native boolean DtsDbDataObjectProp_isPhysicalTypeValid(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getAccessLevel(long handle, Object object)
    throws MCDException;
  
  /**
   * The DtsDbDataPrimitive audience getters come as a state plus enabled and disabled additional
   * audiences. DtsDbDataRecord, DtsDbFlashDataBlock, DtsDbItemValue and DtsDbTableParameter
   * declare the same trio.
   */
  public static native long DtsDbDataPrimitive_getAudienceState(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  /**
   * Related primitives are chosen by a relationType String. An unknown string still compiles, so
   * whether it is valid is judged only in native code.
   */
  public static native long DtsDbDataPrimitive_getRelatedDataPrimitives(long handle, Object object, String relationType)
    throws MCDException;
  
  /**
   * getRepetitionMode returns an int code and getRepetitionTime a long.
   * DtsDataPrimitive_getRepetitionTime above returns an int for a value with the same name.
   */
  public static native int DtsDbDataPrimitive_getRepetitionMode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDataPrimitive_getRepetitionTime(long handle, Object object)
    throws MCDException;
  
  /**
   * Data primitives are looked up by long index or by String name. Both return a long, so both
   * feed the same wrapper code.
   */
  public static native long DtsDbDataPrimitives_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDataPrimitives_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  public static native long DtsDbDataRecord_getAudienceState(long handle, Object object)
    throws MCDException;
  
  /**
   * getBinaryData returns the record as a Java byte[], with signed bytes. getDataFormat returns an
   * int code, and getUserDefinedFormat further down returns a String.
   */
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
  
  /**
   * getKey and getRule return Strings. DtsDbDataRecords_getItemByKey takes a String key of the
   * same type.
   */
  public static native String DtsDbDataRecord_getKey(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDataRecord_getRule(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDataRecord_getUserDefinedFormat(long handle, Object object)
    throws MCDException;
  
  /**
   * Records can be found four ways: by a data ID pair, by long index, by String key and by name.
   * Only the data ID lookup needs a second long-and-Object pair.
   */
  public static native long DtsDbDataRecords_getItemByDataID(long handle, Object object, long dataIdHandle, Object dataId)
    throws MCDException;
  
  public static native long DtsDbDataRecords_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDataRecords_getItemByKey(long handle, Object object, String key)
    throws MCDException;
  
  public static native long DtsDbDataRecords_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * The DtsDbDiagComPrimitive getters return type and transmission mode as int codes, and most
   * other facts as longs or Strings.
   */
  public static native int DtsDbDiagComPrimitive_getComPrimitiveType(long handle, Object object)
    throws MCDException;
  
  /**
   * getDID returns a long, and hasDID further down is its boolean partner. getID is a different
   * getter that also returns a long; the compiler cannot tell the two apart at a call site.
   */
  public static native long DtsDbDiagComPrimitive_getDID(long handle, Object object)
    throws MCDException;
  
  /**
   * State transitions and precondition states each have two lookups, one by a database-object pair
   * and one by a semantic String.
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
   * getDbResponsesByType narrows the responses by an int type. getDbResponses returns all of them
   * as one long.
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
  
  /**
   * hasDID is the presence check for getDID above. Both take only the target, and calling one does
   * not change what the other returns on the Java side.
   */
  public static native boolean DtsDbDiagComPrimitive_hasDID(long handle, Object object)
    throws MCDException;
  
  /**
   * isApiExecutable, isNoOperation and supportsPDUInformation are three independent boolean
   * queries, each its own native call.
   */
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
  
  /**
   * getItemByType takes an int type and returns one primitive as a long, beside the index and name
   * lookups.
   */
  public static native long DtsDbDiagComPrimitives_getItemByType(long handle, Object object, int type)
    throws MCDException;
  
  /**
   * A DtsDbDiagObjectConnector exposes four connector lists: trouble codes, env data, function
   * diag com and table rows. Each is returned as a long.
   */
  public static native long DtsDbDiagObjectConnector_getDbDiagTroubleCodeConnectors(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbEnvDataConnectors(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbFunctionDiagComConnectors(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagObjectConnector_getDbTableRowConnectors(long handle, Object object)
    throws MCDException;
  
  /**
   * getRuntimeMode returns an int code straight from native code. No Java mapping or constants for
   * it exist in this class.
   */
  public static native int DtsDbDiagService_getRuntimeMode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagServices_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagServices_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * A trouble-code connector leads to one trouble code and one fault memory, each returned as a
   * long.
   */
  public static native long DtsDbDiagTroubleCodeConnector_getDbDiagTroubleCode(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnector_getDbFaultMemory(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnectors_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCodeConnectors_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * getDTCText and getUnicodeDTCText both return a Java String, which the JVM holds as UTF-16
   * either way. Any difference between the two is made in native code before the text crosses JNI.
   */
  public static native String DtsDbDiagTroubleCode_getDTCText(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDiagTroubleCode_getDbSDGs(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagTroubleCode_getDiagTroubleCodeTextID(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbDiagTroubleCode_getDisplayTroubleCode(long handle, Object object)
    throws MCDException;
  
  /**
   * getLevel and getTroubleCode return longs. DtsDbFaultMemory_getDbDiagTroubleCodeByTroubleCode
   * and the DtsDbEnvDataDesc lookups further down take a trouble code as a plain long.
   */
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
  
  /**
   * getValueType returns an int code, getDbRelationTypes a long and isReadBeforeWrite a boolean.
   */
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
  
  /**
   * Three DynId primitive types declare getDefinitionModes with the same shape. Each is a separate
   * native symbol and must exist in the library on its own.
   */
  public static native long DtsDbDynIdClearComPrimitive_getDefinitionModes(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDynIdDefineComPrimitive_getDefinitionModes(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbDynIdReadComPrimitive_getDefinitionModes(long handle, Object object)
    throws MCDException;
  
  /**
   * A base variant leads to its patterns and to its variants. DtsDbEcuVariant_getDbEcuBaseVariant
   * further down goes the other way.
   */
  public static native long DtsDbEcuBaseVariant_getDbBaseVariantPatterns(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariant_getDbEcuVariants(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariants_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEcuBaseVariants_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * The DtsDbEcuMem getters return five separate lists as longs: base variants, additional
   * audiences, SDGs, flash sessions and variants.
   */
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
  
  /**
   * A state chart returns its transitions, states, start state and two primitive lists as longs,
   * and its semantic as a String. The collection getter getItemBySemanticAttribute below takes a
   * String of the same kind.
   */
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
  
  /**
   * State charts can be chosen by a semantic String. getSemantics on the next line returns the
   * available semantics as a long, not as a Java array.
   */
  public static native long DtsDbEcuStateCharts_getItemBySemanticAttribute(long handle, Object object, String semantic)
    throws MCDException;
  
  public static native long DtsDbEcuStateCharts_getSemantics(long handle, Object object)
    throws MCDException;
  
  /**
   * A transition action yields a primitive, a request parameter and a value, each as a long.
   * DtsDbPreconditionDefinition further down has the same trio.
   */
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
  
  /**
   * getDbExternalAccessMethod and hasDbExternalAccessMethod form a value-and-presence pair, as on
   * DtsDbAccessLevel. There the value is a String; here it is a long.
   */
  public static native long DtsDbEcuStateTransition_getDbExternalAccessMethod(long handle, Object object)
    throws MCDException;
  
  /**
   * A transition links a source state and a target state, both returned as longs.
   * DtsDbEcuState_getDbEcuStateTransitions further down lists transitions from the state's side.
   */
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
  
  /**
   * DtsDbEcu exposes only its locations here, as a long.
   */
  public static native long DtsDbEcu_getDbLocations(long handle, Object object)
    throws MCDException;
  
  /**
   * An env-data connector leads to one env data and its description, each as a long.
   */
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
   * The two DtsDbEnvDataDesc lookups by trouble code take the code as a plain long with no Object
   * beside it, unlike lookups that take an object pair. DtsDbLocation_getDbEnvDataByTroubleCode
   * follows the same plain-long form.
   */
  public static native long DtsDbEnvDataDesc_getCompleteDbEnvDatasByDiagTroubleCode(long handle, Object object, long troubleCode)
    throws MCDException;
  
  public static native long DtsDbEnvDataDesc_getSpecificDbEnvDatasForDiagTroubleCode(long handle, Object object, long troubleCode)
    throws MCDException;
  
  public static native long DtsDbEnvDataDescs_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbEnvDataDescs_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * getMethod returns the external access method as a String.
   */
  public static native String DtsDbExternalAccessMethod_getMethod(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFaultMemories_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFaultMemories_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * A fault memory offers two lookups: a single trouble code by a plain long, or a list chosen by
   * two int options whose meaning is set in native code.
   */
  public static native long DtsDbFaultMemory_getDbDiagTroubleCodeByTroubleCode(long handle, Object object, long troubleCode)
    throws MCDException;
  
  public static native long DtsDbFaultMemory_getDbDiagTroubleCodes(long handle, Object object, int firstOption, int secondOption)
    throws MCDException;
  
  /**
   * Checksum facts come in two forms. The long getters return a signed Java long, whose maximum is
   * 9223372036854775807. The ...64 getters return a String instead. The String's format is set by
   * native code, and a caller that needs a number must parse it.
   */
  public static native String DtsDbFlashChecksum_getChecksumAlgorithm(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getChecksumResult(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getCompressedSize(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashChecksum_getCompressedSize64(long handle, Object object)
    throws MCDException;
  
  /**
   * getFillByte returns an array, not a single byte. Its length is set by native code, so the
   * caller reads element 0 or the whole array as needed.
   */
  public static native byte[] DtsDbFlashChecksum_getFillByte(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashChecksum_getSourceEndAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashChecksum_getSourceEndAddress64(long handle, Object object)
    throws MCDException;
  
  /**
   * The long form holds any address up to Long.MAX_VALUE. For example, 0x80000000 comes back as
   * 2147483648, which would not fit a Java int. Only values beyond the long range need the ...64
   * String form.
   */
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
  
  /**
   * getAddressOffset returns a long and getDataBlockType a String. The DtsDbFlashDataBlock list
   * getters that follow return longs.
   */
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
  
  /**
   * getDbSecurities and getDbSecuritiesAsSecurities are distinct native symbols with the same
   * signature. Which object each returns is decided only in native code.
   */
  public static native long DtsDbFlashDataBlock_getDbSecurities(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlock_getDbSecuritiesAsSecurities(long handle, Object object)
    throws MCDException;
  
  /**
   * loadSegments takes a file name String and returns nothing. Success is shown only by the
   * absence of an MCDException.
   */
  public static native void DtsDbFlashDataBlock_loadSegments(long handle, Object object, String fileName)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlocks_getItemByIndex(long handle, Object object, long index)
    throws MCDException;
  
  public static native long DtsDbFlashDataBlocks_getItemByName(long handle, Object object, String name)
    throws MCDException;
  
  /**
   * DtsDbFlashData exposes several file names as Strings: active, data, database, plain and
   * temporary.
   */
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
  
  /**
   * The temporary data file name has get, set and reset calls. Java keeps no copy, so
   * getTemporaryDataFileName always reports what native code holds.
   */
  public static native String DtsDbFlashData_getTemporaryDataFileName(long handle, Object object)
    throws MCDException;
  
  public static native boolean DtsDbFlashData_isLateBound(long handle, Object object)
    throws MCDException;
  
  public static native void DtsDbFlashData_resetTemporaryDataFileName(long handle, Object object)
    throws MCDException;
  
  /**
   * setActiveFileName returns nothing. A rejected name can surface only as an MCDException.
   */
  public static native void DtsDbFlashData_setActiveFileName(long handle, Object object, String fileName)
    throws MCDException;
  
  public static native void DtsDbFlashData_setTemporaryDataFileName(long handle, Object object, String fileName)
    throws MCDException;
  
  /**
   * Each filter bound has a long getter and a ...64 getter returning a String, the same split as
   * for checksums and segments.
   */
  public static native long DtsDbFlashFilter_getFilterEnd(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashFilter_getFilterEnd64(long handle, Object object)
    throws MCDException;
  
  /**
   * Start, end and size are three independent native calls. Java holds no consistency between
   * them, so a caller that needs them to agree must check it.
   */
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
  
  /**
   * A flash ident returns its values and its read description as longs.
   */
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
  
  /**
   * A flash security returns checksum, signature, method and validity, each as a long.
   */
  public static native long DtsDbFlashSecurity_getFlashwareChecksum(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getFlashwareSignature(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getSecurityMethod(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSecurity_getValidity(long handle, Object object)
    throws MCDException;
  
  /**
   * createFlashSegmentIterator takes a long size and returns the iterator as a long.
   * DtsDbFlashSegment_removeFlashSegmentIterator takes an iterator back as a long-and-Object pair.
   * The DtsFlashSegmentIterator_* calls further down take an iterator as their target, so each
   * iterator carries its own position.
   */
  public static native long DtsDbFlashSegment_createFlashSegmentIterator(long handle, Object object, long size)
    throws MCDException;
  
  /**
   * Segment bytes can be read three ways: the whole segment, a window given by a long offset and
   * length, or the same window with offset and length as Strings. The String form covers values
   * past Long.MAX_VALUE.
   */
  public static native byte[] DtsDbFlashSegment_getBinaryData(long handle, Object object)
    throws MCDException;
  
  public static native byte[] DtsDbFlashSegment_getBinaryDataOffset(long handle, Object object, long offset, long length)
    throws MCDException;
  
  public static native byte[] DtsDbFlashSegment_getBinaryDataOffset64(long handle, Object object, String offset, String length)
    throws MCDException;
  
  public static native long DtsDbFlashSegment_getCompressedSize(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashSegment_getCompressedSize64(long handle, Object object)
    throws MCDException;
  
  /**
   * Chunked reading keeps its position in native code. getFirstBinaryDataChunk takes the chunk
   * size, and getNextBinaryDataChunk takes only the target, so both the size and the cursor must
   * live with the segment. Call getFirst before getNext and check hasNextBinaryDataChunk between
   * calls. Two Java callers reading one segment share that cursor.
   */
  public static native byte[] DtsDbFlashSegment_getFirstBinaryDataChunk(long handle, Object object, long chunkSize)
    throws MCDException;
  
  public static native byte[] DtsDbFlashSegment_getNextBinaryDataChunk(long handle, Object object)
    throws MCDException;
  
  /**
   * Source start and end addresses follow the same long-and-...64 split. The long form is enough
   * for any address up to 9223372036854775807.
   */
  public static native long DtsDbFlashSegment_getSourceEndAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashSegment_getSourceEndAddress64(long handle, Object object)
    throws MCDException;
  
  public static native long DtsDbFlashSegment_getSourceStartAddress(long handle, Object object)
    throws MCDException;
  
  public static native String DtsDbFlashSegment_getSourceStartAddress64(long handle, Object object)
    throws MCDException;

	/**
	 * <p>Description: Programmatic interface for MCD-3D database objects.</p>
	 */

  //Flash Segment
  public static native long DtsDbFlashSegment_getUncompressedSize (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The plain form returns a long. The ...64 form returns a String for sizes that a signed long
   * cannot hold.
   */
  public static native String DtsDbFlashSegment_getUncompressedSize64 (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbFlashSegment_hasNextBinaryDataChunk (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The iterator to remove is passed as a long-and-Object pair after the segment target. Java does
   * not track which iterators are still open.
   */
  public static native void DtsDbFlashSegment_removeFlashSegmentIterator (long objectref, Object systemref, long nativeObject, Object javaWrapperObject) throws asam.d.MCDException;

  //Flash Segments
  public static native long DtsDbFlashSegments_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  /**
   * Segments are looked up by long index or by String name, and both return a long.
   */
  public static native long DtsDbFlashSegments_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Flash Session Class
  public static native long DtsDbFlashSessionClass_getDbFlashSessions (long objectref, Object systemref) throws asam.d.MCDException;

  //Flash Session Classes
  public static native long DtsDbFlashSessionClasses_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFlashSessionClasses_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Flash Session
  public static native String[] DtsDbFlashSession_getAllVariantReferences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getChecksums (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbDataBlocks (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbExpectedIdents (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbFlashJob (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getDbFlashJobByLocation needs a location as a long-and-Object pair. getDbFlashJob takes only
   * the session.
   */
  public static native long DtsDbFlashSession_getDbFlashJobByLocation (long objectref, Object systemref, long nativeRef, Object dbLocationRef) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbFlashSessionsClasses (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbSDGs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFlashSession_getDbSecurities (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbFlashSession_getFlashJobName (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbFlashSession_getFlashKey (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getAllVariantReferences and getLayerReferences return a Java String[] directly. They need no
   * wrapper, unlike the long-returning list getters around them.
   */
  public static native String[] DtsDbFlashSession_getLayerReferences (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getPriority returns a long. DtsDbFlashSessions_getFlashKeyPriority below also returns a long,
   * for a given flash key String.
   */
  public static native long DtsDbFlashSession_getPriority (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbFlashSession_isDownload (long objectref, Object systemref) throws asam.d.MCDException;

  //Flash Sessions
  public static native long DtsDbFlashSessions_getDbFlashSessionByFlashKey (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  /**
   * Sessions can be found by flash key String, by index or by name. The priority for a flash key
   * is a separate call that does not fetch the session.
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
  /**
   * getItemByIndex and getItemByName take a location as a long-and-Object pair after the index or
   * name. getDbLocationsForItemByIndex and getDbLocationsForItemByName return locations as a long.
   * The out-parameter group further down has the same shape.
   */
  public static native long DtsDbFunctionInParameters_getDbLocationsForItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;
  /**
   * nIndex and nativeObject_dbLocation are both long. Swapping them compiles, and only native code
   * could notice the mix-up.
   */
  public static native long DtsDbFunctionInParameters_getItemByIndex (long objectref, Object systemref, long nIndex, long nativeObject_dbLocation, Object javaWrapperObject_dbLocation) throws asam.d.MCDException;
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
  /**
   * Out-parameters mirror in-parameters: the data type is an int and the connector and unit are
   * longs. Where an in-parameter returns a request parameter, an out-parameter returns a response
   * parameter.
   */
  public static native long DtsDbFunctionOutParameter_getDbFunctionDiagComConnector (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameter_getDbResponseParameter (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameter_getDbUnit (long objectref, Object systemref) throws asam.d.MCDException;

  //Function Out Parameters
  public static native long DtsDbFunctionOutParameters_getDbLocationsForItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbFunctionOutParameters_getDbLocationsForItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;
  /**
   * The order here is long, long, Object, the same as in the in-parameter form. The compiler
   * treats the two longs as interchangeable.
   */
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
   * getDbDataPrimitiveByLocation takes a location pair. getDbDataPrimitive takes only the
   * description target.
   */
  public static native long DtsDbIdentDescription_getDbDataPrimitiveByLocation (long objectref, Object systemref, long nativeRef, Object locationRef) throws asam.d.MCDException;
  public static native long DtsDbIdentDescription_getDbResponseParameter (long objectref, Object systemref) throws asam.d.MCDException;

  //Interface Cable
  public static native long DtsDbInterfaceCable_getDbInterfaceConnectorPins (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getInterfaceConnectorType returns a String, while the pins come back as a long list.
   */
  public static native String DtsDbInterfaceCable_getInterfaceConnectorType (long objectref, Object systemref) throws asam.d.MCDException;

  //Interface Cables
  public static native long DtsDbInterfaceCables_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbInterfaceCables_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Interface Connector Pin
  public static native long DtsDbInterfaceConnectorPin_getPinNumber (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbInterfaceConnectorPin_getPinNumberOnVCI (long objectref, Object systemref) throws asam.d.MCDException;
  public static native int DtsDbInterfaceConnectorPin_getPinType (long objectref, Object systemref) throws asam.d.MCDException;

  //Interface Connector Pins
  public static native long DtsDbInterfaceConnectorPins_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbInterfaceConnectorPins_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Item Value
  public static native long DtsDbItemValue_getAudienceState (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * DtsDbItemValue mixes text getters with longs. Description, meaning, key, rule and their IDs
   * are Strings; the audience data and the constant value are longs.
   */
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
   * Lookup by physical constant value takes the value as a long-and-Object pair, not as a number.
   * getItemByKey takes a String.
   */
  public static native long DtsDbItemValues_getItemByPhysicalConstantValue (long objectref, Object systemref, long nativeRef, Object objectRef) throws asam.d.MCDException;

  //Job
  public static native long DtsDbJob_getDbCodeInformations (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbJob_getParentName (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbJob_getSourceFilePath (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbJob_getVersion (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * isReducedResultEnabled is read per job. DtsLogicalLink_enableReducedResults and
   * disableReducedResults further down are separate calls on a logical link.
   */
  public static native boolean DtsDbJob_isReducedResultEnabled (long objectref, Object systemref) throws asam.d.MCDException;

  //Jobs
  public static native long DtsDbJobs_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbJobs_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Limit
  public static native int DtsDbLimit_getType (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * A limit reports an int type, a long value and a boolean hasIntervalType. The int and the
   * boolean are separate native calls.
   */
  public static native long DtsDbLimit_getValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLimit_hasIntervalType (long objectref, Object systemref) throws asam.d.MCDException;

  //Location
  public static native long DtsDbLocation_createOfflineVariantCoding (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * createOfflineVariantCoding on the line above returns a new object as a long. The
   * DtsOfflineVariantCoding methods further down take such an object as their target.
   */
  public static native long DtsDbLocation_getAccessKey (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getAuthorizationMethods (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbLocation_getDataBaseType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbConfigurationDatas (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbControlPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getDbDTCs takes two int selectors, which are passed unchanged to native code. No constants for
   * them are declared in this class.
   */
  public static native long DtsDbLocation_getDbDTCs (long objectref, Object systemref, int nType, int nDisplayType) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDataPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagComPrimitives (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagComPrimitivesBySemanticAttribute (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagComPrimitivesByType (long objectref, Object systemref, int nType) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagServices (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDiagVariables (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * Looked up by definition mode, this returns a String. Looked up by name, the table comes back
   * as a long. The two lookups do not return the same kind of result.
   */
  public static native String DtsDbLocation_getDbDynDefinedSpecTableByDefinitionMode (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDynDefinedSpecTableByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbDynDefinedSpecTables (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbECU (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getDbEcuStateCharts (long objectref, Object systemref) throws asam.d.MCDException;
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
  /**
   * getLogicalAddressValue and getProtocolLocation return longs. getType further down returns an
   * int code.
   */
  public static native long DtsDbLocation_getLogicalAddressValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getProtocolLocation (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getSupportedDynIds (long objectref, Object systemref, String szPar1) throws asam.d.MCDException;
  public static native int DtsDbLocation_getType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getUnitGroups (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbLocation_getVersion (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_hasDbVariantCodingDomains (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * isLinLocation, isOnboard and isUdsLocation are three independent boolean queries. Nothing in
   * Java makes them exclusive.
   */
  public static native boolean DtsDbLocation_isLinLocation (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_isOnboard (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLocation_isUdsLocation (long objectref, Object systemref) throws asam.d.MCDException;

  //Locations
  public static native long DtsDbLocations_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbLocations_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Logical Link
  public static native int DtsDbLogicalLink_getCANType (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getCANType and getGatewayMode return int codes, and getProtocolType returns a String.
   */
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
  /**
   * isAccessedViaGateway and viaGateway are two distinct native symbols with the same signature.
   * Any difference between them is decided in native code.
   */
  public static native boolean DtsDbLogicalLink_isAccessedViaGateway (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLogicalLink_isGateway (long objectref, Object systemref) throws asam.d.MCDException;
  public static native boolean DtsDbLogicalLink_viaGateway (long objectref, Object systemref) throws asam.d.MCDException;

  //Logical Links
  public static native long DtsDbLogicalLinks_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;
  public static native long DtsDbLogicalLinks_getItemByName (long objectref, Object systemref, String szName) throws asam.d.MCDException;

  //Matching Parameter
  public static native long DtsDbMatchingParameter_getDbDiagComPrimitive (long objectref, Object systemref) throws asam.d.MCDException;

  /**
   * A matching parameter yields a primitive, a response parameter and an expected value, each as a
   * long.
   */
  public static native long DtsDbMatchingParameter_getDbResponseParameter (long objectref, Object systemref) throws asam.d.MCDException;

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
  /**
   * getFileVersion returns a String while getODXVersion returns a long. The two cannot be compared
   * without a conversion the caller must write.
   */
  public static native String DtsDbODXFile_getFileVersion (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbODXFile_getODXVersion (long objectref, Object systemref) throws asam.d.MCDException;

  //Odx Files
  public static native long DtsDbODXFiles_getItemByIndex (long objectref, Object systemref, long nIndex) throws asam.d.MCDException;

  //Object
  public static native String DtsDbObject_getDatabaseFile (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * The DtsDbObject getters return the database file and three identifiers as Strings.
   */
  public static native String DtsDbObject_getDescriptionID (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbObject_getLongNameID (long objectref, Object systemref) throws asam.d.MCDException;
  public static native String DtsDbObject_getUniqueObjectIdentifier (long objectref, Object systemref) throws asam.d.MCDException;

  //Option Item
  public static native long DtsDbOptionItem_getDbDisabledReadAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * Option items keep read and write audiences apart, with enabled and disabled lists for each.
   * getReadAudienceState and getWriteAudienceState come further down.
   */
  public static native long DtsDbOptionItem_getDbDisabledWriteAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbEnabledReadAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbEnabledWriteAdditionalAudiences (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbOptionItem_getDbItemValues (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getDecimalPlaces returns an int here, as on DtsDbParameter, DtsOptionItem, DtsParameter and
   * DtsParameterMetaInfo.
   */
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
   * getBitPos returns a short here, while the byte position and the lengths are longs. Storing all
   * of them as long avoids narrowing.
   */
  public static native short DtsDbParameter_getBitPos (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getByteLength (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getBytePos (long objectref, Object systemref) throws asam.d.MCDException;
  /**
   * getCodedDefaultValue returns a long. getCodedParameterType and getDataType return int codes.
   */
  public static native long DtsDbParameter_getCodedDefaultValue (long objectref, Object systemref) throws asam.d.MCDException;
  public static native int DtsDbParameter_getCodedParameterType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native int DtsDbParameter_getDataType (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getDbDTCs (long objectref, Object systemref) throws asam.d.MCDException;
  public static native long DtsDbParameter_getDbDataObjectProp (long objectref, Object systemref) throws asam.d.MCDException;

	/**
	 * Every member is a static native method, so this class carries no Java state. Each one binds by
	 * name to an exported native function in the package com.ixtara.dts, class JNIDtsApi. Renaming
	 * the package, the class or any method breaks that binding. The break shows up only as an
	 * UnsatisfiedLinkError on the first call, not at compile time.
	 */
	/**
	 * In a JNI short name each underscore in the Java method name is escaped as "_1". So this
	 * method binds to Java_com_ixtara_dts_JNIDtsApi_DtsDbProject_1getProjectType. Keep that
	 * mapping in mind before adding, removing or moving an underscore in any name here.
	 */
	public static native int DtsDbProject_getProjectType(long pThis, Object pInterfaceHook) throws MCDException;
	/**
	 * The DtsDbProject getters return lists as longs, descriptive text as Strings, and
	 * getProjectType an int code.
	 */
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
	 * The access key is a long-and-Object pair named Key and output. Java passes the Object
	 * reference by value, so native code cannot replace the caller's variable. The result comes
	 * back only as the long return value.
	 */
	public static native long DtsDbProject_getDbLocationByAccessKey(long pThis, Object pInterfaceHook, long Key, Object output) throws MCDException;

	public static native long DtsDbProject_getDbEcuBaseVariants(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbFunctionalGroups(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getDbConfigurationDatas(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbProject_getAccessKeys(long pThis, Object pInterfaceHook) throws MCDException;

	/**
	 * loadNewECUMEM and loadNewConfigurationDatasByFileName both take a file name and a
	 * deleteOldData flag. The first returns nothing; the second returns a long.
	 */
	public static native void DtsDbProject_loadNewECUMEM(long pThis, Object pInterfaceHook, String ECUMemFileName, boolean deleteOldData) throws MCDException;
	public static native long DtsDbProject_loadNewConfigurationDatasByFileName(long pThis, Object pInterfaceHook, String szFileName, boolean deleteOldData) throws MCDException;
	

	public static native long DtsDbProject_getVersion(long pThis, Object pInterfaceHook)throws MCDException;
	

	/**
	 * getIdentifierInfos and createIdentifierInfos both return a long. The DtsIdentifierInfos
	 * methods further down take such an object as their target.
	 */
	public static native long DtsDbProject_getIdentifierInfos(long pThis, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbProject_createIdentifierInfos(long pThis, Object pInterfaceHook)throws MCDException;
	
	/**
	 * getDbElementByAccessKey takes the key as a long-and-Object pair, the same shape as
	 * getDbLocationByAccessKey above.
	 */
	public static native long DtsDbProject_getDbElementByAccessKey(long pThis, Object pInterfaceHook, long key, Object pMetaInfo) throws MCDException;
	
	/**
	 * Project descriptions are reached by long index or by name, and both return a long.
	 */
	public static native long DtsDbProjectDescriptions_getItemByIndex(long pThis, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbProjectDescriptions_getItemByName(long pThis, Object pInterfaceHook, String pszName) throws MCDException;

	public static native long DtsDbProjectConfiguration_getAdditionalECUMEMNames(long pThis, Object pInterfaceHook) throws MCDException;
	/**
	 * load takes a file name and returns a long. close and unloadConfigurationProject return
	 * nothing, so their failures surface only as MCDException.
	 */
	public static native long DtsDbProjectConfiguration_load(long pThis, Object pInterfaceHook, String pszFileName) throws MCDException;
	public static native long DtsDbProjectConfiguration_getActiveDbProject(long pThis, Object pInterfaceHook) throws MCDException;
	public static native void DtsDbProjectConfiguration_close(long pThis, Object pInterfaceHook) throws MCDException;
	public static native void DtsDbProjectConfiguration_unloadConfigurationProject(long pThis, Object pInterfaceHook) throws MCDException;
	
		
	public static native long DtsDbPhysicalVehicleLinkOrInterfaces_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterfaces_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;

	public static native long DtsDbPhysicalVehicleLinkOrInterface_getDbVehicleConnectorPins(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterface_getDbInterfaceConnectorPins(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * getType returns a String here while getPILType returns an int. They describe the same object
	 * through two different native calls.
	 */
	public static native String DtsDbPhysicalVehicleLinkOrInterface_getType(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbPhysicalVehicleLinkOrInterface_getPILType(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalVehicleLinkOrInterface_getCommunicationParameters(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbPhysicalVehicleLinkOrInterface_getPhysicalLinkKey(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * getPhysicalLinkKey returns a String and getPhysicalLinkId a long.
	 * DtsInterface_setPhysicalLinkId further down takes a link name String and a long id.
	 */
	public static native long DtsDbPhysicalVehicleLinkOrInterface_getPhysicalLinkId(long ThisPointer, Object pInterfaceHook) throws MCDException;

	/**
	 * Seven dimension exponents, each an int, so negative exponents fit as well as positive ones.
	 */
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
	/**
	 * getCategory returns an int code and getUnits a long list.
	 */
	public static native int DtsDbUnitGroup_getCategory(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbTables_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbTables_getItemByName(long ThisPointer, Object pInterfaceHook, String pszName) throws MCDException;
	
	public static native long DtsDbTable_getDbDiagComPrimitives(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * A table returns its semantic as a String and its primitives, keys, SDGs and rows as longs.
	 * getDbDiagComPrimitiveByConnectorSemantic takes a String selector.
	 */
	public static native String DtsDbTable_getSemantic(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTable_getKeys(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTable_getDbDiagComPrimitiveByConnectorSemantic(long ThisPointer, Object pInterfaceHook, String pszDBDCPConnectorSemantic) throws MCDException;
	public static native long DtsDbTable_getDbSDGs(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTable_getDbTableRows(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbServices_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbServices_getItemByName(long thisPointer, Object pInterfaceHook, String pszName) throws MCDException;
	
	/**
	 * Sub components can be found by name, by index, or by a semantic String through
	 * getItemsBySemanticAttribute, which returns a list as a long.
	 */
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
	 * A signature split over several lines binds exactly like a one-line one. Line breaks inside a
	 * declaration have no effect on the JNI symbol.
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

	/**
	 * A param connector leads to out-params, in-params and one primitive, each as a long.
	 */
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

	public static native long DtsDbSpecialDataGroups_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	
	/**
	 * getCaption returns a long and hasCaption a boolean. getCount and getItemByIndex let the
	 * group be walked with long indices.
	 */
	public static native long DtsDbSpecialDataGroup_getCaption(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSpecialDataGroup_getCount(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbSpecialDataGroup_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native boolean DtsDbSpecialDataGroup_hasCaption(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	/**
	 * Special data elements return their text as Strings: the semantic information, a text ID and
	 * the content.
	 */
	public static native String DtsDbSpecialData_getSemanticInformation(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native String DtsDbSpecialDataElement_getTextID(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbSpecialDataElement_getContent(long ThisPointer, Object pInterfaceHook) throws MCDException;
		
	public static native long DtsDbResponses_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbResponses_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	
	public static native long DtsDbResponse_getDbResponseParameters(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbResponse_getID(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbResponse_getDbSDGs(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * getResponseType returns an int code and isNegativeResponse a boolean. They are independent
	 * native calls, and Java does not derive one from the other.
	 */
	public static native int DtsDbResponse_getResponseType(long pThis, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbResponse_isNegativeResponse(long pThis, Object pInterfaceHook) throws MCDException;
		
	public static native long DtsDbResponseParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long aIndex)	throws MCDException;
	public static native long DtsDbResponseParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName)	throws MCDException;

	/**
	 * getNrcConstValues and getRequestBytePos return longs.
	 */
	public static native long DtsDbResponseParameter_getNrcConstValues(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbResponseParameter_getRequestBytePos(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	public static native long DtsDbRequest_getDbSDGs(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbRequest_getDbRequestParameters(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	/**
	 * getDefaultPDU returns a long. The PDU length bounds come back as ints, so a bound above
	 * 2147483647 cannot be represented in Java.
	 */
	public static native long DtsDbRequest_getDefaultPDU(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native int DtsDbRequest_getPDUMinLength(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native int DtsDbRequest_getPDUMaxLength(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	public static native long DtsDbRequestParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long aIndex)	throws MCDException;
	public static native long DtsDbRequestParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;

	public static native long DtsDbRequestParameter_getMaxNumberOfItems(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	public static native long DtsDbProtocolParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbProtocolParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;

	/**
	 * DtsDbPhysicalVehicleLink has a String getType, as DtsDbPhysicalVehicleLinkOrInterface does,
	 * but it declares no getPILType.
	 */
	public static native long DtsDbPhysicalVehicleLink_getDbVehicleConnectorPins(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbPhysicalVehicleLink_getType(long ThisPointer, Object pInterfaceHook) throws MCDException;

	public static native long DtsDbPhysicalSegments_getItemByName(long pThis, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbPhysicalSegments_getItemByIndex(long pThis, Object pInterfaceHook, long lIndex) throws MCDException;
	/**
	 * Segment start and end addresses and the block size are longs. A 32-bit address such as
	 * 0xFFFFFFFF comes through as 4294967295, well inside the signed long range.
	 */
	public static native long DtsDbPhysicalSegment_getStartAddress(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalSegment_getEndAddress(long pThis, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPhysicalSegment_getBlockSize(long pThis, Object pInterfaceHook) throws MCDException;
	/**
	 * getFillByte returns a byte[], matching DtsDbFlashChecksum_getFillByte.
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
	/**
	 * getFactorSItoUnit and getOffsetSItoUnit both return doubles, read by two separate native
	 * calls.
	 */
	public static native double DtsDbUnit_getFactorSItoUnit(long pThis, Object pInterfaceHook) throws MCDException;
	public static native double DtsDbUnit_getOffsetSItoUnit(long pThis, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbUnit_hasDbPhysicalDimension(long pThis, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbTableRowConnectors_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbTableRowConnectors_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbTableRowConnector_getDbTable(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableRowConnector_getDbTableRow(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbTableParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	/**
	 * getItemByKey takes the key as a long-and-Object pair. DtsDbDataRecords_getItemByKey and
	 * DtsDbItemValues_getItemByKey take a String instead.
	 */
	public static native long DtsDbTableParameters_getItemByKey(long ThisPointer, Object pInterfaceHook, long key, Object value) throws MCDException;
	public static native long DtsDbTableParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	public static native long DtsDbTableParameter_getAudienceState(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableParameter_getDbEnabledAdditionalAudiences(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableParameter_getDbDisabledAdditionalAudiences(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbTableParameter_getKey(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * isApiExecutable has the same shape here as on DtsDbDiagComPrimitive, but it binds to a
	 * different symbol.
	 */
	public static native boolean DtsDbTableParameter_isApiExecutable(long ThisPointer, Object pInterfaceHook)	throws MCDException;

	
	public static native long DtsDbSystemItems_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbSystemItems_getItemByName(long ThisPointer, Object pInterfaceHook,String pszShortName) throws MCDException;
	public static native String DtsDbSystemItem_getSystemParameterName(long ThisPointer, Object pInterfaceHook) throws MCDException;

	/**
	 * generateResult takes two byte arrays, named Index and PDU, and returns a long. A null array
	 * is handed to native code unchanged, because no Java code checks it.
	 */
	public static native long DtsDbService_generateResult(long ThisPointer, Object pInterfaceHook, byte[] Index, byte[] PDU) throws MCDException;
	public static native int DtsDbService_getAddressingMode(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbService_hasSuppressPositiveResponseCapability(long ThisPointer, Object pInterfaceHook) throws MCDException;

	/**
	 * A precondition definition yields a primitive, a request parameter and a value, each as a
	 * long. This is the same trio as a state transition action.
	 */
	public static native long DtsDbPreconditionDefinitions_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbPreconditionDefinition_getDbDiagComPrimitive(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPreconditionDefinition_getDbRequestParameter(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbPreconditionDefinition_getValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native boolean DtsDbParameter_isConstant(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native int DtsDbParameter_getParameterType(long pThis, Object pInterfaceHook) throws MCDException;
	
	/**
	 * Physical and internal constraints each have a getter returning a long and a has... boolean.
	 */
	public static native long DtsDbParameter_getPhysicalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getInternalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbParameter_getMaxLength(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_hasPhysicalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_hasInternalConstraint(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native int DtsDbParameter_getMCDParameterType(long ThisPointer, Object pInterfaceHook) throws MCDException;	
	/**
	 * The four value conversions, getInternalFromPhysicalValue, getPhysicalFromInternalValue,
	 * getPDUFragmentFromInternalValue and getInternalValueFromPDUFragment, each take a long and an
	 * Object after the target and return a long. Input and output are both objects, so no number
	 * is converted in Java.
	 */
	public static native long DtsDbParameter_getInternalFromPhysicalValue(long ThisPointer, Object pInterfaceHook, long Index, Object Value) throws MCDException;
	/**
	 * getRadix returns an int, as on DtsParameter and DtsParameterMetaInfo.
	 */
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
	
	/**
	 * Valid internal and valid physical intervals are returned as two separate lists, each a long.
	 */
	public static native long DtsDbParameter_getValidInternalIntervals(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getValidPhysicalIntervals(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native String DtsDbParameter_getSemantic(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * getUnit and getUnitTextID return Strings. getDbUnit further down returns a long, with
	 * hasDbUnit as its boolean partner.
	 */
	public static native boolean DtsDbParameter_isVariableLength(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbParameter_getUnit(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native String DtsDbParameter_getUnitTextID(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDefaultValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native boolean DtsDbParameter_hasDefaultValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbParameter_getTextTableElements(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbParameters_getItemByIndex(long ThisPointer, Object pInterfaceHook, long Index) throws MCDException;
	public static native long DtsDbParameters_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	/**
	 * getStructureByKey takes the key as a long-and-Object pair, like
	 * DtsDbTableParameters_getItemByKey.
	 */
	public static native long DtsDbParameter_getStructureByKey(long ThisPointer, Object pInterfaceHook, long key, Object Value)throws MCDException;
	public static native long DtsDbParameter_getPhysicalFromInternalValue(long ThisPointer, Object pInterfaceHook, long index, Object value)	throws MCDException;
	public static native long DtsDbParameter_getPDUFragmentFromInternalValue(long ThisPointer, Object pInterfaceHook, long index, Object value)	throws MCDException;
	public static native long DtsDbParameter_getInternalValueFromPDUFragment(long ThisPointer, Object pInterfaceHook, long index, Object value)	throws MCDException;
	
	/**
	 * getMinLength and getMaxLength return ints, while getODXBytePos returns a long.
	 */
	public static native int DtsDbParameter_getMinLength(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native long DtsDbParameter_getODXBytePos(long ThisPointer, Object pInterfaceHook)	throws MCDException;
	public static native boolean DtsDbParameter_hasDbUnit(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbUnit(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbTableKeyParam(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * getTableRowShortName returns a String. The table key param and the struct params come back
	 * as longs.
	 */
	public static native String DtsDbParameter_getTableRowShortName(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbParameter_getDbTableStructParams(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	/**
	 * A variant coding string returns its part number as a String and its part version as a long.
	 * HasPartVersion is the boolean partner of the part version.
	 */
	public static native String DtsDbVariantCodingString_getPartNumber(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingString_getPartVersion(long ThisPointer, Object pInterfaceHook)throws MCDException;
	/**
	 * getSupplementKey takes a long subStringIndex and returns a String. The range of the index is
	 * checked, if at all, in native code.
	 */
	public static native String DtsDbVariantCodingString_getSupplementKey(long ThisPointer, Object pInterfaceHook, long subStringIndex) throws MCDException;
	public static native long DtsDbVariantCodingString_getAccessLevel(long ThisPointer, Object pInterfaceHook)throws MCDException;
	/**
	 * HasPartVersion starts with a capital H, unlike the has... methods elsewhere in this class.
	 * JNI symbols are case-sensitive, so the native function must be named exactly
	 * Java_com_ixtara_dts_JNIDtsApi_DtsDbVariantCodingString_1HasPartVersion.
	 */
	public static native boolean DtsDbVariantCodingString_HasPartVersion(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbVariantCodingString_getDefaultStringValue(long ThisPointer, Object pInterfaceHook) throws MCDException;
	
	public static native long DtsDbVariantCodingFragments_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbVariantCodingFragments_getItemByName(long ThisPointer, Object pInterfaceHook, String pszShortName) throws MCDException;
	/**
	 * Fragment positions use long for the bit length, the byte position and the bit position.
	 * hasBitPosition further down is the boolean partner of getBitPosition.
	 */
	public static native long DtsDbVariantCodingFragment_getBitLength(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingFragment_getBytePosition(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingFragment_getBitPosition(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * Write and read security levels are separate long getters.
	 */
	public static native long DtsDbVariantCodingFragment_getWriteSecurityLevel(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbVariantCodingFragment_getReadSecurityLevel(long ThisPointer, Object pInterfaceHook)throws MCDException;
	public static native long DtsDbVariantCodingFragment_getParameterMetaInformation(long ThisPointer, Object pInterfaceHook)throws MCDException;
	/**
	 * getFragmentMeanings takes one boolean flag, named boMCD3D, which is passed unchanged to
	 * native code.
	 */
	public static native long DtsDbVariantCodingFragment_getFragmentMeanings(long ThisPointer, Object pInterfaceHook, boolean boMCD3D)throws MCDException;
	public static native String DtsDbVariantCodingFragment_getTextTableSupplementKey(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native boolean DtsDbVariantCodingFragment_hasBitPosition(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingDomains_getItemByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;
	public static native long DtsDbVariantCodingDomains_getItemByName(long ThisPointer, Object pInterfaceHook, String ShortName) throws MCDException;
	public static native long DtsDbVariantCodingDomain_getFragments(long ThisPointer, Object pInterfaceHook) throws MCDException;
	/**
	 * A domain's segment number is an int, looked up either by name String or by long index.
	 */
	public static native int DtsDbVariantCodingDomain_getSegmentNumberOfDomainByName(long ThisPointer, Object pInterfaceHook, String ShortName) throws MCDException;
	public static native int DtsDbVariantCodingDomain_getSegmentNumberOfDomainByIndex(long ThisPointer, Object pInterfaceHook, long index) throws MCDException;

	/**
	 * Default strings and external default strings are two separate lists, each returned as a
	 * long.
	 */
	public static native long DtsDbVariantCodingDomain_getDefaultStrings(long ThisPointer, Object pInterfaceHook) throws MCDException;
	public static native long DtsDbVariantCodingDomain_getExternalDefaultStrings(long ThisPointer, Object pInterfaceHook) throws MCDException;

  /**
   * The JNI symbol for each method is built from the package, the class and the method name, with
   * "_" escaped as "_1". For example, DtsDelay_getTimeDelay binds to
   * Java_com_ixtara_dts_JNIDtsApi_DtsDelay_1getTimeDelay. Renaming a method, this class or its
   * package therefore breaks the binding at run time, not at compile time.
   */
  public static native long     DtsDbVariantCodingStrings_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsDbVariantCodingStrings_getItemByName(long handle, Object object, String name) throws MCDException;
  public static native long     DtsDbVehicleConnectorPin_getDbVehicleConnector(long handle, Object object) throws MCDException;
  /**
   * getPinNumber returns an int here, while DtsDbInterfaceConnectorPin_getPinNumber returns a
   * long. A caller holding both must widen the int.
   */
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
  /**
   * The delay is read and written as a long. A negative value compiles and is passed to native
   * code unchecked.
   */
  public static native long     DtsDelay_getTimeDelay(long handle, Object object) throws MCDException;
  public static native void     DtsDelay_setTimeDelay(long handle, Object object, long timeDelay)       throws MCDException;
  /**
   * cancel and executeAsync return nothing, so their outcome must be observed through later calls
   * or events.
   */
  public static native void     DtsDiagComPrimitive_cancel(long handle, Object object) throws MCDException;
  public static native void     DtsDiagComPrimitive_executeAsync(long handle, Object object) throws MCDException;
  /**
   * executeSync, executeSyncWithResultState and executeSyncWithResults all take only the target
   * and return a long. What that long refers to is set by each native function. The signatures are
   * identical, so the compiler cannot catch a call to the wrong one.
   */
  public static native long     DtsDiagComPrimitive_executeSync(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_executeSyncWithResultState(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_executeSyncWithResults(long handle, Object object) throws MCDException;
  /**
   * fetchResults takes an int maximum, like DtsDataPrimitive_fetchResults. A value of 0 or below
   * is passed on unchecked.
   */
  public static native long     DtsDiagComPrimitive_fetchResults(long handle, Object object, int maxResultNumber) throws MCDException;
  public static native long     DtsDiagComPrimitive_getDbObject(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getErrors(long handle, Object object) throws MCDException;
  public static native String   DtsDiagComPrimitive_getInternalShortName(long handle, Object object) throws MCDException;
  /**
   * getParent returns the owning object as a long, like the getParent methods on DtsError,
   * DtsResponse and DtsResponseParameter.
   */
  public static native long     DtsDiagComPrimitive_getParent(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getRequest(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_getResultState(long handle, Object object) throws MCDException;
  public static native int      DtsDiagComPrimitive_getState(long handle, Object object) throws MCDException;
  /**
   * getUniqueRuntimeID returns a long, as does DtsLogicalLink_getUniqueRuntimeID.
   */
  public static native long     DtsDiagComPrimitive_getUniqueRuntimeID(long handle, Object object) throws MCDException;
  /**
   * releaseEventHandler takes the handler as a plain long. setEventHandler below takes a long and
   * an Object and returns a long. The same split appears on DtsLogicalLink and DtsSystem.
   */
  public static native void     DtsDiagComPrimitive_releaseEventHandler(long handle, Object object, long pEventHandler)       throws MCDException;
  /**
   * resetToDefaultValue names one parameter by its short name String. resetToDefaultValues on the
   * next line resets them all and takes no argument.
   */
  public static native void     DtsDiagComPrimitive_resetToDefaultValue(long handle, Object object, String parameterShortName)       throws MCDException;
  public static native void     DtsDiagComPrimitive_resetToDefaultValues(long handle, Object object) throws MCDException;
  public static native long     DtsDiagComPrimitive_setEventHandler(long handle, Object object, long pEventHandler, Object pUserData)       throws MCDException;
  public static native long     DtsDiagComPrimitives_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * Each of the three DynId primitive types has its definition mode as a String. The DynId is set
   * as a long-and-Object pair and read back as a long.
   */
  public static native String   DtsDynIdClearComPrimitive_getDefinitionMode(long handle, Object object) throws MCDException;
  public static native long     DtsDynIdClearComPrimitive_getDynId(long handle, Object object) throws MCDException;
  public static native void     DtsDynIdClearComPrimitive_setDefinitionMode(long handle, Object object, String pquppDefinitionMode)       throws MCDException;
  public static native void     DtsDynIdClearComPrimitive_setDynId(long handle, Object object, long pDynId, Object pUserData)       throws MCDException;
  public static native String   DtsDynIdDefineComPrimitive_getDefinitionMode(long handle, Object object) throws MCDException;
  public static native long     DtsDynIdDefineComPrimitive_getDynId(long handle, Object object) throws MCDException;
  public static native void     DtsDynIdDefineComPrimitive_setDefinitionMode(long handle, Object object, String pquppDefinitionMode)       throws MCDException;
  public static native void     DtsDynIdDefineComPrimitive_setDynId(long handle, Object object, long pDynId, Object pUserData)       throws MCDException;
  /**
   * setDynIdParams exists only on the define primitive. It takes a long-and-Object pair, like
   * setDynId.
   */
  public static native void     DtsDynIdDefineComPrimitive_setDynIdParams(long handle, Object object, long pDynIdParams, Object pUserData)       throws MCDException;
  public static native String   DtsDynIdReadComPrimitive_getDefinitionMode(long handle, Object object) throws MCDException;
  public static native long     DtsDynIdReadComPrimitive_getDynId(long handle, Object object) throws MCDException;
  public static native void     DtsDynIdReadComPrimitive_setDefinitionMode(long handle, Object object, String pquppDefinitionMode)       throws MCDException;
  public static native void     DtsDynIdReadComPrimitive_setDynId(long handle, Object object, long pDynId, Object pUserData)       throws MCDException;
  /**
   * getEnumFromString and getStringFromEnum convert between an int and a String.
   * DtsSystem_getStringFromEnum further down does the same from a long.
   */
  public static native int      DtsEnumValue_getEnumFromString(long handle, Object object, String name) throws MCDException;
  public static native String   DtsEnumValue_getStringFromEnum(long handle, Object object, int enumValue) throws MCDException;
  /**
   * getCode and getVendorCode return ints, their descriptions are Strings, and getSeverity returns
   * an int. The order code, description, vendor code, vendor description, severity matches
   * DtsJobApi_createError and createException.
   */
  public static native int      DtsError_getCode(long handle, Object object) throws MCDException;
  public static native String   DtsError_getCodeDescription(long handle, Object object) throws MCDException;
  public static native long     DtsError_getParent(long handle, Object object) throws MCDException;
  public static native int      DtsError_getSeverity(long handle, Object object) throws MCDException;
  public static native int      DtsError_getVendorCode(long handle, Object object) throws MCDException;
  public static native String   DtsError_getVendorCodeDescription(long handle, Object object) throws MCDException;
  public static native long     DtsErrors_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * Calling a DtsEventHandler_on... method runs native code with the given event data. Each is a
   * call from Java into native code and does not register anything on the Java side.
   */
  public static native void     DtsEventHandler_onConfigurationRecordLoaded(long handle, Object object, long pConfigurationRecord, Object pUserData)       throws MCDException;
  /**
   * onDefinableDynIdListChanged carries two long-and-Object pairs after the target, named
   * pSender/pUserData and pDynIdParametersPtr/pUserData2.
   */
  public static native void     DtsEventHandler_onDefinableDynIdListChanged(long handle, Object object, long pSender, Object pUserData, long pDynIdParametersPtr, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onDetectionFinished(long handle, Object object)       throws MCDException;
  public static native void     DtsEventHandler_onFirstEvent(long handle, Object object) throws MCDException;
  public static native void     DtsEventHandler_onInterfaceDetected(long handle, Object object, long pInterface, Object pUserData)       throws MCDException;
  public static native void     DtsEventHandler_onInterfaceError(long handle, Object object, long pInterface, Object pUserData, long pError, Object pUserData2)       throws MCDException;
  /**
   * Status and state changes add an int after the interface or link pair. The int is passed
   * unchanged.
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
  /**
   * Primitive events pass the primitive and the event as two pairs. Result- and error-bearing ones
   * add a third pair, so the longest signatures here take four longs and four Objects in
   * alternating order.
   */
  public static native void     DtsEventHandler_onPrimitiveBufferOverflow(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveCanceledDuringExecution(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveCanceledFromQueue(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveError(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pError, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveHasIntermediateResult(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pIntermediateResult, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveHasResult(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pFinalResult, Object pUserData3)       throws MCDException;
  /**
   * onPrimitiveJobInfo ends with a String. onPrimitiveProgressInfo ends with a short progress, so
   * a value above 32767 cannot be passed.
   */
  public static native void     DtsEventHandler_onPrimitiveJobInfo(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, String jobInfo)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveProgressInfo(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, short progress)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveRepetitionStopped(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2)       throws MCDException;
  public static native void     DtsEventHandler_onPrimitiveTerminated(long handle, Object object, long pDiagComPrimitive, Object pUserData, long pEvent, Object pUserData2, long pFinalResult, Object pUserData3)       throws MCDException;
  public static native void     DtsEventHandler_onStaticInterfaceError(long handle, Object object, long pInterface, Object pUserData)       throws MCDException;
  /**
   * onSystemClampStateChanged identifies the clamp by a name String and gives its new state as an
   * int.
   */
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
  /**
   * onEvent takes one event pair and is the only DtsEventListener entry point in this class.
   */
  public static native void     DtsEventListener_onEvent(long handle, Object object, long pEvent, Object pUserData)       throws MCDException;
  /**
   * Each DtsEvent getter reads one field of an event: Strings for clamp and job info, ints for
   * codes and states, longs for related objects, and a short for progress.
   */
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
   * Progress is a short here and on DtsJob_getProgress, so it lies between -32768 and 32767.
   * DtsJobApi_setProgress also takes a short.
   */
  public static native short    DtsEvent_getProgress(long handle, Object object) throws MCDException;
  public static native long     DtsEvent_getResultState(long handle, Object object) throws MCDException;
  /**
   * getSourceFile returns a String and getSourceLine a long. getError returns the error as a long,
   * like DtsEvent_getError.
   */
  public static native long     DtsException_getError(long handle, Object object) throws MCDException;
  public static native String   DtsException_getSourceFile(long handle, Object object) throws MCDException;
  public static native long     DtsException_getSourceLine(long handle, Object object) throws MCDException;
  /**
   * File path, short name and version each have a String getter and a setter. The setters return
   * nothing, so a rejected value surfaces only as MCDException.
   */
  public static native String   DtsFileLocation_getFilePath(long handle, Object object) throws MCDException;
  public static native String   DtsFileLocation_getShortName(long handle, Object object) throws MCDException;
  public static native String   DtsFileLocation_getVersion(long handle, Object object) throws MCDException;
  public static native void     DtsFileLocation_setFilePath(long handle, Object object, String pquppFileName)       throws MCDException;
  public static native void     DtsFileLocation_setShortName(long handle, Object object, String pquppIDValue)       throws MCDException;
  public static native void     DtsFileLocation_setVersion(long handle, Object object, String pquppVersionStringPattern)       throws MCDException;
  public static native long     DtsFileLocations_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * A flash job session can be set by an object pair, by a flash key String or by a session name
   * String. getFlashSession returns it as a long.
   */
  public static native long     DtsFlashJob_getFlashSession(long handle, Object object) throws MCDException;
  public static native void     DtsFlashJob_setSession(long handle, Object object, long pSession, Object pUserData)       throws MCDException;
  public static native void     DtsFlashJob_setSessionByFlashKey(long handle, Object object, String pquppFlashKey)       throws MCDException;
  public static native void     DtsFlashJob_setSessionByName(long handle, Object object, String pquppFlashSessionName)       throws MCDException;
  /**
   * The iterator's getFirstBinaryDataChunk takes no size, unlike
   * DtsDbFlashSegment_getFirstBinaryDataChunk. The size given to createFlashSegmentIterator must
   * therefore be held with the iterator, and getBinaryDataChunkSize reads it back.
   */
  public static native long     DtsFlashSegmentIterator_getBinaryDataChunkSize(long handle, Object object) throws MCDException;
  public static native byte[]   DtsFlashSegmentIterator_getFirstBinaryDataChunk(long handle, Object object) throws MCDException;
  public static native byte[]   DtsFlashSegmentIterator_getNextBinaryDataChunk(long handle, Object object) throws MCDException;
  public static native boolean  DtsFlashSegmentIterator_hasNextBinaryDataChunk(long handle, Object object) throws MCDException;
  /**
   * getParameters returns a long. update takes nothing beyond the target and returns nothing.
   */
  public static native long     DtsGlobalProtocolParameterSet_getParameters(long handle, Object object) throws MCDException;
  public static native void     DtsGlobalProtocolParameterSet_update(long handle, Object object) throws MCDException;
  public static native long     DtsGlobalProtocolParameterSets_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsGlobalProtocolParameterSets_getItemByName(long handle, Object object, String name) throws MCDException;
  /**
   * A global protocol parameter has an active flag with a getter and a setter.
   */
  public static native boolean  DtsGlobalProtocolParameter_getActive(long handle, Object object) throws MCDException;
  public static native void     DtsGlobalProtocolParameter_setActive(long handle, Object object, boolean active)       throws MCDException;
  public static native long     DtsGlobalProtocolParameters_getItemByIndex(long handle, Object object, long index) throws MCDException;
  public static native long     DtsGlobalProtocolParameters_getItemByName(long handle, Object object, String name) throws MCDException;
  /**
   * The hex service ID is read and written as a long.
   */
  public static native long     DtsHexService_getServiceID(long handle, Object object) throws MCDException;
  public static native void     DtsHexService_setServiceID(long handle, Object object, long pquppHexServiceID)       throws MCDException;
  /**
   * Identifier info gives the ECU and message names as Strings, the identifier as a long, and its
   * type and extended address as ints.
   */
  public static native String   DtsIdentifierInfo_getEcuName(long handle, Object object) throws MCDException;
  public static native int      DtsIdentifierInfo_getExtendedAddress(long handle, Object object) throws MCDException;
  public static native long     DtsIdentifierInfo_getIdentifier(long handle, Object object) throws MCDException;
  public static native int      DtsIdentifierInfo_getIdentifierType(long handle, Object object) throws MCDException;
  public static native String   DtsIdentifierInfo_getMessageName(long handle, Object object) throws MCDException;
  public static native boolean  DtsIdentifierInfo_isExtendedIdentifier(long handle, Object object) throws MCDException;
  /**
   * getItemByIdentifier needs the identifier, its extended flag and an int type together. Any one
   * of them wrong still compiles.
   */
  public static native long     DtsIdentifierInfos_getItemByIdentifier(long handle, Object object, long identifier, boolean isExtendedIdentifier, int type)       throws MCDException;
  public static native long     DtsIdentifierInfos_getItemByIndex(long handle, Object object, long index) throws MCDException;
  /**
   * Databases are loaded and unloaded by a String name, and unloadAll clears them. Each call
   * returns nothing.
   */
  public static native void     DtsIdentifierInfos_loadDatabase(long handle, Object object, String diagDatabase)       throws MCDException;
  public static native void     DtsIdentifierInfos_unloadAll(long handle, Object object) throws MCDException;
  public static native void     DtsIdentifierInfos_unloadDatabase(long handle, Object object, String diagDatabase)       throws MCDException;
  /**
   * Interface configs have matched getters and setters. Cable, IP address, module type, PDU API
   * version, serial number and vendor module name are Strings. Enabled and licensing use are
   * booleans. The bus system type is an int.
   */
  public static native int      DtsInterfaceConfig_getBusSystemInterfaceType(long handle, Object object) throws MCDException;
  public static native String   DtsInterfaceConfig_getCable(long handle, Object object) throws MCDException;
  /**
   * getConnectedStatus takes a refresh flag that is passed to native code. That side decides
   * whether the answer comes from held state or from a new check.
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
  public static native void     DtsInterfaceConfig_setIpAddress(long handle, Object object, String IpAddress)       throws MCDException;
  public static native void     DtsInterfaceConfig_setModuleType(long handle, Object object, String moduleType)       throws MCDException;
  public static native void     DtsInterfaceConfig_setPDUAPIVersion(long handle, Object object, String PDUAPIVersion)       throws MCDException;
  public static native void     DtsInterfaceConfig_setSerialNumber(long handle, Object object, String serialNum)       throws MCDException;
  public static native void     DtsInterfaceConfig_setUseForLicensing(long handle, Object object, boolean enabled)       throws MCDException;
  public static native void     DtsInterfaceConfig_setVendorModuleName(long handle, Object object, String vendorModuleName)       throws MCDException;
  /**
   * createInterface returns a new entry as a long, and remove takes an entry as a pair.
   */
  public static native long     DtsInterfaceConfigs_createInterface(long handle, Object object) throws MCDException;
  public static native long     DtsInterfaceConfigs_getItemByIndex(long handle, Object object, long index) throws MCDException;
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
   * assign takes a source as a long-and-Object pair and returns nothing.
   */
  public static native void     DtsInterfaceLinkConfig_assign(long handle, Object object, long pSource, Object pUserData)       throws MCDException;
  /**
   * Link configs carry global and local indices and link types as ints, with int setters further
   * down.
   */
  public static native int      DtsInterfaceLinkConfig_getGlobalIndex(long handle, Object object) throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getLinkType(long handle, Object object) throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getLocalIndex(long handle, Object object) throws MCDException;
  public static native int      DtsInterfaceLinkConfig_getPduApiLinkType(long handle, Object object) throws MCDException;

	// Native entry points for the DTS interface, job, license, link and logical-link APIs.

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
    /**
     * getPinType and getVehiclePin take a long index. getPinCount gives the count as a long.
     */
    public native static int     DtsInterfaceLinkConfig_getPinType(long dts, Object _this, long index) throws MCDException;
    public native static String DtsInterfaceLinkConfig_getString(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkConfig_getVehiclePin(long dts, Object _this, long index) throws MCDException;
    /**
     * The four DtsInterfaceLinkConfig setters take ints and return nothing.
     */
    public native static void DtsInterfaceLinkConfig_setGlobalIndex(long dts, Object _this, int index) throws MCDException;
    public native static void DtsInterfaceLinkConfig_setLinkType(long dts, Object _this, int type) throws MCDException;
    public native static void DtsInterfaceLinkConfig_setLocalIndex(long dts, Object _this, int index) throws MCDException;
    public native static void DtsInterfaceLinkConfig_setPduApiLinkType(long dts, Object _this, int type) throws MCDException;

    public native static long DtsInterfaceLinkConfigs_createInterfaceLink(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkConfigs_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static void DtsInterfaceLinkConfigs_remove(long dts, Object _this, long item, Object itemDelegator) throws MCDException;

    /**
     * getLocalIndex returns a long here, while DtsInterfaceLinkConfig_getLocalIndex returns an int
     * for a value with the same name.
     */
    public native static int DtsInterfaceLinkInformation_getLinkType(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkInformation_getConnectorPins(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceLinkInformation_getLocalIndex(long dts, Object _this) throws MCDException;
    public native static int DtsInterfaceLinkInformation_getPduApiLinkType(long dts, Object _this) throws MCDException;
    public native static String DtsInterfaceLinkInformation_getString(long dts, Object _this) throws MCDException;

    public native static long DtsInterfaceLinkInformations_getItemByIndex(long dts, Object _this, long index) throws MCDException;

    /**
     * isAvailable and isInUse are separate boolean queries on an interface resource.
     */
    public native static boolean DtsInterfaceResource_isAvailable(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceResource_getDbPhysicalInterfaceLink(long dts, Object _this) throws MCDException;
    public native static long DtsInterfaceResource_getInterface(long dts, Object _this) throws MCDException;
    public native static boolean DtsInterfaceResource_isInUse(long dts, Object _this) throws MCDException;
    public native static String DtsInterfaceResource_getProtocolType(long dts, Object _this) throws MCDException;

    public native static long DtsInterfaceResources_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static long DtsInterfaceResources_getItemByName(long dts, Object _this, String name) throws MCDException;

    /**
     * Interface facts come as names in Strings, versions and serial number as longs, and status as
     * an int.
     */
    public native static String DtsInterface_getFirmwareName(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getFirmwareVersion(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getHardwareName(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getHardwareSerialNumber(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getHardwareVersion(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getInterfaceResources(long dts, Object _this) throws MCDException;
    public native static int DtsInterface_getStatus(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getVendorModuleName(long dts, Object _this) throws MCDException;
    public native static String DtsInterface_getVendorName(long dts, Object _this) throws MCDException;
    /**
     * Battery and programming voltages are doubles. getProgrammingVoltage takes a long index, and
     * setProgrammingVoltage takes the pin first and the voltage second.
     */
    public native static double DtsInterface_getBatteryVoltage(long dts, Object _this) throws MCDException;
    /**
     * getClampState here takes a long index and a name String and returns a long.
     * DtsJobApi_getClampState and DtsProject_getClampState take only a name and return an int.
     */
    public native static long DtsInterface_getClampState(long dts, Object _this, long index, String name) throws MCDException;
    public native static long DtsInterface_getCurrentDbInterfaceCable(long dts, Object _this) throws MCDException;
    /**
     * getCurrentTime returns a String whose format is set by native code.
     */
    public native static String DtsInterface_getCurrentTime(long dts, Object _this) throws MCDException;
    public native static long DtsInterface_getDbInterfaceCables(long dts, Object _this) throws MCDException;
    public native static boolean DtsInterface_getEthernetActivation(long dts, Object _this) throws MCDException;
    /**
     * setEthernetPinState takes the state before the pin, the reverse of setProgrammingVoltage,
     * which takes the pin first. getEthernetPinState takes only a long index.
     */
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
     * execIOCtrl takes a control name, an input-data pair and two longs, and returns a long.
     * DtsLogicalLink_execIOCtrl has the same shape; DtsProject_execIOCtrl and DtsSystem_execIOCtrl
     * differ. index and pduFuncId are both long, so swapping them compiles.
     */
    public native static long DtsInterface_execIOCtrl(long dts, Object _this, String ioCtrlName, long inputData, Object inputDataDelegator, long index, long pduFuncId) throws MCDException;
    /**
     * connect, disconnect and reset return nothing, and Java holds no connection state of its own.
     * getStatus above reads the status from native code each time.
     */
    public native static void DtsInterface_connect(long dts, Object _this) throws MCDException;
    public native static void DtsInterface_setEthernetActivation(long dts, Object _this, boolean activation) throws MCDException;
    public native static void DtsInterface_setEthernetPinState(long dts, Object _this, boolean state, long pin) throws MCDException;
    /**
     * setPhysicalLinkId returns a boolean, unlike the other setters here, which return void.
     */
    public native static boolean DtsInterface_setPhysicalLinkId(long dts, Object _this, String linkName, long id) throws MCDException;
    public native static void DtsInterface_setProgrammingVoltage(long dts, Object _this, long pin, double voltage) throws MCDException;
    public native static void DtsInterface_disconnect(long dts, Object _this) throws MCDException;
    public native static void DtsInterface_reset(long dts, Object _this) throws MCDException;
    public native static boolean DtsInterface_executeBroadcast(long dts, Object _this) throws MCDException;
    /**
     * detectInterfaces takes a name String, like DtsSystem_detectInterfaces with its String named
     * interfaceKind.
     */
    public native static void DtsInterface_detectInterfaces(long dts, Object _this, String name) throws MCDException;

    public native static long DtsInterfaces_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static long DtsInterfaces_getItemByName(long dts, Object _this, String name) throws MCDException;

    /**
     * Lower and upper limits come back as longs, each with an int type code.
     */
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
    /**
     * Job debugging is a boolean with a getter and a setter.
     */
    public native static boolean DtsJavaConfig_getJobDebugging(long dts, Object _this) throws MCDException;
    public native static long DtsJavaConfig_getJvmLocations(long dts, Object _this) throws MCDException;
    public native static void DtsJavaConfig_setCompilerOptions(long dts, Object _this, String options) throws MCDException;
    public native static void DtsJavaConfig_setCurrentCompilerLocation(long dts, Object _this, long location, Object locationDelegator) throws MCDException;
    public native static void DtsJavaConfig_setCurrentJvmLocation(long dts, Object _this, long location, Object locationDelegator) throws MCDException;
    public native static void DtsJavaConfig_setJobDebugging(long dts, Object _this, boolean enable) throws MCDException;

    /**
     * The jar file and each library file come back as byte[], and their names as Strings. Library
     * entries are chosen by a long index, and getNoOfLibraryFiles gives how many there are.
     */
    public native static byte[] DtsJavaProgCodeInfo_getJarFile(long dts, Object _this) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getJarFileName(long dts, Object _this) throws MCDException;
    public native static byte[] DtsJavaProgCodeInfo_getLibraryFile(long dts, Object _this, long index) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getLibraryFileName(long dts, Object _this, long index) throws MCDException;
    public native static long DtsJavaProgCodeInfo_getNoOfLibraryFiles(long dts, Object _this) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getPackageEntry(long dts, Object _this) throws MCDException;
    public native static String DtsJavaProgCodeInfo_getJobFileRevision(long dts, Object _this) throws MCDException;
    /**
     * useClassLoaderInternalJar is a boolean query that takes nothing beyond the target.
     */
    public native static boolean DtsJavaProgCodeInfo_useClassLoaderInternalJar(long dts, Object _this) throws MCDException;

    /**
     * createError and createException share the order code, description, vendor code, vendor
     * description, severity; createException adds an int exceptionType in front. Each returns a
     * long. releaseError and releaseException below take such an object back as a pair.
     */
    public native static long DtsJobApi_createError(long dts, Object _this, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;
    public native static long DtsJobApi_createException(long dts, Object _this, int exceptionType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;
    /**
     * createValue takes an int data type, like DtsClassFactory_createValue. releaseValue takes a
     * value back as a pair.
     */
    public native static long DtsJobApi_createValue(long dts, Object _this, int dataType) throws MCDException;
    public native static long DtsJobApi_executeMultipleEcuJob(long dts, Object _this, String name) throws MCDException;
    public native static long DtsJobApi_getActiveProject(long dts, Object _this) throws MCDException;
    public native static int DtsJobApi_getClampState(long dts, Object _this, String name) throws MCDException;
    public native static void DtsJobApi_releaseError(long dts, Object _this, long item, Object itemDelegator) throws MCDException;
    public native static void DtsJobApi_releaseException(long dts, Object _this, long item, Object itemDelegator) throws MCDException;
    public native static void DtsJobApi_releaseValue(long dts, Object _this, long item, Object itemDelegator) throws MCDException;
    /**
     * Final and intermediate results are sent as long-and-Object pairs, and both calls return
     * nothing.
     */
    public native static void DtsJobApi_sendFinalResult(long dts, Object _this, long result, Object resultDelegator) throws MCDException;
    public native static void DtsJobApi_sendIntermediateResults(long dts, Object _this, long results, Object resultsDelegator) throws MCDException;
    /**
     * setExecutionState takes an int state, passed unchanged.
     */
    public native static void DtsJobApi_setExecutionState(long dts, Object _this, int state) throws MCDException;
    /**
     * setJobInfo, setJobInfoAsUnicodeString and setProgress take two pairs, infoType and index,
     * before the payload. The two pairs have the same types, so swapping them compiles.
     */
    public native static void DtsJobApi_setJobInfo(long dts, Object _this, long infoType, Object infoTypeDelegator, long index, Object indexDelegator, String info) throws MCDException;
    public native static void DtsJobApi_setJobInfoAsUnicodeString(long dts, Object _this, long infoType, Object infoTypeDelegator, long index, Object indexDelegator, String info) throws MCDException;
    public native static void DtsJobApi_setProgress(long dts, Object _this, long infoType, Object infoTypeDelegator, long index, Object indexDelegator, short progress) throws MCDException;
    /**
     * startDownloadDataBlock takes a block and data as two pairs. startDownloadSegment inserts a
     * segment pair between them.
     */
    public native static void DtsJobApi_startDownloadDataBlock(long dts, Object _this, long block, Object blockDelegator, long data, Object dataDelegator) throws MCDException;
    public native static void DtsJobApi_startDownloadSegment(long dts, Object _this, long block, Object blockDelegator, long segment, Object segmentDelegator, long data, Object dataDelegator) throws MCDException;
    /**
     * writeTraceEntry takes one String and returns nothing.
     */
    public native static void DtsJobApi_writeTraceEntry(long dts, Object _this, String entry) throws MCDException;

    /**
     * The DtsJobProcessor methods are package-private, so only classes in com.ixtara.dts can call
     * them. They take no dts or target argument, so whatever they read is never passed in from
     * Java.
     */
    native static long DtsJobProcessor_getInputValue() throws MCDException;
    /**
     * getNextJob and waitForJob take no target. Whatever job they return is found from state
     * inside the native library, not from any object passed in from Java.
     */
    native static long DtsJobProcessor_getNextJob() throws MCDException;
    native static long DtsJobProcessor_getOutputValue() throws MCDException;
    native static long DtsJobProcessor_getProgCodeInfo() throws MCDException;
    native static long DtsJobProcessor_waitForJob() throws MCDException;

    /**
     * createResult puts an int resultType before the usual order of code, description, vendor
     * code, vendor description, severity.
     */
    public native static long DtsJob_createResult(long dts, Object _this, int resultType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;
    public native static long DtsJob_createResultCollection(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getJavaProgCodeInfo(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getJobApi(long dts, Object _this) throws MCDException;
    public native static String DtsJob_getJobInfo(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getLogicalLink(long dts, Object _this) throws MCDException;
    /**
     * getProgress returns a short and getJobInfo a String.
     */
    public native static short DtsJob_getProgress(long dts, Object _this) throws MCDException;
    public native static long DtsJob_getRequestParameters(long dts, Object _this) throws MCDException;
    /**
     * onJobFinished and releaseResult take a result as a pair, and both return nothing.
     */
    public native static void DtsJob_onJobFinished(long dts, Object _this, long result, Object resultDelegator) throws MCDException;
    public native static void DtsJob_releaseResult(long dts, Object _this, long result, Object resultDelegator) throws MCDException;

    /**
     * Database encryptions are read by long index, and the count comes from a separate call.
     * getDatabaseEncryptionName takes the same index.
     */
    public native static long DtsLicenseInfo_getDatabaseEncryption(long dts, Object _this, long index) throws MCDException;
    public native static long DtsLicenseInfo_getDatabaseEncryptionCount(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getDatabaseEncryptionName(long dts, Object _this, long index) throws MCDException;
    public native static String DtsLicenseInfo_getHardwareName(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getHardwareSerial(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getHardwareType(long dts, Object _this) throws MCDException;
    public native static String DtsLicenseInfo_getLendingTime(long dts, Object _this) throws MCDException;
    /**
     * getLicenses and getProducts return String[] directly, with no wrapper step.
     */
    public native static String[] DtsLicenseInfo_getLicenses(long dts, Object _this) throws MCDException;
    public native static String[] DtsLicenseInfo_getProducts(long dts, Object _this) throws MCDException;

    public native static long DtsLicenseInfos_getItemByIndex(long dts, Object _this, long index) throws MCDException;

    /**
     * A link mapping holds the physical interface link and the physical vehicle link as Strings,
     * each with a setter.
     */
    public native static String DtsLinkMapping_getPhysicalInterfaceLink(long dts, Object _this) throws MCDException;
    public native static String DtsLinkMapping_getPhysicalVehicleLink(long dts, Object _this) throws MCDException;
    public native static void DtsLinkMapping_setPhysicalInterfaceLink(long dts, Object _this, String link) throws MCDException;
    public native static void DtsLinkMapping_setPhysicalVehicleLink(long dts, Object _this, String link) throws MCDException;

    /**
     * createItem returns a new mapping as a long, and removeItem takes one back as a pair.
     */
    public native static long DtsLinkMappings_createItem(long dts, Object _this) throws MCDException;
    public native static long DtsLinkMappings_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static void DtsLinkMappings_removeItem(long dts, Object _this, long item, Object itemDelegator) throws MCDException;

    /**
     * Logical link config fields: access key, gateway and physical vehicle link as Strings,
     * isGateway and manual as booleans. getAccessKey has no setter here.
     */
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

    /**
     * Access keys are added and removed by String, and getAccessKeys returns them as a long list.
     * Filtering is switched through a boolean flag.
     */
    public native static void DtsLogicalLinkFilterConfig_addAccessKey(long dts, Object _this, String key) throws MCDException;
    public native static long DtsLogicalLinkFilterConfig_getAccessKeys(long dts, Object _this) throws MCDException;
    public native static boolean DtsLogicalLinkFilterConfig_getFilteringFlag(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkFilterConfig_removeAccessKey(long dts, Object _this, String key) throws MCDException;
    public native static void DtsLogicalLinkFilterConfig_setFilteringFlag(long dts, Object _this, boolean flag) throws MCDException;

    /**
     * Filter configs are created and looked up by a name String, or by long index.
     */
    public native static long DtsLogicalLinkFilterConfigs_createItem(long dts, Object _this, String name) throws MCDException;
    public native static long DtsLogicalLinkFilterConfigs_getItemByIndex(long dts, Object _this, long index) throws MCDException;
    public native static long DtsLogicalLinkFilterConfigs_getItemByName(long dts, Object _this, String name) throws MCDException;
    public native static void DtsLogicalLinkFilterConfigs_removeItem(long dts, Object _this, long item, Object itemDelegator) throws MCDException;

    /**
     * Monitored links can be added or removed one at a time by name, or all at once.
     */
    public native static void DtsLogicalLinkMonitor_addAllLogicalLinkForMonitoring(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_addLogicalLinkForMonitoring(long dts, Object _this, String name) throws MCDException;
    public native static void DtsLogicalLinkMonitor_closeFileTrace(long dts, Object _this) throws MCDException;
    /**
     * generateSnapshotTrace takes a file name. takeSnapshotTrace takes nothing beyond the target.
     */
    public native static void DtsLogicalLinkMonitor_generateSnapshotTrace(long dts, Object _this, String fileName) throws MCDException;
    /**
     * getLatestEvents takes a long count and returns a long.
     */
    public native static long DtsLogicalLinkMonitor_getLatestEvents(long dts, Object _this, long count) throws MCDException;
    public native static void DtsLogicalLinkMonitor_openFileTrace(long dts, Object _this, String fileName, boolean append) throws MCDException;
    public native static void DtsLogicalLinkMonitor_openFileTraceInFolder(long dts, Object _this, String folder, String fileName) throws MCDException;
    public native static void DtsLogicalLinkMonitor_removeAllLogicalLinkForMonitoring(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_removeLogicalLinkFromMonitoring(long dts, Object _this, String name) throws MCDException;
    /**
     * setFilter takes a filter pair and two booleans, include and exclusive. Swapping the booleans
     * compiles.
     */
    public native static void DtsLogicalLinkMonitor_setFilter(long dts, Object _this, long filter, Object filterDelegator, boolean include, boolean exclusive) throws MCDException;
    /**
     * setRingBufferSize and startSnapshotModeTracing each take a long size.
     */
    public native static void DtsLogicalLinkMonitor_setRingBufferSize(long dts, Object _this, long size) throws MCDException;
    public native static void DtsLogicalLinkMonitor_start(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_startFileTrace(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_startSnapshotModeTracing(long dts, Object _this, long size) throws MCDException;
    public native static void DtsLogicalLinkMonitor_stop(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_stopFileTrace(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_stopSnapshotModeTracing(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLinkMonitor_takeSnapshotTrace(long dts, Object _this) throws MCDException;

    /**
     * Logical link control calls such as clearQueue and close return nothing. Java keeps no link
     * state, so getState and getInternalState are read from native code on each call.
     */
    public native static void DtsLogicalLink_clearQueue(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLink_close(long dts, Object _this) throws MCDException;
    /**
     * Diag com primitives can be created by an object pair, by name, by semantic String or by int
     * type, and each returns a long. createDVServiceByRelationType takes a relation type String.
     * createDynIdComPrimitiveByTypeAndDefinitionMode takes an int type and a String.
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
     * executeIoCtl takes a long id and a byte[] and returns a byte[], so its data stay raw bytes.
     * execIOCtrl above passes an object pair and returns a long.
     */
    public native static byte[] DtsLogicalLink_executeIoCtl(long dts, Object _this, long ioCtlId, byte[] data) throws MCDException;
    public native static boolean DtsLogicalLink_getAutoSyncWithInternalState(long dts, Object _this) throws MCDException;
    public native static boolean DtsLogicalLink_getChannelMonitoring(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getConfigurationRecords(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getDbObject(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getDefinableDynIds(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getIdentifiedVariantAccessKeys(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getInterfaceResource(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getInternalState(long dts, Object _this) throws MCDException;
    public native static int DtsLogicalLink_getLockState(long dts, Object _this) throws MCDException;
    /**
     * getLockedCounter, getOnlineCounter, getOpenCounter and getStartCommCounter are longs read
     * from native code on each call.
     */
    public native static long DtsLogicalLink_getLockedCounter(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getMatchedDbEcuVariantPattern(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getOnlineCounter(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getOpenCounter(long dts, Object _this) throws MCDException;
    public native static long DtsLogicalLink_getPhysicalInterfaceLink(long dts, Object _this) throws MCDException;
    /**
     * Queue mode and queue state are int codes, and queue size and filling level are longs.
     * setQueueSize further down also takes a long.
     */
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
    /**
     * gotoOffline and gotoOnline return nothing. gotoOnlineWithTimeout further down adds a long
     * timeout.
     */
    public native static void DtsLogicalLink_gotoOffline(long dts, Object _this) throws MCDException;
    public native static void DtsLogicalLink_gotoOnline(long dts, Object _this) throws MCDException;

	// Native method declarations that wrap DTS API calls for logical links, message filters,
	// monitoring links, parameters and project configuration.

   /**
    * JNI binds each method here by a name built from package, class and method, with every
    * underscore in the Java name written as "_1". For example,
    * DtsLogicalLink_gotoOnlineWithTimeout must exist natively as
    * Java_com_ixtara_dts_JNIDtsApi_DtsLogicalLink_1gotoOnlineWithTimeout. Renaming a method, this
    * class or its package breaks that link, and the break only shows as UnsatisfiedLinkError when
    * the method is first called.
    */
   public static native void DtsLogicalLink_gotoOnlineWithTimeout(long theObject, Object theResult, long timeoutMs) throws MCDException;
   /**
    * hasDetectedVariant is a boolean query. getIdentifiedVariantAccessKeys and
    * getSelectedVariantAccessKeys above return longs.
    */
   public static native boolean DtsLogicalLink_hasDetectedVariant(long theObject, Object theResult) throws MCDException;
   /**
    * isUnsupportedComParametersAccepted has the getter-shaped name.
    * unsupportedComParametersAccepted further down has no set prefix and takes a boolean.
    * DtsSystem declares the same two names.
    */
   public static native boolean DtsLogicalLink_isUnsupportedComParametersAccepted(long theObject, Object theResult) throws MCDException;
   /**
    * lockLink and unlockLink return nothing. getLockState above reads the lock state as an int.
    */
   public static native void DtsLogicalLink_lockLink(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_open(long theObject, Object theResult) throws MCDException;
   /**
    * open takes no flag while openCached takes a boolean useCache. The two are separate native
    * symbols.
    */
   public static native void DtsLogicalLink_openCached(long theObject, Object theResult, boolean useCache) throws MCDException;
   /**
    * releaseEventHandler takes the handler as a plain long. setEventHandler below takes a pair and
    * returns a long.
    */
   public static native void DtsLogicalLink_releaseEventHandler(long theObject, Object theResult, long theHandler) throws MCDException;
   public static native void DtsLogicalLink_removeDiagComPrimitive(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsLogicalLink_reset(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_resume(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_sendBreak(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_setAutoSyncWithInternalState(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsLogicalLink_setChannelMonitoring(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native long DtsLogicalLink_setEventHandler(long theObject, Object theResult, long theHandler, Object ObjRes) throws MCDException;
   /**
    * setProtocolParameters takes a pair. setUnitGroup takes a String, while getUnitGroup above
    * returns a long.
    */
   public static native void DtsLogicalLink_setProtocolParameters(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsLogicalLink_setQueueErrorMode(long theObject, Object theResult, int mode) throws MCDException;
   public static native void DtsLogicalLink_setQueueSize(long theObject, Object theResult, long queueSize) throws MCDException;
   public static native void DtsLogicalLink_setUnitGroup(long theObject, Object theResult, String setValue) throws MCDException;
   public static native boolean DtsLogicalLink_supportsTimeStamp(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_suspend(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_unlockLink(long theObject, Object theResult) throws MCDException;
   public static native void DtsLogicalLink_unsupportedComParametersAccepted(long theObject, Object theResult, boolean yesNo) throws MCDException;
   /**
    * Filter values are added and removed by pair, removed by long index, or cleared all at once.
    */
   public static native void DtsMessageFilterValues_add(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsMessageFilterValues_remove(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsMessageFilterValues_removeAll(long theObject, Object theResult) throws MCDException;
   public static native void DtsMessageFilterValues_removeByIndex(long theObject, Object theResult, long index) throws MCDException;
   /**
    * A message filter has an enable flag, a compare size as a long, a type as an int, and its
    * masks and patterns as long lists.
    */
   public static native void DtsMessageFilter_enableMessageFilter(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native long DtsMessageFilter_getFilterCompareSize(long theObject, Object theResult) throws MCDException;
   public static native long DtsMessageFilter_getFilterId(long theObject, Object theResult) throws MCDException;
   public static native long DtsMessageFilter_getFilterMasks(long theObject, Object theResult) throws MCDException;
   public static native long DtsMessageFilter_getFilterPatterns(long theObject, Object theResult) throws MCDException;
   public static native int DtsMessageFilter_getFilterType(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMessageFilter_isMessageFilterEnabled(long theObject, Object theResult) throws MCDException;
   public static native void DtsMessageFilter_setFilterCompareSize(long theObject, Object theResult, long size) throws MCDException;
   public static native void DtsMessageFilter_setFilterType(long theObject, Object theResult, int type) throws MCDException;
   /**
    * addByFilterType takes an int type and returns the new filter as a long.
    */
   public static native long DtsMessageFilters_addByFilterType(long theObject, Object theResult, int filterType) throws MCDException;
   public static native long DtsMessageFilters_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native void DtsMessageFilters_remove(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsMessageFilters_removeAll(long theObject, Object theResult) throws MCDException;
   public static native void DtsMessageFilters_removeByIndex(long theObject, Object theResult, long index) throws MCDException;
   /**
    * DtsMonitorLink and DtsMonitoringLink are separate types with separate symbols. open, close,
    * start and stop names appear on both, but none of them binds to the other type's function.
    */
   public static native void DtsMonitorLink_close(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_closeTraceFile(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMonitorLink_getBusloadFlag(long theObject, Object theResult) throws MCDException;
   public static native double DtsMonitorLink_getCurrentBusLoad(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMonitorLink_getFilterForDisplayAndFileFlag(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsMonitorLink_getFilterForDisplayFlag(long theObject, Object theResult) throws MCDException;
   public static native long DtsMonitorLink_getTraceFileLimit(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_open(long theObject, Object theResult) throws MCDException;
   /**
    * openTraceFile takes a file name and a binaryTrace flag. setTraceFileLimit further down takes
    * a long number of blocks.
    */
   public static native void DtsMonitorLink_openTraceFile(long theObject, Object theResult, String filename, boolean binaryTrace) throws MCDException;
   public static native void DtsMonitorLink_setBusloadFlag(long theObject, Object theResult, boolean setValue) throws MCDException;
   /**
    * setCanFilter selects a filter by its name String.
    */
   public static native void DtsMonitorLink_setCanFilter(long theObject, Object theResult, String filterName) throws MCDException;
   public static native void DtsMonitorLink_setFilterForDisplayAndFileFlag(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsMonitorLink_setFilterForDisplayFlag(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native void DtsMonitorLink_setTraceFileLimit(long theObject, Object theResult, long maxBlocks) throws MCDException;
   public static native void DtsMonitorLink_startTraceFile(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitorLink_stopTraceFile(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_closeFileTrace(long theObject, Object theResult) throws MCDException;
   /**
    * fetchDtsMonitorFrames returns a raw byte[], and fetchMonitoringFrames returns a long. Both
    * take a long maximum frame count.
    */
   public static native byte[] DtsMonitoringLink_fetchDtsMonitorFrames(long theObject, Object theResult, long maxFrames) throws MCDException;
   public static native long DtsMonitoringLink_fetchMonitoringFrames(long theObject, Object theResult, long maxFrames) throws MCDException;
   public static native long DtsMonitoringLink_getInterfaceResource(long theObject, Object theResult) throws MCDException;
   public static native long DtsMonitoringLink_getMessageFilters(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_openFileTrace(long theObject, Object theResult, String filename) throws MCDException;
   /**
    * setNoOfSampleToFireEvent and setTimeToFireEvent each take an int.
    */
   public static native void DtsMonitoringLink_setNoOfSampleToFireEvent(long theObject, Object theResult, int samples) throws MCDException;
   public static native void DtsMonitoringLink_setTimeToFireEvent(long theObject, Object theResult, int time) throws MCDException;
   public static native void DtsMonitoringLink_start(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_startFileTrace(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_stop(long theObject, Object theResult) throws MCDException;
   public static native void DtsMonitoringLink_stopFileTrace(long theObject, Object theResult) throws MCDException;
   /**
    * getNames returns the names directly as a String[].
    */
   public static native String[] DtsNamedCollection_getNames(long theObject, Object theResult) throws MCDException;
   /**
    * Named object configs have getters and setters for description, long name and short name.
    * DtsNamedObject below has only getters, plus getStringID as a long.
    */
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
   /**
    * getObjectID returns a long and getObjectType an int. getObjectType near the end of this class
    * takes only a long, with no Object.
    */
   public static native long DtsObject_getObjectID(long theObject, Object theResult) throws MCDException;
   public static native int DtsObject_getObjectType(long theObject, Object theResult) throws MCDException;
   /**
    * Offline variant coding reads a coding string by name as a long and sets it by name plus a
    * pair. Meanings are read by a name String and a value String, and set with an added
    * coded-value pair.
    */
   public static native long DtsOfflineVariantCoding_getCodingString(long theObject, Object theResult, String name) throws MCDException;
   public static native long DtsOfflineVariantCoding_getExternalMeaning(long theObject, Object theResult, String name, String value) throws MCDException;
   public static native long DtsOfflineVariantCoding_getInternalMeaning(long theObject, Object theResult, String name, String value) throws MCDException;
   public static native void DtsOfflineVariantCoding_setCodingString(long theObject, Object theResult, String name, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsOfflineVariantCoding_setExternalMeaning(long theObject, Object theResult, String name, String value, long theCodedValue, Object ObjRes) throws MCDException;
   public static native void DtsOfflineVariantCoding_setInternalMeaning(long theObject, Object theResult, String name, String value, long theCodedValue, Object ObjRes) throws MCDException;
   public static native int DtsOptionItem_getDecimalPlaces(long theObject, Object theResult) throws MCDException;
   /**
    * getItemValueDts and setItemValueDts sit beside setItemValue and setItemValueByDbObject. All
    * three setters take a pair with the same types, so a call to the wrong one compiles.
    */
   public static native long DtsOptionItem_getItemValueDts(long theObject, Object theResult) throws MCDException;
   public static native long DtsOptionItem_getMatchingDbItemValue(long theObject, Object theResult) throws MCDException;
   public static native void DtsOptionItem_setItemValue(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsOptionItem_setItemValueByDbObject(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native void DtsOptionItem_setItemValueDts(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;
   public static native long DtsOptionItems_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native long DtsOptionItems_getItemByName(long theObject, Object theResult, String theName) throws MCDException;
   /**
    * Meta info returns decimal places, lengths, type and radix as ints, bounds and default value
    * as longs, and the unit as a String.
    */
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
    * addDtsParameters takes a single long with no Object beside it. Most object arguments in this
    * class come as a pair.
    */
   public static native void DtsParameter_addDtsParameters(long theObject, Object theResult, long theValue) throws MCDException;
   /**
    * createDtsValue returns a new value as a long.
    */
   public static native long DtsParameter_createDtsValue(long theObject, Object theResult) throws MCDException;
   /**
    * getBitPos is a short, as on DtsDbParameter, while byte length and byte position are longs.
    */
   public static native short DtsParameter_getBitPos(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getByteLength(long theObject, Object theResult) throws MCDException;
   public static native long DtsParameter_getBytePos(long theObject, Object theResult) throws MCDException;
   public static native int DtsParameter_getCodedType(long theObject, Object theResult) throws MCDException;
   /**
    * getCodedValue and getValue return longs, and setCodedValue and setValue further down take a
    * pair.
    */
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
   /**
    * getValueRangeInfo returns an int code.
    */
   public static native int DtsParameter_getValueRangeInfo(long theObject, Object theResult) throws MCDException;
   public static native String DtsParameter_getValueTextID(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsParameter_hasValue(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsParameter_isDtsVariableLength(long theObject, Object theResult) throws MCDException;
   public static native void DtsParameter_setCodedValue(long theObject, Object theResult, long value, Object ObjRes) throws MCDException;
   public static native void DtsParameter_setValue(long theObject, Object theResult, long value, Object ObjRes) throws MCDException;
   /**
    * Each PDU API entry has an enabled flag with a setter, and a library file and a PDU API
    * version as Strings.
    */
   public static native boolean DtsPduApiInformation_getEnabled(long theObject, Object theResult) throws MCDException;
   public static native String DtsPduApiInformation_getLibraryFile(long theObject, Object theResult) throws MCDException;
   public static native String DtsPduApiInformation_getPDUAPIVersion(long theObject, Object theResult) throws MCDException;
   public static native void DtsPduApiInformation_setEnabled(long theObject, Object theResult, boolean setValue) throws MCDException;
   public static native long DtsPduApiInformations_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native long DtsPhysicalInterfaceLink_getInterface(long theObject, Object theResult) throws MCDException;
   /**
    * Each add...File call takes a file name and a keepPath flag. addSimFile takes a writeable flag
    * in the same position, so passing a flag with the wrong meaning still compiles.
    */
   public static native void DtsProjectConfig_addAdditionalDatabaseFiles(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addCANFilterFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addCxfDatabaseFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addExternalFlashFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addLogicalLinkFilterFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addModularDatabaseFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addOTXProject(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   public static native void DtsProjectConfig_addSimFile(long theObject, Object theResult, String filename, boolean writeable) throws MCDException;
   public static native void DtsProjectConfig_addVariantCodingConfigFile(long theObject, Object theResult, String filename, boolean keepPath) throws MCDException;
   /**
    * Both consistency checks return an int. checkDatabaseConsistency takes an optimized flag;
    * checkOptimizedDatabaseConsistency takes none.
    */
   public static native int DtsProjectConfig_checkDatabaseConsistency(long theObject, Object theResult, boolean optimized) throws MCDException;
   public static native int DtsProjectConfig_checkOptimizedDatabaseConsistency(long theObject, Object theResult) throws MCDException;
   /**
    * generateOptimizedDatabase takes a long thread count, passed unchecked.
    */
   public static native void DtsProjectConfig_generateOptimizedDatabase(long theObject, Object theResult, long nThreads) throws MCDException;
   public static native String DtsProjectConfig_getActiveSimFile(long theObject, Object theResult) throws MCDException;
   /**
    * Most file-list getters take a withPath flag. getExternalFlashFiles takes none, and
    * getOTXProjects takes filesOnly instead.
    */
   public static native long DtsProjectConfig_getAdditionalDatabaseFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getCANFilterFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   /**
    * getCharacteristic returns a long, and setCharacteristic further down takes one.
    */
   public static native long DtsProjectConfig_getCharacteristic(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getCreateDefaultVit(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getCxfDatabaseFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native String DtsProjectConfig_getDCDIFirmware(long theObject, Object theResult) throws MCDException;
   public static native String DtsProjectConfig_getDatabase(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getExternalFlashFiles(long theObject, Object theResult) throws MCDException;
   public static native boolean DtsProjectConfig_getJavaJob201Legacy(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getLogicalLinkFilterFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getLogicalLinkFilters(long theObject, Object theResult) throws MCDException;
   public static native long DtsProjectConfig_getModularDatabaseFiles(long theObject, Object theResult, boolean withPath) throws MCDException;
   public static native long DtsProjectConfig_getOTXProjects(long theObject, Object theResult, boolean filesOnly) throws MCDException;
   public static native String DtsProjectConfig_getOptimizedDatabase(long theObject, Object theResult) throws MCDException;
   /**
    * The preferred encryption is a long and the preferred option set a String, each with a setter.
    */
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
   /**
    * Each remove...Files call takes a pair, while the matching add calls take a file name String.
    */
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
    * setDatabaseFile and setOptimizedDatabaseFile take a file name, keepPath and ignoreErrors. The
    * two booleans sit side by side, so swapping them compiles.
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
   /**
    * updateVehicleInformationTables takes nothing beyond the target.
    */
   public static native void DtsProjectConfig_updateVehicleInformationTables(long theObject, Object theResult) throws MCDException;
   /**
    * containsValidProject takes two Strings and returns a boolean. createItem takes a name and
    * returns a long.
    */
   public static native boolean DtsProjectConfigs_containsValidProject(long theObject, Object theResult, String name, String value) throws MCDException;
   public static native long DtsProjectConfigs_createItem(long theObject, Object theResult, String name) throws MCDException;
   public static native long DtsProjectConfigs_getItemByIndex(long theObject, Object theResult, long index) throws MCDException;
   public static native long DtsProjectConfigs_getItemByName(long theObject, Object theResult, String theName) throws MCDException;
   public static native void DtsProjectConfigs_removeItem(long theObject, Object theResult, long theValue, Object ObjRes) throws MCDException;

	/**
	 * Native bridge declarations for the DTS project, protocol parameter,
	 * request, response, result and system configuration calls. Each native
	 * method takes a native handle and its Java object, followed by the call's
	 * own arguments.
	 */
	/**
	 * Each method binds to a native symbol found by name. For example, DtsProject_clearLinkCache
	 * binds to Java_com_ixtara_dts_JNIDtsApi_DtsProject_1clearLinkCache, because JNI writes each
	 * underscore in a Java method name as "_1". Renaming a method, or moving or renaming this
	 * class or package, leaves the native function unfound. The first call then throws
	 * UnsatisfiedLinkError.
	 */
	public static native void DtsProject_clearLinkCache(long handle, Object eventSupply) throws MCDException;
	/**
	 * The DtsProject calls name their second argument eventSupply. Like any parameter name, it
	 * plays no part in binding.
	 */
	public static native long DtsProject_createDoIPMonitorLink(long handle, Object eventSupply, String name) throws MCDException;
	public static native long DtsProject_createDtsLogicalLinkMonitor(long handle, Object eventSupply, String requestMsgFilter) throws MCDException;
	public static native long DtsProject_createDtsMonitoringLink(long handle, Object eventSupply, String requestMsgFilter) throws MCDException;
	/**
	 * The createLogicalLink variants all return a long and differ in their selectors: an access
	 * key, a name or a variant String, optionally followed by a long named interfaceKind and an
	 * Object. journalMode is the first String in the access-key forms and the second in the
	 * variant forms, so swapping it with the key or variant still compiles.
	 */
	public static native long DtsProject_createLogicalLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_createLogicalLinkByAccessKey(long handle, Object eventSupply, String journalMode, String accessKey) throws MCDException;
	public static native long DtsProject_createLogicalLinkByAccessKeyAndInterface(long handle, Object eventSupply, String journalMode, String accessKey, long interfaceKind, Object cOptions) throws MCDException;
	public static native long DtsProject_createLogicalLinkByAccessKeyAndInterfaceResource(long handle, Object eventSupply, String journalMode, String accessKey, long interfaceKind, Object cNames) throws MCDException;
	/**
	 * createLogicalLinkByInterface and createLogicalLinkByInterfaceResource take two pairs after
	 * the target, each starting with a long. The two pairs can be swapped without a compile error.
	 */
	public static native long DtsProject_createLogicalLinkByInterface(long handle, Object eventSupply, long interfaceKind, Object cEDLLink, long linkMode, Object cOptions) throws MCDException;
	public static native long DtsProject_createLogicalLinkByInterfaceResource(long handle, Object eventSupply, long interfaceKind, Object cEDLLink, long linkMode, Object cNames) throws MCDException;
	public static native long DtsProject_createLogicalLinkByName(long handle, Object eventSupply, String logicalLinkName) throws MCDException;
	public static native long DtsProject_createLogicalLinkByNameAndInterface(long handle, Object eventSupply, String logicalLinkName, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_createLogicalLinkByNameAndInterfaceResource(long handle, Object eventSupply, String logicalLinkName, long interfaceKind, Object cNames) throws MCDException;
	public static native long DtsProject_createLogicalLinkByVariant(long handle, Object eventSupply, String variantName, String journalMode) throws MCDException;
	public static native long DtsProject_createLogicalLinkByVariantAndInterface(long handle, Object eventSupply, String variantName, String journalMode, long interfaceKind, Object cOptions) throws MCDException;
	public static native long DtsProject_createLogicalLinkByVariantAndInterfaceResource(long handle, Object eventSupply, String variantName, String journalMode, long interfaceKind, Object cNames) throws MCDException;
	public static native long DtsProject_createMonitoringLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	/**
	 * createValue takes an int named value and returns a long.
	 */
	public static native long DtsProject_createValue(long handle, Object eventSupply, int value) throws MCDException;
	public static native void DtsProject_deselectVehicleInformation(long handle, Object eventSupply) throws MCDException;
	/**
	 * DtsProject_execIOCtrl takes a name, a pair and two longs, and returns a long.
	 * DtsSystem_execIOCtrl takes the same arguments without the mode and returns nothing.
	 */
	public static native long DtsProject_execIOCtrl(long handle, Object eventSupply, String ioControlName, long interfaceKind, Object cEDLLink, long additionalBytes, long mode) throws MCDException;
	public static native long DtsProject_getActiveDbVehicleInformation(long handle, Object eventSupply) throws MCDException;
	public static native String DtsProject_getActiveSimFile(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getAglFiles(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getCharacteristic(long handle, Object eventSupply) throws MCDException;
	/**
	 * getClampState takes a clamp name and returns an int.
	 */
	public static native int DtsProject_getClampState(long handle, Object eventSupply, String clampName) throws MCDException;
	/**
	 * getCustomerVersion returns an int, where DtsSystem_getVersion and DtsDbProject_getVersion
	 * return longs.
	 */
	public static native int DtsProject_getCustomerVersion(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getDatabaseFileList(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getDbProject(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getGlobalProtocolParameterSets(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getIOControlNames(long handle, Object eventSupply) throws MCDException;
	public static native String DtsProject_getProjectUid(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getSimFiles(long handle, Object eventSupply) throws MCDException;
	public static native long DtsProject_getTraceFilterNames(long handle, Object eventSupply) throws MCDException;
	/**
	 * linkDatabaseFile takes a path and returns a long. unlinkDatabaseFile takes a short name
	 * String, and unlinkDatabaseFiles takes no argument.
	 */
	public static native long DtsProject_linkDatabaseFile(long handle, Object eventSupply, String filePath) throws MCDException;
	/**
	 * listAddonFiles takes four Strings and a recursive flag. The four Strings can be mixed up
	 * without a compile error.
	 */
	public static native long DtsProject_listAddonFiles(long handle, Object eventSupply, String directory, String addonUsage, String filePattern, String searchExpression, boolean recursive) throws MCDException;
	public static native void DtsProject_removeLogicalLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native void DtsProject_removeMonitoringLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native void DtsProject_replaceProjectFlashFile(long handle, Object eventSupply, String database, String path) throws MCDException;
	/**
	 * selectDbVehicleInformation takes a pair and returns nothing.
	 * selectDbVehicleInformationByName takes a String and returns a long.
	 */
	public static native void DtsProject_selectDbVehicleInformation(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsProject_selectDbVehicleInformationByName(long handle, Object eventSupply, String vehicleInformationName) throws MCDException;
	public static native void DtsProject_setActiveSimFile(long handle, Object eventSupply, String simfile) throws MCDException;
	public static native void DtsProject_unlinkDatabaseFile(long handle, Object eventSupply, String shortName) throws MCDException;
	public static native void DtsProject_unlinkDatabaseFiles(long handle, Object eventSupply) throws MCDException;
	/**
	 * Values can be fetched from the interface one parameter at a time by name, or all at once.
	 */
	public static native void DtsProtocolParameterSet_fetchValueFromInterface(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native void DtsProtocolParameterSet_fetchValuesFromInterface(long handle, Object eventSupply) throws MCDException;
	public static native int DtsProtocolParameterSet_getParameterLevel(long handle, Object eventSupply, String parameterKey) throws MCDException;
	/**
	 * enterRawData takes a long size and an Object named hexString. Typed as Object, it accepts
	 * any object at compile time, so only native code decides what it can read. enterPDU and
	 * setValueUnchecked use the same size-and-Object form.
	 */
	public static native void DtsRawService_enterRawData(long handle, Object eventSupply, long hexStringSize, Object hexString) throws MCDException;
	public static native long DtsRawService_getRawData(long handle, Object eventSupply) throws MCDException;
	public static native long DtsReadDiagComPrimitives_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	/**
	 * addParameters takes only a long size, with no Object.
	 */
	public static native void DtsRequestParameter_addParameters(long handle, Object eventSupply, long valueVectorSize) throws MCDException;
	public static native long DtsRequestParameter_createValue(long handle, Object eventSupply) throws MCDException;
	public static native long DtsRequestParameter_getLengthKey(long handle, Object eventSupply) throws MCDException;
	public static native long DtsRequestParameter_getParameters(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsRequestParameter_isVariableLength(long handle, Object eventSupply) throws MCDException;
	/**
	 * setValuePDUConform and setValueUnchecked both take a long size and an Object. Only the name
	 * tells which checks native code applies.
	 */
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
	/**
	 * The response parameter getters return related objects as longs. hasError and
	 * isVariableLength are booleans.
	 */
	public static native long DtsResponseParameter_getDbDTC(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getError(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getLengthKey(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getParameters(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getParent(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameter_getResponseParameters(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResponseParameter_hasError(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResponseParameter_isVariableLength(long handle, Object eventSupply) throws MCDException;
	/**
	 * setError takes a long named dTCNumber and an Object named customErrorInfo.
	 * DtsResponse_setError and DtsResult_setError have the same signature.
	 */
	public static native void DtsResponseParameter_setError(long handle, Object eventSupply, long dTCNumber, Object customErrorInfo) throws MCDException;
	/**
	 * Elements and mux branches can be added plain or WithContent. The WithContent forms append a
	 * long-and-Object pair after the selector.
	 */
	public static native long DtsResponseParameters_addElement(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponseParameters_addElementWithContent(long handle, Object eventSupply, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_addEnvDataByDTC(long handle, Object eventSupply, long dbObj) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranch(long handle, Object eventSupply, String key) throws MCDException;
	/**
	 * addMuxBranchByIndex takes a short branch index, so only -32768 to 32767 can be passed.
	 */
	public static native long DtsResponseParameters_addMuxBranchByIndex(long handle, Object eventSupply, short branchIndex) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchByIndexWithContent(long handle, Object eventSupply, short branchIndex, long expandedLengthKeyId, Object value) throws MCDException;
	/**
	 * addMuxBranchByMuxValue takes the mux value as a long length and an Object. The WithContent
	 * form adds a second such pair, and the two pairs can be swapped without a compile error.
	 */
	public static native long DtsResponseParameters_addMuxBranchByMuxValue(long handle, Object eventSupply, long muxValueLength, Object muxValue) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchByMuxValueWithContent(long handle, Object eventSupply, long muxValueLength, Object muxValue, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_addMuxBranchWithContent(long handle, Object eventSupply, String key, long expandedLengthKeyId, Object value) throws MCDException;
	public static native long DtsResponseParameters_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsResponseParameters_getItemByName(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsResponseParameters_getParent(long handle, Object eventSupply) throws MCDException;
	/**
	 * setParameterWithName takes a name and a size-and-Object pair, and returns a long.
	 */
	public static native long DtsResponseParameters_setParameterWithName(long handle, Object eventSupply, String name, long hexStringSize, Object hexString) throws MCDException;
	public static native void DtsResponse_enterPDU(long handle, Object eventSupply, long hexStringSize, Object hexString) throws MCDException;
	public static native long DtsResponse_getAccessKeyOfLocation(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getCANIdentifier(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getContainedResponseMessage(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResponse_getDbObject(long handle, Object eventSupply) throws MCDException;
	/**
	 * Start and end times are Strings and getResponseTime a long. Their formats are set by native
	 * code.
	 */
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
	/**
	 * DtsResponses_add takes a long, an Object and a boolean fetchValuesFromInterface, and returns
	 * a long.
	 */
	public static native long DtsResponses_add(long handle, Object eventSupply, long destinationAddress, Object sourceAddress, boolean fetchValuesFromInterface) throws MCDException;
	public static native long DtsResponses_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsResponses_getItemByName(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsResponses_getParent(long handle, Object eventSupply) throws MCDException;
	public static native void DtsResponses_removeByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsResultState_getError(long handle, Object eventSupply) throws MCDException;
	/**
	 * A result state returns the execution, lock, link and repetition states and the result count
	 * as ints.
	 */
	public static native int DtsResultState_getExecutionState(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getLogicalLinkLockState(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getLogicalLinkState(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getNoOfResults(long handle, Object eventSupply) throws MCDException;
	public static native int DtsResultState_getRepetitionState(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsResultState_hasError(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getCANIdentifier(long handle, Object eventSupply) throws MCDException;
	public static native long DtsResult_getError(long handle, Object eventSupply) throws MCDException;
	/**
	 * getRequestEndTime returns a String, while getRequestTime returns a long.
	 */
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
	 * add takes a long, an Object and an int position. addWithContent takes no position.
	 */
	public static native long DtsResults_add(long handle, Object eventSupply, long type, Object customData, int position) throws MCDException;
	public static native long DtsResults_addWithContent(long handle, Object eventSupply, long type, Object customData) throws MCDException;
	public static native long DtsResults_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	/**
	 * A scale constraint has description and short-label Strings with their IDs, an interval as a
	 * long and a range info int.
	 */
	public static native String DtsScaleConstraint_getDescription(long handle, Object eventSupply) throws MCDException;
	public static native String DtsScaleConstraint_getDescriptionID(long handle, Object eventSupply) throws MCDException;
	public static native long DtsScaleConstraint_getInterval(long handle, Object eventSupply) throws MCDException;
	public static native int DtsScaleConstraint_getRangeInfo(long handle, Object eventSupply) throws MCDException;
	public static native String DtsScaleConstraint_getShortLabel(long handle, Object eventSupply) throws MCDException;
	public static native String DtsScaleConstraint_getShortLabelID(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsScaleConstraint_isComputed(long handle, Object eventSupply) throws MCDException;
	public static native long DtsScaleConstraints_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	/**
	 * getDefaultResultBufferSize returns an int, like DtsDataPrimitive_getResultBufferSize.
	 */
	public static native int DtsService_getDefaultResultBufferSize(long handle, Object eventSupply) throws MCDException;
	/**
	 * Range info is read per parameter name as an int. setParameterValueByRangeInfo sets it with
	 * the same name and an int.
	 */
	public static native int DtsService_getParameterValueRangeInfo(long handle, Object eventSupply, String parameterName) throws MCDException;
	public static native long DtsService_getResponse(long handle, Object eventSupply, long destinationAddress, Object sourceAddress) throws MCDException;
	public static native int DtsService_getRuntimeTransmissionMode(long handle, Object eventSupply) throws MCDException;
	/**
	 * Suppress positive response has has...Capability, is... and set... calls here and on
	 * DtsStartCommunication and DtsStopCommunication. No Java code checks the capability before
	 * the setter runs.
	 */
	public static native boolean DtsService_hasSuppressPositiveResponseCapability(long handle, Object eventSupply) throws MCDException;
	public static native boolean DtsService_isSuppressPositiveResponse(long handle, Object eventSupply) throws MCDException;
	public static native void DtsService_setParameterValueByRangeInfo(long handle, Object eventSupply, String parameterName, int rangeInfo) throws MCDException;
	public static native void DtsService_setRuntimeTransmissionMode(long handle, Object eventSupply, int transmissionMode) throws MCDException;
	public static native void DtsService_setSuppressPositiveResponse(long handle, Object eventSupply, boolean suppressPositiveResponse) throws MCDException;
	/**
	 * A smart primitive returns an access key as a long, a type as an int and names as Strings.
	 */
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
	/**
	 * No Java code orders enableWriteAccess, the setters, save, hasChanges and releaseWriteAccess.
	 * Any order native code needs must be kept by the caller.
	 */
	public static native void DtsSystemConfig_enableWriteAccess(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getBrokerUrl(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getDatabaseCachesPath(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getDefaultConfigPath(long handle, Object eventSupply) throws MCDException;
	public static native String DtsSystemConfig_getFinasReportPath(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getInterfaceConfigs(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getJavaConfig(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemConfig_getLicenseInfos(long handle, Object eventSupply) throws MCDException;
	/**
	 * getLicensedProducts returns a String[] directly.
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
	/**
	 * The user interface language is a long and is set with a long named lCID.
	 */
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
	/**
	 * transformProjectToSrd takes a project file and an output folder, both Strings, which swap
	 * without a compile error.
	 */
	public static native void DtsSystemConfig_transformProjectToSrd(long handle, Object eventSupply, String projectFile, String outputFolder) throws MCDException;
	public static native void DtsSystemConfig_updateLicenseInfo(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemItems_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native long DtsSystemItems_getItemByName(long handle, Object eventSupply, String name) throws MCDException;
	/**
	 * System properties are created, and read by index, as longs. Name and value are read and
	 * written on each property, the value either as a String or as a pair.
	 */
	public static native long DtsSystemProperties_createItem(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemProperties_getItemByIndex(long handle, Object eventSupply, long index) throws MCDException;
	public static native String DtsSystemProperty_getName(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystemProperty_getValue(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystemProperty_setName(long handle, Object eventSupply, String name) throws MCDException;
	public static native void DtsSystemProperty_setStringValue(long handle, Object eventSupply, String value) throws MCDException;
	public static native void DtsSystemProperty_setValue(long handle, Object eventSupply, long value, Object iValue) throws MCDException;
	/**
	 * closeByteTrace takes a String named trailingCloseStatement. The other byte-trace calls take
	 * a trace name.
	 */
	public static native void DtsSystem_closeByteTrace(long handle, Object eventSupply, String trailingCloseStatement) throws MCDException;
	/**
	 * createJVM takes nothing beyond the target and returns nothing, so failure shows only as
	 * MCDException.
	 */
	public static native void DtsSystem_createJVM(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystem_createMonitorLink(long handle, Object eventSupply, long interfaceKind, Object cEDLLink) throws MCDException;
	public static native long DtsSystem_createMonitorLinkByName(long handle, Object eventSupply, String configuredLogicalLink) throws MCDException;
	public static native void DtsSystem_deselectProject(long handle, Object eventSupply) throws MCDException;
	public static native void DtsSystem_detectInterfaces(long handle, Object eventSupply, String interfaceKind) throws MCDException;
	public static native void DtsSystem_disableApiTrace(long handle, Object eventSupply) throws MCDException;
	/**
	 * dumpMemoryUsage and dumpRunningObjects take an object kind and a collectGarbage flag.
	 * dumpMemoryUsage adds an int level between them.
	 */
	public static native void DtsSystem_dumpMemoryUsage(long handle, Object eventSupply, String objectKind, int level, boolean collectGarbage) throws MCDException;
	public static native void DtsSystem_dumpRunningObjects(long handle, Object eventSupply, String objectKind, boolean collectGarbage) throws MCDException;
	public static native void DtsSystem_enableApiTrace(long handle, Object eventSupply) throws MCDException;
	/**
	 * enableInterface takes a name and a flag, so disabling uses the same call with false.
	 */
	public static native void DtsSystem_enableInterface(long handle, Object eventSupply, String interfaceName, boolean enable) throws MCDException;
	public static native void DtsSystem_execIOCtrl(long handle, Object eventSupply, String ioControlName, long interfaceKind, Object cEDLLink, long additionalBytes) throws MCDException;
	public static native void DtsSystem_generateSnapshotByteTrace(long handle, Object eventSupply, String baseName, String suffix) throws MCDException;
	/**
	 * getASAMMCDVersion returns a long, as DtsSystem_getVersion does.
	 */
	public static native long DtsSystem_getASAMMCDVersion(long handle, Object eventSupply) throws MCDException;
	public static native long DtsSystem_getActiveProject(long handle, Object eventSupply) throws MCDException;

	/**
	 * Every method here is a static native with no Java body, so JNI binds each one to a C symbol
	 * built from the package, class and method name, for example
	 * Java_com_ixtara_dts_JNIDtsApi_getDtsSystem. Renaming the package, the class or any method
	 * breaks that binding. The compiler does not catch this; the break shows up only as
	 * UnsatisfiedLinkError on the first call.
	 */

	public static native String JApi_getDtsPath();

	/**
	 * Package-private, like JApi_preLoadLib, so only code in com.ixtara.dts can call it.
	 */
	static native void JApi_unLoadLib(long lib);

	/**
	 * The static initializer calls this before JWrap is loaded. Its native body must therefore
	 * come from a library already loaded at that point, JApi in the code above. Otherwise the call
	 * throws UnsatisfiedLinkError, which the initializer only prints.
	 */
	static native long JApi_preLoadLib(String path);

	/**
	 * Declares Exception rather than MCDException, so callers must handle any checked exception.
	 * The int result is the only other report of the outcome.
	 */
	public static native int releaseCobj(long cobj) throws Exception;

	/**
	 * getDtsSystem takes nothing and declares no checked exception. releaseDtsSystem below takes a
	 * long.
	 */
	public static native long getDtsSystem();

	/**
	 * createEventListener takes a Java Object and returns a long. destroyEventListener and
	 * setEventListener below take an owner Object, a handle and a listener handle as separate
	 * arguments.
	 */
	public static native long createEventListener(Object listener);

	/**
	 * destroyEventListener and setEventListener have identical signatures, so calling the wrong
	 * one compiles.
	 */
	public static native void destroyEventListener(Object owner, long handle, long listenerHandle);

	public static native void setEventListener(Object owner, long handle, long listenerHandle);

	public static native void releaseDtsSystem(long system);

	/**
	 * createException uses the type, code, description, vendor code, vendor description, severity
	 * order of DtsJobApi_createException, with an owner Object in place of a handle pair.
	 */
	public static native long createException(Object owner, int type, int code, String codeDescription, int vendorCode,
			String vendorCodeDescription, int severity) throws MCDException;

	/**
	 * getObjectType takes a single long, unlike DtsObject_getObjectType, which also takes an
	 * Object.
	 */
	public static native int getObjectType(long handle) throws MCDException;

	/**
	 * ReleaseDtsObject starts with a capital R, and the native symbol must match that case
	 * exactly. It returns nothing and declares no exception.
	 */
	public static native void ReleaseDtsObject(long handle);

	/**
	 * Takes a job handle, returns nothing and declares no exception.
	 */
	public static native void JobProcessorIsTerminated(long jobHandle);

	/**
	 * initSharedObjs takes nothing and returns an int as its only report.
	 */
	public static native int initSharedObjs();

	/**
	 * enableTrace, disableTrace and isTraceEnabled take no target. Whatever they switch lives in
	 * native code, not in any object passed from Java, unlike DtsSystem_enableApiTrace, which
	 * takes a target.
	 */
	public static native void enableTrace();

	public static native void disableTrace();

	public static native boolean isTraceEnabled();

	/**
	 * checkGeneration returns nothing, so it reports a problem only by throwing MCDException.
	 */
	public static native void checkGeneration(long handle) throws MCDException;

	/**
	 * JNI escapes underscores in method names as "_1" in the symbol, so this method binds to
	 * Java_com_ixtara_dts_JNIDtsApi_DtsWLanSignalData_1getLinkSpeed. The native side must follow
	 * that escaping for every name with a type prefix.
	 */
	public static native long DtsWLanSignalData_getLinkSpeed(long handle, Object self) throws MCDException;

	/**
	 * WLan data mixes types: noise, RSSI, quality, type and SNR as ints, link speed and channel
	 * data as longs, transmit power as a float and the SSID as a String.
	 */
	public static native int DtsWLanSignalData_getNoise(long handle, Object self) throws MCDException;

	/**
	 * getTxPower returns a float, the only float-returning getter in this group.
	 */
	public static native float DtsWLanSignalData_getTxPower(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getRSSI(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getChannel(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getChannelFreq(long handle, Object self) throws MCDException;

	public static native long DtsWLanSignalData_getChannelWidth(long handle, Object self) throws MCDException;

	public static native String DtsWLanSignalData_getSSID(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getSigQuality(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getType(long handle, Object self) throws MCDException;

	public static native int DtsWLanSignalData_getSNR(long handle, Object self) throws MCDException;

	/**
	 * getValidityFlag returns a long. How to read it is set by native code.
	 */
	public static native long DtsWLanSignalData_getValidityFlag(long handle, Object self) throws MCDException;

	/**
	 * Major, minor and revision are separate long calls, so reading all three takes three JNI
	 * crossings.
	 */
	public static native long DtsVersion_getMajor(long handle, Object self) throws MCDException;

	public static native long DtsVersion_getMinor(long handle, Object self) throws MCDException;

	public static native long DtsVersion_getRevision(long handle, Object self) throws MCDException;

	public static native long DtsVehicleInformationConfig_getLinkMappings(long handle, Object self) throws MCDException;

	public static native long DtsVehicleInformationConfig_getLogicalLinkConfigs(long handle, Object self)
			throws MCDException;

	/**
	 * Text table elements return their description and names as Strings and their interval as a
	 * long.
	 */
	public static native String DtsTextTableElement_getDescription(long handle, Object self) throws MCDException;

	public static native long DtsTextTableElement_getInterval(long handle, Object self) throws MCDException;

	public static native String DtsTextTableElement_getLongName(long handle, Object self) throws MCDException;

	public static native String DtsTextTableElement_getLongNameID(long handle, Object self) throws MCDException;

	public static native long DtsTextTableElements_getItemByIndex(long handle, Object self, long index)
			throws MCDException;

	/**
	 * getInt8 returns a Java byte, -128 to 127, the signed 8-bit range. getUint8 further down
	 * returns a short so that 0 to 255 fit, giving 200 rather than -56.
	 */
	public static native byte DtsValue_getInt8(long handle, Object self) throws MCDException;

	/**
	 * clear returns nothing. isEmpty and isValid further down are the read-back queries.
	 */
	public static native void DtsValue_clear(long handle, Object self) throws MCDException;

	/**
	 * Each byte-field element comes back as a short, which can hold 0 to 255. setBytefieldValue
	 * takes a short the same way.
	 */
	public static native short DtsValue_getBytefieldValue(long handle, Object self, long index) throws MCDException;

	/**
	 * setFloat32 and getFloat32 use float; setFloat64 and getFloat64 use double.
	 */
	public static native void DtsValue_setFloat32(long handle, Object self, float value) throws MCDException;

	/**
	 * Bit-field bits are read and written one at a time by long index as booleans. The whole field
	 * also crosses as a byte[] through getBitfield and setBitfield.
	 */
	public static native boolean DtsValue_getBitfieldValue(long handle, Object self, long index) throws MCDException;

	public static native void DtsValue_setBitfieldValue(long handle, Object self, boolean value, long index)
			throws MCDException;

	public static native long DtsValues_getItemByIndex(long handle, Object self, long index) throws MCDException;

	/**
	 * setUint8 takes a short, wide enough for 0 to 255. A value outside that range, such as 300 or
	 * -1, compiles and reaches native code unchecked.
	 */
	public static native void DtsValue_setUint8(long handle, Object self, short value) throws MCDException;

	/**
	 * setInt32 and getInt32 use int, which is exactly the signed 32-bit range.
	 */
	public static native void DtsValue_setInt32(long handle, Object self, int value) throws MCDException;

	/**
	 * setUint32 and getUint32 use long, because the top unsigned value 4294967295 exceeds
	 * Integer.MAX_VALUE of 2147483647.
	 */
	public static native void DtsValue_setUint32(long handle, Object self, long value) throws MCDException;

	/**
	 * setDataType and getDataType use an int code. The createValue methods take the same kind of
	 * int.
	 */
	public static native void DtsValue_setDataType(long handle, Object self, int dataType) throws MCDException;

	/**
	 * setAsciistring and getAsciistring carry Java Strings. What happens to characters outside
	 * ASCII is decided in native code.
	 */
	public static native void DtsValue_setAsciistring(long handle, Object self, String value) throws MCDException;

	public static native int DtsValue_getDataType(long handle, Object self) throws MCDException;

	public static native boolean DtsValue_isValid(long handle, Object self) throws MCDException;

	/**
	 * setBytefieldValue takes the value before the index, as setBitfieldValue does. Both indices
	 * are long.
	 */
	public static native void DtsValue_setBytefieldValue(long handle, Object self, short value, long index)
			throws MCDException;

	public static native byte[] DtsValue_getBitfield(long handle, Object self) throws MCDException;

	/**
	 * setInt16 and getInt16 use short, which is exactly the signed 16-bit range of -32768 to
	 * 32767.
	 */
	public static native void DtsValue_setInt16(long handle, Object self, short value) throws MCDException;

	public static native int DtsValue_getInt32(long handle, Object self) throws MCDException;

	/**
	 * getInt64 and setInt64 use long, which is exactly the signed 64-bit range.
	 */
	public static native long DtsValue_getInt64(long handle, Object self) throws MCDException;

	/**
	 * Unicode2string values cross as Java Strings, which the JVM holds as UTF-16.
	 */
	public static native String DtsValue_getUnicode2string(long handle, Object self) throws MCDException;

	/**
	 * getValueAsString and setValueAsString go through a String whatever the data type. The format
	 * is set by native code.
	 */
	public static native String DtsValue_getValueAsString(long handle, Object self) throws MCDException;

	/**
	 * setUint16 takes an int and getUint16 returns one, because 65535 exceeds Short.MAX_VALUE of
	 * 32767.
	 */
	public static native void DtsValue_setUint16(long handle, Object self, int value) throws MCDException;

	/**
	 * setBytefield and getBytefield move the whole field as a byte[]. Read each byte with & 0xFF
	 * to get 0 to 255.
	 */
	public static native void DtsValue_setBytefield(long handle, Object self, byte[] value) throws MCDException;

	/**
	 * setUint64 and getUint64 use String, because the top value 18446744073709551615 is above
	 * Long.MAX_VALUE of 9223372036854775807. The caller must format and parse that String.
	 */
	public static native void DtsValue_setUint64(long handle, Object self, String value) throws MCDException;

	public static native void DtsValue_setInt64(long handle, Object self, long value) throws MCDException;

	public static native void DtsValue_setFloat64(long handle, Object self, double value) throws MCDException;

	public static native double DtsValue_getFloat64(long handle, Object self) throws MCDException;

	public static native short DtsValue_getInt16(long handle, Object self) throws MCDException;

	public static native short DtsValue_getUint8(long handle, Object self) throws MCDException;

	/**
	 * copy returns the copy as a long, a second object the caller must wrap separately from the
	 * original.
	 */
	public static native long DtsValue_copy(long handle, Object self) throws MCDException;

	public static native float DtsValue_getFloat32(long handle, Object self) throws MCDException;

	/**
	 * setBoolean and getBoolean use Java boolean.
	 */
	public static native void DtsValue_setBoolean(long handle, Object self, boolean value) throws MCDException;

	public static native long DtsValue_getUint32(long handle, Object self) throws MCDException;

	public static native int DtsValue_getUint16(long handle, Object self) throws MCDException;

	public static native void DtsValue_setInt8(long handle, Object self, byte value) throws MCDException;

	public static native byte[] DtsValue_getBytefield(long handle, Object self) throws MCDException;

	public static native void DtsValue_setUnicode2string(long handle, Object self, String value) throws MCDException;

	public static native String DtsValue_getUint64(long handle, Object self) throws MCDException;

	public static native void DtsValue_setBitfield(long handle, Object self, byte[] value) throws MCDException;

	/**
	 * getLength returns an int.
	 */
	public static native int DtsValue_getLength(long handle, Object self) throws MCDException;

	public static native void DtsValue_setValueAsString(long handle, Object self, String value) throws MCDException;

	public static native boolean DtsValue_getBoolean(long handle, Object self) throws MCDException;

	public static native String DtsValue_getAsciistring(long handle, Object self) throws MCDException;

	public static native boolean DtsValue_isEmpty(long handle, Object self) throws MCDException;

	/**
	 * getString is separate from getAsciistring, getUnicode2string and getValueAsString. Each has
	 * its own symbol and returns a String.
	 */
	public static native String DtsValue_getString(long handle, Object self) throws MCDException;

	/**
	 * removeItem takes the item as a long-and-Object pair, the usual form for removing by item.
	 */
	public static native void DtsVehicleInformationConfigs_removeItem(long handle, Object self, long itemHandle,
			Object item) throws MCDException;

	public static native long DtsVehicleInformationConfigs_getItemByIndex(long handle, Object self, long index)
			throws MCDException;

	public static native long DtsWriteDiagComPrimitives_getItemByIndex(long handle, Object self, long index)
			throws MCDException;

	/**
	 * getClassFactory returns a long.
	 */
	public static native long DtsSystem_getClassFactory(long handle, Object self) throws MCDException;

	/**
	 * getClientNo and getMaxNoOfClients further down both return longs.
	 */
	public static native long DtsSystem_getClientNo(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getConfiguration(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getConfigurationPath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getConnectedInterfaces(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getCurrentInterfaces(long handle, Object self) throws MCDException;

	/**
	 * Current, debug and plain trace paths are three separate String getters.
	 */
	public static native String DtsSystem_getCurrentTracePath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getDbPhysicalInterfaceLinks(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getDbProjectConfiguration(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getDbProjectDescriptions(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getDebugTracePath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getEnumValue(long handle, Object self) throws MCDException;

	public static native String DtsSystem_getInstallationPath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getInterfaceNumber(long handle, Object self) throws MCDException;

	/**
	 * getLockState returns an int. lockServer and unlockServer further down return nothing.
	 */
	public static native int DtsSystem_getLockState(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getMaxNoOfClients(long handle, Object self) throws MCDException;

	/**
	 * getOptionalProperty and getProperty take a name String and return a long. getPropertyNames
	 * returns the names as a long, and resetProperty takes a name.
	 */
	public static native long DtsSystem_getOptionalProperty(long handle, Object self, String name) throws MCDException;

	public static native String DtsSystem_getProjectPath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getProperty(long handle, Object self, String name) throws MCDException;

	public static native long DtsSystem_getPropertyNames(long handle, Object self) throws MCDException;

	/**
	 * getRequiredItem takes two plain longs, itemId and itemType, with no Object. Swapping them
	 * compiles.
	 */
	public static native long DtsSystem_getRequiredItem(long handle, Object self, long itemId, long itemType)
			throws MCDException;

	/**
	 * getSeed takes a long level and an int mode and returns a byte[]. sendKey further down takes
	 * a byte[].
	 */
	public static native byte[] DtsSystem_getSeed(long handle, Object self, long level, int mode) throws MCDException;

	/**
	 * getServerType and getState return int codes.
	 */
	public static native int DtsSystem_getServerType(long handle, Object self) throws MCDException;

	public static native int DtsSystem_getState(long handle, Object self) throws MCDException;

	/**
	 * getStringFromEnum takes a long and getStringFromErrorCode an int; both return a String.
	 */
	public static native String DtsSystem_getStringFromEnum(long handle, Object self, long enumValue)
			throws MCDException;

	public static native String DtsSystem_getStringFromErrorCode(long handle, Object self, int errorCode)
			throws MCDException;

	/**
	 * getSystemParameter takes a name and returns a long.
	 */
	public static native long DtsSystem_getSystemParameter(long handle, Object self, String name) throws MCDException;

	public static native String DtsSystem_getTracePath(long handle, Object self) throws MCDException;

	public static native long DtsSystem_getVersion(long handle, Object self) throws MCDException;

	/**
	 * initialize and uninitialize, prepareInterface and unprepareInterface, and
	 * prepareVciAccessLayer and unprepareVciAccessLayer are named as start-and-end pairs. Java
	 * enforces no pairing or order between them.
	 */
	public static native void DtsSystem_initialize(long handle, Object self) throws MCDException;

	public static native boolean DtsSystem_isApiTraceEnabled(long handle, Object self) throws MCDException;

	public static native boolean DtsSystem_isUnsupportedComParametersAccepted(long handle, Object self)
			throws MCDException;

	public static native void DtsSystem_lockServer(long handle, Object self) throws MCDException;

	/**
	 * Byte traces are opened with a trace name and a file name, then started, stopped and
	 * snapshotted by trace name. openByteTrace's two Strings can be swapped without a compile
	 * error.
	 */
	public static native void DtsSystem_openByteTrace(long handle, Object self, String traceName, String fileName)
			throws MCDException;

	public static native void DtsSystem_prepareInterface(long handle, Object self) throws MCDException;

	public static native void DtsSystem_prepareVciAccessLayer(long handle, Object self) throws MCDException;

	/**
	 * registerApp takes two plain longs and returns a long. The two arguments can be swapped
	 * without a compile error.
	 */
	public static native long DtsSystem_registerApp(long handle, Object self, long appId, long key)
			throws MCDException;

	public static native void DtsSystem_releaseEventHandler(long handle, Object self, long handlerHandle)
			throws MCDException;

	public static native void DtsSystem_reloadConfiguration(long handle, Object self) throws MCDException;

	public static native void DtsSystem_resetProperty(long handle, Object self, String name) throws MCDException;

	/**
	 * Projects are selected by name, by a project pair, or dynamically by name with a config pair;
	 * each returns a long. deselectProject takes no argument.
	 */
	public static native long DtsSystem_selectDynamicProject(long handle, Object self, String projectName,
			long configHandle, Object config) throws MCDException;

	public static native long DtsSystem_selectProject(long handle, Object self, long projectHandle, Object project)
			throws MCDException;

	public static native long DtsSystem_selectProjectByName(long handle, Object self, String projectName)
			throws MCDException;

	/**
	 * sendKey takes a byte[] and returns nothing.
	 */
	public static native void DtsSystem_sendKey(long handle, Object self, byte[] key) throws MCDException;

	/**
	 * setApiTraceLevel takes a long. enableApiTrace, disableApiTrace and isApiTraceEnabled take
	 * only the target.
	 */
	public static native void DtsSystem_setApiTraceLevel(long handle, Object self, long level) throws MCDException;

	/**
	 * setEventHandler takes a handler as a pair and returns a long. releaseEventHandler above
	 * takes only a long.
	 */
	public static native long DtsSystem_setEventHandler(long handle, Object self, long handlerHandle, Object handler)
			throws MCDException;

	/**
	 * setFlashDataRoot, setJavaLocation and setSessionProjectPath each take one path String.
	 */
	public static native void DtsSystem_setFlashDataRoot(long handle, Object self, String path) throws MCDException;

	public static native void DtsSystem_setJavaLocation(long handle, Object self, String path) throws MCDException;

	/**
	 * setProperty takes a name and a value pair.
	 */
	public static native void DtsSystem_setProperty(long handle, Object self, String name, long valueHandle,
			Object value) throws MCDException;

	public static native void DtsSystem_setSessionProjectPath(long handle, Object self, String path)
			throws MCDException;

	public static native void DtsSystem_startByteTrace(long handle, Object self, String traceName) throws MCDException;

	public static native void DtsSystem_startInterfaceDetection(long handle, Object self) throws MCDException;

	/**
	 * startSnapshotModeTracing takes a trace name and a long size.
	 */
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

	/**
	 * writeExternTraceEntry takes a source and an entry String, which swap without a compile
	 * error. writeTraceEntry takes only the entry.
	 */
	public static native void DtsSystem_writeExternTraceEntry(long handle, Object self, String source, String entry)
			throws MCDException;

	public static native void DtsSystem_writeTraceEntry(long handle, Object self, String entry) throws MCDException;

	/**
	 * DtsTraceConfig pairs each boolean getter with a setter that takes one boolean named enabled.
	 * A few settings use long counts and sizes, an int level or a String address instead.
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

	/**
	 * getDebugTraceLevel returns an int, and setDebugTraceLevel takes one.
	 */
	public static native boolean DtsTraceConfig_getDebugTrace(long handle, Object self) throws MCDException;

	public static native int DtsTraceConfig_getDebugTraceLevel(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getDebugTraceToApiTrace(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getDebugTraceToDebugOut(long handle, Object self) throws MCDException;

	public static native boolean DtsTraceConfig_getJobLogging(long handle, Object self) throws MCDException;

	/**
	 * The limit flags and the maximum counts are separate settings. Each boolean has its own long
	 * count getter and setter further down.
	 */
	public static native boolean DtsTraceConfig_getLimitNumberOfTraceFiles(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getLimitNumberOfTraceSessions(long handle, Object self)
			throws MCDException;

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

	/**
	 * getPduApiCallTraceMaxPduSize returns a long, as does getTraceMaxFileSize.
	 */
	public static native long DtsTraceConfig_getPduApiCallTraceMaxPduSize(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getPduApiCallTraceMergeIntoApiTrace(long handle, Object self)
			throws MCDException;

	public static native boolean DtsTraceConfig_getRemoteLogging(long handle, Object self) throws MCDException;

	/**
	 * The remote logging address is a String, kept separate from the remoteLogging flag.
	 */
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

	/**
	 * Called by DtsDbFlashContainer(s)Impl, DtsDbSystemComPrimitivesImpl, DtsFlashSettingsImpl and
	 * DtsIdentificationConfigImpl, with the arguments those callers pass.
	 */
	public static native void DtsDbFlashContainer_exportContent(long id, Object name, String fileName, int exportFlags) throws MCDException;
	public static native void DtsDbFlashContainer_importContent(long id, Object name, String fileName, int importFlags, boolean isFlash, boolean overwrite, boolean stripContentFile) throws MCDException;
	public static native long DtsDbFlashContainers_addItemByName(long id, Object name, String itemName) throws MCDException;
	public static native long DtsDbFlashContainers_addItemByPath(long id, Object name, String path) throws MCDException;
	public static native long DtsDbFlashContainers_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbFlashContainers_getItemByName(long id, Object name, String itemName) throws MCDException;
	public static native void DtsDbFlashContainers_removeItemByName(long id, Object name, String itemName) throws MCDException;
	public static native long DtsDbSystemComPrimitives_getItemByIndex(long id, Object name, long index) throws MCDException;
	public static native long DtsDbSystemComPrimitives_getItemByName(long id, Object name, String itemName) throws MCDException;
	public static native boolean DtsFlashSettings_getAutoGenerateFlashSegments(long id, Object name) throws MCDException;
	public static native boolean DtsFlashSettings_getIgnoreOdxSegmentSize(long id, Object name) throws MCDException;
	public static native void DtsFlashSettings_setAutoGenerateFlashSegments(long id, Object name, boolean autoGenerate) throws MCDException;
	public static native void DtsFlashSettings_setIgnoreOdxSegmentSize(long id, Object name, boolean ignore) throws MCDException;
	public static native String DtsIdentificationConfig_getDynamicTesterId(long id, Object name) throws MCDException;
	public static native String DtsIdentificationConfig_getTesterId(long id, Object name) throws MCDException;
	public static native boolean DtsIdentificationConfig_getUseDynamicTesterId(long id, Object name) throws MCDException;
	public static native String DtsIdentificationConfig_getUserId(long id, Object name) throws MCDException;
	public static native void DtsIdentificationConfig_setDynamicTesterId(long id, Object name, String dynamicTesterId) throws MCDException;
	public static native void DtsIdentificationConfig_setTesterId(long id, Object name, String testerId) throws MCDException;
	public static native void DtsIdentificationConfig_setUseDynamicTesterId(long id, Object name, boolean useDynamicTesterId) throws MCDException;
	public static native void DtsIdentificationConfig_setUserId(long id, Object name, String userId) throws MCDException;
}
