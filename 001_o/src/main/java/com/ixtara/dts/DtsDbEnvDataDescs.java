/*
 * Adds to MCDDbEnvDataDescs lookups by short name and by index returning DtsDbEnvDataDesc, plus an
 * object ID and a generic item lookup returning DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataDescs;
import asam.d.MCDException;

public interface DtsDbEnvDataDescs extends MCDDbEnvDataDescs
{
    DtsDbEnvDataDesc getItemByNameAsDts(String ShortName) throws MCDException;

    DtsDbEnvDataDesc getItemByIndexAsDts(long IntIndex) throws MCDException;

    long getObjectID() throws MCDException;

    DtsObject getObjectItemByIndex(long IntIndex) throws MCDException;
}
