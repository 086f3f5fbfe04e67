package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Ascii string list held on the native side. This wrapper keeps only the handle, so count, items
 * and changes all go through JNIDtsApi.
 */
public class DtsDatatypeAsciiStringsImpl implements ObjMapped, DtsDatatypeAsciiStrings, DtsObject
{
	DtsDatatypeAsciiStringsImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	/**
	 * Zero until the constructor sets it; every native call below is addressed by this value.
	 */
	protected long DtsHandle = 0;

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Removes the item associated to  the index.
	 * <br><br>
	 */

	public void removeItemByIndex(long p0) throws MCDException{
		// Index p0 is forwarded unchecked, so the native call decides what an out-of-range index
		// does.
		JNIDtsApi.DtsDatatypeAsciiStrings_removeItemByIndex(DtsHandle, this, p0);
	}

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Removes all items from the datatype collection.
	 * <br><br>
	 */

	public void removeAll() throws MCDException{
		JNIDtsApi.DtsDatatypeAsciiStrings_removeAll(DtsHandle, this);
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

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Returns the data value of the item associated to the accessor.
	 * <br><br>
	 */

	public String getItemByIndex(long p0) throws MCDException{
		return JNIDtsApi.DtsDatatypeAsciiStrings_getItemByIndex(DtsHandle, this, p0);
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
		return JNIDtsApi.DtsDatatypeAsciiStrings_getCount(DtsHandle, this);
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Adds an item to the end of the datatype collection.
	 * <br><br>
	 */

	public void add(String p0) throws MCDException{
		// The string is appended at the end of the native list.
		JNIDtsApi.DtsDatatypeAsciiStrings_add(DtsHandle, this, p0);
	}

}
