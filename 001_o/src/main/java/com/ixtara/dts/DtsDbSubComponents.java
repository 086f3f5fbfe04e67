/*
 * Extends the asam.d sub-component collection with the object ID, Dts-typed index and name
 * lookups, a semantic-attribute filter returning another DtsDbSubComponents, the semantics list
 * and an untyped index lookup.
 */
package com.ixtara.dts;

import asam.d.MCDDbSubComponents;
import asam.d.MCDException;

public interface DtsDbSubComponents
	extends MCDDbSubComponents
{
	
	public long getObjectID()
	throws MCDException;

	public DtsDbSubComponent getItemByIndexAsDts(long index)
	throws MCDException;

	public DtsDbSubComponent getItemByNameAsDts(String name)
	throws MCDException;

	public DtsDbSubComponents getItemsBySemanticAttributeAsDts(String semantic)
	throws MCDException;

	public DtsDatatypeAsciiStrings getSemantics()
	throws MCDException;

	public DtsObject getObjectItemByIndex(long index)
	throws MCDException;

}
