package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCodeConnectors;
import asam.d.MCDDbEnvDataConnectors;
import asam.d.MCDDbFunctionDiagComConnectors;
import asam.d.MCDDbTableRowConnectors;
import asam.d.MCDException;

/**
 * Java wrapper around one native diagnostic object connector. Each getter forwards DtsHandle and
 * this wrapper to JNIDtsApi and maps any returned handle through ObjMapper.
 */
public class DtsDbDiagObjectConnectorImpl implements ObjMapped, DtsDbDiagObjectConnector, DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * Returns a unique identifier that is generated from the long names of
	 * - the database itself,
	 * - the main group (object class) and
	 * - the object itself
	 * 
	 * This unique identifier does not depend on the short name of the object.
	 * To avoid duplicates, it consists of a key that is additionally 
	 * generated based on the formal short name parameters
	 * within this object (namely the names in braces: {}; e.g. 
	 * FCBY{_UBATT_FC1CL080_readPMClassCurrentAgedParamSA}).
	 * 
	 * If there are more than one object with identical unique identifier
	 * an unique index is appended to the string (separated by separator '@').
	 * 
	 */
	public String getUniqueObjectIdentifier() throws MCDException {
		// On a collision, the string gets an index after '@'. Compare whole strings, not the
		// prefix before '@'.
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this);
   }

	/**
	 * Returns the string identifier for the short name
	 * 
	 */
	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this);
   }

	/**
	 * Returns the short name of the named object.
	 * 
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this);
   }

	/**
	 * Returns the type of the object.
	 * 
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
   }

	/**
	 * Returns the unique identifier of the database object in the database.
	 * 
	 */
	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
   }

	/**
	 * Returns the string identifier for the long name
	 * 
	 */
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this);
   }

	/**
	 * Returns the long name of the described object.
	 * 
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this);
   }

	@Override
	public long getDtsHandle() {
		// Raw native handle of the connector. Release stays with finalize.
		return DtsHandle;
	}

	/**
	 * Assigned only in the constructor and used by every native call and by finalize.
	 */
	protected long DtsHandle;

	/**
	 * Returns the string identifier for the description.
	 * 
	 */
	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this);
   }

	/**
	 * Returns the description of the described object.
	 * 
	 */
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this);
   }

	/**
	 * Returns the reference to the DbTableRowConnectors object.
	 * 
	 */
	@Override
	public DtsDbTableRowConnectors getDbTableRowConnectorsAsDts() throws MCDException {
		// Shares its native call with getDbTableRowConnectors. The two differ only in the cast
		// applied to the mapped wrapper.
		return (DtsDbTableRowConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbTableRowConnectors( DtsHandle, this) );
   }

	public MCDDbTableRowConnectors getDbTableRowConnectors() throws MCDException {
		// MCD-typed twin of getDbTableRowConnectorsAsDts. Change both together.
		return (MCDDbTableRowConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbTableRowConnectors( DtsHandle, this) );
   }

	/**
	 * Returns the reference to the DbFunctionDiagComConnectors object.
	 * 
	 */
	@Override
	public DtsDbFunctionDiagComConnectors getDbFunctionDiagComConnectorsAsDts() throws MCDException {
		return (DtsDbFunctionDiagComConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbFunctionDiagComConnectors( DtsHandle, this) );
   }

	public MCDDbFunctionDiagComConnectors getDbFunctionDiagComConnectors() throws MCDException {
		// MCD-typed twin of getDbFunctionDiagComConnectorsAsDts, backed by the same native
		// function.
		return (MCDDbFunctionDiagComConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbFunctionDiagComConnectors( DtsHandle, this) );
   }

	/**
	 * Returns the reference to the DbEnvDataConnectors object.
	 * 
	 */
	@Override
	public DtsDbEnvDataConnectors getDbEnvDataConnectorsAsDts() throws MCDException {
		return (DtsDbEnvDataConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbEnvDataConnectors( DtsHandle, this) );
   }

	public MCDDbEnvDataConnectors getDbEnvDataConnectors() throws MCDException {
		// MCD-typed twin of getDbEnvDataConnectorsAsDts, backed by the same native function.
		return (MCDDbEnvDataConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbEnvDataConnectors( DtsHandle, this) );
   }

	/**
	 * Returns the reference to the DbDiagTroubleCodeConnectors object.
	 * 
	 */
	@Override
	public DtsDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectorsAsDts() throws MCDException {
		return (DtsDbDiagTroubleCodeConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbDiagTroubleCodeConnectors( DtsHandle, this) );
   }

	public MCDDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectors() throws MCDException {
		// MCD-typed twin of getDbDiagTroubleCodeConnectorsAsDts, backed by the same native
		// function.
		return (MCDDbDiagTroubleCodeConnectors) ObjMapper.getObject( JNIDtsApi.DtsDbDiagObjectConnector_getDbDiagTroubleCodeConnectors( DtsHandle, this) );
   }

	/**
	 * Returns the name of the opened database
	 * 
	 */
	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this);
   }

	@Override
	protected void finalize() throws Throwable {
		// Releases the handle through ObjMapper when the garbage collector reclaims this wrapper,
		// at no fixed time.
		ObjMapper.killByHandle( DtsHandle);
	}

	DtsDbDiagObjectConnectorImpl( long DtsHandle) {
		// Package-private; the handle is stored as given, without checks.
		this.DtsHandle = DtsHandle;
	}
}
