/*
 * Declares a Dts object for reading and editing system configuration: paths as string getter and
 * setter pairs, interface, project, trace and Java sub-configurations, supported PDU APIs and
 * interfaces, license data, and write-access, save and change-check calls.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsSystemConfig extends DtsObject {
	String getBrokerUrl() throws MCDException;
	void setBrokerUrl(String URL) throws MCDException;
	
	DtsInterfaceConfigs getInterfaceConfigs() throws MCDException;
	DtsProjectConfigs getProjectConfigs() throws MCDException;
	String getProjectPath() throws MCDException;
	void setProjectPath(String projectPath) throws MCDException;
	
	String getOdx201EditorPath() throws MCDException;
	void setOdx201EditorPath(String ODX201EditorPath) throws MCDException;
	
	String getDatabaseCachesPath() throws MCDException;
	void setDatabaseCachesPath(String databaseCachesPath) throws MCDException;
	
	DtsPduApiInformations getSupportedPduApis() throws MCDException;
	DtsInterfaceInformations getSupportedInterfaces() throws MCDException;
	DtsLicenseInfos getLicenseInfos() throws MCDException;
	void updateLicenseInfo() throws MCDException;


	/**
	 * Takes a source path and a target file name.
	 */
	void transformProjectToSrd( String sSourcePath, String sTargetFileName)
			throws MCDException;

	/**
	 * enableWriteAccess, save, releaseWriteAccess and hasChanges are declared as separate calls,
	 * and the interface itself enforces no order between them.
	 */
	void enableWriteAccess() throws MCDException;

	void save() throws MCDException;
	void releaseWriteAccess() throws MCDException;
	String[] getLicensedProducts() throws MCDException;

	DtsTraceConfig getTraceConfig() throws MCDException;

	String getFinasReportPath() throws MCDException;

	void setFinasReportPath(String finasReportPath) throws MCDException;

	DtsJavaConfig getJavaConfig() throws MCDException;

	/**
	 * The user-interface language is exchanged as a long in both directions.
	 */
	void setUserInterfaceLanguage(long nLanguage) throws MCDException;

	long getUserInterfaceLanguage() throws MCDException;
	void setRootDescriptionFile( String sRootDescriptionFile) throws MCDException;


	String getRootDescriptionFile() throws MCDException;

	boolean hasChanges() throws MCDException;
	void setLicenseFile(String licenseFile) throws MCDException;

	long getObjectID() throws MCDException;

	String getDefaultConfigPath() throws MCDException;

	DtsSystemProperties getSystemProperties() throws MCDException;

	void setTracePath(String tracePath) throws MCDException;

	String getTracePath() throws MCDException;
}
