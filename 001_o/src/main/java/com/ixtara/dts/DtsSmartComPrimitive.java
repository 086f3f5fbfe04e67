/*
 * Declares the read-only queries that a smart communication primitive exposes: names, description,
 * type, object id and access key, each of which may throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsSmartComPrimitive extends DtsObject {
    String     getVariantLongName()         throws MCDException;
    String     getPhysicalInterfaceName()   throws MCDException;
    long       getObjectID()                throws MCDException;
    String     getLogicalLinkShortName()    throws MCDException;
    String     getLogicalLinkLongName()     throws MCDException;   
    String     getDescription()             throws MCDException;
    int        getComPrimitiveType()        throws MCDException;
    /**
     * Returns the Dts type of the key object, not an asam.d one.
     */
    DtsAccessKey   getAccessKey()              throws MCDException; 
}
