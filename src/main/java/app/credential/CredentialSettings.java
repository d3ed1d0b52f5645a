/*
 * Exposes app id, package name and region for credential requests.
 */
package app.credential;

public interface CredentialSettings {
    String getAppId();
    String getPackageName();
    String getRegion();
}
