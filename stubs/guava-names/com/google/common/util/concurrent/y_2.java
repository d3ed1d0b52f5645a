// Stands in for Guava's SettableFuture (com.google.common.util.concurrent) under the generated name y_2:
// a future completed from outside; hands on to Guava's AbstractFuture.
package com.google.common.util.concurrent;

public class y_2 extends AbstractFuture<Object> {
}
