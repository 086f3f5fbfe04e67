package com.draravel.guidanz.ui.common;

import com.fasterxml.jackson.annotation.JsonProperty;


/**
 * Instances are read and written through Jackson. The annotated accessors below fix each JSON key.
 */
public class ABRInfo implements IModelDataOM {
	public ABRInfo() {
	}

	/**
	 * The key comes from the annotation, so the doubled "Is" in the getter name never appears in
	 * the JSON.
	 */
	@JsonProperty("IsABRAvailable")
	public boolean isIsABRAvailable() {
		return isABRAvailable;
	}

	@JsonProperty("IsABRAvailable")
	public void setIsABRAvailable(final boolean isABRAvailable) {
		this.isABRAvailable = isABRAvailable;
	}

	@JsonProperty("ABRBannerTitle")
	public String getABRBannerTitle() {
		return abrBannerTitle;
	}

	@JsonProperty("ABRBannerTitle")
	public void setABRBannerTitle(final String abrBannerTitle) {
		this.abrBannerTitle = abrBannerTitle;
	}

	@JsonProperty("ABRState")
	public boolean isABRState() {
		return abrState;
	}

	@JsonProperty("ABRState")
	public void setABRState(final boolean abrState) {
		this.abrState = abrState;
	}

	@Override
	public String toString() {
		// This always returns an empty string, so logging an instance shows none of its fields.
		return "";
	}

	/**
	 * IsABRAvailable : flag to indicate the ABR availability
	 */
	private boolean isABRAvailable;

	/**
	 * ABRBannerTitle : ABR Banner title to be displayed in the Connection list screen
	 */
	private String abrBannerTitle;

	/**
	 * ABRState : this will indicate the ABr current state, it will change based on actual ABRstatus
	 */
	private boolean abrState;
}
