// Stands in for Google Fit's FitnessOptions (com.google.android.gms.fitness): a holds the OAuth
// scopes the options need, one a data type; its Builder's e(type) adds a data type to read and
// write.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FitnessOptions {
    public final Set<Scope> a = new LinkedHashSet<>();

    public FitnessOptions(Builder builder) {
        for (DataType type : builder.types) {
            a.add(new Scope("https://www.googleapis.com/auth/fitness." + type.getName()));
        }
    }

    public static final class Builder {
        final Set<DataType> types = new LinkedHashSet<>();

        public Builder() {
        }

        public Builder e(DataType type) {
            types.add(type);
            return this;
        }
    }
}
