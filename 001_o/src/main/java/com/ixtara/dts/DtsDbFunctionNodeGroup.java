/*
 * Declares the Dts-typed view of a database function node group. A group can hold both further
 * groups and function nodes, and it returns Dts types for audiences, component connectors, in and
 * out parameters, multiple-ECU jobs and version. Unlike DtsDbFunctionNode it has no special data
 * group accessor.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionNodeGroup;
import asam.d.MCDException;

public interface DtsDbFunctionNodeGroup extends MCDDbFunctionNodeGroup {
  DtsAudience getAudienceStateAsDts() throws MCDException;
  String getDatabaseFile() throws MCDException;
  DtsDbComponentConnectors getDbComponentConnectorsAsDts() throws MCDException;
  DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;
  DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;
  DtsDbFunctionInParameters getDbFunctionInParamsAsDts() throws MCDException;
  DtsDbFunctionNodeGroups getDbFunctionNodeGroupsAsDts() throws MCDException;
  DtsDbFunctionNodes getDbFunctionNodesAsDts() throws MCDException;
  DtsDbFunctionOutParameters getDbFunctionOutParamsAsDts() throws MCDException;
  DtsDbJobs getDbMultipleEcuJobsAsDts() throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
  DtsVersion getVersionAsDts() throws MCDException;
}
