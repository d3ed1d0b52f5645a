package fragmentclick;

import androidx.lifecycle.LifecycleOwner;

/**
 * A page whose lifecycle the BLE helpers observe (BleHelper.observeWithDefault).
 */
public interface FragmentClickListener extends LifecycleOwner {
}
