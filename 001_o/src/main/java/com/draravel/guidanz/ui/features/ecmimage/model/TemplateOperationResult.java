/*
 * Holds the outcome of a template operation as JSON: which operation ran, carried as
 * enumOperationType, and a success message. The nested enum maps each constant to a fixed text and
 * writes that text in place of the constant name through @JsonValue. It resolves text back to a
 * constant through @JsonCreator, using a lookup map built once when the enum is loaded.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The TemplateOperationResult Class holds the data of the ECM Template Creation and Writing back
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OperationType",
        "SuccessMessage"
})
public class TemplateOperationResult implements IModelDataOM {
    @JsonProperty("OperationType")
    private TemplateOperationResult.enumOperationType operationType;

    // Starts as an empty string, so getSuccessMessage returns "" rather than null when the key was
    // absent, and NON_NULL still writes it unless a caller sets null.
    @JsonProperty("SuccessMessage")
    private String successMessage = "";

    @Override
    public String toString() {


        // Falls through to Object.toString, giving the class name and a hash code, not the
        // operation or message.
        return super.toString();
    }

     /**
     *  To get the operationType
     * @return
     * operationType
     */

    @JsonProperty("OperationType")
    public TemplateOperationResult.enumOperationType getOperationType() {
        return operationType;
    }

    /**
     *  To set the operationType
     *
     */
    @JsonProperty("OperationType")
    public void setOperationType(TemplateOperationResult.enumOperationType operationType) {
        this.operationType = operationType;
    }

     /**
     *  To get the successMessage
     * @return
     * successMessage
     */


    @JsonProperty("SuccessMessage")
    public String getSuccessMessage() {
        return successMessage;
    }

    /**
     *  To set the successMessage
     *
     */

    @JsonProperty("SuccessMessage")
    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * enumOperationType
     */
    public enum enumOperationType {

        WRITE_TEMPLATE_TO_ECM("WriteTemplateToECM"),
        CREATE_TEMPLATE("CreateTemplate");
        private final String value;
        /**
         * Keyed by the serialized text, not the constant name, so fromValue("CreateTemplate")
         * finds CREATE_TEMPLATE while "CREATE_TEMPLATE" finds nothing.
         */
        private final static Map<String, TemplateOperationResult.enumOperationType> lookup = new HashMap<String, TemplateOperationResult.enumOperationType>();

        static {
            // This block runs after the constants are built, because enum constants are
            // initialized first, so values() is complete and each text gets one entry.
            for (TemplateOperationResult.enumOperationType c : TemplateOperationResult.enumOperationType.values()) {
                lookup.put(c.value, c);
            }
        }

        /**
         * Constructor for enumOperationType
         *
         * @param value
         * the serialized value
         */
        private enumOperationType(String value) {
            this.value = value;
        }
        @Override
        public String toString() {
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        /**
         * Looks up the constant for a serialized value.
         *
         * @param value
         * the serialized value
         * @return
         * the matching constant
         */
        @JsonCreator
        public static TemplateOperationResult.enumOperationType fromValue(String value) {
            TemplateOperationResult.enumOperationType constant = lookup.get(value);
            // Matching is exact and case-sensitive; an unknown text, or null (HashMap.get(null)
            // returns null here), ends in IllegalArgumentException, which Jackson reports as a
            // failure to read OperationType.
            if (constant == null) {
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }
}
