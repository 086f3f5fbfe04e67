/*
 * Extends asam.d.MCDSystemItem with Dts-typed getters for the error, database configuration item
 * and value, plus object and string IDs.
 */
package com.ixtara.dts;

public interface DtsSystemItem extends asam.d.MCDSystemItem {
   public DtsError getErrorAsDts () throws asam.d.MCDException;
   public DtsDbConfigurationItem getDbObjectAsDts () throws asam.d.MCDException;
   public DtsValue getItemValueAsDts () throws asam.d.MCDException;
   public long getObjectID () throws asam.d.MCDException;
   public long getStringID () throws asam.d.MCDException;
}
