// Stand-in for the Paper API.
package org.bukkit;

import net.kyori.adventure.text.Component;

import org.jspecify.annotations.Nullable;

public interface Nameable {

    /** Null when no name is set. */
    @Nullable Component customName();
}
