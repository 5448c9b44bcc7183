// Stand-in for Firebase Authentication: anonymous sign-in on this device, giving a user with a
// fresh uid created now; the user is kept in the app's private storage, so it is still signed in
// on the next launch.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseAuth {

  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  private SharedPreferences store() {
    return FirebaseApp.getInstance().getApplicationContext()
        .getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
  }

  public synchronized FirebaseUser getCurrentUser() {
    String uid = store().getString("uid", null);
    return uid == null ? null
        : new FirebaseUser(uid, new FirebaseUserMetadata(store().getLong("creationTimestamp", -1)));
  }

  public synchronized Task<AuthResult> signInAnonymously() {
    FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""),
        new FirebaseUserMetadata(System.currentTimeMillis()));
    store().edit().putString("uid", user.getUid())
        .putLong("creationTimestamp", user.getMetadata().getCreationTimestamp()).commit();
    return Tasks.forResult(new AuthResult(user));
  }
}
