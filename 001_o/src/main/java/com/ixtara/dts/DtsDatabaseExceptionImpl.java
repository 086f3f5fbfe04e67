package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

/**
 * Exception wrapper around a native handle. Every getter passes the handle and this object to
 * JNIDtsApi, so each call reads the native state at the moment it is made.
 */
public class DtsDatabaseExceptionImpl extends DtsDatabaseException implements ObjMapped
{
	DtsDatabaseExceptionImpl(String handle)
	{
		super();
		// The handle text is parsed as base 16, so "1A" gives 26. Null, empty or non-hex text
		// throws NumberFormatException. So does a value beyond Long.MAX_VALUE, such as sixteen f
		// digits.
		this.DtsHandle = Long.parseLong(handle, 16);
	}

	DtsDatabaseExceptionImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	protected long DtsHandle = 0;

	/**
	 * <b> [ MCDException ] </b> <br>
	 * <br>
	 * Returns the line number of the source at which the error occurred.
	 * <br><br>
	 */

	public long getSourceLine() throws MCDException{
		return JNIDtsApi.DtsException_getSourceLine(DtsHandle, this);
	}

	/**
	 * <b> [ MCDException ] </b> <br>
	 * <br>
	 * Returns the name of the source file at which the error occurred.
	 * <br><br>
	 */

	public String getSourceFile() throws MCDException{
		return JNIDtsApi.DtsException_getSourceFile(DtsHandle, this);
	}

	/**
	 * <b> [ MCDException ] </b> <br>
	 * <br>
	 * Returns the object type of the object at which the error occurred.
	 * <br><br>
	 * @see MCDObjectType
 */

	public int getObjectType() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * <b> [ MCDException ] </b> <br>
	 * <br>
	 * Returns the identifier of the object at which the error occurred.
	 * <br><br>
	 */

	public long getObjectID() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * <b> [ MCDException ] </b> <br>
	 * <br>
	 *  Returns the error object to allow the delivery of all pieces of 
	 *  information about the error, or null if it cannot be retrieved.
	 * <br><br>
	 * @see MCDError
	 */

	public DtsError getErrorAsDts()
	{
		try
		{
			// An MCDException from the native call becomes a null return here instead of being
			// thrown.
			return (DtsError)ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
		}
		catch(MCDException e)
		{
			return null;
		}
	}

	/**
	 * <b> [ MCDException ] </b> <br>
	 * <br>
	 *  Returns the error object to allow the delivery of all pieces of 
	 *  information about the error, or null if it cannot be retrieved.
	 * <br><br>
	 * @see MCDError
	 */

	public MCDError getError()
	{
		try
		{
			// This is the same native call as getErrorAsDts; only the cast target differs.
			return (MCDError)ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
		}
		catch(MCDException e)
		{
			return null;
		}
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	protected void finalize() throws Throwable
	{
		// When the wrapper is garbage collected, its handle is dropped from ObjMapper.
		ObjMapper.killByHandle(DtsHandle);
	}
}
