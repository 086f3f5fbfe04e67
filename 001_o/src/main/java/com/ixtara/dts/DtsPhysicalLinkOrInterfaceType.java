package com.ixtara.dts;

/**
 * Integer codes, compared with ==. They do not form one range: 1280-1285, then 1344, 1346 and 1347
 * (1345 unused, eLIN declared before eCCD), then 1393-1396, and eGENERIC at 1535.
 */
public class DtsPhysicalLinkOrInterfaceType {

	/**
	 * Undefined PhysicalLinkOrInterface type
	 */
	public static final int eUndefined_PhysicalLinkOrInterfaceType = 1280;

	/**
	 * CAN Interface
	 */
	public static final int eCAN = 1281;

	/**
	 * KLINE Interface
	 */
	public static final int eKLINE = 1282;

	/**
	 * MOST Interface
	 */
	public static final int eMOST = 1283;

	/**
	 * UART Interface
	 */
	public static final int eUART = 1284;

	/**
	 * SAE-J1850 Interface
	 */
	public static final int eJ1850 = 1285;

	/**
	 * LIN Interface
	 */
	public static final int eLIN = 1346;

	/**
	 * CCD Interface
	 */
	public static final int eCCD = 1344;

	/**
	 * SCI Interface
	 */
	public static final int eSCI = 1347;

	/**
	 * CANHS
	 */
	public static final int eCANHS = 1393;

	/**
	 * CANLS
	 */
	public static final int eCANLS = 1394;

	/**
	 * FLEXRAY
	 */
	public static final int eFLEXRAY = 1395;

	/**
	 * Ethernet Interface
	 */
	public static final int eETHERNET = 1396;

	/**
	 * generic (dynamic type)
	 */
	public static final int eGENERIC = 1535;
}
