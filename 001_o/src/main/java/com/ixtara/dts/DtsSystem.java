/*
 * Declares the system-level API on top of MCDSystem: project selection, interface and monitor-link
 * access, byte tracing by trace name, snapshot tracing, properties, API trace control,
 * configuration access, client registration, and calls such as initialize, uninitialize and
 * reloadConfiguration. Most object-returning members have AsDts forms that return Dts types.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDSystem;

public interface DtsSystem extends MCDSystem {
	void generateSnapshotByteTrace( String sRefTraceName, String sSnapshotFileName) throws MCDException;
	long getStringID() throws MCDException;
	/**
	 * getSeed takes a check value and a security level and returns bytes; sendKey takes the key as
	 * a byte array.
	 */
	byte [] getSeed ( long nCheckValue, int nSecurityLevel) throws MCDException;
	void sendKey ( byte[] baKey) throws MCDException;
	
	DtsProject getActiveProjectAsDts() throws MCDException;
	/**
	 * A project is chosen by description object, by name, or dynamically from a name plus a list
	 * of base-variant strings; the two dynamic forms share a signature and return type.
	 */
	DtsProject selectProjectAsDts( DtsDbProjectDescription dbProjectDescription) throws MCDException;
	DtsProject selectProjectByNameAsDts( String sName) throws MCDException;
	DtsProject selectDynamicProjectAsDts( String sName, DtsDatatypeAsciiStrings strDynamicBaseVariants) throws MCDException;
	DtsProject selectDynamicProject( String sName, DtsDatatypeAsciiStrings strDynamicBaseVariants) throws MCDException;
	
	DtsInterfaces getCurrentInterfacesAsDts() throws MCDException;
	DtsInterfaces getConnectedInterfacesAsDts() throws MCDException;
	DtsDbProjectDescriptions getDbProjectDescriptionsAsDts() throws MCDException;
	DtsDbPhysicalVehicleLinkOrInterfaces getDbPhysicalInterfaceLinks()
			throws MCDException;
	/**
	 * createMonitorLinkAsDts and createMonitorLink have the same parameter and return type, and
	 * the ByName form takes only a string.
	 */
	DtsMonitorLink createMonitorLinkAsDts( DtsDbPhysicalVehicleLinkOrInterface dbMainLinkOrInterface) throws MCDException;
	DtsMonitorLink createMonitorLink( DtsDbPhysicalVehicleLinkOrInterface dbMainLinkOrInterface) throws MCDException;
	DtsMonitorLink createMonitorLinkByName( String sName) throws MCDException;

	long getMaxNoOfClients() throws MCDException;
	long getClientNo() throws MCDException;
	String getCurrentTracePath() throws MCDException;
	void setJavaLocation( String sJavaLocation) throws MCDException;
	long setEventHandlerAsDts( DtsEventHandler Handler) throws MCDException;


	/**
	 * Snapshot and byte tracing are addressed by trace name strings: openByteTrace ties a name to
	 * a file name, and startSnapshotModeTracing also takes a vector capacity.
	 */
	void takeSnapshotByteTrace( String sRefTraceName) throws MCDException;

	DtsValue getPropertyAsDts( String sKey) throws MCDException;

	void setPropertyAsDts( String sKey, DtsValue dtsValue) throws MCDException;

	DtsValue getOptionalProperty( String sKey) throws MCDException;

	DtsDatatypeAsciiStrings getPropertyNamesAsDts() throws MCDException;

	void writeExternTraceEntry(String sRefTraceName, String sTraceText) throws MCDException;

	void startSnapshotModeTracing( String sRefTraceName, long nVectorCapacity) throws MCDException;

	void stopSnapshotModeTracing( String sRefTraceName) throws MCDException;

	void openByteTrace( String sTraceName, String sTraceFileName) throws MCDException;

	void closeByteTrace( String sTraceName) throws MCDException;

	void startByteTrace( String sTraceName) throws MCDException;

	void stopByteTrace( String sTraceName) throws MCDException;

	void createJVM()throws MCDException;
	DtsEnumValue getEnumValueAsDts() throws MCDException;
	
	void reloadConfiguration() throws MCDException;
	
	DtsValue getSystemParameterAsDts( String sSystemParameterName) throws MCDException;
	String getConfigurationPath() throws MCDException;
	void enableApiTrace() throws MCDException;

	void disableApiTrace() throws MCDException;

	boolean isApiTraceEnabled() throws MCDException;

	DtsVersion getVersionAsDts() throws MCDException;
	void setApiTraceLevel( long nApiTraceLevel) throws MCDException;
	DtsVersion getASAMMCDVersionAsDts() throws MCDException;
	/**
	 * registerApp takes a client time and a reserved value and returns a long.
	 */
	long registerApp( long nClientTime, long nReserved) throws MCDException;
	void initialize() throws MCDException;
	void startInterfaceDetection() throws MCDException;
	void setFlashDataRoot( String sFlashDataRoot)
			throws MCDException;
	
	void writeTraceEntry(String sTraceText) throws MCDException;

	void setSessionProjectPath(String sSessionProjectPath) throws MCDException;

	DtsSystemConfig getConfiguration() throws MCDException;
	DtsClassFactory getClassFactory() throws MCDException;
	DtsDbProjectConfiguration getDbProjectConfigurationAsDts() throws MCDException;
	/**
	 * The two IO-control methods have identical parameters: an object ID string, a DtsValue
	 * control ID and a long.
	 */
	void execIOCtrlAsDts( String sObjectID, DtsValue dtsvIOCtrlID, long nIP) throws MCDException;
	void execIOCtrl( String sObjectID, DtsValue dtsvIOCtrlID, long nIP) throws MCDException;

	void uninitialize() throws MCDException;

	long getObjectID() throws MCDException;

	String getInstallationPath() throws MCDException;
	String getProjectPath() throws MCDException;
	String getDebugTracePath() throws MCDException;
	String getTracePath() throws MCDException;
	
	/**
	 * Enum values are passed as long and error codes as int, each returning a string.
	 */
	String getStringFromEnum( long nEnumValue) throws MCDException;
	String getStringFromErrorCode( int nErrorCode) throws MCDException;
	

	/**
	 * Both dump methods write to a named file, and the boolean chooses appending.
	 */
	void dumpMemoryUsage( String sFileName, int nInternalFlags,	boolean bAppend) throws MCDException;
	void dumpRunningObjects( String sFileName, boolean bAppend) throws MCDException;
	
}
