/*
 * Adds Dts-typed lookups to MCDDbLogicalLinks; DtsDbLogicalLinksImpl answers each through a native
 * call on its handle, and ObjMapper maps the result.
 */
package com.ixtara.dts;

import asam.d.MCDDbLogicalLinks;
import asam.d.MCDException;

/* ********************************************************
   Interface:   DtsDbLogicalLinks
 * ********************************************************/

public interface DtsDbLogicalLinks extends MCDDbLogicalLinks {
	public DtsDbLogicalLink getItemByIndexAsDts(long at) throws MCDException;

	public DtsDbLogicalLink getItemByNameAsDts(String name) throws MCDException;

	public long getObjectID() throws MCDException;

	/**
	 * Uses the generic collection lookup, so the result is typed only as DtsObject.
	 */
	public DtsObject getObjectItemByIndex(long at) throws MCDException;

}
