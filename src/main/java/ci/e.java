package ci;

import appcontext.AppContextProvider;

/** AppContextProvider's camera event type under the generated name some callers use. */
public final class e {
    public static final String c = AppContextProvider.cameraEvent;
}
