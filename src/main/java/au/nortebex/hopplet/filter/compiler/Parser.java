/*
 * Recursive descent over a token list with one shared cursor, index, which only not and accept
 * advance. or calls and, and calls not, so tighter-binding operands are consumed first. The tree
 * is made of lambdas that capture their operand nodes.
 */
package au.nortebex.hopplet.filter.compiler;

import au.nortebex.hopplet.filter.exception.FilterCompileException;
import au.nortebex.hopplet.filter.function.FunctionRegistry;
import au.nortebex.hopplet.filter.function.Predicate;

import java.util.List;

import org.jspecify.annotations.NonNull;

/** Parses tokens into a tree: {@code !} binds tightest, then {@code &}, then {@code |}. */
public final class Parser {

    private final List<Token> tokens;
    private int index;

    public Parser(@NonNull List<Token> tokens) {
        this.tokens = tokens;
    }

    /**
     * Starts from the current index, so a second call on the same parser finds no tokens and
     * throws "Missing operand at end".
     */
    public @NonNull Node parse() throws FilterCompileException {
        Node root = or();
        // A stray ')' or two names in a row.
        if (index < tokens.size()) throw error("Unexpected", tokens.get(index));
        return root;
    }

    /**
     * Right-recursive, so a | b | c becomes a | (b | c), which gives the same answer.
     */
    private Node or() throws FilterCompileException {
        Node a = and();
        if (!accept("|")) return a;
        Node b = or();
        return context -> a.test(context) || b.test(context);
    }

    /**
     * Same shape as or: "a & b | c" reads a & b here, then or sees the '|'.
     */
    private Node and() throws FilterCompileException {
        Node a = not();
        if (!accept("&")) return a;
        Node b = and();
        return context -> a.test(context) && b.test(context);
    }

    private Node not() throws FilterCompileException {
        // Reached when the input ends after an operator or '(', as with "thrown &" or "!".
        if (index == tokens.size()) throw new FilterCompileException("Missing operand at end");
        Token token = tokens.get(index++);
        switch (token.text()) {
            case "!" -> {
                Node operand = not();
                return context -> !operand.test(context);
            }
            // A bracket restarts at the loosest level, so "(a | b) & c" groups as written.
            case "(" -> {
                Node inner = or();
                if (!accept(")")) throw error("Unclosed", token);
                return inner;
            }
            // For "()", the inner or() reaches ')' here and throws "Missing operand before ')' at
            // position 1".
            case "&", "|", ")" -> throw error("Missing operand before", token);
        }
        // Any other token is a name, looked up as an exact, case-sensitive key.
        Predicate predicate = FunctionRegistry.get(token.text());
        if (predicate == null) throw error("Unknown predicate", token);
        // The predicate is fixed at compile time, so a later registration under the same name does
        // not change this tree.
        return context -> predicate.test(context, null);
    }

    private boolean accept(String text) {
        if (index == tokens.size() || !tokens.get(index).text().equals(text)) return false;
        index++;
        return true;
    }

    /**
     * Also used by the tokeniser, so "thrown $" reports "Unexpected '$' at position 7".
     */
    static FilterCompileException error(String what, Token token) {
        return new FilterCompileException(what + " '" + token.text() + "' at position " + token.position());
    }
}
