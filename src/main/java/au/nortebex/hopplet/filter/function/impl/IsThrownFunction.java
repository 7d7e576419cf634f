/*
 * Filter predicate that is true only for item entities with a recorded thrower; it answers to
 * is_thrown or the alias thrown, and its description is a translatable key owned by the Hopplet
 * plugin instance.
 */
package au.nortebex.hopplet.filter.function.impl;

import au.nortebex.hopplet.Hopplet;
import au.nortebex.hopplet.filter.context.Context;
import au.nortebex.hopplet.filter.context.ItemEntityContext;
import au.nortebex.hopplet.filter.function.Predicate;

import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.plugin.Plugin;
import org.jspecify.annotations.NonNull;

/**
 * Predicate function that returns {@code true} when an item entity has a thrower
 * ({@code is_thrown} or its alias {@code thrown}).
 */
public final class IsThrownFunction implements Predicate {

    @Override
    public @NonNull String name() {
        return "is_thrown";
    }

    @Override
    public @NonNull Set<String> aliases() {
        return Set.of("thrown");
    }

    @Override
    public @NonNull Component description() {
        // Returned as a translation key, so the shown text comes from language data when rendered
        // rather than being fixed here.
        return Component.translatable("hopplet.filter.function.is_thrown.description");
    }

    @Override
    public @NonNull Plugin plugin() {
        return Hopplet.instance();
    }

    @Override
    public boolean test(@NonNull Context context, @NonNull Void compiled) {
        // Any context that is not an item entity context yields false instead of failing; the Void
        // compiled argument carries nothing and is ignored.
        if (context instanceof ItemEntityContext ctx) return ctx.item().getThrower() != null;
        return false;
    }
}
