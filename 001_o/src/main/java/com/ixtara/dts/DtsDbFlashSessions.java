package com.ixtara.dts;

import asam.d.MCDDbFlashSessions;
import asam.d.MCDException;

/**
 * IDtsDbFlashSessions
 * 
 */

public interface DtsDbFlashSessions 
    extends MCDDbFlashSessions
{
    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    DtsDbFlashSession getItemByIndexAsDts(long index) throws MCDException;

    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    DtsDbFlashSession getItemByNameAsDts(String name) throws MCDException;

    /**
     * Get the FlashSession associated to the given FlashJobRef node.
     * @param flashkey flash task identifier
     * @return flash session
     */
    DtsDbFlashSession getDbFlashSessionByFlashKeyAsDts(String flashkey) throws MCDException;

    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    DtsObject getObjectItemByIndex(long index) throws MCDException;

    /**
     * Declared at this level so code holding only this interface can read the object ID without
     * casting to DtsObject.
     */
    public long getObjectID() throws MCDException;
}
