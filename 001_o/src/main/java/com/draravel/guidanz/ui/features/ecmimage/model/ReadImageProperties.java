/*
 * Carries the descriptive fields of one ECM image as plain strings that Jackson binds to and from
 * JSON. Each field uses the key given in its @JsonProperty, and keys are written in the order
 * listed in @JsonPropertyOrder. Each getter and setter reads or writes one field with no checks.
 * Because of NON_NULL, a field that is null is left out of serialized JSON. toString joins a
 * subset of the fields, with labels looked up through StringProvider, into a multi-line text
 * block, so it depends on those string resources being available.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * The ReadImageProperties Class holds the data (object model)
 * of the ReadImageProperties
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ImageId", "ImageName", "CreatedBy", "CustomerName", "CreatedDate", "ESN",
        "Equipment", "ServiceModel", "ImageType", "UnitNumber", "Odometer", "OdometerUnit",
        "TechnicianNotes", "EventNumber", "JobOrder", "IANumber"})

public class ReadImageProperties implements IModelDataOM {

    // Every field is held as a String, so dates, numbers and the odometer reading arrive here as
    // text exactly as they appear in JSON, and nothing in this class parses or checks them.
    @JsonProperty("ImageId")
    private String ImageId;
    @JsonProperty("CustomerName")
    private String CustomerName;
    @JsonProperty("ImageName")
    private String ImageName;
    @JsonProperty("CreatedBy")
    private String CreatedBy;
    @JsonProperty("CreatedDate")
    private String CreatedDate;
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("Equipment")
    private String Equipment;
    @JsonProperty("ServiceModel")
    private String ServiceModel;
    @JsonProperty("ImageType")
    private String ImageType;
    @JsonProperty("UnitNumber")
    private String UnitNumber;
    // Odometer is text, not a number, so no rounding or conversion happens here; its unit is kept
    // apart in odometerUnit.
    @JsonProperty("Odometer")
    private String Odometer;
    // Unlike its siblings, this field name starts lower-case; the JSON key still comes from the
    // annotation, so it is read and written as OdometerUnit.
    @JsonProperty("OdometerUnit")
    private String odometerUnit;
    @JsonProperty("TechnicianNotes")
    private String TechnicianNotes;
    @JsonProperty("EventNumber")
    private String EventNumber;
    @JsonProperty("JobOrder")
    private String JobOrder;
    @JsonProperty("IANumber")
    private String IANumber;

    /**
     * Set Image ID
     *
     * @param imageID
     * The ImageId
     */
    @JsonProperty("ImageId")
    public void setImageID(String imageID) {
        // The method is named setImageID, yet its annotation ties it to the JSON key ImageId, so
        // Jackson uses it for that key instead of deriving a name from the method.
        this.ImageId = imageID;
    }

    /**
     * Get Image ID
     *
     * @return
     * The ImageId
     */
    @JsonProperty("ImageId")
    public String getImageID() {
        // Returns null until the key was present in the input JSON or the setter was called.
        return ImageId;
    }

    /**
     *
     * @return
     * The CustomerName
     */
    @JsonProperty("CustomerName")
    public String getCustomerName() {
        return CustomerName;
    }

    /**
     *
     * @param customerName
     * The CustomerName
     */
    @JsonProperty("CustomerName")
    public void setCustomerName(String customerName) {
        // Stores the reference as given; passing null makes the CustomerName key vanish from
        // serialized output because of NON_NULL.
        this.CustomerName = customerName;
    }

    /**
     *
     * @return
     * The ImageName
     */
    @JsonProperty("ImageName")
    public String getImageName() {
        return ImageName;
    }

    /**
     *
     * @param imageName
     * The ImageName
     */
    @JsonProperty("ImageName")
    public void setImageName(String imageName) {
        this.ImageName = imageName;
    }

    /**
     *
     * @return
     * The CreatedBy
     */
    @JsonProperty("CreatedBy")
    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     *
     * @param createdBy
     * The CreatedBy
     */
    @JsonProperty("CreatedBy")
    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    /**
     *
     * @return
     * The CreatedDate
     */
    @JsonProperty("CreatedDate")
    public String getCreatedDate() {
        return CreatedDate;
    }

    /**
     *
     * @param createdDate
     * The CreatedDate
     */
    @JsonProperty("CreatedDate")
    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    /**
     *
     * @return
     * The ESN
     */
    @JsonProperty("ESN")
    public String getESN() {
        // Returns the ESN exactly as stored; no case or format change is applied.
        return ESN;
    }

    /**
     *
     * @param ESN
     * The ESN
     */
    @JsonProperty("ESN")
    public void setESN(String ESN) {
        this.ESN = ESN;
    }

    /**
     *
     * @return
     * The Equipment
     */
    @JsonProperty("Equipment")
    public String getEquipment() {
        return Equipment;
    }

    /**
     *
     * @param equipment
     * The Equipment
     */
    @JsonProperty("Equipment")
    public void setEquipment(String equipment) {
        this.Equipment = equipment;
    }

    /**
     *
     * @return
     * The ServiceModel
     */
    @JsonProperty("ServiceModel")
    public String getServiceModel() {
        return ServiceModel;
    }

    /**
     *
     * @param serviceModel
     * The ServiceModel
     */
    @JsonProperty("ServiceModel")
    public void setServiceModel(String serviceModel) {
        this.ServiceModel = serviceModel;
    }

    /**
     *
     * @return
     * The ImageType
     */
    @JsonProperty("ImageType")
    public String getImageType() {
        return ImageType;
    }

    /**
     *
     * @param imageType
     * The ImageType
     */
    @JsonProperty("ImageType")
    public void setImageType(String imageType) {
        // ImageType is free text here; there is no check against a fixed set of types.
        this.ImageType = imageType;
    }

    /**
     *
     * @return
     * The UnitNumber
     */
    @JsonProperty("UnitNumber")
    public String getUnitNumber() {
        return UnitNumber;
    }

    /**
     *
     * @param unitNumber
     * The UnitNumber
     */
    @JsonProperty("UnitNumber")
    public void setUnitNumber(String unitNumber) {
        this.UnitNumber = unitNumber;
    }

    /**
     *
     * @return
     * The Odometer
     */
    @JsonProperty("Odometer")
    public String getOdometer() {
        return Odometer;
    }

    /**
     *
     * @param Odometer
     * The Odometer
     */
    @JsonProperty("Odometer")
    public void setOdometer(String Odometer) {
        // The parameter shadows the field of the same name, which is why the assignment must go
        // through this.
        this.Odometer = Odometer;
    }

    /**
     *
     * @return
     * The TechnicianNotes
     */
    @JsonProperty("TechnicianNotes")
    public String getTechnicianNotes() {
        return TechnicianNotes;
    }

    /**
     *
     * @param technicianNotes
     * The TechnicianNotes
     */
    @JsonProperty("TechnicianNotes")
    public void setTechnicianNotes(String technicianNotes) {
        this.TechnicianNotes = technicianNotes;
    }

    /**
     *
     * @return
     * The EventNumber
     */
    @JsonProperty("EventNumber")
    public String getEventNumber() {
        return EventNumber;
    }

    /**
     *
     * @param eventNumber
     * The EventNumber
     */
    @JsonProperty("EventNumber")
    public void setEventNumber(String eventNumber) {
        // Like every setter here, it overwrites any earlier value; Jackson calls it when reading
        // the EventNumber key, so the last such key in the input wins.
        this.EventNumber = eventNumber;
    }

    /**
     *
     * @return
     * The JobOrder
     */
    @JsonProperty("JobOrder")
    public String getJobOrder() {
        return JobOrder;
    }

    /**
     *
     * @param jobOrder
     * The JobOrder
     */
    @JsonProperty("JobOrder")
    public void setJobOrder(String jobOrder) {
        this.JobOrder = jobOrder;
    }

    /**
     *
     * @return
     * The IANumber
     */
    @JsonProperty("IANumber")
    public String getIANumber() {
        return IANumber;
    }

    /**
     *
     * @param ianumber
     * The IANumber
     */
    @JsonProperty("IANumber")
    public void setIANumber(String ianumber) {
        // Keeps the value for JSON only; IANumber is not part of the text built by toString.
        this.IANumber = ianumber;
    }

    /**
     *
     * @return
     * The ODOMeterUnit
     */
    @JsonProperty("OdometerUnit")
    public String getOdometerUnit() {
        return odometerUnit;
    }

    /**
     *
     * @param odometerUnit
     * The ODOMeterUnit
     */
    @JsonProperty("OdometerUnit")
    public void setOdometerUnit(String odometerUnit) {
        // OdometerUnit is serialized with the other fields, but toString prints Odometer without
        // it, so the summary shows the reading with no unit.
        this.odometerUnit = odometerUnit;
    }

    /**
     * Builds a localized, line-per-property summary of the image.
     */
    @Override
    public String toString(){
         // Only twelve fields are printed; ImageId, CreatedDate, OdometerUnit and IANumber appear
         // in JSON but not in this summary.
         StringBuilder stringBuilder =   new StringBuilder();
         // Two leading newlines separate the block from any text placed before it.
         stringBuilder.append("\n\n");
         // Labels are looked up on each call, so the text follows whatever StringProvider returns
         // at that moment.
         stringBuilder.append(StringProvider.getString(R.string.str_v4a1_ecm_image));
         // Each line has the form label, colon, space, value, newline; a null field is appended by
         // StringBuilder as the four letters null, giving a line such as "<label>: null".
         stringBuilder.append(": ").append(ImageName).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_v4a1_created_by));
         stringBuilder.append(": ").append(CreatedBy).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_v4a1_customer_name));
         stringBuilder.append(": ").append(CustomerName).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_d42_ESN));
         stringBuilder.append(": ").append(ESN).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_d1_event_folder_equipment_label));
         stringBuilder.append(": ").append(Equipment).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_v4a1_service_model));
         stringBuilder.append(": ").append(ServiceModel).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_v4a_image_type));
         stringBuilder.append(": ").append(ImageType).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_d42_unit_number));
         stringBuilder.append(": ").append(UnitNumber).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_d42_odometer));
         stringBuilder.append(": ").append(Odometer).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_d42_tech_notes));
         stringBuilder.append(": ").append(TechnicianNotes).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_d42_event_number));
         stringBuilder.append(": ").append(EventNumber).append("\n");
         stringBuilder.append(StringProvider.getString(R.string.str_v4a1_job_order));
         // The last line ends with two newlines, so the block is framed by blank space at both
         // ends.
         stringBuilder.append(": ").append(JobOrder).append("\n\n");
        return stringBuilder.toString();
    }
}
