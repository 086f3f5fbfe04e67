package com.ixtara.dts;

import asam.d.MCDException;

/** Interface representing the characteristics and current status of WLan Signal Data.
*/
public interface DtsWLanSignalData extends DtsObject 
{
/** Get the validity.
	@return Flag that indicates which of the returned parameters are valid.
	@exception MCDException if an error occured
*/
	public long getValidityFlag() throws MCDException;

/** Get the WiFi connection type.
	@return Flag that indicates the type of WiFi connection.
	@exception MCDException if an error occured
*/
	public int getType() throws MCDException;

/** Get the transmit power.
	@return Tx power in dBm.
	@exception MCDException if an error occured
*/
	public float getTxPower() throws MCDException;

/** Get the signal quality.
	@return Signal quality, values range from 0 (no signal) to 100 (full signal).
	@exception MCDException if an error occured
*/
	public int getSigQuality() throws MCDException;

/** Get the SSID.
	@return SSID string
	@exception MCDException if an error occured
*/
	public String getSSID() throws MCDException;

/** Get the SNR.
	@return Signal to noise ratio in dB
	@exception MCDException if an error occured
*/
	public int getSNR() throws MCDException;

/** Get the RSSI.
	@return Receive signal strength in dBm.
	@exception MCDException if an error occured
*/
	public int getRSSI() throws MCDException;

/** Get the data rate.
	@return Data rate in Kilo bits per second.
	@exception MCDException if an error occured
*/
	public long getLinkSpeed() throws MCDException;

/** Get the noise floor.
	@return Noise floor in dBm.
	@exception MCDException if an error occured
*/
	public int getNoise() throws MCDException;

/** Get the channel width.
	@return Channel width in MHz.
	@exception MCDException if an error occured
*/
	public long getChannelWidth() throws MCDException;

/** Get the channel frequency.
	@return Channel center frequency in kHz.
	@exception MCDException if an error occured
*/
	public long getChannelFreq() throws MCDException;

/** Get the channel.
	@return Channel number according to IEEE 802.11b/g.
	@exception MCDException if an error occured
*/
	public long getChannel() throws MCDException;

/** Get the object ID.
	@return Unique ID of object.
	@exception MCDException if an error occured
*/
	@Override
	public long getObjectID() throws MCDException;
}
