/*
 * Pairs a compiled expression tree with the text it came from. test runs the tree against a
 * context, and source keeps the text exactly as given, spaces included.
 */
package au.nortebex.hopplet.filter;

import au.nortebex.hopplet.filter.compiler.Node;
import au.nortebex.hopplet.filter.context.Context;

import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.Style;

import org.jspecify.annotations.NonNull;

public record Filter(@NonNull Node root, @NonNull String source) {

    /** Marks a name as a filter expression. */
    public static final @NonNull Style style = Style.style(NamedTextColor.GOLD);

    /**
     * The result comes only from the predicates the tree reaches; | and & skip their right side
     * once the left side decides the answer.
     */
    public boolean test(@NonNull Context context) {
        return root.test(context);
    }
}
