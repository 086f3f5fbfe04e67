package com.ixtara.dts;

import asam.d.MCDDbFlashFilter;
import asam.d.MCDException;

import java.math.BigInteger;

/**
 * DTS extension of the interface MCDDbFlashFilter.
 * 
 */
public interface DtsDbFlashFilter extends MCDDbFlashFilter {
    /**
     * description of method getFilterStart64:
     * This returns the startposition for the filter  without minimizing this 64 bit value
     * Parameters:
     * OUT: (BigInteger)filterStart64
     *      Filter start
     */
	public BigInteger getFilterStart64()
        throws MCDException;
    /**
     * description of method getFilterSize64:
     * The filter size contains the range of memory between the startposition and the endposition
     * Parameters:
     * OUT: (BigInteger)filterSize64
     *      Filter Size
     */
	public BigInteger getFilterSize64()
        throws MCDException;
    /**
     * description of method getFilterEnd64:
     * The filter end contains the range of memory between the startposition and the endposition
     * Parameters:
     * OUT: (BigInteger)filterEnd64
     *      Filter End
     */
	public BigInteger getFilterEnd64()
        throws MCDException;
    /**
     * description of method getStringID:
     * 
     * Parameters:
     * OUT: (long)stringID
     *      StringID
     */
	public long getStringID()
        throws MCDException;
    /**
     * description of method getObjectID:
     * 
     * Parameters:
     * OUT: (long)objectID
     *      ObjectID
     */
	public long getObjectID()
        throws MCDException;
    /**
     * description of method getDatabaseFile:
     * 
     * Parameters:
     * OUT: (String)databaseFile
     *      DatabaseFile
     */
	public String getDatabaseFile()
        throws MCDException;
}
