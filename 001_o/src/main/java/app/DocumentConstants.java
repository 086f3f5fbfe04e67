/*
 * Two shared string keys, exposed as public compile-time constants.
 */
package app;

public class DocumentConstants {

    public static final String FIELD_ACTION_DOCUMENT = "FieldActionDocument";
    public static final String EMPTY_URL_EXCEPTION_ON_W1 = "EmptyURlExceptionOnW1";

}
