package com.ixtara.dts;

/**
 * The low bits are distinct powers of two over a shared 0x1000 bit. (flag & X) != 0 holds for
 * every X once 0x1000 is set, so test with (flag & X) == X. E.g. CHANNEL | RSSI = 0x1021.
 */
public class DtsWLanValidity
{
	/** Identifies the WiFi Channel validity.
	*/
	public static final int CHANNEL           = 0x1001;

	/** Identifies the WiFi Center channel frequency (in KHz) validity.
	*/
	public static final int CHANNEL_FREQ      = 0x1002;

	/** Identifies the WiFi Channel width(in MHz) validity.
	*/
	public static final int CHANNEL_WIDTH     = 0x1004;

	/** Identifies the RSSI signal strength validity.
	*/
	public static final int RSSI              = 0x1020;

	/** Identifies the SNR signal strength validity.
	*/
	public static final int SNR               = 0x1040;

	/** Identifies the Noise signal validity. 
	*/
	public static final int NOISE             = 0x1080;

	/** Identifies the link speed(in Kilo bits per second) validity.
	*/
	public static final int LINK_SPEED        = 0x1010;

	/** Identifies the Signal quality validity.
	*/
	public static final int SIG_QUALITY       = 0x1100;

	/** Identifies the TX power validity
	*/
	public static final int TX_POWER          = 0x1008;

	/** Identifies the SSID string validity.
	*/
	public static final int SSID              = 0x1200;
}
