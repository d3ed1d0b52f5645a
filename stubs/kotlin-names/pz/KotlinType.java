// Stands in for Kotlin reflection's KotlinType, moved by the shrinker into the one-word package pz: a
// type made of its constructor (the declaration it names and that declaration's supertypes) and its
// arguments.
package pz;

import java.util.Collection;
import java.util.List;

public class KotlinType {
    private final Constructor constructor;
    private final List<KotlinType> arguments;

    public KotlinType(Constructor constructor, List<KotlinType> arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    /** The type's constructor. */
    public Constructor getConstructor() {
        return constructor;
    }

    public List<KotlinType> getArguments() {
        return arguments;
    }

    /** Stands in for the TypeConstructor: the declaration a type names and its supertypes. */
    public static class Constructor {
        private final Object declaration;
        private final Collection<KotlinType> supertypes;

        public Constructor(Object declaration, Collection<KotlinType> supertypes) {
            this.declaration = declaration;
            this.supertypes = supertypes;
        }

        /** The declaration (a class descriptor, or a type parameter) this constructor names. */
        public Object getDeclarationDescriptor() {
            return declaration;
        }

        /** The direct supertypes. */
        public Collection<KotlinType> getSupertypes() {
            return supertypes;
        }
    }
}
