/*
 * Describes a computation method with its category name and two conversions, physical to internal
 * and internal to physical, each paired with its own validity check.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbCompuMethod extends DtsObject {
	public boolean isCompuPhysToInternalValid() throws MCDException;
	public boolean isCompuInternalToPhysValid() throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsDbComputation getCompuPhysToInternal() throws MCDException;
	public DtsDbComputation getCompuInternalToPhys() throws MCDException;
	public java.lang.String getCategoryName() throws MCDException;
}
