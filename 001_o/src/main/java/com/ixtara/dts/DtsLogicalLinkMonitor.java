/*
 * Declares the operations for tracing traffic on logical links: choosing which links are monitored
 * by name or all at once, filtering reads and writes, sizing a ring buffer, returning the latest
 * events as a collection, writing a trace to a file, and capturing snapshot traces. Every method
 * can throw MCDException, and the interface extends DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsLogicalLinkMonitor extends DtsObject {
    void addAllLogicalLinkForMonitoring() throws MCDException;

    void addLogicalLinkForMonitoring(String linkName) throws MCDException;

    void closeFileTrace() throws MCDException;

    void generateSnapshotTrace(String traceFilePath) throws MCDException;

    DtsCollection getLatestEvents(long count) throws MCDException;

    long getObjectID() throws MCDException;

    void openFileTrace(String traceFilePath, boolean append) throws MCDException;

    void openFileTraceInFolder(String traceFilePath, String traceFileFolderPath) throws MCDException;

    void removeAllLogicalLinkForMonitoring() throws MCDException;

    void removeLogicalLinkFromMonitoring(String linkName) throws MCDException;

    void setFilter(DtsLogicalLinkFilterConfig config, boolean filterRead, boolean filterWrite) throws MCDException;

    void setRingBufferSize(long ringBufferSize) throws MCDException;

    void start() throws MCDException;

    void startFileTrace() throws MCDException;

    void startSnapshotModeTracing(long size) throws MCDException;

    void stop() throws MCDException;

    void stopFileTrace() throws MCDException;

    void stopSnapshotModeTracing() throws MCDException;

    void takeSnapshotTrace() throws MCDException;
}
