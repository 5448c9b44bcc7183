// Stand-in for Firebase Firestore's CollectionReference: a query over a whole collection of the
// in-memory store that also names its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

  CollectionReference(FirebaseFirestore firestore, String name) {
    super(firestore, name);
  }

  public DocumentReference document(String id) {
    if (id == null || id.isEmpty() || id.contains("/")) {
      throw new IllegalArgumentException("Invalid document id '" + id + "' in collection " + collection);
    }
    return new DocumentReference(firestore, collection, id);
  }
}
