/*
 * Splits an expression into names and one-character operators, skipping whitespace, and throws on
 * any other character.
 */
package au.nortebex.hopplet.filter.compiler;

import au.nortebex.hopplet.filter.exception.FilterCompileException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.jspecify.annotations.NonNull;

public final class Tokeniser {

    // A name or an operator, else an error.
    private static final Pattern TOKEN = Pattern.compile("(\\w+|[!&|()])|\\S");

    /**
     * Group 1 matches runs of word characters (letters, digits, underscore) or an operator, so
     * "!is_thrown" gives "!" at 0 and "is_thrown" at 1. The \S branch matches only other
     * characters, so an empty group 1 means one such as '$'. Blank input gives an empty list, and
     * "thrown thrown" passes through for the parser to reject.
     */
    public static @NonNull List<Token> tokenise(@NonNull String expression) throws FilterCompileException {
        List<Token> tokens = new ArrayList<>();
        var matcher = TOKEN.matcher(expression);
        while (matcher.find()) {
            if (matcher.group(1) == null)
                throw Parser.error("Unexpected", new Token(matcher.group(), matcher.start()));
            tokens.add(new Token(matcher.group(), matcher.start()));
        }
        return tokens;
    }
}
