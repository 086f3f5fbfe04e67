/*
 * Collection contract that adds object ID access and an index lookup returning DtsObject items.
 */
package com.ixtara.dts;

import asam.d.MCDCollection;
import asam.d.MCDException;

public interface DtsCollection
    extends MCDCollection
{
    public long getObjectID() throws MCDException;
    public DtsObject getObjectItemByIndex(long iIndex) throws MCDException;
}
