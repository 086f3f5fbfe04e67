/*
 * Adds Dts-typed trouble-code lookups to MCDDbFaultMemory: one selecting codes by trouble-code
 * type and failure class, one finding a code by its value. It also adds string ID, database file
 * and object ID getters.
 */
package com.ixtara.dts;

import asam.d.MCDDbFaultMemory;
import asam.d.MCDException;

public interface DtsDbFaultMemory extends MCDDbFaultMemory
{
    DtsDbDiagTroubleCodes getDbDiagTroubleCodesAsDts(int TroubleCodeType, int FailureClass) throws MCDException;

    DtsDbDiagTroubleCode getDbDiagTroubleCodeByTroubleCodeAsDts(long TroubleCode) throws MCDException;

    long getStringID() throws MCDException;

    String getDatabaseFile() throws MCDException;

    long getObjectID() throws MCDException;
}
