/*
 * Collects the fixed strings the MLS screens use as argument keys, function names and flag values,
 * plus three small enums whose toString gives their text form. Several pairs share one value, such
 * as DOMAIN_ID and DOMAIN_ID_ALT, which both hold "DomainId". Either name yields an equal string,
 * so a match on one also matches the other.
 */
package com.draravel.guidanz.ui.features.mls;

public class MLSArgsConstants {
    public final static String ADD_PASSWORD="AddPassword";
    public final static String REMOVE_PASSWORD="RemovePassword";
    public final static String DOMAIN_ID="DomainId";
    public final static String FIX_AFTER_UNLOCK="FixAfterUnlock";
    /**
     * Flags are the capitalised texts "False" and "True" rather than Java booleans. String equals
     * is case-sensitive, so a check against these needs the exact capitalisation.
     */
    public final static String FALSE_VALUE="False";
    public final static String FUNCTION_NAME="FunctionName";
    public final static String MASTER="Master";
    public final static String IS_LOADED_FROM_U4="IsLoadedFromU4";
    public final static String LOCKED_AUTH_LEVELS="LockedAuthLevels";
    public final static String SELECTED_AUTH_LEVEL="SelectedAuthLevel";
    public final static String PAGE_TITLE="PageTitle";
    public final static String UNLOCK_MASTER_FIRST="UnlockMasterFirst";
    public final static String COUNTS_AVAILABLE_TO_REMOVE_PASSWORD="CountsAvailableToRemovePassword";
    public final static String FLEET_UNITS="Fleet_Units";
    public final static String ADJUST="Adjust";
    public final static String OEM="OEM";
    public final static String RESET="Reset";
    public final static String OEM2="OEM2";
    public final static String IS_LOADED_FROM_U1C="IsLoadedFromU1c";
    public final static String DOMAIN_STATUS="DomainStatus";
    public final static String IS_LOADED_FROM_U2="IsLoadedFromU2";
    /**
     * Has the same text as DOMAIN_ID. The ALT constants below likewise repeat the values of
     * ADD_PASSWORD, INTAPP_REMOVE_PASSWORD, REMOVE_PASSWORD and FLEET_FEATURE_TYPE.
     */
    public final static String DOMAIN_ID_ALT="DomainId";
    public final static String DOMAIN_NAME="DomainName";
    public final static String IS_LOADED_FROM_U5="IsLoadedFromU5";
    public final static String NAVIGATE_TO_U3B="NavigateToU3b";
    public final static String NAVIGATE_TO_U3A="NavigateToU3a";
    public final static String CHECK_MLS_DOMAIN_ACCESS="CheckMLSDomainAccess";
    public final static String DOWNLOAD_REQUIRED_COUNT_FROM_SERVER="DownloadRequiredCountFromServer";
    public final static String ADD_PASSWORD_ALT="AddPassword";
    public final static String DOMAIN_INFO="DomainInfo";
    public final static String INTAPP_REMOVE_PASSWORD="IntappRemovePassword";
    public final static String FIX_PASSWORD="FixPassword";
    public final static String LOCK_DOMAIN="LockDomain";
    public final static String STATUS_MESSAGE="StatusMessage";
    public final static String PASSWORD_STATE="PasswordState";
    public final static String INTAPP_REMOVE_PASSWORD_ALT="IntappRemovePassword";
    public final static String REMOVE_FEATURE_PASSWORD="RemoveFeaturePassword";
    public final static String CHANGE_PASSWORD="ChangePassword";
    public final static String UNLOCK_DOMAIN="UnlockDomain";
    public final static String REMOVE_PASSWORD_ALT="RemovePassword";
    public final static String KEY_CYCLE_HEADER="KEY_CYCLE_HEADER";
    public final static String PASSWORD_STATUS="PasswordStatus";
    public final static String FEATURE_TYPE_KEY="_feature_type";
    public final static String COREII="COREII";
    public final static String CODE_0056="0056";
    public final static String CODE_0091="0091";
    public final static String FLEET_FEATURE_TYPE="Fleet_Feature_Type";
    public final static String U3C1="U3c1";
    public final static String DIALOG_NAME="DIALOG_NAME";
    public final static String U3C2="U3c2";
    public final static String PASSWORD_TYPE_KEY="_password_type";
    public final static String U3C3="U3c3";
    public final static String FLEET_FEATURE_TYPE_ALT="Fleet_Feature_Type";
    public final static String RESET_TRIP_INFORMATION="Reset Trip Information";
    public final static String WRITE_TEMPLATE="Write Template";
    public final static String CALIBRATE_ENGINE="calibrate engine";
    public final static String PASSWORD_KEY="_password";
    public final static String OPERATION="operation";
    public final static String TRUE_VALUE="True";
    /**
     * READ is "Intapp OEM" and WRITE is "Intapp", so a startsWith or contains check for WRITE also
     * matches READ. Only equals tells the two apart.
     */
    public final static String READ="Intapp OEM";
    public final static String WRITE="Intapp";

    /**
     * toString returns the same text as the matching ADD_PASSWORD, CHANGE_PASSWORD or
     * REMOVE_PASSWORD constant, so a constant can be compared with a plain string through
     * toString. name() instead gives the Java name without the underscore, such as ADDPASSWORD.
     */
    public enum OperationStatus{
        ADDPASSWORD(ADD_PASSWORD),
        CHANGEPASSWORD(CHANGE_PASSWORD),
        REMOVEPASSWORD(REMOVE_PASSWORD);

        private String value;

        private OperationStatus(String value){
            this.value=value;
        }
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Here each constant's text equals its name, so toString and name() agree, and valueOf on that
     * text returns the constant.
     */
    public enum LockStatus {
        LOCKED("LOCKED"),
        UNLOCKED("UNLOCKED"),
        MASTERLOCKED("MASTERLOCKED"),
        MASTERDISABLED("MASTERDISABLED");

        private  String value;

        private LockStatus(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * As with LockStatus, each text equals the constant's name; for example, NOTSET.toString() is
     * "NOTSET".
     */
    public enum PasswordStatus{
        SET("SET"),
        NOTSET("NOTSET"),
        CANNOTSET("CANNOTSET");

        private  String value;
        private PasswordStatus(String value){
            this.value=value;
        }
        @Override
        public String toString() {
            return value;
        }

    }
}
