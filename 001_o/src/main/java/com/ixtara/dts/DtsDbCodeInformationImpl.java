package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wrapper for native code information. The syntax, entry point and code file are read from the
 * native side on every call, and nothing is cached.
 */
public class DtsDbCodeInformationImpl implements ObjMapped, DtsDbCodeInformation, DtsObject
{
	DtsDbCodeInformationImpl(long handle)
	{
		super();
		this.DtsHandle = handle;
	}
	/**
	 * Zero until the constructor sets it.
	 */
	protected long DtsHandle = 0;

	/**
	 * <b> [ MCDDbCodeInformation ] </b> <br>
	 * <br>
	 *  Returns the definition of the syntax of the parameter exchange which is needed to invoke the
	 *  code method.
	 * <br><br>
	 */

	public String getSyntax() throws MCDException{
		return JNIDtsApi.DtsDbCodeInformation_getSyntax(DtsHandle, this);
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
	 * <b> [ MCDDbCodeInformation ] </b> <br>
	 * <br>
	 * Returns the unique name of the method or function within the code method
	 * <br><br>
	 */

	public String getEntryPoint() throws MCDException{
		return JNIDtsApi.DtsDbCodeInformation_getEntryPoint(DtsHandle, this);
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	/**
	 * <b> [ MCDDbCodeInformation ] </b> <br>
	 * <br>
	 * Returns the binary code package file including the full qualified path.
	 * <br><br>
	 */

	public String getCodeFile() throws MCDException{
		// The returned code file includes its full qualified path.
		return JNIDtsApi.DtsDbCodeInformation_getCodeFile(DtsHandle, this);
	}

	protected void finalize() throws Throwable
	{
		// Drops this handle from ObjMapper when the wrapper is garbage collected.
		ObjMapper.killByHandle(DtsHandle);
	}

}
