/*
 * Declares the settings object for Java jobs: job debugging on or off, the current JVM and
 * compiler locations, the JVM and compiler location collections, and compiler options as one
 * string. Each getter has a matching setter except the two location collections, which can only be
 * read here.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsJavaConfig extends DtsObject
{
	public abstract void setJobDebugging (boolean state) throws MCDException;
	public abstract void setCurrentJvmLocation (DtsFileLocation location) throws MCDException;
	public abstract void setCurrentCompilerLocation (DtsFileLocation location) throws MCDException;
	public abstract void setCompilerOptions (String options) throws MCDException;
	public abstract boolean getJobDebugging () throws MCDException;
	public abstract DtsFileLocations getJvmLocations () throws MCDException;
	public abstract DtsFileLocation getCurrentJvmLocation () throws MCDException;
	public abstract DtsFileLocation getCurrentCompilerLocation () throws MCDException;
	public abstract String getCompilerOptions () throws MCDException;
	public abstract DtsFileLocations getCompilerLocations () throws MCDException;

	public abstract long getObjectID () throws MCDException;
}
