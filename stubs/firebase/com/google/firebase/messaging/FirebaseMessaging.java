// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): the
// token is made on this machine, once per install of the stand-in, and no message ever arrives.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** Runs the token requests. */
    public final Executor f_2 = Executors.newSingleThreadExecutor();
    private String token;

    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The messaging token, made here on first request. */
    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    /** The app, its context and its metadata, set when the app starts messaging. */
    public com.google.firebase.FirebaseApp a;
    public android.content.Context b;
    public MessagingMetadata h;
    private static TokenStore store;

    /** The token store of the context. */
    public static synchronized TokenStore c(android.content.Context context) {
        if (store == null) {
            store = new TokenStore(context);
        }
        return store;
    }
}
