/*
 * Adds lookups by short name and by index that return DtsDbEnvDataConnector to
 * MCDDbEnvDataConnectors, plus an object ID and an untyped item lookup.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataConnectors;
import asam.d.MCDException;

public interface DtsDbEnvDataConnectors extends MCDDbEnvDataConnectors
{
    DtsDbEnvDataConnector getItemByNameAsDts(String ShortName) throws MCDException;

    DtsDbEnvDataConnector getItemByIndexAsDts(long IntIndex) throws MCDException;

    long getObjectID() throws MCDException;

    DtsObject getObjectItemByIndex(long IntIndex) throws MCDException;
}
