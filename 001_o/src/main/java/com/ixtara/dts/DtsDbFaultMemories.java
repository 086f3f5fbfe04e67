/*
 * Adds to MCDDbFaultMemories lookups by short name and by index returning DtsDbFaultMemory, plus
 * an object ID and a generic item lookup returning DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbFaultMemories;
import asam.d.MCDException;

public interface DtsDbFaultMemories extends MCDDbFaultMemories
{
    DtsDbFaultMemory getItemByNameAsDts(String ShortName) throws MCDException;

    DtsDbFaultMemory getItemByIndexAsDts(long IntIndex) throws MCDException;

    long getObjectID() throws MCDException;

    DtsObject getObjectItemByIndex(long IntIndex) throws MCDException;
}
