/*
 * Checked exception for tokeniser and parser errors; its message says what went wrong and where.
 */
package au.nortebex.hopplet.filter.exception;

import org.jspecify.annotations.NonNull;

public final class FilterCompileException extends Exception {

    public FilterCompileException(@NonNull String message) {
        super(message);
    }
}
