/*
 * Declares the read-only view of a diagnostic variable: its value type, read-before-write flag,
 * relation types and the common database object identifiers.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbDiagVariable extends DtsDbObject {
   String getDatabaseFile() throws MCDException;

   DtsDatatypeAsciiStrings getDbRelationTypes() throws MCDException;

   long getObjectID() throws MCDException;

   long getStringID() throws MCDException;

   int getValueType() throws MCDException;

   boolean isReadBeforeWrite() throws MCDException;
}
