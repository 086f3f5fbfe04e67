/*
 * Extends the MCD table interface with Dts-specific accessors, mostly AsDts variants that return
 * Dts wrapper types, plus the database file name and numeric object and string identifiers.
 */
package com.ixtara.dts;

import asam.d.MCDDbTable;
import asam.d.MCDException;

public interface DtsDbTable extends MCDDbTable {

    DtsValues getKeysAsDts() throws MCDException;
    String getDatabaseFile() throws MCDException;
    DtsDbDiagComPrimitive getDbDiagComPrimitiveByConnectorSemanticAsDts(String semantic) throws MCDException;
    DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
    DtsDbDiagComPrimitives getDbDiagComPrimitivesAsDts() throws MCDException;
    DtsDbTableParameters getDbTableRowsAsDts() throws MCDException;
    long getObjectID() throws MCDException;
    long getStringID() throws MCDException;
}
