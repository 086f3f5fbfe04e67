/*
 * Gives Dts-typed access to an out-parameter's unit, response parameter and diag-com connector,
 * plus its database file, object ID and string ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionOutParameter;
import asam.d.MCDException;

public interface DtsDbFunctionOutParameter extends MCDDbFunctionOutParameter {
  String getDatabaseFile() throws MCDException;
  DtsDbFunctionDiagComConnector getDbFunctionDiagComConnectorAsDts() throws MCDException;
  DtsDbResponseParameter getDbResponseParameterAsDts() throws MCDException;
  DtsDbUnit getDbUnitAsDts() throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
}
