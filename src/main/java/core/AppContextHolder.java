package core;

/**
 * The base the DFU adapters extend; it adds no members of its own.
 */
public abstract class AppContextHolder {
}
