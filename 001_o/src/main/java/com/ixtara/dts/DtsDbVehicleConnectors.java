/*
 * Adds connector lookups by index and by name that return Dts-typed objects to the asam.d
 * MCDDbVehicleConnectors contract.
 */
package com.ixtara.dts;

public interface DtsDbVehicleConnectors
extends asam.d.MCDDbVehicleConnectors {

    public DtsDbVehicleConnector getItemByIndexAsDts(long index) throws asam.d.MCDException;

    public DtsDbVehicleConnector getItemByNameAsDts(java.lang.String name) throws asam.d.MCDException;

    public long getObjectID()throws asam.d.MCDException;

    public DtsObject getObjectItemByIndex(long index)throws asam.d.MCDException;

}
