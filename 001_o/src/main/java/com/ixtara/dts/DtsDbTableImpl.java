/*
 * Java wrapper for a native diagnostic database table, reached through a long handle that the
 * package-private constructor stores. Simple properties such as names, descriptions, identifiers,
 * semantic and database file are read by passing the handle and the wrapper to static JNIDtsApi
 * calls and returning the result directly. Accessors for keys, rows, special data groups and
 * diagnostic communication primitives come in pairs. Both members of a pair call the same native
 * function and pass its result to ObjMapper.getObject, then cast it either to the Dts type or to
 * the MCD interface type.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTableParameters;
import asam.d.MCDException;
import asam.d.MCDValues;

public class DtsDbTableImpl implements ObjMapped, DtsDbTable, DtsDbObject, DtsNamedObject, DtsObject {
    /**
     * Handle identifying the native table; it is the first argument of every JNIDtsApi call in
     * this class and the key given to ObjMapper.killByHandle in finalize.
     */
    protected long DtsHandle;

    @Override
    public String getUniqueObjectIdentifier() throws MCDException {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this);
    }

    @Override
    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this);
    }

    @Override
    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this);
    }

    @Override
    public String getSemantic() throws MCDException {
        // Semantic is read through a table-specific native entry, while names and descriptions use
        // the shared DtsNamedObject entries.
        return JNIDtsApi.DtsDbTable_getSemantic( DtsHandle, this);
    }

    @Override
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
    }

    @Override
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
    }

    @Override
    public String getLongNameID() throws MCDException {
        return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this);
    }

    @Override
    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this);
    }

    @Override
    public DtsValues getKeysAsDts() throws MCDException {
        return (DtsValues)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getKeys( DtsHandle, this));
    }

    @Override
    public MCDValues getKeys() throws MCDException {
        // Same native call as getKeysAsDts, with only the cast differing, so the mapped object
        // must implement both DtsValues and MCDValues for both getters to succeed.
        return (MCDValues)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getKeys( DtsHandle, this));
    }

    @Override
    public long getDtsHandle() {
        return this.DtsHandle;
    }

    @Override
    public String getDescriptionID() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this);
    }

    @Override
    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this);
    }

    @Override
    public DtsDbTableParameters getDbTableRowsAsDts() throws MCDException {
        return (DtsDbTableParameters)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbTableRows( DtsHandle, this));
    }
    @Override
    public MCDDbTableParameters getDbTableRows() throws MCDException {
        return (MCDDbTableParameters)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbTableRows( DtsHandle, this));
    }

    @Override
    public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
        return (DtsDbSpecialDataGroups)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbSDGs( DtsHandle, this));
    }
    @Override
    public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
        return (MCDDbSpecialDataGroups)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbSDGs( DtsHandle, this));
    }

    @Override
    public DtsDbDiagComPrimitives getDbDiagComPrimitivesAsDts() throws MCDException {
        return (DtsDbDiagComPrimitives)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbDiagComPrimitives( DtsHandle, this));
    }
    @Override
    public MCDDbDiagComPrimitives getDbDiagComPrimitives() throws MCDException {
        return (MCDDbDiagComPrimitives)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbDiagComPrimitives( DtsHandle, this));
    }

    @Override
    public DtsDbDiagComPrimitive getDbDiagComPrimitiveByConnectorSemanticAsDts(String semantic) throws MCDException {
        // The connector semantic string goes to the native lookup unchanged, and the object it
        // yields is mapped and cast like the other AsDts accessors.
        return (DtsDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbDiagComPrimitiveByConnectorSemantic( DtsHandle, this, semantic));
    }
    @Override
    public MCDDbDiagComPrimitive getDbDiagComPrimitiveByConnectorSemantic(String semantic) throws MCDException {
        return (MCDDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDbTable_getDbDiagComPrimitiveByConnectorSemantic( DtsHandle, this, semantic));
    }

    @Override
    public String getDatabaseFile() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this);
    }

    @Override
    protected void finalize() throws Throwable {
        // The garbage collector runs this only after the wrapper is unreachable, so the handle is
        // released no earlier than the last use of this object.
        ObjMapper.killByHandle( DtsHandle);
    }

    /**
     * The constructor is package-private, so only code in com.ixtara.dts creates table wrappers.
     */
    DtsDbTableImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
    }
}
