package apm

import android.net.Uri

internal class QueryParamsSanitizer(
    private val includedHosts: Set<String>,
    private val allowedParams: Set<String>
) : Sanitizer<NetworkRequest> {

    /**
     * Rebuilds the given URL keeping only the query parameters
     * whose names are allowed (compared case-insensitively).
     *
     * @param url The URL of the outgoing request.
     */
    private fun filterQueryParams(url: Uri): Uri {
        val uriBuilder: Uri.Builder = url.buildUpon().clearQuery()
        val allowedParamsLowerCase = ArrayList<String>(allowedParams.size)
        for (param in allowedParams) {
            allowedParamsLowerCase.add(param.lowercase())
        }

        for (param in url.queryParameterNames) {
            // Example: allowed "Page" keeps both "page=2" and "PAGE=2", with the name as written
            // in the URL.
            if (allowedParamsLowerCase.contains(param.lowercase())) {
                // getQueryParameter returns only the first value, so a repeated allowed parameter
                // keeps just one occurrence.
                uriBuilder.appendQueryParameter(param, url.getQueryParameter(param))
            }
        }
        return uriBuilder.build()
    }

    /**
     * Sanitize the outgoing request by filtering out the query parameters
     * that are not allowed if its host is one of the included hosts.
     *
     * @param request The outgoing request that needs to be sanitized.
     */
    fun sanitize(request: NetworkRequest): NetworkRequest {
        try {
            val uri: Uri? = request.getUrl()?.let { Uri.parse(it) }
            // Requests with no URL or a host outside includedHosts are returned unchanged.
            if (uri != null && matchesHost(uri)) {
                request.setUrl(filterQueryParams(uri).toString())
            }
        } catch (e: Exception) {
            // setUrl is the last step, so on any failure the request keeps its original URL.
            ErrorReporter.reportError(e, "failed to parse string to uri: ${request.getUrl()}")
        }
        return request
    }

    override fun process(request: NetworkRequest): NetworkRequest {
        return sanitize(request)
    }

    private fun matchesHost(uri: Uri): Boolean {
        for (host in includedHosts) {
            // A URI without a host never matches, since every included host is non-null.
            if (uri.host.equals(host, ignoreCase = true)) {
                return true
            }
        }
        return false
    }
}
