/*
 * Declares the calls a job makes through its job API. These cover trace entries, flash segment and
 * data block downloads on a logical link, progress and job info for a primitive, the execution
 * state, and intermediate and final results. The API also creates and releases values, exceptions
 * and errors, returns the active project and runs a multiple ECU job from a string argument.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDJobApi;

public interface DtsJobApi extends MCDJobApi
{
	public abstract void writeTraceEntry (String parameter0) throws MCDException;
	public abstract void startDownloadSegmentAsDts (DtsLogicalLink parameter0,
			DtsDbFlashDataBlock parameter1,
			DtsDbFlashSegment parameter2) throws MCDException;
	public abstract void startDownloadDataBlockAsDts (DtsLogicalLink parameter0,
			DtsDbFlashDataBlock parameter1) throws MCDException;
	public abstract void setProgressAsDts (DtsLogicalLink parameter0,
			DtsDiagComPrimitive parameter1,
			short parameter2) throws MCDException;
	public abstract void setJobInfoAsUnicodeStringAsDts (DtsLogicalLink parameter0,
			DtsDiagComPrimitive parameter1,
			String parameter2) throws MCDException;
	public abstract void setJobInfoAsDts (DtsLogicalLink parameter0,
			DtsDiagComPrimitive parameter1,
			String parameter2) throws MCDException;
	public abstract void setExecutionState (int parameter0) throws MCDException;
	public abstract void sendIntermediateResultsAsDts (DtsResults parameter0) throws MCDException;
	public abstract void sendFinalResultAsDts (DtsResult parameter0) throws MCDException;
	public abstract DtsValue createValueAsDts (int parameter0) throws MCDException;
	/**
	 * createExceptionAsDts and createErrorAsDts differ in arity: the exception takes six arguments
	 * and the error five, starting with int, String rather than int, int.
	 */
	public abstract DtsException createExceptionAsDts (int parameter0,
			int parameter1,
			String parameter2,
			int parameter3,
			String parameter4,
			int parameter5) throws MCDException;
	/**
	 * Each create method here has a release counterpart that takes the type it returns: value,
	 * exception and error.
	 */
	public abstract void releaseValueAsDts (DtsValue parameter0) throws MCDException;
	public abstract void releaseExceptionAsDts (DtsException parameter0) throws MCDException;
	public abstract void releaseErrorAsDts (DtsError parameter0) throws MCDException;
	public abstract long getObjectID () throws MCDException;
	public abstract DtsProject getActiveProject () throws MCDException;
	public abstract DtsResult executeMultipleEcuJob (String parameter0) throws MCDException;
	public abstract DtsError createErrorAsDts (int parameter0,
			String parameter1,
			int parameter2,
			String parameter3,
			int parameter4) throws MCDException;
}
