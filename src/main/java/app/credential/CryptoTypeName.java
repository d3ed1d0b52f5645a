/*
 * Supplies the fixed type name "crypto" through NamedType's getTypeName.
 */
package app.credential;

import app.naming.NamedType;

public final class CryptoTypeName extends NamedType {
    @Override
    public String getTypeName() {
        return "crypto";
    }
}
