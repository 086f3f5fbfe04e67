/*
 * Extends the asam.d parameter-connector interface with the object ID, string ID and database-file
 * getters, plus AsDts variants returning Dts types for the diag-com primitive and for the in and
 * out parameters.
 */
package com.ixtara.dts;

import asam.d.MCDDbSubComponentParamConnector;
import asam.d.MCDException;

public interface DtsDbSubComponentParamConnector
	extends MCDDbSubComponentParamConnector
{
	
	public long getStringID()
	throws MCDException;

	public long getObjectID()
	throws MCDException;

	public String getDatabaseFile()
	throws MCDException;

	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts()
	throws MCDException;

	public DtsDbResponseParameters getDbSubComponentOutParamsAsDts()
	throws MCDException;

	public DtsDbRequestParameters getDbSubComponentInParamsAsDts()
	throws MCDException;

}
