package com.ixtara.dts;

/**
 * Integer codes for PDU-API link types, compared with ==. They cover 33024 (undefined) to 33044
 * with no gaps, but are not declared in numeric order: XDE_5024_UART = 33037 is listed after
 * SAE_J2411_SWCAN = 33039.
 */
public class DtsPduApiLinkType {

	/**
	 * Undefined PDU-API Link Type
	 */
	public static final int eUndefinedPduApiLinkType = 33024;

	/**
	 * ISO-11898-2-DWCAN Physical Interface
	 */
	public static final int ISO_11898_2_DWCAN = 33025;

	/**
	 * ISO-11898-3-DWFTCAN Physical Interface
	 */
	public static final int ISO_11898_3_DWFTCAN = 33026;

	/**
	 * ISO-11992-1-DWCAN Physical Interface
	 */
	public static final int ISO_11992_1_DWCAN = 33027;

	/**
	 * ISO-9141-2-UART (K/L-Line)
	 */
	public static final int ISO_9141_2_UART = 33028;

	/**
	 * ISO-14230 (K-Line)
	 */
	public static final int ISO_14230_1_UART = 33029;

	/**
	 * ISO-11898-RAW
	 */
	public static final int ISO_11898_RAW = 33030;

	/**
	 * SAE-J1850-VPW
	 */
	public static final int SAE_J1850_VPW = 33031;

	/**
	 * SAE-J1850-PWM
	 */
	public static final int SAE_J1850_PWM = 33032;

	/**
	 * SAE-J2610-UART
	 */
	public static final int SAE_J2610_UART = 33033;

	/**
	 * SAE-J1708-UART
	 */
	public static final int SAE_J1708_UART = 33034;

	/**
	 * SAE-J1939-11-DWCAN
	 */
	public static final int SAE_J1939_11_DWCAN = 33035;

	/** GMW 3089 Single Wire CAN */
	public static final int GMW_3089_SWCAN = 33036;

	/**
	 * CCD UART
	 */
	public static final int CCD_UART = 33038;

	/**
	 * J2411 Single Wire CAN
	 */
	public static final int SAE_J2411_SWCAN = 33039;

	/**
	 * XDE5024 UART Interface
	 */
	public static final int XDE_5024_UART = 33037;

	/**
	 * IEEE 802.3 Ethernet interface
	 */
	public static final int IEEE_802_3 = 33040;

	/**
	 * KW500-1 UART Interface
	 */
	public static final int KW500_1_UART = 33041;

	/**
	 * MOST
	 */
	public static final int MOST = 33042;

	/**
	 * ISO 17987-4
	 */
	public static final int ISO_17987_4 = 33043;

	/**
	 * LIN Version 1
	 */
	public static final int LIN_1 = 33044;
}
