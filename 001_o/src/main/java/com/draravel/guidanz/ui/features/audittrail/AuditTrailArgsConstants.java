/*
 * Holds the string keys shared by the audit-trail presenters and activities, each set once in the
 * static initializer.
 */
package com.draravel.guidanz.ui.features.audittrail;

public class AuditTrailArgsConstants {
    public static String METHOD_INPUT_NAME_AUDIT_TRAIL;
    public static String METHOD_INPUT_NAME_AUDIT_TRAIL_DETAILS;
    public static String INPUT_AUDIT_TRAIL_DETAILS_iNDEX;
    public static String INPUT_AUDIT_TRAIL_USER_ID;

    static {

        METHOD_INPUT_NAME_AUDIT_TRAIL_DETAILS  = "AuditTrailDetails";
        // "Index" names both the PIC argument and the intent and bundle key for the selected
        // record.
        INPUT_AUDIT_TRAIL_DETAILS_iNDEX        = "Index";

        METHOD_INPUT_NAME_AUDIT_TRAIL          = "AuditTrail";
        INPUT_AUDIT_TRAIL_USER_ID              = "User ID ";
    }
}
