/*
 * Declares a database functional group, with Dts-typed access to its ECU base variant members and
 * database locations, plus its database file, object ID and string ID.
 */
package com.ixtara.dts;

public abstract interface DtsDbFunctionalGroup extends asam.d.MCDDbFunctionalGroup
{
	
	public abstract java.lang.String getDatabaseFile() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbLocations getDbLocationsAsDts() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbEcuBaseVariants getGroupMembersAsDts() throws asam.d.MCDException;
	public abstract long getObjectID() throws asam.d.MCDException;
	public abstract long getStringID() throws asam.d.MCDException;
	
}
