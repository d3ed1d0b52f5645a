// Stands in for Google Maps' ITileProviderDelegate (com.google.android.gms.internal.maps, under
// its shrunken name "i"): the tile provider interface behind a binder.
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface i extends IInterface {
}
