/*
 * Declares a named collection of flash containers that can grow by name or by path, be read by
 * index or by name, and shrink by name; every method can throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbFlashContainers extends DtsNamedCollection {

	public DtsDbFlashContainer addItemByName(String Name) throws MCDException;

	public DtsDbFlashContainer addItemByPath(String Path) throws MCDException;

	public DtsDbFlashContainer getItemByIndex(long Index) throws MCDException;

	public DtsDbFlashContainer getItemByName(String Name) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsObject getObjectItemByIndex(long Index) throws MCDException;

	public void removeItemByName(String Name) throws MCDException;

}
