/*
 * handle parses the query and the JSON body, then takes the object's lock and sends /api/v1 to
 * /api/v3 paths to publicApi, with the version stripped, and every other path to management. A
 * Failure becomes its status code and a JSON message, any other caught exception becomes a 500,
 * and byte-array results go out as octet-stream. State lives in the store list and the fields
 * beside it, and lookups scan that list, finding an issuer by subject name plus a signature check.
 * Certificates are minted on demand through CertificateMaker from a backend that holds a key; a
 * backend without one yields an error message, a 409, a 404, or a CSR entry with a 404, depending
 * on the endpoint. After each response, the call count, the time taken and a log line are recorded
 * for the audit and log endpoints. The update endpoints start a daemon thread that reissues the
 * certificates other than root and backend ones under the same lock, while the metrics endpoint
 * reports its steps.
 */
package certservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the local certificate service that the 002_ixtatia client (IZenZefi) calls: a small
 * HTTPS server on the loopback address and a free port, answering the REST paths of the client's
 * API classes (swagger.api.*) with real work done by the JDK. A chain root, backend and ECU made
 * once at start (EC P-256, SHA256withECDSA), certificates issued on request (diagnostic, time,
 * variant coding, SecOC IS, enhanced rights), signatures made and checked, nonces from SecureRandom,
 * and an in-memory certificate store (list, import, delete, restore, full/differential update with
 * metrics), plus version, log level, proxy, auto-logout, logout and current user. A second backend
 * is held without its key: it cannot issue, so time certificate and SecOC IS requests for it create a
 * CSR and answer the 404 messages the client turns into CSR_CREATED.
 * The caller hands the port to the client (ClientURIComposer.setCLIPort) and trusts the server's
 * certificate through the JDK (see trustContext()).
 */
public class CertificateServiceStandIn {

    private static final String TIME_CSR_MESSAGE =
            "No Time Certificate was found matching the filter criteria. A CSR is available instead.";
    private static final String SEC_OCIS_CSR_MESSAGE =
            "No Sec OCIS was found matching the filter criteria. A CSR is available instead.";
    private static final long DAY = 24L * 3600 * 1000;
    private static final Pattern VERSIONED = Pattern.compile("/api/(v[123])(/.*)");
    private static final String[] ROLES = {"Supplier", "Development ENHANCED", "Production", "After-Sales ENHANCED",
        "After-Sales STANDARD", "After-Sales BASIC", "Internal Diagnostic Test Tool", "ePTI Test Tool"};
    private static final List<String> LOG_LEVELS = Arrays.asList("INFO", "FINE", "FINER", "FINEST");
    private static final List<String> PROXY_TYPES = Arrays.asList("HTTP", "HTTPS", "SOCKS");

    /** One certificate (or CSR) in the store. */
    static final class Entry {
        String id = UUID.randomUUID().toString();
        String type;
        X509Certificate certificate;
        PrivateKey key;
        byte[] csr;
        String subject;
        String zkNo;
        String userRole;
        String vin;
        String ecu;
        String nonce;
        String services;
        String holderSerial;
    }

    /** A failure answered with its status code and a JSON body {"message": ...}. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final List<Entry> store = new ArrayList<>();
    private final List<Entry> seeded = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, long[]> audit = new LinkedHashMap<>();
    private final Entry root;
    private final X509Certificate tlsCertificate;
    private final KeyPair tlsKeys;
    private final KeyPair systemKeys;
    private final Map<String, PrivateKey> pendingKeys = new LinkedHashMap<>();
    private HttpsServer server;
    private ExecutorService executor;

    private String logLevel = "INFO";
    private JsonObject proxy;
    private boolean autologout;
    private boolean extendedValidation;
    private boolean loggedIn = true;
    private volatile boolean updateRunning;
    private volatile String updateStep;
    private volatile String updateDetails;

    public CertificateServiceStandIn() throws GeneralSecurityException {
        KeyPair rootKeys = CertificateMaker.newKeyPair();
        root = entry("ROOT", CertificateMaker.issue("CN=Stand-in Root CA,O=Certificate Service Stand-in",
                rootKeys.getPublic(), null, rootKeys.getPrivate(), 3650 * DAY, true, null), rootKeys.getPrivate());
        KeyPair backendKeys = CertificateMaker.newKeyPair();
        Entry backend = entry("BACKEND", CertificateMaker.issue("CN=Stand-in Backend CA A,O=Certificate Service Stand-in",
                backendKeys.getPublic(), root.certificate, root.key, 1825 * DAY, true, null), backendKeys.getPrivate());
        backend.zkNo = "A0000000001";
        KeyPair partnerKeys = CertificateMaker.newKeyPair();
        Entry partner = entry("BACKEND", CertificateMaker.issue("CN=Stand-in Backend CA B,O=Certificate Service Stand-in",
                partnerKeys.getPublic(), root.certificate, root.key, 1825 * DAY, true, null), null);
        partner.zkNo = "B0000000002";
        KeyPair ecuKeys = CertificateMaker.newKeyPair();
        Entry ecu = entry("ECU", CertificateMaker.issue("CN=ECU_1", ecuKeys.getPublic(), backend.certificate,
                backend.key, 365 * DAY, false, null), ecuKeys.getPrivate());
        ecu.ecu = "ECU_1";
        seeded.addAll(store);
        tlsKeys = CertificateMaker.newKeyPair();
        tlsCertificate = CertificateMaker.issue("CN=localhost", tlsKeys.getPublic(), root.certificate, root.key,
                30 * DAY, false, "localhost");
        systemKeys = CertificateMaker.newKeyPair();
    }

    /** Starts serving on the loopback address and a free port; returns the port. */
    public synchronized int start() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        char[] password = new char[0];
        keyStore.setKeyEntry("tls", tlsKeys.getPrivate(), password, new Certificate[] {tlsCertificate, root.certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, random);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "certificate-service-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The root certificate the server's TLS certificate chains to. */
    public X509Certificate rootCertificate() {
        return root.certificate;
    }

    /** A TLS context trusting only this server's root, for the caller to make the JDK's default. */
    public SSLContext trustContext() throws GeneralSecurityException, IOException {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in-root", root.certificate);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers.getTrustManagers(), random);
        return context;
    }

    private Entry entry(String type, X509Certificate certificate, PrivateKey key) {
        Entry entry = new Entry();
        entry.type = type;
        entry.certificate = certificate;
        entry.key = key;
        entry.subject = certificate.getSubjectX500Principal().getName();
        store.add(entry);
        return entry;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        long started = System.nanoTime();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] requestBody = exchange.getRequestBody().readAllBytes();
        JsonElement body = requestBody.length == 0 ? JsonNull.INSTANCE
                : JsonParser.parseString(new String(requestBody, StandardCharsets.UTF_8));
        int code = 200;
        byte[] response;
        String contentType = "application/json";
        String endpoint = exchange.getRequestMethod() + " " + path;
        try {
            Object result;
            synchronized (this) {
                Matcher versioned = VERSIONED.matcher(path);
                if (versioned.matches()) {
                    endpoint = exchange.getRequestMethod() + " " + versioned.group(2);
                    result = publicApi(exchange.getRequestMethod(), versioned.group(2), versioned.group(1), query, body);
                } else {
                    result = management(exchange.getRequestMethod(), path, query, body);
                }
            }
            if (result instanceof byte[]) {
                response = (byte[]) result;
                contentType = "application/octet-stream";
            } else {
                response = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            code = failure.code;
            JsonObject message = new JsonObject();
            message.addProperty("message", failure.getMessage());
            response = gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            code = 500;
            JsonObject message = new JsonObject();
            message.addProperty("message", e.toString());
            response = gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, response.length == 0 ? -1 : response.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response);
        }
        synchronized (this) {
            long[] counts = audit.computeIfAbsent(endpoint, key -> new long[2]);
            counts[0]++;
            counts[1] += System.nanoTime() - started;
            log.add(new java.util.Date() + " " + logLevel + " " + endpoint + " -> " + code
                    + " (request " + exchange.getRequestHeaders().getFirst("X-Request-Id") + ")");
        }
    }

    private Object management(String method, String path, Map<String, String> query, JsonElement body)
            throws Failure {
        switch (method + " " + path) {
            case "POST /api/operation/shutdown":
                new Thread(this::stop, "certificate-service-stand-in-shutdown").start();
                return message("The service shuts down.");
            case "POST /api/configuration/proxy": {
                JsonObject input = body.getAsJsonObject();
                String host = text(input.getAsJsonObject("proxyInput"), "hostname");
                String port = text(input.getAsJsonObject("proxyInput"), "port");
                String type = text(input.getAsJsonObject("proxyType"), "proxyType");
                if (host == null || host.isEmpty()) {
                    throw new Failure(400, "The proxy host name is mandatory.");
                }
                if (port == null || !port.matches("\\d{1,5}") || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535) {
                    throw new Failure(400, "Invalid proxy port: " + port);
                }
                if (type == null || !PROXY_TYPES.contains(type.toUpperCase())) {
                    throw new Failure(400, "Invalid proxy type: " + type + ". Valid types: " + PROXY_TYPES);
                }
                proxy = input;
                return null;
            }
            case "POST /api/configuration/autologout":
                autologout = body.getAsJsonObject().get("enable").getAsBoolean();
                return autologout ? "Autologout enabled." : "Autologout disabled.";
            case "POST /api/logging/level": {
                String level = query.get("level");
                if (!LOG_LEVELS.contains(level)) {
                    throw new Failure(406, "Invalid log level: " + level + ". Valid levels: " + LOG_LEVELS);
                }
                logLevel = level;
                return null;
            }
            case "GET /api/system/performanceAudit": {
                JsonArray entries = new JsonArray();
                audit.forEach((endpoint, counts) -> {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("endpoint", endpoint);
                    entry.addProperty("numberOfCalls", counts[0]);
                    entry.addProperty("averageDurationMillis", counts[1] / counts[0] / 1_000_000);
                    entries.add(entry);
                });
                return entries;
            }
            default:
                throw new Failure(404, "No such endpoint: " + method + " " + path);
        }
    }

    private Object publicApi(String method, String path, String version, Map<String, String> query, JsonElement body)
            throws Failure, GeneralSecurityException, IOException {
        switch (method + " " + path) {
            case "GET /nonce": {
                byte[] nonce = new byte[32];
                random.nextBytes(nonce);
                return Base64.getEncoder().encodeToString(nonce);
            }
            case "GET /diagCert":
                return diagnosticResult(diagnostic(backend(query.get("backendCertSubjKeyId")), query.get("vin"),
                        query.get("ecu"), role(query.get("userRole"))));
            case "GET /diagCert/centralAuthentication":
                return diagnosticResult(diagnostic(backend(query.get("backendCertSubjKeyId")), query.get("vin"), null,
                        role(null)));
            case "GET /diagCert/active": {
                Entry diag = find("DIAG", backend(query.get("backendCertSubjKeyId")), query.get("serialNumber"));
                String role = query.get("userRole") == null ? null : role(query.get("userRole"));
                return diag != null && valid(diag)
                        && matches(query.get("ecu"), diag.ecu) && matches(query.get("vin"), diag.vin)
                        && matches(role, diag.userRole);
            }
            case "GET /diagCert/role": {
                Entry diag = existing("DIAG", backend(query.get("backendCertSubjKeyId")), query.get("serialNumber"));
                JsonObject result = new JsonObject();
                result.addProperty("userRole", diag.userRole);
                result.addProperty("userRoleNumber", String.valueOf(Arrays.asList(ROLES).indexOf(diag.userRole) + 1));
                return result;
            }
            case "POST /ownership": {
                JsonObject input = body.getAsJsonObject();
                Entry diag = existing("DIAG", backend(text(input, "backendCertSubjKeyId")), text(input, "serialNumber"));
                JsonObject result = new JsonObject();
                result.addProperty("ecuProofOfOwnership", b64(CertificateMaker.sign(diag.key, unb64(text(input, "ecuChallenge")))));
                return result;
            }
            case "GET /timeCert":
                return timeCertificate(backend(query.get("backendCertSubjKeyId")), query.get("nonce"), query.get("vin"),
                        query.get("ecu"));
            case "GET /enhRights":
                return enhancedRights(backend(query.get("backendCertSubjKeyId")), query.get("serialNumber"),
                        query.get("ecu"), query.get("vin"));
            case "GET /enhRights/ids":
                return enhancedRightIds(backend(query.get("backendCertSubjKeyId")), query.get("services"));
            case "GET /certificates/byId": {
                Entry found = byIssuerAndSerial(unb64(query.get("authorityKeyIdentifier")), unb64(query.get("serialNumber")));
                if (found == null) {
                    throw new Failure(404, "No certificate was found for the given authority key identifier and serial number.");
                }
                JsonObject result = new JsonObject();
                result.addProperty("certificateData", b64(der(found.certificate)));
                return result;
            }
            case "POST /signatureCheck": {
                JsonObject input = body.getAsJsonObject();
                X509Certificate certificate = certificate(text(input, "ecuCertificate"));
                return issuedHere(certificate) && CertificateMaker.verify(certificate.getPublicKey(),
                        unb64(text(input, "message")), unb64(text(input, "signature")));
            }
            case "POST /secureVariantCoding": {
                JsonObject input = body.getAsJsonObject();
                Entry backend = signingBackend(backend(text(input, "backendSubjectKeyIdentifier")));
                Entry coding = variantCodingCertificate(backend);
                JsonObject result = new JsonObject();
                result.addProperty("signature", b64(CertificateMaker.sign(coding.key, unb64(text(input, "data")))));
                result.addProperty("varCodingCertificate", b64(der(coding.certificate)));
                result.addProperty("expirationDate", coding.certificate.getNotAfter().getTime());
                result.addProperty("serialNumber", b64(coding.certificate.getSerialNumber().toByteArray()));
                backendNumber(result, "backend", backend);
                return result;
            }
            case "POST /secOCIS":
                return secOcis(body.getAsJsonObject());
            case "POST /certificateReplacementPackage":
                return replacementPackage(body.getAsJsonObject(), "v1".equals(version));
            case "POST /ecuSign":
                return ecuSign(body.getAsJsonObject());
            case "POST /signatures": {
                JsonObject input = body.getAsJsonObject();
                JsonArray results = new JsonArray();
                for (Entry backend : entries("BACKEND")) {
                    if (backend.key != null) {
                        Entry coding = variantCodingCertificate(backend);
                        JsonObject result = new JsonObject();
                        result.addProperty("backendSubjectKeyIdentifier", b64(ski(backend)));
                        result.addProperty("certificateData", b64(der(coding.certificate)));
                        result.addProperty("serialNumber", b64(coding.certificate.getSerialNumber().toByteArray()));
                        result.addProperty("signature", b64(CertificateMaker.sign(coding.key, unb64(text(input, "codingData")))));
                        result.addProperty("validTo", coding.certificate.getNotAfter().getTime());
                        results.add(result);
                    }
                }
                return results;
            }
            case "GET /certificates": {
                JsonArray summaries = new JsonArray();
                for (Entry entry : store) {
                    summaries.add(summary(entry));
                }
                return summaries;
            }
            case "POST /certificates/import": {
                JsonArray results = new JsonArray();
                for (JsonElement input : body.getAsJsonArray()) {
                    String file = text(input.getAsJsonObject(), "filePath");
                    results.add(importResult(file, () -> Files.readAllBytes(Paths.get(file)),
                            text(input.getAsJsonObject(), "password")));
                }
                return results;
            }
            case "POST /certificates/importEncrypted": {
                JsonArray results = new JsonArray();
                for (JsonElement input : body.getAsJsonArray()) {
                    String backendId = text(input.getAsJsonObject(), "backendSubjectKeyIdentifier");
                    String pkcs = text(input.getAsJsonObject(), "encryptedPKCSPackage");
                    results.add(importResult(null, () -> unb64(pkcs), backendId == null ? "" : backendId));
                }
                JsonObject result = new JsonObject();
                result.add("importResult", results);
                return result;
            }
            case "DELETE /certificates": {
                JsonArray results = new JsonArray();
                for (String id : query.get("ids").split(",")) {
                    Entry found = null;
                    for (Entry entry : store) {
                        if (entry.id.equals(id.trim())) {
                            found = entry;
                        }
                    }
                    results.add(deleted(found, id.trim()));
                }
                return results;
            }
            case "POST /certificates/delete": {
                JsonArray results = new JsonArray();
                if (Boolean.parseBoolean(query.get("all"))) {
                    for (Entry entry : new ArrayList<>(store)) {
                        results.add(deleted(entry, entry.id));
                    }
                }
                for (JsonElement pair : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                    byte[] aki = unb64(text(pair.getAsJsonObject(), "authorityKeyIdentifier"));
                    byte[] serial = unb64(text(pair.getAsJsonObject(), "serialNo"));
                    Entry found = byIssuerAndSerial(aki, serial);
                    results.add(deleted(found, HexFormat.of().withUpperCase().formatHex(serial)));
                }
                return results;
            }
            case "POST /certificates/restore": {
                List<String> restored = new ArrayList<>();
                for (Entry entry : seeded) {
                    if (!store.contains(entry) && issued(entry.certificate) == null) {
                        store.add(entry);
                        restored.add(b64(entry.certificate.getSignature()));
                    }
                }
                return restored;
            }
            case "GET /systemIntegrity":
                return systemIntegrity();
            case "GET /keyPair": {
                KeyPair keys = CertificateMaker.newKeyPair();
                String publicKey = b64(keys.getPublic().getEncoded());
                pendingKeys.put(publicKey, keys.getPrivate());
                return publicKey;
            }
            case "GET /systemPublicKey":
                return b64(systemKeys.getPublic().getEncoded());
            case "POST /certificates/update/full":
            case "POST /certificates/update/differential":
                startUpdate(path.endsWith("full"));
                return null;
            case "GET /certificates/update/metrics": {
                JsonObject metrics = new JsonObject();
                metrics.addProperty("running", updateRunning);
                metrics.addProperty("metricsAvailable", updateRunning && updateStep != null);
                metrics.addProperty("detailsStep", updateStep);
                metrics.addProperty("details", updateDetails);
                metrics.addProperty("didFailAllRetries", false);
                metrics.addProperty("errorMetrics", false);
                metrics.addProperty("status", updateRunning ? "RUNNING" : "IDLE");
                return metrics;
            }
            case "GET /currentUser": {
                JsonObject user = new JsonObject();
                user.addProperty("userName", loggedIn ? "tester" : "default");
                user.addProperty("firstName", loggedIn ? "Test" : "");
                user.addProperty("lastName", loggedIn ? "Engineer" : "");
                user.addProperty("defaultUser", !loggedIn);
                user.addProperty("authenticationAgainstBackend", loggedIn);
                user.addProperty("checkLocalPassword", loggedIn);
                user.addProperty("newUser", false);
                user.addProperty("transitionValid", true);
                user.addProperty("remainingSessionSeconds", loggedIn ? 3600 : 0);
                return user;
            }
            case "POST /logout": {
                String user = loggedIn ? "tester" : "default";
                loggedIn = false;
                return message("User " + user + " logged out.");
            }
            case "POST /extendedValidation":
                extendedValidation = body.getAsJsonObject().get("enable").getAsBoolean();
                return null;
            case "GET /rootAndBackends": {
                JsonArray results = new JsonArray();
                String target = query.get("target");
                for (Entry entry : store) {
                    if ((entry.type.equals("ROOT") || entry.type.equals("BACKEND"))
                            && (target == null || target.isEmpty() || target.equalsIgnoreCase(entry.type))) {
                        JsonObject result = new JsonObject();
                        result.addProperty("certificateData", b64(der(entry.certificate)));
                        result.addProperty("certificateType", entry.type);
                        result.addProperty("subject", entry.subject);
                        result.addProperty("subjectKeyIdentifier", b64(ski(entry)));
                        result.addProperty("zkNo", entry.zkNo);
                        results.add(result);
                    }
                }
                return results;
            }
            case "GET /partNumberMapping": {
                JsonArray results = new JsonArray();
                String identifier = query.get("identifier");
                for (Entry backend : entries("BACKEND")) {
                    String hex = HexFormat.of().withUpperCase().formatHex(ski(backend));
                    if (identifier == null || identifier.equals(backend.zkNo) || identifier.equalsIgnoreCase(hex)) {
                        JsonObject result = new JsonObject();
                        result.addProperty("partNumber", backend.zkNo);
                        result.addProperty("ski", hex);
                        results.add(result);
                    }
                }
                return results;
            }
            case "GET /logs/file":
                return String.join("\n", log).getBytes(StandardCharsets.UTF_8);
            case "GET /logs/archive": {
                ByteArrayOutputStream zip = new ByteArrayOutputStream();
                try (ZipOutputStream out = new ZipOutputStream(zip)) {
                    out.putNextEntry(new ZipEntry("certificate-service.log"));
                    out.write(String.join("\n", log).getBytes(StandardCharsets.UTF_8));
                    out.closeEntry();
                }
                return zip.toByteArray();
            }
            case "GET /version": {
                JsonObject result = new JsonObject();
                result.addProperty("zenzefiVersion", "1.0.0-stand-in");
                result.addProperty("build", "1");
                result.addProperty("system", System.getProperty("os.name") + " " + System.getProperty("os.arch"));
                result.addProperty("restApiVersion", version);
                return result;
            }
            default:
                throw new Failure(404, "No such endpoint: " + method + " /api/" + version + path);
        }
    }

    // ---------------------------------------------------------------- certificates

    private Entry diagnostic(Entry backend, String vin, String ecu, String role) throws Failure, GeneralSecurityException {
        for (Entry entry : entries("DIAG")) {
            if (issuedBy(entry, backend) && valid(entry) && role.equals(entry.userRole)
                    && matches(vin, entry.vin) && matches(entry.vin, vin) && matches(ecu, entry.ecu) && matches(entry.ecu, ecu)) {
                return entry;
            }
        }
        if (backend.key == null) {
            return null;
        }
        KeyPair keys = CertificateMaker.newKeyPair();
        Entry diag = entry("DIAG", CertificateMaker.issue("CN=Diagnostic Certificate,OU=" + role, keys.getPublic(),
                backend.certificate, backend.key, 30 * DAY, false, null), keys.getPrivate());
        diag.userRole = role;
        diag.vin = vin;
        diag.ecu = ecu;
        return diag;
    }

    private JsonObject diagnosticResult(Entry diag) {
        JsonObject result = new JsonObject();
        if (diag == null) {
            result.addProperty("errorMessage", "The backend holds no private key and cannot issue a diagnostic certificate.");
            return result;
        }
        result.addProperty("certificateData", b64(der(diag.certificate)));
        result.addProperty("serialNumber", b64(diag.certificate.getSerialNumber().toByteArray()));
        result.addProperty("userRole", diag.userRole);
        result.addProperty("userRoleNumber", String.valueOf(Arrays.asList(ROLES).indexOf(diag.userRole) + 1));
        backendNumber(result, "backend", issuer(diag));
        return result;
    }

    private JsonObject timeCertificate(Entry backend, String nonce, String vin, String ecu)
            throws Failure, GeneralSecurityException {
        String nonceHex = HexFormat.of().withUpperCase().formatHex(unb64(nonce));
        if (backend.key == null) {
            csr("TIME", "CN=Time Certificate,OU=" + nonceHex, vin, ecu).nonce = nonceHex;
            throw new Failure(404, TIME_CSR_MESSAGE);
        }
        KeyPair keys = CertificateMaker.newKeyPair();
        Entry time = entry("TIME", CertificateMaker.issue("CN=Time Certificate,OU=" + nonceHex, keys.getPublic(),
                backend.certificate, backend.key, 3600_000L, false, null), keys.getPrivate());
        time.nonce = nonceHex;
        time.vin = vin;
        time.ecu = ecu;
        return withSerial(time);
    }

    private JsonObject secOcis(JsonObject input) throws Failure, GeneralSecurityException {
        Entry backend = backend(text(input, "backendCertSubjKeyId"));
        existing("DIAG", null, text(input, "diagCertSerialNumber"));
        X509Certificate ecuCertificate = certificate(text(input, "ecuCertificate"));
        if (!issuedHere(ecuCertificate)) {
            throw new Failure(400, "The ECU certificate was not issued by a backend of this service.");
        }
        String subject = "CN=SecOC IS," + ecuCertificate.getSubjectX500Principal().getName();
        if (backend.key == null) {
            csr("SEC_OC_IS", subject, text(input, "targetVIN"), text(input, "targetECU"));
            throw new Failure(404, SEC_OCIS_CSR_MESSAGE);
        }
        Entry secOc = entry("SEC_OC_IS", CertificateMaker.issue(subject, ecuCertificate.getPublicKey(),
                backend.certificate, backend.key, 365 * DAY, false, null), null);
        secOc.vin = text(input, "targetVIN");
        secOc.ecu = text(input, "targetECU");
        return withSerial(secOc);
    }

    private JsonArray enhancedRights(Entry backend, String diagSerial, String ecu, String vin)
            throws Failure, GeneralSecurityException {
        Entry diag = existing("DIAG", backend, diagSerial);
        String holder = HexFormat.of().withUpperCase().formatHex(diag.certificate.getSerialNumber().toByteArray());
        JsonArray results = new JsonArray();
        for (Entry entry : entries("ENHANCED_RIGHTS")) {
            if (holder.equals(entry.holderSerial) && valid(entry)) {
                results.add(enhancedRightsResult(entry, backend));
            }
        }
        if (results.size() == 0 && backend.key != null) {
            Entry rights = entry("ENHANCED_RIGHTS", CertificateMaker.issue("CN=Enhanced Rights,OU=" + holder,
                    diag.certificate.getPublicKey(), backend.certificate, backend.key, 30 * DAY, false, null), null);
            rights.holderSerial = holder;
            rights.services = "0x31,0x2E";
            rights.vin = vin;
            rights.ecu = ecu;
            results.add(enhancedRightsResult(rights, backend));
        }
        return results;
    }

    private JsonObject enhancedRightsResult(Entry rights, Entry backend) {
        JsonObject result = withSerial(rights);
        result.addProperty("issuerSerialNumber", b64(backend.certificate.getSerialNumber().toByteArray()));
        backendNumber(result, "backend", backend);
        return result;
    }

    private JsonObject enhancedRightIds(Entry backend, String services) {
        JsonObject response = new JsonObject();
        response.addProperty("backendSubjectKeyIdentifier", b64(ski(backend)));
        backendNumber(response, "backend", backend);
        JsonArray items = new JsonArray();
        for (Entry entry : entries("ENHANCED_RIGHTS")) {
            if (issuedBy(entry, backend) && (services == null || entry.services.contains(services))) {
                JsonObject item = new JsonObject();
                item.addProperty("serialNoEnhRightsCert",
                        HexFormat.of().withUpperCase().formatHex(entry.certificate.getSerialNumber().toByteArray()));
                item.addProperty("serialNoHolder", entry.holderSerial);
                item.addProperty("services", entry.services);
                items.add(item);
            }
        }
        response.add("certificates", items);
        return response;
    }

    private JsonObject replacementPackage(JsonObject input, boolean plainStrings) throws Failure, GeneralSecurityException {
        X509Certificate certificate = certificate(text(input, "certificate"));
        String target = text(input, "target");
        if (target == null) {
            target = certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal()) ? "ROOT"
                    : certificate.getBasicConstraints() >= 0 ? "BACKEND" : "ECU";
        }
        String targetBackend = text(input, "targetBackendCertSubjKeyId");
        Entry backend = targetBackend != null ? backend(targetBackend)
                : "BACKEND".equals(target) ? issued(certificate) : issuer(certificate);
        JsonObject result = new JsonObject();
        result.addProperty("target", target);
        if ("ECU".equals(target)) {
            if (backend == null || backend.key == null || !backend.type.equals("BACKEND")) {
                throw new Failure(404, "No backend that can issue the replacement ECU certificate was found.");
            }
            Entry ecu = entry("ECU", CertificateMaker.issue(certificate.getSubjectX500Principal().getName(),
                    certificate.getPublicKey(), backend.certificate, backend.key, 365 * DAY, false, null), null);
            ecu.ecu = text(input, "uniqueEcuId");
            ecu.vin = text(input, "targetVIN");
            packagePart(result, "ecuCertificate", ecu, plainStrings);
        }
        if (!"ROOT".equals(target) && backend != null && backend != root) {
            packagePart(result, "backendCertificate", backend, plainStrings);
        }
        packagePart(result, "rootCertificate", root, plainStrings);
        return result;
    }

    private void packagePart(JsonObject result, String name, Entry entry, boolean plainString) {
        if (plainString) {
            result.addProperty(name, b64(der(entry.certificate)));
        } else {
            JsonObject part = withSerial(entry);
            part.addProperty("subjectKeyIdentifier", b64(ski(entry)));
            backendNumber(part, "", entry);
            result.add(name, part);
        }
    }

    private JsonObject ecuSign(JsonObject input) throws Failure, GeneralSecurityException {
        Entry backend = signingBackend(backend(text(input, "backendSubjectKeyIdentifier")));
        String ecuId = text(input, "ecuId");
        String serial = text(input, "ecuSerialNumber");
        Entry ecu = null;
        for (Entry entry : entries("ECU")) {
            if (entry.key != null && ecuId != null && ecuId.equals(entry.ecu) && issuedBy(entry, backend) && valid(entry)
                    && (serial == null || serial.isEmpty()
                    || new BigInteger(1, unb64(serial)).equals(entry.certificate.getSerialNumber()))) {
                ecu = entry;
            }
        }
        if (ecu == null && serial != null && !serial.isEmpty()) {
            throw new Failure(404, "No ECU certificate was found for ECU " + ecuId + " and the given serial number.");
        }
        if (ecu == null) {
            KeyPair keys = CertificateMaker.newKeyPair();
            ecu = entry("ECU", CertificateMaker.issue("CN=" + ecuId, keys.getPublic(), backend.certificate, backend.key,
                    365 * DAY, false, null), keys.getPrivate());
            ecu.ecu = ecuId;
        }
        JsonObject result = new JsonObject();
        result.addProperty("signature", b64(CertificateMaker.sign(ecu.key, text(input, "challenge").getBytes(StandardCharsets.UTF_8))));
        result.addProperty("ecuCertificate", b64(der(ecu.certificate)));
        result.addProperty("expirationDate", ecu.certificate.getNotAfter().getTime());
        result.addProperty("serialNumber", b64(ecu.certificate.getSerialNumber().toByteArray()));
        backendNumber(result, "backend", backend);
        return result;
    }

    private Entry variantCodingCertificate(Entry backend) throws GeneralSecurityException {
        for (Entry entry : entries("VARIANT_CODING")) {
            if (issuedBy(entry, backend) && valid(entry) && entry.key != null) {
                return entry;
            }
        }
        KeyPair keys = CertificateMaker.newKeyPair();
        return entry("VARIANT_CODING", CertificateMaker.issue("CN=Variant Coding," + backend.subject, keys.getPublic(),
                backend.certificate, backend.key, 90 * DAY, false, null), keys.getPrivate());
    }

    private Entry csr(String type, String subject, String vin, String ecu) throws GeneralSecurityException {
        KeyPair keys = CertificateMaker.newKeyPair();
        Entry request = new Entry();
        request.type = type;
        request.subject = subject;
        request.csr = CertificateMaker.certificationRequest(subject, keys);
        request.key = keys.getPrivate();
        request.vin = vin;
        request.ecu = ecu;
        store.add(request);
        return request;
    }

    private JsonObject importResult(String file, Source source, String password) {
        JsonObject result = new JsonObject();
        result.addProperty("filePath", file);
        try {
            byte[] data = source.read();
            List<Entry> imported = new ArrayList<>();
            if (password != null) {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(new ByteArrayInputStream(data), password.toCharArray());
                for (String alias : Collections.list(keyStore.aliases())) {
                    PrivateKey key = keyStore.isKeyEntry(alias) ? (PrivateKey) keyStore.getKey(alias, password.toCharArray()) : null;
                    imported.add(importCertificate((X509Certificate) keyStore.getCertificate(alias), key));
                }
            } else {
                for (Certificate certificate : CertificateFactory.getInstance("X.509")
                        .generateCertificates(new ByteArrayInputStream(data))) {
                    imported.add(importCertificate((X509Certificate) certificate, null));
                }
            }
            if (imported.isEmpty()) {
                throw new GeneralSecurityException("no certificate in the file");
            }
            result.addProperty("id", imported.get(0).id);
            result.addProperty("subject", imported.get(0).subject);
            result.addProperty("success", true);
            result.addProperty("message", imported.size() + " certificate(s) imported.");
        } catch (IOException | GeneralSecurityException e) {
            result.addProperty("success", false);
            result.addProperty("message", "Import failed: " + e.getMessage());
        }
        return result;
    }

    private Entry importCertificate(X509Certificate certificate, PrivateKey key) {
        for (Entry entry : store) {
            if (certificate.equals(entry.certificate)) {
                if (entry.key == null) {
                    entry.key = key;
                }
                return entry;
            }
        }
        String type = certificate.getBasicConstraints() < 0 ? "ECU"
                : certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal()) ? "ROOT" : "BACKEND";
        return entry(type, certificate, key);
    }

    private JsonObject deleted(Entry entry, String id) {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        if (entry == null || !store.remove(entry)) {
            result.addProperty("message", "Not found.");
            return result;
        }
        result.addProperty("subject", entry.subject);
        if (entry.certificate != null) {
            result.addProperty("serialNo", HexFormat.of().withUpperCase().formatHex(entry.certificate.getSerialNumber().toByteArray()));
            Entry issuer = issuer(entry);
            if (issuer != null) {
                result.addProperty("authorityKeyIdentifier", HexFormat.of().withUpperCase().formatHex(ski(issuer)));
            }
        }
        result.addProperty("message", "Deleted.");
        return result;
    }

    private String systemIntegrity() {
        int verified = 0;
        List<String> failed = new ArrayList<>();
        for (Entry entry : store) {
            if (entry.certificate == null) {
                continue;
            }
            Entry issuer = issuer(entry);
            try {
                if (issuer == null) {
                    throw new GeneralSecurityException("issuer not in the store");
                }
                entry.certificate.verify(issuer.certificate.getPublicKey());
                entry.certificate.checkValidity();
                verified++;
            } catch (GeneralSecurityException e) {
                failed.add(entry.subject + " (" + e.getMessage() + ")");
            }
        }
        return failed.isEmpty() ? "System integrity check passed: " + verified + " certificates verified."
                : "System integrity check failed for: " + String.join("; ", failed);
    }

    /** Runs a full or differential update in the background, renewing the certificates this service issued. */
    private void startUpdate(boolean full) throws Failure {
        if (updateRunning) {
            throw new Failure(409, "An update is already running.");
        }
        updateRunning = true;
        updateStep = null;
        Thread worker = new Thread(() -> {
            try {
                step("Checking certificates", "");
                int renewed = 0;
                int due = 0;
                synchronized (this) {
                    updateStep = "Renewing certificates";
                    for (Entry entry : store) {
                        if (entry.certificate != null && !entry.type.equals("ROOT") && !entry.type.equals("BACKEND")
                                && (full || entry.certificate.getNotAfter().getTime() < System.currentTimeMillis() + 7 * DAY)) {
                            due++;
                            Entry issuer = issuer(entry);
                            if (issuer != null && issuer.key != null) {
                                long lifetime = entry.certificate.getNotAfter().getTime()
                                        - entry.certificate.getNotBefore().getTime();
                                entry.certificate = CertificateMaker.issue(entry.certificate.getSubjectX500Principal().getName(),
                                        entry.certificate.getPublicKey(), issuer.certificate, issuer.key, lifetime, false, null);
                                renewed++;
                            }
                        }
                    }
                }
                step("Update finished", renewed + " of " + due + " certificates renewed");
            } catch (GeneralSecurityException | InterruptedException e) {
                updateDetails = e.toString();
            } finally {
                updateRunning = false;
            }
        }, "certificate-service-stand-in-update");
        worker.setDaemon(true);
        worker.start();
    }

    private void step(String name, String details) throws InterruptedException {
        updateStep = name;
        updateDetails = details;
        Thread.sleep(300);
    }

    // ---------------------------------------------------------------- lookups

    /** The backend named by its subject key identifier (Base64 or hex) or by its ZK number. */
    private Entry backend(String identifier) throws Failure {
        if (identifier != null && !identifier.isEmpty()) {
            for (Entry entry : entries("BACKEND")) {
                byte[] ski = ski(entry);
                if (identifier.equals(entry.zkNo) || identifier.equals(b64(ski))
                        || identifier.equalsIgnoreCase(HexFormat.of().formatHex(ski))) {
                    return entry;
                }
            }
        }
        throw new Failure(404, "No backend certificate was found for the identifier " + identifier + ".");
    }

    private Entry signingBackend(Entry backend) throws Failure {
        if (backend.key == null) {
            throw new Failure(409, "The backend " + backend.subject + " holds no private key and cannot sign.");
        }
        return backend;
    }

    /** The entry of the type with the serial number (Base64), issued by the backend (any when null). */
    private Entry find(String type, Entry backend, String serial) {
        if (serial == null) {
            return null;
        }
        BigInteger number = new BigInteger(1, unb64(serial));
        for (Entry entry : entries(type)) {
            if (entry.certificate.getSerialNumber().equals(number) && (backend == null || issuedBy(entry, backend))) {
                return entry;
            }
        }
        return null;
    }

    private Entry existing(String type, Entry backend, String serial) throws Failure {
        Entry entry = find(type, backend, serial);
        if (entry == null) {
            throw new Failure(404, "No " + type.toLowerCase() + " certificate was found with the given serial number.");
        }
        return entry;
    }

    private Entry byIssuerAndSerial(byte[] aki, byte[] serial) {
        BigInteger number = new BigInteger(1, serial);
        for (Entry entry : store) {
            Entry issuer = entry.certificate == null ? null : issuer(entry);
            if (entry.certificate != null && entry.certificate.getSerialNumber().equals(number)
                    && (aki.length == 0 || issuer != null && Arrays.equals(aki, ski(issuer)))) {
                return entry;
            }
        }
        return null;
    }

    private List<Entry> entries(String type) {
        List<Entry> entries = new ArrayList<>();
        for (Entry entry : store) {
            if (entry.type.equals(type) && entry.certificate != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private Entry issuer(Entry entry) {
        return issuer(entry.certificate);
    }

    /** The CA in the store whose key verifies the certificate, or null. */
    private Entry issuer(X509Certificate certificate) {
        for (Entry entry : store) {
            if (entry.certificate != null && entry.certificate.getBasicConstraints() >= 0
                    && entry.certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
                try {
                    certificate.verify(entry.certificate.getPublicKey());
                    return entry;
                } catch (GeneralSecurityException e) {
                    // another CA of the same name
                }
            }
        }
        return null;
    }

    /** The stored entry holding this certificate, or null. */
    private Entry issued(X509Certificate certificate) {
        for (Entry entry : store) {
            if (certificate.equals(entry.certificate)) {
                return entry;
            }
        }
        return null;
    }

    private boolean issuedBy(Entry entry, Entry backend) {
        return issuer(entry) == backend;
    }

    private boolean issuedHere(X509Certificate certificate) {
        Entry issuer = issuer(certificate);
        return issuer != null && issuer.type.equals("BACKEND");
    }

    private static boolean valid(Entry entry) {
        long now = System.currentTimeMillis();
        return entry.certificate.getNotBefore().getTime() <= now && now <= entry.certificate.getNotAfter().getTime();
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.isEmpty() || wanted.equals(actual);
    }

    private static String role(String number) throws Failure {
        if (number == null) {
            return ROLES[5];
        }
        try {
            return ROLES[Integer.parseInt(number) - 1];
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw new Failure(400, "Invalid user role: " + number);
        }
    }

    private static X509Certificate certificate(String text) throws Failure {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            // not Base64: the text as it came (PEM)
            data = text.getBytes(StandardCharsets.UTF_8);
        }
        try {
            return CertificateMaker.parse(data);
        } catch (GeneralSecurityException e) {
            throw new Failure(400, "The certificate cannot be read: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- JSON

    private JsonObject summary(Entry entry) {
        JsonObject summary = new JsonObject();
        summary.addProperty("id", entry.id);
        summary.addProperty("certificateType", entry.csr != null ? entry.type + "_CSR" : entry.type);
        summary.addProperty("subject", entry.subject);
        summary.addProperty("userRole", entry.userRole);
        summary.addProperty("targetVIN", entry.vin);
        summary.addProperty("targetECU", entry.ecu);
        summary.addProperty("nonce", entry.nonce);
        summary.addProperty("zkNo", entry.zkNo);
        summary.addProperty("partNumber", entry.zkNo);
        if (entry.certificate == null) {
            summary.addProperty("status", "CSR_CREATED");
            return summary;
        }
        Entry issuer = issuer(entry);
        summary.addProperty("issuer", entry.certificate.getIssuerX500Principal().getName());
        summary.addProperty("serialNo", HexFormat.of().withUpperCase().formatHex(entry.certificate.getSerialNumber().toByteArray()));
        summary.addProperty("authorityKeyIdentifier", issuer == null ? null : HexFormat.of().withUpperCase().formatHex(ski(issuer)));
        summary.addProperty("validFrom", entry.certificate.getNotBefore().getTime());
        summary.addProperty("validTo", entry.certificate.getNotAfter().getTime());
        summary.addProperty("status", valid(entry) ? "VALID" : "EXPIRED");
        return summary;
    }

    private JsonObject withSerial(Entry entry) {
        JsonObject result = new JsonObject();
        result.addProperty("certificateData", b64(der(entry.certificate)));
        result.addProperty("serialNumber", b64(entry.certificate.getSerialNumber().toByteArray()));
        return result;
    }

    /** The backend's number under both flavours' names (cebas zkNo, cebid partNumber). */
    private static void backendNumber(JsonObject result, String prefix, Entry backend) {
        if (backend != null && backend.zkNo != null) {
            result.addProperty(prefix.isEmpty() ? "zkNo" : prefix + "ZkNo", backend.zkNo);
            result.addProperty(prefix.isEmpty() ? "partNumber" : prefix + "PartNumber", backend.zkNo);
        }
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.add("message", new JsonPrimitive(text));
        return message;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] ski(Entry entry) {
        try {
            return CertificateMaker.keyIdentifier(entry.certificate.getPublicKey());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] der(X509Certificate certificate) {
        try {
            return certificate.getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] unb64(String text) {
        return text == null ? new byte[0] : Base64.getDecoder().decode(text);
    }

    /** Bytes of a file or of a request field, read when the import runs. */
    private interface Source {
        byte[] read() throws IOException;
    }
}
