/*
 * Adds Dts-typed access to a functional class's location and data primitives, plus its database
 * file, object ID and string ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionalClass;
import asam.d.MCDException;

public interface DtsDbFunctionalClass extends MCDDbFunctionalClass {
  String getDatabaseFile() throws MCDException;
  DtsDbDataPrimitives getDbDataPrimitivesAsDts() throws MCDException;
  DtsDbLocation getDbLocationAsDts() throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
}
