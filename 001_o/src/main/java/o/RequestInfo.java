/*
 * Defines read-only access to a request's body, header, method, name, path, tag, URL and version.
 */
package o;

public interface RequestInfo {
    String getBody();

    String getHeader();

    String getMethod();

    String getName();

    String getPath();

    String getTag();

    String getUrl();

    String getVersion();
}
