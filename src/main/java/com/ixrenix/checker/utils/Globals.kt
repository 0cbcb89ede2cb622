package com.ixrenix.checker.utils

object Globals {
    /**
     * Set once the library list has been fetched; it lives only as long as the process, so a new
     * start fetches the list again.
     */
    var isCallApiGetLib = false
}
