/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the JSON
 * tree. A missing node has a null value and no children.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** path may name several levels, split by "/". */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return new DataSnapshot(node);
    }

    public long getChildrenCount() {
        return value instanceof JSONObject ? ((JSONObject) value).length() : 0;
    }

    /** Keys that are integers come first, by number, then the others in string order. */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        Collections.sort(keys, (a, b) -> {
            boolean na = a.matches("-?\\d+"), nb = b.matches("-?\\d+");
            if (na && nb) {
                return Long.compare(Long.parseLong(a), Long.parseLong(b));
            }
            return na ? -1 : nb ? 1 : a.compareTo(b);
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            children.add(child(key));
        }
        return children;
    }

    /** A leaf is returned as it is; a node fills the public fields of a new T by key. */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject)) {
            return type.cast(value);
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object fieldValue = child(field.getName()).value;
                if (fieldValue != null) {
                    field.set(object, fieldValue);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map the node onto " + type.getName(), e);
        }
    }
}
