// Stands in for the KeepFit SDK's device-auth callback (shrunk into hr): told the auth server's
// answer code and body.
package hr;

public interface AuthCallback {
    void authDevice(int code, String s1);
}
