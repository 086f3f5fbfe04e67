/*
 * Extends the MCD ECU memory interface with getters that return Dts-typed views of its variants,
 * flash sessions, special data groups, audiences and base variants, plus identifiers and the
 * database file.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuMem;
import asam.d.MCDException;

public interface DtsDbEcuMem
 extends MCDDbEcuMem
{
	DtsDbEcuVariants getVariantsAsDts() throws MCDException;
	long getObjectID() throws MCDException;
	DtsDbFlashSessions getFlashSessionsAsDts() throws MCDException;
	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
	DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts() throws MCDException;
	String getDatabaseFile() throws MCDException;
	DtsDbEcuBaseVariants getBaseVariantsAsDts() throws MCDException;
	long getStringID() throws MCDException;
}
