/*
 * Declares the Dts-typed view of a database function node. Its accessors return Dts types for the
 * audience state, enabled and disabled additional audiences, component connectors, in and out
 * parameters, child function nodes, multiple-ECU jobs, special data groups and version, plus the
 * database file name, object ID and string ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionNode;
import asam.d.MCDException;

public interface DtsDbFunctionNode extends MCDDbFunctionNode {
  DtsAudience getAudienceStateAsDts() throws MCDException;
  String getDatabaseFile() throws MCDException;
  DtsDbComponentConnectors getDbComponentConnectorsAsDts() throws MCDException;
  DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;
  DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;
  DtsDbFunctionInParameters getDbFunctionInParamsAsDts() throws MCDException;
  DtsDbFunctionNodes getDbFunctionNodesAsDts() throws MCDException;
  DtsDbFunctionOutParameters getDbFunctionOutParamsAsDts() throws MCDException;
  DtsDbJobs getDbMultipleEcuJobsAsDts() throws MCDException;
  DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
  DtsVersion getVersionAsDts() throws MCDException;
}
