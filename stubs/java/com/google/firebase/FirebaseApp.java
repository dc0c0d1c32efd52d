// Stands in for Firebase's FirebaseApp: nothing to set up, as the Firebase stand-ins talk to the local stub server.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
