package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wrapper for a database additional audience. It holds only the native handle, and each getter
 * calls JNIDtsApi with that handle and this object.
 */
public class DtsDbAdditionalAudienceImpl implements ObjMapped, DtsDbAdditionalAudience, DtsDbObject, DtsNamedObject, DtsObject
{
	DtsDbAdditionalAudienceImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	/**
	 * Zero until the constructor sets it.
	 */
	protected long DtsHandle = 0;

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
		// The string identifier goes through the named-object call and returns a long. The long
		// name and description identifiers go through the DB-object call and return strings.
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
		// The long name identifier comes from the DB-object call, not from the named-object call
		// used for the long name itself.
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
	 * Returns the full qualified path and filename of the diagnostic database where the item is defined.
	 * <br><br>
	 */

	public String getDatabaseFile() throws MCDException{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

}
