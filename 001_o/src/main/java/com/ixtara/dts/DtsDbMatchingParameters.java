/*
 * Adds a Dts-typed index lookup to MCDDbMatchingParameters; DtsDbMatchingParametersImpl implements
 * DtsCollection but not DtsNamedCollection and serves items by index through native calls mapped
 * by ObjMapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbMatchingParameters;
import asam.d.MCDException;

/* ********************************************************
   Interface:   DtsDbMatchingParameters
 * ********************************************************/

public interface DtsDbMatchingParameters extends MCDDbMatchingParameters {
	public DtsDbMatchingParameter getItemByIndexAsDts(long at) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsObject getObjectItemByIndex(long at) throws MCDException;

}
