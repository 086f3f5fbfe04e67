/*
 * Extends MCDDbPhysicalMemories with Dts-typed item lookups by index or name, generic object
 * access by index, and an object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalMemories;
import asam.d.MCDException;

public interface DtsDbPhysicalMemories extends MCDDbPhysicalMemories {

    public DtsDbPhysicalMemory getItemByIndexAsDts(long in_uiIndex) throws MCDException;

    public DtsDbPhysicalMemory getItemByNameAsDts(String in_strName) throws MCDException;

    public DtsObject getObjectItemByIndex(long in_index) throws MCDException;

    public long getObjectID() throws MCDException;
}
