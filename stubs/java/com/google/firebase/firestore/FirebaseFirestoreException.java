// Stand-in for Firebase Firestore's FirebaseFirestoreException: a failed operation of the in-memory
// store.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

  public FirebaseFirestoreException(String message) {
    super(message);
  }
}
