/*
 * Represents an "early_crashes" subdirectory of a given root directory and maps each crash id to a
 * text file inside it. The nested provider builds that directory on demand from a context and the
 * cache directory resolved for that context.
 */
package com.instabug.early_crash.caching;

import android.content.Context;

import com.instabug.library.internal.filestore.Directory;

import java.io.File;

import o.ContextProvider;
import o.FileProvider;
import o.Provider;
import o.Directories;

public final class CrashCacheDirectory extends Directory {

    public CrashCacheDirectory(Directory rootDir) {
        super(
                rootDir,
                "early_crashes"
        );
    }

    public final File getFile(String crashId) {
        // A crash id of "abc" maps to abc.txt inside this directory.
        return new File(
                this,
                crashId + ".txt"
        );
    }

    public static final class DirectoryProvider implements Provider {

        private final ContextProvider contextProvider;

        private final FileProvider fileProvider;

        public DirectoryProvider(ContextProvider contextProvider,
                                 FileProvider fileProvider) {
            this.contextProvider = contextProvider;
            this.fileProvider = fileProvider;
        }

        public CrashCacheDirectory createDirectory() {
            final Context context = contextProvider.get();

            // If the context, the cache directory or the converted root directory is null, this
            // returns null instead of a directory, so callers of get must handle null.
            if (context != null) {
                final Directory rootDir; {
                    File cacheDir = fileProvider.get(context);

                    rootDir = cacheDir != null ? Directories.fromFile(cacheDir) : null;
                }

                if (rootDir != null) {
                    return new CrashCacheDirectory(rootDir);
                }
            }

            return null;
        }

        @Override
        public Directory get() {
            // Each call builds a new directory object; nothing is cached between calls.
            return createDirectory();
        }
    }
}
