/*
 * Declares a named collection of global protocol parameter sets, narrowing lookup by name and by
 * index to return DtsGlobalProtocolParameterSet.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsGlobalProtocolParameterSets extends DtsNamedCollection {

	@Override
	long getObjectID() throws MCDException;

	@Override
	DtsObject getObjectItemByIndex(long index) throws MCDException;

	DtsGlobalProtocolParameterSet getItemByName(String name) throws MCDException;

	DtsGlobalProtocolParameterSet getItemByIndex(long index) throws MCDException;

}
