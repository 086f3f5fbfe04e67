/*
 * Wraps one native database request by its long handle and forwards each query, with the handle
 * and this wrapper, to a static JNIDtsApi function. Object results pass through
 * ObjMapper.getObject and are cast to either the Dts interface or the asam.d MCD interface, with
 * each pair sharing one native call. Finalization hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * Generic getters use the DtsDbObject_, DtsNamedObject_ and DtsObject_ native functions, also
 * called by DtsDbRawServiceImpl, while request-specific ones use DtsDbRequest_.
 */
public class DtsDbRequestImpl implements ObjMapped, DtsDbRequest, DtsDbObject, DtsNamedObject, DtsObject {

	protected long DtsHandle;

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * Both PDU length bounds come back as int straight from native code, and the Java side never
	 * compares the minimum with the maximum.
	 */
	public int getPDUMinLength() throws MCDException {
		return JNIDtsApi.DtsDbRequest_getPDUMinLength(DtsHandle, this);
	}

	public int getPDUMaxLength() throws MCDException {
		return JNIDtsApi.DtsDbRequest_getPDUMaxLength(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	@Override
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
	 * Casts to DtsValue; getDefaultPDU makes the same native call and casts to MCDValue instead.
	 */
	@Override
	public DtsValue getDefaultPDUAsDts() throws MCDException {
		return (DtsValue) ObjMapper
				.getObject(JNIDtsApi.DtsDbRequest_getDefaultPDU(DtsHandle, this));
	}

	public MCDValue getDefaultPDU() throws MCDException {
		return (MCDValue) ObjMapper
				.getObject(JNIDtsApi.DtsDbRequest_getDefaultPDU(DtsHandle, this));
	}

	/**
	 * Calls DtsDbRequest_getDbSDGs, not the DtsDbDataPrimitive_ function used by
	 * DtsDbRawServiceImpl.
	 */
	@Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper
				.getObject(JNIDtsApi.DtsDbRequest_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper
				.getObject(JNIDtsApi.DtsDbRequest_getDbSDGs(DtsHandle, this));
	}

	@Override
	public DtsDbRequestParameters getDbRequestParametersAsDts() throws MCDException {
		return (DtsDbRequestParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbRequest_getDbRequestParameters(DtsHandle, this));
	}

	public MCDDbRequestParameters getDbRequestParameters() throws MCDException {
		return (MCDDbRequestParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbRequest_getDbRequestParameters(DtsHandle, this));
	}

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Runs at most once, at a time the JVM chooses, and passes the handle to
	 * ObjMapper.killByHandle.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private: the handle comes from code within com.ixtara.dts.
	 */
	DtsDbRequestImpl(long handle) {
		DtsHandle = handle;
	}

}
