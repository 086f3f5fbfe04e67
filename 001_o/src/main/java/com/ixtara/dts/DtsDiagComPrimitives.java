/*
 * A collection of diagnostic primitives addressed by index, with Dts-typed and generic object item
 * accessors and its native object id.
 */
package com.ixtara.dts;

import asam.d.MCDDiagComPrimitives;
import asam.d.MCDException;

public interface DtsDiagComPrimitives extends MCDDiagComPrimitives
{
	 DtsDiagComPrimitive getItemByIndexAsDts(long Index) throws MCDException;
	 long                getObjectID() throws MCDException;
	 DtsObject           getObjectItemByIndex(long Index) throws MCDException;
}
