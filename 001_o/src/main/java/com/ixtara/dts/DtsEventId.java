/*
 * Integer ids that identify each kind of diagnostic event. DtsEventHandlerWrapper compares the
 * value from DtsEvent.getEventId against these constants to pick a callback. Each value therefore
 * has to equal what the native layer reports and stay unique among the ids used as case labels.
 */
package com.ixtara.dts;

/**
 * Ids cluster by name prefix: link ids lie in 0x1a02–0x1a13, primitive ids in 0x1a21–0x1a2a,
 * system ids in 0x1a41–0x1a52, and interface-related ids in 0x1a81–0x1a85.
 */
public class DtsEventId {
  /**
   * Declaration order is not numeric order: the uninitialized id is one above the initialized id.
   */
  public static final int eSYSTEM_UNINITIALIZED = 0x1a44;
  public static final int eSYSTEM_INITIALIZED = 0x1a43;
  public static final int eSYSTEM_LOGICALLY_CONNECTED = 0x1a47;
  public static final int eSYSTEM_LOGICALLY_DISCONNECTED = 0x1a48;
  public static final int eSYSTEM_PROJECT_SELECTED = 0x1a49;
  public static final int eSYSTEM_PROJECT_DESELECTED = 0x1a4a;
  public static final int eSYSTEM_VEHICLEINFORMATION_SELECTED = 0x1a4b;
  public static final int eSYSTEM_VEHICLEINFORMATION_DESELECTED = 0x1a4c;
  public static final int eSYSTEM_CONFIGURATION_OPENED = 0x1a4d;
  public static final int eSYSTEM_CONFIGURATION_CLOSED = 0x1a4e;
  public static final int eSYSTEM_CLAMP_STATE_CHANGED = 0x1a41;
  public static final int eSYSTEM_ERROR = 0x1a42;
  public static final int eSYSTEM_INTERFACE_PREPARED = 0x1a45;
  public static final int eSYSTEM_INTERFACE_UNPREPARED = 0x1a46;
  public static final int eSYSTEM_FIRST_EVENT = 0x1a4f;
  public static final int eSYSTEM_LAST_EVENT = 0x1a50;
  public static final int eSYSTEM_LOCKED = 0x1a51;
  public static final int eSYSTEM_UNLOCKED = 0x1a52;
  /**
   * eLINK_LOCKED and eLINK_UNLOCKED (0x1a0e, 0x1a0f) fall numerically between eLINK_CLOSED and
   * eLINK_ONLINE.
   */
  public static final int eLINK_ERROR = 0x1a02;
  public static final int eLINK_FINISHED = 0x1a08;
  public static final int eLINK_LOCKED = 0x1a0e;
  public static final int eLINK_ONE_VARIANT_IDENTIFIED = 0x1a03;
  public static final int eLINK_ONE_VARIANT_SELECTED = 0x1a04;
  public static final int eLINK_QUEUE_CLEARED = 0x1a05;
  public static final int eLINK_RESUMED = 0x1a06;
  public static final int eLINK_SUSPENDED = 0x1a07;
  public static final int eLINK_UNLOCKED = 0x1a0f;
  public static final int eLINK_VARIANT_IDENTIFIED = 0x1a09;
  public static final int eLINK_VARIANT_SELECTED = 0x1a0a;
  public static final int eLINK_VARIANT_SET = 0x1a0b;
  public static final int eLINK_OPEN = 0x1a0c;
  public static final int eLINK_CLOSED = 0x1a0d;
  public static final int eLINK_ONLINE = 0x1a10;
  public static final int eLINK_COMMUNICATION = 0x1a12;
  public static final int eLINK_DEFINABLE_DYNID_CHANGED = 0x1a13;
  public static final int eINTERFACES_MODIFIED = 0x1a83;
  public static final int eINTERFACE_DETECTED = 0x1a84;
  public static final int eDETECTION_FINISHED = 0x1a85;
  public static final int eINTERFACE_ERROR = 0x1a81;
  public static final int eINTERFACE_STATUS_CHANGED = 0x1a82;
  /**
   * The static-interface error, configuration-record and monitoring ids each sit alone in their
   * own block: 0x1a71, 0x1a61 and 0x1a91.
   */
  public static final int eSTATIC_INTERFACE_ERROR = 0x1a71;
  public static final int eCONFIGURATION_RECORD_LOADED = 0x1a61;
  public static final int ePRIMITIVE_BUFFER_OVERFLOW = 0x1a21;
  public static final int ePRIMITIVE_CANCELED_DURING_EXECUTION = 0x1a22;
  public static final int ePRIMITIVE_CANCELED_FROM_QUEUE = 0x1a23;
  public static final int ePRIMITIVE_ERROR = 0x1a24;
  public static final int ePRIMITIVE_HAS_INTERMEDIATE_RESULT = 0x1a25;
  public static final int ePRIMITIVE_HAS_RESULT = 0x1a26;
  /**
   * Job info is 0x1a28 and progress info is 0x1a27, the reverse of the order in which they are
   * listed.
   */
  public static final int ePRIMITIVE_JOB_INFO = 0x1a28;
  public static final int ePRIMITIVE_PROGRESS_INFO = 0x1a27;
  public static final int ePRIMITIVE_REPETION_STOPPED = 0x1a29;
  public static final int ePRIMITIVE_TERMINATED = 0x1a2a;
  public static final int eMONITORING_FRAMES_READY = 0x1a91;
}
