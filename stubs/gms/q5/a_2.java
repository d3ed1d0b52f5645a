// Stands in for Google Play services' Auth (com.google.android.gms.auth.api, shrunken to q5.a_2):
// a names the sign-in API a client is built for.
package q5;

public final class a_2 {
    public static final Object a = "Auth.GOOGLE_SIGN_IN_API";

    private a_2() {
    }
}
