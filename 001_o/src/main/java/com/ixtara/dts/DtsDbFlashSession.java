/*
 * Extends the MCD flash session with getters that return Dts-typed children (idents, data blocks,
 * jobs, checksums, securities, special data groups) plus database, identifier and reference
 * queries.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSession;
import asam.d.MCDException;

public interface DtsDbFlashSession
    extends MCDDbFlashSession
{
    public abstract String getDatabaseFile() throws MCDException;
    public abstract DtsDbFlashIdents  getDbExpectedIdentsAsDts() throws MCDException;
    public abstract DtsDbFlashSessionClasses  getDbFlashSessionsClassesAsDts() throws MCDException;
    public abstract DtsDbFlashDataBlocks  getDbDataBlocksAsDts() throws MCDException;
    public abstract DtsDbFlashJob  getDbFlashJobAsDts() throws MCDException;
    /**
     * Takes a DtsDbLocation, so a caller holding only an MCD location must use the MCD overload
     * instead.
     */
    public abstract DtsDbFlashJob  getDbFlashJobByLocationAsDts(DtsDbLocation location) throws MCDException;
    public abstract long getObjectID() throws MCDException;
    public abstract DtsDbFlashChecksums  getChecksumsAsDts() throws MCDException;
    public abstract DtsDbSpecialDataGroups  getDbSDGsAsDts() throws MCDException;
    public abstract DtsDbFlashSecurities  getDbSecuritiesAsDts() throws MCDException;
    public abstract String[] getAllVariantReferences() throws MCDException;
    public abstract long getStringID() throws MCDException;
    public abstract String getFlashJobName() throws MCDException;
    public abstract String[] getLayerReferences() throws MCDException;
}
