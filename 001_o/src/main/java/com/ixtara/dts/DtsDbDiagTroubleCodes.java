/*
 * Extends the standard trouble-code collection with lookups that return the Dts-typed item, plus
 * the object ID and generic object access by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCodes;
import asam.d.MCDException;

public interface DtsDbDiagTroubleCodes extends MCDDbDiagTroubleCodes {
   DtsDbDiagTroubleCode getItemByIndexAsDts(long index) throws MCDException;

   DtsDbDiagTroubleCode getItemByNameAsDts(String name) throws MCDException;

   long getObjectID() throws MCDException;

   DtsObject getObjectItemByIndex(long index) throws MCDException;
}
