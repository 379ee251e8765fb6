// Stand-in for the app maker's private library (not served): objects by key, kept in memory and,
// when Serializable, in the app's cache directory so they outlive the process.
package com.secc.library.android.cache;

import com.secc.library.android.utils.CjUtils;
import com.secc.library.android.utils.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Cache<T> {
    private static final Map<String, Object> MEMORY = Collections.synchronizedMap(new HashMap<>());
    // the memory lasts as long as the app (process) that filled it
    private static Object owner;

    private static Map<String, Object> memory() {
        if (owner != CjUtils.getApp()) {
            MEMORY.clear();
            owner = CjUtils.getApp();
        }
        return MEMORY;
    }

    @SuppressWarnings("unchecked")
    public T get(String key) {
        return (T) getObj(key);
    }

    public static void put(String key, Object value) {
        memory().put(key, value);
        File file = file(key);
        if (!(value instanceof Serializable)) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            file.delete();
        }
    }

    public static Object getObj(String key) {
        Object value = memory().get(key);
        File file = file(key);
        if (value == null && file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                value = in.readObject();
                MEMORY.put(key, value);
            } catch (IOException | ClassNotFoundException e) {
                file.delete();
            }
        }
        return value;
    }

    private static File file(String key) {
        return new File(CjUtils.getApp().getCacheDir(), "cache_" + MD5.md5(key));
    }
}
