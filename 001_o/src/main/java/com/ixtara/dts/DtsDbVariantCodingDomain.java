package com.ixtara.dts;

import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Variant coding domain with its default strings, fragments and segment numbers.
 * 
 * @see com.ixtara.dts.DtsDbObject
 */
public interface DtsDbVariantCodingDomain extends DtsDbObject {

    public String getDatabaseFile() throws MCDException;
    public long getStringID() throws MCDException;
    public long getObjectID() throws MCDException;

    /**
     * Default strings and external default strings are returned as two separate collections.
     */
    DtsDbVariantCodingStrings getDefaultStrings() throws MCDException;
    DtsDbVariantCodingStrings getExternalDefaultStrings() throws MCDException;
    DtsDbVariantCodingFragments getFragments() throws MCDException;

    /**
     * Segment number can be looked up by a long index or by segment name. Both lookups return an
     * int.
     */
    int getSegmentNumberOfDomainByIndex(long index) throws MCDException;
    int getSegmentNumberOfDomainByName(String segmentName) throws MCDException;
}
