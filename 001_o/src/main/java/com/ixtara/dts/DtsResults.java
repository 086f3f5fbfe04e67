/*
 * Extends MCDResults with Dts-typed item access and two ways to add a result: from an error plus
 * an int result-type code, or from an existing result through addWithContent.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResults;

public interface DtsResults extends MCDResults
{
	long getObjectID () throws MCDException;
	DtsResult  getItemByIndexAsDts(long index) throws MCDException;
	DtsObject  getObjectItemByIndex(long index) throws MCDException;
	DtsResult  addAsDts(DtsError  error, int ResultType) throws MCDException;
	DtsResult  addWithContentAsDts(DtsResult  result) throws MCDException;
}
