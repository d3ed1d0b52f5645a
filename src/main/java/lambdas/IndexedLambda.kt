package lambdas

import app.weather.WeatherRequest
import declarations.OwnerDeclaration
import javamodel.JavaTypeParam
import javaresolve.ResolverContext
import lazytypes.LazyTypeParameterDecl

/**
 * A lambda that the shrinker numbered. Kind 17: the lazy type-parameter resolver's lookup
 * (WeatherRequest in its resolver form): a Java type parameter that the owner declares becomes its
 * type parameter, numbered from the resolver's offset; any other is null.
 */
class IndexedLambda(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resolver = owner as WeatherRequest
        val position = (resolver.third as Map<*, *>)[p1] as Int? ?: return null
        return LazyTypeParameterDecl(
            resolver.first as ResolverContext,
            p1 as JavaTypeParam,
            resolver.index + position,
            resolver.second as OwnerDeclaration?
        )
    }
}
