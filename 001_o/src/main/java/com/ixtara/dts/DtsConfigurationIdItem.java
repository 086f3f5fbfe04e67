package com.ixtara.dts;

import asam.d.MCDConfigurationIdItem;
import asam.d.MCDException;

/**
 * Configuration ID item. The AsDts methods sit beside the inherited getItemValue, getError and
 * getDbObject. They return the same data typed as Dts interfaces, because Java cannot tell
 * overloads apart by return type alone.
 */
public interface DtsConfigurationIdItem
    extends MCDConfigurationIdItem
{
    /**
     * This method must be implemented in language bindings, where a method
     * overloading feature isn&apos;t available (like with Java or C#).
     * It behaves like the 'getItemValue' method in the base interface.
     *
     * @return Value record
     * @throws MCDException  If a system error occurs.
     */
    public DtsValue getItemValueAsDts() throws MCDException;


    /**
     * This method must be implemented in language bindings, where a method
     * overloading feature isn&apos;t available (like with Java or C#).
     * It behaves like the 'getError' method in the base interface.
     *
     * @return MCDError data structure.
     * @throws MCDException  If a system error occurs.
     */
    public DtsError getErrorAsDts() throws MCDException;


    /**
     *
     * This method must be implemented in language bindings, where a method
     * overloading feature isn&apos;t available (like with Java or C#).
     * It behaves like the 'getDbObject' method in the base interface.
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
