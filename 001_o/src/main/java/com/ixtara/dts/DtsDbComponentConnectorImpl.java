/*
 * Wraps a native component connector by handle and reaches its locations, ECU variants, base
 * variant and diag-object connector through JNIDtsApi. Each navigation method comes in a pair: one
 * casts to the Dts type and one to the MCD type, and both use the same native call and
 * ObjMapper.getObject. The diag-object-connector lookup needs a location, whose handle comes from
 * ObjMapper.getHandle and is passed alongside the location object itself.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagObjectConnector;
import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;
import asam.d.MCDException;

public class DtsDbComponentConnectorImpl implements ObjMapped, DtsDbComponentConnector, DtsObject {
	/**
	 * Native handle given to the constructor and passed as the first argument of every JNIDtsApi
	 * call.
	 */
	protected long DtsHandle;
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public long getDtsHandle() {
		return DtsHandle;
	}
	
	public DtsDbLocations getDbLocationsForDiagObjectConnectorAsDts() throws MCDException {
		return (DtsDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbLocationsForDiagObjectConnector(DtsHandle, this));
	}
	
	public MCDDbLocations getDbLocationsForDiagObjectConnector() throws MCDException {
		return (MCDDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbLocationsForDiagObjectConnector(DtsHandle, this));
	}
	
	public DtsDbEcuVariants getDbEcuVariantsAsDts() throws MCDException {
		return (DtsDbEcuVariants)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbEcuVariants(DtsHandle, this));
	}
	
	public MCDDbEcuVariants getDbEcuVariants() throws MCDException {
		return (MCDDbEcuVariants)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbEcuVariants(DtsHandle, this));
	}
	
	public DtsDbEcuBaseVariant getDbEcuBaseVariantAsDts() throws MCDException {
		return (DtsDbEcuBaseVariant)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbEcuBaseVariant(DtsHandle, this));
	}
	
	public MCDDbEcuBaseVariant getDbEcuBaseVariant() throws MCDException {
		return (MCDDbEcuBaseVariant)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbEcuBaseVariant(DtsHandle, this));
	}
	
	public DtsDbDiagObjectConnector getDbDiagObjectConnectorAsDts(DtsDbLocation dbLocation) throws MCDException {
		// The location is sent twice, once as the handle from ObjMapper.getHandle and once as the
		// Java object, in the same way that each native call here receives both DtsHandle and
		// this.
		return (DtsDbDiagObjectConnector)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbDiagObjectConnector(DtsHandle, this, ObjMapper.getHandle(dbLocation), dbLocation));
	}
	
	public MCDDbDiagObjectConnector getDbDiagObjectConnector(MCDDbLocation dbLocation) throws MCDException {
		// Same native call as the Dts variant above; a ClassCastException results if the mapped
		// object does not implement MCDDbDiagObjectConnector.
		return (MCDDbDiagObjectConnector)ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnector_getDbDiagObjectConnector(DtsHandle, this, ObjMapper.getHandle(dbLocation), dbLocation));
	}
	
	protected void finalize() throws Throwable {
		// Releases the handle through ObjMapper.killByHandle when the collector finalizes this
		// wrapper.
		ObjMapper.killByHandle(DtsHandle);
	}
	
    DtsDbComponentConnectorImpl(long dtsHandle) {
    	DtsHandle = dtsHandle;
    }
}
