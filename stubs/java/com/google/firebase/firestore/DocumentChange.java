// Stand-in for Firebase Firestore's DocumentChange: how a document entered, changed within or left
// a listened query's result.
package com.google.firebase.firestore;

public class DocumentChange {

  public enum Type { ADDED, MODIFIED, REMOVED }

  private final Type type;

  DocumentChange(Type type) {
    this.type = type;
  }

  public Type getType() {
    return type;
  }
}
