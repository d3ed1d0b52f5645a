// Stands in for Firebase's Kotlin entry object (com.google.firebase.Firebase), which the
// services' extension properties hang on.
package com.google.firebase

object Firebase
