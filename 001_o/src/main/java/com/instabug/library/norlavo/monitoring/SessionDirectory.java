/*
 * One session's folder, named by its id, inside a MonitoringDirectory. It resolves the path of its
 * analytics.txt file, and building that path does not create the file.
 */
package com.instabug.library.norlavo.monitoring;

import com.instabug.library.internal.filestore.Directory;

import java.io.File;

public final class SessionDirectory extends Directory {

    private final String sessionId;

    public SessionDirectory(String sessionId, MonitoringDirectory parent) {
        super(parent, sessionId);
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final File getAnalyticsFile() {
        return new File(this, "analytics.txt");
    }
}
