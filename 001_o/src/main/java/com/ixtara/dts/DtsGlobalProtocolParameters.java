/*
 * Declares a named collection of global protocol parameters, narrowing lookup by name and by index
 * to return DtsGlobalProtocolParameter.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsGlobalProtocolParameters extends DtsNamedCollection {

	@Override
	long getObjectID() throws MCDException;

	@Override
	DtsObject getObjectItemByIndex(long index) throws MCDException;

	DtsGlobalProtocolParameter getItemByName(String name) throws MCDException;

	DtsGlobalProtocolParameter getItemByIndex(long index) throws MCDException;

}
