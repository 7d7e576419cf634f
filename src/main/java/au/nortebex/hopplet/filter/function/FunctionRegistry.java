/*
 * A static name-to-predicate map shared by the whole plug-in: onEnable fills it, and the parser
 * reads it while compiling.
 */
package au.nortebex.hopplet.filter.function;

import java.util.HashMap;
import java.util.Map;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

/** The predicates by name and alias. */
public final class FunctionRegistry {

    private static final Map<String, Predicate> predicates = new HashMap<>();

    /**
     * The name and each alias map to the same object; a key already present is overwritten by the
     * later registration.
     */
    public static void register(@NonNull Predicate predicate) {
        predicates.put(predicate.name(), predicate);
        for (String alias : predicate.aliases()) predicates.put(alias, predicate);
    }

    public static @Nullable Predicate get(@NonNull String name) {
        return predicates.get(name);
    }
}
