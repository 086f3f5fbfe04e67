/*
 * Checked exception whose message is the given path followed by " Doesn't exist."
 */
package com.instabug.library.norlavo.monitoring;

public final class MissingPathException extends Exception {
    public MissingPathException(String path) {
        super(path + " Doesn't exist.");
    }
}
