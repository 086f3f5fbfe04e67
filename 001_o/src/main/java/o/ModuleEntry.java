/*
 * Data holder for one module entry that moves between two formats: Jackson JSON through the
 * annotated accessors, and Android Parcels through CREATOR, the Parcel constructor and
 * writeToParcel. The JSON form carries five properties in a fixed order and leaves out null ones.
 * The parcel form carries only moduleId, isSelected and the two names. The flagged and label
 * values live only in memory, set and read through their own accessors.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ModuleId", "SEMName", "ECMName", "Address", "IsSelected"})
public class ModuleEntry implements android.os.Parcelable {

    @JsonProperty("ModuleId")
    private int moduleId;

    @JsonProperty("SEMName")
    private String sEMName;

    @JsonProperty("ECMName")
    private String eCMName;

    @JsonProperty("Address")
    private int address;

    @JsonProperty("IsSelected")
    private boolean isSelected;

    // Not annotated and without get/set-named accessors, so neither this nor label takes part in
    // the JSON mapping, and neither is written to the parcel.
    private boolean flagged = false;
    private String label;

    @JsonProperty("ModuleId")
    public int getModuleId() {
        return moduleId;
    }

    public static final Parcelable.Creator<ModuleEntry> CREATOR = new Parcelable.Creator<ModuleEntry>() {
        @Override
        public ModuleEntry createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which must read fields in exactly the
            // order writeToParcel writes them.
            return new ModuleEntry(in);
        }

        @Override
        public ModuleEntry[] newArray(int size) {
            return new ModuleEntry[size];
        }
    };

    @JsonProperty("ModuleId")
    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public ModuleEntry() {
    }

    protected ModuleEntry(Parcel in) {
        // The order here must match writeToParcel (int, byte, string, string). Address, flagged
        // and label are not read, so they keep their defaults of 0, false and null.
        this.moduleId = in.readInt();
        // The boolean is carried as a byte, so any nonzero byte counts as selected.
        this.isSelected = in.readByte() != 0;
        this.sEMName = in.readString();
        this.eCMName = in.readString();
    }

    @JsonProperty("IsSelected")
    public boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("SEMName")
    public String getSEMName() {
        return sEMName;
    }

    @JsonProperty("SEMName")
    public void setSEMName(String sEMName) {
        this.sEMName = sEMName;
    }

    @JsonProperty("ECMName")
    public String getECMName() {
        return eCMName;
    }

    @JsonProperty("ECMName")
    public void setECMName(String eCMName) {
        this.eCMName = eCMName;
    }

    @JsonProperty("Address")
    public int getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(int address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.moduleId);
        // Parcel has no boolean writer used here, so true is stored as 1 and false as 0. The
        // constructor reads it back with != 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(this.sEMName);
        dest.writeString(this.eCMName);
    }

    public boolean flagged() {
        return flagged;
    }

    public void markFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String label() {
        return label;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public void assignLabel(String label) {
        this.label = label;
    }

}
