package com.ixtara.dts;

/**
 * Compare these constants by equality, because their numeric order does not follow the letter
 * combinations.
 */
public class DtsServerType
{
//serverType = Communication
	public static final int eC = 2566;
//serverType = Communication Diagnosis
	public static final int eCD = 2564;
//serverType = Diagnosis
	public static final int eD = 2567;
//serverType = Management
	public static final int eM = 2565;
//serverType = Management Communication
	public static final int eMC = 2562;
//serverType = Management Communication Diagnosis
	public static final int eMCD = 2561;
//serverType = Management Diagnosis
	public static final int eMD = 2563;
}
