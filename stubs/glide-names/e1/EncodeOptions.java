// Stands in for Glide's Options under the shrunk name e1.EncodeOptions: the options of an encode.
package e1;

public class EncodeOptions {
}
