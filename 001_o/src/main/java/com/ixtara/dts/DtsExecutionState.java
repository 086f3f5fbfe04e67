/*
 * Integer codes for execution outcomes such as cancellation, failure, and negative or positive
 * responses, all between 0x6302 and 0x630B.
 */
package com.ixtara.dts;

public class DtsExecutionState {
  public static final int eCANCELED_FROM_QUEUE = 0x6302;
  public static final int eCANCELED_DURING_EXECUTION = 0x6303;
  public static final int eFAILED = 0x6304;
  public static final int eINVALID_RESPONSE = 0x6307;
  public static final int eALL_FAILED = 0x6306;
  public static final int eALL_INVALID_RESPONSE = 0x6308;
  public static final int eALL_POSITIVE = 0x6309;
  public static final int eNEGATIVE = 0x630A;
  public static final int eALL_NEGATIVE = 0x630B;
}
