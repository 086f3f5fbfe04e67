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
                return failed(name, "0001", "Not available", "The method " + name + " is not available.");
            }
            JsonNode payload = (JsonNode) method.invoke(this, args);
            ObjectNode reply = MAPPER.createObjectNode();
            reply.putObject("Header").put("Status", "SUCCESS");
            reply.set(name, payload == null ? MAPPER.createObjectNode() : payload);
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
    JsonNode InputArgsCalibration(Map<String, String> args) {
        ObjectNode dashboard = rpm().deepCopy();
        dashboard.remove("Revisions");
        return dashboard;
    }

    /** K2: one calibration's revision history; the selected revision is the one asked for. */
    JsonNode InputArgsCaldetails(Map<String, String> args) {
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
    JsonNode CalibrationDownload(Map<String, String> args) {
        ObjectNode offer = (ObjectNode) rpm().path("NewECMCode");
        String code = args.getOrDefault("RequestEcmCode", "");
        ObjectNode progress = (ObjectNode) state.path("Progress");
        String action = args.getOrDefault("Action", "Start");
        if (action.equals("Start")) {
            if (!offer.path("Available").asBoolean() || !offer.path("ECMCode").asText().equals(code)) {
                throw new Refused("0710", "Calibration not available", "No calibration " + code + " is offered for this ECM.");
            }
            progress.put("CalibrationDownload", 0);
        } else if (!action.equals("GetValue")) {
            return calibrationProgress("Stopped", progress.path("CalibrationDownload").asInt(), "");
        }
        int percent = action.equals("Start") ? 0 : Math.min(100, progress.path("CalibrationDownload").asInt() + 50);
        progress.put("CalibrationDownload", percent);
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
    JsonNode DeleteCalFilePath(Map<String, String> args) {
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
}
