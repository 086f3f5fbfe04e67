/*
 * Holds the two request names the field action presenter gives to InputBuilder.
 */
package com.draravel.guidanz.ui.features.fieldAction;

public class FieldActionConstant {

    public static final String METHOD_FIELDACTION = "FieldActionDocument";

    public static final String METHOD_EMPTYURLEXCEPTION = "EmptyURlExceptionOnW1";


}
