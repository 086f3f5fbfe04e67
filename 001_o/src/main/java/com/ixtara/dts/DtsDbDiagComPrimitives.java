package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDException;

/**
 * The DtsDbDiagComPrimitives interface represents a collection of DbDiagComPrimitive objects.
 */
public interface DtsDbDiagComPrimitives extends MCDDbDiagComPrimitives {
	/**
	 * Index can iterate from 1 to Count
	 * 
	 * @param index
	 * @return The DtsDbDiagComPrimitive.
	 * @exception MCDException
	 */
	DtsDbDiagComPrimitive getItemByIndexAsDts( long index) throws MCDException;

	/**
	 * Raises an Exception when short name is not found.
	 * 
	 * @param shortName
	 * @return The DtsDbDiagComPrimitive.
	 * @exception MCDException
	 */
	DtsDbDiagComPrimitive getItemByNameAsDts( String shortName) throws MCDException;

	/**
	 * Raises an Exception when type hasn't found.
	 * 
	 * @param comPrimitiveType
	 * @return The DtsDbDiagComPrimitive.
	 * @exception MCDException
	 */
	DtsDbDiagComPrimitive getItemByTypeAsDts( int comPrimitiveType) throws MCDException;

	/**
	 * Database ID of the collection object itself, not of one of its items.
	 */
	long getObjectID() throws MCDException;

	/**
	 * Untyped counterpart of getItemByIndexAsDts. Items come back as DtsObject, with the same
	 * 1-based index range.
	 */
	DtsObject getObjectItemByIndex( long index) throws MCDException;
}
