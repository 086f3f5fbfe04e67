/*
 * Wraps a native interface-cable database object by handle. Naming, identity, database-file and
 * connector queries are all JNIDtsApi calls that take the stored handle and this wrapper. String
 * and numeric results come back directly. The connector-pin collection is mapped through
 * ObjMapper.getObject and cast, with a Dts-typed and an MCD-typed getter sharing one native call.
 * When the wrapper is finalized, the handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceConnectorPins;
import asam.d.MCDException;

public class DtsDbInterfaceCableImpl implements ObjMapped, DtsDbInterfaceCable,  DtsDbObject,  DtsNamedObject,  DtsObject {
	protected long DtsHandle;
	
	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	/**
	 * The connector type arrives as a plain String straight from the native call. The pins, by
	 * contrast, arrive as a mapped collection object.
	 */
	public String getInterfaceConnectorType() throws MCDException {
		return JNIDtsApi.DtsDbInterfaceCable_getInterfaceConnectorType(DtsHandle, this);
	}
	public long getDtsHandle() {
		return this.DtsHandle;
	}
	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	public DtsDbInterfaceConnectorPins getDbInterfaceConnectorPinsAsDts() throws MCDException {
		return (DtsDbInterfaceConnectorPins) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceCable_getDbInterfaceConnectorPins(DtsHandle, this));
	}
	public MCDDbInterfaceConnectorPins getDbInterfaceConnectorPins() throws MCDException {
		return (MCDDbInterfaceConnectorPins) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceCable_getDbInterfaceConnectorPins(DtsHandle, this));
	}
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private constructor that stores the handle without a check. Two wrappers over one
	 * handle would each pass it to killByHandle when finalized.
	 */
	DtsDbInterfaceCableImpl(long Handle) {
		DtsHandle = Handle;
	}
};
