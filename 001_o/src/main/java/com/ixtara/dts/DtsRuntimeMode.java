package com.ixtara.dts;

/**
 * Plain int constants, and startCyclicSend takes an int RuntimeMode, so nothing restricts callers
 * to these values.
 */
public class DtsRuntimeMode
{
//a simple command should be sent cyclically with automatic(D7) generated messages. Example session keep alive commands.
	public static final int eCYCLIC = 26882;
//a simple command can be sent isolated. Example session, security control.
	public static final int eNONCYCLIC = 26881;
}
