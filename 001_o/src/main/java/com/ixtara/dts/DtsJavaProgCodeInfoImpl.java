/*
 * Reads a Java job's code description from a native object through its long handle. Each getter is
 * a single JNIDtsApi call taking that handle and this wrapper. The calls return strings, byte
 * arrays, counts or a flag straight from native code, with no ObjMapper mapping. Unlike the
 * interface it implements, the class also implements DtsObject and ObjMapped.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsJavaProgCodeInfoImpl
	implements ObjMapped, DtsJavaProgCodeInfo, DtsObject
{
	protected long DtsHandle;

	DtsJavaProgCodeInfoImpl(long handle) { DtsHandle = handle; }

	public boolean useClassLoaderInternalJar () throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_useClassLoaderInternalJar(DtsHandle, this); }
	public String getPackageEntry () throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getPackageEntry(DtsHandle, this); }
	public int getObjectType () throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	public long getObjectID () throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public long getNoOfLibraryFiles () throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getNoOfLibraryFiles(DtsHandle, this); }
	/**
	 * The index goes to native code without any check here; the same index selects a file name
	 * here and its bytes in getLibraryFile.
	 */
	public String getLibraryFileName (long parameter0) throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getLibraryFileName(DtsHandle, this, parameter0); }
	public byte[] getLibraryFile (long parameter0) throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getLibraryFile(DtsHandle, this, parameter0); }
	public String getJobFileRevision () throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getJobFileRevision(DtsHandle, this); }
	public String getJarFileName () throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getJarFileName(DtsHandle, this); }
	public byte[] getJarFile () throws MCDException { return JNIDtsApi.DtsJavaProgCodeInfo_getJarFile(DtsHandle, this); }
	public long getDtsHandle() { return DtsHandle; }

	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
