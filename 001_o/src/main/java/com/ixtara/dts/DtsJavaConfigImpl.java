/*
 * Implements the Java job settings over a native object reached by a long handle. Each setter and
 * getter is a one-line JNIDtsApi call that passes that handle together with this wrapper. Getters
 * of location objects map the returned native value back to a Java object with ObjMapper.getObject
 * and cast it. finalize releases the mapping for the handle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsJavaConfigImpl
	implements ObjMapped, DtsJavaConfig, DtsObject
{
	/**
	 * Native handle set once by the package-private constructor; every call below reads it, so
	 * changing it points the wrapper at another native object.
	 */
	protected long DtsHandle;

	DtsJavaConfigImpl(long handle) { DtsHandle = handle; }

	public void setJobDebugging (boolean parameter0)
		throws MCDException { JNIDtsApi.DtsJavaConfig_setJobDebugging(DtsHandle, this, parameter0); }
	/**
	 * The location is passed twice, as its native handle from ObjMapper.getHandle and as the Java
	 * object itself; setCurrentCompilerLocation follows the same pattern.
	 */
	public void setCurrentJvmLocation (DtsFileLocation parameter0)
		throws MCDException { JNIDtsApi.DtsJavaConfig_setCurrentJvmLocation(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void setCurrentCompilerLocation (DtsFileLocation parameter0)
		throws MCDException { JNIDtsApi.DtsJavaConfig_setCurrentCompilerLocation(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void setCompilerOptions (String parameter0)
		throws MCDException { JNIDtsApi.DtsJavaConfig_setCompilerOptions(DtsHandle, this, parameter0); }
	public int getObjectType () throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	public long getObjectID () throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public DtsFileLocations getJvmLocations () throws MCDException { return (DtsFileLocations)ObjMapper.getObject(JNIDtsApi.DtsJavaConfig_getJvmLocations(DtsHandle, this)); }
	public boolean getJobDebugging () throws MCDException { return JNIDtsApi.DtsJavaConfig_getJobDebugging(DtsHandle, this); }
	public long getDtsHandle() { return DtsHandle; }
	public DtsFileLocation getCurrentJvmLocation () throws MCDException { return (DtsFileLocation)ObjMapper.getObject(JNIDtsApi.DtsJavaConfig_getCurrentJvmLocation(DtsHandle, this)); }
	public DtsFileLocation getCurrentCompilerLocation () throws MCDException { return (DtsFileLocation)ObjMapper.getObject(JNIDtsApi.DtsJavaConfig_getCurrentCompilerLocation(DtsHandle, this)); }
	public String getCompilerOptions () throws MCDException { return JNIDtsApi.DtsJavaConfig_getCompilerOptions(DtsHandle, this); }
	public DtsFileLocations getCompilerLocations () throws MCDException { return (DtsFileLocations)ObjMapper.getObject(JNIDtsApi.DtsJavaConfig_getCompilerLocations(DtsHandle, this)); }

	/**
	 * Runs only when the collector reclaims this wrapper, at no set time, and hands the handle to
	 * ObjMapper.killByHandle.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
