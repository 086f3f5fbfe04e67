package com.ixtara.dts;

import asam.d.MCDDbLocation;
import asam.d.MCDDbLogicalLinks;
import asam.d.MCDDbPhysicalVehicleLink;
import asam.d.MCDDbPhysicalVehicleLinkOrInterface;
import asam.d.MCDException;

/* ********************************************************
   Class:   DtsDbLogicalLinkImpl
 * ********************************************************/

public class DtsDbLogicalLinkImpl implements ObjMapped, DtsDbLogicalLink,
		DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * Native handle of the logical link. Each getter forwards it, together with this wrapper, to
	 * JNIDtsApi, so every call reaches the native side again.
	 */
	protected long DtsHandle;

	/**
	 * indicates whether the logical link is reached via a gateway
	 * 
	 * @return true if the logical link is reached via a gateway, false
	 *         otherwise
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbLogicalLink
	 */
	public boolean viaGateway() throws MCDException {
		// This calls a different native function from isAccessedViaGateway, even though the
		// descriptions match. Keep the two apart when editing.
		return JNIDtsApi.DtsDbLogicalLink_viaGateway(DtsHandle, this);
	}

	/**
	 * indicates whether the logical link is a gateway
	 * 
	 * @return true if the logical link is a gateway, false otherwise
	 * @throws MCDException
	 *             if server does not provide the object dictionary, one of the
	 *             mandatory relations has not been supplied, an unspecified
	 *             error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public boolean isGateway() throws MCDException {
		// Says whether this link is itself a gateway. viaGateway instead says whether the link is
		// reached through one.
		return JNIDtsApi.DtsDbLogicalLink_isGateway(DtsHandle, this);
	}

	/**
	 * indicates whether the logical link is accessed via a gateway
	 * 
	 * @return true if the logical link is accessed via a gateway, false
	 *         otherwise
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbLogicalLink
	 */
	public boolean isAccessedViaGateway() throws MCDException {
		// Not declared in DtsDbLogicalLink, so callers that hold only that interface type cannot
		// reach it.
		return JNIDtsApi.DtsDbLogicalLink_isAccessedViaGateway(DtsHandle, this);
	}

	/**
	 * returns the stored unique identifier for this object
	 * 
	 * @return a unique identifier for this object
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbObject
	 */
	public String getUniqueObjectIdentifier() throws MCDException {
		// Reads the identifier through the DbObject native entry, not a DbLogicalLink one.
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	 * indicates the target identifier
	 * 
	 * @return the target identifier
	 * @throws MCDException
	 *             if server does not provide raw data, one of the mandatory
	 *             arguments has not been supplied, an unspecified error or a
	 *             connection problem occurs
	 * @category DbLogicalLink
	 */
	public long getTargetIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbLogicalLink_getTargetIdentifier(DtsHandle, this);
	}

	public long getStringID() throws MCDException {
		// Goes through the NamedObject native entry, like getShortName, getLongName and
		// getDescription.
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	 * indicates the source identifier
	 * 
	 * @return the source identifier
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbLogicalLink
	 */
	public long getSourceIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbLogicalLink_getSourceIdentifier(DtsHandle, this);
	}

	/**
	 * indicates the short name
	 * 
	 * @return The short name
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category NamedObject
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * indicates the protocol type
	 * 
	 * @return the protocol type
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbLogicalLink
	 */
	public String getProtocolType() throws MCDException {
		return JNIDtsApi.DtsDbLogicalLink_getProtocolType(DtsHandle, this);
	}

	/**
	 * The type code comes from the shared DtsObject native entry used by every wrapper in this
	 * package.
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
	 * indicates the long name
	 * 
	 * @return the long name
	 * @throws MCDException
	 *             if server does not provide the long name, one of the
	 *             mandatory arguments has not been supplied, an unspecified
	 *             error or a connection problem occurs
	 * @category NamedObject
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * indicates the gateway mode
	 * 
	 * @return the gateway mode
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public int getGatewayMode() throws MCDException {
		// The mode is returned as a plain int; no mapping to a Java type happens here.
		return JNIDtsApi.DtsDbLogicalLink_getGatewayMode(DtsHandle, this);
	}

	/**
	 * indicates the gateway logical link
	 * 
	 * @return the gateway logical link
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public DtsDbLogicalLink getGatewayDbLogicalLink()
			throws MCDException {
		// The gateway link comes back as another mapper-held wrapper. The cast throws
		// ClassCastException if that object is not a DtsDbLogicalLink.
		return (DtsDbLogicalLink) ObjMapper
				.getObject(JNIDtsApi.DtsDbLogicalLink_getGatewayDbLogicalLink(
						DtsHandle, this));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	/**
	 * indicates the description
	 * 
	 * @return the description
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category NamedObject
	 */
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * indicates the physical vehicle link or interface
	 * 
	 * @return the physical vehicle link or interface
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public DtsDbPhysicalVehicleLinkOrInterface getDbPhysicalVehicleLinkOrInterfaceAsDts()
			throws MCDException {
		// Uses the same native call as getDbPhysicalVehicleLinkOrInterface. Only the declared
		// return type differs.
		return (DtsDbPhysicalVehicleLinkOrInterface) ObjMapper
				.getObject(JNIDtsApi
						.DtsDbLogicalLink_getDbPhysicalVehicleLinkOrInterface(
								DtsHandle, this));
	}

	/**
	 * indicates the physical vehicle link or interface
	 * 
	 * @return the physical vehicle link or interface
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public MCDDbPhysicalVehicleLinkOrInterface getDbPhysicalVehicleLinkOrInterface()
			throws MCDException {
		// Shares its native call with the AsDts variant above, so both return whatever object the
		// mapper holds for that handle.
		return (MCDDbPhysicalVehicleLinkOrInterface) ObjMapper
				.getObject(JNIDtsApi
						.DtsDbLogicalLink_getDbPhysicalVehicleLinkOrInterface(
								DtsHandle, this));
	}

	/**
	 * indicates the physical vehicle link
	 * 
	 * @return the physical vehicle link
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public DtsDbPhysicalVehicleLink getDbPhysicalVehicleLinkAsDts()
			throws MCDException {
		// Uses the same native call as getDbPhysicalVehicleLink. This variant only narrows the
		// cast to the Dts type.
		return (DtsDbPhysicalVehicleLink) ObjMapper
				.getObject(JNIDtsApi.DtsDbLogicalLink_getDbPhysicalVehicleLink(
						DtsHandle, this));
	}

	/**
	 * indicates the physical vehicle link
	 * 
	 * @return the physical vehicle link
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public MCDDbPhysicalVehicleLink getDbPhysicalVehicleLink()
			throws MCDException {
		// The MCD-typed twin of getDbPhysicalVehicleLinkAsDts, built on the same native result.
		return (MCDDbPhysicalVehicleLink) ObjMapper
				.getObject(JNIDtsApi.DtsDbLogicalLink_getDbPhysicalVehicleLink(
						DtsHandle, this));
	}

	/**
	 * indicates the logical links of the accessed gateways
	 * 
	 * @return the logical links of the accessed gateways
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbLogicalLink
	 */
	public DtsDbLogicalLinks getDbLogicalLinksOfGatewaysAsDts()
			throws MCDException {
		// Returns a collection wrapper, not a Java list. Its items are read by index or name
		// through further native calls.
		return (DtsDbLogicalLinks) ObjMapper
				.getObject(JNIDtsApi.DtsDbLogicalLink_getDbLogicalLinksOfGateways(
						DtsHandle, this));
	}

	/**
	 * indicates the logical links of the accessed gateways
	 * 
	 * @return the logical links of the accessed gateways
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbLogicalLink
	 */
	public MCDDbLogicalLinks getDbLogicalLinksOfGateways()
			throws MCDException {
		// The same native collection as getDbLogicalLinksOfGatewaysAsDts, cast to the MCD type.
		return (MCDDbLogicalLinks) ObjMapper
				.getObject(JNIDtsApi.DtsDbLogicalLink_getDbLogicalLinksOfGateways(
						DtsHandle, this));
	}

	/**
	 * indicates the location
	 * 
	 * @return the location
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public DtsDbLocation getDbLocationAsDts() throws MCDException {
		// Shares DtsDbLogicalLink_getDbLocation with getDbLocation. Only the cast differs.
		return (DtsDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLink_getDbLocation(DtsHandle, this));
	}

	/**
	 * indicates the location
	 * 
	 * @return the location
	 * @throws MCDException
	 *             if server does not provide the object dictionary, an
	 *             unspecified error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public MCDDbLocation getDbLocation() throws MCDException {
		// The MCD-typed twin of getDbLocationAsDts, built on the same native result.
		return (MCDDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLink_getDbLocation(DtsHandle, this));
	}

	/**
	 * returns the database filename which is responsible for this object
	 * 
	 * @return the file name of the database responsible for the object
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category DbObject
	 */
	public String getDatabaseFile() throws MCDException {
		// Reads the file name through the DbObject native entry.
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * indicates the communication parameters
	 * 
	 * @return the communication parameters
	 * @throws MCDException
	 *             if server does not provide the object dictionary, one of the
	 *             mandatory arguments has not been supplied, an unspecified
	 *             error or a connection problem occurs
	 * @category DbLogicalLink
	 */
	public DtsDbRequestParameters getCommunicationParameters()
			throws MCDException {
		// The result is cast straight to DtsDbRequestParameters, which throws ClassCastException
		// if the mapper returns another type.
		return (DtsDbRequestParameters) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLink_getCommunicationParameters(DtsHandle, this));
	}

	/**
	 * Releases the handle through ObjMapper.killByHandle when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * The constructor is package-private, so only this package creates link wrappers. The handle
	 * is stored as given.
	 */
	DtsDbLogicalLinkImpl(long h) {
		DtsHandle = h;
	}
}
