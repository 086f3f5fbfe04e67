/*
 * Checked exception reporting, in its message, that the given path doesn't exist.
 */
package com.instabug.library.norlavo.monitoring;

public final class NotExistException extends Exception {
    public NotExistException(String path) {
        super(path + " Doesn't exist.");
    }
}
