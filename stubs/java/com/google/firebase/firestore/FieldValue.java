// Stand-in for Firebase Firestore's FieldValue: a whole-number increment that the store adds to the
// field's stored value inside its own lock.
package com.google.firebase.firestore;

public final class FieldValue {

  final long increment;

  private FieldValue(long increment) {
    this.increment = increment;
  }

  public static FieldValue increment(long l) {
    return new FieldValue(l);
  }
}
