/*
 * Objects handed out are Nodes under fresh handles from a shared counter, kept in a static map;
 * call matches some names directly, else takes the first argument as a handle and dispatches on
 * the name after its first underscore, falling back to value operations and get/has property
 * lookups. A vehicle must be selected before a link is created, and a link must be opened then put
 * online before a primitive runs. A service request is its sid byte then each parameter, numbers
 * big-endian; a reply starting 0x7F becomes a negative result, else its fields are decoded.
 */
package dtsserver;

import com.ixtara.dts.ClearJavaApi;
import com.ixtara.dts.DtsDataType;
import com.ixtara.dts.DtsErrorCodes;
import com.ixtara.dts.DtsEventId;
import com.ixtara.dts.DtsExecutionState;
import com.ixtara.dts.DtsLogicalLinkState;
import com.ixtara.dts.DtsSeverity;
import com.ixtara.dts.DtsSystemState;
import com.ixtara.dts.JNIDtsApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the native diagnostic server behind com.ixtara.dts.JNIDtsApi. The native shim
 * (stubs/dtsserver/native, built into target/native/libJApi.so and libJWrap.so by
 * build/dts-native.sh) forwards every static native method of JNIDtsApi to call(name, args) with
 * its arguments boxed. The server hands out handles whose type codes match InstanceCreator, holds
 * the one project of DemoProject.xml (read from its install path, JApi_getDtsPath()), computes the
 * responses from the coded requests through the control unit model Ecu, throws its errors through
 * the Dts*ExceptionImpl (long) constructors, delivers events through onEvent(long, long), and runs
 * Java jobs on the JobProcessor thread it creates by name. What it does not offer fails with an
 * MCDSystemException.
 */
public final class DtsServer {

    /** type codes of InstanceCreator for the objects the server hands out */
    private static final Map<String, Integer> TYPES = new HashMap<>();
    static {
        Object[] t = {"System", 1061, "Project", 1053, "DbVehicleInformation", 1040, "LogicalLink", 1044,
            "DiagService", 3201, "SingleEcuJob", 1200, "Request", 3210, "RequestParameters", 1195,
            "RequestParameter", 1194, "Value", 1064, "Result", 1058, "Results", 1059, "ResultState", 1196,
            "Responses", 1057, "Response", 1054, "ResponseParameters", 1056, "ResponseParameter", 1055,
            "Error", 1042, "ComPrimitiveEvent", 3303, "JobApi", 1191, "JavaProgCodeInfo", 32065,
            "CommunicationException", 1028, "DatabaseException", 1029, "ParameterizationException", 1051,
            "ProgramViolationException", 1052, "ShareException", 1060, "SystemException", 1063};
        for (int i = 0; i < t.length; i += 2) TYPES.put((String) t[i], (Integer) t[i + 1]);
    }

    private static final AtomicLong nextHandle = new AtomicLong(0x10000);
    private static final AtomicLong nextListener = new AtomicLong(1);
    private static final Map<Long, Node> nodes = new ConcurrentHashMap<>();
    private static final LinkedBlockingQueue<Node> jobs = new LinkedBlockingQueue<>();
    private static Element data;
    private static String home;
    private static Node system;
    private static Thread processor;

    private DtsServer() {
    }

    /** Entry point of the native shim: name is the JNIDtsApi method, args its arguments. */
    public static Object call(String name, Object[] a) throws Throwable {
        switch (name) {
            case "getDtsSystem": return system().handle;
            case "checkGeneration": checkGeneration((Long) a[0]); return null;
            case "getObjectType": return type(node((Long) a[0]));
            case "releaseCobj": return 0;
            case "ReleaseDtsObject": case "releaseDtsSystem": return null;
            case "createEventListener": return nextListener.getAndIncrement();
            case "setEventListener": node((Long) a[1]).listeners.put((Long) a[2], a[0]); return null;
            case "destroyEventListener": node((Long) a[1]).listeners.remove((Long) a[2]); return null;
            case "createException":
                return exception(kindOf((Integer) a[1]), (Integer) a[2], (String) a[3], (String) a[5], (Integer) a[6]).handle;
            case "DtsJobProcessor_waitForJob":
                try {
                    return jobs.take().handle;
                } catch (InterruptedException e) {
                    return 0L;
                }
            case "DtsJobProcessor_getNextJob": {
                Node job = jobs.poll();
                return job == null ? 0L : job.handle;
            }
            case "JobProcessorIsTerminated": processorTerminated(); return null;
            default:
        }
        if (a.length < 2 || !(a[0] instanceof Long)) throw unsupported(name);
        Node n = node((Long) a[0]);
        Object r = invoke(n, name, name.substring(name.indexOf('_') + 1), a);
        return r instanceof Node ? ((Node) r).handle : r;
    }

    private static Object invoke(Node n, String name, String op, Object[] a) throws Throwable {
        switch (op) {
            case "getObjectType": return type(n);
            case "getObjectID": return n.handle;
            case "getShortName": return n.name;
            case "getLongName": return n.props.getOrDefault("longName", n.name);
            case "getDescription": return n.props.getOrDefault("description", "");
            case "getCount": return (long) n.items.size();
            case "getItemByIndex": case "getObjectItemByIndex": {
                long i = (Long) a[2];
                if (i < 0 || i >= n.items.size()) throw raise("Parameterization", DtsErrorCodes.ePAR_ITEM_NOT_FOUND, "No item " + i + " in a collection of " + n.items.size());
                return n.items.get((int) i);
            }
            case "getItemByName": {
                Node item = n.item((String) a[2]);
                if (item == null) throw raise("Parameterization", DtsErrorCodes.ePAR_ITEM_NOT_FOUND, "No item '" + a[2] + "' in the collection");
                return item;
            }
            case "getNames": {
                String[] names = new String[n.items.size()];
                for (int i = 0; i < names.length; i++) names[i] = n.items.get(i).name;
                return names;
            }
            case "getProperty": return property((String) a[2]);
            case "initialize": n.props.put("state", DtsSystemState.eINITIALIZED); return null;
            case "uninitialize": uninitialize(); return null;
            case "selectProjectByName": return selectProject((String) a[2]);
            case "deselectProject": deselectProject(); return null;
            case "writeTraceEntry": System.out.println(a[2]); return null;
            case "writeExternTraceEntry": System.out.println(a[2] + ": " + a[3]); return null;
            case "selectDbVehicleInformationByName": return selectVehicle(n, (String) a[2]);
            case "createLogicalLinkByName": return createLink(n, (String) a[2]);
            case "open": linkState(n, DtsLogicalLinkState.eCREATED, DtsLogicalLinkState.eOFFLINE); return null;
            case "gotoOnline": linkState(n, DtsLogicalLinkState.eOFFLINE, DtsLogicalLinkState.eONLINE); return null;
            case "gotoOffline": linkState(n, DtsLogicalLinkState.eONLINE, DtsLogicalLinkState.eOFFLINE); return null;
            case "close": n.props.put("state", DtsLogicalLinkState.eCREATED); return null;
            case "createDiagComPrimitiveByName": return primitive(n, (String) a[2]);
            case "executeSync": return execute(n);
            case "executeAsync": executeAsync(n); return null;
            case "fetchResults": return fetchResults(n, (Integer) a[2]);
            case "setValue": {
                Object v = node((Long) a[2]).props.get("value");
                if (v == null) n.node("value").props.remove("value");
                else n.node("value").props.put("value", v);
                return null;
            }
            case "createValue": case "createDtsValue": return value(a.length > 2 ? (Integer) a[2] : (Integer) n.props.get("dataType"), null);
            case "useClassLoaderInternalJar": return false;
            case "getJarFile": return Files.readAllBytes(new File((String) n.props.get("jarFileName")).toPath());
            case "createError": return error((Integer) a[2], (String) a[5], (Integer) a[6]);
            case "createException": return exception(kindOf((Integer) a[2]), (Integer) a[3], (String) a[4], (String) a[6], (Integer) a[7]);
            case "sendFinalResult": n.node("job").props.put("finalResult", node((Long) a[2])); return null;
            case "setJobInfo": fire(node((Long) a[4]), DtsEventId.ePRIMITIVE_JOB_INFO, "jobInfo", a[6]); return null;
            case "onJobFinished": {
                if (a[3] != null) n.props.put("jobError", node((Long) a[2]));
                ((CountDownLatch) n.props.get("running")).countDown();
                return null;
            }
            default:
        }
        if (n.kind.equals("Value")) return value(n, name, op, a);
        // getters of properties: getState reads "state", hasError tells whether there is an "error"
        if (op.startsWith("get") && n.props.containsKey(key(op, 3))) return n.props.get(key(op, 3));
        if (op.startsWith("has")) return n.props.containsKey(key(op, 3));
        throw unsupported(name);
    }

    // --- the system, its project and vehicle --------------------------------------------------

    private static synchronized Element data() throws Exception {
        if (data == null) {
            home = JNIDtsApi.JApi_getDtsPath();
            data = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(home, "DemoProject.xml")).getDocumentElement();
        }
        return data;
    }

    private static synchronized Node system() throws Exception {
        if (system == null) {
            system = create("System", "DtsSystem", data());
            system.props.put("state", DtsSystemState.eINITIALIZED);
        }
        return system;
    }

    private static void checkGeneration(long generation) throws Throwable {
        long own = Long.parseLong(data().getAttribute("generation"));
        if (generation != own) {
            throw raise("System", DtsErrorCodes.eSYSTEM_METHOD_NOT_SUPPORTED,
                "The Java API of generation " + generation + " does not match the server's generation " + own);
        }
    }

    private static Node property(String name) throws Throwable {
        Element p = child(data(), "property", name);
        if (p == null) throw raise("Parameterization", DtsErrorCodes.ePAR_ITEM_NOT_FOUND, "No system property '" + name + "'");
        String type = p.getAttribute("type");
        return value(dataType(type), type.equals("asciistring") ? p.getAttribute("value") : Long.decode(p.getAttribute("value")));
    }

    private static synchronized Node selectProject(String name) throws Throwable {
        Node active = system.node("activeProject");
        if (active != null && active.name.equals(name)) return active;
        if (active != null) throw raise("ProgramViolation", DtsErrorCodes.eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE, "Project " + active.name + " is selected");
        Element def = child(data(), "project", name);
        if (def == null) throw raise("Database", DtsErrorCodes.eDB_OBJECT_NOT_FOUND, "No project '" + name + "' in the project data");
        Node project = create("Project", name, def);
        project.props.put("description", def.getAttribute("description"));
        // each selection starts from the control units' data as the project holds it
        Map<String, Ecu> ecus = new HashMap<>();
        for (Element link : children(def, "logicalLink")) ecus.put(link.getAttribute("name"), new Ecu(link));
        project.props.put("ecus", ecus);
        system.props.put("activeProject", project);
        system.props.put("state", DtsSystemState.ePROJECT_SELECTED);
        return project;
    }

    private static synchronized void deselectProject() {
        system.props.remove("activeProject");
        system.props.put("state", DtsSystemState.eINITIALIZED);
    }

    private static void uninitialize() throws Exception {
        Thread running;
        synchronized (DtsServer.class) {
            running = processor;
        }
        if (running != null) ClearJavaApi.endJobProcessor(false, 0L);
        deselectProject();
        system.props.put("state", DtsSystemState.eUNINITIALIZED);
    }

    private static Node selectVehicle(Node project, String name) throws Throwable {
        Element def = child(project.def, "vehicle", name);
        if (def == null) throw raise("Database", DtsErrorCodes.eDB_OBJECT_NOT_FOUND, "No vehicle '" + name + "' in project " + project.name);
        Node vehicle = create("DbVehicleInformation", name, def);
        project.props.put("activeDbVehicleInformation", vehicle);
        return vehicle;
    }

    // --- logical links and their primitives ---------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Node createLink(Node project, String name) throws Throwable {
        if (project.node("activeDbVehicleInformation") == null) {
            throw raise("ProgramViolation", DtsErrorCodes.eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE, "No vehicle is selected in project " + project.name);
        }
        Element def = child(project.def, "logicalLink", name);
        if (def == null) throw raise("Database", DtsErrorCodes.eDB_OBJECT_NOT_FOUND, "No logical link '" + name + "' in project " + project.name);
        Node link = create("LogicalLink", name, def);
        link.props.put("state", DtsLogicalLinkState.eCREATED);
        link.props.put("ecu", ((Map<String, Ecu>) project.props.get("ecus")).get(name));
        return link;
    }

    private static void linkState(Node link, int from, int to) throws Throwable {
        if (!link.props.get("state").equals(from)) {
            throw raise("ProgramViolation", DtsErrorCodes.eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE,
                "Logical link " + link.name + " is in state " + link.props.get("state") + ", not " + from);
        }
        link.props.put("state", to);
    }

    private static Node primitive(Node link, String name) throws Throwable {
        Element def = child(link.def, "service", name);
        if (def == null) def = child(link.def, "job", name);
        if (def == null) throw raise("Parameterization", DtsErrorCodes.ePAR_ITEM_NOT_FOUND, "No service or job '" + name + "' on logical link " + link.name);
        boolean job = def.getTagName().equals("job");
        Node p = create(job ? "SingleEcuJob" : "DiagService", name, def);
        p.props.put("logicalLink", link);
        Node request = create("Request", name, def);
        Node params = create("RequestParameters", null, null);
        for (Element r : children(def, "request")) params.items.add(parameter("RequestParameter", r, Long.decode(r.getAttribute("default"))));
        request.props.put("requestParameters", params);
        p.props.put("request", request);
        p.props.put("requestParameters", params);
        p.props.put("results", new LinkedBlockingQueue<Node>());
        if (job) {
            Node jobApi = create("JobApi", null, null);
            jobApi.props.put("job", p);
            p.props.put("jobApi", jobApi);
            Node info = create("JavaProgCodeInfo", name, def);
            info.props.put("jarFileName", new File(home, def.getAttribute("jar")).getPath());
            info.props.put("packageEntry", def.getAttribute("class"));
            info.props.put("jobFileRevision", "1");
            info.props.put("noOfLibraryFiles", 0L);
            p.props.put("javaProgCodeInfo", info);
        }
        return p;
    }

    private static Node parameter(String kind, Element def, Object v) throws Exception {
        Node p = create(kind, def.getAttribute("name"), def);
        int type = dataType(def.getAttribute("type"));
        p.props.put("dataType", type);
        p.props.put("value", value(type, v));
        return p;
    }

    /** Runs a service: codes its request, lets the control unit answer and decodes the response. */
    private static Node execute(Node p) throws Throwable {
        Node link = p.node("logicalLink");
        if (!link.props.get("state").equals(DtsLogicalLinkState.eONLINE)) {
            throw raise("ProgramViolation", DtsErrorCodes.eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE, "Logical link " + link.name + " is not online");
        }
        if (p.kind.equals("SingleEcuJob")) return runJob(p);
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        request.write(Integer.decode(p.def.getAttribute("sid")));
        for (Node param : p.node("requestParameters").items) {
            Object v = param.node("value").props.get("value");
            if (v instanceof String) {
                request.writeBytes(((String) v).getBytes(StandardCharsets.US_ASCII));
            } else {
                long number = ((Number) v).longValue();
                for (int i = Integer.parseInt(param.def.getAttribute("bytes")) - 1; i >= 0; i--) request.write((int) (number >> (8 * i)));
            }
        }
        byte[] response = ((Ecu) link.props.get("ecu")).answer(request.toByteArray());
        Node params = create("ResponseParameters", null, null);
        int state = DtsExecutionState.eALL_POSITIVE;
        if ((response[0] & 0xFF) == 0x7F) {
            params.items.add(responseParameter("NegativeResponseCode", DtsDataType.eA_UINT32, (long) (response[2] & 0xFF), null));
            state = DtsExecutionState.eALL_NEGATIVE;
        } else {
            decode(p.def, response, 1, params);
        }
        Node r = create("Response", p.name, null);
        r.props.put("responseParameters", params);
        r.props.put("responseMessage", value(DtsDataType.eA_BYTEFIELD, response));
        Node responses = create("Responses", null, null);
        responses.items.add(r);
        Node result = result(p, responses, state);
        result.props.put("requestMessage", value(DtsDataType.eA_BYTEFIELD, request.toByteArray()));
        return result;
    }

    private static Node result(Node p, Node responses, int executionState) {
        Node state = create("ResultState", null, null);
        state.props.put("executionState", executionState);
        state.props.put("noOfResults", 1L);
        state.props.put("logicalLinkState", p.node("logicalLink").props.get("state"));
        Node result = create("Result", p.name, null);
        result.props.put("responses", responses);
        result.props.put("resultState", state);
        result.props.put("serviceShortName", p.name);
        p.props.put("resultState", state);
        return result;
    }

    /** Decodes the response parameters of def from b at pos; a field repeats its entry to the end. */
    private static int decode(Element def, byte[] b, int pos, Node params) throws Exception {
        for (Element e : children(def, null)) {
            if (e.getTagName().equals("response")) {
                Object v;
                if (e.hasAttribute("bytes")) {
                    int length = Integer.parseInt(e.getAttribute("bytes"));
                    if (pos + length > b.length) break;
                    v = Ecu.number(b, pos, length);
                    pos += length;
                } else {
                    v = new String(b, pos, b.length - pos, StandardCharsets.US_ASCII);
                    pos = b.length;
                }
                params.items.add(responseParameter(e.getAttribute("name"), dataType(e.getAttribute("type")), v, null));
            } else if (e.getTagName().equals("field")) {
                Node entries = create("ResponseParameters", null, null);
                while (pos < b.length) {
                    Node members = create("ResponseParameters", null, null);
                    pos = decode(e, b, pos, members);
                    entries.items.add(responseParameter(e.getAttribute("entry"), DtsDataType.eSTRUCTURE, null, members));
                }
                params.items.add(responseParameter(e.getAttribute("name"), DtsDataType.eFIELD, null, entries));
            }
        }
        return pos;
    }

    private static Node responseParameter(String name, int type, Object v, Node members) {
        Node p = create("ResponseParameter", name, null);
        p.props.put("dataType", type);
        p.props.put("value", value(type, v));
        if (members != null) {
            p.props.put("responseParameters", members);
            p.props.put("parameters", members);
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    private static void executeAsync(Node p) throws Throwable {
        Node link = p.node("logicalLink");
        if (!link.props.get("state").equals(DtsLogicalLinkState.eONLINE)) {
            throw raise("ProgramViolation", DtsErrorCodes.eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE, "Logical link " + link.name + " is not online");
        }
        new Thread(() -> {
            try {
                Node result = execute(p);
                ((LinkedBlockingQueue<Node>) p.props.get("results")).add(result);
                fire(p, DtsEventId.ePRIMITIVE_HAS_RESULT, "resultState", result.node("resultState"));
            } catch (Throwable t) {
                fire(p, DtsEventId.ePRIMITIVE_ERROR, "error", error(DtsErrorCodes.eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE, t.toString(), DtsSeverity.eERROR));
            }
            fire(p, DtsEventId.ePRIMITIVE_TERMINATED, "resultState", p.node("resultState"));
        }, "DtsServer-" + p.name).start();
    }

    @SuppressWarnings("unchecked")
    private static Node fetchResults(Node p, int timeout) throws InterruptedException {
        LinkedBlockingQueue<Node> queue = (LinkedBlockingQueue<Node>) p.props.get("results");
        Node results = create("Results", null, null);
        Node first = queue.poll(timeout, TimeUnit.MILLISECONDS);
        if (first != null) results.items.add(first);
        List<Node> more = new ArrayList<>();
        queue.drainTo(more);
        results.items.addAll(more);
        return results;
    }

    // --- Java jobs -----------------------------------------------------------------------------

    /** Hands the job to the JobProcessor thread and waits until the job reports it finished. */
    private static Node runJob(Node job) throws Throwable {
        startProcessor();
        CountDownLatch running = new CountDownLatch(1);
        job.props.remove("finalResult");
        job.props.remove("jobError");
        job.props.put("running", running);
        jobs.add(job);
        running.await();
        Node result = job.node("finalResult");
        if (result == null) result = result(job, create("Responses", null, null), DtsExecutionState.eALL_POSITIVE);
        Node error = job.node("jobError");
        if (error != null && (Integer) error.props.get("severity") >= DtsSeverity.eERROR) {
            result.props.put("error", error);
            result.node("resultState").props.put("executionState", DtsExecutionState.eFAILED);
        }
        return result;
    }

    private static synchronized void startProcessor() throws Exception {
        if (processor != null) return;
        // the server creates the job processor thread by its class name, as a native host does
        Class<?> c = Class.forName("JobProcessor.JobProcessor");
        Thread p = (Thread) c.getConstructor().newInstance();
        c.getMethod("setClassPath", String.class).invoke(p, new File(home, data().getAttribute("javaClassPath")).getPath() + File.separator);
        c.getMethod("setProcessorId", long.class).invoke(p, 1L);
        c.getMethod("startJobProcessor").invoke(p);
        processor = p;
    }

    private static synchronized void processorTerminated() {
        processor = null;
    }

    // --- events and errors -----------------------------------------------------------------------

    /** Sends an event of primitive p to the listeners of p, else of its link, else of the system. */
    private static void fire(Node p, int eventId, String key, Object v) {
        Node link = p.node("logicalLink");
        Node event = create("ComPrimitiveEvent", null, null);
        event.props.put("eventId", eventId);
        event.props.put("diagComPrimitive", p);
        event.props.put("logicalLink", link);
        if (v != null) event.props.put(key, v);
        Node target = !p.listeners.isEmpty() ? p : !link.listeners.isEmpty() ? link : system;
        for (Map.Entry<Long, Object> l : target.listeners.entrySet()) {
            for (Class<?> c = l.getValue().getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Method onEvent = c.getDeclaredMethod("onEvent", long.class, long.class);
                    onEvent.setAccessible(true);
                    onEvent.invoke(l.getValue(), event.handle, l.getKey());
                    break;
                } catch (NoSuchMethodException e) {
                    // look in the superclass
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                    break;
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    private static Node error(int code, String text, int severity) {
        Node e = create("Error", null, null);
        e.props.put("code", code);
        e.props.put("codeDescription", codeName(code));
        e.props.put("vendorCode", code);
        e.props.put("vendorCodeDescription", text == null ? "" : text);
        e.props.put("severity", severity);
        return e;
    }

    private static Node exception(String kind, int code, String codeDescription, String text, int severity) {
        Node error = error(code, text, severity);
        if (codeDescription != null && !codeDescription.isEmpty()) error.props.put("codeDescription", codeDescription);
        Node ex = create(kind, null, null);
        ex.props.put("error", error);
        return ex;
    }

    /** An exception of the Java API, built through its (long) constructor as the native side does. */
    private static Throwable raise(String kind, int code, String text) throws Exception {
        Node ex = exception(kind + "Exception", code, null, text, DtsSeverity.eERROR);
        Constructor<?> c = Class.forName("com.ixtara.dts.Dts" + ex.kind + "Impl").getDeclaredConstructor(long.class);
        c.setAccessible(true);
        return (Throwable) c.newInstance(ex.handle);
    }

    private static Throwable unsupported(String name) throws Exception {
        return raise("System", DtsErrorCodes.eSYSTEM_METHOD_NOT_SUPPORTED, name + " is not offered by the stand-in server");
    }

    private static String codeName(int code) {
        for (Field f : DtsErrorCodes.class.getFields()) {
            try {
                if (f.getType() == int.class && f.getInt(null) == code) return f.getName();
            } catch (IllegalAccessException e) {
                return "";
            }
        }
        return "";
    }

    // --- values ----------------------------------------------------------------------------------

    private static Node value(int dataType, Object v) {
        Node n = create("Value", null, null);
        n.props.put("dataType", dataType);
        if (v != null) n.props.put("value", v);
        return n;
    }

    private static Object value(Node n, String name, String op, Object[] a) throws Throwable {
        Object v = n.props.get("value");
        switch (op) {
            case "getDataType": return n.props.get("dataType");
            case "setDataType": n.props.put("dataType", a[2]); return null;
            case "getAsciistring": case "getUnicode2string": case "getString": return v == null ? "" : v.toString();
            case "getValueAsString": return v instanceof byte[] ? hex((byte[]) v) : v == null ? "" : v.toString();
            case "getBytefield": return v instanceof byte[] ? v : new byte[0];
            case "getBoolean": return Boolean.TRUE.equals(v);
            case "getUint64": return v == null ? "0" : Long.toUnsignedString(((Number) v).longValue());
            case "setUint64": n.props.put("value", Long.parseUnsignedLong((String) a[2])); return null;
            case "isEmpty": return v == null;
            case "isValid": return v != null;
            case "clear": n.props.remove("value"); return null;
            default:
        }
        if (op.matches("getU?[Ii]nt\\d+|getFloat\\d+")) return v instanceof Number ? v : 0L;
        if (op.startsWith("set") && a.length == 3) {
            Object x = a[2];
            if (x instanceof Integer || x instanceof Short || x instanceof Byte) x = ((Number) x).longValue();
            n.props.put("value", x);
            return null;
        }
        throw unsupported(name);
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x & 0xFF));
        return s.toString();
    }

    // --- handles and project data ------------------------------------------------------------

    private static Node create(String kind, String name, Element def) {
        Node n = new Node(nextHandle.getAndIncrement(), kind, name, def);
        nodes.put(n.handle, n);
        return n;
    }

    private static Node node(long handle) throws Throwable {
        Node n = nodes.get(handle);
        if (n == null) throw raise("ProgramViolation", DtsErrorCodes.ePAR_INVALID_OBJECTTYPE, "No object with handle " + handle);
        return n;
    }

    private static int type(Node n) {
        return TYPES.get(n.kind);
    }

    private static String kindOf(int type) {
        for (Map.Entry<String, Integer> t : TYPES.entrySet()) {
            if (t.getValue() == type) return t.getKey();
        }
        return "SystemException";
    }

    private static int dataType(String type) throws Exception {
        return DtsDataType.class.getField("eA_" + type.toUpperCase()).getInt(null);
    }

    private static String key(String op, int prefix) {
        return Character.toLowerCase(op.charAt(prefix)) + op.substring(prefix + 1);
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList all = parent.getChildNodes();
        for (int i = 0; i < all.getLength(); i++) {
            if (all.item(i) instanceof Element && (tag == null || ((Element) all.item(i)).getTagName().equals(tag))) {
                list.add((Element) all.item(i));
            }
        }
        return list;
    }

    private static Element child(Element parent, String tag, String name) {
        for (Element e : children(parent, tag)) {
            if (e.getAttribute("name").equals(name)) return e;
        }
        return null;
    }
}
