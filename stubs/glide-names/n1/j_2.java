// Stands in for Glide's CircleCrop transformation under its shrunk name: the served one.
package n1;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class j_2 extends CircleCrop {
}
