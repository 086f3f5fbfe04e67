package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * These flags enumerates the field types of accounts
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AccountField {
    /**
     * Source retention only, so nothing checks these string values at runtime.
     */
    String NON_EMPTY_USERNAME = "non-empty-username";
    String EMPTY_USERNAME = "empty_username";
    String NON_EMPTY_EMAIL = "non-empty-email";
    String EMPTY_EMAIL = "empty-email";
}
