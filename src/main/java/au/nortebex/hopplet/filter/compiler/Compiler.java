package au.nortebex.hopplet.filter.compiler;

import au.nortebex.hopplet.filter.Filter;
import au.nortebex.hopplet.filter.exception.FilterCompileException;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Nameable;
import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

/**
 * Top-level entry point for compiling filter expressions into {@link Filter} instances.
 * Chains {@link Tokeniser#tokenise(String)} → {@link Parser#parse()} → {@link Filter#Filter(Node, String)}.
 */
public final class Compiler {

    /**
     * Compiles a filter expression string.
     * Returns {@code null} if the expression is blank.
     *
     * @param expression the filter expression to compile
     * @return the compiled filter, or null
     * @throws FilterCompileException if the expression is syntactically invalid
     */
    public static @Nullable Filter compile(@NonNull String expression) throws FilterCompileException {
        // Blank or whitespace-only input returns null here, so it never reaches the tokeniser and
        // is never reported as a compile error.
        if (expression.isBlank()) return null;
        List<Token> tokens = Tokeniser.tokenise(expression);
        // Parsing runs on the full token list, so a syntax error anywhere in the expression throws
        // before any Filter is built.
        Node root = new Parser(tokens).parse();
        // The untouched source text is kept alongside the tree, not a text rebuilt from the
        // tokens.
        return new Filter(root, expression);
    }

    /**
     * Compiles a filter expression from an Adventure {@link Component}.
     * If {@code checkStyle} is {@code true}, the component's style must match {@link Filter#style}
     * for compilation to proceed; otherwise returns {@code null} immediately.
     *
     * @param component  the component to serialise to plain text
     * @param checkStyle whether to require the {@link Filter#style} sentinel on the root style
     * @return the compiled filter, or null
     * @throws FilterCompileException if the resulting expression is syntactically invalid
     */
    public static @Nullable Filter compile(@Nullable Component component, boolean checkStyle) throws FilterCompileException {
        // A missing component, such as an unnamed nameable, gives null rather than an exception.
        if (component == null) return null;
        // The whole root style must equal the sentinel exactly. Text with the same characters but
        // any other styling is ignored, and this check runs before any parsing.
        if (checkStyle && !component.style().equals(Filter.style)) return null;
        // Plain-text serialisation drops all styling, so only the characters reach the tokeniser.
        String text = PlainTextComponentSerializer.plainText().serialize(component);
        return compile(text);
    }

    /**
     * Compiles a filter expression from an Adventure {@link Component}, requiring the
     * {@link Filter#style} sentinel on the component's root style.
     *
     * @param component the component to serialise to plain text
     * @return the compiled filter, or null
     * @throws FilterCompileException if the resulting expression is syntactically invalid
     */
    public static @Nullable Filter compile(@Nullable Component component) throws FilterCompileException {
        // Defaults to requiring the sentinel style, so ordinary styled names are not treated as
        // filters.
        return compile(component, true);
    }

    /**
     * Compiles a filter expression from a {@link Nameable}'s custom name.
     * If {@code checkStyle} is {@code true}, the name must carry the {@link Filter#style} sentinel.
     *
     * @param nameable   the nameable whose custom name contains the filter expression
     * @param checkStyle whether to require the {@link Filter#style} sentinel
     * @return the compiled filter, or null
     * @throws FilterCompileException if the resulting expression is syntactically invalid
     */
    public static @Nullable Filter compile(@NonNull Nameable nameable, boolean checkStyle) throws FilterCompileException {
        // customName() is null when no name is set, and the component overload turns that into
        // null.
        return compile(nameable.customName(), checkStyle);
    }

    /**
     * Compiles a filter expression from a {@link Nameable}'s custom name,
     * requiring the {@link Filter#style} sentinel.
     *
     * @param nameable the nameable whose custom name contains the filter expression
     * @return the compiled filter, or null
     * @throws FilterCompileException if the resulting expression is syntactically invalid
     */
    public static @Nullable Filter compile(@NonNull Nameable nameable) throws FilterCompileException {
        return compile(nameable, true);
    }
}
