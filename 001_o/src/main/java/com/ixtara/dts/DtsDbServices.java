package com.ixtara.dts;

import asam.d.MCDDbServices;
import asam.d.MCDException;

/**
 * Collection of database services that can be read either by item short name or by a long index
 * position.
 */
public interface DtsDbServices extends MCDDbServices {

	long getObjectID() throws MCDException;

	public DtsDbService getItemByNameAsDts(String itemShortName) throws MCDException ;
	
	public DtsDbService getItemByIndexAsDts(long nIndex) throws MCDException;

	/**
	 * @param nIndex
	 *            nIndex contains a valid index into the collection.
	 * @return DtsObject DRESULT object DtsObject at index position in
	 *         collection.
	 */
	DtsObject getObjectItemByIndex(long nIndex) throws MCDException;

}
