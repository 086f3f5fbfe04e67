package com.ixtara.dts;

/**
 * The class DtsComPrimitiveType extends Object.
 * This class groups all static constants.
 */
public class DtsComPrimitiveType
{
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int DYNID_CLEAR_COMPRIMITIVE = 32531;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int DYNID_DEFINE_COMPRIMITIVE = 32528;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int DYNID_READ_COMPRIMITIVE = 32529;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int FLASH_JOB = 32530;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int GOTO_OFFLINE = 32516;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int GOTO_ONLINE = 32515;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int HEX_SERVICE = 32519;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int MULTIPLE_ECU_JOB = 32525;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int PROTOCOL_PARAMETER_SET = 32521;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int RAW_SERVICE = 32520;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int SERVICE = 32523;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int SET_VARIANT = 32526;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int SINGLE_ECU_JOB = 32524;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int START_BUS_COMMUNICATION = 32513;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int STOP_BUS_COMMUNICATION = 32514;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int SYSTEM_COMPRIMITIVE = 32527;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int VARIANT_IDENTIFICATION = 32517;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int VARIANT_IDENTIFICATION_AND_SELECTION = 32518;
    
    /**
     * This field specifies a type of ComPrimitive. It is one of
     * DtsComPrimitiveType. The ComPrimitive type is processed
     * by the low level il and the com primitive is executed.
     */
    public final static int _DELAY = 32522;
    
}
