/*
 * Holds the charset name, three API base URLs that share one path but take different hosts from
 * HostProvider, and the Basic authorization prefix.
 */
package o;

public class ApiConstants
{
    public static final String CHARSET_NAME = "UTF-8";
    public static final String PRIMARY_API_URL = "https://" + HostProvider.primaryHost() + "/api/sdk/v3";
    public static final String SECONDARY_API_URL = "https://" + HostProvider.secondaryHost() + "/api/sdk/v3";
    public static final String TERTIARY_API_URL = "https://" + HostProvider.tertiaryHost() + "/api/sdk/v3";
    static final String AUTH_PREFIX = "Basic ";
}
