package com.ixtara.dts;

import asam.d.MCDDbControlPrimitives;
import asam.d.MCDException;

/**
  *  MCDDbControlPrimitives serves as container for MCDDbControlPrimitive objects. 
  */
public interface DtsDbControlPrimitives extends MCDDbControlPrimitives
{
	
	/**
	 * Method in order to support access to object identifier in a MCD-database. 
	 */
	long getObjectID() throws MCDException;
	
	/**
	 * Get the contained object at the given index. 
	 */
	DtsObject getObjectItemByIndex(long index) throws MCDException;
  	
	/**
	 * Get the MCDDbControlPrimitive by type. 
	 */
	DtsDbControlPrimitive getItemByTypeAsDts(int type) throws MCDException;
	
	/**
	 * Get the MCDControlPrimitive object by short name. 
	 */
	DtsDbControlPrimitive getItemByNameAsDts(String name) throws MCDException;
	
	/**
	 * Method in order to support access to control primitives with index. 
	 */
	DtsDbControlPrimitive getItemByIndexAsDts(long index) throws MCDException;
}
