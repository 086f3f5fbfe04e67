package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

/**
 * Java wrapper around one native diagnostic primitive, named by DtsHandle. Every query passes the
 * handle together with this wrapper to JNIDtsApi, and any failure comes back as MCDException.
 */
public class DtsDbDiagComPrimitiveImpl implements ObjMapped, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * Checks, if the communication primitive has PDU related information
	 * 
	 * @exception MCDException
	 */
	@Override
	public boolean supportsPDUInformation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation( DtsHandle, this);
   }

	/**
	 * This function is used to determine whether a DiagComPrimitive is favored for simulation or not
	 * 
	 * &return  true  : no operation primitive (e.g. for OBD)
	 */
	public boolean isNoOperation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation( DtsHandle, this);
   }

	/**
	 * If a database is intended for communication with the ECUs through an API  (ASAM MCD 3), 
	 * this function will return true. 
	 * 
	 */
	public boolean isApiExecutable() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable( DtsHandle, this);
   }

	/**
	 * Checks, whether the service specifies a DID 
	 * 
	 */
	@Override
	public boolean hasDID() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID( DtsHandle, this);
   }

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
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this);
   }

	/**
	 * Returns the transmission mode of the service.
	 * 
	 * Value Semantics:
	 * TM_SINGLE_SHOT:  	The request is sent once
	 * TM_LOOP:			The request is sent multiple times during the TesterPresent send loop
	 * TM_BOTH:			The request is sent once and also multiple times during the TesterPresent send loop
	 * 
	 */
	public int getTransmissionMode() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode( DtsHandle, this);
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
	 * Returns the semantic information for the communication primitive if set in the database
	 * 
	 */
	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic( DtsHandle, this);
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

	/**
	 * Gets the internal short name from the database
	 * @return The internal short name
	 * 
	 * @exception MCDException
	 */
	@Override
	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName( DtsHandle, this);
   }

	/**
	 * Returns the ID of the communication primitive 
	 * 
	 */
	@Override
	public DtsValue getID() throws MCDException {
		// The native call returns a handle, and ObjMapper.getObject turns it into its Java
		// wrapper. The cast throws ClassCastException if that wrapper is not a DtsValue.
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getID( DtsHandle, this) );
	}

	@Override
	public long getDtsHandle() {
		// Returns the raw native handle only. Releasing it stays with finalize.
		return DtsHandle;
	}

	/**
	 * Set once by the constructor and never reassigned in this class. It names the native object
	 * for every call and for the release in finalize.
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
	 * Receives reference to DbResponses collection containing
	 * all related responses filtered by a requested type.
	 * 
	 * @param dbResponseType PositiveResponse, NegativeResponse,
	 * 						 PhysicalResponse, FunctionalResponse
	 * @exception MCDException
	 */
	@Override
	public DtsDbResponses getDbResponsesByTypeAsDts( int dbResponseType) throws MCDException {
		// Uses the same native call as getDbResponsesByType; only the cast differs. Both methods
		// return whatever wrapper ObjMapper maps to the returned handle.
		return (DtsDbResponses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType( DtsHandle, this, dbResponseType) );
   }

	public MCDDbResponses getDbResponsesByType( int dbResponseType) throws MCDException {
		// MCD-typed twin of getDbResponsesByTypeAsDts. Change both together if the native call or
		// its arguments change.
		return (MCDDbResponses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType( DtsHandle, this, dbResponseType) );
   }

	/**
	 * Receives reference to DbResponses collection containing all related DbResponse objects
	 * 
	 */
	@Override
	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses( DtsHandle, this) );
   }

	public MCDDbResponses getDbResponses() throws MCDException {
		// MCD-typed twin of getDbResponsesAsDts, backed by the same native function.
		return (MCDDbResponses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses( DtsHandle, this) );
   }

	/**
	 * Returns a reference to the DbRequest Object.
	 * 
	 */
	@Override
	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest( DtsHandle, this) );
   }

	public MCDDbRequest getDbRequest() throws MCDException {
		// MCD-typed twin of getDbRequestAsDts, backed by the same native function.
		return (MCDDbRequest) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest( DtsHandle, this) );
   }

	/**
	 * Returns a reference to the DbProtocolParameter list object of this DiagComPrimitive
	 * 
	 */
	@Override
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		return (DtsDbProtocolParameters) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters( DtsHandle, this) );
   }

	/**
	 * Returns a list of preconditions for the service
	 * 
	 */
	@Override
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts( String semantic) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic( DtsHandle, this, semantic) );
   }

	public MCDDbEcuStates getDbPreConditionStatesBySemantic( String semantic) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic( DtsHandle, this, semantic) );
   }

	@Override
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts( DtsDbEcuStateChart pDbEcuStateChart) throws MCDException {
		// The chart goes to native code twice: as its handle from ObjMapper.getHandle and as the
		// Java object. Both therefore refer to the same chart.
		return (DtsDbEcuStates) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject( DtsHandle, this, ObjMapper.getHandle(pDbEcuStateChart), pDbEcuStateChart) );
   }

	public MCDDbEcuStates getDbPreConditionStatesByDbObject( MCDDbEcuStateChart pDbEcuStateChart) throws MCDException {
		// Accepts any MCDDbEcuStateChart, but ObjMapper.getHandle must still resolve it to a
		// native handle before the query can run.
		return (MCDDbEcuStates) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject( DtsHandle, this, ObjMapper.getHandle(pDbEcuStateChart), pDbEcuStateChart) );
   }

	/**
	 * Receives a collection with all functional classes of the DiagComPrimitive
	 * 
	 */
	@Override
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		return (DtsDbFunctionalClasses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses( DtsHandle, this) );
   }

	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses( DtsHandle, this) );
   }

	/**
	 * Returns a reference to the DbEcuStateTransitions Object that match with a given semantic
	 * 
	 */
	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts( String semantic) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic( DtsHandle, this, semantic) );
   }

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic( String semantic) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic( DtsHandle, this, semantic) );
   }

	/**
	 * When matching the state change with the state automata of the IVI, 
	 * the communication primitive must itself be in possession of the pDbEcuStateChart object 
	 * which moves the state from the current state into the new state.
	 */
	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts( DtsDbEcuStateChart pDbEcuStateChart) throws MCDException {
		// Same handle-plus-object passing as the precondition lookup by chart. The chart must be
		// one this primitive can use to move from the current state into the new state.
		return (DtsDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject( DtsHandle, this, ObjMapper.getHandle(pDbEcuStateChart), pDbEcuStateChart) );
   }

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject( MCDDbEcuStateChart pDbEcuStateChart) throws MCDException {
		// MCD-typed twin of getDbEcuStateTransitionsByDbObjectAsDts. Keep the argument order the
		// same in both.
		return (MCDDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject( DtsHandle, this, ObjMapper.getHandle(pDbEcuStateChart), pDbEcuStateChart) );
   }

	/**
	 * Returns the name of the opened database
	 * 
	 */
	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this);
   }

	/**
	 * Short cut for GetID()->(Get(MVT_UINT_2)->(unsigned short)
	 * 
	 */
	@Override
	public DtsValue getDID() throws MCDException {
		// Returned as a DtsValue wrapper, not a plain number. Use hasDID to check first whether
		// the service specifies a DID at all.
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDID( DtsHandle, this) );
	}

	/**
	 * Returns the type of the communication primitive 
	 * 
	 * &return 	 DiagService, DiagJob, DiagVariant
	 */
	@Override
	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType( DtsHandle, this);
   }

	@Override
	protected void finalize() throws Throwable {
		// Runs when the garbage collector reclaims this wrapper and hands the handle to
		// ObjMapper.killByHandle. Timing is up to the collector, so the release happens at no
		// predictable point.
		ObjMapper.killByHandle( DtsHandle);
	}

	/**
	 * Package-private, so only classes in com.ixtara.dts can wrap a handle. The value is stored
	 * without any check.
	 */
	DtsDbDiagComPrimitiveImpl( long DtsHandle) {
		this.DtsHandle = DtsHandle;
	}
}
