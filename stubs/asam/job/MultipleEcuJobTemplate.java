package asam.job;

import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameters;
import asam.d.MCDMultipleEcuJob;
import asam.d.MCDProject;

// Stand-in for the ASAM MCD-3D job template MultipleEcuJobTemplate (outside API, served by no registry): the interface a
// Java job class implements; the job processor creates the class and calls execute on a job thread.
public interface MultipleEcuJobTemplate {

    void execute(MCDRequestParameters reqPars, MCDJobApi jobApi, MCDLogicalLink link, MCDMultipleEcuJob job, MCDProject project) throws MCDException;
}
