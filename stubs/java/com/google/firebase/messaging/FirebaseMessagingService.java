// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service base class whose
// onNewToken / onMessageReceived the host calls with a new token or a received message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  public void onNewToken(String token) {
  }

  public void onMessageReceived(RemoteMessage message) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
