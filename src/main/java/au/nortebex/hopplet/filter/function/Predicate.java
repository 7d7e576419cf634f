package au.nortebex.hopplet.filter.function;

import au.nortebex.hopplet.filter.context.Context;

import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.plugin.Plugin;
import org.jspecify.annotations.NonNull;

/** A function that a filter expression names to test a context. */
public interface Predicate {

    @NonNull String name();

    @NonNull Set<String> aliases();

    @NonNull Component description();

    @NonNull Plugin plugin();

    boolean test(@NonNull Context context, @NonNull Void compiled);
}
