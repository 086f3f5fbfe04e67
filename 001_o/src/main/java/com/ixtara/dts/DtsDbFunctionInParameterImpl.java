package com.ixtara.dts;

import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDDbUnit;
import asam.d.MCDException;

/**
 * DtsDbFunctionInParameter
 * 
 */

public class DtsDbFunctionInParameterImpl
    implements ObjMapped, DtsDbFunctionInParameter, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle of the wrapped in-parameter. It is passed with this wrapper to every native
     * call, and only the constructor assigns it.
     */
    protected long DtsHandle;

    /**
     * Returns a unique identifier which is valid for all objects originating from the same database even across releases.
     * @return unique identifier which is valid for all objects originating from the same database even across releases
     * @throws MCDException 
     */
    public java.lang.String getUniqueObjectIdentifier() 
        throws MCDException
    {
        // Uses the shared database-object call, like every other database wrapper.
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    /**
     * Returns the ID for the short-name reference to a string catalog.
     * @return ID for the short-name reference to a string catalog
     * @throws MCDException 
     */
    public long getStringID() 
        throws MCDException
    {
        // The numeric catalog ID for the short name, not the object ID.
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    /**
     * Returns the short-name of the object.
     * @return short-name of the object
     * @throws MCDException 
     */
    public java.lang.String getShortName() 
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    /** Get the type of the object.
     */
    public int getObjectType() 
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Returns the ID for the object.
     * @return the ID of the object
     * @throws MCDException 
     */
    public long getObjectID() 
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * Returns the long-name-id reference to a string catalog.
     * @return long-name-id reference to a string catalog
     * @throws MCDException 
     */
    public java.lang.String getLongNameID() 
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    /**
     * Returns the long-name of the object.
     * @return long-name of the object
     * @throws MCDException 
     */
    public java.lang.String getLongName() 
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    /**
     * Gives access to the D-System handle of the wrapped object.
     * @return the D-System object handle
     */
    public long getDtsHandle()
    {
        // A plain field read, so it never throws MCDException.
        return DtsHandle;
    }

    /**
     * Returns the description-id reference to a string catalog.
     * @return description-id reference to a string catalog
     * @throws MCDException 
     */
    public java.lang.String getDescriptionID() 
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    /**
     * Returns the description of the object.
     * @return description of the object
     * @throws MCDException 
     */
    public java.lang.String getDescription() 
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * Unit for the physical data type
     * @return Unit for the physical data type
     */
    public DtsDbUnit getDbUnitAsDts() 
        throws MCDException
    {
        // The typed and MCD unit getters share one native call. A mapped object of the wrong type
        // raises ClassCastException.
        return (DtsDbUnit) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameter_getDbUnit(DtsHandle, this));
    }
    /**
     * Unit for the physical data type
     * @return Unit for the physical data type
     */
    public MCDDbUnit getDbUnit() 
        throws MCDException
    {
        // The same native result as getDbUnitAsDts, cast to the standard interface type.
        return (MCDDbUnit) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameter_getDbUnit(DtsHandle, this));
    }

    /**
     * RequestParameter the in-parameter is to be used as
     * @return RequestParameter the in-parameter is to be used as
     */
    public DtsDbRequestParameter getDbRequestParameterAsDts() 
        throws MCDException
    {
        // The request parameter comes from its own native call, independent of the unit and
        // connector getters.
        return (DtsDbRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameter_getDbRequestParameter(DtsHandle, this));
    }
    /**
     * RequestParameter the in-parameter is to be used as
     * @return RequestParameter the in-parameter is to be used as
     */
    public MCDDbRequestParameter getDbRequestParameter() 
        throws MCDException
    {
        // Shares the native call with getDbRequestParameterAsDts; change both together.
        return (MCDDbRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameter_getDbRequestParameter(DtsHandle, this));
    }

    /**
     * DiagComConnector through which the data will be transmitted
     * @return DiagComConnector through which the data will be transmitted
     */
    public DtsDbFunctionDiagComConnector getDbFunctionDiagComConnectorAsDts() 
        throws MCDException
    {
        // Returns the connector wrapper that ObjMapper maps for the native handle.
        return (DtsDbFunctionDiagComConnector) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameter_getDbFunctionDiagComConnector(DtsHandle, this));
    }
    /**
     * DiagComConnector through which the data will be transmitted
     * @return DiagComConnector through which the data will be transmitted
     */
    public MCDDbFunctionDiagComConnector getDbFunctionDiagComConnector() 
        throws MCDException
    {
        // The same native call as getDbFunctionDiagComConnectorAsDts, typed for the standard
        // interface.
        return (MCDDbFunctionDiagComConnector) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameter_getDbFunctionDiagComConnector(DtsHandle, this));
    }

    /**
     * Returns the database filename.
     * @return the database filename
     */
    public String getDatabaseFile() throws MCDException
    {
        // Generic database-object call, not an in-parameter-specific one.
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * Data type
     */
    public int getDataType() 
        throws MCDException
    {
        // Returns a raw int with no typed wrapper, so callers compare the code directly. Errors
        // arrive only as MCDException.
        return JNIDtsApi.DtsDbFunctionInParameter_getDataType(DtsHandle, this);
    }

    /**
     * The garbage collector calls this at most once, at no fixed time. It passes the handle to
     * ObjMapper.killByHandle.
     */
    @Override protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    DtsDbFunctionInParameterImpl(long handle)
    {
        // Stored once here; no other method writes the field.
        this.DtsHandle = handle;
    }
}
