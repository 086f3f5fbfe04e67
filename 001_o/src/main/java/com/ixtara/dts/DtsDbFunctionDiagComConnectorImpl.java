package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbLogicalLink;
import asam.d.MCDException;

/**
 * DtsDbFunctionDiagComConnector
 * 
 */

public class DtsDbFunctionDiagComConnectorImpl
    implements ObjMapped, DtsDbFunctionDiagComConnector, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle of the wrapped connector. It is set once by the constructor and passed with
     * this wrapper to every native call.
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
        // Comes from the shared database-object entry point, so the identifier follows the same
        // rules as for every other database object.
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
        // A numeric catalog ID, distinct from getObjectID. The two values come from different
        // native entry points and must not be swapped.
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
        // A field read with no native call, so it never throws.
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
     * The LogicalLink the Primitive is to be tunneled to
     * @return LogicalLink to be tunneled to
     */
    public DtsDbLogicalLink getDbLogicalLinkAsDts() 
        throws MCDException
    {
        // The typed and MCD variants share this native call. Keep both in step if the call
        // changes.
        return (DtsDbLogicalLink) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnector_getDbLogicalLink(DtsHandle, this));
    }
    /**
     * The LogicalLink the Primitive is to be tunneled to
     * @return LogicalLink to be tunneled to
     */
    public MCDDbLogicalLink getDbLogicalLink() 
        throws MCDException
    {
        // The same native result as getDbLogicalLinkAsDts, cast to the standard interface type.
        return (MCDDbLogicalLink) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnector_getDbLogicalLink(DtsHandle, this));
    }

    /**
     * The DiagComPrimitive to be tunneled
     * @return Primitive to be tunneled
     */
    public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts() 
        throws MCDException
    {
        // Returns whatever ObjMapper maps for the primitive handle. A wrong mapped type surfaces
        // as ClassCastException.
        return (DtsDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnector_getDbDiagComPrimitive(DtsHandle, this));
    }
    /**
     * The DiagComPrimitive to be tunneled
     * @return Primitive to be tunneled
     */
    public MCDDbDiagComPrimitive getDbDiagComPrimitive() 
        throws MCDException
    {
        // Shares the native call with getDbDiagComPrimitiveAsDts; only the cast differs.
        return (MCDDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnector_getDbDiagComPrimitive(DtsHandle, this));
    }

    /**
     * Returns the database filename.
     * @return the database filename
     */
    public String getDatabaseFile() throws MCDException
    {
        // Uses the generic database-object call rather than a connector-specific one.
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * The garbage collector calls this at most once, at an unpredictable time. It passes the
     * handle to ObjMapper.killByHandle.
     */
    @Override protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private constructor; the handle is stored as given.
     */
    DtsDbFunctionDiagComConnectorImpl(long handle)
    {
        this.DtsHandle = handle;
    }
}
