/*
 * Treats an integer status code as success only when it equals 1.
 */
package o;

public abstract class StatusCodes {

    public static final boolean isSuccess(int statusCode) {
        return statusCode == 1;
    }
}
