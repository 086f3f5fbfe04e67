/*
 * Describes one chart as bound from JSON. It carries a title with a boxed editable flag, a header
 * and type, data series, three optional axes, annotations, section buttons, legends and
 * configuration controls. GraphChartSection holds an array of these, one per chart.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class GraphChartItems implements IModelDataOM , Serializable {

    private String title;
    private String sectionHeader;

    /**
     * The field shares its name with its type, so inside this class the bare name DataSeries
     * refers to the field. Only the array type DataSeries[] still reads as the class.
     */
    private DataSeries[] DataSeries;
    private Axis x_Axis;
    private Axis y_Axis;
    private Axis z_Axis;
    /**
     * The field is singular but binds to the plural key "Annotations" through its accessors.
     */
    private Annotations[] annotation;

    private String type;

    private ControlInfo[] sectionButtons;

    private ControlInfo[] legends;

    private ControlInfo[] Configurations;

    /**
     * A boxed Boolean, so null means the key was absent, which differs from an explicit false.
     * Unboxing it without a null check would fail in that case.
     */
    private Boolean isTitleEditable;

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    @JsonProperty("IsTitleEditable")
    public Boolean getIsTitleEditable() {
        return isTitleEditable;
    }

    @JsonProperty("IsTitleEditable")
    public void setIsTitleEditable(Boolean isTitleEditable) {
        this.isTitleEditable = isTitleEditable;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("SectionButtons")
    public ControlInfo[] getSectionButtons() {
        return this.sectionButtons;
    }

    @JsonProperty("SectionButtons")
    public void setSectionButtons(ControlInfo[] sectionButtons) {
        this.sectionButtons = sectionButtons;
    }


    @JsonProperty("DataSeries")
    public DataSeries[] getDataSeries() {
        return DataSeries;
    }

    @JsonProperty("DataSeries")
    public void setDataSeries(DataSeries[] dataSeries) {
        this.DataSeries = dataSeries;
    }

    @JsonProperty("X-Axis")
    public Axis getx_Axis() {
        return x_Axis;
    }

    @JsonProperty("X-Axis")
    public void setx_Axis(Axis x_Axis) {
        this.x_Axis = x_Axis;
    }

    @JsonProperty("Y-Axis")
    public Axis gety_Axis() {
        return y_Axis;
    }

    @JsonProperty("Y-Axis")
    public void sety_Axis(Axis y_Axis) {
        this.y_Axis = y_Axis;
    }

    @JsonProperty("Z-Axis")
    public Axis getz_Axis() {
        return z_Axis;
    }

    @JsonProperty("Z-Axis")
    public void setz_Axis(Axis z_Axis) {
        this.z_Axis = z_Axis;
    }

    @JsonProperty("Annotations")
    public Annotations[] getAnnotation() {
        return annotation;
    }

    @JsonProperty("Annotations")
    public void setAnnotation(Annotations[] annotation) {
        this.annotation = annotation;
    }


    @Override
    public String toString() {
        // Returns Object's class-and-hash text, without the title or any series.
        return super.toString();
    }
}
