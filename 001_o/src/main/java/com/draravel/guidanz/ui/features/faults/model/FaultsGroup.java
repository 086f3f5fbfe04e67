/*
 * Holds one named group of faults read from JSON and renders it as text. Each Fault is rendered
 * through describe, with a flag that is true only for PRIMARY groups. The nested Type enum maps
 * the group type to and from its JSON string. Summary and disclaimer are printed only for PRIMARY
 * groups.
 */
package com.draravel.guidanz.ui.features.faults.model;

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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Type", "Name", "Summary", "Disclaimer", "Faults"})
public class FaultsGroup {
	@JsonProperty("Type")
    private Type type;
	@JsonProperty("Name")
    private String name;
	@JsonProperty("Summary")
    private String summary;
	@JsonProperty("Disclaimer")
    private String disclaimer;
	// Starts empty, so a missing Faults key renders no fault lines. toString iterates it, so it
	// must not be null then.
	@JsonProperty("Faults")
    private List<Fault> faults = new ArrayList<Fault>();

	/**
	 * 
	 * @return The Type
	 */
	@JsonProperty("Type")
	public Type getType() {
		return type;
	}

	/**
	 * 
	 * @param type
	 *            The Type
	 */
	@JsonProperty("Type")
	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * 
	 * @return The Name
	 */
	@JsonProperty("Name")
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            The Name
	 */
	@JsonProperty("Name")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return The Summary
	 */
	@JsonProperty("Summary")
	public String getSummary() {
		return summary;
	}

	/**
	 * 
	 * @param summary
	 *            The Summary
	 */
	@JsonProperty("Summary")
	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * 
	 * @return The Disclaimer
	 */
	@JsonProperty("Disclaimer")
	public String getDisclaimer() {
		return disclaimer;
	}

	/**
	 * 
	 * @param disclaimer
	 *            The Disclaimer
	 */
	@JsonProperty("Disclaimer")
	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	/**
	 * 
	 * @return The Faults
	 */
	@JsonProperty("Faults")
	public List<Fault> getFaults() {
		return faults;
	}

	/**
	 * 
	 * @param faults
	 *            The Faults
	 */
	@JsonProperty("Faults")
	public void setFaults(List<Fault> faults) {
		this.faults = faults;
	}

    @Override
    public String toString() {
        StringBuilder retStr = new StringBuilder();

        // NONE hides the name heading. A null type still prints the name, since null is not equal
        // to NONE.
        if (getType() != Type.NONE) {
            retStr.append(getName());
            retStr.append("\n" + Constant.SEPARATOR + "\n");
        }

        for (Fault fault: getFaults()) {
            // Every fault, including the last, is followed by its own separator.
            retStr.append(fault.describe(getType() == Type.PRIMARY));
            retStr.append(Constant.SEPARATOR + "\n");
        }

        if (getType() == Type.PRIMARY) {

            if (getSummary() != null) {
                retStr.append(getSummary() + "\n");
            }

            if (getDisclaimer() != null) {
                retStr.append(getDisclaimer() + "\n");
            }

            // A single separator follows summary and disclaimer together, and none is written when
            // both are null.
            if (getSummary() != null || getDisclaimer() != null) {
                retStr.append(Constant.SEPARATOR + "\n");
            }

        }

        return retStr.toString();
    }
    

	public enum Type {
		
		PRIMARY("PRIMARY"),
        RELATED("RELATED"),
        UNPRIORITIZED("UNPRIORITIZED"),
        NONE("NONE");
		
		private final String label;
		/**
		 * Filled once in the static block from values(), keyed by label, which equals each
		 * constant's name.
		 */
		private static final Map<String, Type> BY_VALUE = new HashMap<String, FaultsGroup.Type>();

		static {
			for (Type tier : values()) {
				BY_VALUE.put(tier.label, tier);
			}
		}
		
		private Type(String label) {
			this.label = label;
		}

		@Override
		public String toString() {
			return this.label;
		}

		/**
		 * Jackson writes the label, so serialized output is accepted again by fromValue.
		 */
		@JsonValue
		public String value() {
			return label;
		}

		/**
		 * Lookup is exact and case-sensitive. "primary", an unknown string or null throws
		 * IllegalArgumentException, so Jackson cannot read the group.
		 */
		@JsonCreator
		public static Type fromValue(String label) {
			Type tier = BY_VALUE.get(label);
			if (tier == null) 
				throw new IllegalArgumentException(label);
			return tier;
		}

	}
}
