/*
 * Holds a whole load test as read from JSON: identifiers, title, description, HTML instructions
 * and the nested test sections, plus a last status message kept outside the annotated mapping.
 * toString joins these into a plain-text report. It converts the instructions from HTML, trims
 * everything up to the last closing brace, and then appends the text of the test sections.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import android.text.Html;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Only testSections starts as null, so it is the one field NON_NULL leaves out of written JSON
 * until it is set; the string fields default to empty.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Id",
        "Title",
        "Description",
        "Instructions",
        "TestSections"
})
@SuppressWarnings("WeakerAccess")
public class LoadTest implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";
    @JsonProperty("DeviceName")
    private String deviceName = "";
    @JsonProperty("Id")
    private String id = "";
    @JsonProperty("Title")
    private String title = "";
    @JsonProperty("Description")
    private String description = "";
    @JsonProperty("Instructions")
    private String instructions = "";
    // Null until Jackson or setTestSections supplies it. toString calls its toString, so it must
    // be set before the test is rendered.
    @JsonProperty("TestSections")
    private TestSections testSections = null;
    // Has no JsonProperty annotation. It holds the latest status text for callers through its
    // getter and setter, and toString does not use it.
    private String lastStatusMessage = "";


    /**
     * @return The equipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    /**
     * @param equipmentIdentifier The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    /**
     * @return The deviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @param deviceName The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * @return The id
     */
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The title
     */
    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    /**
     * @param title The Title
     */
    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The description
     */
    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    /**
     * @param description The Description
     */
    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The instructions
     */
    @JsonProperty("Instructions")
    public String getInstructions() {
        return instructions;
    }

    /**
     * @param instructions The Instructions
     */
    @JsonProperty("Instructions")
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * @return The testSections
     */
    @JsonProperty("TestSections")
    public TestSections getTestSections() {
        return testSections;
    }

    /**
     * @param testSections The TestSections
     */
    @JsonProperty("TestSections")
    public void setTestSections(TestSections testSections) {
        this.testSections = testSections;
    }

    /**
     * @return The LastStatusMessage
     */
    public String getLastStatusMessage() {
        return lastStatusMessage;
    }

    /**
     * @param lastStatusMessage the Last Status Message
     */
    public void setLastStatusMessage(String lastStatusMessage) {
        this.lastStatusMessage = lastStatusMessage;
    }

    // Output order: title, partition line, description, the instructions label, partition line,
    // the cleaned instructions, the partition line again, then the test sections text.
    @Override
    public String toString() {
        StringBuilder loadBuilder = new StringBuilder();
        loadBuilder.append(getTitle()).append("\n");
        String partitionLine = Constant.PARTITION_LINE+"\n";
        loadBuilder.append(partitionLine);
        loadBuilder.append(getDescription()).append("\n");
        loadBuilder.append(StringProvider.getString(R.string.str_p4_instructions)).append("\n");
        loadBuilder.append(partitionLine);
        // Html.fromHtml parses the HTML into styled text, and toString keeps only its plain
        // characters.
        String instructions = Html.fromHtml(getInstructions()).toString();
        // Removes a DOCTYPE declaration followed by a newline if one is still in the converted
        // text. The backslash only escapes the exclamation mark in the pattern.
        instructions = instructions.replaceAll("<\\!DOCTYPE[^>]*>\n", "");
        // Everything up to and including the last closing brace is cut off. Example: for
        // "p{color:red}Press start" the last brace is at index 11, so substring(12) leaves "Press
        // start". With no brace, lastIndexOf returns -1, the start becomes 0, and the whole text
        // is kept.
        int textStartIndex = instructions.lastIndexOf("}");
        int textEndIndex = instructions.length();
        instructions = instructions.substring(textStartIndex + 1, textEndIndex);
        loadBuilder.append(instructions).append("\n");
        // Nothing is added between this partition line and the test sections text that follows.
        loadBuilder.append(Constant.PARTITION_LINE);
        loadBuilder.append(getTestSections().toString());
        return loadBuilder.toString();
    }

}
