// Stands in for Glide's experiments builder (GlideExperiments.Builder, shrunk to f): b maps each
// experiment's class to the experiment.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f {
    public final Map<Class<?>, Object> b = new HashMap<>();
}
