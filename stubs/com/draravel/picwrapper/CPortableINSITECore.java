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

    /** The profiles on the device, each with its status as the profile lists show it. */
    JsonNode Users(Map<String, String> args) {
        ArrayNode users = MAPPER.createArrayNode();
        String active = state.path("Session").path("ActiveUserId").asText();
        for (JsonNode u : state.path("Users")) {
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

    // ---- issue 4: sign-in, profiles, PIN, EULA, subscription notice ----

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
                boolean byPassword = args.containsKey("EmailId") && a.path("Email").asText().equalsIgnoreCase(args.get("EmailId"))
                        && a.path("Password").asText().equals(args.get("Password"));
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

    /** The new PIN must be six or more digits, neither one digit repeated nor a run of consecutive digits. */
    JsonNode CheckPin(Map<String, String> args) {
        String pin = args.getOrDefault("Pin", "");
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
            if (same || up || down) {
                problem = "The PIN must not repeat one digit or run in sequence.";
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
        activate(user);
        ObjectNode current = (ObjectNode) state.path("CurrentState");
        current.put("UserType", user.path("IsGuest").asBoolean() ? "Guest" : "Registered");
        current.put("EulaAssigned", user.path("EulaAccepted").asBoolean());
        return result.put("Status", "Active");
    }

    JsonNode GetUser(Map<String, String> args) {
        return user(args.get("UserId"));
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

    /** The active user's subscriptions, for the subscription notice (Q6). */
    JsonNode GetQ6SubscriptionInfo(Map<String, String> args) {
        ObjectNode info = state.path("Subscription").deepCopy();
        info.put("Email", activeUser() == null ? "" : activeUser().path("Email").asText());
        return info;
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

    private void signOutActive(String id) {
        if (state.path("Session").path("ActiveUserId").asText().equals(id)) {
            ((ObjectNode) state.path("Session")).put("ActiveUserId", 0);
            ((ObjectNode) state.path("CurrentState")).put("UserType", "NoUserProfileActive").put("EulaAssigned", false);
        }
    }
}
