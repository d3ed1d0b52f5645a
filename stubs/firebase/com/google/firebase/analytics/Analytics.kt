// Stands in for Firebase Analytics' Kotlin extension (com.google.firebase.analytics.analytics).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
