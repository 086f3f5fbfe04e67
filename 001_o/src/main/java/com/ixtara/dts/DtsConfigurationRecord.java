package com.ixtara.dts;

import asam.d.MCDConfigurationRecord;
import asam.d.MCDException;

/**
 * The purpose of a configuration record is to configure diagnostic primitives.
 */
public interface DtsConfigurationRecord
    extends MCDConfigurationRecord
{
    /**
     * With this method you set the configuration record from a database data record.
     *
     * @param recordRef Database data record to take the configuration from.
     * @throws MCDException If a system error occurs.
     */
    public void setConfigurationRecordByDbObjectAsDts(
                    DtsDbDataRecord recordRef)
                         throws MCDException;


    /**
     * With this method you remove the given write DiagComPrimitives.
     *
     * @param WriteDiagComPrimitiveArray DiagComPrimitives to remove.
     * @throws MCDException If a system error occurs.
     */
    public void removeWriteDiagComPrimitivesAsDts(
                    DtsWriteDiagComPrimitives WriteDiagComPrimitiveArray)
                         throws MCDException;


    /**
     * With this method you remove the given read DiagComPrimitives.
     *
     * @param ReadDiagComPrimitiveArray DiagComPrimitives to remove.
     * @throws MCDException If a system error occurs.
     */
    public void removeReadDiagComPrimitivesAsDts(
                    DtsReadDiagComPrimitives ReadDiagComPrimitiveArray)
                         throws MCDException;


    /**
     * With this method you get the read DiagComPrimitives of the configuration record.
     *
     * @return Read DiagComPrimitives.
     * @throws MCDException If a system error occurs.
     */
    public DtsReadDiagComPrimitives getReadDiagComPrimitivesAsDts()
                         throws MCDException;


    /**
     * With this method you get the write DiagComPrimitives of the configuration record.
     *
     * @return Write DiagComPrimitives.
     * @throws MCDException If a system error occurs.
     */
    public DtsWriteDiagComPrimitives getWriteDiagComPrimitivesAsDts()
                         throws MCDException;


    /**
     * With this method you get the system items of the configuration record.
     *
     * @return System items.
     * @throws MCDException  If a system error occurs.
     */
    public DtsSystemItems getSystemItemsAsDts()
                         throws MCDException;


    /**
     * With this method you get the option items of the configuration record.
     *
     * @return Option items.
     * @throws MCDException  If a system error occurs.
     */
    public DtsOptionItems getOptionItemsAsDts()
                         throws MCDException;


    /**
     * With the method getErrorsAsDts you get all deficient information that is associated with a Configuration Record.
     *
     * @return List of Errors that occurred.
     * @throws MCDException
     */
    public DtsErrors getErrorsAsDts() throws MCDException;


    /**
     * With this method you get the error of the configuration record.
     *
     * @return Error of the configuration record.
     * @throws MCDException If a system error occurs.
     */
    public DtsError getErrorAsDts() throws MCDException;


    /**
     * With the method getMatchingFileNamesAsDts you get a list of files that are in use currently.
     *
     * @return List of file names.
     * @throws MCDException
     */
    public DtsDatatypeAsciiStrings getMatchingFileNamesAsDts()
                                       throws MCDException;


    /**
     * With the method getConfigurationIdItemAsDts you get an ID that identifies the internal
     * DataRecord of the corresponding configuration record.
     *
     * @return ID&apos;s content.
     * @throws MCDException
     */
    public DtsConfigurationIdItem getConfigurationIdItemAsDts()
                                          throws MCDException;


    /**
     * With this method you get the data id item of the configuration record.
     *
     * @return Data id item.
     * @throws MCDException If a system error occurs.
     */
    public DtsDataIdItem getDataIdItemAsDts()
                                          throws MCDException;


    /**
     * With this method you get an object that contains all information relevant for the Configuration Record.
     *
     * @return Reference to the DbConfigurationRecord
     * @throws MCDException
     */
    public DtsDbConfigurationRecord getDbObjectAsDts()
                                    throws MCDException;


    /**
     * With this method you get the Id of the current object.
     *
     * @return StringId of the current object.
     * @throws MCDException  If a system error occurs.
     */
    public long getStringID() throws MCDException;


    /**
     * With this method you get the Id of the current object.
     *
     * @return Id of the current object.
     * @throws MCDException  If a system error occurs.
     */
    public long getObjectID() throws MCDException;


}
