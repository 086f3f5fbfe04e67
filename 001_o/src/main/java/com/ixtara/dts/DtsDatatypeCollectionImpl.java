package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wrapper over a native datatype collection. It stores only the handle, so every count or removal
 * goes through JNIDtsApi.
 */
public class DtsDatatypeCollectionImpl implements ObjMapped, DtsDatatypeCollection, DtsObject
{
	DtsDatatypeCollectionImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	protected long DtsHandle = 0;

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Removes the item associated to  the index.
	 * <br><br>
	 */

	public void removeByIndex(long p0) throws MCDException{
		// p0 is forwarded unchecked; the native side decides what an out-of-range index does.
		JNIDtsApi.DtsDatatypeCollection_removeByIndex(DtsHandle, this, p0);
	}

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Removes all items from the datatype collection.
	 * <br><br>
	 */

	public void removeAll() throws MCDException{
		JNIDtsApi.DtsDatatypeCollection_removeAll(DtsHandle, this);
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
	 * <b> [ DTS ] </b> <br>
	 * <br>
	 * Returns the object identifier.
	 * <br><br>
	 */

	public long getObjectID() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Returns the count of values in the datatype collection.
	 * <br><br>
	 */

	public long getCount() throws MCDException{
		return JNIDtsApi.DtsDatatypeCollection_getCount(DtsHandle, this);
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

}
