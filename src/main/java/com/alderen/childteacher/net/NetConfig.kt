package com.alderen.childteacher.net

/**
 * Server addresses. The address comes from the Java system property "childparent.server"
 * (default http://localhost:8080/), read at first use; it always ends in "/".
 */
object NetConfig {

    private const val SERVER_PROPERTY = "childparent.server"

    /** Base of every INetService path. */
    val baseUrl: String by lazy {
        val server = System.getProperty(SERVER_PROPERTY)?.trim()
            .takeUnless { it.isNullOrEmpty() } ?: "http://localhost:8080/"
        if (server.endsWith("/")) server else "$server/"
    }

    /** Base of the H5 pages (e.g. the family invitation); the same server. */
    val webBaseUrl: String
        get() = baseUrl
}
