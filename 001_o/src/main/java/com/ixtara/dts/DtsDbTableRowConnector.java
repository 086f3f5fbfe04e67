/*
 * Adds Dts-typed accessors for a table row connector: the table comes back as DtsDbTable and the
 * row as DtsDbTableParameter, beside identifiers and the database file.
 */
package com.ixtara.dts;

import asam.d.MCDDbTableRowConnector;
import asam.d.MCDException;

public interface DtsDbTableRowConnector extends MCDDbTableRowConnector {

  String                    getDatabaseFile()           throws MCDException;
  long                      getStringID()               throws MCDException;
  DtsDbTable                getDbTableAsDts()           throws MCDException;
  DtsDbTableParameter       getDbTableRowAsDts()        throws MCDException;
  long                      getObjectID()               throws MCDException;
}
