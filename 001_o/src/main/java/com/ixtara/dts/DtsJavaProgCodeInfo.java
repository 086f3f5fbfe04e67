/*
 * Declares read access to the code of a Java job: the jar file and its name, library files counted
 * by getNoOfLibraryFiles and fetched by index, the package entry, the job file revision and a
 * class-loader flag.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsJavaProgCodeInfo
{
	public abstract boolean useClassLoaderInternalJar () throws MCDException;
	public abstract String getPackageEntry () throws MCDException;
	public abstract long getObjectID () throws MCDException;
	public abstract long getNoOfLibraryFiles () throws MCDException;
	public abstract String getLibraryFileName (long parameter0) throws MCDException;
	public abstract byte[] getLibraryFile (long parameter0) throws MCDException;
	public abstract String getJobFileRevision () throws MCDException;
	public abstract String getJarFileName () throws MCDException;
	public abstract byte[] getJarFile () throws MCDException;
}
