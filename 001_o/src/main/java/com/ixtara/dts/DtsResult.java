/*
 * Extends MCDResult with Dts-typed accessors for the error, responses and result state, plus the
 * request message, request parameters, request time, service long name and CAN identifier.
 * DtsResultImpl implements each one by forwarding to JNIDtsApi.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResult;

public interface DtsResult extends MCDResult
{
	boolean hasRequestMessage () throws MCDException;
	void setErrorAsDts(DtsError  value) throws MCDException;
	DtsError  getErrorAsDts() throws MCDException;
	DtsValue  getRequestMessage() throws MCDException;
	DtsRequestParameters  getRequestParameters() throws MCDException;
	long getObjectID () throws MCDException;
	DtsResponses  getResponsesAsDts() throws MCDException;
	long getRequestTime () throws MCDException;
	long getCANIdentifier () throws MCDException;
	DtsResultState  getResultStateAsDts() throws MCDException;
	String getServiceLongName () throws MCDException;
}
