/*
 * Mutable holder for a response's status code, body and headers, which are set and read through
 * methods of the same names.
 */
package o;

import java.util.Collections;
import java.util.Map;

public class Response
{
    private Object body;
    private Map<String, String> headers;
    private int code;

    public Object body()
    {
        return this.body;
    }

    public int code()
    {
        return this.code;
    }

    public Map<String, String> headers()
    {
        // Unset headers read as an immutable empty map rather than null.
        return headers == null ? Collections.emptyMap() : headers;
    }

    public Response headers(Map<String, String> headers)
    {
        this.headers = headers;
        // Returns this so calls can be chained, unlike the void body and code setters.
        return this;
    }

    public void body(final Object body)
    {
        this.body = body;
    }

    public void code(final int code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "Response code: " + code + ", Response body: " + body;
    }
}
