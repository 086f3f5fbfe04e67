package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Name-and-value pair exposed as a DtsObject. The value can be set as a DtsValue or as a string,
 * and it is read back as a DtsValue.
 */
public interface DtsSystemProperty extends DtsObject {

    public void setValue(DtsValue aValue) throws MCDException;
    public void setStringValue(String aStringValue) throws MCDException;
    public void setName(String aName) throws MCDException;
    
    public DtsValue getValue() throws MCDException;
    public long getObjectID() throws MCDException;
    public String getName() throws MCDException;
}
