package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

/**
  *  Database control primitive backed by a native DTS object.
  */
public class DtsDbControlPrimitiveImpl implements ObjMapped,
	DtsDbControlPrimitive,
	DtsDbDiagComPrimitive,
	DtsDbObject,
	DtsNamedObject,
	DtsObject
{
	/**
	 * Native DTS handle this wrapper stands for. Every accessor passes it together with this
	 * object to JNIDtsApi, so it has to keep the value given to the constructor.
	 */
	protected long DtsHandle;

	/**
	 * Get the information for the support of PDU or non-PDU based services. 
	 */
	public boolean supportsPDUInformation() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation( DtsHandle, this);
	}
	
	/**
	 * States that this service is not operating. 
	 */
	public boolean isNoOperation() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation( DtsHandle, this);
	}
	
	/**
	 * States that the control primitive can be executed directly via an API-method. 
	 */
	public boolean isApiExecutable() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable( DtsHandle, this);
	}
	
	/**
	 * States whether the primitive has a DID. 
	 */
	public boolean hasDID() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID( DtsHandle, this);
	}
	
	/**
	 * Get the unique object identifier 
	 */
	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this);
	}
	
	/**
	 * Get the information on what types of request will be sent. 
	 */
	public int getTransmissionMode() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode( DtsHandle, this);
	}
	
	/**
	 * Get the reference of the short name. 
	 */
	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this);
	}
	
	/**
	 * Method in order to support access to short name information. 
	 */
	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this);
	}
	
	/**
	 * Get the semantic of the object. 
	 */
	public String getSemantic() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic( DtsHandle, this);
	}
	
	/**
	 * Get MCD object type 
	 */
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
	}
	
	/**
	 * Method in order to support access to object identifier in a MCD-database. 
	 */
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
	}
	
	/**
	 * get the reference of the long name. 
	 */
	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this);
	}
	
	/**
	 * Get the long name. 
	 */
	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this);
	}
	
	/**
	 * Get the internal short name. 
	 */
	public String getInternalShortName() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName( DtsHandle, this);
	}
	
	/**
	 * Get the identifier of the the diagnostic communication primitive. 
	 */
	public DtsValue getID() throws MCDException
	{
		// ObjMapper.getObject turns the native result into a Java object. The cast throws
		// ClassCastException if that object is not a DtsValue.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID( DtsHandle, this));
	}
	
	/**
	 * Get the handle to the native DTS object. 
	 */
	public long getDtsHandle()
	{
		// This only reads the field and makes no native call, so unlike the other accessors it
		// cannot throw MCDException.
		return DtsHandle;
	}
	
	/**
	 * Get the reference of the object description. 
	 */
	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this);
	}
	
	/**
	 * Method in order to support access to description of the database object. 
	 */
	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this);
	}
	
	/**
	 * Get the responses assigned to the diagcomprimitive by type. 
	 */
	public DtsDbResponses getDbResponsesByTypeAsDts(int respType) throws MCDException
	{
		// This method and getDbResponsesByType make the same native call with respType passed
		// through unchanged. They differ only in the type the mapped result is cast to.
		return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType( DtsHandle, this, respType));
	}
	/**
	 * MCD-typed twin of getDbResponsesByTypeAsDts. A change to one of the pair should be made to
	 * the other as well.
	 */
	public MCDDbResponses getDbResponsesByType(int respType) throws MCDException
	{
		return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType( DtsHandle, this, respType));
	}
	
	/**
	 * Get the responses assigned to the diagcomprimitive. 
	 */
	public DtsDbResponses getDbResponsesAsDts() throws MCDException
	{
		return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses( DtsHandle, this));
	}
	public MCDDbResponses getDbResponses() throws MCDException
	{
		return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses( DtsHandle, this));
	}
	
	/**
	 * Get the request object of the diagcomprimitive. 
	 */
	public DtsDbRequest getDbRequestAsDts() throws MCDException
	{
		return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest( DtsHandle, this));
	}
	public MCDDbRequest getDbRequest() throws MCDException
	{
		return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest( DtsHandle, this));
	}
	
	/**
	 * Only a DTS-typed form exists here, with no MCD-typed twin.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException
	{
		return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters( DtsHandle, this));
	}
	
	/**
	 * Get the pre-condition ecu states. 
	 */
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException
	{
		return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic( DtsHandle, this, semantic));
	}
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) throws MCDException
	{
		return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic( DtsHandle, this, semantic));
	}
	/**
	 * The state chart is passed twice: as its native handle from ObjMapper.getHandle and as the
	 * Java object itself.
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart stc) throws MCDException
	{
		return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject( DtsHandle, this, ObjMapper.getHandle(stc), stc));
	}
	/**
	 * This makes the same native call as the AsDts form. The MCD-typed chart still goes through
	 * ObjMapper.getHandle as given.
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart stc) throws MCDException
	{
		return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject( DtsHandle, this, ObjMapper.getHandle(stc), stc));
	}
	
	/**
	 * Get all functional classes the service is attached to. 
	 */
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException
	{
		return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses( DtsHandle, this));
	}
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException
	{
		return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses( DtsHandle, this));
	}
	
	/**
	 * Get all corresponding transitions for this diagcom object by it's semantic. 
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException
	{
		// Semantic-based lookups pass the string to the native call unchanged. This class does not
		// check for null or empty values.
		return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic( DtsHandle, this, semantic));
	}
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) throws MCDException
	{
		return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic( DtsHandle, this, semantic));
	}
	/**
	 * As with the pre-condition states, the chart is passed both as a handle and as an object.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart stc) throws MCDException
	{
		return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject( DtsHandle, this, ObjMapper.getHandle(stc), stc));
	}
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart stc) throws MCDException
	{
		return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject( DtsHandle, this, ObjMapper.getHandle(stc), stc));
	}
	
	/**
	 * Get the full filename of the database file. 
	 */
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this);
	}
	
	/**
	 * Get the DID attached to the request. 
	 */
	public DtsValue getDID() throws MCDException
	{
		// Like getID, this returns only the DTS value type, resolved through ObjMapper and cast.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID( DtsHandle, this));
	}
	
	/**
	 * Get the communication primitive type. 
	 */
	public int getComPrimitiveType() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType( DtsHandle, this);
	}

	/**
	 * Package-private, so only code inside com.ixtara.dts can create these wrappers. The handle
	 * is stored as given, with no check.
	 */
	DtsDbControlPrimitiveImpl(long dtsHandle)
	{
		this.DtsHandle = dtsHandle;
	}

	/**
	 * Runs only when the garbage collector reclaims this wrapper, so ObjMapper.killByHandle is
	 * reached at no fixed time. Java does not guarantee that finalizers run at all.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}

}
