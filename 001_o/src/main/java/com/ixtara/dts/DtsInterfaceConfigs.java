/*
 * Declares a collection of interface configurations that can create entries, remove an entry, and
 * return entries by index, either typed or as plain DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsInterfaceConfigs 
    extends DtsCollection {

    public DtsInterfaceConfig createInterface() throws MCDException ;
    public void            remove(DtsInterfaceConfig Interface) throws MCDException ;
    public DtsInterfaceConfig getItemByIndex(long Index) throws MCDException ;
    public long getObjectID() throws MCDException ;
    public DtsObject getObjectItemByIndex(long Index) throws MCDException ;

}
