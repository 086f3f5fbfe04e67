package com.ixtara.dts;

/**
 * Plain int constant holder; nothing limits callers to this value.
 */
public class DtsLogicalLinkType {

    /**
     * Indicates that the communication to the interface is controlled by the diagnostics application.
     */
    public static final int eLLTYPE_CLIENT_CONTROLLED    = 2818;

}
