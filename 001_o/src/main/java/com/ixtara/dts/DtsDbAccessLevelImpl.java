package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDException;

/**
 * Wrapper for a database access level. It keeps only the native handle, and each getter calls
 * JNIDtsApi with that handle and this object.
 */
public class DtsDbAccessLevelImpl implements ObjMapped, DtsDbAccessLevel, DtsDbObject, DtsNamedObject, DtsObject
{
	DtsDbAccessLevelImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	/**
	 * Zero until the constructor runs; every native call below is addressed by this value.
	 */
	protected long DtsHandle = 0;

	/**
	 * <b> [ MCDDbAccessLevel ] </b> <br>
	 * <br>
	 *  Shows whether the access should take place using an external access method
	 * <br><br>
	 */

	public boolean hasExternalAccessMethod() throws MCDException{
		// Check this before relying on the getters marked as used only for external access
		// methods.
		return JNIDtsApi.DtsDbAccessLevel_hasExternalAccessMethod(DtsHandle, this);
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

	/**
	 * <b> [ MCDDbAccessLevel ] </b> <br>
	 * <br>
	 * Optional (used only for external access methods).<br>
	 * <br>
	 * Returns the string identifying the external access method.
	 * <br><br>
	 */

	public String getExternalAccessMethod() throws MCDException{
		// This getter is optional and applies only when an external access method is present.
		return JNIDtsApi.DtsDbAccessLevel_getExternalAccessMethod(DtsHandle, this);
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
	 * Returns the full qualified path and filename of the diagnostic database where the item is defined.
	 * <br><br>
	 */

	public String getDatabaseFile() throws MCDException{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * <b> [ MCDDbAccessLevel ] </b> <br>
	 * <br>
	 * Optional (used only for external access methods).<br>
	 * <br>
	 * Returns the value of the access level which must be accessed to be able to reach the diagnostic com primitive.
	 * <br><br>
	 */

	public long getAccessLevelValue() throws MCDException{
		// This value is also optional and applies only with an external access method.
		return JNIDtsApi.DtsDbAccessLevel_getAccessLevelValue(DtsHandle, this);
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Optional (used only for external access methods).<br>
	 * <br>
	 * Returns the diagnostic com primitive that should be executed to reach the diagnostic communication primitive.
	 * <br><br>
	 * @see MCDDbDiagComPrimitive
	 */

	public DtsDbDiagComPrimitive getAccessDiagComPrimitiveAsDts() throws MCDException{
		// This getter and getAccessDiagComPrimitive issue the same native call and differ only in
		// the cast. The cast throws ClassCastException if ObjMapper returns an object of another
		// type.
		return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbAccessLevel_getAccessDiagComPrimitive(DtsHandle, this));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Optional (used only for external access methods).<br>
	 * <br>
	 * Returns the diagnostic com primitive that should be executed to reach the diagnostic communication primitive.
	 * <br><br>
	 * @see MCDDbDiagComPrimitive
	 */

	public MCDDbDiagComPrimitive getAccessDiagComPrimitive() throws MCDException{
		return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbAccessLevel_getAccessDiagComPrimitive(DtsHandle, this));
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

}
