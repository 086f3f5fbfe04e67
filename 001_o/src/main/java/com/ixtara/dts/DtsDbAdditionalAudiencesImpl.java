package com.ixtara.dts;

import asam.d.MCDDbAdditionalAudience;
import asam.d.MCDException;

/**
 * Wrapper for a native collection of additional audiences. Nothing is cached here: each lookup
 * asks the native side and maps the returned handle to a wrapper through ObjMapper.
 */
public class DtsDbAdditionalAudiencesImpl implements ObjMapped, DtsDbAdditionalAudiences, DtsNamedCollection, DtsCollection, DtsObject
{
	DtsDbAdditionalAudiencesImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	protected long DtsHandle = 0;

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
	 * <b> [ MCDCollection ] </b> <br>
	 * <br>
	 * Returns the object item from the collection addressed by its index.
	 * <br><br>
	 * @see MCDObject
	 */

	public DtsObject getObjectItemByIndex(long p0) throws MCDException{
		// This uses the generic collection call, so the item comes back only as a DtsObject,
		// whatever its concrete type.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, p0));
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
	 * <b> [ MCDNamedCollection ] </b> <br>
	 * <br>
	 * Returns the collection of names for all items.
	 * <br><br>
	 */
	public String[] getNames() throws MCDException {
		// The name array comes straight from the native call.
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the additional audience object with the given name.
	 * <br><br>
	 * @see MCDDbAdditionalAudience
	 */

	public DtsDbAdditionalAudience getItemByNameAsDts(String p0) throws MCDException{
		// The name and index getters each share one native call with their MCD twin; only the cast
		// differs. A mismatched mapped type throws ClassCastException.
		return (DtsDbAdditionalAudience)ObjMapper.getObject(JNIDtsApi.DtsDbAdditionalAudiences_getItemByName(DtsHandle, this, p0));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the additional audience object with the given name.
	 * <br><br>
	 * @see MCDDbAdditionalAudience
	 */

	public MCDDbAdditionalAudience getItemByName(String p0) throws MCDException{
		return (MCDDbAdditionalAudience)ObjMapper.getObject(JNIDtsApi.DtsDbAdditionalAudiences_getItemByName(DtsHandle, this, p0));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the item specified by the index.
	 * <br><br>
	 * @see MCDDbAdditionalAudience
	 */

	public DtsDbAdditionalAudience getItemByIndexAsDts(long p0) throws MCDException{
		return (DtsDbAdditionalAudience)ObjMapper.getObject(JNIDtsApi.DtsDbAdditionalAudiences_getItemByIndex(DtsHandle, this, p0));
	}

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the item specified by the index.
	 * <br><br>
	 * @see MCDDbAdditionalAudience
	 */

	public MCDDbAdditionalAudience getItemByIndex(long p0) throws MCDException{
		return (MCDDbAdditionalAudience)ObjMapper.getObject(JNIDtsApi.DtsDbAdditionalAudiences_getItemByIndex(DtsHandle, this, p0));
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	/**
	 * <b> [ MCDCollection ] </b> <br>
	 * <br>
	 * Returns the total count of possible items to request.
	 * <br><br>
	 */

	public long getCount() throws MCDException{
		// Counts through the generic collection call, the same family as getObjectItemByIndex, not
		// through an audience-specific one.
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

}
