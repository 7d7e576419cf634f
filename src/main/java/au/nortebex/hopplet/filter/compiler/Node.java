/*
 * A compiled subexpression; the parser nests these as lambdas that each test a context.
 */
package au.nortebex.hopplet.filter.compiler;

import au.nortebex.hopplet.filter.context.Context;

import org.jspecify.annotations.NonNull;

@FunctionalInterface
public interface Node {

    boolean test(@NonNull Context context);
}
