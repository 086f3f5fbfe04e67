/*
 * Holds shared log ids and label strings. Each id is the common prefix plus a six-digit number,
 * and every id except LOGID_000003 ends in X. ReadPortPreference puts LOGID_000003X directly in
 * front of its message when the port cannot be read.
 */
package com.ixtatia.cebas.zenzefi.client;

/**
 * Contains constants for the log Ids.
 */
public class LoggingConstants {
    private static final String PREFIX = "ZENZEFIGLOBALSC" + "LIENt";

    private static final String EXCEPTION_SUFFIX = "X";

    public static final String ZENZEFI_VERSION = "ZenZefi version: ";
    public static final String BUILD = "Build: ";
    public static final String SYSTEM = "System: ";
    public static final String REST_API_VERSION = "REST-API-Version: ";

    public static final String LOGID_000003 = PREFIX + "000003";
    /**
     * LOGID_000003X is built from LOGID_000003 rather than written out, so changing that number
     * changes both ids together.
     */
    public static final String LOGID_000003X = LOGID_000003 + EXCEPTION_SUFFIX;
    public static final String LOGID_000004X = PREFIX + "000004X";
    public static final String LOGID_000005X = PREFIX + "000005X";
    public static final String LOGID_000006X = PREFIX + "000006X";
    public static final String LOGID_000007X = PREFIX + "000007X";
}
