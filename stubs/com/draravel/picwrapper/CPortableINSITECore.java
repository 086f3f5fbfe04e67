package com.draravel.picwrapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the core engine ("PIC"), whose native library is not available here. It answers the
 * JSON requests the app sends ({"MethodName": ..., "Arguments": [{"Name", "Value"}]}) from an
 * in-memory state that is seeded from one data file (stubs/core-data.json, or the file named by the
 * system property picwrapper.data) and keeps what requests set.
 *
 * Each core method is one method of this class with the core method's name, taking the request's
 * arguments and returning the payload node; the reply carries it under the method's name beside a
 * "Header" with Status SUCCESS. A method this class lacks answers FAILED with an exception. The
 * licence check (CheckCurrentActiveUserLicenseValidity) always answers FAILED.
 */
public class CPortableINSITECore implements IPortableINSITECore {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static CPortableINSITECore instance;

    private ObjectNode state;

    /**
     * Methods whose reply the app reads under another model's name (the node GenericDataOM looks
     * up is the model class's simple name).
     */
    private static final Map<String, String> REPLY_NODE = Map.of(
            "ValidateESNFromMMAC", "MakeInfo",
            "CheckConnectionStatus", "EquipmentInfo",
            "MakeInfoOffline", "MakeInfo",
            "ModelInfoOffline", "ModelInfo",
            "AccessibilityCodeOffline", "AccessibilityCode",
            "CustomerInformationOffline", "CustomerInformation");

    public static synchronized CPortableINSITECore getInstance() {
        if (instance == null) {
            instance = new CPortableINSITECore();
        }
        return instance;
    }

    private CPortableINSITECore() {
        reset();
    }

    /** Seeds the state again from the data file. */
    public synchronized void reset() {
        File data = new File(System.getProperty("picwrapper.data", "stubs/core-data.json"));
        try {
            state = (ObjectNode) MAPPER.readTree(data);
        } catch (IOException e) {
            throw new IllegalStateException("core data file " + data.getAbsolutePath(), e);
        }
    }

    /** The live state: what the data file seeded and requests changed. */
    public synchronized ObjectNode state() {
        return state;
    }

    @Override
    public synchronized void createInstance(String input) {
        execute(input);
    }

    @Override
    public synchronized String execute(String input) {
        String name = "";
        try {
            JsonNode request = MAPPER.readTree(input);
            name = request.path("MethodName").asText();
            Map<String, String> args = new LinkedHashMap<>();
            for (JsonNode argument : request.path("Arguments")) {
                args.put(argument.path("Name").asText(), argument.path("Value").asText());
            }
            Method method;
            try {
                method = CPortableINSITECore.class.getDeclaredMethod(name, Map.class);
            } catch (NoSuchMethodException e) {
                return failed(name, "0001", "Not available", "The method " + name + " is not available.", "OK");
            }
            JsonNode payload = (JsonNode) method.invoke(this, args);
            ObjectNode reply = MAPPER.createObjectNode();
            reply.putObject("Header").put("Status", "SUCCESS");
            reply.set(REPLY_NODE.getOrDefault(name, name), payload == null ? MAPPER.createObjectNode() : payload);
            return reply.toString();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Refused) {
                Refused r = (Refused) cause;
                return failed(name, r.code, r.title, r.getMessage(), r.action);
            }
            return failed(name, "0002", "Problem with the core", String.valueOf(cause), "OK");
        } catch (IOException | IllegalAccessException | RuntimeException e) {
            return failed(name, "0002", "Problem with the core", String.valueOf(e), "OK");
        }
    }

    @Override
    public synchronized String monitor(String input) {
        return execute(input);
    }

    private String failed(String name, String code, String title, String message, String action) {
        ObjectNode reply = MAPPER.createObjectNode();
        ObjectNode header = reply.putObject("Header");
        header.put("Status", "FAILED");
        ObjectNode exception = header.putObject("Exception");
        exception.put("ErrorCode", code);
        exception.put("Title", title);
        exception.put("Message", message);
        exception.putArray("Actions").addObject().put("Action", action).put("ActionText", "OK");
        return reply.toString();
    }

    /** A request the core turns down, with the exception it answers. */
    static class Refused extends RuntimeException {
        final String code;
        final String title;
        final String action;

        Refused(String code, String title, String message) {
            this(code, title, message, "OK");
        }

        /** A refusal whose one action is the given view handle (e.g. NAVIGATE). */
        Refused(String code, String title, String message, String action) {
            super(message);
            this.code = code;
            this.title = title;
            this.action = action;
        }
    }

    // ---- start-up methods ----

    JsonNode Initialize(Map<String, String> args) {
        ObjectNode instanceNode = state.putObject("Instance");
        args.forEach(instanceNode::put);
        return instanceNode;
    }

    JsonNode AboutPIC(Map<String, String> args) {
        return state.path("AboutPIC");
    }

    JsonNode AppState(Map<String, String> args) {
        ObjectNode session = (ObjectNode) state.path("Session");
        session.put("AppVersion", args.get("AppVersion"));
        session.put("Platform", args.get("Platform"));
        ObjectNode appState = MAPPER.createObjectNode();
        appState.put("RegisteredProfileCount", state.path("Users").size());
        appState.put("ActiveUserId", session.path("ActiveUserId").asInt());
        appState.put("ActiveUserTokenExpired", session.path("ActiveUserTokenExpired").asBoolean());
        if (session.has("LastUsed")) {
            appState.set("LastUsed", session.get("LastUsed"));
        }
        return appState;
    }

    JsonNode UpdateSystemSetting(Map<String, String> args) {
        ((ObjectNode) state.path("SystemSettings")).put(args.get("SettingName"), args.get("SettingValue"));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    JsonNode GetCurrentState(Map<String, String> args) {
        return state.path("CurrentState");
    }

    JsonNode DeviceState(Map<String, String> args) {
        return state.path("DeviceState");
    }

    JsonNode AccountSettings(Map<String, String> args) {
        ObjectNode settings = MAPPER.createObjectNode();
        settings.set("ActiveUserSettings", state.path("UserSettings"));
        settings.set("Users", state.path("Users"));
        return settings;
    }

    JsonNode Users(Map<String, String> args) {
        return MAPPER.createObjectNode().set("AllUsers", state.path("Users"));
    }

    JsonNode LogMessage(Map<String, String> args) {
        ((ArrayNode) state.path("Log")).addObject().put("Type", args.get("Type")).put("Message", args.get("Message"));
        return MAPPER.createObjectNode();
    }

    JsonNode CheckCurrentActiveUserLicenseValidity(Map<String, String> args) {
        throw new Refused("0900", "Licence not valid", "The active user's licence could not be validated.");
    }

    // ---- issue 5: home, adapter connection, equipment and device dashboards, dataplates, data intake ----

    private ObjectNode currentState() {
        return (ObjectNode) state.path("CurrentState");
    }

    private void requireConnection() {
        if (!currentState().path("Connected").asBoolean()) {
            throw new Refused("0125", "Problem with module communication", "No equipment is connected.");
        }
    }

    JsonNode LandingPage(Map<String, String> args) {
        ObjectNode page = state.path("LandingPage").deepCopy();
        page.put("UserInitials", state.path("UserProfile").path("Initials").asText());
        page.put("UserEmail", state.path("UserProfile").path("Email").asText());
        return page;
    }

    JsonNode CheckAdapter(Map<String, String> args) {
        boolean known = state.path("Adapter").path("Address").asText().equalsIgnoreCase(args.getOrDefault("MacAddr", ""));
        return MAPPER.createObjectNode().put("Status", known ? "Available" : "NotAvailable");
    }

    /** Connects to the adapter at MacAddr: only the known adapter (or a simulator file) answers. */
    JsonNode ConnectAdapter(Map<String, String> args) {
        ObjectNode connection = (ObjectNode) state.path("AdapterConnection");
        boolean simulator = !args.getOrDefault("XIMName", "").isEmpty();
        if (!simulator && !state.path("Adapter").path("Address").asText().equalsIgnoreCase(args.getOrDefault("MacAddr", ""))) {
            connection.put("Status", "Connection_Failed");
            throw new Refused("0126", "Adapter not found",
                    "The adapter " + args.get("AdapterName") + " does not answer. Check that it is an INLINE adapter and powered.", "Navigate");
        }
        JsonNode equipment = state.path("Equipment");
        connection.put("Status", "Connection_Success");
        connection.put("AppPath", args.get("AppPath"));
        connection.putObject("Adapter").put("Type", args.get("Adapter")).put("MacAddr", args.get("MacAddr"))
                .put("Name", args.get("AdapterName")).put("SerialNumber", args.get("AdapterSerialNumber"));
        ObjectNode current = currentState();
        current.put("Connected", true);
        current.put("ConnectionType", "COREII");
        current.put("DeviceName", equipment.path("Model").asText());
        current.put("EquipmentIdentifier", equipment.path("EquipmentIdentifier").asText());
        current.put("ESN", equipment.path("ESN").asText());
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("DataIntakeRequired", !equipment.path("ESN").asText().equals(state.path("Intake").path("ESN").asText()));
        reply.put("EquipmentIdentifier", equipment.path("EquipmentIdentifier").asText());
        reply.put("DeviceName", equipment.path("Model").asText());
        reply.put("ESN", equipment.path("ESN").asText());
        reply.put("ProductId", equipment.path("Model").asText());
        reply.put("ECMId", equipment.path("ECM").path("Name").asText());
        reply.put("ECMSerialNumber", equipment.path("ECM").path("SerialNumber").asText());
        reply.put("AppPath", args.get("AppPath"));
        return reply;
    }

    JsonNode CheckAdapterConnectionStatus(Map<String, String> args) {
        return MAPPER.createObjectNode().put("Status", "Success")
                .put("StatusMessage", state.path("AdapterConnection").path("Status").asText());
    }

    JsonNode DisconnectAdapter(Map<String, String> args) {
        ((ObjectNode) state.path("AdapterConnection")).put("Status", "Detect_Devices").putNull("Adapter");
        currentState().put("Connected", false).put("ConnectionType", "None").put("DeviceName", "").put("EquipmentIdentifier", "");
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    JsonNode CreateEventFolder(Map<String, String> args) {
        requireConnection();
        String id = "EF-" + (state.path("EventFolders").size() + 1);
        ((ArrayNode) state.path("EventFolders")).addObject().put("EventFolderId", id)
                .put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        currentState().put("EventFolderId", id);
        return MAPPER.createObjectNode().put("Status", "Success").put("StatusMessage", id);
    }

    JsonNode EventFolderSummary(Map<String, String> args) {
        return MAPPER.createObjectNode().put("EventFolderId", currentState().path("EventFolderId").asText());
    }

    JsonNode ScanDevices(Map<String, String> args) {
        requireConnection();
        return MAPPER.createObjectNode().put("Status", "Success").put("StatusMessage", args.get("DetectType"));
    }

    /** The systems of the connected equipment of the asked kind (DetectType), found at once. */
    JsonNode EquipmentInfo(Map<String, String> args) {
        requireConnection();
        ObjectNode info = MAPPER.createObjectNode();
        info.put("Identifier", currentState().path("EquipmentIdentifier").asText());
        info.put("VIN", "");
        info.put("HasCore2System", true);
        ArrayNode systems = info.putArray("Systems");
        for (JsonNode system : state.path("EquipmentSystems")) {
            if (system.path("Category").asText().equals(args.getOrDefault("DetectType", "Engines"))) {
                ObjectNode copy = system.deepCopy();
                copy.remove("Category");
                systems.add(copy);
            }
        }
        info.put("MonitorStatus", "Finished");
        return info;
    }

    /** The device hub of the chosen system: its modules and the features it offers. */
    JsonNode DeviceInfo(Map<String, String> args) {
        requireConnection();
        String systemId = args.getOrDefault("SystemId", "0");
        for (JsonNode system : state.path("EquipmentSystems")) {
            if (system.path("Id").asText().equals(systemId) && system.path("IsValid").asBoolean()) {
                ObjectNode info = MAPPER.createObjectNode();
                info.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
                info.put("DeviceName", system.path("Name").asText());
                info.put("PrimaryAddress", system.path("PrimaryAddress").asDouble());
                info.put("IsMultiModule", false);
                info.putArray("Modules").addObject().put("ModuleId", 0).put("Address", system.path("PrimaryAddress").asInt())
                        .put("SEMName", system.path("Name").asText()).put("ECMName", state.path("Equipment").path("ECM").path("Name").asText())
                        .put("IsSelected", true);
                info.set("SupportedFeatures", state.path("SupportedFeatures"));
                return info;
            }
        }
        throw new Refused("0127", "Device not available", "The system " + systemId + " is not a supported device.");
    }

    JsonNode EquipmentDataplate(Map<String, String> args) {
        requireConnection();
        ObjectNode plate = state.path("EquipmentDataplate").deepCopy();
        plate.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        return plate;
    }

    JsonNode DeviceDataplate(Map<String, String> args) {
        requireConnection();
        ObjectNode plate = state.path("DeviceDataplate").deepCopy();
        plate.put("DeviceName", currentState().path("DeviceName").asText());
        plate.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        plate.put("HasCore2System", true);
        return plate;
    }

    /** Stores the intake values the request carries; ClearPreviousIA starts a new intake. */
    JsonNode SetIntakeInfo(Map<String, String> args) {
        ObjectNode intake = (ObjectNode) state.path("Intake");
        if (args.containsKey("ClearPreviousIA")) {
            intake.removeAll();
        }
        args.forEach((name, value) -> {
            if (!name.equals("ClearPreviousIA") && !name.equals("ClearESNMismatch")) {
                intake.put(name, value);
            }
        });
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    private ObjectNode customerInformation() {
        JsonNode intake = state.path("Intake");
        JsonNode units = state.path("DataIntake");
        String actualEsn = currentState().path("Connected").asBoolean() ? state.path("Equipment").path("ESN").asText() : "";
        ObjectNode info = MAPPER.createObjectNode();
        info.put("ESN", intake.path("ESN").asText(actualEsn));
        info.put("Name", intake.path("CustomerName").asText());
        info.put("ActualESN", actualEsn);
        info.put("ActualName", intake.path("CustomerName").asText());
        info.put("CustomerComplaint", intake.path("CustomerComplaint").asText());
        info.put("CustomerUnitNumber", intake.path("CustomerUnitNumber").asText());
        info.put("ActualCustomerUnitNumber", intake.path("CustomerUnitNumber").asText());
        boolean time = intake.path("OdometerUnit").asText().equals(units.path("TimeUnit").asText());
        ObjectNode odometer = info.putObject("Odometer");
        odometer.put("Value", intake.path("Odometer").asText());
        odometer.putObject("DistanceUnit").put("Value", units.path("DistanceUnit").asText()).put("Selected", String.valueOf(!time));
        odometer.putObject("TimeUnit").put("Value", units.path("TimeUnit").asText()).put("Selected", String.valueOf(time));
        info.put("CanECMImageCreate", "false");
        info.put("IsCoreII", true);
        info.put("IsESNMismatch", intake.has("ESN") && !actualEsn.isEmpty() && !intake.path("ESN").asText().equals(actualEsn));
        info.put("IsMultiModule", false);
        return info;
    }

    JsonNode CustomerInformation(Map<String, String> args) {
        return customerInformation();
    }

    /** The makes to choose from; the ECM's own make comes first, marked as read from the ECM. */
    JsonNode MakeInfo(Map<String, String> args) {
        ObjectNode info = MAPPER.createObjectNode();
        info.put("Status", "Success");
        String ecmMake = currentState().path("Connected").asBoolean() ? state.path("Equipment").path("Make").asText() : "";
        ArrayNode makes = info.putArray("Manufacturers");
        state.path("DataIntake").path("Makes").fieldNames().forEachRemaining(make ->
                makes.addObject().put("Name", make).put("Source", make.equals(ecmMake) ? "ECM" : "User"));
        ObjectNode bo = info.putObject("BOResponseInfo");
        bo.put("ESN", state.path("Intake").path("ESN").asText()).put("StatusCode", "").put("MessageId", "").put("BOErrorCode", "");
        return info;
    }

    /** The models of the make the intake holds (SetIntakeInfo Make). */
    JsonNode ModelInfo(Map<String, String> args) {
        String make = state.path("Intake").path("Make").asText(state.path("Equipment").path("Make").asText());
        ObjectNode info = MAPPER.createObjectNode();
        ArrayNode models = info.putArray("Models");
        for (JsonNode model : state.path("DataIntake").path("Makes").path(make)) {
            models.addObject().put("Name", model.asText()).put("Source", "User");
        }
        return info;
    }

    JsonNode AccessibilityCode(Map<String, String> args) {
        String chosen = state.path("Intake").path("AccessibilityCode").asText();
        ObjectNode info = MAPPER.createObjectNode();
        ArrayNode codes = info.putArray("Codes");
        for (JsonNode code : state.path("DataIntake").path("AccessibilityCodes")) {
            codes.add(((ObjectNode) code.deepCopy()).put("Selected", code.path("Id").asText().equals(chosen)));
        }
        return info;
    }

    /** Checks the connected ECM's ESN against the intake: an invalid ESN answers with an exception. */
    JsonNode ValidateESNFromMMAC(Map<String, String> args) {
        requireConnection();
        ObjectNode info = (ObjectNode) MakeInfo(args);
        String esn = state.path("Equipment").path("ESN").asText();
        ((ObjectNode) info.path("BOResponseInfo")).put("ESN", esn).put("MessageId", "001");
        if (esn.length() != 8 || esn.equals("00000000")) {
            info.putObject("Exception").put("ErrorCode", "0359").put("Title", "ESN not valid")
                    .put("Message", "The engine serial number " + esn + " is not valid.");
        }
        return info;
    }

    JsonNode MakeInfoOffline(Map<String, String> args) {
        return MakeInfo(args);
    }

    JsonNode ModelInfoOffline(Map<String, String> args) {
        return ModelInfo(args);
    }

    JsonNode AccessibilityCodeOffline(Map<String, String> args) {
        return AccessibilityCode(args);
    }

    JsonNode CustomerInformationOffline(Map<String, String> args) {
        return customerInformation();
    }

    /** The modules of the connected device; the one SelectModule chose is marked selected. */
    JsonNode ModulesInfo(Map<String, String> args) {
        requireConnection();
        String selected = currentState().path("SelectedModuleId").asText("0");
        ObjectNode info = MAPPER.createObjectNode();
        info.put("DeviceName", currentState().path("DeviceName").asText());
        info.put("MarketingName", state.path("Equipment").path("Model").asText());
        ArrayNode modules = info.putArray("Modules");
        for (JsonNode system : state.path("EquipmentSystems")) {
            if (system.path("IsValid").asBoolean()) {
                modules.addObject().put("ModuleId", system.path("Id").asInt()).put("Address", system.path("PrimaryAddress").asInt())
                        .put("SEMName", system.path("Name").asText()).put("ECMName", state.path("Equipment").path("ECM").path("Name").asText())
                        .put("IsSelected", system.path("Id").asText().equals(selected));
            }
        }
        return info;
    }

    JsonNode SelectModule(Map<String, String> args) {
        requireConnection();
        currentState().put("SelectedModuleId", args.getOrDefault("ModuleId", "0"));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** The equipment dashboard's refresh: the equipment is still there while it is connected. */
    JsonNode CheckConnectionStatus(Map<String, String> args) {
        return EquipmentInfo(args);
    }

    /** The equipment dashboard clears a pending calibration-signature notice when it shows. */
    JsonNode resetCalStatus(Map<String, String> args) {
        currentState().put("CalSignaturePending", false);
        return MAPPER.createObjectNode().put("Status", "Success");
    }
}
