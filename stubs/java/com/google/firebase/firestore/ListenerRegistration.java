// Stand-in for Firebase Firestore's ListenerRegistration: removes a snapshot listener from the
// in-memory store.
package com.google.firebase.firestore;

public interface ListenerRegistration {
  void remove();
}
