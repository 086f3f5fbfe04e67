/*
 * Top-level fault report read from JSON. It carries device identity, a Mode, severity strings, the
 * list of FaultsGroup entries, and flags for ADBR faults and prognostics. toString writes a
 * heading, then each group's own text, then a closing note in IAS mode. When there are no groups
 * it writes a zero count and a no-faults line instead. The nested Mode enum converts between JSON
 * strings and constants by exact label lookup, the same way FaultsGroup.Type does.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.ABRInfo;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL omits null fields on output, while the three boolean flags are primitives and are
 * always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "EquipmentIdentifier", "DeviceName", "Mode", "IASRecordCreated", "SeverityType", "Severity", "FaultsType", "Groups", "InternalError",
    "DiagnosticSessionInfo", "ABRInfo", "HasADBRFaults", "HasPrognosticsInfo", "PrognosticsInfoTitle"})
public class FaultsInfo implements IModelDataOM, IModelDeviceInfo {
	
	@JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
	@JsonProperty("DeviceName")
    private String deviceName;
	// Null when the JSON has no Mode. toString then treats the report as not IAS, because null
	// never equals Mode.IAS.
	@JsonProperty("Mode")
    private Mode mode;
	@JsonProperty("IASRecordCreated")
    private boolean iASRecordCreated;
	@JsonProperty("SeverityType")
    private String severityType;
	@JsonProperty("Severity")
    private String severity;
	@JsonProperty("FaultsType")
    private String faultsType;
	// Starts empty, so a missing Groups key produces the no-faults text. toString calls isEmpty on
	// it, so a null set here would throw.
	@JsonProperty("Groups")
    private List<FaultsGroup> groups = new ArrayList<FaultsGroup>();
	@JsonProperty("InternalError")
	private com.draravel.guidanz.pic.Exception InternalError;
	@JsonProperty("DiagnosticSessionInfo")
	private DiagnosticSessionInfo diagnosticSessionInfo;
	@JsonProperty("ABRInfo")
	private ABRInfo abrInfo;
	@JsonProperty("HasADBRFaults")
    private boolean hasADBRFaults;
	@JsonProperty("HasPrognosticsInfo")
	private boolean hasPrognosticsInfo;
	@JsonProperty("PrognosticsInfoTitle")
	private  String PrognosticsInfoTitle;	
	
    /**
	 * The DeviceName
	 */
	@Override
	@JsonProperty("DeviceName")
	public String getDeviceName() {
		return deviceName;
	}
	
	/**
	 * The Mode
	 */
	@JsonProperty("Mode")
	public Mode getMode() {
		return mode;
	}
	
	
	// The JSON values are RAW, FCA_ONLY and IAS. In this class only IAS changes the text output.
	public enum Mode {
		
		RAW("RAW"),
		FCA_ONLY("FCA_ONLY"),
		IAS("IAS");
		
		private final String label;
		/**
		 * Built once in the static block, mapping each label, identical to the constant name, to
		 * its constant.
		 */
		private static final Map<String, Mode> BY_VALUE = new HashMap<String, FaultsInfo.Mode>();

		static {
			for (Mode tier : values()) {
				BY_VALUE.put(tier.label, tier);
			}
		}
		
		private Mode(String label) {
			this.label = label;
		}

		@Override
		public String toString() {
			return this.label;
		}

		@JsonValue
		public String value() {
			return label;
		}

		/**
		 * Exact, case-sensitive lookup. Any other string, or null, throws IllegalArgumentException
		 * and stops Jackson from reading the report.
		 */
		@JsonCreator
		public static Mode fromValue(String label) {
			Mode tier = BY_VALUE.get(label);
			if (tier == null) 
				throw new IllegalArgumentException(label);
			return tier;
		}

	}
	
	/**
	 * The IASRecordCreated
	 */
	@JsonProperty("IASRecordCreated")
	public boolean getIASRecordCreated() {
		return iASRecordCreated;
	}
	
	/**
	 * The SeverityType
	 */
	@JsonProperty("SeverityType")
	public String getSeverityType() {
		return severityType;
	}
	
	/**
	 * The Severity
	 */
	@JsonProperty("Severity")
	public String getSeverity() {
		return severity;
	}
	
	/**
	 * The FaultsType
	 */
	@JsonProperty("FaultsType")
	public String getFaultsType() {
		return faultsType;
	}
	
	/**
	 * The Groups
	 */
	@JsonProperty("Groups")
	public List<FaultsGroup> getGroups() {
		return groups;
	}

	/**
	 * The InternalError
	 */
	@JsonProperty("InternalError")
	public com.draravel.guidanz.pic.Exception getInternalError() {
		return InternalError;
	}
	
	/**
	 *
	 * @return
	 * The DiagnosticSessionInfo
	 */
	@JsonProperty("DiagnosticSessionInfo")
	public DiagnosticSessionInfo getDiagnosticSessionInfo() {
		return diagnosticSessionInfo;
	}
	
	/**
	 *
	 * @return
	 * The abrInfo
	 */
	@JsonProperty("ABRInfo")
	public ABRInfo getABRInfo() {
		return abrInfo;
	}
	
	/**
	 *
	 * @param deviceName
	 * The DeviceName
	 */
	@JsonProperty("DeviceName")
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	/**
	 * The equipmentIdentifier
	 */
	@Override
	@JsonProperty("EquipmentIdentifier")
	public String getEquipmentIdentifier() {
		return equipmentIdentifier;
	}
	
	/**
	 *
	 * @param equipmentIdentifier
	 * The EquipmentIdentifier
	 */
	@JsonProperty("EquipmentIdentifier")
	public void setEquipmentIdentifier(String equipmentIdentifier) {
		this.equipmentIdentifier = equipmentIdentifier;
	}
	
	/**
	 *
	 * @param diagnosticSessionInfo
	 * The DiagnosticSessionInfo
	 */
	@JsonProperty("DiagnosticSessionInfo")
	public void setDiagnosticSessionInfo(DiagnosticSessionInfo diagnosticSessionInfo) {
		this.diagnosticSessionInfo = diagnosticSessionInfo;
	}
	
	/**
	 *
	 * @param abrInfo
	 * The ABRInfo
	 */
	@JsonProperty("ABRInfo")
	public void setABRInfo(ABRInfo abrInfo) {
		this.abrInfo = abrInfo;
	}
	
	/**
	 *
	 * @param mode
	 * The Mode
	 */
	@JsonProperty("Mode")
	public void setMode(Mode mode) {
		this.mode = mode;
	}
	
	/**
	 *
	 * @param iASRecordCreated
	 * The IASRecordCreated
	 */
	@JsonProperty("IASRecordCreated")
	public void setIASRecordCreated(boolean iASRecordCreated) {
		this.iASRecordCreated = iASRecordCreated;
	}
	
	/**
	 *
	 * @param severityType
	 * The SeverityType
	 */
	@JsonProperty("SeverityType")
	public void setSeverityType(String severityType) {
		this.severityType = severityType;
	}
	
	/**
	 *
	 * @param severity
	 * The Severity
	 */
	@JsonProperty("Severity")
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	
	/**
	 *
	 * @param faultsType
	 * The FaultsType
	 */
	@JsonProperty("FaultsType")
	public void setFaultsType(String faultsType) {
		this.faultsType = faultsType;
	}
	
	/**
	 *
	 * @param groups
	 * The Groups
	 */
	@JsonProperty("Groups")
	public void setGroups(List<FaultsGroup> groups) {
		this.groups = groups;
	}

	/**
	 *
	 * @param InternalError
	 * The InternalError
	 */
	@JsonProperty("InternalError")
	public void setInternalError(com.draravel.guidanz.pic.Exception InternalError) {
		this.InternalError = InternalError;
	}

	/**
	 *
	 * @return
	 * The HasADBRFaults
	 */
	@JsonProperty("HasADBRFaults")
	public boolean isHasADBRFaults() {
		return hasADBRFaults;
	}

	/**
	 *
	 * @param hasADBRFaults
	 * The hasADBRFaults
	 */
	@JsonProperty("HasADBRFaults")
	public void setHasADBRFaults(boolean hasADBRFaults) {
		this.hasADBRFaults = hasADBRFaults;
	}

    // Pins the JSON key to HasPrognosticsInfo instead of the name Jackson would derive from the
    // is-prefix.
    @JsonProperty("HasPrognosticsInfo")
    public boolean isHasPrognosticsInfo() {
        return hasPrognosticsInfo;
    }

    @JsonProperty("HasPrognosticsInfo")
    public void setHasPrognosticsInfo(boolean hasPrognosticsInfo) {
        this.hasPrognosticsInfo = hasPrognosticsInfo;
    }
    
    /**
    *
    * @return
    * The PrognosticsInfoTitle
    */
    @JsonProperty("PrognosticsInfoTitle")
    public String getPrognosticsInfoTitle() {
    	return PrognosticsInfoTitle;
    }

    /**
    *
    * @param prognosticsInfoTitle
    * The PrognosticsInfoTitle
    */
   @JsonProperty("PrognosticsInfoTitle")
   public void setPrognosticsInfoTitle(String prognosticsInfoTitle) {
   	this.PrognosticsInfoTitle = prognosticsInfoTitle;
   }


    @Override
    public String toString() {
        // The builder starts with a newline, so the report always opens with a blank line before
        // the heading.
        StringBuilder retStr = new StringBuilder("\n");

        retStr.append(StringProvider.getString(R.string.str_f1_faults));
        retStr.append("\n" + Constant.SEPARATOR + "\n");

        // Example with two groups: heading, separator, then for each group a newline followed by
        // that group's text. With no groups: heading, separator, the line "0", the no-faults
        // string, then a separator.
        if (!getGroups().isEmpty()) {

            for (FaultsGroup group: getGroups()) {
                retStr.append("\n");
                retStr.append(group.toString());
            }

            // The IAS closing note is written once after all groups, framed by blank lines and a
            // separator.
            if ((getMode() == Mode.IAS)) {
                retStr.append("\n");
                retStr.append(StringProvider.getString(R.string.str_f3_desc));
                retStr.append("\n\n" + Constant.SEPARATOR + "\n\n");
            }

        } else {
            // The literal count 0 is written on its own line before the no-faults string.
            retStr.append("0\n");
            retStr.append(StringProvider.getString(R.string.str_f1_no_faults) + "\n");
            retStr.append(Constant.SEPARATOR + "\n");
        }

        return retStr.toString();
    }

}
