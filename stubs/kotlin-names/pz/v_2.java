// Stands in for Kotlin reflection's KotlinType, under the shrunk name pz.v_2: a type made of its
// constructor (the declaration it names and that declaration's supertypes) and its arguments.
package pz;

import java.util.Collection;
import java.util.List;

public class v_2 {
    private final Constructor constructor;
    private final List<v_2> arguments;

    public v_2(Constructor constructor, List<v_2> arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    /** The type's constructor. */
    public Constructor T() {
        return constructor;
    }

    public List<v_2> getArguments() {
        return arguments;
    }

    /** Stands in for the TypeConstructor: the declaration a type names and its supertypes. */
    public static class Constructor {
        private final Object declaration;
        private final Collection<v_2> supertypes;

        public Constructor(Object declaration, Collection<v_2> supertypes) {
            this.declaration = declaration;
            this.supertypes = supertypes;
        }

        /** The declaration (a class descriptor, or a type parameter) this constructor names. */
        public Object a() {
            return declaration;
        }

        /** The direct supertypes. */
        public Collection<v_2> b() {
            return supertypes;
        }
    }
}
