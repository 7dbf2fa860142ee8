package me.valmetor.base.network.exception

import java.io.IOException

/**
 * An answer with a status code outside 2xx.
 */
class HttpException(val code: Int, message: String) : IOException(message)
