// Stands in for a crypto library's entropy source: hands out seed bytes for a random generator.
package random;

public interface SeedSource {
    byte[] onProvideRandomSeed();
}
