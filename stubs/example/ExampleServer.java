// Stand-in for the server: enables Hopplet, tests each argument as a hopper name.
package example;

import au.nortebex.hopplet.Hopplet;
import au.nortebex.hopplet.filter.Filter;
import au.nortebex.hopplet.filter.compiler.Compiler;
import au.nortebex.hopplet.filter.context.ItemEntityContext;

import java.util.UUID;

import net.kyori.adventure.text.Component;

public final class ExampleServer {

    public static void main(String[] args) {
        new Hopplet().onEnable();
        for (String arg : args) {
            try {
                // Lambdas work as Item and Nameable only in these stubs; Paper's interfaces
                // declare many more methods.
                Filter filter = Compiler.compile(() -> Component.text(arg, Filter.style));
                System.out.println(arg + ": " + (filter == null ? "no filter" : "thrown item "
                        + filter.test(new ItemEntityContext(UUID::randomUUID))
                        + ", dropped item " + filter.test(new ItemEntityContext(() -> null))));
            } catch (Exception e) {
                System.out.println(arg + ": " + e.getMessage());
            }
        }
    }
}
