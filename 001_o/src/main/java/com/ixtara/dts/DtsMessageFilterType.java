package com.ixtara.dts;

/**
 * Configures the filtering of the CAN messages.
 */
public class DtsMessageFilterType {

    /**
     * Forwards received messages for further processing, that match the filter.
     */
    public static final int ePASS         = 26367;

    /**
     * Blocks received messages from forwarding to the application
     * that match the filter.
     */
    public static final int eBLOCK        = 26368;

}
