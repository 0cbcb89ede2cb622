package com.ixrenix.checker.utils

import android.util.Base64

/**
 * Turns a coin server body back into its JSON. Nothing in the app names the server's cipher, so
 * this reads the plainest reversible encoding: Base64 (standard alphabet, padded) of the UTF-8
 * JSON, the same one the server stand-in in stubs/server writes.
 */
object DecryptionUtil {

    fun decryptDetectCoin(data: String): String = decode(data)

    fun decryptListCoin(data: String): String = decode(data)

    private fun decode(data: String): String = String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
}
