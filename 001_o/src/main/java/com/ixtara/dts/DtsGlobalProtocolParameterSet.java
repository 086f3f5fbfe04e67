/*
 * Declares a named object that can be updated and that exposes its global protocol parameters as a
 * collection.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsGlobalProtocolParameterSet extends DtsNamedObject {

	void update() throws MCDException;

	@Override
	long getObjectID() throws MCDException;

	@Override
	long getStringID() throws MCDException;

	DtsGlobalProtocolParameters getParameters() throws MCDException;

}
