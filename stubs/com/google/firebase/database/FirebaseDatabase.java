/*
 * Stand-in for the Firebase Realtime Database client, written for this project: the database is a
 * JSON tree read from a local file. The system property "firebase.database.file" names the file;
 * stubs/database.json is the default. Only the members that the app calls are here.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Value listeners that are attached until removeEventListener takes them out. */
    final Set<ValueEventListener> attached = new HashSet<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * Reads the file anew and hands the node at path to the listener on the main thread, as the
     * real client answers from its own thread through the main Looper. A listener that keeps
     * listening stays attached: the file is read again each second, and the node is handed on
     * again whenever it has changed, as the server sends each change.
     */
    void deliver(final String path, final ValueEventListener listener, final boolean keep) {
        if (keep) {
            attached.add(listener);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            private String last;

            @Override
            public void run() {
                if (keep && !attached.contains(listener)) {
                    return;
                }
                DataSnapshot node = new DataSnapshot(readRoot()).child(path);
                String now = String.valueOf(node.value);
                if (!now.equals(last)) {
                    last = now;
                    listener.onDataChange(node);
                }
                if (keep) {
                    main.postDelayed(this, 1000);
                }
            }
        });
    }

    private static Object readRoot() {
        String file = System.getProperty(FILE_PROPERTY, "stubs/database.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Database file " + file + " cannot be read", e);
        }
    }
}
