/*
 * Declares the Dts contract of a loaded database project on top of the MCD project interface.
 * Beyond identity and file queries, it offers lookups of database elements and locations by
 * DtsAccessKey. It also has getters for the project's Dts collections, such as ECU variants,
 * locations, ODX files and vehicle information. Configuration data can be read or loaded from a
 * named file, and identifier infos can be read or created. Every method may throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDDbProject;
import asam.d.MCDException;

public interface DtsDbProject extends MCDDbProject
	{
	public long getObjectID() throws MCDException;
	public long getStringID() throws MCDException;
	public String getDatabaseFile() throws MCDException;
	public String getRevisionLabel() throws MCDException;
	public int getProjectType() throws MCDException;
	public String getVehicleModelRange() throws MCDException;
	public DtsDbObject getDbElementByAccessKeyAsDts(DtsAccessKey mcdDbAccessKey) throws MCDException;
	public DtsDbLocation getDbLocationByAccessKeyAsDts(DtsAccessKey mcdDbAccessKey) throws MCDException;
	/**
	 * Takes the same DtsAccessKey argument as getDbLocationByAccessKeyAsDts and also returns
	 * DtsDbLocation.
	 */
	public DtsDbLocation getDbLocationByAccessKey(DtsAccessKey mcdDbAccessKey) throws MCDException;
	public DtsDbFunctionDictionaries getDbFunctionDictionariesAsDts() throws MCDException;
	public DtsDbFunctionalGroups getDbFunctionalGroupsAsDts() throws MCDException;
	public DtsDbEcuBaseVariants getDbEcuBaseVariantsAsDts() throws MCDException;
	public DtsDbLocations getDbProtocolLocationsAsDts() throws MCDException;
	public DtsDbODXFiles getDbODXFiles() throws MCDException;
	public DtsDbEcuMems getDbEcuMemsAsDts() throws MCDException;
	public DtsDbVehicleInformations getDbVehicleInformationsAsDts() throws MCDException;
	public DtsDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfacesAsDts() throws MCDException;
	public DtsDbLocation getDbMultipleEcuJobLocationAsDts() throws MCDException;
	public DtsDbConfigurationDatas getDbConfigurationDatas() throws MCDException;
	/**
	 * Unlike getDbConfigurationDatas, this takes a database file name and an ascii flag from the
	 * caller.
	 */
	public DtsDbConfigurationDatas loadNewConfigurationDatasByFileName(String databaseFileName, boolean ascii) throws MCDException;
	public DtsIdentifierInfos getIdentifierInfos() throws MCDException;
	public DtsIdentifierInfos createIdentifierInfos() throws MCDException;	
	public DtsVersion getVersionAsDts() throws MCDException;
	public DtsCanFilters getCanFilters() throws MCDException;
	public DtsAccessKeys getAccessKeysAsDts() throws MCDException;
	};
