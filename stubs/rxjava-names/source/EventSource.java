// Stands in for an RxJava source type (moved by the shrinker into the one-word package source), as
// the assembly hook passes it through.
package source;

public interface EventSource {
}
