/*
 * Plain mutable holder for an outcome: a code, a message and a success flag, each with a getter
 * and setter.
 */
package o;

public class UnlockResult {

    String code;
    boolean success;
    String message;

    /**
     * Arguments come as code, message, success, which is not the field order; swapping the two
     * Strings still compiles.
     */
    public UnlockResult(String code, String message, boolean success){
        this.code = code;
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
