// Stands in for the class that the shrinker left under Tink's package with the generated name t_2
// (Tink itself has no such class) where Firebase's component registrars and factories take it: the
// container they build a component from. The callers only pass it on.
package com.google.crypto.tink.internal;

public class t_2 {
}
