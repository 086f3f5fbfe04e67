package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Creates DtsAccessKey, DtsError and DtsValue objects. The value type and the error level are
 * plain int codes, not typed enums. For createError, valid levels are the DtsErrorLevel constants.
 * Callers must pass those constants, because nothing in the signature rejects other numbers. The
 * variant name is empty for errors raised by the API itself.
 */
public interface DtsClassFactory
    extends DtsObject
{
    /**
     * This method creates a new DtsAccessKey element.
     *
     * @param typeName Initial type of this AccessKey.
     * @return Reference to the created object.
     * @throws MCDException On system error or parameter mistakes.
     */
    public DtsAccessKey createAccessKey(String typeName) throws MCDException;


    /**
     * With this method you can create an instance of DtsError.
     *
     * @param errorCode Integer code of the error.
     * @param errorMessage Descriptive string message.
     * @param vendorCode Integer code of the error as used at the vendor.
     * @param variantname Name of the variant this error belongs to,empty if
     *          this error is from the api.
     * @param DtsErrorLevel Level value valid definitions are described in
     *          &lt;DtsErrorLevel&gt;
     * @return Reference to the new object.
     * @throws MCDException Creation fails for instance due to missing
     *           access rights of the user or unknown reference to object
     *           passed.
     */
    public DtsError createError(int errorCode,
                                String errorMessage,
                                int vendorCode,
                                String variantname,
                                int DtsErrorLevel)
                         throws MCDException;


    /**
     * This method creates a new DtsValue.
     *
     * @param type Initial type of this value.
     * @return Reference to the created object.
     * @throws MCDException On a system error or parameter mistakes.
     */
    public DtsValue createValue(int type) throws MCDException;


    /**
     * With this method you get object ID of the current object.
     *
     * @return Interface-ID of the current object.
     * @throws MCDException Shall not occur.
     */
    public long getObjectID() throws MCDException;
}
