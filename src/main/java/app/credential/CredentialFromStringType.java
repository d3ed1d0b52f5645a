/*
 * Supplies the fixed type name "credentialFromString" through NamedType's getTypeName.
 */
package app.credential;

import app.naming.NamedType;

public final class CredentialFromStringType extends NamedType {
    @Override
    public String getTypeName() {
        return "credentialFromString";
    }
}
