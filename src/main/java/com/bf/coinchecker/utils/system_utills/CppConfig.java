/*
 * Exposes one Companion whose native methods return keys and URLs as strings. @Keep preserves the
 * names that JNI binds by. Calling any method before its native library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.bf.coinchecker.utils.system_utills;

import androidx.annotation.Keep;

@Keep
public final class CppConfig {
    public static final Companion Companion = new Companion();

    // Values are supplied by the native library.
    public static final class Companion {
        public final native String queryLibraryKey();
        public final native String queryCoinKey();

        public final native String queryEbayUrl();
        public final native String queryCoinUrl();
        public final native String queryLibraryUrl();
    }
}
