// Stands in for kotlin-reflect's NameResolver (shrunk into wy): resolves the string and class names
// of a metadata table.
package wy;

public interface NameLookup {
}
