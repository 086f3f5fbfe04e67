/*
 * Runs a diagnostic session from start to finish through the server's Java API. A system object
 * selects a project and a vehicle. A logical link to one control unit is then opened and put
 * online. Each step creates a named primitive on that link, executes it and reads values from the
 * first response of its result, using the helpers parameter and response to walk the request and
 * response trees. The link must be online before any primitive runs, and teardown reverses setup:
 * offline, close, deselect.
 */
import com.ixtara.dts.DtsDiagComPrimitive;
import com.ixtara.dts.DtsDiagServiceImpl;
import com.ixtara.dts.DtsEventId;
import com.ixtara.dts.DtsLogicalLink;
import com.ixtara.dts.DtsParameter;
import com.ixtara.dts.DtsProject;
import com.ixtara.dts.DtsResponseParameter;
import com.ixtara.dts.DtsResponseParameters;
import com.ixtara.dts.DtsResult;
import com.ixtara.dts.DtsSystem;
import com.ixtara.dts.DtsSystemImpl;

import java.util.concurrent.CountDownLatch;

/**
 * Example caller of the diagnostic server through the Java API (README: "Diagnostic-server example"):
 * opens the system, selects the project and vehicle, opens a logical link to the engine control unit,
 * reads an identifier, reads and clears the fault memory, runs a service asynchronously with its
 * events, and has the JobProcessor run the Java job ReadVinJob from its jar.
 */
public class DtsExample {

    public static void main(String[] args) throws Exception {
        DtsSystem system = new DtsSystemImpl();
        DtsProject project = system.selectProjectByNameAsDts("DemoProject");
        project.selectDbVehicleInformationByNameAsDts("DemoVehicle");
        DtsLogicalLink link = project.createLogicalLinkByNameAsDts("LL_EngineECU");
        link.open();
        link.gotoOnline();
        System.out.println("Project DemoProject, vehicle DemoVehicle, link LL_EngineECU online");

        DtsDiagComPrimitive read = link.createDiagComPrimitiveByNameAsDts("ReadDataByIdentifier");
        // The Identifier is set on this primitive's request before it executes. The asynchronous
        // read below creates a fresh primitive and sets no Identifier of its own.
        parameter(read, "Identifier").getValueAsDts().setUint32(0xF18C);
        System.out.println("Identifier 0xF18C: " + response(read.executeSyncAsDts()).getItemByNameAsDts("Data").getValueAsDts().getAsciistring());

        printFaultMemory(link);
        link.createDiagComPrimitiveByNameAsDts("ClearDiagnosticInformation").executeSyncAsDts();
        System.out.println("Fault memory cleared");
        printFaultMemory(link);

        DtsDiagServiceImpl async = (DtsDiagServiceImpl) link.createDiagComPrimitiveByNameAsDts("ReadDataByIdentifier");
        // The listener counts the latch down only on the terminated event, and main blocks on it
        // before fetching, so results are read only after the primitive has finished; other event
        // ids are just printed.
        CountDownLatch terminated = new CountDownLatch(1);
        async.setEventListener(event -> {
            System.out.println("Event 0x" + Integer.toHexString(event.getEventId()) + " of the asynchronous read");
            if (event.getEventId() == DtsEventId.ePRIMITIVE_TERMINATED) terminated.countDown();
        });
        async.executeAsync();
        terminated.await();
        // Takes the first result of the first fetch, and response() then takes that result's first
        // response.
        DtsResult asyncResult = async.fetchResultsAsDts(0).getItemByIndexAsDts(0);
        System.out.println("Asynchronous read: " + response(asyncResult).getItemByNameAsDts("Data").getValueAsDts().getAsciistring());

        // The job runs like any service, and the result returned is the one ReadVinJob passes to
        // sendFinalResultAsDts.
        DtsResult jobResult = link.createDiagComPrimitiveByNameAsDts("ReadVinJob").executeSyncAsDts();
        System.out.println("Java job ReadVinJob: " + response(jobResult).getItemByNameAsDts("Data").getValueAsDts().getAsciistring());

        link.gotoOffline();
        link.close();
        system.deselectProject();
    }

    static DtsParameter parameter(DtsDiagComPrimitive primitive, String name) throws Exception {
        // Looks the parameter up by name in the request and casts it so its value can be set.
        return (DtsParameter) primitive.getRequestAsDts().getRequestParametersAsDts().getItemByNameAsDts(name);
    }

    static DtsResponseParameters response(DtsResult result) throws Exception {
        // Always reads response index 0 of the result, as every caller here expects a single
        // response.
        return result.getResponsesAsDts().getItemByIndexAsDts(0).getResponseParametersAsDts();
    }

    static void printFaultMemory(DtsLogicalLink link) throws Exception {
        // DTCs is a structured parameter: its children are the entries, and each entry has its own
        // Code and Status children.
        DtsResponseParameter dtcs = response(link.createDiagComPrimitiveByNameAsDts("ReadDTCInformation").executeSyncAsDts()).getItemByNameAsDts("DTCs");
        DtsResponseParameters entries = dtcs.getResponseParameters();
        System.out.println("Fault memory: " + entries.getCount() + " trouble code(s)");
        // The index is a long to match getCount and getItemByIndexAsDts; with no entries, only the
        // count line is printed.
        for (long i = 0; i < entries.getCount(); i++) {
            DtsResponseParameters dtc = entries.getItemByIndexAsDts(i).getResponseParameters();
            // %06X pads the code to six hex digits and %02X pads the status to two, so code 0x1234
            // with status 8 prints as 001234 status 08.
            System.out.printf("  %06X status %02X%n", dtc.getItemByNameAsDts("Code").getValueAsDts().getUint32(),
                dtc.getItemByNameAsDts("Status").getValueAsDts().getUint32());
        }
    }
}
