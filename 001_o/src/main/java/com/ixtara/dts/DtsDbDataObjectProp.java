package com.ixtara.dts;

import asam.d.MCDException;

/**
  *  This interface represents data object properties. 
  */
public interface DtsDbDataObjectProp extends DtsDbObject
{
	
	/**
	 * Each validity flag is its own query. The type getters below return plain int codes and carry
	 * no validity of their own.
	 */
	boolean isPhysicalTypeValid() throws MCDException;
	
	boolean isHighlowByteOrder() throws MCDException;
	
	boolean isDiagCodedTypeValid() throws MCDException;
	
	boolean isDiagCodedLengthTypeValid() throws MCDException;
	
	boolean isCompuMethodValid() throws MCDException;
	
	long getStringID() throws MCDException;
	
	int getPhysicalType() throws MCDException;
	
	long getObjectID() throws MCDException;
	
	/**
	 * Coded length type is an int code, as are the physical and coded types.
	 */
	int getDiagCodedLengthType() throws MCDException;
	
	/**
	 * Full path of the database file. 
	 */
	String getDatabaseFile() throws MCDException;
	
	/**
	 * Get the compu method. 
	 */
	DtsDbCompuMethod getCompuMethod() throws MCDException;
	
	/**
	 * getCompuMethod above returns the DTS type directly, and this interface has no MCD-typed form
	 * of it.
	 */
	int getCodedType() throws MCDException;
}
