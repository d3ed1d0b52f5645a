// Stands in for Ktor's client Logger (io.ktor.client.plugins.logging.Logger) under the generated name g,
// which the Android log line writer implements.
package io.ktor.client.plugins.logging;

public interface g extends Logger {
}
