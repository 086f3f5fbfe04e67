package com.ixtara.dts;

/**
 * The class DtsClampState extends Object.
 * This class groups all static constants.
 */
public class DtsClampState
{
    /**
     * This field specifies an async event describing the state of a clamp signal.
     * It is sent when a clamp (e.g. 15) changes. The status of the clamp will be
     * signaled. The clamp attribute is a string containing e.g. "15". The clampstate
     * is "ON" or "OFF"
     */
    public final static int eCLAMP_OFF = 24834;
    
    /**
     * This field specifies an async event describing the state of a clamp signal.
     * It is sent when a clamp (e.g. 15) changes. The status of the clamp will be
     * signaled. The clamp attribute is a string containing e.g. "15". The clampstate
     * is "ON" or "OFF"
     */
    public final static int eCLAMP_ON = 24833;
    
}
