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

    // ---- settings, special features, field actions, service reports (issue 8) ----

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

    /** The user's settings; a Name/Value pair in the request is saved first. */
    JsonNode UpdateUserSettings(Map<String, String> args) {
        if (args.containsKey("Name")) {
            putUserSetting(args.get("Name"), args.get("Value"));
        }
        return MAPPER.createObjectNode().set("AllSettings", userSettings());
    }

    /** Saves every argument as a user setting and answers the settings. */
    JsonNode UpdateSetting(Map<String, String> args) {
        args.forEach(this::putUserSetting);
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

    /** The special features of the connected ECM: the favorites, then all of them. */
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
            if (favoriteIds.contains(feature.path("Id").asText())) {
                favorites.add(info);
            }
        }
        ArrayNode sections = dashboard.putArray("SpecialFeatureSections");
        sections.addObject().put("SectionType", "Favorite").put("Name", "FAVORITES").set("SpecialFeaturesGroupInfos", favorites);
        sections.addObject().put("SectionType", "All").put("Name", "ALL").set("SpecialFeaturesGroupInfos", all);
        return dashboard;
    }

    /** Sets the favorites to the comma-separated FavIds. */
    JsonNode UpdateFeatureIntoFavorites(Map<String, String> args) {
        state.put("FavoriteFeatures", args.getOrDefault("FavIds", ""));
        return SpecialFeatureDashboard(args);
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

    JsonNode GetQ6SubscriptionInfo(Map<String, String> args) {
        return subscriptions();
    }

    JsonNode GetR5SubscriptionInfo(Map<String, String> args) {
        return subscriptions();
    }

    /** Records that the expiry notice was shown (today); the notice itself stays as the state says. */
    JsonNode NotifiedExpiry(Map<String, String> args) {
        ((ObjectNode) state.path("Session")).put("ExpiryNotified", java.time.LocalDate.now().toString());
        return MAPPER.createObjectNode();
    }

    /** Takes the feedback file the contact and settings screens collect, and answers what it was sent with. */
    JsonNode Feedback(Map<String, String> args) {
        ((ArrayNode) state.withArray("Feedback")).add(args.getOrDefault("FilePath", ""));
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
                reports.add(report);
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

    /** The upload goes to the maker's service, which is not reachable from here: always refused. */
    JsonNode SendToEaton(Map<String, String> args) {
        throw new Refused("0807", "Upload not available", "The report upload service cannot be reached.");
    }
}
