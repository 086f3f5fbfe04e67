package com.ixtara.dts;

/**
 * Plain int constants rather than an enum, so any int type-checks. The four states run
 * consecutively from 769 to 772.
 */
public class DtsLogicalLinkState {

    /**
     * Indicates that the logical link has been created.
     */
    public static final int eCREATED         = 769;

    /**
     * Indicates that the logical link is in offline state.
     */
    public static final int eOFFLINE         = 770;

    /**
     * Indicates that the logical link is in online state.
     */
    public static final int eONLINE          = 771;

    /**
     * Indicates that the logical link is in communication state.
     */
    public static final int eCOMMUNICATION   = 772;

}
