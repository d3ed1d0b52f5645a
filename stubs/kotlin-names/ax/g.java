// Stand-in for Kotlin's LazyThreadSafetyMode under the generated name ax.g; c_2.k takes it by name.
package ax;

public enum g {
    SYNCHRONIZED, PUBLICATION, NONE
}
