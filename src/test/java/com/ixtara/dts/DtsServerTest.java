/*
 * Drives the diagnostic API from start to finish against the server reached through DtsSystemImpl.
 * Before each test, openLink builds a new system, selects DemoProject, chooses the DemoVehicle
 * vehicle information, and opens the LL_EngineECU logical link and takes it online. The deselect
 * method then deselects the project after each test. Tests create diagnostic primitives on that
 * link by name, fill request parameters through the parameter helper, and run them synchronously
 * or asynchronously. They read the answers through the response helper, which assumes the first
 * response of a result holds the parameters checked.
 */
package com.ixtara.dts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import asam.d.MCDException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Java API's jobs on the stand-in server (stubs/dtsserver, project DemoProject.xml). */
public class DtsServerTest {

    /**
     * Reassigned in openLink before every test and deselected in deselect after it, so each test
     * starts from its own system and link objects.
     */
    private DtsSystem system;
    private DtsLogicalLink link;

    /**
     * The steps run in a fixed order: the vehicle information is chosen before the link is
     * created, and the link is opened before it goes online. opensSystemProjectAndLink checks the
     * states these steps leave behind.
     */
    @Before
    public void openLink() throws MCDException {
        system = new DtsSystemImpl();
        DtsProject project = system.selectProjectByNameAsDts("DemoProject");
        project.selectDbVehicleInformationByNameAsDts("DemoVehicle");
        link = project.createLogicalLinkByNameAsDts("LL_EngineECU");
        link.open();
        link.gotoOnline();
    }

    @After
    public void deselect() throws MCDException {
        system.deselectProject();
    }

    @Test
    public void opensSystemProjectAndLink() throws MCDException {
        assertEquals(DtsSystemState.ePROJECT_SELECTED, ((DtsSystemImpl) system).getState());
        assertEquals(DtsLogicalLinkState.eONLINE, ((DtsLogicalLinkImpl) link).getState());
    }

    @Test
    public void serviceAnswersItsRequestParameter() throws MCDException {
        DtsDiagComPrimitive read = link.createDiagComPrimitiveByNameAsDts("ReadDataByIdentifier");
        // The service echoes the request's Identifier back, so the first assertion proves the
        // value made the round trip through the server.
        parameter(read, "Identifier").getValueAsDts().setUint32(0xF18C);
        DtsResult result = read.executeSyncAsDts();
        assertEquals(0xF18C, response(result).getItemByNameAsDts("Identifier").getValueAsDts().getUint32());
        assertEquals("SN-0042-7781", response(result).getItemByNameAsDts("Data").getValueAsDts().getAsciistring());
    }

    @Test
    public void readsAndClearsTheFaultMemory() throws MCDException {
        DtsResponseParameters dtcs = readDtcs();
        // Two faults are stored before clearing; index 1 is the second entry, whose nested Code
        // parameter is compared.
        assertEquals(2, dtcs.getCount());
        assertEquals(0x030100, dtcs.getItemByIndexAsDts(1).getResponseParameters().getItemByNameAsDts("Code").getValueAsDts().getUint32());
        link.createDiagComPrimitiveByNameAsDts("ClearDiagnosticInformation").executeSyncAsDts();
        // Reading again after ClearDiagnosticInformation shows that the clear changed the server's
        // fault memory, not just the local result.
        assertEquals(0, readDtcs().getCount());
    }

    @Test
    public void asynchronousRunSendsItsEvents() throws Exception {
        DtsDiagServiceImpl read = (DtsDiagServiceImpl) link.createDiagComPrimitiveByNameAsDts("ReadDataByIdentifier");
        // Listener callbacks can arrive off the test thread, so a copy-on-write list and a latch
        // hand the events back safely.
        List<Integer> events = new CopyOnWriteArrayList<>();
        CountDownLatch terminated = new CountDownLatch(1);
        read.setEventListener(event -> {
            events.add(event.getEventId());
            if (event.getEventId() == DtsEventId.ePRIMITIVE_TERMINATED) terminated.countDown();
        });
        read.executeAsync();
        // Waits at most ten seconds for the terminated event. The list must then hold exactly the
        // has-result event followed by terminated, and nothing else.
        assertTrue(terminated.await(10, TimeUnit.SECONDS));
        assertEquals(List.of(DtsEventId.ePRIMITIVE_HAS_RESULT, DtsEventId.ePRIMITIVE_TERMINATED), events);
        // No Identifier was set here, and the expected Data differs from the answer for 0xF18C in
        // serviceAnswersItsRequestParameter.
        DtsResult result = read.fetchResultsAsDts(0).getItemByIndexAsDts(0);
        assertEquals("WDD2050421F123456", response(result).getItemByNameAsDts("Data").getValueAsDts().getAsciistring());
    }

    @Test(timeout = 30000)
    public void jobProcessorRunsTheJavaJobFromItsJar() throws MCDException {
        // ReadVinJob is run by the job processor. Given the same Identifier, it must give the same
        // Data as the direct ReadDataByIdentifier service; the 30-second timeout bounds the whole
        // run.
        DtsDiagComPrimitive job = link.createDiagComPrimitiveByNameAsDts("ReadVinJob");
        parameter(job, "Identifier").getValueAsDts().setUint32(0xF18C);
        assertEquals("SN-0042-7781", response(job.executeSyncAsDts()).getItemByNameAsDts("Data").getValueAsDts().getAsciistring());
    }

    @Test(timeout = 30000)
    public void uninitializeEndsTheJobProcessor() throws Exception {
        link.createDiagComPrimitiveByNameAsDts("ReadVinJob").executeSyncAsDts();
        // Finds the job processor thread by its runtime class name after one job has run. If no
        // such thread exists, get() throws and the test fails.
        Thread processor = Thread.getAllStackTraces().keySet().stream()
            .filter(t -> t.getClass().getName().equals("JobProcessor.JobProcessor")).findFirst().get();
        ((DtsSystemImpl) system).uninitialize();
        // join returns only once uninitialize has ended that thread, otherwise the test timeout
        // fails it. initialize is then called again so the teardown still finds a working system.
        processor.join();
        ((DtsSystemImpl) system).initialize();
    }

    @Test
    public void serverErrorReachesTheCallerAsMCDException() {
        try {
            // Creating an unknown primitive must already throw, before anything is executed.
            link.createDiagComPrimitiveByNameAsDts("NoSuchService");
            fail();
        } catch (MCDException e) {
            assertTrue(e instanceof DtsParameterizationException);
            assertEquals(DtsErrorCodes.ePAR_ITEM_NOT_FOUND, e.getError().getCode());
            // The server's error arrives typed as a parameterization error, with its code and a
            // vendor description that names the requested service.
            assertTrue(e.getError().getVendorCodeDescription().contains("NoSuchService"));
        }
    }

    /**
     * Casts the generic request item to DtsParameter so that its value can be set.
     */
    private static DtsParameter parameter(DtsDiagComPrimitive primitive, String name) throws MCDException {
        return (DtsParameter) primitive.getRequestAsDts().getRequestParametersAsDts().getItemByNameAsDts(name);
    }

    /**
     * Always takes the first response of the result.
     */
    private static DtsResponseParameters response(DtsResult result) throws MCDException {
        return result.getResponsesAsDts().getItemByIndexAsDts(0).getResponseParametersAsDts();
    }

    /**
     * Runs ReadDTCInformation and returns the nested list under DTCs, one entry per stored fault.
     */
    private DtsResponseParameters readDtcs() throws MCDException {
        DtsResult result = link.createDiagComPrimitiveByNameAsDts("ReadDTCInformation").executeSyncAsDts();
        return response(result).getItemByNameAsDts("DTCs").getResponseParameters();
    }
}
