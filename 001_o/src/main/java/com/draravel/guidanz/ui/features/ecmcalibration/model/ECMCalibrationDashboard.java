/*
 * Holds a calibration dashboard for one device as JSON: the equipment identifier, the device name
 * and the list of dashboard items, each mapped by Jackson through both the fields and the
 * annotated accessors.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class for the  parsing ECMCalibrationDashboard data
 * and here implementing the file sharing interface
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "CalDashboardItems"})

public class ECMCalibrationDashboard implements IModelDataOM {
	// The strings and the list all start empty, so a new or partly parsed dashboard writes these
	// keys with empty values instead of dropping them under NON_NULL.
	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier = "";
	@JsonProperty("DeviceName")
	private String deviceName = "";
	@JsonProperty("CalDashboardItems")
	private List<CalDashboardItem> calDashboardItems = new ArrayList<CalDashboardItem>();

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

	@JsonProperty("CalDashboardItems")
	public List<CalDashboardItem> getCalDashboardItems() {
		return calDashboardItems;
	}

	@JsonProperty("CalDashboardItems")
	public void setCalDashboardItems(List<CalDashboardItem> calDashboardItems) {
		this.calDashboardItems = calDashboardItems;
	}
	
	@Override
	public String toString() {
		
		// Gives Object's default class-name-and-hash text, not the dashboard contents.
		return super.toString();
	}
}
