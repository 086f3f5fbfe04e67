/*
 * Holds one process-wide user data string, null until set; volatile makes a set on one thread
 * visible to later gets on others.
 */
package o;

/**
 * What the app tells the SDK about its user, sent along with each report.
 */
public final class UserInfoStore {
    private static volatile String userData;

    private UserInfoStore() {
    }

    public static void setUserData(String data) {
        userData = data;
    }

    public static String getUserData() {
        return userData;
    }
}
