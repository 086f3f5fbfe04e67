/*
 * Extends MCDScaleConstraints with the object ID, a Dts-typed item getter and generic DtsObject
 * access by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDScaleConstraints;

public interface DtsScaleConstraints extends MCDScaleConstraints
{
	long getObjectID () throws MCDException;
	DtsScaleConstraint  getItemByIndexAsDts(long index) throws MCDException;
	DtsObject  getObjectItemByIndex(long index) throws MCDException;
}
