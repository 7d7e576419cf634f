/*
 * Wraps an item entity so predicates can test it through the Context interface.
 */
package au.nortebex.hopplet.filter.context;

import org.bukkit.entity.Item;
import org.jspecify.annotations.NonNull;

public record ItemEntityContext(@NonNull Item item) implements Context {
}
