/*
 * Extends the asam.d connector-pin interface with a database-file getter, a connector getter typed
 * as DtsDbVehicleConnector, and long object and string IDs.
 */
package com.ixtara.dts;

import asam.d.MCDDbVehicleConnectorPin;
import asam.d.MCDException;

public interface DtsDbVehicleConnectorPin extends MCDDbVehicleConnectorPin
{
    public abstract String getDatabaseFile()
        throws MCDException;

    public abstract DtsDbVehicleConnector getDbVehicleConnectorAsDts()
        throws MCDException;

    public abstract long getObjectID()
        throws MCDException;

    public abstract long getStringID()
        throws MCDException;
}
