/*
 * On enable, stores this plug-in in a static field for instance() and registers an
 * IsThrownFunction with FunctionRegistry, so filter expressions can name it.
 */
package au.nortebex.hopplet;

import au.nortebex.hopplet.filter.function.FunctionRegistry;
import au.nortebex.hopplet.filter.function.impl.IsThrownFunction;

import org.bukkit.plugin.java.JavaPlugin;
import org.jspecify.annotations.NonNull;

/** The plug-in's main class, named in plugin.yml. */
public final class Hopplet extends JavaPlugin {

    private static Hopplet instance;

    /**
     * Returns null until onEnable has run.
     */
    public static @NonNull Hopplet instance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        FunctionRegistry.register(new IsThrownFunction());
    }
}
