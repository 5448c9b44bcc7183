// Stand-in for Firebase Instance ID: gives this install one token for the life of the process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

  private static FirebaseInstanceId instance;

  private final InstanceIdResult result = new InstanceIdResult(UUID.randomUUID().toString());

  public static synchronized FirebaseInstanceId getInstance() {
    if (instance == null) {
      instance = new FirebaseInstanceId();
    }
    return instance;
  }

  public Task<InstanceIdResult> getInstanceId() {
    return Tasks.forResult(result);
  }
}
