// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The real library gets
// its token from Google Play services and Google's servers, neither of which exists here, so this
// stand-in registers the app instance itself: one random token per process, handed out through a real
// play-services Task (listeners run on the main thread, as in the real library).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
