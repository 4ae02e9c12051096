/*
 * Declares a function symbol's modifier flags and visibility, plus operations that copy it,
 * substitute types in it and return its original.
 */
package unnamed;

public interface FunctionSymbol extends Request {
    boolean isExternal();

    boolean isTailrec();

    boolean isExpect();

    Visibility getVisibility();

    FunctionSymbol copyDescriptor();

    FunctionSymbol substitute(TypeSubstitutor substitutor);

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    FunctionSymbol getOriginal();
}
