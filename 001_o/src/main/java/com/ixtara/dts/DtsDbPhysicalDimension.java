/*
 * Adds string ID, object ID and source database file accessors to the MCD physical-dimension
 * interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalDimension;
import asam.d.MCDException;

public interface DtsDbPhysicalDimension extends MCDDbPhysicalDimension {
    public long getStringID() throws MCDException;

    public long getObjectID() throws MCDException;

    public String getDatabaseFile() throws MCDException;

}
