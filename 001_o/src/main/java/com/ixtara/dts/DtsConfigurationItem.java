package com.ixtara.dts;

import asam.d.MCDConfigurationItem;
import asam.d.MCDException;

/**
 * Configuration item. The getItemValueAsDts, getErrorAsDts and getDbObjectAsDts methods return the
 * data behind the inherited MCD getters, typed as Dts interfaces.
 */
public interface DtsConfigurationItem
    extends MCDConfigurationItem
{
    /**
     * This method is used to get the current value
     * of the configuration entry.
     *
     * @return Value record
     * @throws MCDException  If a system error occurs.
     */
    public DtsValue getItemValueAsDts() throws MCDException;


    /**
     * This method is used to get errors associated
     * with an  individual configuration item.
     *
     * @return MCDError data structure.
     * @throws MCDException  If a system error occurs.
     */
    public DtsError getErrorAsDts() throws MCDException;


    /**
     *
     * This method is used to obtain the access to
     * the corresponding DbConfigurationItem of
     * the Configuration Layer.
     *
     * @return Reference to a DbConfigurationItem object.
     * @throws MCDException  If a system error occurs.
     */
    public DtsDbConfigurationItem getDbObjectAsDts() throws MCDException;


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
