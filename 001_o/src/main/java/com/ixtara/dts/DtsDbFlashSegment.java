/*
 * Extends the MCD flash segment with chunked reads of its binary data, reads at an offset,
 * Dts-typed segment iterators, and BigInteger versions of sizes and addresses.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSegment;
import asam.d.MCDException;

import java.math.BigInteger;

public interface DtsDbFlashSegment extends MCDDbFlashSegment {
	public byte[] getFirstBinaryDataChunk(long maxChunkSize)
			throws MCDException;

	public String getDatabaseFile() throws MCDException;

	public long getStringID() throws MCDException;

	public boolean hasNextBinaryDataChunk() throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsFlashSegmentIterator createFlashSegmentIteratorAsDts(
			long maxRangeLength) throws MCDException;

	public byte[] getNextBinaryDataChunk() throws MCDException;

	public byte[] getBinaryDataOffset(long offset, long length)
			throws MCDException;

	public void removeFlashSegmentIteratorAsDts(
			DtsFlashSegmentIterator readIterator) throws MCDException;

	/**
	 * The 64 variants use BigInteger, which can carry values above Long.MAX_VALUE, for offsets,
	 * lengths, sizes and addresses.
	 */
	public byte[] getBinaryDataOffset64(BigInteger offset, BigInteger length)
			throws MCDException;

	public BigInteger getCompressedSize64() throws MCDException;

	public BigInteger getUncompressedSize64() throws MCDException;

	public BigInteger getSourceStartAddress64() throws MCDException;

	public BigInteger getSourceEndAddress64() throws MCDException;
}
