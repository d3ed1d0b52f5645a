/*
 * Maps each constraint class to a TypeResolver, which knows which validator class handles which
 * target type, and answers resolveTarget queries from these maps. The static block fills registry
 * once, when the class loads, and each TypeResolver reads its target types from its validator
 * classes' generic interfaces. resolveTarget then looks in the resolver's maps and falls back to
 * walking array component types, superclasses and interfaces through
 * TypeResolver.findTargetForType. It writes each hit back into interfaceTargets, and failures
 * surface as KfsValidationException.
 */
package validation.types;

import app.realm.RealmUtils;
import app.utils.AppUtils;
import app.utils.BooleanArrayContentValidator;
import app.utils.ByteArrayContentValidator;
import app.utils.CharArrayContentValidator;
import app.utils.DoubleArrayContentValidator;
import app.utils.MathUtils;
import app.utils.StorageUtils;

import arraysize.BluetoothBondHelper;
import arraysize.BooleanArraySizeValidator;
import arraysize.ByteArraySizeValidator;
import arraysize.CharArraySizeValidator;
import arraysize.DensityUtils;
import arraysize.DoubleArraySizeValidator;
import arraysize.FloatArraySizeValidator;
import arraysize.IntArraySizeValidator;
import arraysize.NumberFormatter;

import checks.CloseUtils;
import checks.FileBytes;
import checks.FileListing;
import checks.LengthValidator;
import checks.PatternValidator;
import checks.PresenceValidator;
import checks.RangeValidator;

import com.google.android.gms.internal.measurement.y3_2;
import com.google.crypto.tink.shaded.protobuf.p1_2;
import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import constraints.BlankConstraint;
import constraints.ContentConstraint;
import constraints.EmptinessConstraint;
import constraints.FlagConstraint;
import constraints.LengthConstraint;
import constraints.LowerBoundConstraint;
import constraints.MembershipConstraint;
import constraints.PatternConstraint;
import constraints.PresenceConstraint;
import constraints.RangeConstraint;
import constraints.SizeConstraint;
import constraints.UpperBoundConstraint;

import content.AppContextHolder;
import content.ContentValidator;

import emptiness.CollectionEmptinessValidator;
import emptiness.MapEmptinessValidator;

import io.reactivex.internal.observers.AppChecks;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.i0_2;

import lowerbound.LocaleProvider;
import lowerbound.LowerBoundValidator;

import size.CollectionSizeValidator;
import size.MapSizeValidator;

import text.CharSequenceEmptinessValidator;

import upperbound.BitmapUtils;
import upperbound.UpperBoundValidator;

public abstract class ConstraintRegistry {
    /**
     * Keyed by constraint class; the resolver that resolveTarget looks up is used directly, so
     * constraintClass must be one of the keys put below.
     */
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    static {
        registry.put(PresenceConstraint.class, new TypeResolver(PresenceValidator.class));

        // TypeResolver's constructor skips a validator whose target type is neither a plain class
        // nor a generic array of a primitive, so listing such a class here adds no mapping.
        registry.put(SizeConstraint.class, new TypeResolver(CollectionSizeValidator.class, AppChecks.class, MapSizeValidator.class, BooleanArraySizeValidator.class, ByteArraySizeValidator.class, CharArraySizeValidator.class, DoubleArraySizeValidator.class, DensityUtils.class, FloatArraySizeValidator.class, BluetoothBondHelper.class, IntArraySizeValidator.class, NumberFormatter.class));
        registry.put(EmptinessConstraint.class, new TypeResolver(
                CharSequenceEmptinessValidator.class, CollectionEmptinessValidator.class, i0_2.class, MapEmptinessValidator.class));
        registry.put(ContentConstraint.class, new TypeResolver(
                AppContextHolder.class, ContentValidator.class, RealmUtils.class, BooleanArrayContentValidator.class, ByteArrayContentValidator.class, CharArrayContentValidator.class, app.utils.RealmUtils.class, p1_2.class, DoubleArrayContentValidator.class, AppUtils.class, MathUtils.class, StorageUtils.class));

        registry.put(PatternConstraint.class, new TypeResolver(PatternValidator.class));
        registry.put(LowerBoundConstraint.class, new TypeResolver(LocaleProvider.class, LowerBoundValidator.class));
        registry.put(UpperBoundConstraint.class, new TypeResolver(BitmapUtils.class, UpperBoundValidator.class));
        registry.put(FlagConstraint.class, new TypeResolver(CloseUtils.class));
        registry.put(BlankConstraint.class, new TypeResolver(FileBytes.class));

        registry.put(RangeConstraint.class, new TypeResolver(RangeValidator.class));
        registry.put(LengthConstraint.class, new TypeResolver(LengthValidator.class));

        registry.put(MembershipConstraint.class, new TypeResolver(FileListing.class));
    }

    public static Class resolveTarget(Class constraintClass, Class targetClass) throws KfsValidationException {
        // Stays null unless a lookup below succeeds, and every path that leaves it null reaches
        // the exception.
        Class target = null;

        TypeResolver typeResolver = (TypeResolver) registry.get(constraintClass);
        // A null targetClass skips all lookups and ends in the exception, with null printed in
        // place of the class name.
        if (targetClass == null) {
            target = null;
        } else {
            // resolve undefined subtypes to defined one's
            Class lookupClass = targetClass;
            // A cache entry, if present, replaces targetClass as the lookup key. An Object key in
            // interfaceTargets then wins over any exact match, so a resolver registered for Object
            // answers every target. Otherwise an exact key decides, then an array or hierarchy
            // search. A hit is put back under lookupClass, so the next call for that class returns
            // from the exact branch.
            if (typeResolver.cache.containsKey(targetClass)) {
                lookupClass = (Class) typeResolver.cache.get(targetClass);
            }

            // catch-all target
            if (typeResolver.interfaceTargets.containsKey(Object.class))
                target = (Class) typeResolver.interfaceTargets.get(Object.class);

                // check for cached definitions
            else if (typeResolver.interfaceTargets.containsKey(lookupClass))
                target = (Class) typeResolver.interfaceTargets.get(lookupClass);

            else {
                // check for arrays
                if (lookupClass.isArray()) {
                    // Arrays are matched by component type against arrayTargets, and the hit is
                    // stored in interfaceTargets under the array class itself. For a plain class,
                    // take a resolver keyed by CharSequence and a String target: the exact key
                    // misses, Object yields nothing because its superclass is null, and String's
                    // interfaces are then tried until CharSequence matches.
                    Class arrayComponentType = lookupClass.getComponentType();
                    target = TypeResolver.findTargetForType(typeResolver.arrayTargets, arrayComponentType);
                }

                // additional lookup for interfaces and superclasses
                else target = TypeResolver.findTargetForType(typeResolver.interfaceTargets, lookupClass);

                // update cache for further lookups to be faster
                if (target != null)
                    typeResolver.interfaceTargets.put(lookupClass, target);
            }
        }

        // Reached when targetClass is null or no mapping is found; the message carries the
        // target's simple name, or null, and the constraint's simple name.
        if (target == null)
            throw new KfsValidationException(y3_2.a("unsupported target class:").append(targetClass == null ? null : targetClass.getSimpleName()).append(" for constraint:").append(constraintClass.getSimpleName()).toString());

        return target;
    }
}
