package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDWriteDiagComPrimitives;

/** Interface to a collection of diag com primitives.
*/
public interface DtsWriteDiagComPrimitives extends MCDWriteDiagComPrimitives {

	/** Find a object in a collection by index. The index range starts with 1.<br/>
	    The call fails if index is invalid.
	    @return Found diag comm primitive
	    @param aIndex Index - see description above
	    @exception MCDException thrown when an error occurred
	*/
	public DtsDiagComPrimitive getItemByIndexAsDts(long aIndex) throws MCDException;

	/** Get object's ID.
		@return Object ID.
		@exception MCDException thrown when an error occurred
	*/
  public long getObjectID() throws MCDException;

/** Find an object in a collection by index. The index range starts with 1.<br/>
    The call fails if the index is invalid.
    @return Found object.
    @param aIndex Index - see description above
    @exception MCDException thrown when an error occurred
  */
  public DtsObject getObjectItemByIndex(long aIndex) throws MCDException;
}
