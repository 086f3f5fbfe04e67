/*
 * Extends the MCD flash segment collection with lookups typed as Dts segments and a generic item
 * lookup typed as DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSegments;
import asam.d.MCDException;

public interface DtsDbFlashSegments
    extends MCDDbFlashSegments
{
    public abstract long getObjectID() throws MCDException;
    public abstract DtsDbFlashSegment  getItemByIndexAsDts(long index) throws MCDException;
    public abstract DtsDbFlashSegment  getItemByNameAsDts(String name) throws MCDException;
    public abstract DtsObject  getObjectItemByIndex(long index) throws MCDException;
}
