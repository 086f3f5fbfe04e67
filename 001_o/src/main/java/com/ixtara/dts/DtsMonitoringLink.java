/*
 * Extends MCDMonitoringLink with Dts-typed access to message filters, the interface resource and
 * fetched frames. It adds a raw byte-array frame fetch taking a maxItems count, file trace
 * control, and string and object IDs.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDMonitoringLink;

public interface DtsMonitoringLink extends MCDMonitoringLink {

    byte[] fetchDtsMonitorFrames(long maxItems) throws MCDException;

    DtsMessageFilters getMessageFiltersAsDts() throws MCDException;

    DtsInterfaceResource getInterfaceResourceAsDts() throws MCDException;

    DtsDatatypeAsciiStrings fetchMonitoringFramesAsDts(long l) throws MCDException;

    long getObjectID() throws MCDException;

    void startFileTrace() throws MCDException;

    void stopFileTrace() throws MCDException;

    long getStringID() throws MCDException;

    void closeFileTrace() throws MCDException;

    void openFileTrace(String s) throws MCDException;

}
