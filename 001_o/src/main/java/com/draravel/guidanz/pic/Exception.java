/*
 * Jackson-mapped error record holding equipment, device, code, title, message, link type and a
 * list of Action entries. Some getters reshape stored state on read: getMessage rewrites the
 * message in place, and getFirstActionText copies the first action's text into actionText.
 * toString joins title, cleaned message, prefixed code and a template constant into four
 * newline-terminated lines.
 */
package com.draravel.guidanz.pic;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "ErrorCode", "Title", "Message","Actions", "ErrorLinkType"})
public class Exception implements Serializable {

    @JsonProperty("ErrorLinkType")
    private String errorLinkType;
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("Action")
    private String action;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Message")
    private String message;
    // Public and read directly by getFirstActionText; Jackson fills it from the "Actions" array.
    @JsonProperty("Actions")
    public List<Action> actionList;
    @JsonProperty("ActionText")
    private String actionText;
    @JsonProperty("ErrorCode")
    private String errorCode;

    @JsonProperty("ErrorLinkType")
    public String getErrorLinkType() {
        return errorLinkType;
    }

    @JsonProperty("ErrorLinkType")
    public void setErrorLinkType(String errorLinkType) {
        this.errorLinkType = errorLinkType;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("Action")
    public String getAction() {
        return action;
    }

    @JsonProperty("Action")
    public void setAction(String action) {
        this.action = action;
    }

    // Needs a non-null, non-empty actionList; otherwise it throws NullPointerException or
    // IndexOutOfBoundsException. The first entry's text overwrites any value given earlier to
    // setActionText.
    public String getFirstActionText() {
        actionText = this.actionList.get(0).getActionText();
        return  actionText;
    }

    // Any value set here is replaced by the next getFirstActionText call.
    public void setActionText(String actionText) { this.actionText = actionText; }

    // Not annotated, but the field's ErrorCode annotation still maps this value to and from JSON.
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("Message")
    public String getMessage() {
        // Replaces each literal backslash-n pair written twice ("A\n\nB" as text) with two
        // platform line separators and stores the result back. A single literal "\n" stays. Returns
        // null if message is null.
        if (message != null)
            message = message.replace("\\n\\n", System.getProperty("line.separator") +
                    System.getProperty("line.separator"));

        return   message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("Actions")
    public List<Action> getActionList() {
        return actionList;
    }

    @JsonProperty("Actions")
    public void setActionList(List<Action> actionList) { this.actionList = actionList; }

    @Override
    public String toString() {

        // Reads the message field directly, so literal "\n\n" pairs stay unless getMessage has
        // already rewritten the field; a null message throws NullPointerException. For title "T",
        // message "<u>Check</u> cable" and code "42", the result starts "T\nCheck cable\ne42\n".
        return title + "\n" +
                message.replace("<u>" , "").replace("</u>","") + "\n" +
                ("e" + errorCode) + "\n" +
                Constant.SPC_TEMPLATE_SM_CRM + "\n";
    }
}
