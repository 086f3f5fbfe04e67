/*
 * Extends the asam.d vehicle information contract with Dts-typed accessors for logical links,
 * physical link-or-interface entries and vehicle connectors, plus database-file and id getters.
 */
package com.ixtara.dts;

public interface DtsDbVehicleInformation
extends asam.d.MCDDbVehicleInformation {
    public java.lang.String getDatabaseFile() throws asam.d.MCDException;

    public DtsDbLogicalLinks getDbLogicalLinksAsDts() throws asam.d.MCDException;

    public DtsDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfacesAsDts() throws asam.d.MCDException;

    public DtsDbVehicleConnectors getDbVehicleConnectorsAsDts() throws asam.d.MCDException;

    public long getObjectID()throws asam.d.MCDException;

    public long getStringID()throws asam.d.MCDException;

}
