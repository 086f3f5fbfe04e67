/*
 * Extends the MCD collection of flash session classes with lookups typed as Dts session classes
 * and a generic DtsObject lookup.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSessionClasses;
import asam.d.MCDException;

public interface DtsDbFlashSessionClasses
    extends MCDDbFlashSessionClasses
{
    public abstract long getObjectID() throws MCDException;
    public abstract DtsDbFlashSessionClass  getItemByIndexAsDts(long index) throws MCDException;
    public abstract DtsDbFlashSessionClass  getItemByNameAsDts(String name) throws MCDException;
    public abstract DtsObject  getObjectItemByIndex(long index) throws MCDException;
}
