/*
 * Adds string ID, database file and object ID getters to MCDDbExternalAccessMethod.
 */
package com.ixtara.dts;

import asam.d.MCDDbExternalAccessMethod;
import asam.d.MCDException;

public interface DtsDbExternalAccessMethod extends MCDDbExternalAccessMethod
{
    long getStringID() throws MCDException;

    String getDatabaseFile() throws MCDException;

    long getObjectID() throws MCDException;
}
