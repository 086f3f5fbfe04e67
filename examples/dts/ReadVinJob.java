/*
 * Runs as a single-ECU job. It copies the Identifier from the job's own request into a fresh
 * ReadDataByIdentifier primitive on the job's link, executes that primitive synchronously and
 * hands its result on unchanged as the job's final result. The casts require the runtime to pass
 * in the server's own implementations of the interfaces.
 */
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameters;
import asam.d.MCDSingleEcuJob;
import asam.job.SingleEcuJobTemplate;

import com.ixtara.dts.DtsDiagComPrimitive;
import com.ixtara.dts.DtsJobApi;
import com.ixtara.dts.DtsLogicalLink;
import com.ixtara.dts.DtsParameter;
import com.ixtara.dts.DtsRequestParameters;

/**
 * The Java job of the example's project (DemoProject.xml names it; build/dts-native.sh packs it into
 * target/native/jobs/ReadVinJob.jar): reads the identifier its request names from the control unit
 * of its link and hands the service's result on as the job's result.
 */
public class ReadVinJob implements SingleEcuJobTemplate {

    public void execute(MCDRequestParameters reqPars, MCDJobApi jobApi, MCDLogicalLink link, MCDSingleEcuJob job) throws MCDException {
        DtsParameter requested = (DtsParameter) ((DtsRequestParameters) reqPars).getItemByNameAsDts("Identifier");
        // The identifier is read as an unsigned 32-bit value held in a long and written back the
        // same way.
        long identifier = requested.getValueAsDts().getUint32();
        DtsDiagComPrimitive read = ((DtsLogicalLink) link).createDiagComPrimitiveByNameAsDts("ReadDataByIdentifier");
        DtsParameter identifierOfRead = (DtsParameter) read.getRequestAsDts().getRequestParametersAsDts().getItemByNameAsDts("Identifier");
        identifierOfRead.getValueAsDts().setUint32(identifier);
        ((DtsJobApi) jobApi).sendFinalResultAsDts(read.executeSyncAsDts());
    }
}
