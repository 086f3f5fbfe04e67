/*
 * Maps one connected device's connection record to and from JSON through public fields bound by
 * name. Fields left null are dropped from the output, and the rest are written in the fixed order
 * listed below. The class also implements both model interfaces, so it can be passed wherever
 * either is expected.
 */
package com.draravel.guidanz.ui.common;

import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;


/**
 * ClassName:ConnectionDetails.java
 * <p>
 * This class is used to connection details of the connected device.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CaptureFileName", "GensetSerialNumber", "DeviceType",
		"DeviceName", "DeviceModel", "SystemID", "IsPhysicalConnection",
		"COMPort", "AdapterName", "DriverPrefix", "DeviceInfo" })
public class ConnectionDetails implements IModelDataOM, IModelDeviceInfo {
	@JsonProperty("CaptureFileName")
	public String CaptureFileName;
	@JsonProperty("GensetSerialNumber")
	public String GensetSerialNumber;
	@JsonProperty("DeviceType")
	public String DeviceType;
	@JsonProperty("DeviceName")
	public String DeviceName;
	@JsonProperty("DeviceModel")
	public String DeviceModel;
	@JsonProperty("SystemID")
	public String SystemID;
	// Boxed Boolean rather than boolean, so an unset value stays null and the field is left out of
	// the JSON instead of being written as false.
	@JsonProperty("IsPhysicalConnection")
	public Boolean IsPhysicalConnection;
	@JsonProperty("COMPort")
	public String COMPort;
	@JsonProperty("AdapterName")
	public String AdapterName;
	@JsonProperty("DriverPrefix")
	public String DriverPrefix;
	// Nested object, serialized with its own mapping inside this record.
	@JsonProperty("DeviceInfo")
	public DeviceInfo DeviceInfo;

	@Override
	public String getDeviceName() {
		return null;
	}

	@Override
	public String getEquipmentIdentifier() {
		return null;
	}
}
