package com.instabug.library.internal.filestore;

import java.io.File;

/**
 * A directory of the SDK's file store: a File that names a folder under a parent.
 */
public class Directory extends File {

    public Directory(File parent, String name) {
        super(parent, name);
    }

    public Directory(String path) {
        super(path);
    }
}
