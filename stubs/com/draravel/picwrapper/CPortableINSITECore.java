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

    /**
     * The reply node of the methods whose payload the app reads under another model's name (the app
     * reads the node named after the model class it asks for).
     */
    private static final Map<String, String> REPLY_NODE = Map.ofEntries(
            Map.entry("ValidateESNFromMMAC", "MakeInfo"),
            Map.entry("MakeInfoOffline", "MakeInfo"),
            Map.entry("ModelInfoOffline", "ModelInfo"),
            Map.entry("AccessibilityCodeOffline", "AccessibilityCode"),
            Map.entry("CustomerInformationOffline", "CustomerInformation"),
            // issue 7
            Map.entry("GetFeatures", "FnPFeatures"),
            Map.entry("SetDesiredValue", "FnPFeatures"),
            Map.entry("UnlockDomain", "UnlockDevice"),
            Map.entry("LockDomain", "UnlockDevice"),
            Map.entry("AddPassword", "MLSOperation"),
            Map.entry("RemovePassword", "MLSOperation"),
            Map.entry("GetECMImagesList", "ECMImageDetails"),
            Map.entry("GetECMTemplateList", "ECMTemplateList"),
            Map.entry("DeleteECMImageFile", "StatusData"),
            Map.entry("CheckForPendingGCFInformation", "StatusData"));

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
                return failed(name, "0001", "Not available", "The method " + name + " is not available.");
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
                return failed(name, r.code, r.title, r.getMessage());
            }
            return failed(name, "0002", "Problem with the core", String.valueOf(cause));
        } catch (IOException | IllegalAccessException | RuntimeException e) {
            return failed(name, "0002", "Problem with the core", String.valueOf(e));
        }
    }

    @Override
    public synchronized String monitor(String input) {
        return execute(input);
    }

    private String failed(String name, String code, String title, String message) {
        ObjectNode reply = MAPPER.createObjectNode();
        ObjectNode header = reply.putObject("Header");
        header.put("Status", "FAILED");
        ObjectNode exception = header.putObject("Exception");
        exception.put("ErrorCode", code);
        exception.put("Title", title);
        exception.put("Message", message);
        exception.putArray("Actions").addObject().put("Action", "OK").put("ActionText", "OK");
        return reply.toString();
    }

    /** A request the core turns down, with the exception it answers. */
    static class Refused extends RuntimeException {
        final String code;
        final String title;

        Refused(String code, String title, String message) {
            super(message);
            this.code = code;
            this.title = title;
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

    // ---- issue 7: calibrations (K), calibration files, RPM maps, ECM images, device settings, password levels ----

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
        reply.put("HasUnsavedChanges", false);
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
     * L4: installs the offered map (Monitor: Start, GetValue until Completed); it costs its tokens
     * and is refused when the account has too few.
     */
    JsonNode InstallMap(Map<String, String> args) {
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", maps().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", maps().path("DeviceName").asText()).put("ProgressType", "Percent");
        if (action.equals("Start")) {
            if (!maps().path("NewMapAvailable").asBoolean()) {
                throw new Refused("0740", "No map to install", "No newer RPM map is offered for this ECM.");
            }
            if (maps().path("TokensRemaining").asDouble() < maps().path("NewMapTokenRequired").asDouble()) {
                throw new Refused("0741", "Not enough tokens", "Installing this map needs "
                        + maps().path("NewMapTokenRequired").asInt() + " tokens.");
            }
            progress.put("InstallMap", 0);
            return reply.put("Status", "Started").put("Progress", 0).put("ProgressMessage", "Installing");
        }
        if (!action.equals("GetValue")) {
            return reply.put("Status", "Stopped").put("Progress", progress.path("InstallMap").asInt());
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

    /** V2: the ECM images on the phone, newest first for sort order 0, oldest first otherwise. */
    JsonNode GetECMImagesList(Map<String, String> args) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", images().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", images().path("DeviceName").asText());
        reply.put("SortOrder", args.getOrDefault("SortOrder", "0"));
        ArrayNode items = reply.putArray("ECMImageItems");
        java.util.List<JsonNode> list = new java.util.ArrayList<>();
        images().path("Images").forEach(list::add);
        list.sort(java.util.Comparator.comparing(n -> n.path("Created").asText()));
        if (args.getOrDefault("SortOrder", "0").equals("0")) {
            java.util.Collections.reverse(list);
        }
        for (JsonNode image : list) {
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

    /** V3: the ECM templates on the phone. */
    JsonNode GetECMTemplateList(Map<String, String> args) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("EquipmentIdentifier", images().path("EquipmentIdentifier").asText());
        reply.put("DeviceName", images().path("DeviceName").asText());
        reply.put("SortOrder", args.getOrDefault("SortOrder", "0"));
        reply.set("ECMTemplateRecords", images().path("Templates").deepCopy());
        return reply;
    }

    private ObjectNode features() {
        return (ObjectNode) state.path("Features");
    }

    /** H1: the ECM's adjustable features and their values. */
    JsonNode GetFeatures(Map<String, String> args) {
        return features().deepCopy();
    }

    /**
     * H1/H2: sets a feature's value to one of its choices (the raw value); the change is pending
     * until written to the ECM.
     */
    JsonNode SetDesiredValue(Map<String, String> args) {
        for (JsonNode element : features().path("FeatureElements")) {
            if (element.path("DID").asText().equals(args.getOrDefault("DID", ""))) {
                if (element.path("LockState").asText().equals("LOCKED")) {
                    throw new Refused("0760", "Feature locked", element.path("Name").asText() + " is locked by a password level.");
                }
                for (JsonNode choice : element.path("FeatureValue").path("SelectionItems")) {
                    if (choice.path("RawValue").asText().equals(args.getOrDefault("DesiredValue", ""))) {
                        ObjectNode value = (ObjectNode) element.path("FeatureValue");
                        ((ObjectNode) element).put("PreviousDisplayValue", value.path("DisplayValue").asText()).put("IsModified", true);
                        value.put("RawValue", choice.path("RawValue").asText()).put("DisplayValue", choice.path("DisplayValue").asText());
                        ((ObjectNode) element).put("State", choice.path("RawValue").asText().equals("1") ? "ENABLED" : "DISABLED");
                        return GetFeatures(args);
                    }
                }
                throw new Refused("0761", "Value not allowed", args.get("DesiredValue") + " is not a value of " + element.path("Name").asText() + ".");
            }
        }
        throw new Refused("0762", "Feature not found", "The ECM has no feature " + args.get("DID") + ".");
    }

    private ObjectNode ecmCalibration() {
        return (ObjectNode) state.path("EcmCalibration");
    }

    /** J4: each module's calibration status (installed, newer one offered, downloaded ...). */
    JsonNode CoreIICalDashboard(Map<String, String> args) {
        ObjectNode reply = ecmCalibration().deepCopy();
        reply.remove("Files");
        reply.remove("PendingRecovery");
        return reply;
    }

    /** J4: asks whether recovery information is pending; none is, unless a failure left some. */
    JsonNode CheckForPendingGCFInformation(Map<String, String> args) {
        return MAPPER.createObjectNode().put("Status", ecmCalibration().path("PendingRecovery").asBoolean() ? "Pending" : "None");
    }

    /** J1a: the calibration files on the phone, grouped by market name and software part number. */
    JsonNode LoadDownloadedCalFiles(Map<String, String> args) {
        java.util.Map<String, java.util.Map<String, java.util.List<JsonNode>>> groups = new java.util.TreeMap<>();
        for (JsonNode file : ecmCalibration().path("Files")) {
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
        ObjectNode reply = MAPPER.createObjectNode();
        ArrayNode files = reply.putArray("CalibrationFiles");
        for (JsonNode file : ecmCalibration().path("Files")) {
            if (file.path("PartNumber").asText().equals(args.getOrDefault("PartNumber", ""))) {
                files.addObject().put("Id", file.path("Id").asText()).put("ECMCode", file.path("ECMCode").asText())
                        .put("IsReplacementCalibration", false).put("ReplacedECMCode", "");
            }
        }
        reply.put("AvailCalFileCount", String.valueOf(files.size()));
        return reply;
    }

    /** D42, MMJ4: the modules (ECMs) on the connected equipment; the engine ECM is selected. */
    JsonNode ModulesInfo(Map<String, String> args) {
        JsonNode equipment = state.path("Equipment");
        ObjectNode reply = MAPPER.createObjectNode();
        reply.put("DeviceName", equipment.path("ECM").path("Name").asText());
        reply.put("MarketingName", equipment.path("Model").asText());
        reply.putArray("Modules").addObject().put("ModuleId", 1).put("Address", 0)
                .put("ECMName", equipment.path("ECM").path("Name").asText()).put("SEMName", "Engine").put("IsSelected", true);
        return reply;
    }
}
