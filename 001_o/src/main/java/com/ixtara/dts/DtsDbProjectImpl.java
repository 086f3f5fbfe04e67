/*
 * Wraps a native project database object behind Java interfaces. Each instance holds a native
 * handle that the package-private constructor sets, and every accessor passes that handle,
 * together with the instance itself, to a matching JNIDtsApi function. Calls that yield plain
 * strings, ints or longs return the native result directly. Calls that yield objects pass the
 * native result through ObjMapper.getObject and cast it to the requested interface. Many getters
 * come in pairs that call the same native function and differ only in the cast type, and
 * finalization hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKey;
import asam.d.MCDAccessKeys;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuMems;
import asam.d.MCDDbFunctionDictionaries;
import asam.d.MCDDbFunctionalGroups;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;
import asam.d.MCDDbObject;
import asam.d.MCDDbPhysicalVehicleLinkOrInterfaces;
import asam.d.MCDDbVehicleInformations;
import asam.d.MCDException;
import asam.d.MCDVersion;

public class DtsDbProjectImpl implements ObjMapped, DtsDbProject, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Assigned only in the constructor within this class and read by every method, so its value
	 * decides which native object each call acts on.
	 */
	protected long DtsHandle;

	/**
	 * The file name and flag go unchanged to the native call. The result is resolved through
	 * ObjMapper.getObject and cast to DtsDbConfigurationDatas, so an object of any other type
	 * throws ClassCastException here.
	 */
	public DtsDbConfigurationDatas loadNewConfigurationDatasByFileName(String sFileName, boolean bIsOemDiagnosticLayer) throws MCDException
	{
		return (DtsDbConfigurationDatas)ObjMapper.getObject(JNIDtsApi.DtsDbProject_loadNewConfigurationDatasByFileName(this.DtsHandle, this, sFileName, bIsOemDiagnosticLayer));
	}
	
	/**
	 * Returns nothing, so a failure can only reach the caller as the declared MCDException; the
	 * boolean is forwarded to the native call unchanged.
	 */
	public void loadNewECUMEM(String sFileName, boolean boDeleteExistingEcuMems) throws MCDException
	{
		JNIDtsApi.DtsDbProject_loadNewECUMEM(this.DtsHandle, this, sFileName, boDeleteExistingEcuMems);
	}
	
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
	}

	/**
	 * Plain values such as this ID come straight back from the native call, without going through
	 * ObjMapper.
	 */
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
	}

	/**
	 * Calls a different native function from getIdentifierInfos below, although both results are
	 * cast to DtsIdentifierInfos.
	 */
	public DtsIdentifierInfos createIdentifierInfos() throws MCDException
	{
		return (DtsIdentifierInfos)ObjMapper.getObject(JNIDtsApi.DtsDbProject_createIdentifierInfos(this.DtsHandle, this));
	}

	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
	}

	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
	}

	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
	}

	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
	}

	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
	}

	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
	}

	/**
	 * Returns the MCD-typed view; getDbVehicleInformationsAsDts calls the same native function and
	 * casts to the Dts type instead.
	 */
	public MCDDbVehicleInformations getDbVehicleInformations() throws MCDException
	{
		return (MCDDbVehicleInformations)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbVehicleInformations(this.DtsHandle, this));
	}

	public MCDDbLocations getDbProtocolLocations() throws MCDException
	{
		return (MCDDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbProtocolLocations(this.DtsHandle, this));
	}

	public MCDDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfaces() throws MCDException
	{
		return (MCDDbPhysicalVehicleLinkOrInterfaces)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbPhysicalVehicleLinkOrInterfaces(this.DtsHandle, this));
	}

	public MCDDbLocation getDbMultipleEcuJobLocation() throws MCDException
	{
		return (MCDDbLocation)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbMultipleEcuJobLocation(this.DtsHandle, this));
	}

	/**
	 * Takes a DtsAccessKey and returns DtsDbLocation, making it identical in body to
	 * getDbLocationByAccessKeyAsDts. The key is passed both through ObjMapper.getHandle and as the
	 * Java object itself.
	 */
	public DtsDbLocation getDbLocationByAccessKey(DtsAccessKey poMCDAccessKey) throws MCDException
	{
		return (DtsDbLocation)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbLocationByAccessKey(this.DtsHandle, this, ObjMapper.getHandle(poMCDAccessKey), poMCDAccessKey));
	}

	public MCDDbFunctionalGroups getDbFunctionalGroups() throws MCDException
	{
		return (MCDDbFunctionalGroups)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbFunctionalGroups(this.DtsHandle, this));
	}

	public MCDDbFunctionDictionaries getDbFunctionDictionaries() throws MCDException
	{
		return (MCDDbFunctionDictionaries)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbFunctionDictionaries(this.DtsHandle, this));
	}

	/**
	 * Unlike the location lookup above, this accepts any MCDAccessKey, and the result is cast only
	 * to MCDDbObject.
	 */
	public MCDDbObject getDbElementByAccessKey(MCDAccessKey poMCDAccessKey) throws MCDException
	{
		return (MCDDbObject)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbElementByAccessKey(this.DtsHandle, this, ObjMapper.getHandle(poMCDAccessKey), poMCDAccessKey));
	}

	public MCDDbEcuMems getDbEcuMems() throws MCDException
	{
		return (MCDDbEcuMems)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbEcuMems(this.DtsHandle, this));
	}

	public MCDDbEcuBaseVariants getDbEcuBaseVariants() throws MCDException
	{
		return (MCDDbEcuBaseVariants)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbEcuBaseVariants(this.DtsHandle, this));
	}

	public MCDAccessKeys getAccessKeys() throws MCDException
	{
		return (MCDAccessKeys)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getAccessKeys(this.DtsHandle, this));
	}

	/**
	 * Runs when the garbage collector finalizes this wrapper and passes the handle to
	 * ObjMapper.killByHandle; nothing in this class calls it, so its timing depends on the
	 * collector.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}
    
	public long getDtsHandle() 
	{
	    // Returns the stored handle directly, without any native call.
	    return this.DtsHandle;
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle in this class.
	 */
	DtsDbProjectImpl(long lNewDtsHandle)
	{
		this.DtsHandle = lNewDtsHandle;
	}

	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
	}

	public String getVehicleModelRange() throws MCDException
	{
		return JNIDtsApi.DtsDbProject_getVehicleModelRange(this.DtsHandle, this);
	}

	public MCDVersion getVersion() throws MCDException
	{
		// getVersion and getVersionAsDts both call DtsDbProject_getVersion and differ only in the
		// cast. For both to succeed on the same result, that object must implement both MCDVersion
		// and DtsVersion.
		return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getVersion(this.DtsHandle, this));
	}

	public DtsIdentifierInfos getIdentifierInfos() throws MCDException
	{
		return (DtsIdentifierInfos)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getIdentifierInfos(this.DtsHandle, this));
	}

	public int getProjectType() throws MCDException
	{
		return JNIDtsApi.DtsDbProject_getProjectType(this.DtsHandle, this);
	}

	public String getRevisionLabel() throws MCDException
	{
		return JNIDtsApi.DtsDbProject_getRevisionLabel(this.DtsHandle, this);
	}

	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
	}

	/* ******************** */
	/* Dts Interface part   */
	/* ******************** */
	public DtsVersion getVersionAsDts() throws MCDException
	{
		// Each AsDts method below that has an MCD-typed twin above repeats that twin's native call
		// and casts the result to the matching Dts interface instead.
		return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getVersion(this.DtsHandle, this));
	}
    
	public DtsDbVehicleInformations getDbVehicleInformationsAsDts() throws MCDException
	{
	    return (DtsDbVehicleInformations)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbVehicleInformations(this.DtsHandle, this));
	}

	public DtsDbLocations getDbProtocolLocationsAsDts() throws MCDException
	{
	    return (DtsDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbProtocolLocations(this.DtsHandle, this));
	}

	public DtsDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfacesAsDts() throws MCDException
	{
	    return (DtsDbPhysicalVehicleLinkOrInterfaces)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbPhysicalVehicleLinkOrInterfaces(this.DtsHandle, this));
	}

	public DtsDbODXFiles getDbODXFiles() throws MCDException
	{
	    // This class has no MCD-typed counterpart for this accessor, so the result is available
	    // only as DtsDbODXFiles.
	    return (DtsDbODXFiles)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbODXFiles(this.DtsHandle, this));
	}

	public DtsDbLocation getDbMultipleEcuJobLocationAsDts() throws MCDException
	{
	    return (DtsDbLocation)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbMultipleEcuJobLocation(this.DtsHandle, this));
	}
	
	public DtsDbLocation getDbLocationByAccessKeyAsDts(DtsAccessKey poMCDAccessKey) throws MCDException
	{
	    // Passes the access key in the same two forms as getDbLocationByAccessKey and returns the
	    // same type.
	    return (DtsDbLocation)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbLocationByAccessKey(this.DtsHandle, this, ObjMapper.getHandle(poMCDAccessKey), poMCDAccessKey));
	}
	
	public DtsDbFunctionalGroups getDbFunctionalGroupsAsDts() throws MCDException
	{
	    return (DtsDbFunctionalGroups)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbFunctionalGroups(this.DtsHandle, this));
	}
	
	public DtsDbFunctionDictionaries getDbFunctionDictionariesAsDts() throws MCDException
	{
	    return (DtsDbFunctionDictionaries)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbFunctionDictionaries(this.DtsHandle, this));
	}
	
	public DtsDbObject getDbElementByAccessKeyAsDts(DtsAccessKey poMCDAccessKey) throws MCDException
	{
	    // The Dts twin of getDbElementByAccessKey, but it narrows the parameter to DtsAccessKey as
	    // well as the return type.
	    return (DtsDbObject)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbElementByAccessKey(this.DtsHandle, this, ObjMapper.getHandle(poMCDAccessKey), poMCDAccessKey));
	}
	
	public DtsDbEcuMems getDbEcuMemsAsDts() throws MCDException
	{
	    return (DtsDbEcuMems)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbEcuMems(this.DtsHandle, this));
	}
	
	public DtsDbEcuBaseVariants getDbEcuBaseVariantsAsDts() throws MCDException
	{
	    return (DtsDbEcuBaseVariants)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbEcuBaseVariants(this.DtsHandle, this));
	}
	
	public DtsDbConfigurationDatas getDbConfigurationDatas() throws MCDException
	{
	    // Uses a different native function from loadNewConfigurationDatasByFileName, although both
	    // results are cast to DtsDbConfigurationDatas.
	    return (DtsDbConfigurationDatas)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getDbConfigurationDatas(this.DtsHandle, this));
	}
	
	public DtsAccessKeys getAccessKeysAsDts() throws MCDException
	{
	    return (DtsAccessKeys)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getAccessKeys(this.DtsHandle, this));
	}
	
	public DtsCanFilters getCanFilters() throws MCDException
	{
	    // Like getDbODXFiles, this has no MCD-typed twin in this class.
	    return (DtsCanFilters)ObjMapper.getObject(JNIDtsApi.DtsDbProject_getCanFilters(this.DtsHandle, this));
	}
}
