// Stand-in for the MMKV key-value store: one in-memory map per process.
package com.tencent.mmkv;

import java.util.concurrent.ConcurrentHashMap;

public final class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    /** The default instance. */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public boolean put(String key, String value) {
        values.put(key, value);
        return true;
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public void clearAll() {
        values.clear();
    }
}
