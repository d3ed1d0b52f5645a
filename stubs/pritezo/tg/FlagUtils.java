package tg;

/**
 * Stand-in for the pritezo FitCloud SDK's flag helper, under its generated package.
 */
public class FlagUtils {

    /** Whether any bit of mask is set in flags. */
    public static boolean isSet(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
