/*
 * Turns one API call into an HTTPS request and its answer back into a Java value. invokeAPI joins
 * basePath, the path and the Pairs that query makes into a URL, and sends the headers that headers
 * makes. It writes the body as JSON, then reads the status. A status from 300 up, or an I/O error,
 * is thrown as what the caller's Failure builds; otherwise it returns nothing, a temporary file or
 * a Gson object. One basePath and one Gson serve every call on an instance.
 */
package com.ixtatia.cebid.zenzefi.client;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the REST calls of the generated API classes (cebas and cebid) to the local certificate
 * service: JSON bodies through Gson, HTTPS through the JDK's HttpURLConnection. TLS trust is the
 * JDK's own (the default SSL socket factory and host name check), which the caller sets up.
 */
public class ApiClient {

    /**
     * Builds the exception type of the calling package from a failed call.
     */
    public interface Failure<E extends Exception> {
        E create(String message, int code, Map<String, List<String>> responseHeaders, String responseBody);
    }

    /**
     * The port sits at characters 18 to 23, right after "https://localhost:".
     */
    private String basePath = "https://localhost:61000";

    private final Gson gson = new Gson();

    public String getBasePath() {
        return basePath;
    }

    /**
     * Returns this for chaining; through the client shared by Configuration it changes the target
     * of every later call.
     */
    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Sends one request and reads its answer as returnType: null for none, File for a download
     * (written to a temporary file), anything else from the JSON body. A status from 300 up, or
     * no answer at all, is thrown as the failure the caller gives.
     */
    public <T, E extends Exception> T invokeAPI(String method, String path, List<Pair> queryParams,
            Map<String, String> headerParams, Object body, Type returnType, Failure<E> failure) throws E {
        HttpURLConnection connection = null;
        try {
            StringBuilder url = new StringBuilder(basePath).append(path);
            char separator = '?';
            // Pairs with a null value are skipped, the first kept one gets '?' and later ones '&':
            // (a,1),(b,null),(c,"x y") gives ?a=1&c=x+y, since URLEncoder writes a space as '+'.
            for (Pair pair : queryParams) {
                if (pair.getValue() != null) {
                    url.append(separator).append(URLEncoder.encode(pair.getName(), StandardCharsets.UTF_8))
                            .append('=').append(URLEncoder.encode(pair.getValue(), StandardCharsets.UTF_8));
                    separator = '&';
                }
            }
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod(method);
            // Set before the caller's headers, so a header of the same name in headerParams
            // replaces it; a null header value sends nothing.
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : headerParams.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                // setDoOutput has to come before getOutputStream, and closing the stream in this
                // block finishes the body before the response is read.
                byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // Set after the caller's headers, so with a body it replaces any Content-Type
                // given there.
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json);
                }
            }
            // Asking for the status sends the request; a refused connection or failed TLS
            // handshake throws IOException here and ends in the catch with code 0.
            int code = connection.getResponseCode();
            // getErrorStream can return null when an error came without a body, and the body is
            // then read as empty.
            InputStream in = code >= 300 ? connection.getErrorStream() : connection.getInputStream();
            byte[] bytes = in == null ? new byte[0] : readAll(in);
            if (code >= 300) {
                // Message, headers and body are read here, before finally disconnects; an empty
                // body is passed on as null.
                throw failure.create(connection.getResponseMessage(), code, connection.getHeaderFields(),
                        bytes.length == 0 ? null : new String(bytes, StandardCharsets.UTF_8));
            }
            if (returnType == null) {
                return null;
            }
            if (returnType == File.class) {
                // The suffix is the last path segment, so /v1/export/cert.zip gives a name of
                // zenzefi, a random number, then cert.zip. Nothing here deletes the file; the
                // caller owns it.
                File file = File.createTempFile("zenzefi", path.substring(path.lastIndexOf('/') + 1));
                Files.write(file.toPath(), bytes);
                @SuppressWarnings("unchecked")
                T download = (T) file;
                return download;
            }
            // A body that does not fit returnType raises Gson's unchecked JsonSyntaxException,
            // which the IOException catch does not take.
            return gson.fromJson(new String(bytes, StandardCharsets.UTF_8), returnType);
        } catch (IOException e) {
            // Code 0 with null headers and body marks a call that got no HTTP answer at all.
            throw failure.create(e.toString(), 0, null, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Query parameters from name, value, name, value ...; a null value is left out of the request.
     */
    public static List<Pair> query(String... namesAndValues) {
        List<Pair> pairs = new ArrayList<>();
        // Needs an even count, names at even indexes and values after them;
        // query("a","1","b",null) gives two pairs, and invokeAPI drops the second. With an odd
        // count, i + 1 runs past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            pairs.add(new Pair(namesAndValues[i], namesAndValues[i + 1]));
        }
        return pairs;
    }

    /**
     * The headers every call carries: its language, the calling client's name where given, and the
     * request's own id.
     */
    public static Map<String, String> headers(String language, String clientName, String requestId) {
        // LinkedHashMap keeps the headers in this order; null arguments stay in the map and
        // invokeAPI skips them.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept-Language", language);
        headers.put("X-Client-Name", clientName);
        headers.put("X-Request-Id", requestId);
        return headers;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the normal or error stream once it has been read to the end.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toByteArray();
        }
    }
}
