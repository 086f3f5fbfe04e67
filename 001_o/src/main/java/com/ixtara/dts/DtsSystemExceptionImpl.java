/*
 * Exception whose details sit behind a native handle: source file, line, object data and error are
 * fetched through JNIDtsApi on demand. The handle is passed to ObjMapper.killByHandle on
 * finalization.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

public class DtsSystemExceptionImpl extends DtsSystemException implements
        ObjMapped {
    protected long DtsHandle;

    public long getSourceLine() throws MCDException {
        return JNIDtsApi.DtsException_getSourceLine(DtsHandle, this);
    }

    public String getSourceFile() throws MCDException {
        return JNIDtsApi.DtsException_getSourceFile(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsError getErrorAsDts() {
        // Swallows MCDException and returns null, so callers must check for null. getError makes
        // the same native fetch but casts to MCDError.
        try {
            return (DtsError) ObjMapper.getObject(JNIDtsApi
                    .DtsException_getError(DtsHandle, this));
        } catch (MCDException e) {
            return null;
        }
    }

    @Override
    public MCDError getError() {
        try {
            return (MCDError) ObjMapper.getObject(JNIDtsApi
                    .DtsException_getError(DtsHandle, this));
        } catch (MCDException e) {
            return null;
        }
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    DtsSystemExceptionImpl(String handle) {
        DtsHandle = 0L;
        // The handle arrives as hexadecimal text, for example "1f" gives 31. Null, empty or
        // non-hex text throws NumberFormatException, and so does a value above Long.MAX_VALUE,
        // such as sixteen f digits.
        DtsHandle = Long.parseLong(handle, 16);
    }

    DtsSystemExceptionImpl(long handle) {
        DtsHandle = handle;
    }
}
