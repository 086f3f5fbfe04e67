package com.ixtara.dts;

import asam.d.MCDConfigurationRecords;
import asam.d.MCDException;

/**
 * Dts-typed extension of MCDConfigurationRecords. Each AsDts method accepts or returns Dts types,
 * and the implementation routes it to the same native call as its asam counterpart.
 * getObjectItemByIndex yields a plain DtsObject, while getItemByIndexAsDts yields a configuration
 * record for the same kind of index. The long returned by setEventHandlerAsDts is the key that
 * releaseEventHandler expects.
 */
public interface DtsConfigurationRecords
  extends MCDConfigurationRecords 
{


  /*#
    # Creates a configuration record from the supplied name and database
    # configuration data and adds it to the collection.
    #
    # @param configurationRecordName: Name of the configuration record.
    # @param dbObject: database configuration data object.
    # @return: the new configuration record.
  */
  public com.ixtara.dts.DtsConfigurationRecord addByNameAndDbConfigurationDataAsDts (
      java.lang.String configurationRecordName, 
      com.ixtara.dts.DtsDbConfigurationData dbObject)
    throws MCDException;

  /*#
    # Creates a configuration record from the supplied database
    # configuration record object and adds it to the collection.
    #
    # @param configurationDbRecord: database configuration record object.
    # @return: the new configuration record.
  */
  public com.ixtara.dts.DtsConfigurationRecord addByDbObjectAsDts (
      com.ixtara.dts.DtsDbConfigurationRecord configurationDbRecord)
    throws MCDException;

  /*#
    # Creates a configuration record from the supplied configuration ID and
    # database configuration data and adds it to the collection.
    #
    # @param configurationID: configuration ID of the record.
    # @param dbObject: database configuration data object.
    # @return: the new configuration record.
  */
  public com.ixtara.dts.DtsConfigurationRecord addByConfigurationIDAndDbConfigurationDataAsDts (
      com.ixtara.dts.DtsValue configurationID, 
      com.ixtara.dts.DtsDbConfigurationData dbObject)
    throws MCDException;

  /*#
    # Deletes the configuration record item specified by <code>configurationRecord.</code>
    #
    # 
    # @param configurationRecord: specifies the configuration record item.
  */
  public void removeAsDts (
      com.ixtara.dts.DtsConfigurationRecord configurationRecord)
    throws MCDException;

  /*#
   * Returns the collection item at the given index.
   *
   * @param index        Position of the collection item.
   * @return             Collection item.
   */
  public com.ixtara.dts.DtsObject getObjectItemByIndex (
      long index)
    throws MCDException;

  /*#
    # Returns the configuration record item related to given 
    # name.
    #
    # 
    # @param name: Name associated with the configuration item.
    # @return: configuration-item.
  */
  public com.ixtara.dts.DtsConfigurationRecord getItemByNameAsDts (
      java.lang.String name)
    throws MCDException;

  /*#
    # Returns the configuration record item at the specified position.
    # 
    # 
    # @param index: The position of the returned configuration item.
    # @return: configuration-item.
  */
  public com.ixtara.dts.DtsConfigurationRecord getItemByIndexAsDts (
      long index)
    throws MCDException;

  /*#
    * Returns the ID of this object.
    */
  public long getObjectID ()
    throws MCDException;

  /*#
    * Registers an event handler and returns the handle of its event listener.
    */
  public long setEventHandlerAsDts (
      com.ixtara.dts.DtsEventHandler callBack)
    throws MCDException;


}
