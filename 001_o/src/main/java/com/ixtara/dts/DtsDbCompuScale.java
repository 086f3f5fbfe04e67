/*
 * Describes one scale of a computation: lower and upper limits, short label, description, and
 * constant and inverse values, each with its own isValid check. The numerator and denominator
 * coefficients are exposed in two ways: as one string, or as a count plus a getter by index that
 * returns a double.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbCompuScale extends DtsObject {
	public boolean isUpperLimitValid() throws MCDException;
	public boolean isShortLabelValid() throws MCDException;
	public boolean isLowerLimitValid() throws MCDException;
	public boolean isDescriptionValid() throws MCDException;
	public boolean isCompuInverseValueValid() throws MCDException;
	public boolean isCompuConstValueValid() throws MCDException;
	public DtsDbLimit getUpperLimit() throws MCDException;
	public java.lang.String getShortLabel() throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsDbLimit getLowerLimit() throws MCDException;
	public java.lang.String getDescription() throws MCDException;
	public java.lang.String getCompuNumeratorsAsString() throws MCDException;
	public long getCompuNumeratorCount() throws MCDException;
	/**
	 * Pair with getCompuNumeratorCount to keep the index within the number of coefficients.
	 */
	public double getCompuNumeratorAt(long index) throws MCDException;
	public DtsValue getCompuInverseValue() throws MCDException;
	public java.lang.String getCompuDenominatorsAsString() throws MCDException;
	public long getCompuDenominatorCount() throws MCDException;
	public double getCompuDenominatorAt(long index) throws MCDException;
	public DtsValue getCompuConstValue() throws MCDException;
}
