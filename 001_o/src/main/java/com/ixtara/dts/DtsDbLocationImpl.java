/*
 * Wraps a native database-location object, identified by a long handle, behind both the MCD
 * interfaces and the Dts extensions. Each accessor other than getDtsHandle passes DtsHandle and
 * this to a matching static JNIDtsApi method. Scalar and string results are returned directly.
 * Object results are handed to ObjMapper.getObject and cast to the declared return type. Most
 * object getters come in pairs, an AsDts form and an MCD form, which call the same native function
 * and differ only in the cast. The package-private constructor sets the handle, and finalize
 * passes it to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKey;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationDatas;
import asam.d.MCDDbControlPrimitives;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbDiagServices;
import asam.d.MCDDbDiagTroubleCodes;
import asam.d.MCDDbEcu;
import asam.d.MCDDbEcuStateCharts;
import asam.d.MCDDbEnvDataDescs;
import asam.d.MCDDbFaultMemories;
import asam.d.MCDDbFlashSessionClasses;
import asam.d.MCDDbFlashSessions;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbJobs;
import asam.d.MCDDbMatchingPatterns;
import asam.d.MCDDbPhysicalMemories;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDDbResponseParameters;
import asam.d.MCDDbServices;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbSubComponents;
import asam.d.MCDDbTable;
import asam.d.MCDDbTables;
import asam.d.MCDDbUnitGroups;
import asam.d.MCDDbUnits;
import asam.d.MCDException;
import asam.d.MCDValues;

/**
 * One instance serves as an ObjMapped, a location, a database object, a named object and a plain
 * object. Methods from each interface go to native entries with that interface's prefix, such as
 * DtsDbObject_, DtsNamedObject_ or DtsObject_, rather than all to DtsDbLocation_.
 */
public class DtsDbLocationImpl implements ObjMapped, DtsDbLocation,
		DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Native handle passed first to every JNIDtsApi call here and to ObjMapper.killByHandle in
	 * finalize. It is not final, so each call uses whatever the field holds at that moment.
	 */
	protected long DtsHandle;

	/**
	 * The four boolean queries return the native result as is. Nothing is cached on the Java side,
	 * so each call goes to native code again.
	 */
	public boolean isUdsLocation() throws MCDException {
		return JNIDtsApi.DtsDbLocation_isUdsLocation(DtsHandle, this);
	}

	public boolean isOnboard() throws MCDException {
		return JNIDtsApi.DtsDbLocation_isOnboard(DtsHandle, this);
	}

	public boolean isLinLocation() throws MCDException {
		return JNIDtsApi.DtsDbLocation_isLinLocation(DtsHandle, this);
	}

	/**
	 * A separate native query; getDbVariantCodingDomains does not call it first, so callers decide
	 * whether to check it before fetching the domains.
	 */
	public boolean hasDbVariantCodingDomains() throws MCDException {
		return JNIDtsApi.DtsDbLocation_hasDbVariantCodingDomains(DtsHandle,
				this);
	}

	/**
	 * Has only a Dts form. If ObjMapper returns an object of another type, the cast throws
	 * ClassCastException.
	 */
	public DtsVersion getVersion() throws MCDException {
		return (DtsVersion) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getVersion(DtsHandle, this));
	}

	/**
	 * This getter and getUnitGroups below call the same native function and differ only in the
	 * cast, so a change to the native call must be made in both.
	 */
	public DtsDbUnitGroups getUnitGroupsAsDts() throws MCDException {
		return (DtsDbUnitGroups) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getUnitGroups(DtsHandle, this));
	}

	public MCDDbUnitGroups getUnitGroups() throws MCDException {
		return (MCDDbUnitGroups) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getUnitGroups(DtsHandle, this));
	}

	/**
	 * Part of the DtsDbObject interface, so it uses the DtsDbObject_ native entry rather than a
	 * DtsDbLocation_ one.
	 */
	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public int getType() throws MCDException {
		return JNIDtsApi.DtsDbLocation_getType(DtsHandle, this);
	}

	/**
	 * The filename argument is forwarded unchanged with no null or empty check, so any value
	 * reaches the native side as given.
	 */
	public DtsValues getSupportedDynIdsAsDts(String filename)
			throws MCDException {
		return (DtsValues) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getSupportedDynIds(DtsHandle, this, filename));
	}

	public MCDValues getSupportedDynIds(String filename) throws MCDException {
		return (MCDValues) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getSupportedDynIds(DtsHandle, this, filename));
	}

	/**
	 * The string ID and the short name come from the DtsNamedObject_ entries shared with other
	 * named objects.
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * Returns another location, obtained through ObjMapper from the native result. It has no
	 * MCD-typed twin.
	 */
	public DtsDbLocation getProtocolLocation() throws MCDException {
		return (DtsDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getProtocolLocation(DtsHandle, this));
	}

	/**
	 * The object type and object ID use the DtsObject_ entries, the most general of the five
	 * interfaces.
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	/**
	 * The long name and long-name ID come from different native prefixes: DtsNamedObject_ for the
	 * name and DtsDbObject_ for the ID.
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public long getLogicalAddressValue() throws MCDException {
		return JNIDtsApi.DtsDbLocation_getLogicalAddressValue(DtsHandle, this);
	}

	/**
	 * The only method that reads the handle without a native call, and the only one that cannot
	 * throw MCDException.
	 */
	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * The matching-pattern pair follows the usual scheme: one native function, two casts.
	 */
	public DtsDbMatchingPatterns getDbVariantPatternsAsDts()
			throws MCDException {
		return (DtsDbMatchingPatterns) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbVariantPatterns(DtsHandle, this));
	}

	public MCDDbMatchingPatterns getDbVariantPatterns() throws MCDException {
		return (MCDDbMatchingPatterns) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbVariantPatterns(DtsHandle, this));
	}

	/**
	 * Dts-only, with no MCD twin and no AsDts suffix. The result is cast to
	 * DtsDbVariantCodingDomains.
	 */
	public DtsDbVariantCodingDomains getDbVariantCodingDomains()
			throws MCDException {
		return (DtsDbVariantCodingDomains) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbVariantCodingDomains(DtsHandle, this));
	}

	public DtsDbUnits getDbUnitsAsDts() throws MCDException {
		return (DtsDbUnits) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbUnits(DtsHandle, this));
	}

	public MCDDbUnits getDbUnits() throws MCDException {
		return (MCDDbUnits) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbUnits(DtsHandle, this));
	}

	/**
	 * The semanticAttribute string is passed straight through to native code as the filter. Any
	 * filtering happens there, not in Java.
	 */
	public DtsDbTables getDbTablesBySemanticAttributeAsDts(
			String semanticAttribute) throws MCDException {
		return (DtsDbTables) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbTablesBySemanticAttribute(
						DtsHandle, this, semanticAttribute));
	}

	public MCDDbTables getDbTablesBySemanticAttribute(String semanticAttribute)
			throws MCDException {
		return (MCDDbTables) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbTablesBySemanticAttribute(
						DtsHandle, this, semanticAttribute));
	}

	public DtsDbTables getDbTablesAsDts() throws MCDException {
		return (DtsDbTables) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbTables(DtsHandle, this));
	}

	public MCDDbTables getDbTables() throws MCDException {
		return (MCDDbTables) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbTables(DtsHandle, this));
	}

	/**
	 * Returns a single table chosen by the mode string, unlike getDbTables, which returns the
	 * whole collection.
	 */
	public DtsDbTable getDbTableByDefinitionModeAsDts(String mode)
			throws MCDException {
		return (DtsDbTable) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbTableByDefinitionMode(
						DtsHandle, this, mode));
	}

	public MCDDbTable getDbTableByDefinitionMode(String mode)
			throws MCDException {
		return (MCDDbTable) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbTableByDefinitionMode(
						DtsHandle, this, mode));
	}

	public DtsDbSubComponents getDbSubComponentsAsDts() throws MCDException {
		return (DtsDbSubComponents) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbSubComponents(DtsHandle, this));
	}

	public MCDDbSubComponents getDbSubComponents() throws MCDException {
		return (MCDDbSubComponents) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbSubComponents(DtsHandle, this));
	}

	/**
	 * Same filtering scheme as the table lookup above, applied to services. The native function
	 * gets the attribute string unchanged.
	 */
	public DtsDbServices getDbServicesBySemanticAttributeAsDts(
			String semanticAttribute) throws MCDException {
		return (DtsDbServices) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbServicesBySemanticAttribute(
						DtsHandle, this, semanticAttribute));
	}

	public MCDDbServices getDbServicesBySemanticAttribute(
			String semanticAttribute) throws MCDException {
		return (MCDDbServices) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbServicesBySemanticAttribute(
						DtsHandle, this, semanticAttribute));
	}

	public DtsDbServices getDbServicesAsDts() throws MCDException {
		return (DtsDbServices) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbServices(DtsHandle, this));
	}

	public MCDDbServices getDbServices() throws MCDException {
		return (MCDDbServices) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbServices(DtsHandle, this));
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbSDGs(DtsHandle, this));
	}

	/**
	 * From here on, each AsDts getter is followed by its MCD twin with the same native call; keep
	 * the pair in step when one changes.
	 */
	public DtsDbPhysicalMemories getDbPhysicalMemoriesAsDts()
			throws MCDException {
		return (DtsDbPhysicalMemories) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbPhysicalMemories(DtsHandle, this));
	}

	public MCDDbPhysicalMemories getDbPhysicalMemories() throws MCDException {
		return (MCDDbPhysicalMemories) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbPhysicalMemories(DtsHandle, this));
	}

	public DtsDbJobs getDbJobsAsDts() throws MCDException {
		return (DtsDbJobs) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbJobs(DtsHandle, this));
	}

	public MCDDbJobs getDbJobs() throws MCDException {
		return (MCDDbJobs) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbJobs(DtsHandle, this));
	}

	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
			throws MCDException {
		return (DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFunctionalClasses(DtsHandle, this));
	}

	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFunctionalClasses(DtsHandle, this));
	}

	public DtsDbFlashSessions getDbFlashSessionsAsDts() throws MCDException {
		return (DtsDbFlashSessions) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFlashSessions(DtsHandle, this));
	}

	public MCDDbFlashSessions getDbFlashSessions() throws MCDException {
		return (MCDDbFlashSessions) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFlashSessions(DtsHandle, this));
	}

	public DtsDbFlashSessionClasses getDbFlashSessionClassesAsDts()
			throws MCDException {
		return (DtsDbFlashSessionClasses) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFlashSessionClasses(DtsHandle, this));
	}

	public MCDDbFlashSessionClasses getDbFlashSessionClasses()
			throws MCDException {
		return (MCDDbFlashSessionClasses) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFlashSessionClasses(DtsHandle, this));
	}

	public DtsDbFaultMemories getDbFaultMemoriesAsDts() throws MCDException {
		return (DtsDbFaultMemories) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFaultMemories(DtsHandle, this));
	}

	public MCDDbFaultMemories getDbFaultMemories() throws MCDException {
		return (MCDDbFaultMemories) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbFaultMemories(DtsHandle, this));
	}

	public DtsDbEnvDataDescs getDbEnvDataDescsAsDts() throws MCDException {
		return (DtsDbEnvDataDescs) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbEnvDataDescs(DtsHandle, this));
	}

	public MCDDbEnvDataDescs getDbEnvDataDescs() throws MCDException {
		return (MCDDbEnvDataDescs) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbEnvDataDescs(DtsHandle, this));
	}

	/**
	 * The long ddt is forwarded as is, and the result is cast to a collection of response
	 * parameters rather than a single one.
	 */
	public DtsDbResponseParameters getDbEnvDataByTroubleCodeAsDts(long ddt)
			throws MCDException {
		return (DtsDbResponseParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbEnvDataByTroubleCode(
						DtsHandle, this, ddt));
	}

	public MCDDbResponseParameters getDbEnvDataByTroubleCode(long ddt)
			throws MCDException {
		return (MCDDbResponseParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbEnvDataByTroubleCode(
						DtsHandle, this, ddt));
	}

	public DtsDbEcuStateCharts getDbEcuStateChartsAsDts() throws MCDException {
		return (DtsDbEcuStateCharts) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbEcuStateCharts(DtsHandle, this));
	}

	public MCDDbEcuStateCharts getDbEcuStateCharts() throws MCDException {
		return (MCDDbEcuStateCharts) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbEcuStateCharts(DtsHandle, this));
	}

	public DtsDbEcu getDbECUAsDts() throws MCDException {
		return (DtsDbEcu) ObjMapper.getObject(JNIDtsApi.DtsDbLocation_getDbECU(
				DtsHandle, this));
	}

	public MCDDbEcu getDbECU() throws MCDException {
		return (MCDDbEcu) ObjMapper.getObject(JNIDtsApi.DtsDbLocation_getDbECU(
				DtsHandle, this));
	}

	/**
	 * The result is cast to an ASCII-string collection. getDbDynDefinedSpecTableByName below
	 * instead yields one response parameter for a given name.
	 */
	public DtsDatatypeAsciiStrings getDbDynDefinedSpecTablesAsDts()
			throws MCDException {
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDynDefinedSpecTables(DtsHandle, this));
	}

	public MCDDatatypeAsciiStrings getDbDynDefinedSpecTables()
			throws MCDException {
		return (MCDDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDynDefinedSpecTables(DtsHandle, this));
	}

	/**
	 * The parameter is called filename but is passed as the lookup key to the by-name native
	 * function.
	 */
	public DtsDbResponseParameter getDbDynDefinedSpecTableByNameAsDts(
			String filename) throws MCDException {
		return (DtsDbResponseParameter) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbDynDefinedSpecTableByName(
						DtsHandle, this, filename));
	}

	public MCDDbResponseParameter getDbDynDefinedSpecTableByName(String filename)
			throws MCDException {
		return (MCDDbResponseParameter) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbDynDefinedSpecTableByName(
						DtsHandle, this, filename));
	}

	/**
	 * Unlike its neighbours, returns a String straight from native code with no ObjMapper step, so
	 * it has no AsDts variant.
	 */
	public String getDbDynDefinedSpecTableByDefinitionMode(String mode)
			throws MCDException {
		return JNIDtsApi.DtsDbLocation_getDbDynDefinedSpecTableByDefinitionMode(
				DtsHandle, this, mode);
	}

	/**
	 * Dts-only getter without the AsDts suffix. Its result is cast to DtsDbDiagVariables.
	 */
	public DtsDbDiagVariables getDbDiagVariables() throws MCDException {
		return (DtsDbDiagVariables) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDiagVariables(DtsHandle, this));
	}

	public DtsDbDiagServices getDbDiagServicesAsDts() throws MCDException {
		return (DtsDbDiagServices) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDiagServices(DtsHandle, this));
	}

	public MCDDbDiagServices getDbDiagServices() throws MCDException {
		return (MCDDbDiagServices) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDiagServices(DtsHandle, this));
	}

	/**
	 * Filters by an int type code. The semantic-attribute variants below take a String parameter
	 * also named type and call a different native function.
	 */
	public DtsDbDiagComPrimitives getDbDiagComPrimitivesByTypeAsDts(int type)
			throws MCDException {
		return (DtsDbDiagComPrimitives) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbDiagComPrimitivesByType(
						DtsHandle, this, type));
	}

	public MCDDbDiagComPrimitives getDbDiagComPrimitivesByType(int type)
			throws MCDException {
		return (MCDDbDiagComPrimitives) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbDiagComPrimitivesByType(
						DtsHandle, this, type));
	}

	public DtsDbDiagComPrimitives getDbDiagComPrimitivesBySemanticAttributeAsDts(
			String type) throws MCDException {
		return (DtsDbDiagComPrimitives) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbDiagComPrimitivesBySemanticAttribute(
						DtsHandle, this, type));
	}

	public MCDDbDiagComPrimitives getDbDiagComPrimitivesBySemanticAttribute(
			String type) throws MCDException {
		return (MCDDbDiagComPrimitives) ObjMapper
				.getObject(JNIDtsApi.DtsDbLocation_getDbDiagComPrimitivesBySemanticAttribute(
						DtsHandle, this, type));
	}

	public DtsDbDiagComPrimitives getDbDiagComPrimitivesAsDts()
			throws MCDException {
		return (DtsDbDiagComPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDiagComPrimitives(DtsHandle, this));
	}

	public MCDDbDiagComPrimitives getDbDiagComPrimitives() throws MCDException {
		return (MCDDbDiagComPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDiagComPrimitives(DtsHandle, this));
	}

	public DtsDbDataPrimitives getDbDataPrimitivesAsDts() throws MCDException {
		return (DtsDbDataPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDataPrimitives(DtsHandle, this));
	}

	public MCDDbDataPrimitives getDbDataPrimitives() throws MCDException {
		return (MCDDbDataPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDataPrimitives(DtsHandle, this));
	}

	/**
	 * enumMode and enumPriority are forwarded in that order. Both are int, so swapping them at a
	 * call site would still compile.
	 */
	public DtsDbDiagTroubleCodes getDbDTCsAsDts(int enumMode, int enumPriority)
			throws MCDException {
		return (DtsDbDiagTroubleCodes) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDTCs(DtsHandle, this, enumMode, enumPriority));
	}

	public MCDDbDiagTroubleCodes getDbDTCs(int enumMode, int enumPriority)
			throws MCDException {
		return (MCDDbDiagTroubleCodes) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbDTCs(DtsHandle, this, enumMode, enumPriority));
	}

	public DtsDbControlPrimitives getDbControlPrimitivesAsDts()
			throws MCDException {
		return (DtsDbControlPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbControlPrimitives(DtsHandle, this));
	}

	public MCDDbControlPrimitives getDbControlPrimitives() throws MCDException {
		return (MCDDbControlPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbControlPrimitives(DtsHandle, this));
	}

	/**
	 * The configuration-data pair uses the same native call for both casts, like the other paired
	 * getters.
	 */
	public DtsDbConfigurationDatas getDbConfigurationDatasAsDts()
			throws MCDException {
		return (DtsDbConfigurationDatas) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbConfigurationDatas(DtsHandle, this));
	}

	public MCDDbConfigurationDatas getDbConfigurationDatas()
			throws MCDException {
		return (MCDDbConfigurationDatas) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbConfigurationDatas(DtsHandle, this));
	}

	public DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbAdditionalAudiences(DtsHandle, this));

	}

	public MCDDbAdditionalAudiences getDbAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getDbAdditionalAudiences(DtsHandle, this));
	}

	/**
	 * getDatabaseFile uses the DtsDbObject_ entry, while getDataBaseType just below uses a
	 * DtsDbLocation_ one.
	 */
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	public String getDataBaseType() throws MCDException {
		return JNIDtsApi.DtsDbLocation_getDataBaseType(DtsHandle, this);
	}

	/**
	 * The authorization methods come back as an ASCII-string collection through ObjMapper, not as
	 * a plain String.
	 */
	public DtsDatatypeAsciiStrings getAuthorizationMethodsAsDts()
			throws MCDException {
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getAuthorizationMethods(DtsHandle, this));
	}

	public MCDDatatypeAsciiStrings getAuthorizationMethods()
			throws MCDException {
		return (MCDDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getAuthorizationMethods(DtsHandle, this));
	}

	/**
	 * The access-key pair converts the native result through ObjMapper like the collection
	 * getters, so the cast must match the object ObjMapper returns.
	 */
	public DtsAccessKey getAccessKeyAsDts() throws MCDException {
		return (DtsAccessKey) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getAccessKey(DtsHandle, this));
	}

	public MCDAccessKey getAccessKey() throws MCDException {
		return (MCDAccessKey) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_getAccessKey(DtsHandle, this));
	}

	/**
	 * Runs when the JVM finalizes this wrapper and passes the handle to ObjMapper.killByHandle.
	 * When that happens depends on garbage collection, and the JVM ignores any exception thrown
	 * here.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * The only create-style call in this class. It has no MCD twin, and its result goes through
	 * ObjMapper like the getters' results.
	 */
	public DtsOfflineVariantCoding createOfflineVariantCoding()
			throws MCDException {
		return (DtsOfflineVariantCoding) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocation_createOfflineVariantCoding(DtsHandle, this));
	}

	/**
	 * Package-private, so only classes in com.ixtara.dts can wrap a handle. The value is stored
	 * as given with no check, so a bad handle only shows up on the first native call.
	 */
	DtsDbLocationImpl(long DtsHandle) {
		this.DtsHandle = DtsHandle;
	}

}
