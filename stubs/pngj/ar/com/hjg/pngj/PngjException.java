// Stand-in for PNGJ's PngjException (ar.com.hjg.pngj; no registry serves PNGJ), which the chunk-list
// code throws: an unchecked error with a message.
package ar.com.hjg.pngj;

public class PngjException extends RuntimeException {
    public PngjException(String message) {
        super(message);
    }
}
