/*
 * Declares a diagnostic request that adds Dts-typed access to its parameters, PDU, database object
 * and newly created values on top of the MCD request interface.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDRequest;

public interface DtsRequest extends MCDRequest
{

	public DtsRequestParameters getRequestParametersAsDts () throws MCDException;
	public DtsValue getPDUAsDts () throws MCDException;
	public void enterPDUAsDts (DtsValue pdu) throws MCDException;
	public DtsDbRequest getDbObjectAsDts () throws MCDException;
	public DtsValue createValueAsDts () throws MCDException;

	public boolean hasPDU () throws MCDException;
	public long getObjectID () throws MCDException;
}
