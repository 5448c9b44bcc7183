// Stand-in for Firebase Firestore's DocumentSnapshot: the fields of one document of the in-memory
// store as they were when it was read; a missing document has no fields.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

  private final FirebaseFirestore firestore;
  private final String collection;
  private final String id;
  /** Null when the document does not exist. */
  final Map<String, Object> fields;

  DocumentSnapshot(FirebaseFirestore firestore, String collection, String id, Map<String, Object> fields) {
    this.firestore = firestore;
    this.collection = collection;
    this.id = id;
    this.fields = fields;
  }

  public String getId() {
    return id;
  }

  public boolean exists() {
    return fields != null;
  }

  public Object get(String field) {
    return fields == null ? null : fields.get(field);
  }

  public <T> T toObject(Class<T> type) {
    return fields == null ? null : DataMapper.toObject(fields, type);
  }

  public DocumentReference getReference() {
    return new DocumentReference(firestore, collection, id);
  }
}
