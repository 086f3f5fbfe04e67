/*
 * Adds Dts-typed index lookups to MCDDbMatchingPatterns; DtsDbMatchingPatternsImpl serves these
 * and getObjectItemByIndex through native calls on its handle, and ObjMapper turns the results
 * into wrappers.
 */
package com.ixtara.dts;

import asam.d.MCDDbMatchingPatterns;
import asam.d.MCDException;

/* ********************************************************
   Interface:   DtsDbMatchingPatterns
 * ********************************************************/

public interface DtsDbMatchingPatterns extends MCDDbMatchingPatterns {
	public DtsDbMatchingPattern getItemByIndexAsDts(long at) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsObject getObjectItemByIndex(long at) throws MCDException;

}
