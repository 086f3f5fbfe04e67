/*
 * Wraps one native flash segment iterator handle and reads its binary data as byte-array chunks
 * through JNIDtsApi. Each method passes DtsHandle and this to the matching native function.
 * getFirstBinaryDataChunk, hasNextBinaryDataChunk and getNextBinaryDataChunk step through the
 * chunks, and getBinaryDataChunkSize reports a size as a long. The only state is the handle: the
 * package-private constructor sets it, and finalize passes it to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsFlashSegmentIteratorImpl implements ObjMapped, DtsFlashSegmentIterator, DtsObject {    protected long DtsHandle = 0l;

    public boolean hasNextBinaryDataChunk() throws MCDException
    {
        return JNIDtsApi.DtsFlashSegmentIterator_hasNextBinaryDataChunk(DtsHandle, this);
    }

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public byte[] getNextBinaryDataChunk() throws MCDException
    {
        return JNIDtsApi.DtsFlashSegmentIterator_getNextBinaryDataChunk(DtsHandle, this);
    }

    public byte[] getFirstBinaryDataChunk() throws MCDException
    {
        return JNIDtsApi.DtsFlashSegmentIterator_getFirstBinaryDataChunk(DtsHandle, this);
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public long getBinaryDataChunkSize() throws MCDException
    {
        return JNIDtsApi.DtsFlashSegmentIterator_getBinaryDataChunkSize(DtsHandle, this);
    }

    protected void finalize() throws Throwable
    {
      ObjMapper.killByHandle(DtsHandle);
    }
    DtsFlashSegmentIteratorImpl( long handle ) {
    DtsHandle = handle;
  }
}
