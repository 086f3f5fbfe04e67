/*
 * Declares the Java-side contract for a database option item. To MCDDbOptionItem it adds AsDts
 * getters that return the package's own Dts types instead of the MCD base types. The remaining
 * declarations restate members of the inherited interfaces so that they are visible on this type.
 * DtsDbOptionItemImpl implements it, and there each AsDts getter makes the same native call as its
 * MCD counterpart.
 */
package com.ixtara.dts;

import asam.d.MCDDbOptionItem;
import asam.d.MCDException;

//------------------------------------------------------------------
//implementation of asam.d.MCDDbOptionItem
//------------------------------------------------------------------
@SuppressWarnings("unused")
public interface DtsDbOptionItem extends MCDDbOptionItem
{
//from interface MCDDbConfigurationItem
    DtsAudience getWriteAudienceStateAsDts()
        throws MCDException;

    DtsTextTableElements getTextTableElementsAsDts()
        throws MCDException;

    /**
     * The default value is declared as a DtsValue, the package's value type, rather than a plain
     * Java number or string.
     */
    DtsValue getPhysicalDefaultValueAsDts()
        throws MCDException;

    DtsInterval getIntervalAsDts()
        throws MCDException;

    DtsConstraint getInternalConstraintAsDts()
        throws MCDException;

    DtsDbUnit getDbUnitAsDts()
        throws MCDException;

    DtsDbSpecialDataGroups getDbSDGsAsDts()
        throws MCDException;

//from interface MCDDbOptionItem
    DtsDbItemValues getDbItemValuesAsDts()
        throws MCDException;

    /**
     * The four additional-audience getters differ only in enabled versus disabled and in read
     * versus write; each yields a DtsDbAdditionalAudiences collection.
     */
    DtsDbAdditionalAudiences getDbEnabledWriteAdditionalAudiencesAsDts()
        throws MCDException;

    DtsDbAdditionalAudiences getDbEnabledReadAdditionalAudiencesAsDts()
        throws MCDException;

    DtsDbAdditionalAudiences getDbDisabledWriteAdditionalAudiencesAsDts()
        throws MCDException;

    DtsDbAdditionalAudiences getDbDisabledReadAdditionalAudiencesAsDts()
        throws MCDException;

    DtsAudience getReadAudienceStateAsDts()
        throws MCDException;

//from interface MCDDbObject
    String getDatabaseFile()
        throws MCDException;

//from interface MCDNamedObject
    long getStringID()
        throws MCDException;

//from interface MCDObject
    long getObjectID()
        throws MCDException;

}// DtsDbOptionItem
