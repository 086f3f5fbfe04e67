/*
 * Extends MCDScaleConstraint with the object ID and a Dts-typed interval getter.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDScaleConstraint;

public interface DtsScaleConstraint extends MCDScaleConstraint
{
	long getObjectID () throws MCDException;
	DtsInterval  getIntervalAsDts() throws MCDException;
}
