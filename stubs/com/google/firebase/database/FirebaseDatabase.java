// Stand-in for the Realtime Database client and its server (which can't be had here): one
// in-memory tree per process, started from the JSON file that the system property football.db
// names (empty without one). Listeners hear of it on the main thread, never inside the call that
// added them or wrote. refuseReads(true) makes reads refused as the server's rules would.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    // Keys that are whole numbers come first, in numeric order, then the others in text order.
    private static final Comparator<String> KEY_ORDER = Comparator
            .comparing((String key) -> !key.matches("-?\\d{1,9}"))
            .thenComparing((a, b) -> a.matches("-?\\d{1,9}") ? Integer.compare(Integer.parseInt(a), Integer.parseInt(b)) : a.compareTo(b));

    private static FirebaseDatabase instance;
    private static boolean readsRefused;

    private final List<Listening> listenings = new ArrayList<>();
    private Object root;

    private FirebaseDatabase(String jsonPath) {
        try {
            root = jsonPath == null ? null : tree(new JSONObject(new String(Files.readAllBytes(Paths.get(jsonPath)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Can't read " + jsonPath, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("football.db"));
        }
        return instance;
    }

    /** For tests and the start: a new database from a JSON file (null: empty), with no listeners. */
    public static synchronized void load(String jsonPath) {
        instance = new FirebaseDatabase(jsonPath);
    }

    /** For tests and the start: refuses (or allows again) reads that start from now on. */
    public static void refuseReads(boolean refused) {
        readsRefused = refused;
    }

    /**
     * Ignored here; the real client turns on disk persistence and throws if called after the
     * database is first used.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /**
     * Any segment text is accepted here, while the real client throws on paths containing '.',
     * '#', '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(this, segments);
    }

    void write(List<String> path, Object value) {
        Object before = root;
        root = put(root, path, 0, tree(value));
        for (Listening listening : new ArrayList<>(listenings)) {
            Object old = at(before, listening.path);
            Object now = at(root, listening.path);
            if (!Objects.equals(old, now)) {
                post(listening, () -> listening.changed(old, now));
            }
        }
    }

    void listen(List<String> path, Object listener) {
        Listening listening = new Listening(path, listener);
        if (readsRefused) {
            DatabaseError error = new DatabaseError("Permission denied: reads are refused");
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener instanceof ValueEventListener) {
                    ((ValueEventListener) listener).onCancelled(error);
                } else {
                    ((ChildEventListener) listener).onCancelled(error);
                }
            });
            return;
        }
        listenings.add(listening);
        Object now = at(root, path);
        post(listening, () -> listening.changed(null, now));
    }

    void stopListening(List<String> path, Object listener) {
        listenings.removeIf(listening -> listening.listener == listener && listening.path.equals(path));
    }

    private void post(Listening listening, Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listenings.contains(listening)) {
                call.run();
            }
        });
    }

    private static Object at(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    // A copy of node with value at path; the nodes beside the path are shared, never changed.
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            map.putAll((Map<String, ?>) node);
        }
        Object child = put(map.get(path.get(depth)), path, depth + 1, value);
        if (child == null) {
            map.remove(path.get(depth));
        } else {
            map.put(path.get(depth), child);
        }
        return map.isEmpty() ? null : map;
    }

    // The stored form of a value: maps (lists and JSON become maps), strings, numbers, booleans.
    private static Object tree(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putTree(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            for (int index = 0; index < ((List<?>) value).size(); index++) {
                putTree(map, String.valueOf(index), ((List<?>) value).get(index));
            }
        } else if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                putTree(map, key, ((JSONObject) value).opt(key));
            }
        } else if (value instanceof JSONArray) {
            for (int index = 0; index < ((JSONArray) value).length(); index++) {
                putTree(map, String.valueOf(index), ((JSONArray) value).opt(index));
            }
        } else {
            // Model objects are refused here, while the real client writes their properties as
            // child values.
            throw new DatabaseException("Can't store a " + value.getClass().getName(), null);
        }
        return map.isEmpty() ? null : map;
    }

    private static void putTree(Map<String, Object> map, String key, Object value) {
        Object node = tree(value);
        if (node != null) {
            map.put(key, node);
        }
    }

    private static final class Listening {
        final List<String> path;
        final Object listener;

        Listening(List<String> path, Object listener) {
            this.path = path;
            this.listener = listener;
        }

        void changed(Object old, Object now) {
            if (listener instanceof ValueEventListener) {
                ((ValueEventListener) listener).onDataChange(new DataSnapshot(now));
                return;
            }
            ChildEventListener children = (ChildEventListener) listener;
            Map<?, ?> before = old instanceof Map ? (Map<?, ?>) old : new TreeMap<>();
            Map<?, ?> after = now instanceof Map ? (Map<?, ?>) now : new TreeMap<>();
            for (Map.Entry<?, ?> entry : before.entrySet()) {
                if (!after.containsKey(entry.getKey())) {
                    children.onChildRemoved(new DataSnapshot(entry.getValue()));
                }
            }
            String previousKey = null;
            for (Map.Entry<?, ?> entry : after.entrySet()) {
                if (!before.containsKey(entry.getKey())) {
                    children.onChildAdded(new DataSnapshot(entry.getValue()), previousKey);
                } else if (!entry.getValue().equals(before.get(entry.getKey()))) {
                    children.onChildChanged(new DataSnapshot(entry.getValue()), previousKey);
                }
                previousKey = (String) entry.getKey();
            }
        }
    }
}
