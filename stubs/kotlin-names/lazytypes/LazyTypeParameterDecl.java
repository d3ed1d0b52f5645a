// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. A type parameter read from
// a Java declaration: its context, Java form, index and owner (no upper bounds read here).
package lazytypes;

import java.util.Collections;

import declarations.OwnerDeclaration;
import descriptors.TypeParameter;
import javamodel.JavaTypeParam;
import javaresolve.ResolverContext;

public class LazyTypeParameterDecl extends TypeParameter {
    public final ResolverContext context;
    public final JavaTypeParam javaTypeParameter;
    public final OwnerDeclaration containingDeclaration;

    public LazyTypeParameterDecl(ResolverContext context, JavaTypeParam javaTypeParameter, int index,
            OwnerDeclaration containingDeclaration) {
        super(index, Collections.emptyList());
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
        this.containingDeclaration = containingDeclaration;
    }
}
