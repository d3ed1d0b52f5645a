// Stands in for a Guava ListenableFuture implementation (com.google.common.util.concurrent) under the
// generated name x_2: the future a worker's run completes, hands on to Guava's AbstractFuture.
package com.google.common.util.concurrent;

public class x_2 extends AbstractFuture<Object> {
}
