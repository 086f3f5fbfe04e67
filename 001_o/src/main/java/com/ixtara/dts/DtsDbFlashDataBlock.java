/*
 * Declares the flash data block contract on top of MCDDbFlashDataBlock. It adds Dts-typed getters
 * for audiences, idents, securities, filters, special data groups, flash data and segments, plus
 * identity getters and loadSegments, which takes an option string.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDException;

public interface DtsDbFlashDataBlock extends MCDDbFlashDataBlock {

	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;

	public DtsDbFlashIdents getDbOwnIdentsAsDts() throws MCDException;

	public long getStringID() throws MCDException;

	/**
	 * Declared beside getDbSecuritiesAsDts with the same return type; the implementation serves
	 * these two through different JNIDtsApi calls.
	 */
	public DtsDbFlashSecurities getDbSecuritiesAsSecurities() throws MCDException;

	public DtsDbFlashFilters getDbFlashFiltersAsDts() throws MCDException;

	public DtsDbFlashSecurities getDbSecuritiesAsDts() throws MCDException;

	public DtsAudience getAudienceStateAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;

	public DtsDbFlashData getDbFlashDataAsDts() throws MCDException;

	public String getDatabaseFile() throws MCDException;

	public DtsDbFlashSegments getDbFlashSegmentsAsDts() throws MCDException;

	public void loadSegments(String option) throws MCDException;

}
