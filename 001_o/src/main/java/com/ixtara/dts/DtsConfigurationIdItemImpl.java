/*
 * Handle-backed configuration ID item. Name, description and ID getters return JNIDtsApi results
 * directly, while the value, error and database object getters map the returned handle through
 * ObjMapper.getObject. Because the class implements both the Dts and the base MCD interfaces, each
 * mapped getter exists twice: one casts to the Dts type and one to the MCD type, and both call the
 * same JNIDtsApi function. Its methods match those of DtsConfigurationItemImpl; it also declares
 * DtsConfigurationIdItem.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsConfigurationIdItemImpl implements ObjMapped, DtsConfigurationIdItem, DtsConfigurationItem, DtsNamedObject, DtsObject
{
    DtsConfigurationIdItemImpl(long DtsHandle)
    {this.DtsHandle = DtsHandle;}

    public boolean hasError()
    throws MCDException
    {return JNIDtsApi.DtsConfigurationItem_hasError(DtsHandle, this);}

    public long getStringID()
    throws MCDException
    {return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);}

    public String getShortName()
    throws MCDException
    {return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);}

    public int getObjectType()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);}

    public long getObjectID()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);}

    public String getLongName()
    throws MCDException
    {return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);}

    public DtsValue getItemValueAsDts()
    throws MCDException
    {return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getItemValue(DtsHandle, this));}

    public MCDValue getItemValue()
    throws MCDException
    {return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getItemValue(DtsHandle, this));}

    public DtsError getErrorAsDts()
    throws MCDException
    {return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getError(DtsHandle, this));}

    /**
     * Calls the same DtsConfigurationItem_getError as getErrorAsDts, with only the cast differing,
     * so a mapped wrapper that is not an MCDError throws ClassCastException.
     */
    public MCDError getError()
    throws MCDException
    {return (MCDError) ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getError(DtsHandle, this));}

    public long getDtsHandle()
    {return DtsHandle;}

    public String getDescription()
    throws MCDException
    {return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);}

    public DtsDbConfigurationItem getDbObjectAsDts()
    throws MCDException
    {return (DtsDbConfigurationItem) ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getDbObject(DtsHandle, this));}

    public MCDDbConfigurationItem getDbObject()
    throws MCDException
    {return (MCDDbConfigurationItem) ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getDbObject(DtsHandle, this));}

    protected void finalize()
    throws Throwable
    {ObjMapper.killByHandle(DtsHandle);}

    protected long DtsHandle;
}
