/*
 * Extends MCDMessageFilters with Dts-typed removal, index access and creation by filter type code,
 * plus an untyped index lookup and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDMessageFilters;

public interface DtsMessageFilters extends MCDMessageFilters {

    public void removeAsDts(DtsMessageFilter dtsMessageFilter) throws MCDException;

    public DtsMessageFilter getItemByIndexAsDts(long l) throws MCDException;

    public DtsObject getObjectItemByIndex(long l) throws MCDException;

    public long getObjectID() throws MCDException;

    public DtsMessageFilter addByFilterTypeAsDts(int i) throws MCDException;

}
