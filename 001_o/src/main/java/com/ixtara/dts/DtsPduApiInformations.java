package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Indexed collection of PDU-API entries. getItemByIndex gives the typed view and
 * getObjectItemByIndex the DtsObject view, possibly of the same object.
 */
public interface DtsPduApiInformations
   extends DtsCollection
{

	/**
	 * Access an object contained in this collection.
	 */
	DtsPduApiInformation getItemByIndex(long aIndex) throws MCDException;

	/**
	 * get the Object-ID for this object
	 */
	long getObjectID() throws MCDException;

	/**
	 * Access an object contained in a collection. Returns a reference to the i'th object contained in this.
	 * Seen from the outside, it is possible that both Item() or ObjectItem() return the very same object,
	 * having a different view onto it and each giving back another interface reference.
	 */
	DtsObject getObjectItemByIndex(long aIndex) throws MCDException;
}
