// Stands in for kotlin-reflect's ClassData (shrunk into lz): a class's metadata.
package lz;

public class ClassRecord {
}
