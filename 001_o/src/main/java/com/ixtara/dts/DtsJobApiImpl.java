/*
 * Carries out the job API calls on a native object held by a long handle. Many operations come as
 * a pair, one using asam.d MCD types and an AsDts one using Dts types. Both members of a pair call
 * the same JNIDtsApi function, so they behave alike. Object arguments are sent as their
 * ObjMapper.getHandle value plus the object itself. Object results come back as native values that
 * ObjMapper.getObject maps to Java objects, which are then cast to the declared type. finalize
 * releases the handle mapping when the wrapper is collected.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDDbFlashSegment;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDLogicalLink;
import asam.d.MCDResult;
import asam.d.MCDResults;
import asam.d.MCDValue;

public class DtsJobApiImpl
	implements ObjMapped, DtsJobApi, DtsObject
{
	/**
	 * Native handle given to every JNIDtsApi call; it is set once by the package-private
	 * constructor and read by getDtsHandle.
	 */
	protected long DtsHandle;

	DtsJobApiImpl(long handle) { DtsHandle = handle; }

	public void writeTraceEntry (String parameter0) throws MCDException { JNIDtsApi.DtsJobApi_writeTraceEntry(DtsHandle, this, parameter0); }
	/**
	 * Each of the three arguments is sent twice, as its ObjMapper.getHandle value and as the
	 * object, in the order link, data block, segment. The AsDts variant below uses the same native
	 * call with narrower parameter types.
	 */
	public void startDownloadSegment (MCDLogicalLink parameter0,
			MCDDbFlashDataBlock parameter1,
			MCDDbFlashSegment parameter2) throws MCDException { JNIDtsApi.DtsJobApi_startDownloadSegment(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, ObjMapper.getHandle(parameter2), parameter2); }
	public void startDownloadSegmentAsDts (DtsLogicalLink parameter0,
			DtsDbFlashDataBlock parameter1,
			DtsDbFlashSegment parameter2) throws MCDException { JNIDtsApi.DtsJobApi_startDownloadSegment(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, ObjMapper.getHandle(parameter2), parameter2); }
	/**
	 * Works like startDownloadSegment but with only a link and a data block, each sent as its
	 * handle plus the object.
	 */
	public void startDownloadDataBlock (MCDLogicalLink parameter0,
			MCDDbFlashDataBlock parameter1) throws MCDException { JNIDtsApi.DtsJobApi_startDownloadDataBlock(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1); }
	public void startDownloadDataBlockAsDts (DtsLogicalLink parameter0,
			DtsDbFlashDataBlock parameter1) throws MCDException { JNIDtsApi.DtsJobApi_startDownloadDataBlock(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1); }
	/**
	 * The short progress value follows the link and primitive pairs unchanged and is not
	 * range-checked here.
	 */
	public void setProgress (MCDLogicalLink parameter0,
			MCDDiagComPrimitive parameter1,
			short parameter2) throws MCDException { JNIDtsApi.DtsJobApi_setProgress(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, parameter2); }
	public void setProgressAsDts (DtsLogicalLink parameter0,
			DtsDiagComPrimitive parameter1,
			short parameter2) throws MCDException { JNIDtsApi.DtsJobApi_setProgress(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, parameter2); }
	/**
	 * setJobInfoAsUnicodeString and setJobInfo take the same arguments and differ only in the
	 * native function they call.
	 */
	public void setJobInfoAsUnicodeString (MCDLogicalLink parameter0,
			MCDDiagComPrimitive parameter1,
			String parameter2) throws MCDException { JNIDtsApi.DtsJobApi_setJobInfoAsUnicodeString(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, parameter2); }
	public void setJobInfoAsUnicodeStringAsDts (DtsLogicalLink parameter0,
			DtsDiagComPrimitive parameter1,
			String parameter2) throws MCDException { JNIDtsApi.DtsJobApi_setJobInfoAsUnicodeString(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, parameter2); }
	public void setJobInfo (MCDLogicalLink parameter0,
			MCDDiagComPrimitive parameter1,
			String parameter2) throws MCDException { JNIDtsApi.DtsJobApi_setJobInfo(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, parameter2); }
	public void setJobInfoAsDts (DtsLogicalLink parameter0,
			DtsDiagComPrimitive parameter1,
			String parameter2) throws MCDException { JNIDtsApi.DtsJobApi_setJobInfo(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0, ObjMapper.getHandle(parameter1), parameter1, parameter2); }
	public void setExecutionState (int parameter0) throws MCDException { JNIDtsApi.DtsJobApi_setExecutionState(DtsHandle, this, parameter0); }
	/**
	 * sendIntermediateResults takes a collection, while sendFinalResult takes a single result;
	 * both pass the handle plus the object.
	 */
	public void sendIntermediateResults (MCDResults parameter0) throws MCDException { JNIDtsApi.DtsJobApi_sendIntermediateResults(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void sendIntermediateResultsAsDts (DtsResults parameter0) throws MCDException { JNIDtsApi.DtsJobApi_sendIntermediateResults(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void sendFinalResult (MCDResult parameter0) throws MCDException { JNIDtsApi.DtsJobApi_sendFinalResult(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void sendFinalResultAsDts (DtsResult parameter0) throws MCDException { JNIDtsApi.DtsJobApi_sendFinalResult(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	/**
	 * The three release methods send their argument as its handle plus the object and return
	 * nothing; the MCD and AsDts forms share one native call.
	 */
	public void releaseValue (MCDValue parameter0) throws MCDException { JNIDtsApi.DtsJobApi_releaseValue(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void releaseValueAsDts (DtsValue parameter0) throws MCDException { JNIDtsApi.DtsJobApi_releaseValue(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	/**
	 * The parameter is an MCDException used as data and is not thrown; releaseExceptionAsDts takes
	 * a DtsException instead.
	 */
	public void releaseException (MCDException parameter0) throws MCDException { JNIDtsApi.DtsJobApi_releaseException(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void releaseExceptionAsDts (DtsException parameter0) throws MCDException { JNIDtsApi.DtsJobApi_releaseException(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void releaseError (MCDError parameter0) throws MCDException { JNIDtsApi.DtsJobApi_releaseError(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public void releaseErrorAsDts (DtsError parameter0) throws MCDException { JNIDtsApi.DtsJobApi_releaseError(DtsHandle, this, ObjMapper.getHandle(parameter0), parameter0); }
	public int getObjectType () throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	public long getObjectID () throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public long getDtsHandle() { return DtsHandle; }
	/**
	 * Clamp state is looked up by a string argument and returned as an int straight from native
	 * code.
	 */
	public int getClampState (String parameter0) throws MCDException { return JNIDtsApi.DtsJobApi_getClampState(DtsHandle, this, parameter0); }
	/**
	 * The native result is mapped with ObjMapper.getObject and cast to DtsProject, so a mapped
	 * object of another type throws ClassCastException.
	 */
	public DtsProject getActiveProject () throws MCDException { return (DtsProject)ObjMapper.getObject(JNIDtsApi.DtsJobApi_getActiveProject(DtsHandle, this)); }

	/**
	 * Runs only when the collector reclaims this wrapper, at no set time, and passes the handle to
	 * ObjMapper.killByHandle.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	/**
	 * Returns the single DtsResult mapped from the native result for the string argument.
	 */
	public DtsResult executeMultipleEcuJob (String parameter0) throws MCDException { return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsJobApi_executeMultipleEcuJob(DtsHandle, this, parameter0)); }
	/**
	 * createValueAsDts and createValue both call DtsJobApi_createValue with the same int; only the
	 * cast differs.
	 */
	public DtsValue createValueAsDts (int parameter0) throws MCDException { return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsJobApi_createValue(DtsHandle, this, parameter0)); }
	public MCDValue createValue (int parameter0) throws MCDException { return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsJobApi_createValue(DtsHandle, this, parameter0)); }
	/**
	 * The six arguments go to native code unchanged and in order. The result is mapped back and
	 * cast to MCDException, which the caller receives as a return value and not as a throw.
	 */
	public MCDException createException (int parameter0,
			int parameter1,
			String parameter2,
			int parameter3,
			String parameter4,
			int parameter5) throws MCDException { return (MCDException)ObjMapper.getObject(JNIDtsApi.DtsJobApi_createException(DtsHandle, this, parameter0, parameter1, parameter2, parameter3, parameter4, parameter5)); }
	public DtsException createExceptionAsDts (int parameter0,
			int parameter1,
			String parameter2,
			int parameter3,
			String parameter4,
			int parameter5) throws MCDException { return (DtsException)ObjMapper.getObject(JNIDtsApi.DtsJobApi_createException(DtsHandle, this, parameter0, parameter1, parameter2, parameter3, parameter4, parameter5)); }
	/**
	 * Takes five arguments, starting int, String, where the exception starts int, int; the AsDts
	 * form below casts the same native result to DtsError.
	 */
	public MCDError createError (int parameter0,
			String parameter1,
			int parameter2,
			String parameter3,
			int parameter4) throws MCDException { return (MCDError)ObjMapper.getObject(JNIDtsApi.DtsJobApi_createError(DtsHandle, this, parameter0, parameter1, parameter2, parameter3, parameter4)); }
	public DtsError createErrorAsDts (int parameter0,
			String parameter1,
			int parameter2,
			String parameter3,
			int parameter4) throws MCDException { return (DtsError)ObjMapper.getObject(JNIDtsApi.DtsJobApi_createError(DtsHandle, this, parameter0, parameter1, parameter2, parameter3, parameter4)); }
}
