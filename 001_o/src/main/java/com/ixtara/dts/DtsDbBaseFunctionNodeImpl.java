package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbComponentConnectors;
import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDDbFunctionOutParameters;
import asam.d.MCDDbJobs;
import asam.d.MCDException;
import asam.d.MCDVersion;

/**
 * Wrapper for a native base function node. It keeps only the handle, and each getter calls
 * JNIDtsApi with that handle and this object. Any returned object handle is mapped to a wrapper
 * through ObjMapper.
 */
public class DtsDbBaseFunctionNodeImpl implements ObjMapped, DtsDbBaseFunctionNode, DtsDbObject, DtsNamedObject, DtsObject
{
	DtsDbBaseFunctionNodeImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	/**
	 * Zero until the constructor sets it; every native call below is addressed by this value.
	 */
	protected long DtsHandle = 0;

	/**
	 * <b> [ MCDDbBaseFunctionNode ] </b> <br>
	 * <br>
	 * Returns the version of the database entity.
	 * <br><br>
	 */

	public DtsVersion getVersionAsDts() throws MCDException{
		// Each AsDts getter and its MCD twin issue the same native call, so a change to one native
		// call affects both. Only the cast target differs, and a cast throws ClassCastException if
		// ObjMapper returns an object of another type.
		return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getVersion(DtsHandle, this));
	}

	/**
	 * <b> [ MCDDbBaseFunctionNode ] </b> <br>
	 * <br>
	 * Returns the version of the database entity.
	 * <br><br>
	 */

	public MCDVersion getVersion() throws MCDException{
		return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getVersion(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the unique object identifier.<br>
	 * <br>
	 * Note:<br>
	 * The UOI is defined using an ourproduct specific value, which has to be unique inside the
	 * same parent object for the actual object type.
	 * <br><br>
	 */

	public String getUniqueObjectIdentifier() throws MCDException{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	 * <b> [ MCDNamedObject ] </b> <br>
	 * <br>
	 * Returns the string identifier.
	 * <br><br>
	 */

	public long getStringID() throws MCDException{
		// The string identifier comes from the named-object call as a long. The long name and
		// description identifiers come from the DB-object call as strings.
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	 * <b> [ MCDNamedObject ] </b> <br>
	 * <br>
	 * Returns the name of the database entity.
	 * <br><br>
	 */

	public String getShortName() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * <b> [ MCDObject ] </b> <br>
	 * <br>
	 * Returns the object type of the item.
	 * <br><br>
	 * @see MCDObjectType
 */

	public int getObjectType() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * <b> [ MCDObject ] </b> <br>
	 * <br>
	 * Returns the identifier of the item.
	 * <br><br>
	 */

	public long getObjectID() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * <b> [ MCDNamedObject ] </b> <br>
	 * <br>
	 * Returns the string identifier.
	 * <br><br>
	 */

	public String getLongNameID() throws MCDException{
		// The long name identifier uses the DB-object call, while the long name itself uses the
		// named-object call.
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	/**
	 * <b> [ MCDNamedObject ] </b> <br>
	 * <br>
	 * Returns the name of the database entity.
	 * <br><br>
	 */

	public String getLongName() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	/**
	 * <b> [ MCDDbObject ] </b> <br>
	 * <br>
	 * Returns the string identifier.
	 * <br><br>
	 */

	public String getDescriptionID() throws MCDException{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	/**
	 * <b> [ MCDNamedObject ] </b> <br>
	 * <br>
	 * Returns the description of the database entity.
	 * <br><br>
	 */

	public String getDescription() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the multiple ecu jobs object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbJobs
	 */

	public DtsDbJobs getDbMultipleEcuJobsAsDts() throws MCDException{
		// Multiple ECU jobs come back typed as a jobs collection, not as a single job.
		return (DtsDbJobs)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbMultipleEcuJobs(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the multiple ecu jobs object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbJobs
	 */

	public MCDDbJobs getDbMultipleEcuJobs() throws MCDException{
		return (MCDDbJobs)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbMultipleEcuJobs(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the DB function out parameter object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbFunctionOutParameters
	 */

	public DtsDbFunctionOutParameters getDbFunctionOutParamsAsDts() throws MCDException{
		return (DtsDbFunctionOutParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionOutParams(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the DB function out parameter object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbFunctionOutParameters
	 */

	public MCDDbFunctionOutParameters getDbFunctionOutParams() throws MCDException{
		return (MCDDbFunctionOutParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionOutParams(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the DB function in parameter object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbFunctionInParameters
	 */

	public DtsDbFunctionInParameters getDbFunctionInParamsAsDts() throws MCDException{
		return (DtsDbFunctionInParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionInParams(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the DB function in parameter object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbFunctionInParameters
	 */

	public MCDDbFunctionInParameters getDbFunctionInParams() throws MCDException{
		return (MCDDbFunctionInParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionInParams(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the database component object which is referenced by the base functional node.<br>
	 * <br>
	 * Note:<br>
	 * It exists only for 'function nodes' that can be restricted by a component. It returns a reference to the corresponding object. If no component is linked, the returned collection doesn't contain any object.
	 * <br><br>
	 * @see MCDDbComponentConnectors
	 */

	public DtsDbComponentConnectors getDbComponentConnectorsAsDts() throws MCDException{
		// The component connectors are always returned as a collection object, which may hold no
		// item.
		return (DtsDbComponentConnectors)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbComponentConnectors(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the database component object which is referenced by the base functional node.<br>
	 * <br>
	 * Note:<br>
	 * It exists only for 'function nodes' that can be restricted by a component. It returns a reference to the corresponding object. If no component is linked, the returned collection doesn't contain any object.
	 * <br><br>
	 * @see MCDDbComponentConnectors
	 */

	public MCDDbComponentConnectors getDbComponentConnectors() throws MCDException{
		return (MCDDbComponentConnectors)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbComponentConnectors(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the full qualified path and filename of the diagnostic database where the item is defined.
	 * <br><br>
	 */

	public String getDatabaseFile() throws MCDException{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Optional.<br>
	 * <br>
	 * Returns the maturity object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDAudience
	 */

	public DtsAudience getAudienceStateAsDts() throws MCDException{
		// The audience state is optional for a node, and the value reaching the cast is whatever
		// ObjMapper maps the native result to.
		return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getAudienceState(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Optional.<br>
	 * <br>
	 * Returns the maturity object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDAudience
	 */

	public MCDAudience getAudienceState() throws MCDException{
		return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getAudienceState(DtsHandle, this));
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

}
