/*
 * Extends the asam.d MCDDbJobs collection with name and index lookups returning Dts-typed jobs,
 * plus an object ID and index-based DtsObject access.
 */
package com.ixtara.dts;

import asam.d.MCDDbJobs;
import asam.d.MCDException;

public abstract interface DtsDbJobs
  extends MCDDbJobs
{
  public abstract DtsDbJob getItemByNameAsDts(String name)
    throws MCDException;
  
  public abstract DtsDbJob getItemByIndexAsDts(long index)
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
  
  public abstract DtsObject getObjectItemByIndex(long index)
    throws MCDException;
}
