package com.ixtara.dts;

import asam.d.MCDException;

/**
 * A single CAN filter entry: a long identifier plus an extended flag, each with a getter and a
 * setter.
 */
public interface DtsCanFilterEntry extends DtsObject {

	public long getObjectID() throws MCDException;

	public boolean getExtended() throws MCDException;

	public long getIdentifier() throws MCDException;

	public void setExtended(boolean arg0) throws MCDException;

	public void setIdentifier(long arg0) throws MCDException;

}
