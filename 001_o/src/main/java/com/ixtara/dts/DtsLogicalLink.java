/*
 * Declares the Dts-specific operations a logical link adds on top of asam.d.MCDLogicalLink, and
 * each of them can throw MCDException. Most methods ending in AsDts return the Dts-typed form of a
 * value, such as DtsValues, DtsDbLogicalLink or DtsAccessKeys. Beyond lookups it covers state
 * changes (gotoOffline, gotoOnlineWithTimeout, openCached, lockLink and unlockLink), creating and
 * removing diagnostic primitives, raw IO control and read-only counters.
 */
package com.ixtara.dts;

public interface DtsLogicalLink extends
		asam.d.MCDLogicalLink {
	public void setChannelMonitoring(boolean val)
			throws asam.d.MCDException;

	public boolean getChannelMonitoring() throws asam.d.MCDException;

	public DtsValues getDefinableDynIdsAsDts()
			throws asam.d.MCDException;

	/**
	 * execIOCtrlAsDts selects the control by name and also takes a DtsValue plus channel and
	 * client IDs, returning its result as DtsValues.
	 */
	public DtsValues execIOCtrlAsDts(String name, DtsValue value,
			long channelID, long clientID) throws asam.d.MCDException;

	public DtsDiagService createDynIdComPrimitiveByTypeAndDefinitionModeAsDts(
			int type, String mode) throws asam.d.MCDException;

	public DtsDbLogicalLink getDbObjectAsDts()
			throws asam.d.MCDException;

	public void gotoOffline() throws asam.d.MCDException;

	public void gotoOnlineWithTimeout(long timeout)
			throws asam.d.MCDException;

	public void openCached(boolean cached) throws asam.d.MCDException;

	public long setEventHandlerAsDts(DtsEventHandler eventHandler)
			throws asam.d.MCDException;

	/**
	 * The four createDiagComPrimitive...AsDts variants differ only in how the primitive is chosen:
	 * by int type, name, semantic attribute or database object.
	 */
	public DtsDiagComPrimitive createDiagComPrimitiveByTypeAsDts(
			int type) throws asam.d.MCDException;

	public DtsDiagComPrimitive createDiagComPrimitiveByNameAsDts(
			String name) throws asam.d.MCDException;

	public DtsDiagComPrimitive createDiagComPrimitiveBySemanticAttributeAsDts(
			String attribute) throws asam.d.MCDException;

	public DtsDiagComPrimitive createDiagComPrimitiveByDbObjectAsDts(
			DtsDbDiagComPrimitive dbObject)
			throws asam.d.MCDException;

	public DtsService createDVServiceByRelationType(
			String type_) throws asam.d.MCDException;

	/**
	 * Four counters reported as longs: locked, online, open and start-communication.
	 */
	public long getLockedCounter() throws asam.d.MCDException;

	public long getOnlineCounter() throws asam.d.MCDException;

	public long getOpenCounter() throws asam.d.MCDException;

	public long getStartCommCounter() throws asam.d.MCDException;

	public DtsAccessKeys getIdentifiedVariantAccessKeysAsDts()
			throws asam.d.MCDException;

	public DtsConfigurationRecords getConfigurationRecordsAsDts()
			throws asam.d.MCDException;

	public boolean hasDetectedVariant() throws asam.d.MCDException;

	public int getInternalState() throws asam.d.MCDException;

	public void lockLink() throws asam.d.MCDException;

	public void unlockLink() throws asam.d.MCDException;

	public boolean supportsTimeStamp() throws asam.d.MCDException;

	public DtsInterfaceResource getInterfaceResourceAsDts()
			throws asam.d.MCDException;

	public DtsDbUnitGroup getUnitGroupAsDts()
			throws asam.d.MCDException;

	public DtsAccessKeys getSelectedVariantAccessKeysAsDts()
			throws asam.d.MCDException;

	/**
	 * Unlike execIOCtrlAsDts, executeIoCtl works on raw bytes: a long control code and a byte mask
	 * go in, and a byte array comes out.
	 */
	public byte[] executeIoCtl(long controlCode, byte[] mask)
			throws asam.d.MCDException;

	/**
	 * Both protocol-parameter setters take the same DtsProtocolParameterSet type.
	 */
	public void setProtocolParameters(DtsProtocolParameterSet parameterSet)
			throws asam.d.MCDException;

	public void setProtocolParametersAsDts(
			DtsProtocolParameterSet parameterSet)
			throws asam.d.MCDException;

	public boolean getAutoSyncWithInternalState()
			throws asam.d.MCDException;

	public void setAutoSyncWithInternalState(boolean val)
			throws asam.d.MCDException;

	public void removeDiagComPrimitiveAsDts(
			DtsDiagComPrimitive comPrimitiveObject)
			throws asam.d.MCDException;

	public long getObjectID() throws asam.d.MCDException;

	public DtsDbMatchingPattern getMatchedDbEcuVariantPatternAsDts()
			throws asam.d.MCDException;

	public DtsPhysicalInterfaceLink getPhysicalInterfaceLink()
			throws asam.d.MCDException;

}
