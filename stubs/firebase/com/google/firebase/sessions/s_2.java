// Stands in for Firebase Sessions' component type (com.google.firebase.sessions, under its shrunken
// name "s_2"), by which the app looks the sessions component up.
package com.google.firebase.sessions;

public class s_2 {
}
