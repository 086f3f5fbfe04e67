/*
 * Wraps one ECU variant read through a handle given at construction. Name, description, identifier
 * and database-file getters return JNIDtsApi results directly. The base variant and the locations
 * are fetched by a JNIDtsApi call, whose result ObjMapper.getObject turns into a Java object that
 * is then cast to the Dts or asam type. Locations go through a DtsDbEcu-prefixed call, matching
 * the DtsDbEcu interface this class also implements. finalize releases the handle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDDbLocations;
import asam.d.MCDException;

public class DtsDbEcuVariantImpl implements ObjMapped, DtsDbEcuVariant, DtsDbEcu, DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * Handle read by every accessor; in this file only the constructor writes it.
	 */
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

	@Override
	public DtsDbLocations getDbLocationsAsDts() throws MCDException {
		return (DtsDbLocations) ObjMapper.getObject(JNIDtsApi.DtsDbEcu_getDbLocations(DtsHandle, this));
	}

	public MCDDbLocations getDbLocations() throws MCDException {
		return (MCDDbLocations) ObjMapper.getObject(JNIDtsApi.DtsDbEcu_getDbLocations(DtsHandle, this));
	}

	@Override
	public DtsDbEcuBaseVariant getDbEcuBaseVariantAsDts() throws MCDException {
		return (DtsDbEcuBaseVariant) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuVariant_getDbEcuBaseVariant(DtsHandle, this));
	}

	public MCDDbEcuBaseVariant getDbEcuBaseVariant() throws MCDException {
		return (MCDDbEcuBaseVariant) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuVariant_getDbEcuBaseVariant(DtsHandle, this));
	}

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// Release happens only when the garbage collector reclaims this wrapper.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbEcuVariantImpl(long handle) {
		this.DtsHandle = handle;
	}
}
