/*
 * Declares a named collection of diagnostic variables whose index and name lookups return the Dts
 * variable type directly.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbDiagVariables extends DtsNamedCollection {
   DtsDbDiagVariable getItemByIndex(long index) throws MCDException;

   DtsDbDiagVariable getItemByName(String name) throws MCDException;

   long getObjectID() throws MCDException;

   DtsObject getObjectItemByIndex(long index) throws MCDException;
}
