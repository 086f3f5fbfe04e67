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
            for (String node : REPLY_NODE.getOrDefault(name, name).split(",")) {
                reply.set(node, payload == null ? MAPPER.createObjectNode() : payload);
            }
            return reply.toString();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof AuthorizationRequired) {
                ObjectNode reply = MAPPER.createObjectNode();
                reply.putObject("Header").put("Status", "MLSAUTHORIZATIONREQUIRED");
                for (String node : REPLY_NODE.getOrDefault(name, name).split(",")) {
                    reply.set(node, ((AuthorizationRequired) cause).payload);
                }
                return reply.toString();
            }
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
        settings.set("Users", Users(args).path("AllUsers"));
        return settings;
    }

    /** The profiles on the device (or the one UserId asks for), each with its status as the profile lists show it. */
    JsonNode Users(Map<String, String> args) {
        ArrayNode users = MAPPER.createArrayNode();
        String active = state.path("Session").path("ActiveUserId").asText();
        for (JsonNode u : state.path("Users")) {
            if (args.containsKey("UserId") && !u.path("UserId").asText().equals(args.get("UserId"))) {
                continue;
            }
            ObjectNode user = users.addObject().setAll((ObjectNode) u);
            user.put("ProfileStatusToString", u.path("ProfileStatus").asText()
                    + (u.path("UserId").asText().equals(active) ? " - CURRENT USER" : ""));
        }
        return MAPPER.createObjectNode().set("AllUsers", users);
    }

    JsonNode LogMessage(Map<String, String> args) {
        ((ArrayNode) state.path("Log")).addObject().put("Type", args.get("Type")).put("Message", args.get("Message"));
        return MAPPER.createObjectNode();
    }

    JsonNode CheckCurrentActiveUserLicenseValidity(Map<String, String> args) {
        throw new Refused("0900", "Licence not valid", "The active user's licence could not be validated.");
    }

    // ---- sign-in, profiles, PIN, EULA, subscription notice ----

    /** The sign-in page of the asked account type (IAMType); the page itself is the sign-in service's. */
    JsonNode GetIAMUrl(Map<String, String> args) {
        JsonNode url = state.path("SignIn").path("Pages").path(args.getOrDefault("IAMType", ""));
        if (url.isMissingNode()) {
            throw new Refused("0120", "Sign-in not available", "No sign-in page for " + args.get("IAMType") + ".");
        }
        return MAPPER.createObjectNode().put("IAMType", args.get("IAMType")).put("IAMURL", url.asText());
    }

    /**
     * Registers a profile: a guest, an account whose sign-in page handed back an auth code, or an
     * account signing in with e-mail and password. The account must be one the sign-in service
     * knows; the new profile becomes the active user.
     */
    JsonNode Register(Map<String, String> args) {
        ObjectNode result = MAPPER.createObjectNode();
        String type = args.getOrDefault("Type", "");
        JsonNode account = null;
        if (!type.equals("Guest")) {
            for (JsonNode a : state.path("SignIn").path("Accounts")) {
                boolean byCode = args.containsKey("AuthCode") && a.path("AuthCode").asText().equals(args.get("AuthCode"));
                // the app sends the password as its characters' codes, comma-separated
                boolean byPassword = args.containsKey("EmailId") && a.path("Email").asText().equalsIgnoreCase(args.get("EmailId"))
                        && codes(a.path("Password").asText()).equals(args.get("Password"));
                if (byCode || byPassword) {
                    account = a;
                }
            }
            if (account == null) {
                return result.put("Status", "Failed").put("Message", "The sign-in service did not accept these credentials.")
                        .put("CanRetry", true);
            }
        }
        ObjectNode user = null;
        for (JsonNode u : state.path("Users")) {
            if (account != null && u.path("Email").asText().equalsIgnoreCase(account.path("Email").asText())) {
                user = (ObjectNode) u;
            }
        }
        if (user == null) {
            user = ((ArrayNode) state.path("Users")).addObject();
            int id = 1;
            for (JsonNode u : state.path("Users")) {
                id = Math.max(id, u.path("UserId").asInt() + 1);
            }
            user.put("UserId", id);
            user.put("IsGuest", account == null);
            user.put("Email", account == null ? "" : account.path("Email").asText());
            user.put("Initials", account == null ? "G" : account.path("Initials").asText());
            user.put("EulaAccepted", false);
            user.put("ProfileStatus", "Active");
            user.put("Status", "Active");
            user.put("RegisteredOn", java.time.LocalDate.now().toString());
        }
        activate(user);
        ObjectNode current = (ObjectNode) state.path("CurrentState");
        current.put("UserType", account == null ? "Guest" : "Registered");
        current.put("EulaAssigned", user.path("EulaAccepted").asBoolean());
        result.put("Status", "Success");
        result.set("User", user);
        return result;
    }

    /**
     * The new PIN (sent as the app encodes it: its characters' codes, comma-separated) must be six or
     * more digits, neither one digit repeated nor a run of consecutive digits.
     */
    JsonNode CheckPin(Map<String, String> args) {
        String pin = fromCodes(args.getOrDefault("Pin", ""));
        ObjectNode result = MAPPER.createObjectNode();
        String problem = null;
        if (!pin.matches("[0-9]{6,}")) {
            problem = "The PIN must be at least six digits.";
        } else {
            boolean same = true, up = true, down = true;
            for (int i = 1; i < pin.length(); i++) {
                int d = pin.charAt(i) - pin.charAt(i - 1);
                same &= d == 0;
                up &= d == 1;
                down &= d == -1;
            }
            if (same) {
                problem = "The PIN must not repeat one digit.";
            } else if (up || down) {
                problem = "The PIN must not be a run of consecutive digits.";
            }
        }
        result.put("IsValid", problem == null);
        if (problem != null) {
            result.put("ErrorTitle", "PIN not accepted").put("ErrorMessage", problem);
        }
        return result;
    }

    JsonNode CreatePin(Map<String, String> args) {
        user(args.get("UserId")).put("PIN", args.get("PIN"));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** Unlocks a profile with its PIN (as the app encodes it); a wrong PIN is refused. */
    JsonNode UnlockUser(Map<String, String> args) {
        ObjectNode user = user(args.get("UserId"));
        ObjectNode result = MAPPER.createObjectNode();
        if (!user.path("PIN").asText().equals(args.get("PIN"))) {
            return result.put("Status", "PIN_INVALID");
        }
        if (user.path("ProfileStatus").asText().equals("SignInRequired")) {
            result.putObject("Exception").put("ErrorCode", "0121").put("Title", "Sign in required")
                    .put("Message", "Sign in again to use this profile.");
            return result.put("Status", "SignInRequired");
        }
        activate(user);
        ObjectNode current = (ObjectNode) state.path("CurrentState");
        current.put("UserType", user.path("IsGuest").asBoolean() ? "Guest" : "Registered");
        current.put("EulaAssigned", user.path("EulaAccepted").asBoolean());
        return result.put("Status", "Active");
    }

    /** One profile, as the profile list carries it. */
    JsonNode GetUser(Map<String, String> args) {
        ObjectNode users = MAPPER.createObjectNode();
        users.putArray("AllUsers").add(user(args.get("UserId")));
        return users;
    }

    /** Signs a profile out: it stays on the device but needs the sign-in again. */
    JsonNode SignOut(Map<String, String> args) {
        user(args.get("UserId")).put("ProfileStatus", "SignInRequired").put("Status", "SignInRequired");
        signOutActive(args.get("UserId"));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    JsonNode RemoveUser(Map<String, String> args) {
        ArrayNode users = (ArrayNode) state.path("Users");
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).path("UserId").asText().equals(args.get("UserId"))) {
                users.remove(i);
                signOutActive(args.get("UserId"));
                return MAPPER.createObjectNode().put("Status", "Success");
            }
        }
        throw new Refused("0123", "Profile not found", "No profile " + args.get("UserId") + " on this device.");
    }

    JsonNode GetQ6SubscriptionInfo(Map<String, String> args) {
        return subscriptions();
    }

    private ObjectNode user(String id) {
        for (JsonNode u : state.path("Users")) {
            if (u.path("UserId").asText().equals(id)) {
                return (ObjectNode) u;
            }
        }
        throw new Refused("0123", "Profile not found", "No profile " + id + " on this device.");
    }

    private ObjectNode activeUser() {
        String id = state.path("Session").path("ActiveUserId").asText();
        for (JsonNode u : state.path("Users")) {
            if (u.path("UserId").asText().equals(id)) {
                return (ObjectNode) u;
            }
        }
        return null;
    }

    /** The profile becomes the active one; an active profile before it is locked (InActive). */
    private void activate(ObjectNode user) {
        for (JsonNode u : state.path("Users")) {
            if (u != user && u.path("ProfileStatus").asText().equals("Active")) {
                ((ObjectNode) u).put("ProfileStatus", "InActive").put("Status", "InActive");
            }
        }
        user.put("ProfileStatus", "Active").put("Status", "Active");
        ((ObjectNode) state.path("Session")).put("ActiveUserId", user.path("UserId").asInt());
    }

    /** The active profile accepts the EULA (A6's agreement). */
    private void acceptEula(String accepted) {
        if ("True".equalsIgnoreCase(accepted) && activeUser() != null) {
            activeUser().put("EulaAccepted", true);
            ((ObjectNode) state.path("CurrentState")).put("EulaAssigned", true);
        }
    }

    private void signOutActive(String id) {
        if (state.path("Session").path("ActiveUserId").asText().equals(id)) {
            ((ObjectNode) state.path("Session")).put("ActiveUserId", 0);
            ((ObjectNode) state.path("CurrentState")).put("UserType", "NoUserProfileActive").put("EulaAssigned", false);
        }
    }

    /**
     * The chyron's job tab: the assessment the current event folder holds (by its IASNumber), with its intake;
     * a job once the assessment has its job order, else Create job as the D4 tab offers it.
     */
    JsonNode JobSummary(Map<String, String> args) {
        ObjectNode summary = MAPPER.createObjectNode();
        String folder = state.path("CurrentState").path("EventFolderId").asText();
        if (!folder.isEmpty()) {
            JsonNode intake = state.path("Intake");
            JsonNode d4 = EventFolderSummary(args);
            JsonNode assessment = MAPPER.createObjectNode();
            for (JsonNode a : state.path("Assessments")) {
                assessment = a.path("IASNumber").asText().equals(d4.path("IASNumber").asText()) ? a : assessment;
            }
            String jobOrder = assessment.path("JobOrder").asText();
            summary.put("Type", jobOrder.isEmpty() ? "Assessment" : "Job").put("JobOrder", jobOrder)
                    .put("ImmediateAssessment", assessment.path("IASNumber").asText(folder))
                    .put("VIN", assessment.path("EquipmentName").asText()).put("AssessmentName", assessment.path("Name").asText())
                    .put("ESN", intake.path("ESN").asText(state.path("Equipment").path("ESN").asText()))
                    .put("CustomerName", intake.path("CustomerName").asText())
                    .put("CanCreateJob", d4.path("CanCreateJobOrder").asText().equals("Enabled") && jobOrder.isEmpty());
        }
        return summary;
    }

    /** The chyron's connection tab: the adapter the core is connected through and the system behind it. */
    JsonNode ConnectionStatus(Map<String, String> args) {
        JsonNode current = state.path("CurrentState");
        JsonNode adapter = state.path("AdapterConnection").path("Adapter");
        ObjectNode status = MAPPER.createObjectNode();
        if (!current.path("Connected").asBoolean()) {
            return status.put("Status", "NotConnected");
        }
        status.put("Status", current.path("ConnectionToAdapterLost").asBoolean() ? "ConnectionToAdapterLost"
                : current.path("ConnectionToEngineLost").asBoolean() ? "ConnectionToEngineLost" : "Connected");
        status.put("AdapterName", adapter.path("Name").asText()).put("MacAddress", adapter.path("MacAddr").asText())
                .put("AdapterPrefix", adapter.path("Type").asText()).put("SystemName", current.path("DeviceName").asText());
        return status;
    }

    /**
     * Methods whose reply the app reads under another model's name (the node GenericDataOM looks
     * up is the model class's simple name).
     */
    private static final Map<String, String> REPLY_NODE = Map.ofEntries(
            // diagnostic sessions
            Map.entry("GetCriticalInformation", "CriticalInformation"),
            Map.entry("SetCriticalInformation", "CriticalInformation"),
            Map.entry("ResumeDiagnosticSession", "CriticalInformation,StatusData"),
            Map.entry("SetDiagnosticSessionStateDetails", "DiagnosticSessionStateDetails"),
            Map.entry("GetDiagnosticSessionStateDetails", "DiagnosticSessionStateDetails"),
            Map.entry("GetDiagnosticSessionFaultsInfo", "DiagnosticSessionFaultsInfo"),
            Map.entry("GetApplicationType", "MakeInfo"),
            Map.entry("GetOpenDiagnosticSessions", "DiagnosticSessionListDataOM"),
            Map.entry("DiagnosticSessionsInfo", "DiagnosticSessionListDataOM"),
            Map.entry("GetDiagnosticSessionSearchCriteria", "DiagnosticSessionSearchCriteria"),
            Map.entry("DeleteDiagnosticSessionsInfo", "StatusData"),
            Map.entry("AddFaultToDiagnosticSession", "StatusData"),
            Map.entry("GetDiagnosticSessionViewHistoryList", "DiagnosticSessionHistory"),
            // troubleshooting in the session tab
            Map.entry("DiagnosticSolutionState", "FaultSolutionState"),
            Map.entry("GetQSOLLink", "QSOLLinkProvider"),
            Map.entry("GetAccessibilityList", "AccessibilityList"),
            Map.entry("SetAccessibilityList", "AccessibilityList"),
            Map.entry("CloseDiagnosticSession", "CloseDiagnosticSession,StatusData"),
            Map.entry("GetESNFaultType", "DiagnosticSessionFaultsInfo"),
            Map.entry("GetSymptoms", "ManualSymptoms"),
            Map.entry("GetSelectedSymptoms", "ManualSymptoms"),
            Map.entry("SetSymptoms", "StatusData"),
            Map.entry("GetManualFaultCode", "ManualFaultCodes"),
            Map.entry("AddManualFaultCode", "StatusData"),
            Map.entry("GetFISLink", "FISLinkProvider"),
            Map.entry("ShareFaults", "ViewAssessment"),
            Map.entry("CreateJobOrder", "ViewAssessment,EventFolderSummary"),
            Map.entry("CreateJobOrderWithSummary", "JobSummary"),
            Map.entry("ShareEventFile", "ShareableFiles"),
            Map.entry("ShareEventHistory", "ShareableFiles"),
            Map.entry("ShareCalibrationFiles", "ShareableFiles"),
            Map.entry("ShareEcmImage", "ShareableFiles"),
            Map.entry("AddNoteEventHistory", "StatusData"),
            Map.entry("DeleteEventFile", "StatusData"),
            Map.entry("DeleteEventHistory", "StatusData"),
            Map.entry("DeleteCalibrationFiles", "StatusData"),
            Map.entry("DeleteEcmImage", "StatusData"),
            Map.entry("ValidateESNFromMMAC", "MakeInfo"),
            Map.entry("CheckConnectionStatus", "EquipmentInfo"),
            Map.entry("CheckAdapterConnectionStatus", "StatusData"),
            Map.entry("PerformAction", "GetTestState"),
            Map.entry("UpdateTestIntoFavorites", "StatusData"),
            Map.entry("MakeInfoOffline", "MakeInfo"),
            Map.entry("ModelInfoOffline", "ModelInfo"),
            Map.entry("AccessibilityCodeOffline", "AccessibilityCode"),
            Map.entry("CustomerInformationOffline", "CustomerInformation"),
            // faults: the key cycle after a clear
            Map.entry("GetKeyCycleValue", "KeyCycle"),
            Map.entry("PerformKeyCycle", "KeyCycle,StatusData"),
            Map.entry("GetQ6SubscriptionInfo", "SubscriptionManagement"),
            Map.entry("GetUser", "Users"),
            Map.entry("ConcurrentLogin", "StatusData"),
            Map.entry("UploadFTLogFile", "StatusData"),
            Map.entry("AsyncUploadGDNRecords", "StatusData"),
            Map.entry("AssessmentHistory", "AssessmentHistory,AssessmentList"),
            Map.entry("DeleteEventFolder", "StatusData"),
            Map.entry("ShareEventFolder", "ShareableFiles"),
            Map.entry("ResumeEventFolder", "StatusData"),
            Map.entry("ResumeEventFolderRequest", "StatusData"),
            Map.entry("CampaignAvailability", "CalibrationCampaign"),
            Map.entry("CheckCalibrationUpdateStatus", "CalibrationUpdateCheck"),
            Map.entry("CalRecoveryStatusRequest", "CalRecoveryDetails"),
            Map.entry("CreateNewGroup", "StatusData"),
            Map.entry("UpdateCustomGroupInfo", "StatusData"),
            Map.entry("DeleteGroupFromCustomGroupInfo", "StatusData"),
            Map.entry("UpdateIntoFavouriteGroup", "StatusData"),
            Map.entry("CreateAnonymousDataMonitoringGroup", "StatusData"),
            Map.entry("DMLRecording", "StatusData"),
            Map.entry("MonitorSettingsEx", "MonitorSettings"),
            Map.entry("UpdateMonitorSettingsEx", "MonitorSettings"),
            Map.entry("GetFeatures", "FnPFeatures"),
            Map.entry("SetDesiredValue", "FnPFeatures,FnPFeatureBucket"),
            Map.entry("UnlockDomain", "UnlockDevice"),
            Map.entry("LockDomain", "UnlockDevice"),
            Map.entry("AddPassword", "MLSOperation"),
            Map.entry("RemovePassword", "MLSOperation"),
            // ECM images and templates, device settings, password levels
            Map.entry("LoadECMImageData", "ECMImageData"),
            Map.entry("CreateECMImage", "ECMImageData,CreateECMImageProgress"),
            Map.entry("ConnectTOECMImage", "StatusData"),
            Map.entry("ShareECMImageEIF", "ShareableFiles"),
            Map.entry("ShareECMImageCSV", "ShareableFiles"),
            Map.entry("ReadImageProperties", "ReadImageProperties"),
            Map.entry("UpdateImageProperties", "StatusData"),
            Map.entry("GetECMTemplateProperties", "ECMTemplateProperties"),
            Map.entry("ReadTemplateProperties", "ECMTemplateProperties"),
            Map.entry("CreateECMTemplate", "TemplateOperationResult"),
            Map.entry("UpdateECMTemplateProperties", "StatusData"),
            Map.entry("DeleteECMTemplateFile", "StatusData"),
            Map.entry("WriteTemplateToECM", "TemplateOperationResult"),
            Map.entry("IsWriteTemplateToECMFailed", "TemplateOperationResult"),
            Map.entry("ShareECMTemplateETF", "ShareableFiles"),
            Map.entry("GetFeatureBucket", "FnPFeatureBucket"),
            Map.entry("EditElement", "FnPFeatures,FnPFeatureBucket"),
            Map.entry("ViewChanges", "FnPChanges"),
            Map.entry("WriteAll", "FnPWriteToECM"),
            Map.entry("DiscardAll", "FnPDiscardData"),
            Map.entry("IntappRemovePassword", "MLSOperation"),
            Map.entry("GetECMImagesList", "ECMImageDetails"),
            Map.entry("GetECMTemplateList", "ECMTemplateList"),
            Map.entry("GetRecommendedECMCodeValidation", "SearchOnlineEcmCodeDataOM"),
            Map.entry("DeleteECMImageFile", "StatusData"),
            Map.entry("CheckForPendingGCFInformation", "StatusData"),
            // ECM calibration
            Map.entry("EcmCalibrationDownloadMethod", "DownloadCalibration"),
            Map.entry("Downloadcaldata", "DownloadCalibration"),
            Map.entry("EcmCalibrationInstallMethod", "InstallCalibration"),
            Map.entry("EcmCsarCalibrationInstallMethod", "InstallCalibration"),
            Map.entry("SetBatteryPercentage", "StatusData"),
            Map.entry("CalibrationDashboard", "CoreIICalDashboard"),
            Map.entry("CoreIIDeleteCalFile", "StatusData"),
            Map.entry("DownloadValidateFile", "StatusData"),
            Map.entry("EcmCalibrationValidateMethod", "StatusData"),
            Map.entry("ValidateCalMetadata", "StatusData"),
            Map.entry("CheckSulfurTolerance", "StatusData"),
            Map.entry("GetCalInstallationType", "StatusData"),
            Map.entry("CanPerformRuleValidation", "StatusData"),
            Map.entry("DownloadRequiredCountFromServer", "StatusData"),
            Map.entry("UpdateGHGAcceptance", "StatusData"),
            Map.entry("GetSaveRestoreCheckboxState", "CheckSaveRestoreSelectionDataOM"),
            Map.entry("SaveRestoreCheckboxSelected", "StatusData"),
            Map.entry("CheckMLSDomainAccess", "DomainInfo"),
            Map.entry("MethodEcmCalDetails", "CalDetails"),
            Map.entry("MethodGetCalProperties", "CalibrationFileProperties"),
            Map.entry("CoreIICalFailInformation", "InstallECMCalibration"),
            Map.entry("CoreIIParameterRestoreFailed", "InstallECMCalibration"),
            Map.entry("Q7ACalRecoveryMethodName", "CalRecoveryDetails"),
            Map.entry("RecoverModule", "CoreIICalDashboard"),
            Map.entry("RestoreLater", "StatusData"),
            Map.entry("AlreadyRestored", "StatusData"),
            Map.entry("CheckIsEngineSafeMethod", "StatusData"),
            Map.entry("GetImportedCalFiles", "LoadDownloadedCalFiles"),
            Map.entry("ImportedCalibrationFilesInfo", "DownloadedCalibrationFiles"),
            Map.entry("GetCalibrationFileOptions", "CalibrationFileOptions"),
            Map.entry("DeleteCalibrationMetadataFiles", "StatusData"),
            Map.entry("SaveImportedCalNote", "StatusData"),
            Map.entry("CalibrationDate", "StatusData"),
            Map.entry("SearchECMCodeOnline", "SearchOnlineEcmCodeDataOM"),
            Map.entry("ExtractCalPackage", "ImportCalFile"),
            Map.entry("SpecialFeatureDashboard", "SpecialFeaturesDashboard"),
            Map.entry("UpdateFeatureIntoFavorites", "StatusData"),
            Map.entry("UpdateUserSettings", "Settings"),
            Map.entry("UpdateSetting", "Settings,UpdateSetting"),
            Map.entry("GetUserSetting", "GetUserSetting,Setting"),
            Map.entry("GetSystemSetting", "StatusData"),
            Map.entry("SetUnitGroup", "SetUnitGroupInfo"),
            Map.entry("DeleteOldCalibrationFiles", "StatusData"),
            Map.entry("GetR5SubscriptionInfo", "SubscriptionManagement"),
            // fleet units, language, report upload state, special-feature actions, feature reports
            Map.entry("GetAvailableFleetCounts", "CalAssistManagement"),
            Map.entry("DownloadFleetUnits", "CalAssistManagement"),
            Map.entry("UploadFleetUnits", "CalAssistManagement"),
            Map.entry("Language", "UpdateSetting"),
            Map.entry("GetSARInfo", "StatusData"),
            Map.entry("PerformSFAction", "LoadSpecialFeature"),
            Map.entry("GetSpecialFeatureState", "LoadSpecialFeature"),
            Map.entry("EmptyURlExceptionOnW1", "FieldActionDocument"),
            Map.entry("ShareFeatureReport", "FeatureReport"),
            Map.entry("GetEFPAExtractionState", "GetCurrentState"),
            Map.entry("NotifiedExpiry", "EmptyDataOM"),
            Map.entry("StartEatonManualSAR", "EatonSARHeader"),
            Map.entry("GetSARProperties", "EatonSARHeader"),
            Map.entry("SaveSARProperties", "StatusData"),
            Map.entry("DeleteSARInfo", "StatusData"),
            Map.entry("ExportSARasXML", "ShareableFiles"),
            Map.entry("GenerateReportForUpload", "StatusData"),
            Map.entry("UpdateFaultsSettings", "UpdateSetting"));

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

    // ---- sign-in follow-ups: PIN change, concurrent sign-in, log and record uploads, reconnect ----

    /** Text the app sends as its characters' codes, comma-separated (MainApplication.EncryptValue), read back. */
    private static String fromCodes(String codes) {
        StringBuilder text = new StringBuilder();
        for (String code : codes.split(",")) {
            if (!code.matches("[0-9]+")) {
                return codes;
            }
            text.append((char) Integer.parseInt(code));
        }
        return text.toString();
    }

    /** The active profile takes the new PIN (as the app encodes it, like CreatePin's). */
    JsonNode ChangePin(Map<String, String> args) {
        if (activeUser() == null) {
            throw new Refused("0122", "No active profile", "Unlock a profile before changing its PIN.");
        }
        activeUser().put("PIN", args.get("PIN"));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /**
     * After an unlock: the sign-in service allows an account on one device at a time. The account of
     * the active profile is signed in on the device sent (DeviceId) unless another device holds it.
     */
    JsonNode ConcurrentLogin(Map<String, String> args) {
        ObjectNode status = MAPPER.createObjectNode();
        ObjectNode user = activeUser();
        for (JsonNode a : state.path("SignIn").path("Accounts")) {
            if (user != null && a.path("Email").asText().equalsIgnoreCase(user.path("Email").asText())) {
                String device = a.path("SignedInDevice").asText(args.get("DeviceId"));
                if (!device.equals(args.get("DeviceId"))) {
                    return status.put("Status", "Failed").put("StatusMessage", user.path("Email").asText() + " is signed in on another device.");
                }
                ((ObjectNode) a).put("SignedInDevice", args.get("DeviceId"));
            }
        }
        return status.put("Status", "Success").put("StatusMessage", "");
    }

    /** The troubleshooting logs in the folder sent (FilePath): received and kept, as the upload service would. */
    JsonNode UploadFTLogFile(Map<String, String> args) {
        File folder = new File(args.getOrDefault("FilePath", ""));
        File[] files = folder.listFiles();
        if (files == null) {
            throw new Refused("0124", "Log folder not found", "There is no log folder " + folder + ".");
        }
        ArrayNode received = (ArrayNode) state.path("Uploads").path("FTLogFiles");
        for (File f : files) {
            if (f.isFile()) {
                received.addObject().put("Name", f.getName()).put("Size", f.length()).put("Folder", folder.getPath());
            }
        }
        return MAPPER.createObjectNode().put("Status", "Success").put("StatusMessage", files.length + " files");
    }

    /** The records waiting for the upload go to the service (kept in Uploads.GDNRecords). */
    JsonNode AsyncUploadGDNRecords(Map<String, String> args) {
        ObjectNode uploads = (ObjectNode) state.path("Uploads");
        ArrayNode pending = (ArrayNode) uploads.path("PendingGDNRecords");
        int count = pending.size();
        ((ArrayNode) uploads.path("GDNRecords")).addAll(pending);
        pending.removeAll();
        return MAPPER.createObjectNode().put("Status", "Success").put("StatusMessage", count + " records");
    }

    /**
     * Reconnects to the adapter the connection was lost with: "Success" when the same equipment
     * answers, else the status names the other equipment, which becomes the connected one.
     */
    JsonNode Reconnect(Map<String, String> args) {
        JsonNode adapter = state.path("AdapterConnection").path("Adapter");
        if (!adapter.isObject()) {
            throw new Refused("0127", "No adapter to reconnect", "Pick an adapter to connect to.");
        }
        if (!state.path("Adapter").path("Address").asText().equalsIgnoreCase(adapter.path("MacAddr").asText())) {
            throw new Refused("0126", "Adapter not found",
                    "The adapter " + adapter.path("Name").asText() + " does not answer. Check that it is powered.", "Navigate");
        }
        ObjectNode current = currentState();
        String equipment = state.path("Equipment").path("EquipmentIdentifier").asText();
        boolean same = equipment.equals(current.path("EquipmentIdentifier").asText());
        ((ObjectNode) state.path("AdapterConnection")).put("Status", "Connection_Success");
        current.put("Connected", true).put("ConnectionToAdapterLost", false).put("ConnectionToEngineLost", false)
                .put("EquipmentIdentifier", equipment);
        return MAPPER.createObjectNode().put("Status", same ? "Success" : "EquipmentMismatch");
    }

    // ---- home, adapter connection, equipment and device dashboards, dataplates, data intake ----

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
        JsonNode user = activeUser() == null ? MAPPER.missingNode() : activeUser();
        page.put("UserInitials", user.path("Initials").asText());
        page.put("UserEmail", user.path("Email").asText());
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
        current.put("CoreIIEngineType", equipment.path("Model").asText());
        current.put("IsECMImageConnected", false);
        current.put("CanCreateECMImage", false);
        current.put("ConnectionToAdapterLost", false);
        current.put("ConnectionToEngineLost", false);
        current.put("IsModuleRomBoot", false);
        current.put("IsRecoveryMode", false);
        current.put("HasAssessment", false);
        current.put("BetaModuleWithAccess", false);
        current.put("IsMLSSupported", false);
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
        currentState().put("Connected", false).put("DeviceName", "").put("EquipmentIdentifier", "");
        currentState().remove("ConnectionType");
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

    /** The open event folder and what the job tab (D4) may do with it now. */
    JsonNode EventFolderSummary(Map<String, String> args) {
        String id = currentState().path("EventFolderId").asText();
        boolean connected = currentState().path("Connected").asBoolean();
        ObjectNode summary = MAPPER.createObjectNode().put("EventFolderId", id);
        JsonNode folder = MAPPER.createObjectNode();
        for (JsonNode f : state.path("EventFolders")) {
            folder = f.path("EventFolderId").asText().equals(id) ? f : folder;
        }
        summary.put("JobOrderNumber", folder.path("JobOrder").asText()).put("IASNumber", folder.path("IASNumber").asText());
        summary.put("CanViewEventFolder", id.isEmpty() ? "Invisible" : "Enabled")
                .put("CanECMImageCreate", connected ? "Enabled" : "Invisible")
                .put("CanCompleteServiceEvent", connected ? "Enabled" : "Disabled")
                .put("CanCreateImmediateAssessment", connected ? "Enabled" : "Disabled")
                .put("CanCreateJobOrder", connected && folder.path("JobOrder").asText().isEmpty() && !folder.path("IASNumber").asText().isEmpty()
                        ? "Enabled" : "Invisible").put("CanCreateEquipmentHistory", "Invisible")
                .put("CanUpdateAppointment", args.containsKey("JobAppointment") ? "Enabled" : "Invisible");
        summary.putObject("StatusInformation").put("IsConnectedToEquipment", connected).put("IsConnectedToInternet", true)
                .put("OperationStatus", "").put("UnavailableFunctionMessage", "");
        ObjectNode actions = summary.putObject("FieldActions").put("IsEnabled", connected).put("SummaryOnly", connected)
                .put("Name", "Field actions");
        actions.putArray("Properties").addObject().put("Key", "CampaignCount").put("Value", String.valueOf(state.path("FieldActions").size()));
        // the folder's key-value lines (job order, equipment ...), as the tab lists them
        ArrayNode lines = summary.putArray("DataLines");
        folder.path("DataLines").forEach(line -> {
            if (line.path("RowType").asText().equals("KeyValue")) {
                lines.add(line);
            }
        });
        return summary;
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

    /** The device hub of the chosen system (SystemId, kept as the current one): its modules and the features it offers. */
    JsonNode DeviceInfo(Map<String, String> args) {
        requireConnection();
        JsonNode system = system(args.getOrDefault("SystemId", "0"));
        if (system.path("Id").asInt() != currentState().path("SystemId").asInt()) {
            currentState().remove("SelectedModuleId");
        }
        currentState().put("SystemId", system.path("Id").asInt());
        ObjectNode info = MAPPER.createObjectNode();
        info.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        info.put("DeviceName", system.path("Name").asText());
        info.put("PrimaryAddress", system.path("PrimaryAddress").asDouble());
        ArrayNode modules = modules(system);
        info.put("IsMultiModule", modules.size() > 1);
        info.set("Modules", modules);
        // the features the system lists by id (all where it lists none)
        ArrayNode features = info.putArray("SupportedFeatures");
        for (JsonNode feature : supportedFeaturesWithUnsaved()) {
            boolean listed = !system.has("Features");
            for (JsonNode id : system.path("Features")) {
                listed |= id.asInt() == feature.path("Id").asInt();
            }
            if (listed) {
                features.add(feature);
            }
        }
        return info;
    }

    /** A valid system of the connected equipment by its id. */
    private JsonNode system(String systemId) {
        for (JsonNode system : state.path("EquipmentSystems")) {
            if (system.path("Id").asText().equals(systemId) && system.path("IsValid").asBoolean()) {
                return system;
            }
        }
        throw new Refused("0127", "Device not available", "The system " + systemId + " is not a supported device.");
    }

    /** The system's modules (itself alone where it lists none); the one SelectModule chose, else the first, is selected. */
    private ArrayNode modules(JsonNode system) {
        ArrayNode modules = MAPPER.createArrayNode();
        for (JsonNode module : system.path("Modules")) {
            modules.add(module.deepCopy());
        }
        if (modules.size() == 0) {
            modules.addObject().put("ModuleId", 0).put("Address", system.path("PrimaryAddress").asInt()).put("SEMName", system.path("Name").asText())
                    .put("ECMName", system.path("ECMName").asText(state.path("Equipment").path("ECM").path("Name").asText()));
        }
        String selected = currentState().path("SelectedModuleId").asText();
        boolean found = false;
        for (JsonNode module : modules) {
            found |= ((ObjectNode) module).put("IsSelected", module.path("ModuleId").asText().equals(selected)).path("IsSelected").asBoolean();
        }
        ((ObjectNode) modules.get(0)).put("IsSelected", !found || modules.get(0).path("IsSelected").asBoolean());
        return modules;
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

    /**
     * The makes to choose from; the ECM's own make comes first, marked as read from the ECM. An ESN
     * sent (B22J) is checked as the back office would: not an engine serial number (0359), or
     * another than the one the connected ECM reports (status 001, message 003: a mismatch).
     */
    JsonNode MakeInfo(Map<String, String> args) {
        ObjectNode info = MAPPER.createObjectNode();
        info.put("Status", "Success");
        boolean connected = currentState().path("Connected").asBoolean();
        String ecmMake = connected ? state.path("Equipment").path("Make").asText() : "";
        ArrayNode makes = info.putArray("Manufacturers");
        state.path("DataIntake").path("Makes").fieldNames().forEachRemaining(make -> (make.equals(ecmMake) ? makes.insertObject(0) : makes.addObject())
                .put("Name", make).put("Source", make.equals(ecmMake) ? "ECM" : "User"));
        String esn = args.getOrDefault("ESN", state.path("Intake").path("ESN").asText());
        String ecmEsn = connected ? state.path("Equipment").path("ESN").asText() : "";
        boolean mismatch = args.containsKey("ESN") && ecmEsn.matches("[0-9]{8}") && !ecmEsn.equals("00000000") && !ecmEsn.equals(esn);
        ObjectNode bo = info.putObject("BOResponseInfo");
        bo.put("ESN", esn).put("StatusCode", mismatch ? "001" : "").put("MessageId", mismatch ? "003" : "").put("BOErrorCode", "");
        if (connected) {
            bo.put("EcmSn", state.path("Equipment").path("ECM").path("SerialNumber").asText())
                    .put("EcmPn", state.path("Equipment").path("ECM").path("PartNumber").asText())
                    .put("ProductId", state.path("Equipment").path("Model").asText());
        }
        if (args.containsKey("ESN") && (!esn.matches("[0-9]{8}") || esn.equals("00000000"))) {
            info.putObject("Exception").put("ErrorCode", "0359").put("Title", "ESN not valid")
                    .put("Message", "The engine serial number " + esn + " is not valid.");
        }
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

    /**
     * D42, F1, MMJ4, C3's module selector: the modules (ECMs) of the current system, as the connection learned them (also while
     * the engine does not answer); the one SelectModule chose is marked selected.
     */
    JsonNode ModulesInfo(Map<String, String> args) {
        if (currentState().path("EquipmentIdentifier").asText().isEmpty()) {
            throw new Refused("0125", "Problem with module communication", "No equipment is connected.");
        }
        JsonNode system = system(currentState().path("SystemId").asText("0"));
        ObjectNode info = MAPPER.createObjectNode();
        info.put("DeviceName", system.path("Name").asText());
        info.put("MarketingName", state.path("Equipment").path("Model").asText());
        info.set("Modules", modules(system));
        return info;
    }

    /** Chooses the module (ModuleId) of the system (SystemId, where sent), which becomes the current one. */
    JsonNode SelectModule(Map<String, String> args) {
        requireConnection();
        if (args.containsKey("SystemId")) {
            currentState().put("SystemId", system(String.valueOf((int) Double.parseDouble(args.get("SystemId")))).path("Id").asInt());
        }
        currentState().put("SelectedModuleId", args.getOrDefault("ModuleId", "0"));
        currentState().put("SystemLevelFeature", args.getOrDefault("SystemLevelFeature", "NONE"));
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

    // ---- connect and intake (calibration campaign checks, calibration recovery, resuming a folder) ----

    /**
     * The campaign for an ESN (none asked: the connected engine's): the campaign data's own status
     * where the ESN lies in its range, Unavailable outside it; an ESN that is no engine serial
     * number cannot be checked.
     */
    private ObjectNode campaignFor(String esn) {
        if (esn == null || esn.isEmpty()) {
            esn = currentState().path("Connected").asBoolean() ? state.path("Equipment").path("ESN").asText() : "";
        }
        JsonNode campaign = state.path("CalibrationCampaign");
        String[] range = campaign.path("ESNRange").asText("00000000-99999999").split("-");
        ObjectNode info = MAPPER.createObjectNode().put("CampaignNumber", "");
        if (!esn.matches("[0-9]{8}") || esn.equals("00000000")) {
            info.put("CampaignStatus", "CannotCheckAvailability")
                    .put("CampaignMessage", "A valid engine serial number is needed to check for a calibration campaign.");
        } else if (esn.compareTo(range[0]) < 0 || esn.compareTo(range[1]) > 0) {
            info.put("CampaignStatus", "Unavailable").put("CampaignMessage", "No calibration campaign applies to engine " + esn + ".");
        } else {
            info.put("CampaignStatus", campaign.path("CampaignStatus").asText()).put("CampaignNumber", campaign.path("CampaignNumber").asText())
                    .put("CampaignMessage", campaign.path("CampaignMessage").asText());
        }
        return info;
    }

    /** The buttons the campaign notice (Q9) offers for a status, unless the campaign data names its own. */
    private ArrayNode campaignButtons(String status) {
        ArrayNode buttons = MAPPER.createArrayNode();
        JsonNode own = state.path("CalibrationCampaign").path("CampaignButtons");
        if (own.size() > 0 && status.equals(state.path("CalibrationCampaign").path("CampaignStatus").asText())) {
            return buttons.addAll((ArrayNode) own);
        }
        for (String action : status.equals("Available") ? new String[]{"BeginProcess", "InstallLater"}
                : status.equals("CannotCheckAvailability") ? new String[]{"TryAgain", "Continue"} : new String[]{"Continue"}) {
            buttons.addObject().put("CampaignButtonAction", action);
        }
        return buttons;
    }

    /** B2, B22, Q7, Q9: whether a calibration campaign applies to the ESN sent (or the connected engine). */
    JsonNode CampaignAvailability(Map<String, String> args) {
        ObjectNode campaign = campaignFor(args.get("EngineSerialNumber"));
        campaign.set("CampaignButtons", campaignButtons(campaign.path("CampaignStatus").asText()));
        return campaign;
    }

    /**
     * B26, B28, B22J, Q9: the campaign for the ESN sent and, where the calibration is read from the
     * connected ECM (CalibrationUpdatePath True), whether a newer calibration is offered for it.
     */
    JsonNode CheckCalibrationUpdateStatus(Map<String, String> args) {
        ObjectNode campaign = campaignFor(args.get("EngineSerialNumber"));
        String campaignStatus = campaign.path("CampaignStatus").asText();
        ObjectNode update = MAPPER.createObjectNode().put("CalUpdateStatus", campaignStatus)
                .put("CalUpdateMessage", campaign.path("CampaignMessage").asText());
        if ("True".equals(args.get("CalibrationUpdatePath")) && currentState().path("Connected").asBoolean()) {
            JsonNode item = state.path("EcmCalibration").path("CalDashboardItems").path(0);
            boolean newer = item.path("CalDashboardStatus").asText().equals("NewECMCodeAvailable");
            update.put("CalUpdateStatus", newer ? "Available" : "UpToDate").put("CalUpdateMessage",
                    newer ? item.path("StatusDesc").asText() : "The ECM's calibration " + item.path("CurrentECMCode").asText() + " is the latest.");
        }
        String status = update.path("CalUpdateStatus").asText();
        ObjectNode check = MAPPER.createObjectNode();
        check.put("UpdateStatus", status.equals("Available") ? "Calibration update available"
                : status.equals("UpToDate") ? "Calibration up to date"
                : status.equals("Unavailable") ? "No calibration campaign" : "Calibration campaign not checked");
        check.set("CampaignInformation", campaign);
        check.set("CalUpdateInformation", update);
        check.set("UpdateButtons", campaignButtons(status));
        return check;
    }

    /**
     * B2, after connecting: whether the connected ECM needs a calibration recovery (a module left in
     * ROM boot, or a failed save and restore), as the recovery data holds it.
     */
    JsonNode CalRecoveryStatusRequest(Map<String, String> args) {
        requireConnection();
        ObjectNode details = state.path("CalRecovery").deepCopy();
        details.put("CampaignStatus", details.path("CampaignStatus").asText("NO_RECOVERY_APPLICABLE"));
        details.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText())
                .put("DeviceName", currentState().path("DeviceName").asText());
        if (details.path("EventFolderId").asText().isEmpty()) {
            details.remove("EventFolderId");
        }
        return details;
    }

    /** B2, after a failed save and restore: the recovery's event folder becomes the open one again. */
    JsonNode ResumeEventFolderRequest(Map<String, String> args) {
        requireConnection();
        String id = eventFolder(args.get("EventFolderIdKey")).path("EventFolderId").asText();
        currentState().put("EventFolderId", id);
        return MAPPER.createObjectNode().put("Status", "Success").put("StatusMessage", id);
    }

    // ---- faults, appointments, audit trail ----

    /** The module a fault is read from: the one its data names (ModuleId), else the system's engine module (at its primary address). */
    private JsonNode faultModule(JsonNode fault) {
        JsonNode system = system(currentState().path("SystemId").asText("0"));
        ArrayNode modules = modules(system);
        JsonNode found = null;
        for (JsonNode module : modules) {
            if (fault.has("ModuleId") ? module.path("ModuleId").asText().equals(fault.path("ModuleId").asText())
                    : found == null && module.path("Address").asInt() == system.path("PrimaryAddress").asInt()) {
                found = module;
            }
        }
        return found != null ? found : modules.get(0);
    }

    /** Whether F1 lists the fault: with one module chosen in its list (not "All modules"), only that module's faults. */
    private boolean inChosenModule(JsonNode fault) {
        String chosen = currentState().path("SelectedModuleId").asText();
        return chosen.isEmpty() || !"NONE".equals(currentState().path("SystemLevelFeature").asText("NONE"))
                || faultModule(fault).path("ModuleId").asText().equals(chosen);
    }

    /** The equipment's faults grouped PRIMARY/RELATED as they stand now (cleared ones are gone). */
    JsonNode FaultsInfo(Map<String, String> args) {
        ObjectNode info = MAPPER.createObjectNode();
        info.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        info.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        info.put("Mode", args.getOrDefault("Mode", "FCA_ONLY"));
        // no assessment or analytics behind the stand-in: those sections answer empty
        info.put("SeverityType", "").put("Severity", "").put("HasADBRFaults", false)
                .put("HasPrognosticsInfo", false).put("PrognosticsInfoTitle", "");
        info.set("DiagnosticSessionInfo", faultsDiagnosticSessionInfo());
        ArrayNode repairs = fastTrackRepairs();
        info.putObject("ABRInfo").put("IsABRAvailable", repairs.size() > 0)
                .put("ABRBannerTitle", repairs.size() + " Fast Track Repairs available").put("ABRState", "");
        ArrayNode groups = info.putArray("Groups");
        for (String type : new String[]{"PRIMARY", "RELATED"}) {
            ObjectNode group = MAPPER.createObjectNode();
            ArrayNode faults = group.putArray("Faults");
            for (JsonNode fault : state.path("Faults")) {
                if (fault.path("Group").asText().equals(type) && inChosenModule(fault)) {
                    ObjectNode copy = fault.deepCopy();
                    copy.remove("Group");
                    faults.add(copy);
                }
            }
            if (faults.size() > 0) {
                group.put("Type", type).put("Name", type.equals("PRIMARY") ? "Primary Faults" : "Related Faults")
                        .put("Summary", "").put("Disclaimer", "");
                groups.add(group);
            }
        }
        return info;
    }

    /**
     * Clears all faults, or those of the selected ECM (the only one here); later reads stay clear.
     * Without the ECM's answer (no connection) nothing is cleared: 0092, which F5 offers to cancel.
     */
    JsonNode ClearFaults(Map<String, String> args) {
        if (!currentState().path("Connected").asBoolean()) {
            throw new Refused("0092", "Faults not cleared", "The ECM did not answer the request to clear its faults.", "CANCEL");
        }
        String which = args.get("clearFaultIdentifier");
        if (!"ClearAllFaults".equals(which) && !"ClearFaultsforSelectedECM".equals(which)) {
            throw new Refused("0601", "Faults not cleared", "Unknown clear faults identifier: " + which);
        }
        int cleared = state.path("Faults").size();
        ((ArrayNode) state.path("Faults")).removeAll();
        return MAPPER.createObjectNode().put("Description", cleared + " fault(s) cleared. Cycle the key to complete.");
    }

    JsonNode FastTrackRepairFaultsList(Map<String, String> args) {
        ObjectNode list = MAPPER.createObjectNode();
        list.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        list.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        list.set("ABRFaultsInfo", fastTrackRepairs());
        return list;
    }

    JsonNode Appointments(Map<String, String> args) {
        return state.path("Appointments");
    }

    JsonNode AppointmentDetails(Map<String, String> args) {
        JsonNode lines = state.path("AppointmentDetails").path(String.valueOf(args.get("CSSJobOrder")));
        if (lines.isMissingNode()) {
            throw new Refused("0602", "Appointment not found", "No appointment " + args.get("CSSJobOrder") + ".");
        }
        return MAPPER.createObjectNode().set("DataLines", lines);
    }

    JsonNode AuditTrail(Map<String, String> args) {
        ObjectNode trail = MAPPER.createObjectNode();
        trail.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        trail.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        ArrayNode items = trail.putArray("Items");
        for (JsonNode entry : state.path("AuditTrail")) {
            ObjectNode item = entry.deepCopy();
            item.remove("Details");
            item.remove("Changes");
            items.add(item);
        }
        return trail;
    }

    JsonNode AuditTrailDetails(Map<String, String> args) {
        for (JsonNode entry : state.path("AuditTrail")) {
            if (entry.path("Index").asText().equals(args.get("Index"))) {
                ObjectNode details = MAPPER.createObjectNode();
                details.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
                details.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
                details.set("Details", entry.path("Details"));
                details.set("Changes", entry.path("Changes"));
                return details;
            }
        }
        throw new Refused("0603", "Audit trail entry not found", "No audit trail entry " + args.get("Index") + ".");
    }

    // ---- calibrations (K), calibration files, RPM maps, ECM images, device settings, password levels ----

    private ObjectNode rpm() {
        return (ObjectNode) state.path("RpmCalibration");
    }

    /** K1: the connected ECM's calibration and the newer one the cloud offers. */
    JsonNode CalDashboard(Map<String, String> args) {
        ObjectNode dashboard = rpm().deepCopy();
        dashboard.remove("Revisions");
        return dashboard;
    }

    /** K2: one calibration's revision history; the selected revision is the one asked for. */
    JsonNode CalDetails(Map<String, String> args) {
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode details = MAPPER.createObjectNode();
        details.put("EquipmentIdentifier", rpm().path("EquipmentIdentifier").asText());
        details.put("DeviceName", rpm().path("DeviceName").asText());
        ArrayNode history = details.putArray("RevisionHistory");
        JsonNode selected = null;
        for (JsonNode revision : rpm().path("Revisions")) {
            history.add(revision);
            if (revision.path("ECMCode").asText().equals(code)) {
                selected = revision;
            }
        }
        if (selected == null) {
            details.put("Status", "Failed");
            details.put("ErrorMessage", "No revision history for " + code + ".");
            return details;
        }
        details.put("Status", "Success");
        details.set("SelectedRevision", selected);
        details.set("LatestRevision", history.get(history.size() - 1));
        details.set("InstalledRevision", selected);
        return details;
    }

    /**
     * K3: downloads the offered calibration into the folder the request names (Monitor: Start,
     * GetValue until Completed, Stop). The file is written when the progress reaches 100.
     */
    JsonNode DownloadCalibration(Map<String, String> args) {
        ObjectNode offer = (ObjectNode) rpm().path("NewECMCode");
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        if (action.equals("Start")) {
            if (!offer.path("Available").asBoolean() || !offer.path("ECMCode").asText().equals(code)) {
                throw new Refused("0710", "Calibration not available", "No calibration " + code + " is offered for this ECM.");
            }
            progress.put("DownloadCalibration", 0);
        } else if (!action.equals("GetValue")) {
            return calibrationProgress("Stopped", progress.path("DownloadCalibration").asInt(), "");
        }
        int percent = action.equals("Start") ? 0 : Math.min(100, progress.path("DownloadCalibration").asInt() + 50);
        progress.put("DownloadCalibration", percent);
        if (percent < 100) {
            return calibrationProgress(action.equals("Start") ? "Started" : "Running", percent, "Downloading " + code);
        }
        File file = new File(args.getOrDefault("CalibrationPath", ""), code + ".cal");
        try {
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), ("calibration " + code + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new Refused("0711", "Download failed", "The calibration file could not be written: " + e.getMessage());
        }
        offer.put("Available", false).put("Downloaded", true).put("Status", "NewDownloaded")
                .put("NewCalFilePath", file.getPath()).put("DownloadDate", java.time.LocalDate.now().toString());
        return calibrationProgress("Completed", 100, "Downloaded " + code);
    }

    /**
     * K4: installs the downloaded calibration into the ECM (Monitor: Start, GetValue until
     * Completed); the ECM then reports the new code as its current one.
     */
    JsonNode InstallCalibration(Map<String, String> args) {
        ObjectNode offer = (ObjectNode) rpm().path("NewECMCode");
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        if (action.equals("Start")) {
            if (!state.path("CurrentState").path("Connected").asBoolean()) {
                throw new Refused("0720", "Not connected", "Connect to the ECM before installing a calibration.");
            }
            if (!offer.path("Downloaded").asBoolean() || !offer.path("ECMCode").asText().equals(code)
                    || !new File(offer.path("NewCalFilePath").asText()).isFile()) {
                throw new Refused("0721", "Calibration not downloaded", "Calibration " + code + " has not been downloaded.");
            }
            progress.put("InstallCalibration", 0);
        } else if (!action.equals("GetValue")) {
            return calibrationProgress("Stopped", progress.path("InstallCalibration").asInt(), "");
        }
        int percent = action.equals("Start") ? 0 : Math.min(100, progress.path("InstallCalibration").asInt() + 50);
        progress.put("InstallCalibration", percent);
        if (percent < 100) {
            return calibrationProgress(action.equals("Start") ? "Started" : "Running", percent, "Installing " + code);
        }
        String today = java.time.LocalDate.now().toString();
        rpm().put("CurrentECMCode", code).put("InstalledDate", today)
                .put("StatusTitle", "Up to date").put("StatusMessage", "Calibration " + code + " is installed.");
        offer.put("Available", false).put("Downloaded", false).put("Status", "UpToDateAfterInstall").put("NewCalFilePath", "");
        ((ObjectNode) state.path("Equipment").path("ECM")).put("Calibration", code);
        return calibrationProgress("Completed", 100, "Installed " + code);
    }

    /** K1c: deletes a downloaded calibration file; the calibration is offered again. */
    JsonNode DeleteCalFile(Map<String, String> args) {
        ObjectNode offer = (ObjectNode) rpm().path("NewECMCode");
        File file = new File(args.getOrDefault("CalFilePath", ""));
        if (!file.isFile() || !file.getPath().equals(offer.path("NewCalFilePath").asText())) {
            throw new Refused("0730", "File not found", "No downloaded calibration file at " + file.getPath() + ".");
        }
        file.delete();
        offer.put("Available", true).put("Downloaded", false).put("Status", "NewAvailable").put("NewCalFilePath", "").put("DownloadDate", "");
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    private ObjectNode calibrationProgress(String status, int percent, String message) {
        ObjectNode node = MAPPER.createObjectNode();
        node.put("EquipmentIdentifier", rpm().path("EquipmentIdentifier").asText());
        node.put("DeviceName", rpm().path("DeviceName").asText());
        node.put("Status", status).put("ProgressType", "Percent").put("Progress", percent).put("ProgressMessage", message);
        return node;
    }

    private ObjectNode mls() {
        return (ObjectNode) state.path("Mls");
    }

    private ObjectNode domain(String id) {
        for (JsonNode domain : mls().path("Domains")) {
            if (domain.path("DomainId").asText().equals(id)) {
                return (ObjectNode) domain;
            }
        }
        throw new Refused("0091", "Unknown authorization level", "The ECM has no authorization level " + id + ".");
    }

    /** The password levels as the screens read them (without the passwords). */
    private ArrayNode authorizationLevels() {
        ArrayNode levels = MAPPER.createArrayNode();
        for (JsonNode domain : mls().path("Domains")) {
            ObjectNode level = ((ObjectNode) domain).deepCopy();
            level.remove("Password");
            levels.add(level);
        }
        return levels;
    }

    private ObjectNode mlsReply() {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", mls().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", mls().path("DeviceName").asText());
        return reply;
    }

    /** U1c, U2: the ECM's password levels, each locked or unlocked, with or without a password. */
    JsonNode PasswordState(Map<String, String> args) {
        ObjectNode reply = mlsReply();
        reply.set("AuthorizationLevelStatus", authorizationLevels());
        reply.put("IsPasswordSync", mls().path("IsPasswordSync").asBoolean());
        reply.put("HasUnsavedChanges", hasPendingChanges());
        reply.put("IsRemovePasswordAllowed", mls().path("IsRemovePasswordAllowed").asBoolean());
        reply.put("IsAntiTheftSupported", mls().path("IsAntiTheftSupported").asBoolean());
        return reply;
    }

    /** U1, U4: one level (or, for id 0, the levels to choose from) and the function that needs it. */
    JsonNode DomainInfo(Map<String, String> args) {
        String id = args.getOrDefault("DomainId", "0");
        ObjectNode reply = mlsReply();
        reply.put("FunctionName", args.getOrDefault("FunctionName", ""));
        reply.put("IsPasswordSync", mls().path("IsPasswordSync").asBoolean());
        if (id.equals("0")) {
            reply.put("DomainId", 0).put("DomainName", "").put("DomainStatus", 0).put("IsMasterDomainAccess", false);
            reply.set("AuthorizationLevelStatus", authorizationLevels());
            return reply;
        }
        ObjectNode domain = domain(id);
        reply.put("DomainId", domain.path("DomainId").asInt()).put("DomainName", domain.path("DomainName").asText())
                .put("DomainStatus", domain.path("DomainStatus").asInt()).put("IsMasterDomainAccess", id.equals("1"));
        ArrayNode levels = reply.putArray("AuthorizationLevelStatus");
        ObjectNode level = domain.deepCopy();
        level.remove("Password");
        levels.add(level);
        return reply;
    }

    /** U1: unlocks a level when the password given is that level's password. */
    JsonNode UnlockDomain(Map<String, String> args) {
        ObjectNode domain = domain(args.getOrDefault("_password_type", ""));
        if (domain.path("PasswordStatus").asText().equals("SET")
                && !domain.path("Password").asText().equals(args.getOrDefault("_password", ""))) {
            throw new Refused("0056", "Incorrect password", "The password for " + domain.path("DomainName").asText() + " is not correct.");
        }
        domain.put("LockStatus", "UNLOCKED");
        ObjectNode reply = (ObjectNode) DomainInfo(Map.of("DomainId", domain.path("DomainId").asText(), "FunctionName", ""));
        return reply;
    }

    /** U1c: locks a level again. */
    JsonNode LockDomain(Map<String, String> args) {
        ObjectNode domain = domain(args.getOrDefault("_password_type", ""));
        domain.put("LockStatus", domain.path("PasswordStatus").asText().equals("SET") ? "LOCKED" : "UNLOCKED");
        return PasswordState(args);
    }

    private ObjectNode passwordOperation(ObjectNode domain, String operation, String message) {
        ObjectNode reply = mlsReply();
        reply.put("DomainId", domain.path("DomainId").asInt()).put("DomainName", domain.path("DomainName").asText());
        reply.put("OperationName", operation).put("StatusMessage", message);
        return reply;
    }

    /** U3/U4: sets (operation AddPassword) or changes (ChangePassword) an unlocked level's password. */
    JsonNode AddPassword(Map<String, String> args) {
        ObjectNode domain = domain(args.getOrDefault("_password_type", ""));
        String password = args.getOrDefault("_password", "");
        if (domain.path("LockStatus").asText().equals("LOCKED")) {
            throw new Refused("0091", "Level locked", "Unlock " + domain.path("DomainName").asText() + " before changing its password.");
        }
        if (password.length() < 4) {
            throw new Refused("0092", "Password too short", "A password has at least 4 characters.");
        }
        domain.put("Password", password).put("PasswordStatus", "SET");
        return passwordOperation(domain, args.getOrDefault("operation", "AddPassword"), "Password saved.");
    }

    /** U3c/U4: removes an unlocked level's password. */
    JsonNode RemovePassword(Map<String, String> args) {
        ObjectNode domain = domain(args.getOrDefault("_password_type", ""));
        if (domain.path("LockStatus").asText().equals("LOCKED")) {
            throw new Refused("0091", "Level locked", "Unlock " + domain.path("DomainName").asText() + " before removing its password.");
        }
        domain.remove("Password");
        domain.put("PasswordStatus", "NOTSET").put("LockStatus", "UNLOCKED");
        return passwordOperation(domain, "RemovePassword", "Password removed.");
    }

    private ObjectNode maps() {
        return (ObjectNode) state.path("RpmMaps");
    }

    /** L1, L2: the RPM map in the ECM, the newer one offered and the tokens it costs. */
    JsonNode MapDashboard(Map<String, String> args) {
        return maps().deepCopy();
    }

    /**
     * L4: installs the offered map (Monitor: Start, GetValue until Completed); it costs its tokens.
     * A map the core won't install (none offered, too few tokens) is refused after the first
     * reading: the monitor's exception, whose title, message and code L4 hands to L2's banner
     * (the status Error stands for a failed write, which L4 words itself).
     */
    JsonNode InstallMap(Map<String, String> args) {
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", maps().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", maps().path("DeviceName").asText()).put("ProgressType", "Percent");
        if (action.equals("Start")) {
            progress.put("InstallMap", 0).remove("InstallMapChecked");
            return reply.put("Status", "NotStarted").put("Progress", 0).put("ProgressMessage", "Installing");
        }
        if (!action.equals("GetValue")) {
            return reply.put("Status", "NotStarted").put("Progress", progress.path("InstallMap").asInt());
        }
        if (progress.path("InstallMap").asInt() == 0) {
            String refusal = !maps().path("NewMapAvailable").asBoolean() ? "No newer RPM map is offered for this ECM."
                    : maps().path("TokensRemaining").asDouble() < maps().path("NewMapTokenRequired").asDouble()
                    ? "Installing this map needs " + maps().path("NewMapTokenRequired").asInt() + " tokens; "
                    + maps().path("TokensRemaining").asInt() + " are left on your account." : null;
            if (refusal != null && progress.path("InstallMapChecked").asBoolean()) {
                progress.remove("InstallMapChecked");
                throw new Refused(maps().path("NewMapAvailable").asBoolean() ? "0740" : "0741",
                        maps().path("NewMapAvailable").asBoolean() ? "Not enough tokens" : "No newer map", refusal);
            }
            if (refusal != null) {
                progress.put("InstallMapChecked", true);
                return reply.put("Status", "Running").put("Progress", 0).put("ProgressMessage", "Checking the tokens");
            }
        }
        int percent = Math.min(100, progress.path("InstallMap").asInt() + 50);
        progress.put("InstallMap", percent);
        if (percent < 100) {
            return reply.put("Status", "Running").put("Progress", percent).put("ProgressMessage", "Installing");
        }
        maps().put("TokensRemaining", maps().path("TokensRemaining").asDouble() - maps().path("NewMapTokenRequired").asDouble());
        maps().put("CurrentMapVersion", maps().path("NewMapVersion").asText()).put("NewMapAvailable", false);
        return reply.put("Status", "Completed").put("Progress", 100).put("ProgressMessage", "Installed");
    }

    private ObjectNode images() {
        return (ObjectNode) state.path("EcmImages");
    }

    /**
     * V2/V3: the items in the sort order asked: "0" newest first by the date field, "1" by the name field (or the data
     * line of that key) where one is given (ignoring case), else oldest first.
     */
    private static java.util.List<JsonNode> inSortOrder(JsonNode items, String date, String name, String order) {
        java.util.List<JsonNode> list = new java.util.ArrayList<>();
        items.forEach(list::add);
        String key = order.equals("1") && name != null ? name : date;
        list.sort(java.util.Comparator.comparing(n -> n.has(key) ? n.path(key).asText() : dataLine(n, key), String.CASE_INSENSITIVE_ORDER));
        if (order.equals("0")) {
            java.util.Collections.reverse(list);
        }
        return list;
    }

    /** V2: the ECM images on the phone, newest first for sort order 0, by engine serial number for 1, oldest first otherwise. */
    JsonNode GetECMImagesList(Map<String, String> args) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", images().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", images().path("DeviceName").asText());
        reply.put("SortOrder", args.getOrDefault("SortOrder", "0"));
        ArrayNode items = reply.putArray("ECMImageItems");
        for (JsonNode image : inSortOrder(images().path("Images"), "Created", "ESN", args.getOrDefault("SortOrder", "0"))) {
            ObjectNode item = ((ObjectNode) image).deepCopy();
            item.remove("Created");
            items.add(item);
        }
        return reply;
    }

    /** V2c: deletes one ECM image. */
    JsonNode DeleteECMImageFile(Map<String, String> args) {
        ArrayNode list = (ArrayNode) images().path("Images");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path("ECMImageId").asText().equals(args.getOrDefault("ECMImageId", ""))) {
                list.remove(i);
                return MAPPER.createObjectNode().put("Status", "Success");
            }
        }
        throw new Refused("0750", "Image not found", "No ECM image " + args.get("ECMImageId") + ".");
    }

    /** V3: the ECM templates on the phone, in the sort order asked (by the date each row shows, or by name). */
    JsonNode GetECMTemplateList(Map<String, String> args) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", images().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", images().path("DeviceName").asText());
        reply.put("SortOrder", args.getOrDefault("SortOrder", "0"));
        ArrayNode records = reply.putArray("ECMTemplateRecords");
        for (JsonNode template : inSortOrder(images().path("Templates"), "LastModified", "TemplateName", args.getOrDefault("SortOrder", "0"))) {
            records.add(template.deepCopy());
        }
        return reply;
    }

    private ObjectNode features() {
        return (ObjectNode) state.path("Features");
    }

    /** H1: the ECM's adjustable features and their values (with the note of unsaved changes while any are pending). */
    JsonNode GetFeatures(Map<String, String> args) {
        ObjectNode reply = features().deepCopy();
        if (hasPendingChanges()) {
            reply.putObject("ChangeState").put("Message", "Changes not yet saved to the ECM: review and save them.");
        }
        return reply;
    }

    /**
     * H1/H2: sets a feature's or a bucket parameter's value to one of its choices (the raw value);
     * the change is pending until written to the ECM (WriteAll) or discarded (DiscardAll).
     */
    JsonNode SetDesiredValue(Map<String, String> args) {
        ObjectNode element = fnpElement(args.getOrDefault("DID", ""));
        if (element.path("LockState").asText().equals("LOCKED")) {
            throw new Refused("0760", "Feature locked", element.path("Name").asText() + " is locked by a password level.");
        }
        ObjectNode value = fnpValue(element);
        for (JsonNode choice : value.path("SelectionItems")) {
            if (choice.path("RawValue").asText().equals(args.getOrDefault("DesiredValue", ""))) {
                if (!element.path("IsModified").asBoolean()) {
                    element.put("PreviousDisplayValue", value.path("DisplayValue").asText()).put("PreviousRawValue", value.path("RawValue").asText());
                }
                element.put("IsModified", !choice.path("RawValue").asText().equals(element.path("PreviousRawValue").asText()));
                value.put("RawValue", choice.path("RawValue").asText()).put("DisplayValue", choice.path("DisplayValue").asText());
                element.put("State", choice.path("RawValue").asText().equals("1") ? "ENABLED" : "DISABLED");
                markUnsavedChildren();
                return featuresWithBucket(element.path("DID").asText());
            }
        }
        throw new Refused("0761", "Value not allowed", args.get("DesiredValue") + " is not a value of " + element.path("Name").asText() + ".");
    }

    private ObjectNode ecmCalibration() {
        return (ObjectNode) state.path("EcmCalibration");
    }

    /** J4: each module's calibration status (installed, newer one offered, downloaded ...). */
    JsonNode CoreIICalDashboard(Map<String, String> args) {
        ObjectNode reply = ecmCalibration().deepCopy();
        reply.remove("Files");
        reply.remove("PendingRecovery");
        // a downloaded code ready to install is followed by the row that deletes its file
        ArrayNode items = (ArrayNode) reply.path("CalDashboardItems");
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).path("CalDashboardStatus").asText().equals("ReadyToInstall")) {
                items.insert(i + 1, ((ObjectNode) items.get(i)).deepCopy().put("CalDashboardStatus", "DeleteDownloaded"));
            }
        }
        return reply;
    }

    /** J4: asks whether recovery information is pending; none is, unless a failure left some. */
    JsonNode CheckForPendingGCFInformation(Map<String, String> args) {
        return MAPPER.createObjectNode().put("Status", ecmCalibration().path("PendingRecovery").asBoolean() ? "Pending" : "None");
    }

    /** J1a: the calibration files on the phone, grouped by market name and software part number. */
    JsonNode LoadDownloadedCalFiles(Map<String, String> args) {
        return calFileGroups(ecmCalibration().path("Files"));
    }

    private ObjectNode calFileGroups(JsonNode list) {
        java.util.Map<String, java.util.Map<String, java.util.List<JsonNode>>> groups = new java.util.TreeMap<>();
        for (JsonNode file : list) {
            groups.computeIfAbsent(file.path("MarketName").asText(), k -> new java.util.TreeMap<>())
                    .computeIfAbsent(file.path("PartNumber").asText(), k -> new java.util.ArrayList<>()).add(file);
        }
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("IsToggleFlagActive", false).put("isCalAvailableLocally", !groups.isEmpty());
        int expired = 0;
        ArrayNode markets = reply.putArray("MarketNameData");
        for (Map.Entry<String, java.util.Map<String, java.util.List<JsonNode>>> market : groups.entrySet()) {
            ObjectNode marketNode = markets.addObject().put("MarketNameSectionHeader", market.getKey());
            ArrayNode parts = marketNode.putArray("SMNData");
            for (Map.Entry<String, java.util.List<JsonNode>> part : market.getValue().entrySet()) {
                boolean partExpired = part.getValue().stream().anyMatch(f -> f.path("Expired").asBoolean());
                expired += partExpired ? 1 : 0;
                ObjectNode partNode = parts.addObject().put("SMNSectionHeader", part.getKey());
                partNode.putArray("PartNumberData").add(part.getKey());
                partNode
                        .put("CalCount", String.valueOf(part.getValue().size()))
                        .put("CalExpiryStatus", partExpired ? "Expired" : "Valid")
                        .put("ExpiredOn", part.getValue().get(0).path("ExpiredOn").asText()).put("CurrentImportedCal", "");
            }
        }
        reply.put("ExpiredCalCount", String.valueOf(expired));
        return reply;
    }

    /** J1c: the calibration files on the phone for one software part number. */
    JsonNode DownloadedCalibrationFiles(Map<String, String> args) {
        return calFilesOfPart(ecmCalibration().path("Files"), args.getOrDefault("PartNumber", ""));
    }

    private ObjectNode calFilesOfPart(JsonNode list, String partNumber) {
        ObjectNode reply = MAPPER.createObjectNode();
        ArrayNode files = reply.putArray("CalibrationFiles");
        for (JsonNode file : list) {
            if (file.path("PartNumber").asText().equals(partNumber)) {
                files.addObject().put("Id", file.path("Id").asText()).put("ECMCode", file.path("ECMCode").asText())
                        .put("IsReplacementCalibration", false).put("ReplacedECMCode", "");
            }
        }
        reply.put("AvailCalFileCount", String.valueOf(files.size()));
        return reply;
    }

    // ---- ECM calibration: J4 dashboards, J7 detail, download and install, J8, J5, J6, Q7, calibration files ----

    /** The catalogue entry the cloud holds for an ECM code (download, certification, rules), or null. */
    private ObjectNode catalogueEntry(String code) {
        for (JsonNode entry : state.path("CalibrationCatalogue")) {
            if (entry.path("ECMCode").asText().equals(code)) {
                return (ObjectNode) entry;
            }
        }
        return null;
    }

    private ObjectNode requireCatalogueEntry(String code) {
        ObjectNode entry = catalogueEntry(code);
        if (entry == null) {
            throw new Refused("0770", "Calibration not found", "No calibration " + code + " is known for download.");
        }
        return entry;
    }

    /** The calibration file on the phone for an ECM code (J1's list), or null. */
    private ObjectNode phoneFile(String code) {
        for (JsonNode file : ecmCalibration().path("Files")) {
            if (file.path("ECMCode").asText().equals(code)) {
                return (ObjectNode) file;
            }
        }
        return null;
    }

    /** A file on the phone that is usable: listed, and where it names a path, present on disk. */
    private ObjectNode requirePhoneFile(String code) {
        ObjectNode file = phoneFile(code);
        if (file == null || (file.hasNonNull("FilePath") && !new File(file.path("FilePath").asText()).isFile())) {
            throw new Refused("0721", "Calibration not downloaded", "Calibration " + code + " is not on this phone.");
        }
        return file;
    }

    private ObjectNode ecmDashboardItem() {
        return (ObjectNode) ecmCalibration().path("CalDashboardItems").path(0);
    }

    private ObjectNode statusData(String status, String message) {
        return MAPPER.createObjectNode().put("Status", status).put("StatusMessage", message);
    }

    private ObjectNode ecmProgress(String status, String action, int percent, String message) {
        ObjectNode node = MAPPER.createObjectNode();
        node.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        node.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        node.put("Action", action).put("Status", status).put("ProgressType", "Percent").put("Progress", percent)
                .put("ProgressMessage", message);
        return node;
    }

    /**
     * J7 download (and J1b/J2's automatic download, Downloadcaldata): downloads a calibration the
     * cloud holds into the folder the request names (Monitor: Start, GetValue until Completed, Stop).
     * The file is written and listed among the phone's files when the progress reaches 100; the
     * dashboard's offered code is then ready to install.
     */
    JsonNode EcmCalibrationDownloadMethod(Map<String, String> args) {
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        if (action.equals("Start")) {
            ObjectNode entry = requireCatalogueEntry(args.getOrDefault("RequestEcmCode", ""));
            progress.put("EcmCalibrationDownload", 0).put("EcmCalibrationDownloadCode", entry.path("ECMCode").asText())
                    .put("EcmCalibrationDownloadPath", args.getOrDefault("CalibrationPath", ""));
        } else if (!action.equals("GetValue")) {
            progress.put("EcmCalibrationDownloadCode", "");
            return ecmProgress("Stopped", "", progress.path("EcmCalibrationDownload").asInt(), "");
        }
        String code = progress.path("EcmCalibrationDownloadCode").asText();
        if (code.isEmpty()) {
            throw new Refused("0771", "No download", "No calibration download is in progress.");
        }
        int percent = action.equals("Start") ? 0 : Math.min(100, progress.path("EcmCalibrationDownload").asInt() + 50);
        progress.put("EcmCalibrationDownload", percent);
        String title = "Downloading calibration " + code;
        if (percent < 100) {
            return ecmProgress(action.equals("Start") ? "Started" : "Running", title, percent, percent + "% downloaded");
        }
        ObjectNode entry = requireCatalogueEntry(code);
        File file = new File(progress.path("EcmCalibrationDownloadPath").asText(), code + ".cal");
        try {
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), ("calibration " + code + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new Refused("0711", "Download failed", "The calibration file could not be written: " + e.getMessage());
        }
        ObjectNode listed = phoneFile(code);
        if (listed == null) {
            ArrayNode files = (ArrayNode) ecmCalibration().path("Files");
            String id = String.valueOf(files.size() + 1);
            listed = files.addObject().put("Id", id).put("ECMCode", code);
        }
        listed.put("PartNumber", entry.path("PartNumber").asText()).put("MarketName", entry.path("MarketName").asText())
                .put("ExpiredOn", entry.path("ExpiredOn").asText()).put("Expired", false).put("FilePath", file.getPath())
                .put("DownloadDate", java.time.LocalDate.now().toString());
        ObjectNode item = ecmDashboardItem();
        if (item.path("NewECMCode").asText().equals(code)) {
            item.put("CalDashboardStatus", "ReadyToInstall").put("DownloadedFilePath", file.getPath())
                    .put("Timestamp", java.time.LocalDate.now().toString()).put("ExpiredOn", entry.path("ExpiredOn").asText())
                    .put("StatusTitle", "Ready to install").put("StatusDesc", "Calibration " + code + " is downloaded.");
        }
        progress.put("EcmCalibrationDownloadCode", "");
        return ecmProgress("Completed", "Calibration " + code + " downloaded", 100, "Downloaded").put("ECMCode", code);
    }

    JsonNode Downloadcaldata(Map<String, String> args) {
        return EcmCalibrationDownloadMethod(args);
    }

    /**
     * J7 install and CSAR J7 install: installs a calibration file on the phone into the connected
     * ECM (Monitor: Start, GetValue until Completed). Afterwards the ECM reports the new code.
     */
    JsonNode EcmCalibrationInstallMethod(Map<String, String> args) {
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        if (action.equals("Start")) {
            if (!currentState().path("Connected").asBoolean()) {
                throw new Refused("0720", "Not connected", "Connect to the ECM before installing a calibration.");
            }
            String code = args.getOrDefault("RequestEcmCode", "");
            requirePhoneFile(code);
            progress.put("EcmCalibrationInstall", 0).put("EcmCalibrationInstallCode", code);
            ((ObjectNode) state.path("CalInstall")).put("SaveRestore",
                    "True".equalsIgnoreCase(args.getOrDefault("J7SnrAdjustableParameterSelection", "False")));
            return ecmProgress("PreConditionValidationInProgress", "Preparing to install " + code, 0, "Checking the ECM")
                    .put("DisplayMessage", "Keep the key on and the engine off.");
        } else if (!action.equals("GetValue")) {
            progress.put("EcmCalibrationInstallCode", "");
            return ecmProgress("Stopped", "", progress.path("EcmCalibrationInstall").asInt(), "");
        }
        String code = progress.path("EcmCalibrationInstallCode").asText();
        if (code.isEmpty()) {
            throw new Refused("0772", "No installation", "No calibration installation is in progress.");
        }
        int percent = Math.min(100, progress.path("EcmCalibrationInstall").asInt() + 50);
        progress.put("EcmCalibrationInstall", percent);
        if (percent < 100) {
            return ecmProgress("CalibrationInstallationInProgress", "Installing calibration " + code, percent, percent + "% installed")
                    .put("DisplayMessage", "Keep the key on and the engine off.");
        }
        String today = java.time.LocalDate.now().toString();
        ((ObjectNode) state.path("Equipment").path("ECM")).put("Calibration", code);
        ObjectNode item = ecmDashboardItem();
        item.put("CalDashboardStatus", "UpToDateAfterInstall").put("CurrentECMCode", code).put("NewECMCode", "")
                .put("DownloadedFilePath", "").put("Timestamp", today)
                .put("StatusTitle", "Up to date").put("StatusDesc", "Calibration " + code + " is installed.");
        if (calRecovery().path("ECMCode").asText().equals(code)) {
            endRecovery();
        }
        progress.put("EcmCalibrationInstallCode", "");
        return ecmProgress("Completed", "Calibration " + code + " installed", 100, "Installed")
                .put("ECMCode", code).put("DisplayMessage", "Turn the key off, then on again.");
    }

    JsonNode EcmCsarCalibrationInstallMethod(Map<String, String> args) {
        return EcmCalibrationInstallMethod(args);
    }

    /** J7 install: the phone's battery level, kept with the installation. */
    JsonNode SetBatteryPercentage(Map<String, String> args) {
        ((ObjectNode) state.path("CalInstall")).put("BatteryPercentage", args.getOrDefault("BatteryPercentage", ""));
        return statusData("Success", "");
    }

    /** CSAR J4: the dashboard of a CSAR connection, as J4's. */
    JsonNode CalibrationDashboard(Map<String, String> args) {
        return CoreIICalDashboard(args);
    }

    /** J4 (DELETE_DOWNLOADED, J4b): deletes the downloaded file; the code is offered again. */
    JsonNode CoreIIDeleteCalFile(Map<String, String> args) {
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode file = phoneFile(code);
        if (file == null || !file.path("FilePath").asText().equals(args.getOrDefault("CalFilePath", ""))) {
            throw new Refused("0730", "File not found", "No downloaded calibration file at " + args.get("CalFilePath") + ".");
        }
        new File(file.path("FilePath").asText()).delete();
        ArrayNode files = (ArrayNode) ecmCalibration().path("Files");
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) == file) {
                files.remove(i);
                break;
            }
        }
        ObjectNode item = ecmDashboardItem();
        if (item.path("NewECMCode").asText().equals(code)) {
            item.put("CalDashboardStatus", "NewECMCodeAvailable").put("DownloadedFilePath", "").put("Timestamp", "")
                    .put("StatusTitle", "New calibration available").put("StatusDesc", "Calibration " + code + " can be downloaded.");
        }
        return statusData("Success", "");
    }

    /** J4: downloads the rule validation file for a code the cloud holds. */
    JsonNode DownloadValidateFile(Map<String, String> args) {
        requireCatalogueEntry(args.getOrDefault("NewECMCode", ""));
        return statusData("Success", "");
    }

    /** J4, J7 detail: validates a code against the connected ECM (its part number and the engine's ESN range). */
    JsonNode EcmCalibrationValidateMethod(Map<String, String> args) {
        ObjectNode entry = requireCatalogueEntry(args.getOrDefault("NewECMCode", ""));
        if (!esnInRange(entry)) {
            return statusData("Failed", "Calibration " + entry.path("ECMCode").asText() + " is not for engine "
                    + state.path("Equipment").path("ESN").asText() + ".");
        }
        return statusData("Success", "");
    }

    private boolean esnInRange(JsonNode entry) {
        String[] range = entry.path("ESNRange").asText("").split("-");
        if (range.length != 2) {
            return true;
        }
        long esn = Long.parseLong(state.path("Equipment").path("ESN").asText("0"));
        return esn >= Long.parseLong(range[0]) && esn <= Long.parseLong(range[1]);
    }

    /** J4: checks the downloaded file's metadata before installing. */
    JsonNode ValidateCalMetadata(Map<String, String> args) {
        requirePhoneFile(args.getOrDefault("RequestEcmCode", ""));
        return statusData("Success", "");
    }

    /** J1a, J4, J7: whether the calibration tolerates the engine's fuel sulfur (Failed for a low-sulfur-only calibration). */
    JsonNode CheckSulfurTolerance(Map<String, String> args) {
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode entry = catalogueEntry(code);
        if (entry == null && phoneFile(code) == null) {
            throw new Refused("0770", "Calibration not found", "No calibration " + code + " is known.");
        }
        boolean tolerant = entry == null || entry.path("SulfurTolerant").asBoolean(true);
        return statusData(tolerant ? "Success" : "Failed", tolerant ? "" : "Calibration " + code + " needs ultra-low sulfur fuel.");
    }

    /** J7 detail: the installation type: 1 for the ECM's own part number, 3 for a cross calibration with another one. */
    JsonNode GetCalInstallationType(Map<String, String> args) {
        ObjectNode entry = requireCatalogueEntry(args.getOrDefault("RequestEcmCode", ""));
        boolean same = entry.path("PartNumber").asText().equals(state.path("Equipment").path("ECM").path("PartNumber").asText());
        return statusData("Success", same ? "1" : "3");
    }

    /** J7 detail: whether the install rules can be checked (Success connected, Skipped offline, Failed out of the ESN range). */
    JsonNode CanPerformRuleValidation(Map<String, String> args) {
        ObjectNode entry = requireCatalogueEntry(args.getOrDefault("NewECMCode", ""));
        if (!currentState().path("Connected").asBoolean()) {
            return statusData("Success", "Skipped");
        }
        return statusData("Success", esnInRange(entry) ? "Success" : "Failed");
    }

    /** J7 detail: the certification codes of a calibration. */
    JsonNode GetCertificationCodes(Map<String, String> args) {
        ObjectNode entry = requireCatalogueEntry(args.getOrDefault("RequestEcmCode", ""));
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        reply.put("NoOfCertificationCodes", String.valueOf(entry.path("CertificationCodes").size()));
        reply.put("TitleForCertificationCodesSection", "certification codes");
        reply.set("CertificationCodesList", entry.path("CertificationCodes").deepCopy());
        return reply;
    }

    private ObjectNode calAssist() {
        return (ObjectNode) state.path("CalAssistUnits");
    }

    /** J7 detail: the units a calibration consumes, those on the phone and those on the account, and the GHG agreement. */
    JsonNode GetCalAssistData(Map<String, String> args) {
        ObjectNode entry = requireCatalogueEntry(args.getOrDefault("NewECMCode", ""));
        ObjectNode units = calAssist();
        int remaining = units.path("phoneCount").asInt() + units.path("serverCount").asInt();
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        reply.put("isInternetAvailable", "true");
        reply.put("requiredCount", units.path("requiredCount").asText());
        reply.put("phoneCount", units.path("phoneCount").asText());
        reply.put("serverCount", units.path("serverCount").asText());
        reply.put("remainingCount", String.valueOf(remaining));
        reply.put("exactCountAvailable", String.valueOf(remaining));
        reply.put("isCalAssistRequired", entry.path("CalAssistRequired").asBoolean());
        reply.put("isGHGRequired", entry.path("GHGRequired").asBoolean() && !units.path("GHGAccepted").asBoolean());
        return reply;
    }

    /** J7 detail, U5: moves the units a job needs from the account to the phone; refused when the account has too few. */
    JsonNode DownloadRequiredCountFromServer(Map<String, String> args) {
        int wanted = Integer.parseInt(args.getOrDefault("Fleet_Units", "1"));
        ObjectNode passwordUnits = (ObjectNode) state.path("PasswordRemovalUnits");
        if (passwordUnits.path("RequiredCount").has(args.getOrDefault("Fleet_Feature_Type", ""))) {
            // U5: the units a feature password's removal takes come out of the account's feature units
            int available = passwordUnits.path("AvailableCount").asInt();
            if (available < wanted) {
                throw new Refused("0780", "Not enough units", "Your account has " + available + " units; this needs " + wanted + ".");
            }
            passwordUnits.put("AvailableCount", available - wanted);
            return statusData("Success", String.valueOf(wanted));
        }
        ObjectNode units = calAssist();
        if (units.path("serverCount").asInt() < wanted) {
            throw new Refused("0780", "Not enough units", "Your account has " + units.path("serverCount").asInt()
                    + " units; this needs " + wanted + ".");
        }
        units.put("serverCount", String.valueOf(units.path("serverCount").asInt() - wanted));
        units.put("phoneCount", String.valueOf(units.path("phoneCount").asInt() + wanted));
        return statusData("Success", units.path("phoneCount").asText());
    }

    /** J7 detail: the technician's acceptance of the greenhouse-gas disclaimer. */
    JsonNode UpdateGHGAcceptance(Map<String, String> args) {
        calAssist().put("GHGAccepted", Boolean.parseBoolean(args.getOrDefault("GHGCheckBoxState", "false")));
        return statusData("Success", "");
    }

    private ObjectNode calInstall() {
        return (ObjectNode) state.path("CalInstall");
    }

    /** J8: whether the adjustable parameters are saved and restored around the install, and whether that may be changed. */
    JsonNode GetSaveRestoreCheckboxState(Map<String, String> args) {
        return MAPPER.createObjectNode().put("CheckSaveRestoreSelection", calInstall().path("SaveRestore").asBoolean())
                .put("SaveRestoreSelectionDisabled", calInstall().path("SaveRestoreChangeable").asBoolean() ? "Enabled" : "Disabled");
    }

    /** CSAR J8: the technician chose to save and restore the adjustable parameters. */
    JsonNode SaveRestoreCheckboxSelected(Map<String, String> args) {
        calInstall().put("SaveRestore", true);
        return statusData("Success", "");
    }

    /**
     * J8, N5, Q7: the password level that guards a function; a locked level with a password answers
     * MLSAUTHORIZATIONREQUIRED with the level, so the app asks for its password.
     */
    JsonNode CheckMLSDomainAccess(Map<String, String> args) {
        String function = args.getOrDefault("FunctionName", "");
        String id = calInstall().path("MlsFunctions").path(function).asText("1");
        ObjectNode level = domain(id);
        ObjectNode reply = (ObjectNode) DomainInfo(Map.of("DomainId", id, "FunctionName", function));
        if (level.path("LockStatus").asText().equals("LOCKED")) {
            throw new AuthorizationRequired(reply);
        }
        return reply;
    }

    /** MMJ4: the calibration installed in each module of a multi-module engine. */
    JsonNode MMCalDashboard(Map<String, String> args) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        reply.put("IsAutomotiveEngine", ecmCalibration().path("IsAutomotiveEngine").asText());
        reply.put("ECMPartNumber", ecmCalibration().path("ECMPartNumber").asText()).put("ErrorCode", "");
        ArrayNode items = reply.putArray("MMCalDashboardItems");
        int index = 0;
        for (JsonNode system : state.path("EquipmentSystems")) {
            if (system.path("IsValid").asBoolean()) {
                items.addObject().put("ModuleDisplayIndex", index++).put("CalDashboardStatus", "InstalledECMCode")
                        .put("CurrentECMCode", state.path("Equipment").path("ECM").path("Calibration").asText())
                        .put("NewECMCode", "").put("StatusTitle", system.path("Name").asText()).put("StatusDesc", "")
                        .put("ReplacementECMCode", "").put("Timestamp", "").put("DownloadedFilePath", "");
            }
        }
        return reply;
    }

    private ObjectNode revision(JsonNode entry) {
        return MAPPER.createObjectNode().put("ECMCode", entry.path("ECMCode").asText())
                .put("RevisionDate", entry.path("RevisionDate").asText()).put("Description", entry.path("Description").asText())
                .put("CampaignNumber", entry.path("CampaignNumber").asText()).put("Warantable", entry.path("Warantable").asText("No"))
                .put("ESNRange", entry.path("ESNRange").asText()).put("StatusCode", "")
                .put("Downloaded", phoneFile(entry.path("ECMCode").asText()) != null)
                .put("ShowWarrantable", entry.path("Warantable").asText("No").equals("Yes"));
    }

    /** J5: a calibration's revision history (the codes of its part number, oldest first), the selected, installed and latest ones. */
    JsonNode MethodEcmCalDetails(Map<String, String> args) {
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode details = MAPPER.createObjectNode();
        details.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        details.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        ObjectNode selected = catalogueEntry(code);
        if (selected == null) {
            return details.put("Status", "Failed").put("ErrorMessage", "No revision history for " + code + ".");
        }
        java.util.List<JsonNode> revisions = new java.util.ArrayList<>();
        for (JsonNode entry : state.path("CalibrationCatalogue")) {
            if (entry.path("PartNumber").asText().equals(selected.path("PartNumber").asText())) {
                revisions.add(revision(entry));
            }
        }
        revisions.sort(java.util.Comparator.comparing(r -> r.path("RevisionDate").asText()));
        ArrayNode history = details.putArray("RevisionHistory");
        history.addAll(revisions);
        ObjectNode installed = catalogueEntry(state.path("Equipment").path("ECM").path("Calibration").asText());
        details.put("Status", "Success");
        details.set("SelectedRevision", revision(selected));
        details.set("LatestRevision", history.get(history.size() - 1));
        details.set("InstalledRevision", revision(installed == null ? selected : installed));
        return details;
    }

    /** J5d: the properties of a calibration file on the phone (or one the cloud holds). */
    JsonNode MethodGetCalProperties(Map<String, String> args) {
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode file = phoneFile(code);
        ObjectNode entry = catalogueEntry(code);
        if (file == null && entry == null) {
            throw new Refused("0770", "Calibration not found", "No calibration " + code + " is on this phone.");
        }
        JsonNode source = entry != null ? entry : file;
        ObjectNode reply = MAPPER.createObjectNode().put("ECMCode", code);
        ArrayNode lines = reply.putArray("DataLines");
        lines.addObject().put("RowType", "KeyValue").put("Key", "ECM code").put("Value", code);
        lines.addObject().put("RowType", "KeyValue").put("Key", "Part number").put("Value", source.path("PartNumber").asText());
        lines.addObject().put("RowType", "KeyValue").put("Key", "Market name").put("Value", source.path("MarketName").asText());
        if (entry != null) {
            lines.addObject().put("RowType", "KeyValue").put("Key", "Revision date").put("Value", entry.path("RevisionDate").asText());
            lines.addObject().put("RowType", "KeyValue").put("Key", "Description").put("Value", entry.path("Description").asText());
        }
        lines.addObject().put("RowType", "KeyValue").put("Key", "Expires").put("Value", source.path("ExpiredOn").asText());
        if (file != null) {
            lines.addObject().put("RowType", "KeyValue").put("Key", "Downloaded").put("Value", file.path("DownloadDate").asText());
            lines.addObject().put("RowType", "KeyValue").put("Key", "Note").put("Value", file.path("Note").asText());
        }
        return reply;
    }

    private ObjectNode failureDetails() {
        ObjectNode failure = ((ObjectNode) state.path("CalFailure")).deepCopy();
        failure.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        failure.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        return failure;
    }

    /** J6a: what the last failed installation left (its code, when, what to do). */
    JsonNode CoreIICalFailInformation(Map<String, String> args) {
        if (state.path("CalFailure").path("ECMCode").asText().isEmpty()) {
            throw new Refused("0791", "No failed installation", "No calibration installation has failed on this ECM.");
        }
        return failureDetails().put("CampaignStatus", "CalInstallFailed");
    }

    /** J6c: the parameters that were not restored (or were adjusted) after the last installation, saved and current values. */
    JsonNode CoreIIParameterRestoreFailed(Map<String, String> args) {
        if (state.path("CalFailure").path("ParametersInfo").size() == 0) {
            throw new Refused("0792", "No parameters to restore", "Every parameter was restored after the last installation.");
        }
        String status = args.getOrDefault("Status", "");
        return failureDetails().put("CampaignStatus", status.equals("CalDownloadRestoreParameterAdjusted") ? "CalParameterAdjusted"
                : status.equals("CalDownloadRestoreParameterAdjustednFailed") ? "CalParameterAdjustednFailed" : "ParameterRestoreFailed");
    }

    private ObjectNode calRecovery() {
        return (ObjectNode) state.path("CalRecovery");
    }

    /** Q7, J4: the recovery the ECM needs after an installation that did not finish (ROM_BOOT, SNR_FAIL or none). */
    JsonNode Q7ACalRecoveryMethodName(Map<String, String> args) {
        ObjectNode reply = calRecovery().deepCopy();
        reply.remove("RestoreLater");
        reply.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        return reply;
    }

    /**
     * Q7's try again: a module in boot mode gets its calibration installed again (the dashboard row
     * says whether its file is on the phone or must be downloaded first); saved parameters not
     * restored are written back, which ends the recovery.
     */
    JsonNode RecoverModule(Map<String, String> args) {
        String status = calRecovery().path("CampaignStatus").asText();
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        ArrayNode items = reply.putArray("CalDashboardItems");
        if (status.equals("ROM_BOOT")) {
            String code = calRecovery().path("ECMCode").asText();
            items.addObject().put("CurrentECMCode", code).put("NewECMCode", code)
                    .put("CalDashboardStatus", phoneFile(code) != null ? "ReadyToInstall" : "NewECMCodeAvailable");
        } else if (status.equals("SNR_FAIL")) {
            endRecovery();
        } else {
            throw new Refused("0790", "Nothing to recover", "The ECM needs no recovery.");
        }
        return reply;
    }

    private void endRecovery() {
        calRecovery().put("CampaignStatus", "NO_RECOVERY_APPLICABLE").put("RestoreLater", false);
        ecmCalibration().put("PendingRecovery", false);
        currentState().put("IsModuleRomBoot", false);
    }

    /** Q7 (J6m1): the saved parameters are left to restore later; the recovery stays pending. */
    JsonNode RestoreLater(Map<String, String> args) {
        calRecovery().put("RestoreLater", true);
        return statusData("Success", "");
    }

    /** Q7 (J6m1): the technician restored the parameters by other means; the recovery ends. */
    JsonNode AlreadyRestored(Map<String, String> args) {
        endRecovery();
        return statusData("Success", "");
    }

    /** Q7: whether the engine may be left as it is (not in boot mode). */
    JsonNode CheckIsEngineSafeMethod(Map<String, String> args) {
        boolean safe = !calRecovery().path("CampaignStatus").asText().equals("ROM_BOOT");
        return statusData("Success", safe ? "Safe" : "NotSafe");
    }

    private ArrayNode importedFiles() {
        return (ArrayNode) state.path("CalImport").path("ImportedFiles");
    }

    /** J1a (imported tab): the calibration files imported on the phone, grouped as the downloaded ones are. */
    JsonNode GetImportedCalFiles(Map<String, String> args) {
        return calFileGroups(importedFiles());
    }

    /** J1c (imported tab): the imported files of one software part number. */
    JsonNode ImportedCalibrationFilesInfo(Map<String, String> args) {
        return calFilesOfPart(importedFiles(), args.getOrDefault("PartNumber", ""));
    }

    /** J10a: what can be done with a file on the phone (install needs the connected ECM's part number). */
    JsonNode GetCalibrationFileOptions(Map<String, String> args) {
        String code = args.getOrDefault("ECMCode", "");
        boolean imported = "true".equalsIgnoreCase(args.getOrDefault("FromJ13a", ""));
        String part = args.getOrDefault("PartNumber", "");
        boolean sameEcm = part.equals(state.path("Equipment").path("ECM").path("PartNumber").asText());
        return MAPPER.createObjectNode().put("RevisionHistory", catalogueEntry(code) != null).put("DownLoad", false)
                .put("Install", currentState().path("Connected").asBoolean() && sameEcm).put("Properties", true)
                .put("Delete", true).put("AddNote", imported).put("ManageESN", false).put("ProductId", part);
    }

    /** J1a: deletes files from the phone (ECM codes, or the ids of imported files, comma separated); their codes are offered again. */
    JsonNode DeleteCalibrationMetadataFiles(Map<String, String> args) {
        boolean imported = "true".equalsIgnoreCase(args.getOrDefault("IsImportedCal", "false"));
        ArrayNode files = imported ? importedFiles() : (ArrayNode) ecmCalibration().path("Files");
        java.util.List<String> wanted = java.util.Arrays.asList(args.getOrDefault("ECMCodes", "").split("\\s*,\\s*"));
        int deleted = 0;
        for (int i = files.size() - 1; i >= 0; i--) {
            JsonNode file = files.get(i);
            if (wanted.contains(file.path(imported ? "Id" : "ECMCode").asText())) {
                if (file.hasNonNull("FilePath")) {
                    new File(file.path("FilePath").asText()).delete();
                }
                ObjectNode item = ecmDashboardItem();
                if (!imported && item.path("NewECMCode").asText().equals(file.path("ECMCode").asText())) {
                    item.put("CalDashboardStatus", "NewECMCodeAvailable").put("DownloadedFilePath", "").put("Timestamp", "");
                }
                files.remove(i);
                deleted++;
            }
        }
        if (deleted == 0) {
            throw new Refused("0730", "File not found", "No calibration file " + args.get("ECMCodes") + " is on this phone.");
        }
        return statusData("Success", deleted + " deleted");
    }

    /** J1a: the technician's note on an imported file. */
    JsonNode SaveImportedCalNote(Map<String, String> args) {
        for (JsonNode file : importedFiles()) {
            if (file.path("Id").asText().equals(args.getOrDefault("Id", ""))) {
                ((ObjectNode) file).put("Note", args.getOrDefault("SaveNote", ""));
                return statusData("Success", "");
            }
        }
        throw new Refused("0730", "File not found", "No imported calibration file " + args.get("Id") + ".");
    }

    /** J1a, J1b: removes the calibration files whose expiry date has passed. */
    JsonNode CalibrationDate(Map<String, String> args) {
        String today = java.time.LocalDate.now().toString();
        int purged = 0;
        for (ArrayNode files : java.util.List.of((ArrayNode) ecmCalibration().path("Files"), importedFiles())) {
            for (int i = files.size() - 1; i >= 0; i--) {
                String expires = files.get(i).path("ExpiredOn").asText();
                if (!expires.isEmpty() && expires.compareTo(today) < 0) {
                    if (files.get(i).hasNonNull("FilePath")) {
                        new File(files.get(i).path("FilePath").asText()).delete();
                    }
                    files.remove(i);
                    purged++;
                }
            }
        }
        return statusData("Success", purged + " purged");
    }

    /**
     * J1b: searches the cloud for an ECM code (exactly, or the latest revision of a base code); a
     * code replaced by a newer one answers the replacement.
     */
    JsonNode SearchECMCodeOnline(Map<String, String> args) {
        String asked = args.getOrDefault("BaseECMCode", "").trim();
        ObjectNode found = catalogueEntry(asked);
        if (found == null) {
            for (JsonNode entry : state.path("CalibrationCatalogue")) {
                if (!asked.isEmpty() && entry.path("ECMCode").asText().startsWith(asked + ".")
                        && (found == null || entry.path("ECMCode").asText().compareTo(found.path("ECMCode").asText()) > 0)) {
                    found = (ObjectNode) entry;
                }
            }
        }
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", ecmCalibration().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", ecmCalibration().path("DeviceName").asText());
        reply.put("messageId", "").put("StatusMessage", "").put("IsBoApprovedECMCode", true);
        if (found == null) {
            reply.put("HasSearchResults", false).put("ShowDownloadOption", false).put("ShowRevisionHistory", false)
                    .put("IsCalFileDownloaded", false).put("UserEnteredECMCode", asked).put("ReplacementECMCode", "").put("CalType", "");
            reply.putObject("Exception").put("ErrorCode", "0793").put("Title", "Calibration not found")
                    .put("Message", "No calibration " + asked + " was found.");
            return reply;
        }
        String code = found.path("ECMCode").asText();
        String replacement = found.path("ReplacedBy").asText("");
        String offered = replacement.isEmpty() ? code : replacement;
        boolean same = found.path("PartNumber").asText().equals(state.path("Equipment").path("ECM").path("PartNumber").asText());
        return reply.put("HasSearchResults", true).put("UserEnteredECMCode", code).put("ReplacementECMCode", replacement)
                .put("IsCalFileDownloaded", phoneFile(offered) != null).put("ShowDownloadOption", phoneFile(offered) == null)
                .put("ShowRevisionHistory", true).put("CalType", same ? "1" : "3");
    }

    /**
     * J13a: extracts the calibration package Q11 received (CalImport.Received: its Path and Note)
     * into the phone's imported files; the ECM code is the package's file name.
     */
    JsonNode ExtractCalPackage(Map<String, String> args) {
        ArrayNode received = (ArrayNode) state.path("CalImport").path("Received");
        if (received.size() == 0) {
            throw new Refused("0794", "Nothing to import", "No calibration package has been received.");
        }
        JsonNode pack = received.remove(received.size() - 1);
        String name = new File(pack.path("Path").asText()).getName();
        String code = name.contains(".") && name.lastIndexOf('.') > name.indexOf('.') ? name.substring(0, name.lastIndexOf('.')) : name;
        ObjectNode ecm = (ObjectNode) state.path("Equipment").path("ECM");
        String id = "I" + (importedFiles().size() + 1);
        importedFiles().addObject().put("Id", id).put("ECMCode", code)
                .put("PartNumber", pack.path("PartNumber").asText(ecm.path("PartNumber").asText()))
                .put("MarketName", pack.path("MarketName").asText(state.path("Equipment").path("Model").asText()))
                .put("ExpiredOn", "").put("Expired", false).put("Note", pack.path("Note").asText())
                .put("FilePath", pack.path("Path").asText());
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** A request the ECM's password level must allow first: answered MLSAUTHORIZATIONREQUIRED with the level. */
    static class AuthorizationRequired extends RuntimeException {
        final JsonNode payload;

        AuthorizationRequired(JsonNode payload) {
            super("authorization required");
            this.payload = payload;
        }
    }

    // ---- settings, special features, field actions, service reports ----

    private ArrayNode userSettings() {
        return (ArrayNode) state.path("UserSettings");
    }

    private String userSetting(String key) {
        for (JsonNode setting : userSettings()) {
            if (setting.path("Key").asText().equals(key)) {
                return setting.path("Value").asText();
            }
        }
        return "";
    }

    private void putUserSetting(String key, String value) {
        for (JsonNode setting : userSettings()) {
            if (setting.path("Key").asText().equals(key)) {
                ((ObjectNode) setting).put("Value", value);
                return;
            }
        }
        userSettings().addObject().put("Key", key).put("Value", value);
    }

    private ObjectNode status(String status) {
        return MAPPER.createObjectNode().put("Status", status);
    }

    /** The user's settings with the active user's name and the active adapter; a Name/Value pair in the request is saved first. */
    JsonNode UpdateUserSettings(Map<String, String> args) {
        if (args.containsKey("Name")) {
            putUserSetting(args.get("Name"), args.get("Value"));
        }
        ArrayNode all = userSettings().deepCopy();
        ObjectNode user = activeUser();
        all.addObject().put("Key", "ActiveUserName").put("Value", user == null ? "" : user.path("Email").asText());
        all.addObject().put("Key", "ActiveAdapter").put("Value", state.path("Adapter").path("Name").asText());
        return MAPPER.createObjectNode().set("AllSettings", all);
    }

    /** Saves every argument as a user setting and answers the settings. */
    JsonNode UpdateSetting(Map<String, String> args) {
        args.forEach(this::putUserSetting);
        acceptEula(args.get("IsEulaAccepted"));
        return MAPPER.createObjectNode().set("AllSettings", userSettings());
    }

    JsonNode GetUserSetting(Map<String, String> args) {
        return MAPPER.createObjectNode().put("SettingValue", userSetting(args.get("SettingName")));
    }

    JsonNode GetSystemSetting(Map<String, String> args) {
        return status("Success").put("SettingValue", state.path("SystemSettings").path(args.get("SettingName")).asText());
    }

    /** The unit groups, the one named by the UnitGroupId setting active. */
    JsonNode UnitGroups(Map<String, String> args) {
        ArrayNode groups = MAPPER.createArrayNode();
        for (JsonNode group : state.path("UnitGroups")) {
            groups.add(((ObjectNode) group.deepCopy()).put("IsActive", group.path("Id").asText().equals(userSetting("UnitGroupId"))));
        }
        return MAPPER.createObjectNode().set("Groups", groups);
    }

    JsonNode SetUnitGroup(Map<String, String> args) {
        for (JsonNode group : state.path("UnitGroups")) {
            if (group.path("Id").asText().equals(args.get("UnitGroupId"))) {
                putUserSetting("UnitGroupId", args.get("UnitGroupId"));
                return status("Success");
            }
        }
        throw new Refused("0801", "Unknown unit group", "There is no unit group " + args.get("UnitGroupId") + ".");
    }

    private static final String[][] STORAGE_FILES = {
            {"StorageLimit_CalFile", "Calibration Files"},
            {"StorageLimit_Assessment", "Assessment History"},
            {"StorageLimit_TrimRecovery", "Trim Recovery File"}};

    private void checkLimit(String limit) {
        if (!limit.matches("0|3|7|14|30")) {
            throw new Refused("0802", "Storage limit not valid", "A storage limit is 0 (forever), 3, 7, 14 or 30 days, not " + limit + ".");
        }
    }

    /** The storage limits of the three kinds of file, then the manage-files row. */
    JsonNode ReadStorageLimit(Map<String, String> args) {
        ObjectNode limits = MAPPER.createObjectNode();
        ArrayNode files = limits.putArray("StorageFile");
        limits.put("TITLE", "STORAGE LIMITS");
        for (String[] file : STORAGE_FILES) {
            files.addObject().put("Title", file[1]).put("Description", state.path("SystemSettings").path(file[0]).asText());
        }
        ObjectNode manage = MAPPER.createObjectNode().put("TITLE", "MANAGE FILES FOR PHONE STORAGE");
        int count = 0;
        for (JsonNode item : state.path("CalibrationFiles")) {
            count += item.path("CalibrationFiles").size();
        }
        manage.putArray("StorageFile").addObject().put("Title", "Calibration Files").put("Description", count + " files");
        ArrayNode sections = MAPPER.createArrayNode().add(limits).add(manage);
        return MAPPER.createObjectNode().set("StorageLimitSection", sections);
    }

    JsonNode UpdateStorageLimit(Map<String, String> args) {
        checkLimit(args.get("SettingValue"));
        ((ObjectNode) state.path("SystemSettings")).put(args.get("SettingName"), args.get("SettingValue"));
        return status("Success");
    }

    JsonNode UpdateAllStorageLimit(Map<String, String> args) {
        checkLimit(args.get("SettingValue"));
        for (String[] file : STORAGE_FILES) {
            ((ObjectNode) state.path("SystemSettings")).put(file[0], args.get("SettingValue"));
        }
        return status("Success");
    }

    /** The stored calibration files by marketing name, sorted: "0" oldest first, "1" newest first, "2" by ECM code. */
    JsonNode ReOrderCalibrationFiles(Map<String, String> args) {
        String order = args.getOrDefault("SortOrder", "0");
        ArrayNode items = MAPPER.createArrayNode();
        for (JsonNode item : state.path("CalibrationFiles")) {
            java.util.List<JsonNode> files = new java.util.ArrayList<>();
            item.path("CalibrationFiles").forEach(files::add);
            java.util.Comparator<JsonNode> byDate = java.util.Comparator.comparing(f -> f.path("LastAccessedDate").asText());
            files.sort("2".equals(order) ? java.util.Comparator.comparing(f -> f.path("ECMCode").asText())
                    : "1".equals(order) ? byDate.reversed() : byDate);
            ObjectNode copy = MAPPER.createObjectNode().put("MarketingName", item.path("MarketingName").asText());
            copy.putArray("CalibrationFiles").addAll(files);
            items.add(copy);
        }
        ObjectNode reply = MAPPER.createObjectNode().put("SortOrder", order);
        reply.set("CalibrationItemsData", items);
        return reply;
    }

    /** Deletes the files whose ECM codes the comma-separated ECMCode argument lists. */
    JsonNode DeleteOldCalibrationFiles(Map<String, String> args) {
        java.util.List<String> codes = java.util.Arrays.asList(args.getOrDefault("ECMCode", "").split(","));
        ArrayNode kept = MAPPER.createArrayNode();
        for (JsonNode item : state.path("CalibrationFiles")) {
            ArrayNode files = MAPPER.createArrayNode();
            for (JsonNode file : item.path("CalibrationFiles")) {
                if (!codes.contains(file.path("ECMCode").asText())) {
                    files.add(file);
                }
            }
            if (files.size() > 0) {
                ObjectNode copy = MAPPER.createObjectNode().put("MarketingName", item.path("MarketingName").asText());
                copy.set("CalibrationFiles", files);
                kept.add(copy);
            }
        }
        state.set("CalibrationFiles", kept);
        return status("Success");
    }

    /** The special features of the connected ECM: the favorites in their saved order, then all of them. */
    JsonNode SpecialFeatureDashboard(Map<String, String> args) {
        ObjectNode dashboard = MAPPER.createObjectNode();
        dashboard.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        dashboard.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        ArrayNode favorites = MAPPER.createArrayNode();
        ArrayNode all = MAPPER.createArrayNode();
        java.util.List<String> favoriteIds = java.util.Arrays.asList(state.path("FavoriteFeatures").asText().split(","));
        for (JsonNode feature : state.path("SpecialFeatures")) {
            ObjectNode info = MAPPER.createObjectNode().put("Id", feature.path("Id").asText()).put("Name", feature.path("Name").asText())
                    .put("Order", feature.path("Order").asInt()).put("IsSupported", "true")
                    .put("IsCSVLogsSupported", feature.path("IsCSVLogsSupported").asBoolean());
            all.add(info);
        }
        for (String id : favoriteIds) {
            for (JsonNode info : all) {
                if (info.path("Id").asText().equals(id)) {
                    favorites.add(((ObjectNode) info.deepCopy()).put("Order", favorites.size() + 1));
                }
            }
        }
        ArrayNode sections = dashboard.putArray("SpecialFeatureSections");
        sections.addObject().put("SectionType", "Favorite").put("Name", "FAVORITES").set("SpecialFeaturesGroupInfos", favorites);
        sections.addObject().put("SectionType", "All").put("Name", "ALL").set("SpecialFeaturesGroupInfos", all);
        return dashboard;
    }

    /** Sets the favorites to the comma-separated FavIds in their order (add, remove and reorder each send the whole list). */
    JsonNode UpdateFeatureIntoFavorites(Map<String, String> args) {
        state.put("FavoriteFeatures", args.getOrDefault("FavIds", ""));
        String done = "0".equals(args.get("Operation")) ? "added to" : "2".equals(args.get("Operation")) ? "removed from" : "reordered in";
        return status("Success").put("StatusMessage", "Feature " + done + " the favorites.");
    }

    /** The field-action documents for the connected equipment. */
    JsonNode FieldActionDocument(Map<String, String> args) {
        ObjectNode document = MAPPER.createObjectNode().put("Title", "Field Actions").put("SubTitle", "")
                .put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText())
                .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        document.set("FieldActionDocumentList", state.path("FieldActions"));
        return document;
    }

    private ArrayNode serviceReports() {
        return (ArrayNode) state.path("ServiceReports");
    }

    private ObjectNode serviceReport(String reportId) {
        for (JsonNode report : serviceReports()) {
            if (report.path("ReportId").asText().equals(reportId)) {
                return (ObjectNode) report;
            }
        }
        throw new Refused("0803", "Report not found", "There is no service activity report " + reportId + ".");
    }

    /** Starts a service activity report for the connected vehicle; the VIN must have 17 characters. */
    JsonNode StartEatonManualSAR(Map<String, String> args) {
        String vin = args.getOrDefault("VIN", "");
        if (vin.length() != 17) {
            throw new Refused("0804", "VIN not valid", "A VIN has 17 characters.");
        }
        String id = String.valueOf(serviceReports().size() + 1);
        ObjectNode report = serviceReports().addObject().put("ReportId", id)
                .put("ReportName", "SAR-" + id + " " + args.getOrDefault("RepairOrder", ""))
                .put("ReportStatus", "Active").put("EATONGUID", "guid-" + id)
                .put("Date", args.getOrDefault("VehicleInServiceDate", ""));
        for (String key : new String[]{"VIN", "RepairOrder", "VehicleOwner", "VehicleInServiceDate", "VehicleUnitNumber",
                "VehicleVocation", "Odometer", "TechnicianName"}) {
            report.put(key, args.getOrDefault(key, ""));
        }
        report.put("Notes", args.getOrDefault("TechnicianNotes", ""));
        return report;
    }

    JsonNode GetSARProperties(Map<String, String> args) {
        return serviceReport(args.get("reportId"));
    }

    JsonNode SaveSARProperties(Map<String, String> args) {
        serviceReport(args.get("reportId")).put("Notes", args.getOrDefault("notes", ""));
        return status("Success");
    }

    /** Loads a special feature: its page as the data file describes it, for the connected ECM. */
    JsonNode LoadSpecialFeature(Map<String, String> args) {
        for (JsonNode feature : state.path("SpecialFeatures")) {
            if (feature.path("Id").asText().equals(args.get("FeatureId"))) {
                ObjectNode page = ((ObjectNode) feature.path("Page").deepCopy()).put("Id", feature.path("Id").asText())
                        .put("Title", feature.path("Name").asText())
                        .put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText())
                        .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
                // a drop-down whose choice picks the data shown (trip information: the totals since the last reset or the lifetime's)
                for (JsonNode input : page.path("FeatureSections").path("InputSection").path("InputControls")) {
                    if (feature.path("ComplexDataByChoice").has(input.path("Value").asText())) {
                        page.withObject("/FeatureSections/FeatureInformationSection/FeatureInformation")
                                .set("ComplexData", feature.path("ComplexDataByChoice").path(input.path("Value").asText()).deepCopy());
                    }
                }
                state.put("LoadedFeature", feature.path("Id").asText());
                return page;
            }
        }
        throw new Refused("0805", "Feature not supported", "The ECM does not support the feature " + args.get("FeatureId") + ".");
    }

    JsonNode UnloadSpecialFeature(Map<String, String> args) {
        state.remove("LoadedFeature");
        return status("Success");
    }

    /** The active user's subscriptions, as the data file lists them. */
    private ObjectNode subscriptions() {
        ObjectNode info = MAPPER.createObjectNode().put("Email", state.path("UserProfile").path("Email").asText());
        ArrayNode sections = info.putArray("SubscriptionSections");
        state.path("SubscriptionSections").forEach(sections::add);
        info.put("HasSubscription", sections.size() > 0);
        info.put("Description", "");
        return info;
    }

    /** The subscriptions of the registered user named by UserName (the device's subscriptions, under that user's e-mail). */
    JsonNode GetR5SubscriptionInfo(Map<String, String> args) {
        String name = args.getOrDefault("UserName", "");
        for (JsonNode u : state.path("Users")) {
            if (u.path("Email").asText().equalsIgnoreCase(name)) {
                return subscriptions().put("Email", u.path("Email").asText());
            }
        }
        throw new Refused("0806", "User not found", "There is no registered user " + name + ".");
    }

    /** Records that the expiry notice was shown (today); the notice itself stays as the state says. */
    JsonNode NotifiedExpiry(Map<String, String> args) {
        ((ObjectNode) state.path("Session")).put("ExpiryNotified", java.time.LocalDate.now().toString());
        return MAPPER.createObjectNode();
    }

    /** Takes the feedback file the contact and settings screens collect, and answers what it was sent with. */
    JsonNode Feedback(Map<String, String> args) {
        state.withArray("Feedback").add(args.getOrDefault("FilePath", ""));
        return MAPPER.createObjectNode().put("FilePath", args.getOrDefault("FilePath", ""))
                .put("Adapter", state.path("Adapter").path("Name").asText()).put("Driver", "").put("Firmware", "");
    }

    /** The calibration campaign of the connected ECM, as the data file describes it. */
    JsonNode CalibrationCampaign(Map<String, String> args) {
        return state.path("CalibrationCampaign");
    }

    /** Sets the initials of the registered user with this UserId. */
    JsonNode UserInitials(Map<String, String> args) {
        for (JsonNode user : state.path("Users")) {
            if (user.path("UserId").asText().equals(args.get("UserId"))) {
                ((ObjectNode) user).put("Initials", args.getOrDefault("Initial", ""));
                return status("Success");
            }
        }
        throw new Refused("0806", "User not found", "There is no registered user " + args.get("UserId") + ".");
    }

    /**
     * The service activity reports, sorted ("0" newest first, "1" name A-Z, "2" name Z-A, "3" oldest
     * first); an Id other than "0" keeps the reports whose id it is or whose name holds it.
     */
    JsonNode EatonSARList(Map<String, String> args) {
        String id = args.getOrDefault("Id", "0");
        String order = args.getOrDefault("SortOrder", "0");
        java.util.List<JsonNode> reports = new java.util.ArrayList<>();
        for (JsonNode report : serviceReports()) {
            if (id.isEmpty() || "0".equals(id) || report.path("ReportId").asText().equals(id)
                    || report.path("ReportName").asText().contains(id)) {
                // the row's options are headed by the report's name (FileOptionsTitle)
                reports.add(((ObjectNode) report.deepCopy()).put("FileOptionsTitle", report.path("ReportName").asText()));
            }
        }
        java.util.Comparator<JsonNode> byId = java.util.Comparator.comparingInt(r -> r.path("ReportId").asInt());
        java.util.Comparator<JsonNode> byName = java.util.Comparator.comparing(r -> r.path("ReportName").asText());
        reports.sort("1".equals(order) ? byName : "2".equals(order) ? byName.reversed() : "3".equals(order) ? byId : byId.reversed());
        ObjectNode list = MAPPER.createObjectNode().put("SortOrder", order).put("StatusMessage", "")
                .put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText())
                .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        list.putArray("EatonSARList").addAll(reports);
        return list;
    }

    JsonNode DeleteSARInfo(Map<String, String> args) {
        for (int i = 0; i < serviceReports().size(); i++) {
            if (serviceReports().get(i).path("EATONGUID").asText().equals(args.get("EATONGUID"))) {
                serviceReports().remove(i);
                return status("Success");
            }
        }
        throw new Refused("0803", "Report not found", "There is no service activity report " + args.get("EATONGUID") + ".");
    }

    /** Writes the report as XML into the writable folder the app gave at start (else the temp folder). */
    JsonNode ExportSARasXML(Map<String, String> args) throws IOException {
        ObjectNode report = serviceReport(args.get("reportId"));
        File folder = new File(state.path("Instance").path("WritablePath").asText(System.getProperty("java.io.tmpdir")));
        folder.mkdirs();
        File xml = new File(folder, "SAR-" + report.path("ReportId").asText() + ".xml");
        StringBuilder text = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ServiceActivityReport>\n");
        report.fields().forEachRemaining(field -> text.append("  <").append(field.getKey()).append('>')
                .append(field.getValue().asText().replace("&", "&amp;").replace("<", "&lt;"))
                .append("</").append(field.getKey()).append(">\n"));
        java.nio.file.Files.write(xml.toPath(), text.append("</ServiceActivityReport>\n").toString().getBytes("UTF-8"));
        ObjectNode files = MAPPER.createObjectNode();
        files.putArray("FilePaths").add(xml.getAbsolutePath());
        return files;
    }

    JsonNode GenerateReportForUpload(Map<String, String> args) {
        for (JsonNode report : serviceReports()) {
            if (report.path("EATONGUID").asText().equals(args.get("eatonGUID"))) {
                return status("Success");
            }
        }
        throw new Refused("0803", "Report not found", "There is no service activity report " + args.get("eatonGUID") + ".");
    }

    /** The upload is received here: the report is kept as sent (its upload state answers GetSARInfo). */
    JsonNode SendToEaton(Map<String, String> args) {
        for (JsonNode report : serviceReports()) {
            if (report.path("EATONGUID").asText().equals(args.get("eatonGUID"))) {
                ((ObjectNode) report).put("UploadStatus", "Success").put("UploadDate", java.time.LocalDate.now().toString());
                state.withArray("UploadedReports").add(report.deepCopy());
                return status("Success");
            }
        }
        throw new Refused("0803", "Report not found", "There is no service activity report " + args.get("eatonGUID") + ".");
    }

    private static String codes(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(sb.length() == 0 ? "" : ",").append((int) c);
        }
        return sb.toString();
    }

    /** The header and footer every shared report carries: who shares, from which equipment and adapter. */
    JsonNode ShareInformation(Map<String, String> args) {
        ObjectNode info = MAPPER.createObjectNode().put("ShareFooter", "Shared from Guidanz " + state.path("AboutPIC").path("Version").asText());
        ArrayNode header = info.putArray("HeaderInfo");
        header.addObject().put("RowType", "KeyValue").put("Key", "User").put("Value", activeUser() == null ? "" : activeUser().path("Email").asText());
        if (state.path("CurrentState").path("Connected").asBoolean()) {
            header.addObject().put("RowType", "KeyValue").put("Key", "Equipment").put("Value", state.path("CurrentState").path("EquipmentIdentifier").asText());
            header.addObject().put("RowType", "KeyValue").put("Key", "Adapter").put("Value", state.path("AdapterConnection").path("Adapter").path("Name").asText());
        }
        header.addObject().put("RowType", "RuleSeperator");
        return info;
    }

    /** The faults screen's monitoring: auto refresh on or off, and its rate in seconds. */
    JsonNode FaultsSettings(Map<String, String> args) {
        return state.path("FaultsSettings");
    }

    JsonNode UpdateFaultsSettings(Map<String, String> args) {
        ((ObjectNode) state.path("FaultsSettings")).put("AutoRefresh", Boolean.parseBoolean(args.get("AutoRefresh")))
                .put("RefreshRate", Integer.parseInt(args.get("RefreshRate")));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    // ---- ECM images and templates, device settings, password levels ----

    private ObjectNode image(String id) {
        for (JsonNode image : images().path("Images")) {
            if (image.path("ECMImageId").asText().equals(id)) {
                return (ObjectNode) image;
            }
        }
        throw new Refused("0750", "Image not found", "No ECM image " + id + ".");
    }

    private ObjectNode template(String id) {
        for (JsonNode template : images().path("Templates")) {
            if (template.path("ECMTemplateId").asText().equals(id)) {
                return (ObjectNode) template;
            }
        }
        throw new Refused("0753", "Template not found", "No ECM template " + id + ".");
    }

    /** The number after the highest id of the list (ids are a prefix and a number: IMG-2, TPL-1). */
    private int nextNumber(String list, String idField) {
        int max = 0;
        for (JsonNode item : images().path(list)) {
            max = Math.max(max, Integer.parseInt("0" + item.path(idField).asText().replaceAll("\\D", "")));
        }
        return max + 1;
    }

    /** An image's name: its file name without the extension. */
    private static String imageName(JsonNode image) {
        return image.path("FileName").asText().replaceFirst("\\.eif$", "");
    }

    private static String dataLine(JsonNode image, String key) {
        for (JsonNode line : image.path("DataLines")) {
            if (line.path("Key").asText().equals(key)) {
                return line.path("Value").asText();
            }
        }
        return "";
    }

    private ArrayNode imageNames() {
        ArrayNode names = MAPPER.createArrayNode();
        images().path("Images").forEach(image -> names.add(imageName(image)));
        return names;
    }

    /** A name no image has yet: the equipment and the day, numbered when taken. */
    private String newImageName() {
        String base = state.path("Equipment").path("EquipmentIdentifier").asText() + "_" + java.time.LocalDate.now();
        String name = base;
        for (int n = 2; imageNames().toString().contains("\"" + name + "\""); n++) {
            name = base + "_" + n;
        }
        return name;
    }

    private ObjectNode imageData() {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        reply.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        reply.set("ExistingImageNames", imageNames());
        return reply;
    }

    /**
     * D42: what the new image is made of: its suggested name and the job's details (customer, ESN,
     * unit, odometer, notes, event folder) and the odometer units, the selected one marked.
     */
    JsonNode LoadECMImageData(Map<String, String> args) {
        requireConnection();
        JsonNode intake = state.path("Intake");
        String distance = state.path("DataIntake").path("DistanceUnit").asText();
        String time = state.path("DataIntake").path("TimeUnit").asText();
        boolean hours = intake.path("OdometerUnit").asText().equals(time);
        ObjectNode reply = imageData();
        ArrayNode lines = reply.putArray("DataLines");
        String[][] values = {
                {"ECMImage", newImageName()}, {"CustomerName", intake.path("CustomerName").asText()},
                {"ESN", intake.path("ESN").asText(state.path("Equipment").path("ESN").asText())},
                {"UnitNumber", intake.path("CustomerUnitNumber").asText()}, {"Odometer", intake.path("Odometer").asText()},
                {"TechnicianNotes", intake.path("CustomerComplaint").asText()},
                {"EventNumber", currentState().path("EventFolderId").asText()},
                {"DistanceUnit", distance}, {"IsDistanceUnit", String.valueOf(!hours)},
                {"TimeUnit", time}, {"IsTimeUnit", String.valueOf(hours)}};
        for (String[] value : values) {
            lines.addObject().put("Key", value[0]).put("Value", value[1]);
        }
        return reply;
    }

    /**
     * One core method, two uses. Sent with the image's details (D42, B22, B26, B28, B2, the error
     * page: no Action), it asks for an image of the connected ECM: the name must be new (an empty
     * name gets one). Monitored by the progress screen (Action Start, GetValue, Stop, Cancel), it
     * reads the ECM and, at 100 percent, the image asked for is on the phone and listed.
     */
    JsonNode CreateECMImage(Map<String, String> args) {
        String action = args.get("Action");
        ObjectNode progress = (ObjectNode) state.path("Progress");
        if (action == null) {
            requireConnection();
            String name = args.getOrDefault("image_name", "").trim();
            name = name.isEmpty() ? newImageName() : name;
            if (imageNames().toString().contains("\"" + name + "\"")) {
                throw new Refused("0751", "Image name in use", "An ECM image named " + name + " is already on this phone.");
            }
            ObjectNode request = images().putObject("Requested");
            args.forEach(request::put);
            request.put("image_name", name).put("image_type", args.getOrDefault("image_type", "USER_IMAGE"));
            progress.put("CreateECMImage", 0);
            return imageData();
        }
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        reply.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        // Action: the subtitle the progress screen shows (what the core is doing)
        reply.put("SourceAddress", "0").put("Action", "Creating ECM image " + images().path("Requested").path("image_name").asText(""));
        int percent = progress.path("CreateECMImage").asInt();
        if (action.equals("Cancel")) {
            images().remove("Requested");
            return reply.put("Status", "Cancel").put("ProgressPercentage", String.valueOf(percent)).put("ProgressMessage", "Image creation cancelled");
        }
        if (action.equals("Start")) {
            if (!images().has("Requested")) {
                throw new Refused("0752", "No image requested", "No ECM image has been asked for.");
            }
            requireConnection();
            return reply.put("Status", "Started").put("ProgressPercentage", "0").put("StepsValue", "1").put("ProgressMessage", "Reading the ECM");
        }
        if (action.equals("GetValue") && percent < 100 && images().has("Requested")) {
            percent = Math.min(100, percent + 50);
            progress.put("CreateECMImage", percent);
            if (percent == 100) {
                JsonNode request = images().remove("Requested");
                JsonNode intake = state.path("Intake");
                int next = nextNumber("Images", "ECMImageId");
                // built whole before it is listed, so no reader sees an image without its details
                ObjectNode image = MAPPER.createObjectNode();
                image.put("ECMImageId", "IMG-" + next).put("FileName", request.path("image_name").asText() + ".eif")
                        .put("CreatedBy", state.path("UserProfile").path("Initials").asText())
                        .put("DeviceName", reply.path("DeviceName").asText()).put("EngineType", "Engine")
                        .put("FileOptionTitle", reply.path("EquipmentIdentifier").asText())
                        .put("Created", java.time.LocalDateTime.now().toString())
                        .put("ImageType", request.path("image_type").asText())
                        .put("Odometer", request.path("odometer_reading").asText())
                        .put("OdometerUnit", request.path("odometer_unit").asText())
                        .put("TechnicianNotes", request.path("technician_notes").asText())
                        .put("UnitNumber", intake.path("CustomerUnitNumber").asText());
                ArrayNode lines = image.putArray("DataLines");
                lines.addObject().put("Key", "ECMImage").put("Value", image.path("ECMImageId").asText());
                lines.addObject().put("Key", "Customer Name").put("Value", intake.path("CustomerName").asText());
                lines.addObject().put("Key", "ESN").put("Value", intake.path("ESN").asText(state.path("Equipment").path("ESN").asText()));
                lines.addObject().put("Key", "Captured").put("Value", java.time.LocalDate.now().toString());
                ((ArrayNode) images().path("Images")).add(image);
            }
        }
        return reply.put("Status", percent < 100 ? "Running" : "Completed").put("ProgressPercentage", String.valueOf(percent))
                .put("StepsValue", percent < 100 ? "1" : "2").put("ProgressMessage", percent < 100 ? "Reading the ECM" : "Image saved");
    }

    /** V2, D2: works on an ECM image as if it were the connected ECM. */
    JsonNode ConnectTOECMImage(Map<String, String> args) {
        ObjectNode image = image(args.getOrDefault("ECMImageId", ""));
        currentState().put("IsECMImageConnected", true).put("ConnectedECMImageId", image.path("ECMImageId").asText())
                .put("EquipmentIdentifier", image.path("FileOptionTitle").asText()).put("DeviceName", image.path("DeviceName").asText());
        return status("Success");
    }

    /** Writes a file to share into the app's writable folder; returns its path as the share sheet reads it. */
    private JsonNode shareFile(String name, String text) throws IOException {
        File folder = new File(state.path("Instance").path("WritablePath").asText(System.getProperty("java.io.tmpdir")));
        folder.mkdirs();
        File file = new File(folder, name);
        java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ObjectNode files = MAPPER.createObjectNode();
        files.putArray("FilePaths").add(file.getAbsolutePath());
        return files;
    }

    /** V2, D2: the image file itself, to share. */
    JsonNode ShareECMImageEIF(Map<String, String> args) throws IOException {
        ObjectNode image = image(args.getOrDefault("ECMImageId", ""));
        return shareFile(image.path("FileName").asText(), image.toString());
    }

    /** V2, V5, D2: the image's data lines as CSV, to share. */
    JsonNode ShareECMImageCSV(Map<String, String> args) throws IOException {
        ObjectNode image = image(args.getOrDefault("ECMImageId", ""));
        StringBuilder csv = new StringBuilder("Key,Value\n");
        image.path("DataLines").forEach(line -> csv.append(line.path("Key").asText()).append(',').append(line.path("Value").asText()).append('\n'));
        return shareFile(imageName(image) + ".csv", csv.toString());
    }

    /** V4A1: the properties of the image last imported or created. */
    JsonNode ReadImageProperties(Map<String, String> args) {
        ArrayNode list = (ArrayNode) images().path("Images");
        if (list.size() == 0) {
            throw new Refused("0750", "Image not found", "No ECM image is on this phone.");
        }
        JsonNode image = images().has("CurrentImageId") ? image(images().path("CurrentImageId").asText()) : list.get(list.size() - 1);
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("ImageId", image.path("ECMImageId").asText()).put("ImageName", imageName(image))
                .put("CreatedBy", image.path("CreatedBy").asText()).put("CreatedDate", dataLine(image, "Captured"))
                .put("CustomerName", dataLine(image, "Customer Name")).put("ESN", dataLine(image, "ESN"))
                .put("Equipment", image.path("FileOptionTitle").asText()).put("ServiceModel", image.path("DeviceName").asText())
                .put("ImageType", image.path("ImageType").asText("USER_IMAGE")).put("UnitNumber", image.path("UnitNumber").asText())
                .put("Odometer", image.path("Odometer").asText()).put("OdometerUnit", image.path("OdometerUnit").asText())
                .put("TechnicianNotes", image.path("TechnicianNotes").asText()).put("EventNumber", image.path("EventNumber").asText())
                .put("JobOrder", image.path("JobOrder").asText()).put("IANumber", image.path("IANumber").asText());
        return reply;
    }

    /** V4A1: renames an image and keeps its technician notes; the name must stay unique. */
    JsonNode UpdateImageProperties(Map<String, String> args) {
        ObjectNode image = image(args.getOrDefault("ECMImageId", ""));
        String name = args.getOrDefault("ECMImageName", "").trim();
        if (name.isEmpty()) {
            throw new Refused("0754", "Name missing", "An ECM image needs a name.");
        }
        if (!name.equals(imageName(image)) && imageNames().toString().contains("\"" + name + "\"")) {
            throw new Refused("0751", "Image name in use", "An ECM image named " + name + " is already on this phone.");
        }
        image.put("FileName", name + ".eif").put("TechnicianNotes", args.getOrDefault("TechnicianNotes", ""));
        return status("Success");
    }

    private ObjectNode templateProperties(JsonNode template, String imageId) {
        ArrayNode names = MAPPER.createArrayNode();
        images().path("Templates").forEach(t -> names.add(t.path("TemplateName").asText()));
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("TemplateID", template.path("ECMTemplateId").asText()).put("AssociatedImageID", imageId)
                .put("CreatedBy", template.path("CreatedBy").asText(state.path("UserProfile").path("Initials").asText()))
                .put("EngineType", template.path("EngineType").asText("Engine"))
                .put("TemplateNameTitle", "Template name").put("TemplateNameValue", template.path("TemplateName").asText())
                .put("CustomerNameTitle", "Customer name").put("CustomerNameValue", template.path("CustomerName").asText())
                .put("ESNTitle", "ESN").put("ESNValue", template.path("EngineSerialNumber").asText())
                .put("TemplateNotesTitle", "Template notes").put("TemplateNotesValue", template.path("TemplateNote").asText());
        reply.set("ExistingTemplateNames", names);
        return reply;
    }

    /** V4A (create): the properties a new template from an image (or from the connected ECM) starts with. */
    JsonNode GetECMTemplateProperties(Map<String, String> args) {
        String imageId = args.getOrDefault("AssociatedImageID", "");
        ObjectNode draft = MAPPER.createObjectNode();
        if (imageId.isEmpty() || imageId.equals("null")) {
            requireConnection();
            draft.put("CustomerName", state.path("Intake").path("CustomerName").asText())
                    .put("EngineSerialNumber", state.path("Equipment").path("ESN").asText())
                    .put("TemplateName", state.path("Equipment").path("EquipmentIdentifier").asText() + " template");
        } else {
            ObjectNode image = image(imageId);
            draft.put("CustomerName", dataLine(image, "Customer Name")).put("EngineSerialNumber", dataLine(image, "ESN"))
                    .put("TemplateName", imageName(image) + " template").put("EngineType", image.path("EngineType").asText());
        }
        return templateProperties(draft, imageId);
    }

    /** V4A (properties): the template last imported or created. */
    JsonNode ReadTemplateProperties(Map<String, String> args) {
        ArrayNode list = (ArrayNode) images().path("Templates");
        if (list.size() == 0) {
            throw new Refused("0753", "Template not found", "No ECM template is on this phone.");
        }
        JsonNode template = images().has("CurrentTemplateId") ? template(images().path("CurrentTemplateId").asText()) : list.get(list.size() - 1);
        return templateProperties(template, template.path("ECMImageId").asText());
    }

    /** V4A: saves a new template from an image; its name must be new. */
    JsonNode CreateECMTemplate(Map<String, String> args) {
        String name = args.getOrDefault("TemplateName", "").trim();
        if (name.isEmpty()) {
            throw new Refused("0754", "Name missing", "An ECM template needs a name.");
        }
        for (JsonNode t : images().path("Templates")) {
            if (t.path("TemplateName").asText().equals(name)) {
                throw new Refused("0755", "Template name in use", "An ECM template named " + name + " is already on this phone.");
            }
        }
        String imageId = args.getOrDefault("ECMImageId", "");
        String imageName = imageId.isEmpty() || imageId.equals("null") ? "" : imageName(image(imageId));
        int next = nextNumber("Templates", "ECMTemplateId");
        String today = java.time.LocalDate.now().toString();
        ObjectNode template = ((ArrayNode) images().path("Templates")).addObject();
        template.put("ECMTemplateId", "TPL-" + next).put("TemplateName", name).put("TemplateNote", args.getOrDefault("TemplateNotes", ""))
                .put("CreatedBy", state.path("UserProfile").path("Initials").asText()).put("CreationTimeStamp", today).put("LastModified", today)
                .put("CustomerName", args.getOrDefault("CustomerName", "")).put("DeviceName", images().path("DeviceName").asText())
                .put("EngineSerialNumber", args.getOrDefault("ESN", "")).put("EngineType", "Engine")
                .put("MarketingName", state.path("Equipment").path("Model").asText()).put("OrigniatedECMImageName", imageName).put("ECMImageId", imageId).put("IsWriteable", true);
        images().put("CurrentTemplateId", template.path("ECMTemplateId").asText());
        return MAPPER.createObjectNode().put("OperationType", "CreateTemplate").put("SuccessMessage", "Template " + name + " created.");
    }

    /** V4A: renames a template and keeps its notes. */
    JsonNode UpdateECMTemplateProperties(Map<String, String> args) {
        ObjectNode template = template(args.getOrDefault("ECMTemplateId", ""));
        String name = args.getOrDefault("ECMTemplateName", "").trim();
        if (name.isEmpty()) {
            throw new Refused("0754", "Name missing", "An ECM template needs a name.");
        }
        template.put("TemplateName", name).put("TemplateNote", args.getOrDefault("ECMTemplateNotes", ""))
                .put("LastModified", java.time.LocalDate.now().toString());
        return status("Success");
    }

    /** V3c: deletes a template. */
    JsonNode DeleteECMTemplateFile(Map<String, String> args) {
        ObjectNode template = template(args.getOrDefault("ECMTemplateId", ""));
        ArrayNode list = (ArrayNode) images().path("Templates");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == template) {
                list.remove(i);
                break;
            }
        }
        return status("Success");
    }

    /** V3d: writes a template's settings into the connected ECM. */
    JsonNode WriteTemplateToECM(Map<String, String> args) {
        requireConnection();
        ObjectNode template = template(args.getOrDefault("ECMTemplateId", ""));
        if (!template.path("IsWriteable").asBoolean()) {
            throw new Refused("0756", "Template not writable", template.path("TemplateName").asText() + " can't be written to this ECM.");
        }
        ((ObjectNode) state.path("Equipment").path("ECM")).put("Template", template.path("ECMTemplateId").asText());
        String message = "Template " + template.path("TemplateName").asText() + " written to the ECM.";
        images().putObject("LastTemplateWrite").put("ECMTemplateId", template.path("ECMTemplateId").asText()).put("SuccessMessage", message);
        return MAPPER.createObjectNode().put("OperationType", "WriteTemplateToECM").put("SuccessMessage", message);
    }

    /** V3, after the key cycle of a template write: the last write's result (empty when none was written). */
    JsonNode IsWriteTemplateToECMFailed(Map<String, String> args) {
        return MAPPER.createObjectNode().put("OperationType", "WriteTemplateToECM")
                .put("SuccessMessage", images().path("LastTemplateWrite").path("SuccessMessage").asText());
    }

    /** V3b: the template file, to share. */
    JsonNode ShareECMTemplateETF(Map<String, String> args) throws IOException {
        ObjectNode template = template(args.getOrDefault("ECMTemplateId", ""));
        return shareFile(template.path("TemplateName").asText().replaceAll("[^A-Za-z0-9._-]", "_") + ".etf", template.toString());
    }

    /** Q11: a shared file to import; it must be on the phone. */
    private File importFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            throw new Refused("0757", "File not found", "The file " + path + " can't be read.");
        }
        return file;
    }

    /** Q11: imports a shared image file (.eif); its name must be new unless overwriting is asked. */
    JsonNode ImportImage(Map<String, String> args) {
        File file = importFile(args.getOrDefault("ImportFilePath", ""));
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        ArrayNode list = (ArrayNode) images().path("Images");
        for (int i = 0; i < list.size(); i++) {
            if (imageName(list.get(i)).equals(name)) {
                if (!args.getOrDefault("OverwriteImage", "0").equals("1")) {
                    throw new Refused("0751", "Image name in use", "An ECM image named " + name + " is already on this phone.");
                }
                list.remove(i);
                break;
            }
        }
        int next = nextNumber("Images", "ECMImageId");
        ObjectNode image = list.addObject();
        image.put("ECMImageId", "IMG-" + next).put("FileName", name + ".eif").put("CreatedBy", state.path("UserProfile").path("Initials").asText())
                .put("DeviceName", images().path("DeviceName").asText()).put("EngineType", "Engine").put("FileOptionTitle", images().path("EquipmentIdentifier").asText())
                .put("Created", java.time.LocalDateTime.now().toString()).put("ImageType", "USER_IMAGE").put("FileSize", args.getOrDefault("Filesize", ""));
        ArrayNode lines = image.putArray("DataLines");
        lines.addObject().put("Key", "ECMImage").put("Value", image.path("ECMImageId").asText());
        lines.addObject().put("Key", "Captured").put("Value", java.time.LocalDate.now().toString());
        images().put("CurrentImageId", image.path("ECMImageId").asText());
        return status("Success");
    }

    /** Q11: imports a shared template file (.etf); its name must be new unless overwriting is asked. */
    JsonNode ImportTemplate(Map<String, String> args) {
        File file = importFile(args.getOrDefault("ImportFilePath", ""));
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        ArrayNode list = (ArrayNode) images().path("Templates");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path("TemplateName").asText().equals(name)) {
                if (!args.getOrDefault("OverwriteTemplate", "0").equals("1")) {
                    throw new Refused("0755", "Template name in use", "An ECM template named " + name + " is already on this phone.");
                }
                list.remove(i);
                break;
            }
        }
        CreateECMTemplate(Map.of("TemplateName", name));
        return status("Success");
    }

    /** Q11: takes a shared calibration package into the phone's imported calibration files, with the technician's note. */
    JsonNode ImportCalFile(Map<String, String> args) {
        File file = importFile(args.getOrDefault("ImportCalFilePath", ""));
        ((ArrayNode) state.path("CalImport").path("Received")).addObject().put("Path", file.getAbsolutePath())
                .put("FileName", file.getName()).put("Note", args.getOrDefault("Note", "")).put("Filesize", args.getOrDefault("Filesize", ""))
                .put("ImportedOn", java.time.LocalDate.now().toString());
        return status("Success");
    }

    /** A device setting by its DID: a feature (H1) or one of the parameters in a feature's bucket (H2). */
    private ObjectNode fnpElement(String did) {
        for (JsonNode element : features().path("FeatureElements")) {
            if (element.path("DID").asText().equals(did)) {
                return (ObjectNode) element;
            }
            for (JsonNode parameter : element.path("BucketElements")) {
                if (parameter.path("DID").asText().equals(did)) {
                    return (ObjectNode) parameter;
                }
            }
        }
        throw new Refused("0762", "Feature not found", "The ECM has no feature " + did + ".");
    }

    private static ObjectNode fnpValue(ObjectNode element) {
        return (ObjectNode) (element.has("BucketElementValue") ? element.path("BucketElementValue") : element.path("FeatureValue"));
    }

    /** The feature a DID belongs to (itself when it is a feature). */
    private ObjectNode fnpFeature(String did) {
        for (JsonNode element : features().path("FeatureElements")) {
            if (element.path("DID").asText().equals(did) || element.path("BucketElements").findValuesAsText("DID").contains(did)) {
                return (ObjectNode) element;
            }
        }
        throw new Refused("0762", "Feature not found", "The ECM has no feature " + did + ".");
    }

    private ObjectNode bucket(ObjectNode feature) {
        ObjectNode bucket = MAPPER.createObjectNode();
        bucket.put("EquipmentIdentifier", features().path("EquipmentIdentifier").asText()).put("DeviceName", features().path("DeviceName").asText());
        bucket.put("FeatureName", feature.path("Name").asText()).put("FFSId", feature.path("FFSId").asText())
                .put("FocusDID", features().path("FocusDID").asText()).put("ModuleID", features().path("ModuleID").asText());
        bucket.putArray("FeatureHeirarchy").addObject().put("ParentName", feature.path("Name").asText());
        if (hasPendingChanges()) {
            bucket.putObject("ChangeState").put("Message", "Changes not yet saved to the ECM: review and save them.");
        }
        bucket.set("BucketElements", feature.path("BucketElements").deepCopy());
        return bucket;
    }

    /** The features (H1's reply) with the bucket of the feature a DID belongs to (H2's reply) beside them. */
    private ObjectNode featuresWithBucket(String did) {
        ObjectNode reply = features().deepCopy();
        reply.setAll(bucket(fnpFeature(did)));
        return reply;
    }

    /** A feature shows "unsaved" while one of its bucket's parameters has a pending value. */
    private void markUnsavedChildren() {
        for (JsonNode feature : features().path("FeatureElements")) {
            ((ObjectNode) feature).put("HasUnsavedChild", feature.path("BucketElements").findValuesAsText("IsModified").contains("true"));
        }
    }

    private boolean hasPendingChanges() {
        for (JsonNode element : features().path("FeatureElements")) {
            if (element.path("IsModified").asBoolean() || element.path("BucketElements").findValuesAsText("IsModified").contains("true")) {
                return true;
            }
        }
        return false;
    }

    /** H2: a feature's bucket of parameters and their values (pending ones as set). */
    JsonNode GetFeatureBucket(Map<String, String> args) {
        return bucket(fnpFeature(args.getOrDefault("DID", "")));
    }

    /** H1, H2 (from H4a's edit link): goes back to a setting to edit it; the setting gets the focus. */
    JsonNode EditElement(Map<String, String> args) {
        String did = args.getOrDefault("DID", "");
        fnpElement(did);
        features().put("FocusDID", did);
        return featuresWithBucket(did);
    }

    private static ObjectNode editedValue(JsonNode element) {
        ObjectNode value = MAPPER.createObjectNode();
        JsonNode current = element.has("BucketElementValue") ? element.path("BucketElementValue") : element.path("FeatureValue");
        value.put("ValueType", element.path("ValueType").asText()).put("State", element.path("State").asText())
                .put("DisplayValue", current.path("DisplayValue").asText()).put("DisplayUnit", current.path("Unit").asText())
                .put("PreviousDisplayValue", element.path("PreviousDisplayValue").asText());
        return value;
    }

    private ObjectNode link(String text, String type, JsonNode element, String navigateTo) {
        return MAPPER.createObjectNode().put("LinkText", text).put("LinkType", type).put("LinkDID", element.path("DID").asText())
                .put("LinkFFSID", element.path("FFSId").asText()).put("LinkModuleID", features().path("ModuleID").asText()).put("NavigateTo", navigateTo);
    }

    /** H4a: the changes not yet written to the ECM, feature by feature, each with its discard and edit links. */
    JsonNode ViewChanges(Map<String, String> args) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", features().path("EquipmentIdentifier").asText()).put("DeviceName", features().path("DeviceName").asText());
        reply.put("isMultiModule", false);
        ObjectNode module = reply.putArray("SystemModules").addObject();
        module.put("ModuleID", features().path("ModuleID").asText()).put("ModuleName", features().path("DeviceName").asText());
        ArrayNode changes = module.putArray("ModuleChanges");
        for (JsonNode feature : features().path("FeatureElements")) {
            ObjectNode change = MAPPER.createObjectNode();
            change.put("DID", feature.path("DID").asText()).put("Name", feature.path("Name").asText()).put("FFSId", feature.path("FFSId").asText());
            if (feature.path("IsModified").asBoolean()) {
                ObjectNode value = editedValue(feature);
                value.putArray("Links").add(link("Discard", "Discard", feature, "H1")).add(link("Edit", "Edit", feature, "H1"));
                change.set("EditedValue", value);
            }
            for (JsonNode parameter : feature.path("BucketElements")) {
                if (parameter.path("IsModified").asBoolean()) {
                    ObjectNode edited = change.withArray("EditedParameters").addObject();
                    edited.put("DID", parameter.path("DID").asText()).put("Name", parameter.path("Name").asText());
                    ObjectNode value = editedValue(parameter);
                    value.putArray("Links").add(link("Discard", "Discard", parameter, "H2")).add(link("Edit", "Edit", parameter, "H2"));
                    edited.set("EditedValue", value);
                }
            }
            if (change.has("EditedValue") || change.has("EditedParameters")) {
                changes.add(change);
            }
        }
        int count = changes.findValues("EditedValue").size();
        reply.put("BannerText", count == 0 ? "No changes to save." : count + (count == 1 ? " change" : " changes") + " to save to the ECM.");
        return reply;
    }

    /** C3's features, the engine settings' card telling how many changes are not yet saved (C3 then asks to discard them before leaving). */
    private ArrayNode supportedFeaturesWithUnsaved() {
        ArrayNode list = state.path("SupportedFeatures").deepCopy();
        int[] unsaved = {0};
        forEachPending(element -> unsaved[0]++);
        for (JsonNode feature : list) {
            if (feature.path("Id").asInt() == 4) {
                ((ArrayNode) feature.path("Properties")).addObject().put("Key", "UnsavedCount")
                        .put("Value", unsaved[0] == 0 ? "" : unsaved[0] + (unsaved[0] == 1 ? " unsaved change" : " unsaved changes"));
            }
        }
        return list;
    }

    /** Every pending setting, with what to do to it. */
    private void forEachPending(java.util.function.Consumer<ObjectNode> action) {
        for (JsonNode feature : features().path("FeatureElements")) {
            if (feature.path("IsModified").asBoolean()) {
                action.accept((ObjectNode) feature);
            }
            for (JsonNode parameter : feature.path("BucketElements")) {
                if (parameter.path("IsModified").asBoolean()) {
                    action.accept((ObjectNode) parameter);
                }
            }
        }
    }

    /** H4: writes every pending setting into the ECM; they read back as the ECM's values after. */
    JsonNode WriteAll(Map<String, String> args) {
        requireConnection();
        int[] written = {0};
        forEachPending(element -> {
            element.put("IsModified", false).put("PreviousDisplayValue", "").remove("PreviousRawValue");
            written[0]++;
        });
        if (written[0] == 0) {
            throw new Refused("0763", "Nothing to save", "No setting has been changed.");
        }
        markUnsavedChildren();
        String result = written[0] + (written[0] == 1 ? " setting" : " settings") + " saved to the ECM.";
        features().put("WriteResultBannerText", result).put("FocusDID", "");
        return MAPPER.createObjectNode().put("EquipmentIdentifier", features().path("EquipmentIdentifier").asText())
                .put("DeviceName", features().path("DeviceName").asText()).put("ResultText", result).put("AllParameterSuccess", true);
    }

    /** C3's engine-setting dialog, U1c, H4a: puts every pending setting back to the ECM's value. */
    JsonNode DiscardAll(Map<String, String> args) {
        forEachPending(element -> {
            ObjectNode value = fnpValue(element);
            for (JsonNode choice : value.path("SelectionItems")) {
                if (choice.path("RawValue").asText().equals(element.path("PreviousRawValue").asText())) {
                    value.put("RawValue", choice.path("RawValue").asText()).put("DisplayValue", choice.path("DisplayValue").asText());
                    element.put("State", choice.path("RawValue").asText().equals("1") ? "ENABLED" : "DISABLED");
                }
            }
            element.put("IsModified", false).put("PreviousDisplayValue", "").remove("PreviousRawValue");
        });
        markUnsavedChildren();
        return MAPPER.createObjectNode().put("EquipmentIdentifier", features().path("EquipmentIdentifier").asText())
                .put("DeviceName", features().path("DeviceName").asText()).put("HasPendingChanges", hasPendingChanges());
    }

    /** U5: the units removing a feature password (1 Intapp, 2 Intapp OEM) costs and those the account has left after. */
    JsonNode CountsAvailableToRemovePassword(Map<String, String> args) {
        JsonNode units = state.path("PasswordRemovalUnits");
        String type = args.getOrDefault("Fleet_Feature_Type", "");
        if (!units.path("RequiredCount").has(type)) {
            throw new Refused("0093", "Unknown feature password", "No feature password of type " + type + ".");
        }
        int required = units.path("RequiredCount").path(type).asInt();
        int available = units.path("AvailableCount").asInt();
        ObjectNode reply = mlsReply();
        // remainingCount: what the account keeps after the removal (negative: too few units)
        reply.put("isInternetAvailable", "true").put("requiredCount", String.valueOf(required))
                .put("remainingCount", String.valueOf(available - required)).put("exactCountAvailable", String.valueOf(available));
        return reply;
    }

    /** U4 (from U5): removes a feature's password (Intapp, Intapp OEM); the level no longer has one. */
    JsonNode IntappRemovePassword(Map<String, String> args) {
        String feature = args.getOrDefault("_feature_type", "");
        for (JsonNode level : mls().path("Domains")) {
            if (level.path("DomainName").asText().equalsIgnoreCase(feature)) {
                ObjectNode domain = (ObjectNode) level;
                domain.remove("Password");
                domain.put("PasswordStatus", "NOTSET").put("LockStatus", "UNLOCKED");
                return passwordOperation(domain, "IntappRemovePassword", "The " + feature + " password is removed.");
            }
        }
        throw new Refused("0093", "Unknown feature password", "The ECM has no " + feature + " password.");
    }

    /** U4 (from U4 fix): puts the level's password back in step across the ECM's modules. */
    JsonNode FixPassword(Map<String, String> args) {
        ObjectNode domain = domain(args.getOrDefault("_password_type", ""));
        mls().put("IsPasswordSync", true);
        return DomainInfo(Map.of("DomainId", domain.path("DomainId").asText(), "FunctionName", "FixPassword"));
    }

    // ---- diagnostic tests ----

    private ObjectNode diagnosticTests() {
        return (ObjectNode) state.path("DiagnosticTests");
    }

    private JsonNode diagnosticTest(String id) {
        for (JsonNode test : diagnosticTests().path("Tests")) {
            if (test.path("Id").asText().equals(id)) {
                return test;
            }
        }
        throw new Refused("0701", "Test not available", "There is no diagnostic test " + id + " for this ECM.");
    }

    /** The connected ECM's diagnostic tests: the favorites in their order, then all of them. */
    JsonNode DiagnosticTestDashboard(Map<String, String> args) {
        ObjectNode dashboard = MAPPER.createObjectNode();
        dashboard.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        dashboard.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        ArrayNode favorites = MAPPER.createArrayNode();
        ArrayNode all = MAPPER.createArrayNode();
        for (JsonNode test : diagnosticTests().path("Tests")) {
            all.addObject().put("Id", test.path("Id").asText()).put("Name", test.path("Name").asText())
                    .put("Order", test.path("Order").asInt()).put("IsSupported", "true");
        }
        int order = 1;
        for (String id : diagnosticTests().path("Favorites").asText().split(",")) {
            if (!id.isEmpty()) {
                favorites.addObject().put("Id", id).put("Name", diagnosticTest(id).path("Name").asText())
                        .put("Order", order++).put("IsSupported", "true");
            }
        }
        ArrayNode sections = dashboard.putArray("DiagnosticTestSections");
        sections.addObject().put("SectionType", "Favorite").put("Name", "FAVORITES").set("DiagnosticTestGroupInfos", favorites);
        sections.addObject().put("SectionType", "All").put("Name", "ALL TESTS").set("DiagnosticTestGroupInfos", all);
        return dashboard;
    }

    /** Sets the favorites to the comma-separated FavIds in their order (add, remove and reorder each send the whole list). */
    JsonNode UpdateTestIntoFavorites(Map<String, String> args) {
        String ids = args.getOrDefault("FavIds", "");
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) {
                diagnosticTest(id);
            }
        }
        diagnosticTests().put("Favorites", ids);
        String done = "0".equals(args.get("Operation")) ? "added to" : "2".equals(args.get("Operation")) ? "removed from" : "reordered in";
        return status("Success").put("StatusMessage", "Test " + done + " the favorites.");
    }

    /** The test loaded on the ECM, with what its run has reached; a test must be loaded first. */
    private ObjectNode testRun() {
        JsonNode run = diagnosticTests().path("Run");
        if (!run.isObject()) {
            throw new Refused("0702", "No test loaded", "Load a diagnostic test first.");
        }
        return (ObjectNode) run;
    }

    private static ObjectNode control(String section, String id, String label, String value, boolean enabled) {
        return MAPPER.createObjectNode().put("Section", section).put("Id", id).put("Label", label)
                .put("Value", value).put("IsEnabled", String.valueOf(enabled));
    }

    /** Loads the test: its sections as the data file describes them, its inputs at their first values, not running. */
    JsonNode LoadTest(Map<String, String> args) {
        JsonNode test = diagnosticTest(args.get("TestId"));
        ObjectNode run = diagnosticTests().putObject("Run");
        run.put("TestId", test.path("Id").asText()).put("Status", "Inactive").put("Step", 0)
                .put("Outcome", "").put("Line", "Ready to start");
        ObjectNode values = run.putObject("Values");
        for (JsonNode input : test.path("Sections").path("InputSection").path("InputControls")) {
            values.put(input.path("Id").asText(), input.path("Value").asText());
        }
        ObjectNode loaded = MAPPER.createObjectNode();
        loaded.put("Id", test.path("Id").asText()).put("Title", test.path("Name").asText())
                .put("Description", test.path("Description").asText()).put("Instructions", test.path("Instructions").asText())
                .put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText())
                .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        ObjectNode sections = loaded.putObject("TestSections").setAll((ObjectNode) test.path("Sections").deepCopy());
        sections.putObject("ChyronItems").set("ChyronButtons", chyronButtons(false));
        sections.set("StatusSection", control("StatusSection", "Status", "Status", run.path("Line").asText(), true));
        return loaded;
    }

    private static ArrayNode chyronButtons(boolean running) {
        ArrayNode buttons = MAPPER.createArrayNode();
        buttons.add(control("ChyronButtons", "Start", "Start Test", "", !running).put("ControlStatus", "Start Test"));
        buttons.add(control("ChyronButtons", "Stop", "Stop Test", "", running).put("ControlStatus", "Cancel"));
        return buttons;
    }

    /**
     * The test's state as the screen reads it: the chyron's Start/Stop, the status line, the
     * monitors at the current step, the inputs (locked while the test runs), and once the test has
     * ended its results (how it ended, the inputs it ran with, the last monitor readings) and its
     * post-test warning.
     */
    private ObjectNode testState(ObjectNode run) {
        JsonNode test = diagnosticTest(run.path("TestId").asText());
        boolean running = run.path("Status").asText().equals("Active");
        ObjectNode testState = MAPPER.createObjectNode().put("TestId", run.path("TestId").asText())
                .put("TestStatus", run.path("Status").asText()).put("HasKeyCycle", test.path("HasKeyCycle").asBoolean());
        ArrayNode updates = testState.putArray("Updates");
        updates.addAll(chyronButtons(running));
        updates.add(control("StatusSection", "Status", "Status", run.path("Line").asText(), true));
        JsonNode steps = test.path("Steps");
        JsonNode readings = steps.path(Math.max(0, Math.min(run.path("Step").asInt(), steps.size()) - 1)).path("Monitors");
        ArrayNode monitors = MAPPER.createArrayNode();
        for (JsonNode monitor : test.path("Sections").path("Monitors").path("MonitorItems")) {
            String id = monitor.path("Id").asText();
            monitors.add(((ObjectNode) monitor.deepCopy()).put("Section", "MonitorSection")
                    .put("Value", readings.path(id).asText(monitor.path("Value").asText())));
        }
        updates.addAll(monitors);
        for (JsonNode input : test.path("Sections").path("InputSection").path("InputControls")) {
            updates.add(((ObjectNode) input.deepCopy()).put("Section", "InputSection")
                    .put("Value", run.path("Values").path(input.path("Id").asText()).asText()).put("IsEnabled", String.valueOf(!running)));
        }
        if (!run.path("Outcome").asText().isEmpty()) {
            int row = 100;
            updates.add(control("TestResultSection", String.valueOf(row++), "Test", run.path("Outcome").asText(), true));
            for (JsonNode input : test.path("Sections").path("InputSection").path("InputControls")) {
                updates.add(control("TestResultSection", String.valueOf(row++), input.path("Label").asText(),
                        run.path("Values").path(input.path("Id").asText()).asText(), true));
            }
            for (JsonNode monitor : monitors) {
                updates.add(control("TestResultSection", String.valueOf(row++), monitor.path("Label").asText(),
                        (monitor.path("Value").asText() + " " + monitor.path("Unit").asText()).trim(), true));
            }
            if (run.path("Outcome").asText().equals("Completed") && test.has("PostTestWarning")) {
                updates.add(control("PostTestWarningSection", String.valueOf(row), "Warning",
                        test.path("PostTestWarning").path("WarningStatus").asText(), true));
            }
        }
        return testState;
    }

    private void endTest(ObjectNode run, String outcome, String line) {
        run.put("Status", "Inactive").put("Outcome", outcome).put("Line", line);
    }

    /** The monitor polls the test's state; each poll of a running test moves it one step on, and past its last step it has completed. */
    JsonNode GetTestState(Map<String, String> args) {
        ObjectNode run = testRun();
        if ("GetValue".equals(args.get("Action")) && run.path("Status").asText().equals("Active")) {
            JsonNode steps = diagnosticTest(run.path("TestId").asText()).path("Steps");
            int step = run.path("Step").asInt();
            if (step < steps.size()) {
                run.put("Step", step + 1).put("Line", steps.path(step).path("Status").asText());
            } else {
                endTest(run, "Completed", "Test completed");
            }
        }
        return testState(run);
    }

    /**
     * The chyron's START and STOP, or a change to one of the test's inputs (a box checked or
     * unchecked, a new value within the input's range), which the test runs with; inputs can't
     * change while the test runs.
     */
    JsonNode PerformAction(Map<String, String> args) {
        ObjectNode run = testRun();
        String id = args.getOrDefault("InputControlId", "");
        boolean running = run.path("Status").asText().equals("Active");
        if (id.equals("START")) {
            if (running) {
                throw new Refused("0703", "Test running", "The test is running already.");
            }
            run.put("Status", "Active").put("Step", 0).put("Outcome", "").put("Line", "Test started");
        } else if (id.equals("STOP")) {
            if (!running) {
                throw new Refused("0704", "Test not running", "The test is not running.");
            }
            endTest(run, "Stopped", "Test stopped");
        } else {
            JsonNode input = null;
            for (JsonNode control : diagnosticTest(run.path("TestId").asText()).path("Sections").path("InputSection").path("InputControls")) {
                if (control.path("Id").asText().equals(id)) {
                    input = control;
                }
            }
            if (input == null) {
                throw new Refused("0705", "Unknown input", "The test has no input " + id + ".");
            }
            if (running) {
                throw new Refused("0706", "Test running", "The test's inputs can't change while it runs.");
            }
            String action = args.getOrDefault("InputControlAction", "");
            String value = action.equals("CHECKED") ? "Checked" : action.equals("UNCHECKED") ? "UnChecked" : args.getOrDefault("InputNewValue", "");
            if (!input.path("MinValue").asText().isEmpty()) {
                double number;
                try {
                    number = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    number = Double.NaN;
                }
                if (!(number >= input.path("MinValue").asDouble() && number <= input.path("MaxValue").asDouble())) {
                    throw new Refused("0707", "Value out of range", input.path("Label").asText() + " takes a value from "
                            + input.path("MinValue").asText() + " to " + input.path("MaxValue").asText() + " " + input.path("Unit").asText() + ".");
                }
            }
            ((ObjectNode) run.path("Values")).put(id, value);
        }
        return testState(run);
    }

    /** Unloads the test from the ECM; a running test is stopped first. */
    JsonNode UnloadTest(Map<String, String> args) {
        diagnosticTests().remove("Run");
        return MAPPER.createObjectNode();
    }

    /** The warning of the test that ran last: what to do before the equipment is used again. */
    JsonNode PostTestWarning(Map<String, String> args) {
        return diagnosticTest(testRun().path("TestId").asText()).path("PostTestWarning");
    }

    // ---- settings, special features, service reports: fleet units, language, feature actions and reports ----

    private static final String[] FLEET_TYPES = {"calibration assist", "Intapp", "Intapp OEM"};

    /** The units of one kind (Fleet_Feature_Type "0", "1" or "2") the active user holds on the cloud and on this phone. */
    private ObjectNode fleetUnits(Map<String, String> args) {
        JsonNode units = state.path("FleetUnits").path(args.getOrDefault("Fleet_Feature_Type", ""));
        if (!units.isObject()) {
            throw new Refused("0810", "Unit type not known", "There are no units of type " + args.get("Fleet_Feature_Type") + ".");
        }
        return (ObjectNode) units;
    }

    private ObjectNode fleetCounts(ObjectNode units) {
        ObjectNode user = activeUser();
        return MAPPER.createObjectNode().put("username", user == null ? "" : user.path("Email").asText())
                .put("countAvailableOnCloud", units.path("Cloud").asText()).put("countDownloadedToPhone", units.path("Phone").asText());
    }

    /** Moves Fleet_Units units from one place to the other; the move is kept in the state's FleetTransfers. */
    private JsonNode moveFleetUnits(Map<String, String> args, String from, String to) {
        ObjectNode units = fleetUnits(args);
        int count;
        try {
            count = Integer.parseInt(args.getOrDefault("Fleet_Units", "").trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count <= 0 || count > units.path(from).asInt()) {
            throw new Refused("0811", "Units not available", "Only " + units.path(from).asInt() + " "
                    + FLEET_TYPES[Integer.parseInt(args.get("Fleet_Feature_Type"))] + " units can be moved, not " + args.get("Fleet_Units") + ".");
        }
        units.put(from, units.path(from).asInt() - count).put(to, units.path(to).asInt() + count);
        state.withArray("FleetTransfers").addObject().put("Type", args.get("Fleet_Feature_Type"))
                .put("From", from).put("To", to).put("Units", count);
        return fleetCounts(units);
    }

    JsonNode GetAvailableFleetCounts(Map<String, String> args) {
        return fleetCounts(fleetUnits(args));
    }

    /** Cloud to phone. */
    JsonNode DownloadFleetUnits(Map<String, String> args) {
        return moveFleetUnits(args, "Cloud", "Phone");
    }

    /** Phone to cloud: received here and kept. */
    JsonNode UploadFleetUnits(Map<String, String> args) {
        return moveFleetUnits(args, "Phone", "Cloud");
    }

    /** The core's language (a tag such as fr-CA-FRC), kept as the Language user setting. */
    JsonNode Language(Map<String, String> args) {
        String language = args.getOrDefault("Language", "");
        if (!language.matches("en-US-ENU|fr-CA-FRC|es-419|hi-IN-439|zh-Hans-CN")) {
            throw new Refused("0812", "Language not available", "The language " + language + " is not available.");
        }
        putUserSetting("Language", language);
        return status("Success");
    }

    /** The upload state of a service activity report: Success once it was sent, else Failed. */
    JsonNode GetSARInfo(Map<String, String> args) {
        ObjectNode report = serviceReport(args.get("Id"));
        return status(report.path("UploadStatus").asText("Failed"))
                .put("StatusMessage", report.path("ReportName").asText());
    }

    private JsonNode loadedFeature() {
        String loaded = state.path("LoadedFeature").asText();
        for (JsonNode feature : state.path("SpecialFeatures")) {
            if (feature.path("Id").asText().equals(loaded)) {
                return feature;
            }
        }
        throw new Refused("0813", "No feature loaded", "No special feature is loaded.");
    }

    /**
     * An action on the loaded feature's page: a control given a NewValue keeps it, a password
     * control acts on the feature's password, the chyron's START and STOP run and stop the feature,
     * a reset button (ResetButton) resets the feature. Each action is kept in the state's
     * SpecialFeatureActions (a password's values are not).
     */
    JsonNode PerformSFAction(Map<String, String> args) {
        JsonNode feature = loadedFeature();
        String control = args.getOrDefault("ControlName", "");
        ObjectNode action = state.withArray("SpecialFeatureActions").addObject().put("FeatureId", feature.path("Id").asText());
        args.forEach(action::put);
        JsonNode named = MAPPER.createObjectNode();
        for (JsonNode input : feature.path("Page").path("FeatureSections").path("InputSection").path("InputControls")) {
            if (input.path("Id").asText().equals(control)) {
                named = input;
                if (!input.path("SubType").asText().contains("pwd") && args.containsKey("NewValue") && !args.get("NewValue").isEmpty()) {
                    ((ObjectNode) input).put("Value", args.get("NewValue"));
                }
            }
        }
        if (named.path("SubType").asText().contains("pwd")) {
            action.remove(java.util.List.of("NewValue", "OldValue"));
            passwordAction((ObjectNode) feature, named, args.getOrDefault("NewValue", ""));
        }
        if (control.equals("START") || control.equals("STOP")) {
            runFeature((ObjectNode) feature, control.equals("START"));
        }
        ObjectNode page = (ObjectNode) LoadSpecialFeature(Map.of("FeatureId", feature.path("Id").asText()));
        if (control.equals("ResetButton")) {
            String message = feature.path("Name").asText() + " was reset in " + state.path("Equipment").path("ECM").path("Name").asText() + ".";
            page.put("ResetMessage", message).put("IsResetResponsePositive", true);
            page.withObject("/FeatureSections/ActionResultSection").put("Label", message);
            action.put("Result", message);
        }
        return page;
    }

    /**
     * A password control of the page: Enter_pwd checks the password the ECM holds, New_pwd shows the
     * new-password boxes, their New_pwd_add button saves the password given as "new,again" (a
     * New_pwd_add box alone changes nothing until then).
     */
    private void passwordAction(ObjectNode feature, JsonNode control, String value) {
        ObjectNode sections = (ObjectNode) feature.path("Page").path("FeatureSections");
        ObjectNode inputs = (ObjectNode) sections.path("InputSection");
        String status;
        if (control.path("SubType").asText().equals("Enter_pwd")) {
            if (!value.equals(feature.path("Password").asText())) {
                throw new Refused("0815", "Wrong password", "This is not the password the ECM holds. Try again.");
            }
            status = "The password was accepted: the engine is unlocked.";
        } else if (control.path("SubType").asText().equals("New_pwd")) {
            feature.set("LockedControls", inputs.path("InputControls"));
            inputs.set("InputControls", feature.path("NewPasswordControls").deepCopy());
            status = "Enter the new password twice, then save it.";
        } else if (control.path("Type").asText().equals("Button")) {
            String[] entered = value.split(",", -1);
            if (entered.length != 2 || entered[0].length() != 6 || !entered[0].equals(entered[1])) {
                throw new Refused("0816", "Passwords differ", "Enter the same six characters in both boxes.");
            }
            feature.put("Password", entered[0]);
            inputs.set("InputControls", feature.path("LockedControls"));
            status = "The password was changed.";
        } else {
            return;
        }
        sections.withObject("/StatusSection").put("Value", status);
    }

    /** The chyron's Start and Stop: the feature runs (Active) or stops (Inactive), and the other button is the one to tap. */
    private void runFeature(ObjectNode feature, boolean start) {
        ObjectNode sections = (ObjectNode) feature.path("Page").path("FeatureSections");
        if (sections.path("ChyronItems").path("ChyronButtons").size() == 0) {
            throw new Refused("0817", "Nothing to start", feature.path("Name").asText() + " has no start and stop.");
        }
        ((ObjectNode) feature.path("Page")).put("FeatureStatus", start ? "Active" : "Inactive");
        for (JsonNode button : sections.path("ChyronItems").path("ChyronButtons")) {
            ((ObjectNode) button).put("IsEnabled", button.path("Id").asText().equalsIgnoreCase("Start") != start);
        }
        sections.withObject("/StatusSection").put("Value", feature.path("Name").asText() + (start ? " is running." : " was stopped."));
    }

    /** The loaded feature's page as it stands (monitored: Start, GetValue, Stop). */
    JsonNode GetSpecialFeatureState(Map<String, String> args) {
        return LoadSpecialFeature(Map.of("FeatureId", loadedFeature().path("Id").asText()));
    }

    /** W1: a document without a link: the first field action whose link is empty is named. */
    JsonNode EmptyURlExceptionOnW1(Map<String, String> args) {
        for (JsonNode action : state.path("FieldActions")) {
            if (action.path("FieldActionLink").asText().isEmpty()) {
                throw new Refused("0814", "Document not available", "The document of " + action.path("Title").asText()
                        + " has no link. Ask your distributor for it.");
            }
        }
        return FieldActionDocument(args);
    }

    /** The named feature's report, written as text into the app's writable folder (else the temp folder). */
    JsonNode ShareFeatureReport(Map<String, String> args) throws IOException {
        String name = args.getOrDefault("FeatureName", "");
        for (JsonNode feature : state.path("SpecialFeatures")) {
            if (feature.path("Id").asText().equals(name)) {
                name = feature.path("Name").asText(); // the app sends the feature's id (e.g. TRIP_INFO)
            }
        }
        StringBuilder text = new StringBuilder(name).append(" report\n");
        text.append("Equipment: ").append(state.path("Equipment").path("EquipmentIdentifier").asText()).append('\n');
        text.append("ECM: ").append(state.path("Equipment").path("ECM").path("Name").asText()).append('\n');
        for (JsonNode action : state.path("SpecialFeatureActions")) {
            text.append(action.path("ControlName").asText()).append(' ').append(action.path("Result").asText(action.path("NewValue").asText())).append('\n');
        }
        File folder = new File(state.path("Instance").path("WritablePath").asText(System.getProperty("java.io.tmpdir")));
        folder.mkdirs();
        File report = new File(folder, name.replaceAll("[^A-Za-z0-9_-]", "_") + "-report.txt");
        java.nio.file.Files.write(report.toPath(), text.toString().getBytes("UTF-8"));
        return status("Success").put("ReportFilePath", report.getAbsolutePath());
    }

    /** The countdown's poll of the EFPA extraction (monitored: Start, GetValue, Stop): the current state says it. */
    JsonNode GetEFPAExtractionState(Map<String, String> args) {
        return state.path("CurrentState");
    }

    // ---- A.N files and the last com/draravel screens (anfiles): J7a5 back-office validation ----

    /**
     * J7a5: the back office's answer on installing an ECM code on the engine. The code the cloud
     * offers for this ECM (its new calibration) or one on the phone is approved once the engine's ESN
     * and the reason to install are given; another code is refused with message 0364 and the offered
     * code as the recommended one, which the user may go on with (isFrom364Continue). Every answered
     * request is kept under EcmCalibration.BOValidations.
     */
    JsonNode GetRecommendedECMCodeValidation(Map<String, String> args) {
        String code = args.getOrDefault("ECMCode", "");
        boolean goOn = "True".equalsIgnoreCase(args.get("isFrom364Continue"));
        if (!goOn && (args.getOrDefault("ESN", "").isEmpty() || args.getOrDefault("ReasonToInstall", "").isEmpty())) {
            throw new Refused("0121", "Back-office validation", "The engine serial number and the reason to install are needed.");
        }
        String offered = ecmCalibration().path("CalDashboardItems").path(0).path("NewECMCode").asText();
        boolean downloaded = false;
        for (JsonNode file : ecmCalibration().path("Files")) {
            downloaded |= file.path("ECMCode").asText().equals(code);
        }
        boolean approved = downloaded || code.equals(offered);
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("messageId", approved ? "" : "0364").put("UserEnteredECMCode", code).put("IsCalFileDownloaded", downloaded)
                .put("IsBoApprovedECMCode", approved);
        reply.putObject("BOResponseInfo").put("ESN", args.getOrDefault("ESN", "")).put("MessageId", approved ? "" : "0364")
                .put("ApprovedBaseCode", approved ? code : "").put("RecommendedBaseCode", offered)
                .put("HardwareUpdateRequiredFlag", "N").put("StatusCode", "");
        ObjectNode record = MAPPER.createObjectNode();
        args.forEach(record::put);
        record.put("MessageID", approved ? "" : "0364");
        if (!ecmCalibration().has("BOValidations")) {
            ecmCalibration().putArray("BOValidations");
        }
        ((ArrayNode) ecmCalibration().path("BOValidations")).add(record);
        return reply;
    }

    // ---- diagnostic sessions: DS1 equipment information, DS1b applications, DS5/DS6 lists, DS6e search, DS7 history ----

    private static final java.time.format.DateTimeFormatter SESSION_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ObjectNode sessionStore() {
        return (ObjectNode) state.path("DiagnosticSessions");
    }

    private ArrayNode sessions() {
        return (ArrayNode) sessionStore().path("Sessions");
    }

    private String sessionUser() {
        return state.path("UserProfile").path("Email").asText();
    }

    /** The session with the given id; an empty id is the active session. */
    private ObjectNode session(String id) {
        String wanted = id == null || id.isEmpty() ? sessionStore().path("Active").asText() : id;
        for (JsonNode s : sessions()) {
            if (s.path("Id").asText().equals(wanted) && !wanted.isEmpty()) {
                return (ObjectNode) s;
            }
        }
        throw new Refused("0130", "Diagnostic session not found", "There is no diagnostic session " + wanted + ".");
    }

    private String equipmentEsn() {
        return state.path("Intake").path("ESN").asText(state.path("Equipment").path("ESN").asText());
    }

    private void setActiveSession(String id) {
        sessionStore().put("Active", id);
        currentState().put("HasActiveDiagnosticSession", !id.isEmpty());
    }

    private void record(ObjectNode session, String action, Map<String, String> lines) {
        ObjectNode entry = ((ArrayNode) session.path("History")).addObject();
        entry.put("ActionType", action).put("TimeStamp", java.time.LocalDateTime.now().format(SESSION_TIME)).put("UserID", sessionUser());
        ArrayNode dataLines = entry.putArray("DataLines");
        lines.forEach((key, value) -> dataLines.addObject().put("RowType", "KeyValue").put("Key", key).put("Value", value));
    }

    /** A session as the session lists read it (DiagnosticSessionDataOM). */
    private ObjectNode sessionRow(JsonNode s) {
        ObjectNode row = MAPPER.createObjectNode();
        for (String key : new String[]{"Id", "CreatedOn", "CreatedBy", "CustomerName", "ShopWorkOrder", "ESN", "SMN",
                "DiagnosticSessionState", "DiagnosticSessionType", "ClosedOn"}) {
            row.put(key, s.path(key).asText());
        }
        boolean active = s.path("Id").asText().equals(sessionStore().path("Active").asText());
        row.put("DiagnosticSessionMode", active ? "Active" : "").put("Locked", String.valueOf(s.path("DiagnosticSessionState").asText().equals("Closed")));
        return row;
    }

    private ObjectNode sessionList(java.util.List<JsonNode> found, String sortOrder) {
        java.util.Comparator<JsonNode> newest = java.util.Comparator.<JsonNode, String>comparing(s -> s.path("CreatedOn").asText())
                .thenComparing(s -> s.path("Id").asText()).reversed();
        switch (sortOrder) {
            case "1":
                found.sort(java.util.Comparator.<JsonNode, String>comparing(s -> s.path("ESN").asText()).thenComparing(newest));
                break;
            case "2":
                found.sort(newest.reversed());
                break;
            case "3":
                String me = sessionUser();
                found.sort(java.util.Comparator.<JsonNode, Boolean>comparing(s -> !s.path("CreatedBy").asText().equals(me)).thenComparing(newest));
                break;
            default:
                found.sort(newest);
        }
        ObjectNode list = MAPPER.createObjectNode();
        list.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        list.put("DeviceName", currentState().path("DeviceName").asText());
        list.put("ESN", equipmentEsn()).put("SMN", sessionStore().path("ServiceModelName").asText()).put("SortOrder", sortOrder);
        ArrayNode rows = list.putArray("Sessions");
        found.forEach(s -> rows.add(sessionRow(s)));
        return list;
    }

    /** The critical information of a session, or of the equipment being worked on for a new one. */
    private ObjectNode criticalInformation(JsonNode s) {
        ObjectNode info = customerInformation();
        info.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        if (s == null) {
            info.put("Manufacturer", state.path("Intake").path("Make").asText(state.path("Equipment").path("Make").asText()));
            info.put("Model", state.path("Intake").path("Model").asText(state.path("Equipment").path("Model").asText()));
            info.put("ServiceModelName", sessionStore().path("ServiceModelName").asText());
            info.put("Application", sessionStore().path("SelectedApplication").asText());
            info.put("ShopWorkOrder", "");
            return info;
        }
        info.put("ESN", s.path("ESN").asText()).put("Name", s.path("CustomerName").asText()).put("ActualName", s.path("CustomerName").asText())
                .put("ActualCustomerName", s.path("CustomerName").asText()).put("CustomerComplaint", s.path("CustomerComplaint").asText())
                .put("CustomerUnitNumber", s.path("CustomerUnitNumber").asText()).put("ActualCustomerUnitNumber", s.path("CustomerUnitNumber").asText())
                .put("Manufacturer", s.path("Manufacturer").asText()).put("Model", s.path("Model").asText())
                .put("ServiceModelName", s.path("SMN").asText()).put("Application", s.path("Application").asText())
                .put("ShopWorkOrder", s.path("ShopWorkOrder").asText());
        boolean time = s.path("OdometerUnit").asText().equals(state.path("DataIntake").path("TimeUnit").asText());
        ObjectNode odometer = (ObjectNode) info.path("Odometer");
        odometer.put("Value", s.path("Odometer").asText());
        ((ObjectNode) odometer.path("DistanceUnit")).put("Selected", String.valueOf(!time));
        ((ObjectNode) odometer.path("TimeUnit")).put("Selected", String.valueOf(time));
        return info;
    }

    /** The required values a session is saved with that are missing, as the 0132 exception lists them. */
    private static ObjectNode missingValues(Map<String, String> args) {
        boolean missing = args.getOrDefault("CustomerName", "").isEmpty() || args.getOrDefault("ESN", "").length() != 8
                || args.getOrDefault("ServiceModelName", "").isEmpty() || args.getOrDefault("Make", "").isEmpty()
                || args.getOrDefault("Model", "").isEmpty();
        return missing ? exceptionNode("0132", "Information required", "Enter the missing information:") : null;
    }

    private static ObjectNode exceptionNode(String code, String title, String message) {
        ObjectNode exception = MAPPER.createObjectNode().put("ErrorCode", code).put("Title", title).put("Message", message);
        exception.putArray("Actions").addObject().put("Action", "OK").put("ActionText", "OK");
        return exception;
    }

    private static void putSessionValues(ObjectNode s, Map<String, String> args) {
        String[][] names = {{"CustomerUnitNumber", "CustomerUnitNumber"}, {"Odometer", "Odometer"}, {"OdometerUnit", "OdometerUnit"},
                {"ShopWorkOrder", "ShopWorkOrder"}, {"Make", "Manufacturer"}, {"Model", "Model"}, {"ApplicationType", "Application"},
                {"ServiceModelName", "SMN"}, {"CustomerName", "CustomerName"}, {"ESN", "ESN"}, {"CustomerComplaint", "CustomerComplaint"}};
        for (String[] name : names) {
            if (args.containsKey(name[0])) {
                s.put(name[1], args.get(name[0]));
            }
        }
    }

    JsonNode GetCriticalInformation(Map<String, String> args) {
        String id = args.getOrDefault("DiagnosticSessionID", "");
        return criticalInformation(id.isEmpty() ? null : session(id));
    }

    /** DS1 Continue on a new session: saves it (open, active) with the equipment information. */
    JsonNode SetCriticalInformation(Map<String, String> args) {
        ObjectNode missing = missingValues(args);
        if (missing != null) {
            ObjectNode info = criticalInformation(null);
            info.set("Exception", missing);
            return info;
        }
        int number = sessionStore().path("NextNumber").asInt(1);
        sessionStore().put("NextNumber", number + 1);
        ObjectNode s = sessions().addObject();
        s.put("Id", String.format("GDN%09d", number)).put("CreatedOn", java.time.LocalDateTime.now().format(SESSION_TIME))
                .put("CreatedBy", sessionUser()).put("DiagnosticSessionState", "Open").put("DiagnosticSessionType", "Local").put("ClosedOn", "");
        putSessionValues(s, args);
        s.putArray("History");
        if (sessionStore().has("StateDetails")) {
            s.set("StateDetails", sessionStore().remove("StateDetails"));
        }
        record(s, "Diagnostic session created", Map.of("Customer name", s.path("CustomerName").asText(), "ESN", s.path("ESN").asText()));
        setActiveSession(s.path("Id").asText());
        return criticalInformation(s);
    }

    /**
     * DS1 Continue on a listed session: an open one takes the values sent and becomes the active
     * session; a closed one is only viewed. An empty id leaves no session active.
     */
    JsonNode ResumeDiagnosticSession(Map<String, String> args) {
        String id = args.getOrDefault("DiagnosticSessionID", "");
        if (id.isEmpty()) {
            setActiveSession("");
            return MAPPER.createObjectNode().put("Status", "Success");
        }
        ObjectNode s = session(id);
        if (s.path("DiagnosticSessionState").asText().equals("Open")) {
            putSessionValues(s, args);
            record(s, "Diagnostic session resumed", Map.of("Customer unit number", s.path("CustomerUnitNumber").asText(),
                    "Shop work order", s.path("ShopWorkOrder").asText()));
            setActiveSession(id);
        }
        return criticalInformation(s);
    }

    /** The page a session continues on (DS2 after DS1) and its last fault bucket. */
    JsonNode SetDiagnosticSessionStateDetails(Map<String, String> args) {
        String id = args.getOrDefault("DiagnosticSessionID", "");
        boolean known = !id.isEmpty() || !sessionStore().path("Active").asText().isEmpty();
        // before a new session is saved (DS1 sends its page state with the save), the store keeps them
        ObjectNode details = (known ? session(id) : sessionStore()).putObject("StateDetails");
        args.forEach(details::put);
        return details;
    }

    /** DS1b: the application types to choose from; the chosen one is kept for the next new session. */
    JsonNode GetApplicationType(Map<String, String> args) {
        if (args.containsKey("SelectedApplicationType")) {
            sessionStore().put("SelectedApplication", args.get("SelectedApplicationType"));
        }
        ObjectNode info = MAPPER.createObjectNode();
        ArrayNode types = info.putArray("Manufacturers");
        for (JsonNode type : sessionStore().path("Applications")) {
            types.addObject().put("Name", type.asText()).put("Source", "User");
        }
        return info;
    }

    /** DS5: the open sessions of the equipment being worked on, newest first. */
    JsonNode GetOpenDiagnosticSessions(Map<String, String> args) {
        java.util.List<JsonNode> found = new java.util.ArrayList<>();
        for (JsonNode s : sessions()) {
            if (s.path("DiagnosticSessionState").asText().equals("Open") && s.path("ESN").asText().equals(equipmentEsn())) {
                found.add(s);
            }
        }
        return sessionList(found, "0");
    }

    /**
     * DS6: the sessions on this device (Local) or those the last search found (Online), in the
     * order asked for, or else the user's saved order.
     */
    JsonNode DiagnosticSessionsInfo(Map<String, String> args) {
        String sortOrder = args.getOrDefault("SortOrder", "");
        if (sortOrder.isEmpty()) {
            sortOrder = userSetting("DiagnosticSessionInfoSortOrder");
        }
        boolean online = "Online".equals(args.get("Mode"));
        java.util.List<JsonNode> found = new java.util.ArrayList<>();
        for (JsonNode s : sessions()) {
            if (online ? matchesSearch(s) : s.path("DiagnosticSessionType").asText().equals("Local")) {
                found.add(s);
            }
        }
        return sessionList(found, sortOrder.isEmpty() ? "0" : sortOrder);
    }

    /** State 1 any, 2 open, 3 closed; duration 1 to 3 the last 7, 30 or 90 days, 4 any time. */
    private boolean matchesSearch(JsonNode s) {
        JsonNode search = sessionStore().path("Search");
        String gdn = search.path("DiagnosticSessionID").asText();
        String esn = search.path("ESN").asText();
        String wantedState = Map.of("2", "Open", "3", "Closed").getOrDefault(search.path("DiagnosticSessionState").asText(), "");
        int days = Map.of("1", 7, "2", 30, "3", 90).getOrDefault(search.path("Duration").asText(), -1);
        java.time.LocalDateTime created = java.time.LocalDateTime.parse(s.path("CreatedOn").asText(), SESSION_TIME);
        return (gdn.isEmpty() || s.path("Id").asText().equalsIgnoreCase(gdn))
                && (esn.isEmpty() || s.path("ESN").asText().equals(esn))
                && (wantedState.isEmpty() || s.path("DiagnosticSessionState").asText().equals(wantedState))
                && (days < 0 || !created.isBefore(java.time.LocalDateTime.now().minusDays(days)));
    }

    /**
     * DS6e: on page load the last criteria; a search keeps the criteria for the Online list, or
     * answers 0132 when a session number (12 characters) or ESN (8) is incomplete.
     */
    JsonNode GetDiagnosticSessionSearchCriteria(Map<String, String> args) {
        ObjectNode search = (ObjectNode) sessionStore().path("Search");
        if ("SearchOnline".equals(args.get("Mode"))) {
            String gdn = args.getOrDefault("GDN", "");
            String esn = args.getOrDefault("ESN", "");
            if ((!gdn.isEmpty() && gdn.length() != 12) || (!esn.isEmpty() && esn.length() != 8)) {
                ObjectNode refused = search.deepCopy();
                refused.set("Exception", exceptionNode("0132", "Search criteria not valid", "Correct the search criteria:"));
                return refused;
            }
            search.put("DiagnosticSessionID", gdn).put("ESN", esn)
                    .put("DiagnosticSessionState", args.getOrDefault("State", "")).put("Duration", args.getOrDefault("Duration", ""));
        }
        return search.deepCopy();
    }

    /** DS6c: deletes a session of this device; the active one stays. */
    JsonNode DeleteDiagnosticSessionsInfo(Map<String, String> args) {
        ObjectNode s = session(args.getOrDefault("DiagnosticSessionId", "-"));
        if (s.path("Id").asText().equals(sessionStore().path("Active").asText())) {
            throw new Refused("0133", "Diagnostic session active", "The active diagnostic session " + s.path("Id").asText() + " cannot be deleted.");
        }
        for (int i = 0; i < sessions().size(); i++) {
            if (sessions().get(i) == s) {
                sessions().remove(i);
                break;
            }
        }
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS7: what was done in a session, one bucket per day captured (named by its date) with an entry per action. */
    JsonNode GetDiagnosticSessionViewHistoryList(Map<String, String> args) {
        ObjectNode history = MAPPER.createObjectNode();
        history.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        history.put("DeviceName", currentState().path("DeviceName").asText());
        ObjectNode s;
        try {
            s = session(args.getOrDefault("DiagnosticSessionID", ""));
        } catch (Refused r) {
            history.set("Exception", exceptionNode(r.code, r.title, r.getMessage()));
            return history;
        }
        history.put("DiagnosticSessionID", s.path("Id").asText()).put("DiagnosticSessionState", s.path("DiagnosticSessionState").asText())
                .put("ESN", s.path("ESN").asText()).put("SMN", s.path("SMN").asText())
                .put("DataRetrievedOn", java.time.LocalDateTime.now().format(SESSION_TIME));
        ArrayNode buckets = history.putArray("DiagnosticSessionHistoryBuckets");
        ArrayNode actions = null;
        int n = 0;
        for (JsonNode entry : s.path("History")) {
            String day = entry.path("TimeStamp").asText().split(" ")[0];
            if (actions == null || !buckets.get(buckets.size() - 1).path("BucketName").asText().equals(day)) {
                actions = buckets.addObject().put("BucketName", day).putArray("ActionTypeList");
            }
            actions.add(((ObjectNode) entry.deepCopy()).put("ActionID", String.valueOf(++n)).put("SectionType", "ActionSection"));
        }
        return history;
    }

    /** F1 in AddFaults mode: the equipment's present faults join the active session. */
    JsonNode AddFaultToDiagnosticSession(Map<String, String> args) {
        if (sessionStore().path("Active").asText().isEmpty()) {
            throw new Refused("0134", "No active diagnostic session", "Start or resume a diagnostic session before adding faults.");
        }
        ObjectNode s = session("");
        ArrayNode faults = s.has("Faults") ? (ArrayNode) s.path("Faults") : s.putArray("Faults");
        java.util.Set<String> held = new java.util.HashSet<>();
        faults.forEach(fault -> held.add(fault.path("FaultCode").asText()));
        java.util.List<String> added = new java.util.ArrayList<>();
        for (JsonNode fault : state.path("Faults")) {
            if (held.add(fault.path("FaultCode").asText())) {
                faults.add(fault.deepCopy());
                added.add(fault.path("FaultCode").asText());
            }
        }
        record(s, "Faults added", Map.of("Fault codes", String.join(", ", added)));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** The session tab's fault list (DS2): the faults added to the active session, by fault code. */
    JsonNode GetDiagnosticSessionFaultsInfo(Map<String, String> args) {
        ObjectNode info = MAPPER.createObjectNode().put("FaultType", "FAULTCODE");
        ObjectNode s;
        try {
            s = session("");
        } catch (Refused r) {
            info.put("DiagnosticSessionID", "").put("DiagnosticSessionState", "");
            info.set("Exception", exceptionNode(r.code, r.title, r.getMessage()));
            info.putArray("DiagnosticSessionFaultsBucketList");
            return info;
        }
        info.put("DiagnosticSessionID", s.path("Id").asText()).put("DiagnosticSessionState", s.path("DiagnosticSessionState").asText());
        ArrayNode buckets = info.putArray("DiagnosticSessionFaultsBucketList");
        if (s.path("Faults").size() > 0 || s.path("Symptoms").size() > 0) {
            ArrayNode lists = buckets.addObject().put("BucketName", "Fault codes").put("BucketType", "FAULTCODE").putArray("FaultsList");
            ObjectNode list = lists.addObject().put("Name", "Active faults").put("TransactionID", s.path("Id").asText());
            ArrayNode faults = list.putArray("Faults");
            for (JsonNode fault : s.path("Faults")) {
                faults.addObject().put("FaultCode", fault.path("FaultCode").asText()).put("FaultTitle", fault.path("FaultTitle").asText())
                        .put("FaultSPN", fault.path("FaultSPN").asInt()).put("FaultFMI", fault.path("FaultFMI").asInt())
                        .put("Pcode", fault.path("Pcode").asText()).put("IsHelpAvailable", fault.path("IsHelpAvailable").asBoolean())
                        .put("IsABRAvailable", fault.path("IsABRAvailable").asBoolean()).put("IsSymptoms", false).put("Symptoms", "")
                        .put("ViewSolution", solutionsViewed(s, fault.path("FaultCode").asText())).put("CreatedTime", "").put("SPNTitle", "").put("FMITitle", "");
            }
            // the symptoms added on DS8c, their solutions found by their title
            ArrayNode symptoms = lists.addObject().put("Name", "Symptoms").put("TransactionID", s.path("Id").asText()).putArray("Faults");
            for (JsonNode symptom : s.path("Symptoms")) {
                symptoms.addObject().put("FaultType", "FAULTCODE").put("FaultCode", "").put("FaultTitle", symptom.path("Title").asText())
                        .put("IsSymptoms", true).put("Symptoms", symptom.path("Title").asText()).put("IsABRAvailable", false)
                        .put("ViewSolution", solutionsViewed(s, symptom.path("Title").asText())).put("CreatedTime", "").put("Pcode", "");
            }
        }
        return info;
    }

    /** The page the active session was left on, for the session tab to continue there. */
    JsonNode GetDiagnosticSessionStateDetails(Map<String, String> args) {
        try {
            JsonNode details = session("").path("StateDetails");
            return details.isObject() ? details.deepCopy() : MAPPER.createObjectNode();
        } catch (Refused r) {
            return MAPPER.createObjectNode();
        }
    }

    /** The diagnostic session part of the faults screen: start one (CreateDS), or add faults to the active one. */
    private ObjectNode faultsDiagnosticSessionInfo() {
        ObjectNode info = MAPPER.createObjectNode();
        boolean service = false;
        for (JsonNode subscription : currentState().path("Subscriptions")) {
            service |= subscription.asText().equals("SRV");
        }
        String active = sessionStore().path("Active").asText();
        info.put("CanCreateDiagnosticSession", service && currentState().path("Connected").asBoolean());
        info.put("DiagnosticSessionID", active).put("DiagnosticSessionState", true);
        info.put("DiagnosticSessionMode", active.isEmpty() ? "CreateDS" : "AddFaults");
        return info;
    }

    // ---- troubleshooting in the active diagnostic session: DS3 solutions, DS4a-f, DS8 symptoms and manual fault codes ----

    /** The solutions known for a fault code or a symptom title (FaultSolutions in the data). */
    private JsonNode solutionsOf(String faultOrSymptom) {
        return state.path("FaultSolutions").path(faultOrSymptom);
    }

    /** A solution by its number, linked solutions (Linked) included. */
    private JsonNode solutionByNumber(String number) {
        for (JsonNode solutions : state.path("FaultSolutions")) {
            for (JsonNode s : solutions) {
                if (s.path("SolutionNumber").asText().equals(number)) {
                    return s;
                }
                for (JsonNode linked : s.path("Linked")) {
                    if (linked.path("SolutionNumber").asText().equals(number)) {
                        return linked;
                    }
                }
            }
        }
        throw new Refused("0136", "Solution not found", "There is no solution " + number + ".");
    }

    /** What was done with a solution in a session (its state, feedback, components, checklist). */
    private ObjectNode solutionRecord(ObjectNode session, String number) {
        ObjectNode records = session.has("Solutions") ? (ObjectNode) session.path("Solutions") : session.putObject("Solutions");
        if (!records.has(number)) {
            records.putObject(number).put("SolutionState", "SolutionNotViewed").put("VerificationFeedback", "").put("RepairFeedback", "")
                    .put("Components", "").put("SRTs", "");
        }
        return (ObjectNode) records.path(number);
    }

    private ObjectNode openSession() {
        ObjectNode s = session("");
        if (!s.path("DiagnosticSessionState").asText().equals("Open")) {
            throw new Refused("0137", "Diagnostic session closed", "The diagnostic session " + s.path("Id").asText() + " is closed.");
        }
        return s;
    }

    private String faultTitle(String faultCode) {
        for (JsonNode fault : state.path("Faults")) {
            if (fault.path("FaultCode").asText().equals(faultCode)) {
                return faultCode + " - " + fault.path("FaultTitle").asText();
            }
        }
        return faultCode;
    }

    private static ObjectNode content(ArrayNode contents, String formatting, String type, String text, boolean selected) {
        return contents.addObject().put("FormattingType", formatting).put("Type", type).put("Text", text)
                .put("IsSelected", selected).put("IsEnable", true);
    }

    private static ObjectNode section(ArrayNode sections, String actionType, String name) {
        ObjectNode section = sections.addObject().put("ActionType", actionType).put("SectionName", name)
                .put("IsEnable", true).put("IsSelected", false).put("IsViewed", false);
        section.putArray("SectionContent");
        return section;
    }

    /** The page of one solution (DS4a/DS4b verification, DS4c repair validation, DS4d components), with its ways on. */
    private ObjectNode solutionPage(ObjectNode s, JsonNode solution, String parentNumber, String header) {
        ObjectNode record = solutionRecord(s, solution.path("SolutionNumber").asText());
        ObjectNode page = MAPPER.createObjectNode();
        page.put("DiagnosticSessionID", s.path("Id").asText()).put("DiagnosticSessionState", s.path("DiagnosticSessionState").asText())
                .put("SectionType", header).put("SectionHeader", header);
        JsonNode parent = parentNumber.isEmpty() ? solution : solutionByNumber(parentNumber);
        page.put("SolutionTitle", faultTitle(parent.path("FaultCode").asText()))
                .put("SolutionSubTitle", parent.path("SolutionName").asText())
                .put("LinkedSolutionSubTitle", parentNumber.isEmpty() ? "" : solution.path("SolutionName").asText());
        ArrayNode sections = page.putArray("Sections");
        page.set("Record", record);
        return page;
    }

    private void pageWays(ObjectNode page, ObjectNode s) {
        ArrayNode sections = (ArrayNode) page.path("Sections");
        section(sections, "SOLUTION_LIST", "Solution list");
        section(sections, "FAULTCODE_LIST", "Fault code list");
        if (s.path("DiagnosticSessionState").asText().equals("Open")) {
            section(sections, "CLOSE_SESSION", "Close diagnostic session");
        }
        section(sections, "VIEW_SESSION_HISTORY", "View session history");
        page.remove("Record");
    }

    /** A solution's text with its procedure links as the page's web view hands them on (linktype, linkparam, linktitle). */
    private static String withLinks(JsonNode solution, String text) {
        StringBuilder html = new StringBuilder(text);
        for (JsonNode link : solution.path("Links")) {
            html.append("<p><a href=\"guidanz://solution?linktype=").append(link.path("LinkType").asText())
                    .append("&linkparam=").append(link.path("LinkParam").asText())
                    .append("&linktitle=").append(link.path("LinkText").asText().replace(' ', '+')).append("\">")
                    .append(link.path("LinkText").asText()).append("</a></p>");
        }
        return html.toString();
    }

    /** SolutionViewed once a solution of the fault (or symptom) was opened in the session. */
    private String solutionsViewed(JsonNode session, String faultOrSymptom) {
        for (JsonNode solution : solutionsOf(faultOrSymptom)) {
            String seen = session.path("Solutions").path(solution.path("SolutionNumber").asText()).path("SolutionState").asText("SolutionNotViewed");
            if (!seen.equals("SolutionNotViewed")) {
                return "SolutionViewed";
            }
        }
        return "SolutionNotViewed";
    }

    /** DS2 View solution: the fault (or symptom) must be in the active session and have solutions. */
    JsonNode FaultSolutionDetails(Map<String, String> args) {
        ObjectNode s = session("");
        String key = args.getOrDefault("FaultCode", "").isEmpty() ? args.getOrDefault("SymptomsTitle", "") : args.get("FaultCode");
        ObjectNode details = MAPPER.createObjectNode().put("HasException", false);
        if (solutionsOf(key).size() == 0) {
            details.put("HasException", true).set("Exception", exceptionNode("0135", "No solutions",
                    "No solutions are available for " + key + " in the diagnostic session " + s.path("Id").asText() + "."));
        }
        return details;
    }

    /** DS3: the solutions of the fault (or the symptom, isSymptom true), each with its state in the active session. */
    JsonNode FaultSolutionList(Map<String, String> args) {
        ObjectNode s = session("");
        String key = args.getOrDefault("FaultCode", "");
        ObjectNode list = MAPPER.createObjectNode();
        list.put("Title", "true".equals(args.get("isSymptom")) ? key : faultTitle(key))
                .put("DiagnosticSessionState", s.path("DiagnosticSessionState").asText()).put("DiagnosticSessionID", s.path("Id").asText());
        ArrayNode rows = list.putArray("SolutionList");
        int n = 0;
        for (JsonNode solution : solutionsOf(key)) {
            String number = solution.path("SolutionNumber").asText();
            rows.addObject().put("SolutionState", solutionRecord(s, number).path("SolutionState").asText())
                    .put("SolutionId", String.valueOf(++n)).put("Selectable", true)
                    .put("SolutionName", solution.path("SolutionName").asText()).put("SolutionNumber", number);
        }
        return list;
    }

    JsonNode DiagnosticSolutionState(Map<String, String> args) {
        String number = args.getOrDefault("SolutionNumber", "");
        return MAPPER.createObjectNode().put("SolutionNumber", number)
                .put("SolutionState", solutionRecord(session(""), number).path("SolutionState").asText());
    }

    /** DS4a (DS4b for a linked solution): the solution's details and its verification; viewing it marks it viewed. */
    JsonNode FaultSolutionVerification(Map<String, String> args) {
        ObjectNode s = session("");
        JsonNode solution = solutionByNumber(args.getOrDefault("SolutionNumber", ""));
        ObjectNode page = solutionPage(s, solution, args.getOrDefault("ParentSolutionNumber", ""), "Verification");
        ObjectNode record = (ObjectNode) page.path("Record");
        if (record.path("SolutionState").asText().equals("SolutionNotViewed") && s.path("DiagnosticSessionState").asText().equals("Open")) {
            record.put("SolutionState", "SolutionViewed");
        }
        ArrayNode sections = (ArrayNode) page.path("Sections");
        content((ArrayNode) section(sections, "SOLUTION_DETAILS", "Solution details").path("SectionContent"), "Html", "", withLinks(solution, solution.path("Details").asText()), false);
        content((ArrayNode) section(sections, "SOLUTION_DETAILS", "Verification").path("SectionContent"), "Html", "", solution.path("Verification").asText(), false);
        section(sections, "ACCESSIBILITY_CHECKLIST", "Accessibility checklist").put("IsViewed", !record.path("SRTs").asText().isEmpty());
        ArrayNode feedback = (ArrayNode) section(sections, "VERIFICATION_FEEDBACK", "Verification result").path("SectionContent");
        String chosen = record.path("SolutionState").asText();
        content(feedback, "Checkbox", "VerificationOutOfSpec", OUTCOMES.get("VerificationOutOfSpec"), chosen.equals("VerificationOutOfSpec"));
        content(feedback, "Checkbox", "VerificationInSpec", OUTCOMES.get("VerificationInSpec"), chosen.equals("VerificationInSpec"));
        content(feedback, "Checkbox", "VerificationNotPerformed", OUTCOMES.get("VerificationNotPerformed"), chosen.equals("VerificationNotPerformed"));
        content(feedback, "EditText", "", record.path("VerificationFeedback").asText(), false);
        content(feedback, "Button", "", "Continue", true);
        pageWays(page, s);
        return page;
    }

    /** DS4c: how the solution's repair is validated. */
    JsonNode FaultSolutionRepairValidation(Map<String, String> args) {
        ObjectNode s = session("");
        JsonNode solution = solutionByNumber(args.getOrDefault("SolutionNumber", ""));
        ObjectNode page = solutionPage(s, solution, args.getOrDefault("ParentSolutionNumber", ""), "Repair validation");
        ObjectNode record = (ObjectNode) page.path("Record");
        page.put("HasComponents", solution.path("Components").size() > 0);
        ArrayNode sections = (ArrayNode) page.path("Sections");
        content((ArrayNode) section(sections, "SOLUTION_DETAILS", "Repair").path("SectionContent"), "Html", "", withLinks(solution, solution.path("Repair").asText()), false);
        section(sections, "ACCESSIBILITY_CHECKLIST", "Accessibility checklist").put("IsViewed", !record.path("SRTs").asText().isEmpty());
        ArrayNode feedback = (ArrayNode) section(sections, "REPAIR_VALIDATION_FEEDBACK", "Repair result").path("SectionContent");
        String chosen = record.path("SolutionState").asText();
        content(feedback, "Checkbox", "RepairSuccessful", OUTCOMES.get("RepairSuccessful"), chosen.startsWith("RepairSuccessful"));
        content(feedback, "Checkbox", "RepairUnsuccessful", OUTCOMES.get("RepairUnsuccessful"), chosen.equals("RepairUnsuccessful"));
        content(feedback, "Checkbox", "RepairNotPerformed", OUTCOMES.get("RepairNotPerformed"), chosen.equals("RepairNotPerformed"));
        content(feedback, "EditText", "", record.path("RepairFeedback").asText(), false);
        content(feedback, "Button", "", "Continue", true);
        pageWays(page, s);
        return page;
    }

    /** The words of each outcome a solution's verification or repair can have (its DS4a/DS4c option), as DS7 shows them. */
    private static final Map<String, String> OUTCOMES = Map.of(
            "VerificationOutOfSpec", "Out of specification: this is the cause",
            "VerificationInSpec", "In specification: not the cause",
            "VerificationNotPerformed", "Verification not performed",
            "RepairSuccessful", "Repair successful",
            "RepairSuccessfulWithParts", "Repair successful, parts used",
            "RepairUnsuccessful", "Repair unsuccessful",
            "RepairNotPerformed", "Repair not performed");

    /** DS4a-c Continue: the solution's outcome and comment are kept in the active session and its history. */
    JsonNode AddFaultSolutionFeedback(Map<String, String> args) {
        ObjectNode s = openSession();
        String number = args.getOrDefault("SolutionNumber", "");
        JsonNode solution = solutionByNumber(number);
        ObjectNode record = solutionRecord(s, number);
        if (!args.getOrDefault("Type", "").isEmpty()) {
            record.put("SolutionState", args.get("Type"));
        }
        boolean repair = "AddRepairValidationFeedback".equals(args.get("FeedbackType"));
        record.put(repair ? "RepairFeedback" : "VerificationFeedback", args.getOrDefault("FeedbackComments", ""));
        Map<String, String> lines = new LinkedHashMap<>();
        lines.put("Fault code", args.getOrDefault("FaultCode", ""));
        lines.put("Solution", solution.path("SolutionName").asText());
        lines.put("Outcome", OUTCOMES.getOrDefault(record.path("SolutionState").asText(), record.path("SolutionState").asText()));
        lines.put("Comments", args.getOrDefault("FeedbackComments", ""));
        record(s, repair ? "Repair validation" : "Solution verification", lines);
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS4d: the parts the repair may have used, those already recorded checked. */
    JsonNode FaultSolutionComponents(Map<String, String> args) {
        ObjectNode s = session("");
        JsonNode solution = solutionByNumber(args.getOrDefault("SolutionNumber", ""));
        ObjectNode page = solutionPage(s, solution, args.getOrDefault("ParentSolutionNumber", ""), "Components");
        java.util.List<String> used = java.util.Arrays.asList(page.path("Record").path("Components").asText().split(","));
        page.put("SectionDescription", "Check the parts used in the repair.");
        ArrayNode sections = (ArrayNode) page.path("Sections");
        ArrayNode parts = (ArrayNode) section(sections, "COMPONENTS", "Components").path("SectionContent");
        for (JsonNode part : solution.path("Components")) {
            content(parts, "Checkbox", part.path("Id").asText(), part.path("Name").asText() + " (" + part.path("PartNumber").asText() + ")",
                    used.contains(part.path("Id").asText()));
        }
        content((ArrayNode) section(sections, "ACTION_BUTTON", "Submit").path("SectionContent"), "Button", "", "Submit", true);
        pageWays(page, s);
        return page;
    }

    /** DS4d Submit: the parts used are kept with the solution; the repair counts as successful with parts. */
    JsonNode AddFaultSolutionComponents(Map<String, String> args) {
        ObjectNode s = openSession();
        String number = args.getOrDefault("SolutionNumber", "");
        JsonNode solution = solutionByNumber(number);
        ObjectNode record = solutionRecord(s, number);
        String ids = args.getOrDefault("ComponentIds", "");
        record.put("Components", ids);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonNode part : solution.path("Components")) {
            if (java.util.Arrays.asList(ids.split(",")).contains(part.path("Id").asText())) {
                names.add(part.path("PartNumber").asText());
            }
        }
        if (!names.isEmpty() && record.path("SolutionState").asText().equals("RepairSuccessful")) {
            record.put("SolutionState", "RepairSuccessfulWithParts");
        }
        record(s, "Components used", Map.of("Solution", solution.path("SolutionName").asText(), "Part numbers", String.join(", ", names)));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS4a-c procedure and bulletin links: the page the link names in the service information. */
    JsonNode GetQSOLLink(Map<String, String> args) {
        String param = args.getOrDefault("LinkParam", "");
        if (param.isEmpty()) {
            throw new Refused("0138", "Link not available", "The link has no document.");
        }
        String type = args.getOrDefault("LinkType", "");
        return MAPPER.createObjectNode().put("EndPointUrl", state.path("InformationLinks").path("ServiceInformation").asText()
                + "?type=" + type + "&id=" + java.net.URLEncoder.encode(param, java.nio.charset.StandardCharsets.UTF_8));
    }

    /** DS4e: the accessibility steps (SRTs) of the equipment, those recorded for the solution checked. */
    JsonNode GetAccessibilityList(Map<String, String> args) {
        ObjectNode s = session("");
        JsonNode solution = solutionByNumber(args.getOrDefault("SolutionNumber", ""));
        ObjectNode page = solutionPage(s, solution, args.getOrDefault("ParentSolutionNumber", ""), "Accessibility checklist");
        java.util.List<String> done = java.util.Arrays.asList(page.path("Record").path("SRTs").asText().split(","));
        page.remove("Record");
        page.put("SectionDescription", "Check the steps needed to reach the part.");
        ArrayNode sections = page.putArray("Sections");
        for (JsonNode srt : state.path("AccessibilitySteps")) {
            sections.addObject().put("SRTNumber", srt.path("SRTNumber").asText()).put("SRTTitle", srt.path("SRTTitle").asText())
                    .put("StepID", srt.path("SRTNumber").asText()).put("IsSelected", String.valueOf(done.contains(srt.path("SRTNumber").asText())));
        }
        return page;
    }

    /** DS4e Submit: the checked steps are kept with the solution. */
    JsonNode SetAccessibilityList(Map<String, String> args) {
        ObjectNode s = openSession();
        String number = args.getOrDefault("SolutionNumber", "");
        java.util.Set<String> srts = new java.util.LinkedHashSet<>();
        for (String srt : args.getOrDefault("SRTData", "").replaceAll("[\\[\\] ]", "").split(",")) {
            if (!srt.isEmpty()) {
                srts.add(srt);
            }
        }
        solutionRecord(s, number).put("SRTs", String.join(",", srts));
        record(s, "Accessibility checklist", Map.of("Solution", solutionByNumber(number).path("SolutionName").asText(), "Steps", String.join(", ", srts)));
        Map<String, String> read = new LinkedHashMap<>(args);
        return GetAccessibilityList(read);
    }

    /** DS4f (and DS4a-c): closes the session with its resolution; it is no longer active. */
    JsonNode CloseDiagnosticSession(Map<String, String> args) {
        String id = args.getOrDefault("DiagnosticSessionID", args.getOrDefault("DiagnosticSessionId", ""));
        ObjectNode s = session(id);
        if (!s.path("DiagnosticSessionState").asText().equals("Open")) {
            throw new Refused("0137", "Diagnostic session closed", "The diagnostic session " + s.path("Id").asText() + " is already closed.");
        }
        s.put("DiagnosticSessionState", "Closed").put("ClosedOn", java.time.LocalDateTime.now().format(SESSION_TIME))
                .put("Resolution", args.getOrDefault("Resolution", "")).put("ClosingComments", args.getOrDefault("Comments", ""));
        s.remove("StateDetails");
        record(s, "Diagnostic session closed", Map.of("Resolution", args.getOrDefault("Resolution", ""), "Comments", args.getOrDefault("Comments", "")));
        if (s.path("Id").asText().equals(sessionStore().path("Active").asText())) {
            setActiveSession("");
        }
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS8a: how the session's engine names its faults (by fault code, as the session's fault list). */
    JsonNode GetESNFaultType(Map<String, String> args) {
        ObjectNode s = session(args.getOrDefault("GDNForFaultType", ""));
        String type = "FAULTCODE";
        return MAPPER.createObjectNode().put("DiagnosticSessionID", s.path("Id").asText())
                .put("DiagnosticSessionState", s.path("DiagnosticSessionState").asText()).put("FaultType", type)
                .putArray("DiagnosticSessionFaultsBucketList");
    }

    private ObjectNode symptomsNode(ObjectNode s, String header) {
        ObjectNode symptoms = MAPPER.createObjectNode().put("DiagnosticSessionID", s.path("Id").asText()).put("SectionHeader", header);
        symptoms.putArray("SymptomDataSeries");
        return symptoms;
    }

    private ObjectNode symptomChoice() {
        ObjectNode store = sessionStore();
        return store.has("SymptomChoice") ? (ObjectNode) store.path("SymptomChoice") : store.putObject("SymptomChoice");
    }

    /** DS8e: the symptom groups (Symptom_Type 1), or the symptoms (2) of the group named, else of all groups. */
    JsonNode GetSymptoms(Map<String, String> args) {
        ObjectNode s = session("");
        boolean low = "2".equals(args.getOrDefault("Symptom_Type", ""));
        String group = args.getOrDefault("High_Level_Symptom", "");
        ObjectNode symptoms = symptomsNode(s, low ? "Symptoms" : "Symptom groups");
        ArrayNode series = (ArrayNode) symptoms.path("SymptomDataSeries");
        java.util.Set<String> groups = new java.util.LinkedHashSet<>();
        for (JsonNode symptom : state.path("Symptoms")) {
            if (low && (group.isEmpty() || symptom.path("Group").asText().equals(group))) {
                series.addObject().put("SymptomId", symptom.path("Id").asText()).put("SymptomTitle", symptom.path("Title").asText())
                        .put("IsSelected", symptom.path("Id").asText().equals(symptomChoice().path("Low").asText()));
            } else if (!low && groups.add(symptom.path("Group").asText())) {
                series.addObject().put("SymptomId", symptom.path("Group").asText()).put("SymptomTitle", symptom.path("Group").asText())
                        .put("IsSelected", symptom.path("Group").asText().equals(symptomChoice().path("High").asText()));
            }
        }
        return symptoms;
    }

    /** DS8e choice: a group (Symptom_Type 1) or a symptom (2), by its title, chosen for the symptom being added. */
    JsonNode SetSymptoms(Map<String, String> args) {
        String value = args.getOrDefault("Symptom", "");
        if ("1".equals(args.getOrDefault("Symptom_Type", ""))) {
            symptomChoice().put("High", value).put("Low", "");
        } else {
            for (JsonNode symptom : state.path("Symptoms")) {
                if (symptom.path("Id").asText().equals(value) || symptom.path("Title").asText().equals(value)) {
                    symptomChoice().put("High", symptom.path("Group").asText()).put("Low", symptom.path("Id").asText());
                }
            }
        }
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS8c: the group (no id) and the symptom (its id) chosen so far. */
    JsonNode GetSelectedSymptoms(Map<String, String> args) {
        ObjectNode symptoms = symptomsNode(session(""), "Selected symptoms");
        ArrayNode series = (ArrayNode) symptoms.path("SymptomDataSeries");
        String high = symptomChoice().path("High").asText();
        if (!high.isEmpty()) {
            series.addObject().put("SymptomId", "").put("SymptomTitle", high).put("IsSelected", true);
        }
        for (JsonNode symptom : state.path("Symptoms")) {
            if (symptom.path("Id").asText().equals(symptomChoice().path("Low").asText())) {
                series.addObject().put("SymptomId", symptom.path("Id").asText()).put("SymptomTitle", symptom.path("Title").asText()).put("IsSelected", true);
            }
        }
        return symptoms;
    }

    /** DS8a: a new choice of symptom starts empty. */
    JsonNode ClearSymptoms(Map<String, String> args) {
        symptomChoice().removeAll();
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS8c Add: the chosen symptom joins the active session's symptoms. */
    JsonNode AddSymptoms(Map<String, String> args) {
        ObjectNode s = openSession();
        String id = args.getOrDefault("Symptom_ID", "");
        JsonNode found = null;
        for (JsonNode symptom : state.path("Symptoms")) {
            if (symptom.path("Id").asText().equals(id)) {
                found = symptom;
            }
        }
        if (found == null) {
            throw new Refused("0139", "Symptom not found", "Choose a symptom to add.");
        }
        ArrayNode held = s.has("Symptoms") ? (ArrayNode) s.path("Symptoms") : s.putArray("Symptoms");
        held.add(found.deepCopy());
        symptomChoice().removeAll();
        record(s, "Symptom added", Map.of("Symptom", found.path("Title").asText()));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    /** DS8b: the engine's fault codes that can be added by hand, those in the session read-only. */
    JsonNode GetManualFaultCode(Map<String, String> args) {
        ObjectNode s = session("");
        java.util.Set<String> held = new java.util.HashSet<>();
        s.path("Faults").forEach(f -> held.add(f.path("FaultCode").asText()));
        ObjectNode codes = MAPPER.createObjectNode().put("DiagnosticSessionID", s.path("Id").asText())
                .put("SectionHeader", "Add fault codes").put("SectionDescription", "Choose the fault codes to add to the session.");
        codes.putArray("SelectedFaultCode");
        ArrayNode series = codes.putArray("ManualFaultCodeSeries");
        for (JsonNode code : state.path("ManualFaultCodes")) {
            boolean in = held.contains(code.path("FaultCode").asText());
            ObjectNode row = series.addObject().put("FaultCode", code.path("FaultCode").asText()).put("FaultTitle", code.path("FaultTitle").asText())
                    .put("FaultType", "FAULTCODE").put("FormattingType", "Checkbox").put("IsReadOnly", in).put("IsSelected", in)
                    .put("PCODE", code.path("Pcode").asText()).put("SPN", code.path("FaultSPN").asText());
            row.putArray("FMI").addObject().put("FMIId", code.path("FaultFMI").asText()).put("FMIDescription", code.path("FMITitle").asText())
                    .put("IsReadOnly", in).put("IsSelected", in);
        }
        return codes;
    }

    /** DS8b Add: the chosen fault codes (comma-separated) join the session's faults. */
    JsonNode AddManualFaultCode(Map<String, String> args) {
        ObjectNode s = session(args.getOrDefault("DiagnosticSessionId", ""));
        if (!s.path("DiagnosticSessionState").asText().equals("Open")) {
            throw new Refused("0137", "Diagnostic session closed", "The diagnostic session " + s.path("Id").asText() + " is closed.");
        }
        ArrayNode faults = s.has("Faults") ? (ArrayNode) s.path("Faults") : s.putArray("Faults");
        java.util.Set<String> held = new java.util.HashSet<>();
        faults.forEach(f -> held.add(f.path("FaultCode").asText()));
        java.util.List<String> added = new java.util.ArrayList<>();
        for (String id : args.getOrDefault("FaultCodeId", "").split(",")) {
            for (JsonNode code : state.path("ManualFaultCodes")) {
                if (code.path("FaultCode").asText().equals(id.trim()) && held.add(id.trim())) {
                    faults.add(code.deepCopy());
                    added.add(id.trim());
                }
            }
        }
        if (added.isEmpty()) {
            throw new Refused("0140", "No fault code added", "Choose a fault code that is not in the session yet.");
        }
        record(s, "Fault codes added by hand", Map.of("Fault codes", String.join(", ", added)));
        return MAPPER.createObjectNode().put("Status", "Success");
    }

    // fault information and the faults shared from F1

    /** F1, F2 and the session tab: the fault information page of a fault code the equipment or the session knows. */
    JsonNode GetFISLink(Map<String, String> args) {
        String code = args.getOrDefault("FaultCode", "").trim();
        java.util.List<JsonNode> known = new java.util.ArrayList<>();
        state.path("Faults").forEach(known::add);
        state.path("ManualFaultCodes").forEach(known::add);
        for (JsonNode s : sessions()) {
            s.path("Faults").forEach(known::add);
        }
        for (JsonNode fault : known) {
            if (!code.isEmpty() && fault.path("FaultCode").asText().equals(code)) {
                return MAPPER.createObjectNode().put("EndPointUrl", state.path("InformationLinks").path("FaultInformation").asText()
                        + "?code=" + code + "&pcode=" + fault.path("Pcode").asText());
            }
        }
        throw new Refused("0141", "Fault information not available", "There is no fault information for the fault code " + code + ".");
    }

    /** F1 share: the equipment's faults as lines (primary, then related), with the user's location when given. */
    JsonNode ShareFaults(Map<String, String> args) {
        ObjectNode shared = MAPPER.createObjectNode();
        shared.put("EquipmentName", state.path("Equipment").path("EquipmentIdentifier").asText()).put("Status", "Success")
                .put("ECMTime", java.time.LocalDateTime.now().format(SESSION_TIME));
        ArrayNode lines = shared.putArray("DataLines");
        lines.addObject().put("RowType", "Header").put("HeaderTitle", "Faults");
        for (String group : new String[]{"PRIMARY", "RELATED"}) {
            for (JsonNode fault : state.path("Faults")) {
                if (fault.path("Group").asText().equals(group)) {
                    lines.addObject().put("RowType", "KeyValue").put("Key", "Fault code " + fault.path("FaultCode").asText())
                            .put("Value", fault.path("FaultTitle").asText() + " (" + fault.path("Status").asText() + ", count "
                                    + fault.path("Count").asText() + ", SPN " + fault.path("FaultSPN").asText() + " FMI " + fault.path("FaultFMI").asText() + ")");
                }
            }
        }
        if (!args.getOrDefault("UserLocation", "").isEmpty()) {
            lines.addObject().put("RowType", "KeyValue").put("Key", "Location").put("Value", args.get("UserLocation"));
        }
        return shared;
    }

    // job orders: D16c, the D4 tab and the job summary tab

    /** A new job order number (JO-1001, JO-1002 ...), counted in NextJobOrder. */
    private String newJobOrder() {
        int next = state.path("NextJobOrder").asInt(1001);
        state.put("NextJobOrder", next + 1);
        return "JO-" + next;
    }

    /** The assessment of the equipment by its name, which gets the job order; one that has a job order already is refused. */
    private ObjectNode jobOrderFor(String equipment, String name) {
        for (JsonNode assessment : assessments(equipment)) {
            if (assessment.path("Name").asText().equals(name)) {
                if (!assessment.path("JobOrder").asText().isEmpty()) {
                    throw new Refused("0608", "Job order exists", "The assessment " + name + " has the job order " + assessment.path("JobOrder").asText() + ".");
                }
                ((ObjectNode) assessment).put("JobOrder", newJobOrder());
                return (ObjectNode) assessment;
            }
        }
        throw new Refused("0605", "Assessment not found", "No assessment " + name + ".");
    }

    /**
     * D16c (EquipmentName, AssessmentName): the assessment gets a job order and is answered as D17
     * shows it. The D4 tab (IASNumber, JobOrderNumber when an appointment's job order is kept): the
     * open event folder gets the job order and is answered as the tab shows it.
     */
    JsonNode CreateJobOrder(Map<String, String> args) {
        if (args.containsKey("AssessmentName")) {
            jobOrderFor(args.get("EquipmentName"), args.get("AssessmentName"));
            // D17 takes a Success status as the job order made, and titles the page so
            return ((ObjectNode) ViewAssessment(args)).put("Status", "Success");
        }
        String id = currentState().path("EventFolderId").asText();
        for (JsonNode folder : state.path("EventFolders")) {
            if (folder.path("EventFolderId").asText().equals(id)) {
                String jobOrder = args.getOrDefault("JobOrderNumber", "").isEmpty() ? newJobOrder() : args.get("JobOrderNumber");
                ((ObjectNode) folder).put("JobOrder", jobOrder).put("IASNumber", args.getOrDefault("IASNumber", ""));
                ((ArrayNode) folder.path("DataLines")).addObject().put("RowType", "KeyValue").put("Key", "Job order").put("Value", jobOrder);
                return EventFolderSummary(args);
            }
        }
        throw new Refused("0609", "No event folder", "Open an event folder before creating a job order.");
    }

    /** The job summary tab's Create job: the assessment gets a job order; the tab then shows the job. */
    JsonNode CreateJobOrderWithSummary(Map<String, String> args) {
        ObjectNode assessment = jobOrderFor(args.get("EquipmentName"), args.get("AssessmentName"));
        return MAPPER.createObjectNode().put("Type", "Job").put("Status", "Success").put("JobOrder", assessment.path("JobOrder").asText())
                .put("AssessmentName", assessment.path("Name").asText()).put("ImmediateAssessment", assessment.path("IASNumber").asText())
                .put("CanCreateJob", false);
    }

    // event folder files and history on D2

    private static final String[] FOLDER_FILE_LISTS = {"DataMonitorLogs", "DiagnosticTestLogs", "AdvancedFeatureLogs"};
    private static final String[] FOLDER_ITEM_LISTS = {"HistoryItems", "CalibrationItems", "ECMImageItems"};

    /** The list (of any event folder) holding the entry whose idKey is id, with the entry's index; null when none. */
    private Object[] folderEntry(String[] lists, String idKey, String id) {
        for (JsonNode folder : state.path("EventFolders")) {
            for (String list : lists) {
                for (int i = 0; i < folder.path(list).size(); i++) {
                    if (folder.path(list).get(i).path(idKey).asText().equals(id) && !id.isEmpty()) {
                        return new Object[]{folder.path(list), i};
                    }
                }
            }
        }
        return null;
    }

    /** A file of a folder: a log, or a file of a history, calibration or image entry. */
    private JsonNode folderFile(String fileId) {
        Object[] found = folderEntry(FOLDER_FILE_LISTS, "FileId", fileId);
        if (found != null) {
            return ((ArrayNode) found[0]).get((Integer) found[1]);
        }
        for (JsonNode folder : state.path("EventFolders")) {
            for (String list : FOLDER_ITEM_LISTS) {
                for (JsonNode item : folder.path(list)) {
                    for (JsonNode file : item.path("HistoryFiles")) {
                        if (file.path("FileId").asText().equals(fileId)) {
                            return file;
                        }
                    }
                }
            }
        }
        throw new Refused("0610", "File not found", "The event folder has no file " + fileId + ".");
    }

    /** The entry (history, calibration record or image) of a folder, by its id. */
    private JsonNode folderItem(String idKey, String id) {
        Object[] found = folderEntry(FOLDER_ITEM_LISTS, idKey, id);
        if (found == null) {
            throw new Refused("0611", "Entry not found", "The event folder has no entry " + id + ".");
        }
        return ((ArrayNode) found[0]).get((Integer) found[1]);
    }

    /** Writes the folder's files into the writable folder the app gave at start (else the temp folder); their paths to attach. */
    private ObjectNode shareableFiles(Iterable<JsonNode> files) throws IOException {
        File folder = new File(state.path("Instance").path("WritablePath").asText(System.getProperty("java.io.tmpdir")));
        folder.mkdirs();
        ObjectNode shared = MAPPER.createObjectNode();
        ArrayNode paths = shared.putArray("FilePaths");
        for (JsonNode file : files) {
            File out = new File(folder, file.path("FilePath").asText(file.path("FileId").asText() + ".txt"));
            java.nio.file.Files.write(out.toPath(), (file.path("FileName").asText() + "\n" + file.path("FileComment").asText() + "\n").getBytes("UTF-8"));
            paths.add(out.getAbsolutePath());
        }
        ArrayNode log = state.has("SharedFiles") ? (ArrayNode) state.path("SharedFiles") : state.putArray("SharedFiles");
        paths.forEach(log::add);
        return shared;
    }

    private JsonNode removeFolderEntry(String[] lists, String idKey, String id) {
        Object[] found = folderEntry(lists, idKey, id);
        if (found == null) {
            throw new Refused("0610", "File not found", "The event folder has no entry " + id + ".");
        }
        ((ArrayNode) found[0]).remove((Integer) found[1]);
        return status("Success");
    }

    /** D2c share: the log file. */
    JsonNode ShareEventFile(Map<String, String> args) throws IOException {
        return shareableFiles(java.util.List.of(folderFile(args.getOrDefault("EventFolderFileId", ""))));
    }

    /** D2d after D2c: the log is deleted from its folder. */
    JsonNode DeleteEventFile(Map<String, String> args) {
        return removeFolderEntry(FOLDER_FILE_LISTS, "FileId", args.getOrDefault("EventFolderFileId", ""));
    }

    /** D2e share: the files of a history entry. */
    JsonNode ShareEventHistory(Map<String, String> args) throws IOException {
        return shareableFiles(folderItem("HistoryId", args.getOrDefault("EventFolderHistoryId", "")).path("HistoryFiles"));
    }

    /** D2e Save: the note of a history entry (or of an ECM image entry). */
    JsonNode AddNoteEventHistory(Map<String, String> args) {
        ((ObjectNode) folderItem("HistoryId", args.getOrDefault("EventFolderHistoryId", ""))).put("HistoryNote", args.getOrDefault("Note", ""));
        return status("Success");
    }

    /** D2d after D2e: the history entry is deleted. */
    JsonNode DeleteEventHistory(Map<String, String> args) {
        return removeFolderEntry(new String[]{"HistoryItems"}, "HistoryId", args.getOrDefault("EventFolderHistoryId", ""));
    }

    /** D2f share: the files of a calibration record. */
    JsonNode ShareCalibrationFiles(Map<String, String> args) throws IOException {
        return shareableFiles(folderItem("CalRecordId", args.getOrDefault("CalRecordId", "")).path("HistoryFiles"));
    }

    /** D2d after D2f: the calibration record is deleted. */
    JsonNode DeleteCalibrationFiles(Map<String, String> args) {
        return removeFolderEntry(new String[]{"CalibrationItems"}, "CalRecordId", args.getOrDefault("CalRecordId", ""));
    }

    /** D2e share of an image entry: its files. */
    JsonNode ShareEcmImage(Map<String, String> args) throws IOException {
        String id = args.getOrDefault("ECMImageId", "");
        Object[] entry = folderEntry(new String[]{"ECMImageItems"}, "HistoryId", id);
        return shareableFiles(entry != null ? ((ArrayNode) entry[0]).get((Integer) entry[1]).path("HistoryFiles") : java.util.List.of(folderFile(id)));
    }

    /** D2d after D2e on an image: the image entry is deleted. */
    JsonNode DeleteEcmImage(Map<String, String> args) {
        return removeFolderEntry(new String[]{"ECMImageItems"}, "HistoryId", args.getOrDefault("EventFolderHistoryId", ""));
    }

    /** D2's image rows: an image file's details for the V2c dialog. */
    JsonNode ReadImageDetails(Map<String, String> args) {
        JsonNode file = folderFile(args.getOrDefault("ECMImageId", ""));
        // an image's name reads "file&&&time&&&device"
        String name = file.path("FileName").asText().split("&&&")[0];
        ObjectNode details = MAPPER.createObjectNode().put("ECMImageId", file.path("FileId").asText()).put("FileName", name)
                .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText()).put("FileOptionTitle", name)
                .put("CreatedBy", state.path("UserProfile").path("Email").asText()).put("EngineType", state.path("Equipment").path("Model").asText());
        ArrayNode lines = details.putArray("DataLines");
        lines.addObject().put("RowType", "KeyValue").put("Key", "File").put("Value", name);
        lines.addObject().put("RowType", "KeyValue").put("Key", "ECM").put("Value", state.path("Equipment").path("ECM").path("Name").asText());
        return details;
    }

    // ---- faults: F2 details, F7 smart services, the key cycle after a clear ----

    /** The known fast-track repairs of the faults still present (FastTrackRepairs, by fault code). */
    private ArrayNode fastTrackRepairs() {
        ArrayNode repairs = MAPPER.createArrayNode();
        for (JsonNode fault : state.path("Faults")) {
            JsonNode solutions = state.path("FastTrackRepairs").path(fault.path("FaultCode").asText());
            if (fault.path("IsABRAvailable").asBoolean() && solutions.size() > 0) {
                repairs.addObject().put("FaultTitle", fault.path("FaultTitle").asText())
                        .put("NumberOfABRSolutions", String.valueOf(solutions.size())).set("ABRSolutionList", solutions.deepCopy());
            }
        }
        return repairs;
    }

    /** One present fault, found by its code, P-code or SPN and FMI, with its details and the faults related to it. */
    JsonNode FaultInfo(Map<String, String> args) {
        String code = args.getOrDefault("FaultCode", "");
        String pcode = args.getOrDefault("Pcode", "");
        JsonNode found = null;
        for (JsonNode fault : state.path("Faults")) {
            boolean match = !code.isEmpty() ? fault.path("FaultCode").asText().equals(code)
                    : !pcode.isEmpty() ? fault.path("Pcode").asText().equals(pcode)
                    : fault.path("FaultSPN").asText().equals(args.getOrDefault("FaultSPN", ""))
                            && fault.path("FaultFMI").asText().equals(args.getOrDefault("FaultFMI", ""));
            if (match) {
                found = fault;
            }
        }
        if (found == null) {
            throw new Refused("0602", "Fault not found", "The fault " + code + pcode + " is not present in the ECM.");
        }
        ObjectNode info = MAPPER.createObjectNode();
        info.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        info.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        for (String key : new String[]{"FaultType", "FaultCode", "FaultSPN", "FaultFMI", "FaultTitle", "Description", "Pcode"}) {
            info.put(key, found.path(key).asText());
        }
        info.put("IsHelpAvailable", found.path("IsHelpAvailable").asBoolean());
        ArrayNode related = info.putArray("RelatedFaults");
        if (found.path("Group").asText().equals("PRIMARY")) {
            for (JsonNode fault : state.path("Faults")) {
                if (fault.path("Group").asText().equals("RELATED") && inChosenModule(fault)) {
                    ObjectNode r = related.addObject();
                    for (String key : new String[]{"FaultType", "FaultCode", "FaultSPN", "FaultFMI", "FaultTitle", "Pcode"}) {
                        r.put(key, fault.path(key).asText());
                    }
                    r.put("IsHelpAvailable", fault.path("IsHelpAvailable").asBoolean());
                }
            }
        }
        ObjectNode details = info.putObject("Details");
        details.put("SectionHeader", "FAULT INFORMATION").put("Count", found.path("Count").asInt())
                .put("Status", found.path("Status").asText()).put("SPN", found.path("FaultSPN").asInt())
                .put("FMI", found.path("FaultFMI").asInt()).put("ModuleName", faultModule(found).path("SEMName").asText())
                .putArray("SnapshotParameters");
        return info;
    }

    /** The smart services of the equipment: the fast-track repairs of its present faults (no prognostics or analytics here). */
    JsonNode SmartServices(Map<String, String> args) {
        ObjectNode services = MAPPER.createObjectNode();
        services.put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText());
        services.put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText());
        ArrayNode list = services.putArray("Services");
        ArrayNode repairs = fastTrackRepairs();
        if (repairs.size() > 0) {
            list.addObject().putObject("ABR").put("ABRTitle", "Fast Track Repairs").set("ABRFaultsInfo", repairs);
        }
        return services;
    }

    JsonNode GetKeyCycleValue(Map<String, String> args) {
        requireConnection();
        return MAPPER.createObjectNode().put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText())
                .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText())
                .put("KeyOffTime", state.path("KeyCycle").path("KeyOffTime").asInt());
    }

    /** Suspend drops the connection for the key off; Resume (after a suspend) brings it back. */
    JsonNode PerformKeyCycle(Map<String, String> args) {
        ObjectNode keyCycle = (ObjectNode) state.path("KeyCycle");
        if ("Suspend".equals(args.get("Action"))) {
            requireConnection();
            keyCycle.put("Suspended", true);
            currentState().put("Connected", false);
            return MAPPER.createObjectNode().put("Status", "Success");
        }
        if (!keyCycle.path("Suspended").asBoolean()) {
            throw new Refused("0603", "Key cycle not started", "Turn the key off before turning it on.");
        }
        keyCycle.put("Suspended", false);
        currentState().put("Connected", true);
        return MAPPER.createObjectNode().put("EquipmentIdentifier", state.path("Equipment").path("EquipmentIdentifier").asText())
                .put("DeviceName", state.path("Equipment").path("ECM").path("Name").asText())
                .put("KeyOffTime", keyCycle.path("KeyOffTime").asInt());
    }

    // ---- data monitor: groups of live parameters, their monitoring and recording ----

    private ObjectNode dataMonitor() {
        return (ObjectNode) state.path("DataMonitor");
    }

    private JsonNode parameter(String id) {
        for (JsonNode p : dataMonitor().path("Parameters")) {
            if (p.path("Id").asText().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** A group by its id: 0 is the anonymous group G4C monitors without saving. */
    private ObjectNode monitorGroup(String id) {
        for (JsonNode g : dataMonitor().path("Groups")) {
            if (g.path("Id").asText().equals(id)) {
                return (ObjectNode) g;
            }
        }
        if ("0".equals(id) && dataMonitor().has("AnonymousGroup")) {
            return (ObjectNode) dataMonitor().path("AnonymousGroup");
        }
        return null;
    }

    private ObjectNode customGroup(String id) {
        ObjectNode group = monitorGroup(id);
        if (group == null || !group.path("Section").asText().equals("Custom")) {
            throw new Refused("0610", "Group not found", "No custom parameter group " + id + ".");
        }
        return group;
    }

    private static ObjectNode monitorStatus(boolean success, String message) {
        return MAPPER.createObjectNode().put("Status", success ? "Success" : "Failed").put("StatusMessage", message);
    }

    /** The comma-separated parameter ids of a request, each known to the ECM; at most 30. */
    private ArrayNode parameterIds(String list) {
        ArrayNode ids = MAPPER.createArrayNode();
        for (String id : (list == null ? "" : list).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            if (parameter(id.trim()) == null) {
                throw new Refused("0611", "Unknown parameter", "The ECM has no parameter " + id.trim() + ".");
            }
            ids.add(id.trim());
        }
        if (ids.size() > 30) {
            throw new Refused("0612", "Too many parameters", "A group holds at most 30 parameters.");
        }
        return ids;
    }

    /** Another custom group already has this name (names are compared ignoring case). */
    private boolean nameInUse(String name, String exceptId) {
        for (JsonNode g : dataMonitor().path("Groups")) {
            if (g.path("Section").asText().equals("Custom") && !g.path("Id").asText().equals(exceptId)
                    && g.path("Name").asText().trim().equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode groupInfo(JsonNode group, int order) {
        boolean supported = false;
        for (JsonNode id : group.path("Parameters")) {
            supported |= parameter(id.asText()).path("Supported").asBoolean();
        }
        return MAPPER.createObjectNode().put("Id", group.path("Id").asText()).put("Name", group.path("Name").asText())
                .put("Order", order).put("IsSupported", String.valueOf(supported))
                .put("SelectedGrpParameterCount", group.path("Parameters").size());
    }

    /** G1, G5, G7: the favourite, predefined and custom groups of the connected ECM. */
    JsonNode DataMonitorDashboard(Map<String, String> args) {
        requireConnection();
        ObjectNode dashboard = MAPPER.createObjectNode();
        dashboard.put("DeviceName", currentState().path("DeviceName").asText());
        dashboard.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        ArrayNode sections = dashboard.putArray("MonitorSections");
        ArrayNode favorites = sections.addObject().put("SectionType", "Favorite").put("Name", "Favorites").putArray("MonitorGroupInfos");
        for (JsonNode id : dataMonitor().path("Favorites")) {
            favorites.add(groupInfo(monitorGroup(id.asText()), favorites.size()));
        }
        for (String type : new String[]{"Predefined", "Custom"}) {
            ArrayNode infos = sections.addObject().put("SectionType", type).put("Name", type + " Groups").putArray("MonitorGroupInfos");
            for (JsonNode g : dataMonitor().path("Groups")) {
                if (g.path("Section").asText().equals(type)) {
                    infos.add(groupInfo(g, infos.size()));
                }
            }
        }
        return dashboard;
    }

    /** G4B, G4C: every parameter of the ECM, those of the asked group selected. */
    JsonNode AllParameters(Map<String, String> args) {
        requireConnection();
        ObjectNode group = monitorGroup(args.getOrDefault("GroupId", ""));
        ObjectNode all = MAPPER.createObjectNode();
        all.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        all.put("DeviceName", currentState().path("DeviceName").asText());
        ArrayNode list = all.putArray("MonitoringParameters");
        for (JsonNode p : dataMonitor().path("Parameters")) {
            boolean selected = false;
            for (JsonNode id : group == null ? MAPPER.createArrayNode() : group.path("Parameters")) {
                selected |= id.asText().equals(p.path("Id").asText());
            }
            list.addObject().put("Id", p.path("Id").asText()).put("Name", p.path("Name").asText())
                    .put("Supported", p.path("Supported").asBoolean()).put("Selected", selected);
        }
        return all;
    }

    /** G6: the parameters of a group in their display order. */
    JsonNode ParametersOrder(Map<String, String> args) {
        ObjectNode group = monitorGroup(args.getOrDefault("GroupId", ""));
        if (group == null) {
            throw new Refused("0610", "Group not found", "No parameter group " + args.get("GroupId") + ".");
        }
        ObjectNode order = MAPPER.createObjectNode();
        order.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        order.put("DeviceName", currentState().path("DeviceName").asText());
        order.put("GroupId", group.path("Id").asInt()).put("GroupName", group.path("Name").asText());
        ArrayNode parameters = order.putArray("GroupParameters");
        for (JsonNode id : group.path("Parameters")) {
            JsonNode p = parameter(id.asText());
            parameters.addObject().put("Id", id.asText()).put("Name", p.path("Name").asText()).put("Supported", p.path("Supported").asBoolean());
        }
        return order;
    }

    /**
     * G4C: saves a new custom group (Operation 5) or a copy of an existing group (Operation 6)
     * under a name no other custom group has.
     */
    JsonNode CreateNewGroup(Map<String, String> args) {
        String name = args.getOrDefault("GroupName", "").trim();
        if ("6".equals(args.get("Operation")) && monitorGroup(args.getOrDefault("GroupId", "")) == null) {
            throw new Refused("0610", "Group not found", "No parameter group " + args.get("GroupId") + " to copy.");
        }
        ArrayNode ids = parameterIds(args.get("GroupParameterIds"));
        if (name.isEmpty() || ids.size() == 0) {
            return monitorStatus(false, "A group needs a name and at least one parameter.");
        }
        if (nameInUse(name, "")) {
            return monitorStatus(false, "A group named " + name + " already exists.");
        }
        int id = dataMonitor().path("NextCustomGroupId").asInt();
        dataMonitor().put("NextCustomGroupId", id + 1);
        ((ArrayNode) dataMonitor().path("Groups")).addObject().put("Id", id).put("Name", name).put("Section", "Custom").set("Parameters", ids);
        return monitorStatus(true, "The group " + name + " was saved.");
    }

    /** G4B edits a custom group's name and parameters (Operation 3); G6 reorders them (Operation 4). */
    JsonNode UpdateCustomGroupInfo(Map<String, String> args) {
        ObjectNode group = customGroup(args.getOrDefault("GroupId", ""));
        String name = args.getOrDefault("GroupName", group.path("Name").asText()).trim();
        ArrayNode ids = parameterIds(args.get("GroupParameterIds"));
        if (name.isEmpty() || ids.size() == 0) {
            return monitorStatus(false, "A group needs a name and at least one parameter.");
        }
        if (nameInUse(name, group.path("Id").asText())) {
            return monitorStatus(false, "A group named " + name + " already exists.");
        }
        if ("4".equals(args.get("Operation"))) {
            java.util.Set<String> before = new java.util.HashSet<>(), after = new java.util.HashSet<>();
            group.path("Parameters").forEach(id -> before.add(id.asText()));
            ids.forEach(id -> after.add(id.asText()));
            if (!before.equals(after)) {
                return monitorStatus(false, "A new order must hold the group's parameters.");
            }
        }
        group.put("Name", name).set("Parameters", ids);
        return monitorStatus(true, "The group " + name + " was saved.");
    }

    /** G5: deletes a custom group; it leaves the favourites too. */
    JsonNode DeleteGroupFromCustomGroupInfo(Map<String, String> args) {
        ObjectNode group = customGroup(args.getOrDefault("GroupId", ""));
        ArrayNode groups = (ArrayNode) dataMonitor().path("Groups");
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == group) {
                groups.remove(i);
            }
        }
        ArrayNode favorites = (ArrayNode) dataMonitor().path("Favorites");
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (favorites.get(i).asText().equals(group.path("Id").asText())) {
                favorites.remove(i);
            }
        }
        return monitorStatus(true, "The group " + group.path("Name").asText() + " was deleted.");
    }

    /**
     * G5 adds to (Operation 0) or removes from (2) the favourites, G7 reorders them (1): each
     * sends the whole new list of favourite ids in order.
     */
    JsonNode UpdateIntoFavouriteGroup(Map<String, String> args) {
        ArrayNode favorites = MAPPER.createArrayNode();
        for (String id : args.getOrDefault("FavGroupIds", "").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            if (monitorGroup(id.trim()) == null || id.trim().equals("0")) {
                throw new Refused("0610", "Group not found", "No parameter group " + id.trim() + ".");
            }
            favorites.add(id.trim());
        }
        dataMonitor().set("Favorites", favorites);
        String operation = args.getOrDefault("Operation", "");
        return monitorStatus(true, operation.equals("0") ? "Added to favorites." : operation.equals("2") ? "Removed from favorites." : "Favorites reordered.");
    }

    /** G4C's Monitor: the chosen parameters become the anonymous group 0, monitored without saving. */
    JsonNode CreateAnonymousDataMonitoringGroup(Map<String, String> args) {
        ArrayNode ids = parameterIds(args.get("GroupParameterIds"));
        if (ids.size() == 0) {
            return monitorStatus(false, "Choose at least one parameter to monitor.");
        }
        ObjectNode group = MAPPER.createObjectNode().put("Id", 0).put("Name", args.getOrDefault("GroupName", "")).put("Section", "Anonymous");
        group.set("Parameters", ids);
        dataMonitor().set("AnonymousGroup", group);
        return monitorStatus(true, "");
    }

    JsonNode MonitorSettingsEx(Map<String, String> args) {
        return dataMonitor().path("Settings");
    }

    /** The refresh tab's monitoring rate and its unit (Milliseconds, Seconds or Minutes). */
    JsonNode UpdateMonitorSettingsEx(Map<String, String> args) {
        String unit = args.getOrDefault("MonitoringRateUnit", "");
        if (!unit.matches("(?i)milliseconds|seconds|minutes") || !args.getOrDefault("MonitoringRate", "").matches("[0-9]+")) {
            throw new Refused("0613", "Monitoring rate not valid", "The monitoring rate " + args.get("MonitoringRate") + " " + unit + " is not valid.");
        }
        return ((ObjectNode) dataMonitor().path("Settings")).put("MonitoringRate", Integer.parseInt(args.get("MonitoringRate")))
                .put("MonitoringRateUnit", unit);
    }

    /** The refresh tab's Record: the samples of the running (or next) monitoring are kept. */
    JsonNode DMLRecording(Map<String, String> args) {
        requireConnection();
        ((ObjectNode) dataMonitor().path("Session")).put("Recording", true);
        return monitorStatus(true, "Recording");
    }

    /**
     * G2: the live values of a group's parameters (or of the ids asked for). Monitoring: Start
     * opens a session at the rate asked, each GetValue takes the next sample, a rate step later,
     * and Stop or ForceStop ends it; a request without an action reads one sample. Each value
     * follows its parameter's wave between Low and High over PeriodSeconds of the session's time;
     * Min and Max are the lowest and highest values sampled since the start. An unsupported
     * parameter has no value; with the equipment gone, a sample has no data.
     */
    JsonNode MonitorGroup(Map<String, String> args) {
        ObjectNode session = (ObjectNode) dataMonitor().path("Session");
        String action = args.getOrDefault("Action", "");
        String groupId = args.getOrDefault("GroupId", "");
        if (action.equals("Stop") || action.equals("ForceStop")) {
            session.put("Running", false).put("Recording", false);
            return monitorFrame(monitorGroup(groupId), session, false).put("Status", "Stopped");
        }
        ObjectNode group = monitorGroup(groupId);
        if (group == null) {
            throw new Refused("0610", "Group not found", "No parameter group " + groupId + ".");
        }
        if (action.equals("Start")) {
            requireConnection();
            ArrayNode ids = parameterIds(args.get("GroupParameterIds"));
            session.put("Running", true).put("GroupId", groupId).put("Sample", 0)
                    .put("RateMs", Math.max(1, Integer.parseInt(args.getOrDefault("MonitoringRate", "1000"))));
            session.set("Parameters", ids.size() > 0 ? ids : group.path("Parameters").deepCopy());
            session.putObject("Min");
            session.putObject("Max");
            return monitorFrame(group, session, true).put("Status", "Started");
        }
        if (action.equals("GetValue")) {
            if (!session.path("Running").asBoolean() || !session.path("GroupId").asText().equals(groupId)) {
                throw new Refused("0614", "Monitoring stopped", "Group " + groupId + " is not being monitored.");
            }
        } else if (!session.path("GroupId").asText().equals(groupId)) {
            // a read of a group not monitored before starts its clock and its Min and Max afresh
            session.put("GroupId", groupId).put("Sample", -1).put("RateMs", 1000).put("Running", false);
            session.set("Parameters", group.path("Parameters").deepCopy());
            session.putObject("Min");
            session.putObject("Max");
        }
        session.put("Sample", session.path("Sample").asInt() + 1);
        return monitorFrame(group, session, true).put("Status", session.path("Running").asBoolean() ? "Running" : "Read");
    }

    private ObjectNode monitorFrame(ObjectNode group, ObjectNode session, boolean sample) {
        ObjectNode frame = MAPPER.createObjectNode();
        frame.put("EquipmentIdentifier", currentState().path("EquipmentIdentifier").asText());
        frame.put("DeviceName", currentState().path("DeviceName").asText());
        frame.put("Id", group == null ? -1 : group.path("Id").asInt());
        frame.put("Name", group == null ? "" : group.path("Name").asText());
        ArrayNode changed = frame.putArray("ChangedParameters");
        boolean connected = currentState().path("Connected").asBoolean();
        frame.put("DataAvailable", sample && connected);
        if (!sample || !connected) {
            frame.put("MessageTitle", sample ? "No data" : "").put("MessageText", sample ? "The equipment does not answer." : "");
            return frame;
        }
        double seconds = session.path("Sample").asInt() * session.path("RateMs").asDouble() / 1000;
        ObjectNode min = (ObjectNode) session.path("Min"), max = (ObjectNode) session.path("Max");
        ObjectNode row = MAPPER.createObjectNode().put("Sample", session.path("Sample").asInt());
        for (JsonNode id : session.path("Parameters")) {
            JsonNode p = parameter(id.asText());
            ObjectNode out = changed.addObject().put("Id", id.asText()).put("Name", p.path("Name").asText()).put("Unit", p.path("Unit").asText());
            if (!p.path("Supported").asBoolean()) {
                out.put("Value", "").put("Min", "").put("Max", "");
                continue;
            }
            double low = p.path("Low").asDouble(), high = p.path("High").asDouble();
            double value = low + (high - low) * (1 - Math.cos(2 * Math.PI * seconds / p.path("PeriodSeconds").asDouble())) / 2;
            String key = id.asText();
            min.put(key, min.has(key) ? Math.min(min.path(key).asDouble(), value) : value);
            max.put(key, max.has(key) ? Math.max(max.path(key).asDouble(), value) : value);
            int decimals = p.path("Decimals").asInt();
            out.put("Value", format(value, decimals)).put("Min", format(min.path(key).asDouble(), decimals))
                    .put("Max", format(max.path(key).asDouble(), decimals));
            row.put(key, out.path("Value").asText());
        }
        if (session.path("Recording").asBoolean()) {
            ((ArrayNode) dataMonitor().path("Recorded")).add(row.put("GroupId", group.path("Id").asInt()));
        }
        return frame;
    }

    private static String format(double value, int decimals) {
        return java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    // ---- events, appointments, assessments ----

    private ObjectNode eventFolder(String id) {
        for (JsonNode folder : state.path("EventFolders")) {
            if (folder.path("EventFolderId").asText().equals(id)) {
                return (ObjectNode) folder;
            }
        }
        throw new Refused("0604", "Event folder not found", "No event folder " + id + ".");
    }

    /** D1: the event folders as work orders, "0" newest first, "1" by equipment (VIN), "2" oldest first. */
    JsonNode EventFolder(Map<String, String> args) {
        String order = args.getOrDefault("SortOrder", "0");
        java.util.List<JsonNode> folders = new java.util.ArrayList<>();
        state.path("EventFolders").forEach(folders::add);
        java.util.Comparator<JsonNode> byDate = java.util.Comparator.comparing(f -> f.path("CreationDate").asText());
        folders.sort("1".equals(order) ? java.util.Comparator.<JsonNode, String>comparing(f -> f.path("EquipmentIdentifier").asText()).thenComparing(byDate)
                : "2".equals(order) ? byDate : byDate.reversed());
        ObjectNode list = MAPPER.createObjectNode().put("SortOrder", order);
        ArrayNode orders = list.putArray("WorkOrders");
        for (JsonNode folder : folders) {
            orders.addObject().put("WorkOrderName", folder.path("EventFolderId").asText())
                    .put("EquipmentName", folder.path("EquipmentIdentifier").asText())
                    .put("CreationDate", folder.path("CreationDate").asText())
                    .put("LastModifiedDate", folder.path("LastModifiedDate").asText());
        }
        return list;
    }

    /** D2: one event folder's equipment, lines and files. */
    JsonNode EventFolderDetails(Map<String, String> args) {
        ObjectNode folder = eventFolder(args.get("EventFolderId"));
        ObjectNode details = MAPPER.createObjectNode();
        details.put("EquipmentName", folder.path("EquipmentIdentifier").asText());
        for (String key : new String[]{"ProductId", "ECMId", "ECMSerialNumber"}) {
            details.put(key, folder.path(key).asText());
        }
        details.set("DataLines", folder.path("DataLines").isArray() ? folder.path("DataLines") : MAPPER.createArrayNode());
        for (String key : new String[]{"DataMonitorLogs", "DiagnosticTestLogs", "AdvancedFeatureLogs", "ECMImageItems", "CalibrationItems", "HistoryItems", "EatonSARs"}) {
            details.set(key, folder.path(key).isArray() ? folder.path(key) : MAPPER.createArrayNode());
        }
        return details;
    }

    /** D1d, D2: the files of an event folder to attach to its share (its logs, images and reports). */
    JsonNode ShareEventFolder(Map<String, String> args) {
        ObjectNode folder = eventFolder(args.get("EventFolderId"));
        ArrayNode paths = MAPPER.createArrayNode();
        for (String key : new String[]{"DataMonitorLogs", "DiagnosticTestLogs", "AdvancedFeatureLogs"}) {
            folder.path(key).forEach(file -> paths.add(file.path("FilePath").asText()));
        }
        return MAPPER.createObjectNode().set("FilePaths", paths);
    }

    /** D2: the folder becomes the one the work goes on in (once the equipment is connected). */
    JsonNode ResumeEventFolder(Map<String, String> args) {
        currentState().put("EventFolderId", eventFolder(args.get("EventFolderId")).path("EventFolderId").asText());
        return status("Success");
    }

    /** D1e: deletes an event folder; later lists go without it. */
    JsonNode DeleteEventFolder(Map<String, String> args) {
        ObjectNode folder = eventFolder(args.get("EventFolderId"));
        ArrayNode folders = (ArrayNode) state.path("EventFolders");
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i) == folder) {
                folders.remove(i);
            }
        }
        return status("Success");
    }

    private java.util.List<JsonNode> assessments(String equipment) {
        java.util.List<JsonNode> list = new java.util.ArrayList<>();
        for (JsonNode assessment : state.path("Assessments")) {
            if (equipment == null || assessment.path("EquipmentName").asText().equals(equipment)) {
                list.add(assessment);
            }
        }
        return list;
    }

    private static ObjectNode assessmentRow(JsonNode assessment) {
        ObjectNode row = MAPPER.createObjectNode();
        for (String key : new String[]{"Name", "EquipmentName", "CreationDate", "Note"}) {
            row.put(key, assessment.path(key).asText());
        }
        return row.put("CanCreateJob", assessment.path("JobOrder").asText().isEmpty());
    }

    /**
     * D16: the assessments, flat (NewestAssessment, OldestAssessment) or by equipment, newest first
     * (EquipmentByDate: the equipment with the latest assessment first; EquipmentA_Z: by name).
     */
    JsonNode AssessmentHistory(Map<String, String> args) {
        String order = args.getOrDefault("SortOrder", "");
        java.util.Comparator<JsonNode> newest = java.util.Comparator.<JsonNode, String>comparing(a -> a.path("CreationDate").asText()).reversed();
        java.util.List<JsonNode> all = assessments(null);
        all.sort(newest);
        if (order.contains("Assessment")) {
            if (order.equals("OldestAssessment")) {
                java.util.Collections.reverse(all);
            }
            ArrayNode rows = MAPPER.createArrayNode();
            all.forEach(a -> rows.add(assessmentRow(a)));
            return MAPPER.createObjectNode().set("Assessments", rows);
        }
        java.util.Map<String, ObjectNode> vins = new java.util.LinkedHashMap<>();
        for (JsonNode assessment : all) {
            String equipment = assessment.path("EquipmentName").asText();
            ObjectNode vin = vins.computeIfAbsent(equipment, e -> {
                ObjectNode v = MAPPER.createObjectNode().put("EquipmentName", e).put("LatestAssessmentDate", assessment.path("CreationDate").asText());
                v.putArray("Assessments");
                return v;
            });
            vin.put("OldestAssessmentDate", assessment.path("CreationDate").asText());
            ((ArrayNode) vin.path("Assessments")).add(assessmentRow(assessment));
        }
        java.util.List<ObjectNode> groups = new java.util.ArrayList<>(vins.values());
        if (order.equals("EquipmentA_Z")) {
            groups.sort(java.util.Comparator.comparing(v -> v.path("EquipmentName").asText()));
        }
        ArrayNode list = MAPPER.createArrayNode();
        groups.forEach(list::add);
        return MAPPER.createObjectNode().set("VINs", list);
    }

    /** D17: one assessment with its lines (the first is the summary header). */
    JsonNode ViewAssessment(Map<String, String> args) {
        for (JsonNode assessment : assessments(null)) {
            if (assessment.path("Name").asText().equals(args.get("AssessmentName"))) {
                ObjectNode view = assessment.deepCopy();
                view.remove("Name");
                view.remove("CreationDate");
                view.remove("Note");
                view.set("Notes", assessment.path("Note"));
                return view;
            }
        }
        throw new Refused("0605", "Assessment not found", "No assessment " + args.get("AssessmentName") + ".");
    }

    /** D16b: the equipment's assessments go under the new name; later lists and summaries show it. */
    JsonNode RenameEquipment(Map<String, String> args) {
        String name = args.getOrDefault("NewName", "").trim();
        java.util.List<JsonNode> renamed = assessments(args.get("OriginalName"));
        if (name.isEmpty() || renamed.isEmpty()) {
            throw new Refused("0606", "Equipment not renamed", "No equipment " + args.get("OriginalName") + " to rename to \"" + name + "\".");
        }
        renamed.forEach(a -> ((ObjectNode) a).put("EquipmentName", name));
        return status("Success");
    }

    /** D16: deletes one assessment of the equipment, or all of them when no assessment is named. */
    JsonNode DeleteAssessment(Map<String, String> args) {
        String name = args.getOrDefault("AssessmentName", "");
        java.util.Iterator<JsonNode> it = state.path("Assessments").iterator();
        while (it.hasNext()) {
            JsonNode assessment = it.next();
            if (assessment.path("EquipmentName").asText().equals(args.get("EquipmentName"))
                    && (name.isEmpty() || assessment.path("Name").asText().equals(name))) {
                it.remove();
            }
        }
        return status("Success");
    }

    /** D16c: the assessment's note. */
    JsonNode AddNote(Map<String, String> args) {
        for (JsonNode assessment : assessments(args.get("EquipmentName"))) {
            if (assessment.path("Name").asText().equals(args.get("AssessmentName"))) {
                ((ObjectNode) assessment).put("Note", args.getOrDefault("Note", ""));
                return status("Success");
            }
        }
        throw new Refused("0605", "Assessment not found", "No assessment " + args.get("AssessmentName") + ".");
    }
}
