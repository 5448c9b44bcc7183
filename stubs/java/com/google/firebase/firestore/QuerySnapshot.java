// Stand-in for Firebase Firestore's QuerySnapshot: the documents a query matched, in order, and
// the changes since the listener's previous snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {

  private final List<DocumentSnapshot> documents;
  private final List<DocumentChange> changes;

  QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> changes) {
    this.documents = documents;
    this.changes = changes;
  }

  public List<DocumentSnapshot> getDocuments() {
    return new ArrayList<>(documents);
  }

  public List<DocumentChange> getDocumentChanges() {
    return new ArrayList<>(changes);
  }

  public <T> List<T> toObjects(Class<T> type) {
    List<T> objects = new ArrayList<>();
    for (DocumentSnapshot document : documents) {
      objects.add(document.toObject(type));
    }
    return objects;
  }

  @Override
  public Iterator<DocumentSnapshot> iterator() {
    return getDocuments().iterator();
  }
}
