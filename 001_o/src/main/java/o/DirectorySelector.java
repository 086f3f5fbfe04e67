/*
 * One-method contract whose callers pass any listing object and must handle a null result.
 */
package o;

/**
 * Picks one directory out of a listing of directories; null when none fits.
 */
public interface DirectorySelector {
    Object select(Object listing);
}
