/*
 * Declares a database flash container whose content is exported to or imported from a named file
 * under caller-given flags; each method can throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbFlashContainer extends DtsDbObject {

	public void exportContent(String FileName, int ExportFlags) throws MCDException;

	public String getDatabaseFile() throws MCDException;

	public long getObjectID() throws MCDException;

	public long getStringID() throws MCDException;

	public void importContent(
		String FileName, 
		int ImportFlags, 
		boolean IsFlash, 
		boolean Overwrite, 
		boolean StripContentFile) throws MCDException;

}
