package com.ixtara.dts;

import asam.d.MCDException;

/**
 The DSS Version is a helper class which provides information about the MCD version.
*/
public class DtsVersionImpl implements ObjMapped, DtsVersion, DtsObject {

/** Get the revision.

    @return Revision.
    @throws MCDException if function fails.
*/
    public long getRevision() throws MCDException {
        // Every native call receives both the handle and this wrapper.
        return JNIDtsApi.DtsVersion_getRevision(DtsHandle, this);
	}

/** Get the minor version.

    @return Minor version.
    @throws MCDException if function fails.
*/
    public long getMinor() throws MCDException {
        return JNIDtsApi.DtsVersion_getMinor(DtsHandle, this);
	}

/** Get the major version.

    @return Major version.
    @throws MCDException if function fails.
*/
    public long getMajor() throws MCDException {
        return JNIDtsApi.DtsVersion_getMajor(DtsHandle, this);
	}

/** Get the object type.

    @return Object type.
    @throws MCDException if function fails.
*/
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

/** Get the object ID.

    @return Object ID.
    @throws MCDException if function fails.
*/
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

    public long getDtsHandle() { return DtsHandle; }

    /**
     * Runs once the collector reclaims this wrapper; its weak reference in ObjMapper is already
     * cleared by then, so the entry is dropped and the native object released.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so only code in this package binds a wrapper to a native handle.
     */
    DtsVersionImpl(long aHandle){
        DtsHandle = aHandle;
    }

    protected long DtsHandle;
}
