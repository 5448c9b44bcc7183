// Stand-in for FirebaseApp: the app-wide Firebase setup; it keeps the application context, where
// the sign-in stand-in stores its user as the real one does across launches.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

  private static final FirebaseApp DEFAULT = new FirebaseApp();

  private Context applicationContext;

  public static FirebaseApp initializeApp(Context context) {
    DEFAULT.applicationContext = context.getApplicationContext();
    return DEFAULT;
  }

  public static FirebaseApp getInstance() {
    return DEFAULT;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }
}
