/*
 * A token's text and its zero-based character offset in the expression, used in error messages.
 */
package au.nortebex.hopplet.filter.compiler;

import org.jspecify.annotations.NonNull;

public record Token(@NonNull String text, int position) {
}
