/*
 * Extends the asam.d vehicle-connector interface with a database-file getter, a pins getter typed
 * to DtsDbVehicleConnectorPins, and long object and string IDs.
 */
package com.ixtara.dts;

import asam.d.MCDDbVehicleConnector;
import asam.d.MCDException;

public interface DtsDbVehicleConnector extends MCDDbVehicleConnector
{
    public abstract String getDatabaseFile()
        throws MCDException;

    public abstract DtsDbVehicleConnectorPins getDbVehicleConnectorPinsAsDts()
        throws MCDException;

    public abstract long getObjectID()
        throws MCDException;

    public abstract long getStringID()
        throws MCDException;
}
