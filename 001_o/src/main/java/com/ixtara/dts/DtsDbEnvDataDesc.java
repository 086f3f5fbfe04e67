/*
 * Extends MCDDbEnvDataDesc with variants returning DtsDbResponseParameters: the common env datas,
 * those specific to a given trouble code and the complete set for a trouble code. It also declares
 * getters for the string ID, database file and object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataDesc;
import asam.d.MCDException;

public interface DtsDbEnvDataDesc extends MCDDbEnvDataDesc
{
    DtsDbResponseParameters getSpecificDbEnvDatasForDiagTroubleCodeAsDts(long DiagTroubleCode) throws MCDException;

    long getStringID() throws MCDException;

    DtsDbResponseParameters getCompleteDbEnvDatasByDiagTroubleCodeAsDts(long DiagTroubleCode) throws MCDException;

    DtsDbResponseParameters getCommonDbEnvDatasAsDts() throws MCDException;

    String getDatabaseFile() throws MCDException;

    long getObjectID() throws MCDException;
}
