/*
 * Checks compiling from strings, styled components and nameables against two item contexts, one
 * with a random UUID as thrower and one with none. The static block enables the plug-in once when
 * the class loads, so the registry is filled before any test compiles.
 */
package au.nortebex.hopplet.filter.compiler;

import static org.junit.Assert.*;

import au.nortebex.hopplet.Hopplet;
import au.nortebex.hopplet.filter.Filter;
import au.nortebex.hopplet.filter.context.Context;
import au.nortebex.hopplet.filter.context.ItemEntityContext;
import au.nortebex.hopplet.filter.exception.FilterCompileException;

import java.util.UUID;

import net.kyori.adventure.text.Component;

import org.junit.Test;

public class CompilerTest {

    static {
        new Hopplet().onEnable();
    }

    private final Context thrown = new ItemEntityContext(UUID::randomUUID);
    private final Context dropped = new ItemEntityContext(() -> null);

    @Test
    public void isThrownMatchesOnlyItemsWithAThrower() throws Exception {
        // Both "thrown" and "is_thrown" must resolve to the same predicate.
        Filter filter = Compiler.compile("thrown"), negated = Compiler.compile("!is_thrown");
        assertTrue(filter.test(thrown) && negated.test(dropped));
        // A context that is not an item entity must test false.
        assertFalse(filter.test(dropped) || negated.test(thrown) || filter.test(new Context() {}));
    }

    @Test
    public void compilesStringByPrecedence() throws Exception {
        assertEquals(" ( thrown ) ", Compiler.compile(" ( thrown ) ").source());
        // Blank input yields null rather than an exception.
        assertNull(Compiler.compile("  "));
        assertFalse(Compiler.compile("!thrown & thrown").test(dropped));
        // Parses as thrown | (thrown & !thrown) because & binds tighter, so it is true for a
        // thrown item.
        assertTrue(Compiler.compile("thrown | thrown & !thrown").test(thrown));
    }

    @Test
    public void compilesComponentOnlyInFilterStyleUnlessUnchecked() throws Exception {
        Component other = Component.text("thrown");
        // Text in Filter.style compiles; plain text gives null unless false is passed to skip the
        // style check.
        assertNotNull(Compiler.compile(other.style(Filter.style)));
        assertNull(Compiler.compile(other));
        assertNotNull(Compiler.compile(other, false));
    }

    @Test
    public void compilesNameableCustomName() throws Exception {
        // The lambda supplies the custom name; a nameable without one compiles to null.
        assertTrue(Compiler.compile(() -> Component.text("thrown", Filter.style)).test(thrown));
        assertNull(Compiler.compile(() -> null));
    }

    @Test
    public void rejectsInvalidSyntax() {
        // "thrown $" fails in the tokeniser, "nope" as an unknown predicate, "thrown &" and "!" at
        // the end, "(thrown" as unclosed, "()" for a missing operand, and "thrown)" and "thrown
        // thrown" on leftover tokens.
        for (String bad : new String[] {"thrown $", "nope", "thrown &", "!", "(thrown", "thrown)", "()", "thrown thrown"})
            assertThrows(bad, FilterCompileException.class, () -> Compiler.compile(bad));
    }
}
