package com.ixtara.dts;

import asam.d.MCDException;

/** Implementation of DtsWLanSignalData interface that represents the characteristics and current status of WLan Signal Data.
*/
public class DtsWLanSignalDataImpl implements ObjMapped, DtsWLanSignalData, DtsObject
{
/** Get the validity.
	@return Flag that indicates which of the returned parameters are valid.
	@exception MCDException if an error occured
*/
@Override
public long getValidityFlag() throws MCDException {
	// The result tells which of the other getters return valid values; test it against the
	// DtsWLanValidity constants before using them.
	return JNIDtsApi.DtsWLanSignalData_getValidityFlag(DtsHandle, this);
}

/** Get the WiFi connection type.
	@return Flag that indicates the type of WiFi connection.
	@exception MCDException if an error occured
*/
@Override
public int getType() throws MCDException {
	// Compare the result with the DtsWLanType constants.
	return JNIDtsApi.DtsWLanSignalData_getType(DtsHandle, this);
}

/** Get the transmit power.
	@return Tx power in dBm.
	@exception MCDException if an error occured
*/
@Override
public float getTxPower() throws MCDException {
	// Unlike the other dBm getters this one returns a float.
	return JNIDtsApi.DtsWLanSignalData_getTxPower(DtsHandle, this);
}

/** Get the signal quality.
	@return Signal quality, values range from 0 (no signal) to 100 (full signal).
	@exception MCDException if an error occured
*/
@Override
public int getSigQuality() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getSigQuality(DtsHandle, this);
}

/** Get the SSID.
	@return SSID string
	@exception MCDException if an error occured
*/
@Override
public String getSSID() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getSSID(DtsHandle, this);
}

/** Get the SNR.
	@return Signal to noise ratio in dB
	@exception MCDException if an error occured
*/
@Override
public int getSNR() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getSNR(DtsHandle, this);
}

/** Get the RSSI.
	@return Receive signal strength in dBm.
	@exception MCDException if an error occured
*/
@Override
public int getRSSI() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getRSSI(DtsHandle, this);
}

/** Get the object type.
	@return Type of object.
	@exception MCDException if an error occured
*/
public int getObjectType() throws MCDException {
	return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
}

/** Get the object ID.
	@return Unique ID of object.
	@exception MCDException if an error occured
*/
@Override
public long getObjectID() throws MCDException {
	return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
}

/** Get the noise floor.
	@return Noise floor in dBm.
	@exception MCDException if an error occured
*/
@Override
public int getNoise() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getNoise(DtsHandle, this);
}

/** Get the data rate.
	@return Data rate in Kilo bits per second.
	@exception MCDException if an error occured
*/
@Override
public long getLinkSpeed() throws MCDException {
	// Kilobits per second, e.g. 54000 means 54 Mbit/s.
	return JNIDtsApi.DtsWLanSignalData_getLinkSpeed(DtsHandle, this);
}

/** Get the internal DTS handle.
	@return Returns the internal DTS handle.
*/
@Override
public long getDtsHandle() { return DtsHandle; }

/** Get the channel width.
	@return Channel width in MHz.
	@exception MCDException if an error occured
*/
@Override
public long getChannelWidth() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getChannelWidth(DtsHandle, this);
}

/** Get the channel frequency.
	@return Channel frequency in kHz.
	@exception MCDException if an error occured
*/
@Override
public long getChannelFreq() throws MCDException {
	// This is in kHz while getChannelWidth is in MHz, e.g. 2412000 kHz is 2412 MHz.
	return JNIDtsApi.DtsWLanSignalData_getChannelFreq(DtsHandle, this);
}

/** Get the channel.
	@return Channel number according to IEEE 802.11b/g.
	@exception MCDException if an error occured
*/
@Override
public long getChannel() throws MCDException {
	return JNIDtsApi.DtsWLanSignalData_getChannel(DtsHandle, this);
}

/**
 * Runs when the collector reclaims this wrapper and hands the handle to ObjMapper, which drops the
 * cleared entry and releases the native object.
 */
protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
}

/**
 * Package-private, so only code in this package binds a wrapper to a native handle.
 */
DtsWLanSignalDataImpl(long aHandle){
    DtsHandle = aHandle;
} 

/**
 * Hides the constant ObjMapped.DtsHandle; getDtsHandle returns this field.
 */
protected long DtsHandle = 0L;
}
