// Stand-in for Firebase Firestore: an in-memory document store, filled at start from the JSON seed
// file named by the system property firestore.seed (default stubs/seed.json).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseFirestore {

  private static FirebaseFirestore instance;

  /** collection name -> document id -> stored fields; a stored field map is never changed in place. */
  private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
  private final List<Registration> registrations = new ArrayList<>();

  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) {
      instance = new FirebaseFirestore(System.getProperty("firestore.seed", "stubs/seed.json"));
    }
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FirebaseFirestore(String seedPath) {
    try (Reader reader = new InputStreamReader(new FileInputStream(seedPath), StandardCharsets.UTF_8)) {
      for (Map.Entry<String, JsonElement> collection : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
        for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
          documents(collection.getKey()).put(document.getKey(), (Map<String, Object>) DataMapper.fromJson(document.getValue()));
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the Firestore seed file " + seedPath, e);
    }
  }

  public CollectionReference collection(String name) {
    return new CollectionReference(this, name);
  }

  private Map<String, Map<String, Object>> documents(String collection) {
    Map<String, Map<String, Object>> documents = collections.get(collection);
    if (documents == null) {
      documents = new HashMap<>();
      collections.put(collection, documents);
    }
    return documents;
  }

  synchronized Map<String, Object> read(String collection, String id) {
    return documents(collection).get(id);
  }

  synchronized List<DocumentSnapshot> run(Query query) {
    return query.run(documents(query.collection));
  }

  /** Stores the fields of a document, or deletes it when fields is null. */
  synchronized void write(String collection, String id, Map<String, Object> fields) {
    if (fields == null) {
      documents(collection).remove(id);
    } else {
      documents(collection).put(id, fields);
    }
    for (Registration registration : registrations) {
      if (registration.query.collection.equals(collection)) {
        deliver(registration);
      }
    }
  }

  /** Sets one field of an existing document (or adds a FieldValue increment to it); false when there is no such document. */
  synchronized boolean update(String collection, String id, String field, Object value) {
    Map<String, Object> old = read(collection, id);
    if (old == null) {
      return false;
    }
    Map<String, Object> fields = new LinkedHashMap<>(old);
    if (value instanceof FieldValue) {
      Object current = old.get(field);
      value = (current instanceof Number ? ((Number) current).longValue() : 0) + ((FieldValue) value).increment;
    }
    fields.put(field, DataMapper.toStored(value));
    write(collection, id, fields);
    return true;
  }

  synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
    final Registration registration = new Registration(query, listener);
    registrations.add(registration);
    deliver(registration);
    return new ListenerRegistration() {
      @Override
      public void remove() {
        synchronized (FirebaseFirestore.this) {
          registrations.remove(registration);
        }
      }
    };
  }

  /**
   * Compares the query's result with what the listener saw last and posts the differences to the
   * main thread; the first delivery lists every document as ADDED, even when there are none.
   */
  private void deliver(Registration registration) {
    List<DocumentSnapshot> documents = run(registration.query);
    Map<String, Map<String, Object>> current = new LinkedHashMap<>();
    List<DocumentChange> changes = new ArrayList<>();
    for (DocumentSnapshot document : documents) {
      current.put(document.getId(), document.fields);
      Map<String, Object> before = registration.seen == null ? null : registration.seen.get(document.getId());
      if (before == null) {
        changes.add(new DocumentChange(DocumentChange.Type.ADDED));
      } else if (!Objects.equals(before, document.fields)) {
        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED));
      }
    }
    if (registration.seen != null) {
      for (String id : registration.seen.keySet()) {
        if (!current.containsKey(id)) {
          changes.add(new DocumentChange(DocumentChange.Type.REMOVED));
        }
      }
      if (changes.isEmpty()) {
        return;
      }
    }
    registration.seen = current;
    final QuerySnapshot snapshot = new QuerySnapshot(documents, changes);
    final EventListener<QuerySnapshot> listener = registration.listener;
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onEvent(snapshot, null);
      }
    });
  }

  private static final class Registration {
    final Query query;
    final EventListener<QuerySnapshot> listener;
    /** document id -> fields of the last delivered result; null before the first delivery. */
    Map<String, Map<String, Object>> seen;

    Registration(Query query, EventListener<QuerySnapshot> listener) {
      this.query = query;
      this.listener = listener;
    }
  }
}
