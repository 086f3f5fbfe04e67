/*
 * One direction of a computation method: its list of scales and a default value with a validity
 * check.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbComputation extends DtsObject {
	public boolean isCompuDefaultValueValid() throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsDbCompuScales getDbCompuScales() throws MCDException;
	public DtsValue getCompuDefaultValue() throws MCDException;
}
