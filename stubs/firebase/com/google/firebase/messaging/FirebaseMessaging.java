// Stand-in for Firebase Cloud Messaging's client: hands out this install's push token through a
// Task, as the served library does, without registering with any server. A test may set the
// token, or set null to make token requests fail.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token = "fcm-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String current = token;
        if (current == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(current);
    }

    /** Test hook: the token later requests answer with; null makes them fail. */
    public static void setToken(String newToken) {
        token = newToken;
    }
}
