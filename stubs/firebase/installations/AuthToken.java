// Stands in for Firebase Installations' InstallationTokenResult: the auth token.
package installations;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
