/*
 * Declares the Dts view of a database control primitive for going online, with the same members as
 * DtsDbGotoOffline. These cover the request, responses in full or by type, functional classes, and
 * precondition states and state transitions by chart object or semantic. They also include
 * protocol parameters, ID, DID and flags. Keeping the two interfaces as separate types lets
 * callers tell the online and offline primitives apart by type while using identical accessors.
 */
package com.ixtara.dts;

public abstract interface DtsDbGotoOnline extends com.ixtara.dts.DtsDbControlPrimitive
{
	
	public abstract int getComPrimitiveType() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsValue getDID() throws asam.d.MCDException;
	public abstract java.lang.String getDatabaseFile() throws asam.d.MCDException;
	/**
	 * The chart argument selects which state chart's transitions are returned; the overload below
	 * selects them by semantic string instead.
	 */
	public abstract com.ixtara.dts.DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts( com.ixtara.dts.DtsDbEcuStateChart item ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts( java.lang.String semantic ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts( com.ixtara.dts.DtsDbEcuStateChart item ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts( java.lang.String semantic ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbProtocolParameters getDbProtocolParameters() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbRequest getDbRequestAsDts() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbResponses getDbResponsesAsDts() throws asam.d.MCDException;
	/**
	 * Narrows the responses to those selected by filter, whereas getDbResponsesAsDts returns all
	 * of them.
	 */
	public abstract com.ixtara.dts.DtsDbResponses getDbResponsesByTypeAsDts( int filter ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsValue getID() throws asam.d.MCDException;
	public abstract java.lang.String getInternalShortName() throws asam.d.MCDException;
	public abstract long getObjectID() throws asam.d.MCDException;
	public abstract long getStringID() throws asam.d.MCDException;
	public abstract boolean hasDID() throws asam.d.MCDException;
	public abstract boolean supportsPDUInformation() throws asam.d.MCDException;
	
}
