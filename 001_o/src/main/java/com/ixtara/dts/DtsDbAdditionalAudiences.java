package com.ixtara.dts;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDException;

/**
 * Named collection of additional audiences. It adds the object identifier, an untyped item getter,
 * and Dts-typed getters by name and by index.
 */
public interface DtsDbAdditionalAudiences extends MCDDbAdditionalAudiences{
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the identifier of the item.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the object item from the collection addressed by its index.
	 * <br><br>
	 */
	public DtsObject getObjectItemByIndex(long p0) throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the additional audience object with the given name.
	 * <br><br>
	 * @see MCDDbAdditionalAudience
	 */
	public DtsDbAdditionalAudience getItemByNameAsDts(String p0) throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the item specified by the index.
	 * <br><br>
	 * @see MCDDbAdditionalAudience
	 */
	public DtsDbAdditionalAudience getItemByIndexAsDts(long p0) throws MCDException;
}
