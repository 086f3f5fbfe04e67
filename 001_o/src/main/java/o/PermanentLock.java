/*
 * Jackson-mapped lock record. EquipmentName, Name, CreationDate, CanCreateJob and Note are read
 * and written under those JSON keys in that order, and null strings are left out on write.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentName", "Name", "CreationDate", "CanCreateJob", "Note"})
public class PermanentLock {

    // Both flags start false and carry no JSON annotation, so Jackson finds them only through
    // their isPermanent/isLocked and setter pairs.
    private boolean permanent = false;
    private boolean locked = false;
    @JsonProperty(value = "EquipmentName")
    private String equipmentName;
    @JsonProperty(value = "Name")
    private String name;
    @JsonProperty(value = "CreationDate")
    private String creationDate;
    @JsonProperty(value = "Note")
    private String note;
    // This is a primitive, so the NON_NULL rule never drops it and it is always written.
    @JsonProperty(value = "CanCreateJob")
    private boolean canCreateJob;

    @JsonProperty(value = "EquipmentName")
    public String getEquipmentName() {
        return equipmentName;
    }

    @JsonProperty(value = "EquipmentName")
    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    @JsonProperty(value = "Name")
    public String getName() {
        return name;
    }

    @JsonProperty(value = "Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty(value = "CreationDate")
    public String getCreationDate() {
        return creationDate;
    }

    @JsonProperty(value = "CreationDate")
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @JsonProperty(value = "Note")
    public String getNote() {
        return note;
    }

    @JsonProperty(value = "Note")
    public void setNote(String note) {
        this.note = note;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isCanCreateJob() {

        return canCreateJob;
    }

    public void setCanCreateJob(boolean canCreateJob) {
        this.canCreateJob = canCreateJob;
    }


    // Builds display text: two newlines, the creation date, the note only if it has non-blank
    // text, then the equipment name. For example, date "D", note "  " and equipment "E" give
    // "\n\nD\nE". A null date or equipment name prints as "null".
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\n" + getCreationDate() + "\n");
        if (!(getNote() == null || getNote().trim().equalsIgnoreCase("")))
            sb.append(getNote() + "\n");
        sb.append(getEquipmentName());
        return sb.toString();
    }
}
