// Stands in for ZXing's polynomial over a Galois field (com.google.zxing.common.reedsolomon.GenericGFPoly,
// package-private in the served library), moved by the shrinker into the one-word package
// reedsolomon: the field and the coefficients, highest degree first.
package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisPolynomial {
    public final GenericGF field;
    public final int[] coefficients;

    public GaloisPolynomial(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        this.coefficients = coefficients;
    }
}
