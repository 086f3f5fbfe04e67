/*
 * Adds Dts-typed lookups to the inherited MCDDbTableParameters methods, so callers get
 * DtsDbTableParameter results without casting.
 */
package com.ixtara.dts;

import asam.d.MCDDbTableParameters;
import asam.d.MCDException;

public interface DtsDbTableParameters extends MCDDbTableParameters {

  DtsDbTableParameter   getItemByNameAsDts(String name) throws MCDException;
  DtsDbTableParameter   getItemByKeyAsDts(DtsValue value) throws MCDException;
  DtsDbTableParameter   getItemByIndexAsDts(long idx) throws MCDException;

  /**
   * Returns any item by position as a plain DtsObject.
   */
  DtsObject             getObjectItemByIndex(long idx) throws MCDException;
  long                  getObjectID()           throws MCDException;
}
