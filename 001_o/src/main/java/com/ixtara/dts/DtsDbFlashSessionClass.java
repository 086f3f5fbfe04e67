/*
 * Extends the MCD flash session class with identifier, database file and a Dts-typed accessor for
 * its flash sessions.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSessionClass;
import asam.d.MCDException;

public interface DtsDbFlashSessionClass
    extends MCDDbFlashSessionClass
{
    public abstract long getObjectID() throws MCDException;
    public abstract String getDatabaseFile() throws MCDException;
    public abstract long getStringID() throws MCDException;
    public abstract DtsDbFlashSessions  getDbFlashSessionsAsDts() throws MCDException;
}
