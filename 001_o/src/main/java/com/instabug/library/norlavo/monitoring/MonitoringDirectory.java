/*
 * Models an "sr-monitoring" folder inside a given Directory, with one subfolder per session. The
 * current session id picks the active SessionDirectory, and every other subfolder is listed as an
 * old session. The nested Factory builds the folder from a context and a file provider. It passes
 * in the id last given to setSessionId, so that call must come before createDirectory.
 */
package com.instabug.library.norlavo.monitoring;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.SpansDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;

import common.ContextProvider;
import common.DirectoryFactory;
import common.DirectoryFileProvider;
import common.DirectoryProvider;
import common.Messages;
import common.ResultUtils;
import o.CrashesCacheDirg;

public final class MonitoringDirectory extends SpansDirectory {

    /**
     * May be null; then there is no active session folder and every subfolder counts as old.
     */
    private final String sessionId;

    public MonitoringDirectory(String sessionId, Directory directory) {
        super(directory, "sr-monitoring");
        this.sessionId = sessionId;
    }

    /**
     * Builds a new SessionDirectory named after the id on each call, or returns null when no id
     * was set.
     */
    public SessionDirectory getSessionDirectory() {
        String id = sessionId;
        return id != null ? new SessionDirectory(id, this) : null;
    }

    /**
     * List of all the old session directories inside monitoring folder
     */
    @Override
    public List getSessionDirectories() {
        // Maps each old subfolder to a SessionDirectory. For example, with id "abc" and children
        // "abc", "def" and "x.txt", only "def" is kept. A null listing falls back to the
        // CrashesCacheDirg value, and any Throwable becomes a failed Result.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            File[] files = listFiles(file -> isOldSessionDirectory(this, file));
            Collection collection;
            if (files != null) {
                collection = new ArrayList<>(files.length);
                for (File file : files) {
                    collection.add(new SessionDirectory(file.getName(), this));
                }
            } else {
                collection = null;
            }
            result = (collection == null ? CrashesCacheDirg.JNIDtsCfgAndr_getPduApiInstallPath()
                    : collection);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // The result, the same fallback, a lazy error message and the "IBG-SR" tag are handed to
        // ResultUtils.getOrDefault, and its return is cast to List.
        return (List) ResultUtils.getOrDefault(
                result,
                CrashesCacheDirg.JNIDtsCfgAndr_getPduApiInstallPath(),
                Messages.lazyMessage("[Monitoring] Error retrieving monitoring old spans directories"),
                false,
                "IBG-SR",
                4,
                null
        );
    }

    /**
     * Skips plain files and the folder named after the current session id.
     */
    private static boolean isOldSessionDirectory(MonitoringDirectory directory, File file) {
        return file.isDirectory() && !Intrinsics.areEqual((Object) file.getName(), (Object) directory.sessionId);
    }

    @Override
    public Directory getDirectory() {
        // Null whenever no session id is set.
        return getSessionDirectory();
    }

    public static final class Factory implements DirectoryProvider {

        private final ContextProvider contextProvider;
        private final DirectoryFileProvider directoryFileProvider;

        /**
         * Copied into each MonitoringDirectory when it is built, so later changes leave existing
         * directories unchanged.
         */
        private String sessionId;

        public Factory(ContextProvider contextProvider, DirectoryFileProvider directoryFileProvider) {
            this.contextProvider = contextProvider;
            this.directoryFileProvider = directoryFileProvider;
        }

        /**
         * Resolves the context, then its directory file, then a Directory, and returns null if any
         * step yields null.
         */
        public MonitoringDirectory createDirectory() {
            Context context = (Context) contextProvider.getContext();
            if (context != null) {
                File file = (File) directoryFileProvider.getDirectoryFile(context);
                if (file != null) {
                    Directory directory = DirectoryFactory.fromFile(file);
                    if (directory != null) {
                        return new MonitoringDirectory(sessionId, directory);
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            return null;
        }

        @Override
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


        @Override
        public Directory getDirectory() {
            return createDirectory();
        }
    }

}
