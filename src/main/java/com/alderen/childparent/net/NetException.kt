package com.alderen.childparent.net

import java.io.IOException

/**
 * A failed request: the server's msg and code (e.g. 401, 501, 502, 504), or a local code for
 * network failures (100 timeout, 110 no connection) and data errors. An IOException so the
 * interceptors can throw it.
 */
class NetException(message: String, val code: Int) : IOException(message)
