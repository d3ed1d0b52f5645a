// Stand-in for PNGJ's PngjException (ar.com.hjg.pngj; no registry serves PNGJ), under the generated
// name j0_2 the chunk-list code throws: an unchecked error with a message.
package ar.com.hjg.pngj;

public class j0_2 extends RuntimeException {
    public j0_2(String message) {
        super(message);
    }
}
