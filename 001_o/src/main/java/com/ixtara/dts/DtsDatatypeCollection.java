package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Datatype collection offering count, removal and the object identifier only; it has no item
 * getter of its own.
 */
public interface DtsDatatypeCollection extends DtsObject{
	/**
	 * <b> [ DTS ] </b> <br>
	 * <br>
	 * Returns the object identifier.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;
	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Returns the count of values in the datatype collection.
	 * <br><br>
	 */

	public long getCount() throws MCDException;

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Removes the item associated to  the index.
	 * <br><br>
	 */

	public void removeByIndex(long p0) throws MCDException;

	/**
	 * <b> [ MCDDatatype ] </b> <br>
	 * <br>
	 * Removes all items from the datatype collection.
	 * <br><br>
	 */

	public void removeAll() throws MCDException;
}
