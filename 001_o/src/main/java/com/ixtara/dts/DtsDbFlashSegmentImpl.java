/*
 * Wraps one flash segment held by the native DTS layer behind a long handle, and answers every
 * query by passing that handle and this wrapper to a static JNIDtsApi call. Results that are
 * themselves wrapped objects, such as iterators, come back from the native call and are turned
 * into Java objects by ObjMapper.getObject, then cast. Sizes, addresses and offset reads come in
 * pairs: a long form and a BigInteger form with the suffix 64. When the wrapper is finalized, its
 * handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDFlashSegmentIterator;

import java.math.BigInteger;

/**
 * Besides the handle the class keeps no state, so every answer is fetched from the native side at
 * the moment of the call.
 */
public class DtsDbFlashSegmentImpl
    implements ObjMapped, DtsDbFlashSegment, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle given to the constructor and sent as the first argument of every JNIDtsApi
     * call; nothing in this class reassigns it after construction.
     */
    protected long DtsHandle;

    /**
     * Both remove overloads call the same native function with the iterator's handle from
     * ObjMapper.getHandle and the iterator itself; they differ only in the declared parameter
     * type.
     */
    public void  removeFlashSegmentIteratorAsDts(DtsFlashSegmentIterator iterator) throws MCDException { JNIDtsApi.DtsDbFlashSegment_removeFlashSegmentIterator(DtsHandle, this, ObjMapper.getHandle(iterator), iterator); }
    public void  removeFlashSegmentIterator(MCDFlashSegmentIterator iterator) throws MCDException { JNIDtsApi.DtsDbFlashSegment_removeFlashSegmentIterator(DtsHandle, this, ObjMapper.getHandle(iterator), iterator); }
    /**
     * No read position is kept in this class: hasNextBinaryDataChunk, getNextBinaryDataChunk and
     * getFirstBinaryDataChunk send only the handle, plus a chunk size for the first, so whatever
     * progress they track sits behind that handle.
     */
    public boolean  hasNextBinaryDataChunk() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_hasNextBinaryDataChunk(DtsHandle, this); }
    public String  getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
    /**
     * The 64-suffixed getters build a BigInteger from the native result, so sizes and addresses
     * beyond the range of a signed long are not cut off; the plain variants return a long.
     */
    public BigInteger  getUncompressedSize64() throws MCDException { return new BigInteger(JNIDtsApi.DtsDbFlashSegment_getUncompressedSize64(DtsHandle, this)); }
    public long  getUncompressedSize() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getUncompressedSize(DtsHandle, this); }
    public long  getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
    public BigInteger  getSourceStartAddress64() throws MCDException { return new BigInteger(JNIDtsApi.DtsDbFlashSegment_getSourceStartAddress64(DtsHandle, this)); }
    public long  getSourceStartAddress() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getSourceStartAddress(DtsHandle, this); }
    public BigInteger  getSourceEndAddress64() throws MCDException { return new BigInteger(JNIDtsApi.DtsDbFlashSegment_getSourceEndAddress64(DtsHandle, this)); }
    public long  getSourceEndAddress() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getSourceEndAddress(DtsHandle, this); }
    public String  getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
    public int  getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
    public long  getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
    public byte[]  getNextBinaryDataChunk() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getNextBinaryDataChunk(DtsHandle, this); }
    public String  getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
    public String  getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
    public byte[]  getFirstBinaryDataChunk(long chunkSize) throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getFirstBinaryDataChunk(DtsHandle, this, chunkSize); }
    public long  getDtsHandle() { return DtsHandle; }
    public String  getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
    public String  getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
    public String  getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
    public BigInteger  getCompressedSize64() throws MCDException { return new BigInteger(JNIDtsApi.DtsDbFlashSegment_getCompressedSize64(DtsHandle, this)); }
    public long  getCompressedSize() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getCompressedSize(DtsHandle, this); }
    /**
     * Offset and length go to the native side as decimal strings from BigInteger.toString(); a
     * null argument throws NullPointerException before any native call is made.
     */
    public byte[]  getBinaryDataOffset64(BigInteger offset, BigInteger length) throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getBinaryDataOffset64(DtsHandle, this, offset.toString(), length.toString()); }
    public byte[]  getBinaryDataOffset(long offset, long length) throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getBinaryDataOffset(DtsHandle, this, offset, length); }
    public byte[]  getBinaryData() throws MCDException { return JNIDtsApi.DtsDbFlashSegment_getBinaryData(DtsHandle, this); }
    /**
     * Release is tied to garbage collection: when the wrapper is finalized, its handle is passed
     * to ObjMapper.killByHandle.
     */
    @Override protected void  finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
    /**
     * Both create overloads share one native call; the result is resolved through
     * ObjMapper.getObject and cast, so an object of another type fails with ClassCastException.
     */
    public DtsFlashSegmentIterator  createFlashSegmentIteratorAsDts(long size) throws MCDException { return (DtsFlashSegmentIterator) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSegment_createFlashSegmentIterator(DtsHandle, this, size)); }
    public MCDFlashSegmentIterator  createFlashSegmentIterator(long size) throws MCDException { return (MCDFlashSegmentIterator) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSegment_createFlashSegmentIterator(DtsHandle, this, size)); }
    /**
     * Package-private, so only classes in com.ixtara.dts can construct a wrapper. The handle is
     * stored as given.
     */
    @SuppressWarnings("unused")
	DtsDbFlashSegmentImpl(long handle) { this.DtsHandle = handle; }
}
