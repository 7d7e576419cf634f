// Stand-in for the Paper API.
package org.bukkit.entity;

import java.util.UUID;

import org.jspecify.annotations.Nullable;

public interface Item {

    /** Null when nobody threw it. */
    @Nullable UUID getThrower();
}
