// Stands in for Google Maps' ITileProviderDelegate (com.google.android.gms.maps.model.internal, kept
// in com.google.android.gms.internal.maps): the tile provider interface behind a binder.
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface ITileProviderDelegate extends IInterface {
}
