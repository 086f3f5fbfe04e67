/*
 * Declares a collection of interface information entries, returned by index either typed or as
 * plain DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsInterfaceInformations 
    extends DtsCollection {

    public long getObjectID() throws MCDException ;
    public DtsInterfaceInformation getItemByIndex(long Index) throws MCDException ;
    public DtsObject getObjectItemByIndex(long Index) throws MCDException ;

}
