package com.instabug.library.internal.filestore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A directory holding one child directory per span (session): the current span's directory
 * and those of the older spans.
 */
public abstract class SpansDirectory extends Directory implements y {

    public SpansDirectory(File parent, String name) {
        super(parent, name);
    }

    /** The current span's directory, or null when there is none. */
    public abstract Directory getDirectory();

    /** The older spans' directories. */
    public abstract List getSessionDirectories();

    @Override
    public Directory SolveRo() {
        return getDirectory();
    }

    @Override
    public List JNIDtsCfgAndr_getDtsInstallPath() {
        return getSessionDirectories();
    }

    @Override
    public List getDirectories() {
        List all = new ArrayList(getSessionDirectories());
        Directory current = getDirectory();
        if (current != null) {
            all.add(current);
        }
        return all;
    }
}
