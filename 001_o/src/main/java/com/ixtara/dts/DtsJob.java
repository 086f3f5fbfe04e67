/*
 * Declares a diagnostic job on top of MCDJob, with Dts-typed variants of its accessors and
 * execution calls. A job can run synchronously and return a result, a result collection or a
 * result state, and results can also be fetched with fetchResultsAsDts. Results are created and
 * released through the job, and a cyclic send can be started. onJobFinished is the only method
 * declared without throws MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDJob;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameters;

public interface DtsJob extends MCDJob
{
	public abstract DtsErrors getErrorsAsDts () throws MCDException;
	public abstract MCDJobApi getJobApi () throws MCDException;
	public abstract void onJobFinished (MCDError parameter0);
	public abstract String getInternalShortName () throws MCDException;
	public abstract DtsJavaProgCodeInfo getJavaProgCodeInfo () throws MCDException;
	public abstract DtsDbDiagComPrimitive getDbObjectAsDts () throws MCDException;
	public abstract MCDLogicalLink getLogicalLink () throws MCDException;
	public abstract DtsResults executeSyncWithResults () throws MCDException;
	public abstract DtsResultState executeSyncWithResultState () throws MCDException;
	public abstract DtsResult executeSyncAsDts () throws MCDException;
	public abstract DtsResults fetchResultsAsDts (int parameter0) throws MCDException;
	public abstract DtsDatatypeAsciiStrings getNewAsciiStringsAsDts () throws MCDException;
	public abstract MCDRequestParameters getRequestParameters () throws MCDException;
	public abstract DtsObject getParentAsDts () throws MCDException;
	public abstract DtsResultState getResultStateAsDts () throws MCDException;
	public abstract DtsRequest getRequestAsDts () throws MCDException;
	public abstract long getObjectID () throws MCDException;
	public abstract long setEventHandlerAsDts (DtsEventHandler parameter0) throws MCDException;
	public abstract DtsResults createResultCollectionAsDts () throws MCDException;
	/**
	 * Takes six arguments in the same int, int, String, int, String, int order as
	 * DtsJobApi.createExceptionAsDts.
	 */
	public abstract DtsResult createResultAsDts (int parameter0,
			int parameter1,
			String parameter2,
			int parameter3,
			String parameter4,
			int parameter5) throws MCDException;
	public abstract void releaseResultAsDts (DtsResult parameter0) throws MCDException;
	public abstract void startCyclicSend (long parameter0, int parameter1) throws MCDException;
}
