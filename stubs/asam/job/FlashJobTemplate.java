package asam.job;

import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameters;
import asam.d.MCDDbFlashSession;
import asam.d.MCDFlashJob;

// Stand-in for the ASAM MCD-3D job template FlashJobTemplate (outside API, served by no registry): the interface a
// Java job class implements; the job processor creates the class and calls execute on a job thread.
public interface FlashJobTemplate {

    void execute(MCDRequestParameters reqPars, MCDJobApi jobApi, MCDLogicalLink link, MCDFlashJob job, MCDDbFlashSession flashSession) throws MCDException;
}
