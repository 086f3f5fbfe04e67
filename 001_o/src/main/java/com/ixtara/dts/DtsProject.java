package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDProject;

/**
 * DTS extensions of MCDProject, and every method may throw MCDException. Logical links can be
 * created from a DtsDbLogicalLink, an ECU name, a variant plus ECU name, or an ECU ID plus access
 * key. Each of these has variants over a DtsInterface or a DtsInterfaceResource. The matching
 * removal calls are removeLogicalLinkAsDts and removeMonitoringLinkAsDts.
 */
public interface DtsProject
   extends MCDProject
{

	/**
	 * Monitor creators that take only a link name. createMonitoringLinkAsDts instead takes a
	 * DtsInterfaceResource.
	 */
	DtsLogicalLinkMonitor createDtsLogicalLinkMonitor(String linkName) throws MCDException;

	/**
	 * Returns a DtsDoIPMonitorLink rather than a DtsMonitoringLink or DtsLogicalLinkMonitor.
	 */
	DtsDoIPMonitorLink createDoIPMonitorLink(String linkName) throws MCDException;

	/**
	 * create a new DTS-Logical-Link for the ECUDescription to communicate across ASAM-MCD-3-D
	 */
	DtsLogicalLink createLogicalLinkByInterfaceAsDts(DtsDbLogicalLink targetEcu, DtsInterface physicalInterface) throws MCDException;

	/**
	 * create a new DTS-Logical-Link over an InterfaceResource, which will be assigned to the ECUDescription
	 */
	DtsLogicalLink createLogicalLinkByInterfaceResourceAsDts(DtsDbLogicalLink targetEcu, DtsInterfaceResource interfaceResource) throws MCDException;

	/**
	 * Returns the global protocol parameter sets of this project.
	 */
	DtsGlobalProtocolParameterSets getGlobalProtocolParameterSets() throws MCDException;

	/**
	 * Create a new DTS-Logical-Link for the ECU determined by this private database.
	 */
	DtsLogicalLink createLogicalLinkByNameAsDts(String targetEcuName) throws MCDException;

	/**
	 * get string ID for this object
	 */
	long getStringID() throws MCDException;

	/**
	 * create a new DTS-Logical-Link for the ECUDescription to communicate across ASAM-MCD-3-D
	 */
	DtsLogicalLink createLogicalLinkByVariantAsDts(String variantName, String targetEcuName) throws MCDException;

	/**
	 * set the current active sim file for m3dSim
	 */
	void setActiveSimFile(String simFileName) throws MCDException;

	/**
	 * Treat the returned long as opaque.
	 */
	long getCharacteristic() throws MCDException;

	/**
	 * Create a new DTS-Logical-Link for the ECU determined by this database instance over an InterfaceResource.
	 */
	DtsLogicalLink createLogicalLinkByVariantAndInterfaceResourceAsDts(String variantName, String targetEcuName, DtsInterfaceResource interfaceResource) throws MCDException;

	/**
	 * Both this and getStringID identify the object as long values, but they are separate calls.
	 */
	long getObjectID() throws MCDException;

	/**
	 * Gets the active DbVehicleInformationAsDts-Object
	 */
	DtsDbVehicleInformation getActiveDbVehicleInformationAsDts() throws MCDException;

	/**
	 * get a list of Trace Filter name (table)
	 */
	DtsDatatypeAsciiStrings getTraceFilterNames() throws MCDException;

	/**
	 * Returns a UID that identifies this specific project.
	 */
	String getProjectUid() throws MCDException;

	/**
	 * Create a new Monitoring-Link for the ECUDescription to communicate across ASAM-MCD-3-D
	 */
	DtsMonitoringLink createMonitoringLinkAsDts(DtsInterfaceResource interfaceResource) throws MCDException;

	/**
	 * Create a new Monitoring-Link for the ECUDescription to communicate across ASAM-MCD-3-D
	 */
	DtsMonitoringLink createDtsMonitoringLink(String linkName) throws MCDException;

	/**
	 * Create a new DTS-Logical-Link for the ECUDescription to communicate across ASAM-MCD-3-D
	 */
	DtsLogicalLink createLogicalLinkAsDts(DtsDbLogicalLink targetute) throws MCDException;

	/**
	 * get the active simfile for m3dSim
	 */
	String getActiveSimFile() throws MCDException;

	/**
	 * Retrieves all file names from the .sim file pool
	 */
	DtsDatatypeAsciiStrings getSimFiles() throws MCDException;

	/**
	 * Takes the object itself and returns nothing. selectDbVehicleInformationByNameAsDts selects
	 * by name and returns the selected object. getActiveDbVehicleInformationAsDts reads the
	 * current choice.
	 */
	void selectDbVehicleInformationAsDts(DtsDbVehicleInformation dbVehicleInformationToBeSelected) throws MCDException;

	/**
	 * Obtain the Database interface.
	 */
	DtsDbProject getDbProjectAsDts() throws MCDException;

	/**
	 * clear the link cache
	 */
	void clearLinkCache() throws MCDException;

	/**
	 * Returns the names of the available IO controls
	 */
	DtsDatatypeAsciiStrings getIOControlNamesAsDts() throws MCDException;

	/**
	 * Returns the version of the customer.
	 */
	int getCustomerVersion() throws MCDException;

	/**
	 * Remove the specified Logical-Link from the project.
	 */
	void removeLogicalLinkAsDts(DtsLogicalLink aLogicalLinkAsDts) throws MCDException;

	/**
	 * Execute an input/output control operation on the remote ecu.
	 */
	DtsValues execIOCtrlAsDts(String ioControlItemAsName, DtsValue paramAsValue, long timingIntervalAsValue, long timingCountAsValue) throws MCDException;

	/**
	 * Link a database file to the project.
	 */
	DtsDbEcuMems linkDatabaseFile(String sDatabaseFileAsFQN) throws MCDException;

	/**
	 * Unlink all database files from the project.
	 */
	void unlinkDatabaseFiles() throws MCDException;

	/**
	 * Select the specified DbVehicleInformation by its name
	 */
	DtsDbVehicleInformation selectDbVehicleInformationByNameAsDts(String DbVehicleInformation) throws MCDException;

	/**
	 * Return a collection of files that can be used with addon, filtered by a specific filter
	 */
	DtsDatatypeAsciiStrings listAddonFiles(String kind, String addonKeyName, String sFileAgeFilter, String subPath, boolean recursive) throws MCDException;

	/**
	 * Unlink a database file from the project.
	 */
	void unlinkDatabaseFile(String sDatabaseFileAsFQN) throws MCDException;

	/**
	 * Renames an existing project flash file to a new project file.
	 */
	void replaceProjectFlashFile(String sOldFlashAsFQN, String sNewFlashAsFQN) throws MCDException;

	/**
	 * Returns names as DtsDatatypeAsciiStrings, like getSimFiles and getTraceFilterNames.
	 */
	DtsDatatypeAsciiStrings getAglFiles() throws MCDException;

	/**
	 * Get the list of database files of the project
	 */
	DtsFileLocations getDatabaseFileList() throws MCDException;

	/**
	 * Remove the specified Monitoring-Link from the project.
	 */
	void removeMonitoringLinkAsDts(DtsMonitoringLink aLogicalLinkAsDts) throws MCDException;

	/**
	 * Create a new DTS-Logical-Link for the ECU determined by this database instance over a physical interface.
	 */
	DtsLogicalLink createLogicalLinkByVariantAndInterfaceAsDts(String variantName, String targetEcuName, DtsInterface physicalInterface) throws MCDException;

	/**
	 * create a new DTS-Logical-Link over an InterfaceResource for the ECU of the given name
	 */
	DtsLogicalLink createLogicalLinkByNameAndInterfaceResourceAsDts(String targetEcuName, DtsInterfaceResource interfaceResource) throws MCDException;

	/**
	 * Create a new DTS-Logical-Link for the ECU defined by an access key across ASAM-MCD-3-D
	 */
	DtsLogicalLink createLogicalLinkByAccessKeyAsDts(String ecuID, String accessKey) throws MCDException;

	/**
	 * Create a new DTS-Logical-Link for the ECU defined by an access key over a physical interface
	 */
	DtsLogicalLink createLogicalLinkByAccessKeyAndInterfaceAsDts(String ecuID, String accessKey, DtsInterface physicalInterface) throws MCDException;

	/**
	 * create a new DTS-Logical-Link over a physical interface for the ECU of the given name
	 */
	DtsLogicalLink createLogicalLinkByNameAndInterfaceAsDts(String targetEcuName, DtsInterface physicalInterface) throws MCDException;

	/**
	 * create a new DTS-Logical-Link for the ECU defined by an access key over an InterfaceResource
	 */
	DtsLogicalLink createLogicalLinkByAccessKeyAndInterfaceResourceAsDts(String ecuID, String accessKey, DtsInterfaceResource interfaceResource) throws MCDException;

	/**
	 * dataType is a plain int, not a typed constant, so any value compiles and is only checked
	 * when the call runs.
	 */
	DtsValue createValueAsDts(int dataType) throws MCDException;
}
