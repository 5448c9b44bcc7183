// Stand-in for Firebase Firestore's DocumentReference: reads and writes one document of the
// in-memory store; two references are equal when they name the same document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

  private final FirebaseFirestore firestore;
  private final String collection;
  private final String id;

  DocumentReference(FirebaseFirestore firestore, String collection, String id) {
    this.firestore = firestore;
    this.collection = collection;
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public Task<DocumentSnapshot> get() {
    return Tasks.forResult(new DocumentSnapshot(firestore, collection, id, firestore.read(collection, id)));
  }

  /** Replaces the document with the bean properties (getters) of data. */
  @SuppressWarnings("unchecked")
  public Task<Void> set(Object data) {
    firestore.write(collection, id, (Map<String, Object>) DataMapper.toStored(data));
    return Tasks.forResult(null);
  }

  public Task<Void> update(String field, Object value) {
    if (!firestore.update(collection, id, field, value)) {
      return Tasks.forException(new FirebaseFirestoreException("No document to update: " + collection + "/" + id));
    }
    return Tasks.forResult(null);
  }

  public Task<Void> delete() {
    firestore.write(collection, id, null);
    return Tasks.forResult(null);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DocumentReference
        && ((DocumentReference) other).collection.equals(collection)
        && ((DocumentReference) other).id.equals(id);
  }

  @Override
  public int hashCode() {
    return (collection + "/" + id).hashCode();
  }
}
