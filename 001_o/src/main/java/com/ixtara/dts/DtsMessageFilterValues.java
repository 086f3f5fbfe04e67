/*
 * Extends MCDMessageFilterValues with Dts-typed add, remove and index access, an untyped object
 * lookup by index, and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDMessageFilterValues;

public interface DtsMessageFilterValues extends MCDMessageFilterValues {

    void addAsDts(DtsValue dtsValue) throws MCDException;

    void removeAsDts(DtsValue dtsValue) throws MCDException;

    DtsValue getItemByIndexAsDts(long l) throws MCDException;

    DtsObject getObjectItemByIndex(long l) throws MCDException;

    long getObjectID() throws MCDException;

}
