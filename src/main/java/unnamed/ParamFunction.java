/*
 * Builds expression-function nodes from parameter lists, with kind picking the node type. Most
 * kinds check the list length and report a mismatch through Errors.fail. They then wrap the
 * Function1 arguments in a BuiltinFunction (two arguments), a CelFunction (one) or a
 * TernaryFunction (three), each with a fixed code, while list kinds pass the whole list to a
 * ListFunction. A few kinds take a Request, Environment, Supplier or Descriptor instead. Every
 * case returns directly, so the code after the switch serves only kinds outside 0 to 28.
 */
package unnamed;

import java.util.List;

public final class ParamFunction implements Function1 {
    public final int kind;

    public ParamFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not kept; only kind affects invoke.
     */
    public ParamFunction(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object params) {
        // Binary kinds map to BuiltinFunction codes: kind 0 gives 6, 1 gives 7, 2 gives 8, 5 gives
        // 9, 6 gives 10, 7 gives 11, 8 gives 12, 9 gives 13, 10 gives 14, 24 gives 16 and 28 gives
        // 17. Any kind outside 0 to 28 gives 18.
        switch (this.kind) {
            case 0: {
                List list = (List) params;
                // Dereferences the list so that null fails with NullPointerException before the
                // size check.
                list.getClass();
                // Arity check: a list of 3 here passes 3 to Errors.fail for the %d, and the throw
                // null after it means this branch never returns normally.
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                // Arguments are cast in order, so the first list element becomes the left operand
                // and the second the right.
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                // The code chosen per kind is all that tells these BuiltinFunction nodes apart;
                // left and right are passed on unchanged.
                return new BuiltinFunction(left, right, 6);
            }
            case 1: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 7);
            }
            case 2: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 8);
            }
            // Unary kinds map to CelFunction codes: 3 gives 4, 11 gives 7, 12 gives 8, 13 gives 9,
            // 18 gives 12 and 19 gives 13.
            case 3: {
                List list = (List) params;
                list.getClass();
                // A list of 2 fails here, since unary kinds need exactly one element.
                if (list.size() != 1) {
                    Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 operand = (Function1) list.get(0);
                return new CelFunction(operand, 4);
            }
            // Kind 4 accepts a list of any length, with no arity check, and passes it whole to
            // ListFunction with code 3.
            case 4: {
                List list = (List) params;
                list.getClass();
                ValueResult mode = EvalResult.MIN_VALUE;
                return new ListFunction(3, list);
            }
            case 5: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 9);
            }
            case 6: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 10);
            }
            case 7: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 11);
            }
            case 8: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 12);
            }
            case 9: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 13);
            }
            case 10: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 14);
            }
            case 11: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 1) {
                    Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 operand = (Function1) list.get(0);
                return new CelFunction(operand, 7);
            }
            case 12: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 1) {
                    Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 operand = (Function1) list.get(0);
                return new CelFunction(operand, 8);
            }
            case 13: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 1) {
                    Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 operand = (Function1) list.get(0);
                return new CelFunction(operand, 9);
            }
            case 14: {
                // Kind 14 expects a Request rather than a list and returns
                // FlowUtils.flattenCollection of it.
                Request tree = (Request) params;
                tree.getClass();
                return FlowUtils.flattenCollection(tree);
            }
            // Kind 15 uses the Environment only for a null check and always returns
            // Constants.DEFAULT.
            case 15: {
                ((Environment) params).getClass();
                return Constants.DEFAULT;
            }
            case 16: {
                Request tree = (Request) params;
                // Only a Request with exactly one item is tested. That item is cast to
                // ConcreteNode, and the result tells whether Registry.entries holds the key that
                // KeyUtil.keyOf derives from it. A Request with 0 or 2 items gives false.
                boolean isLeaf = tree.itemCount() == 1;
                if (isLeaf) {
                    ModuleDescriptor leaf = tree.onlyItem();
                    leaf.getClass();
                    ConcreteNode node = (ConcreteNode) leaf;
                    String registryName = Registry.name;
                    RegistryKey key = KeyUtil.keyOf(node);
                    // containsKey returns a boolean, which is boxed as the Object result.
                    return Registry.entries.containsKey(key);
                }
                return false;
            }
            case 17: {
                // Runs the supplier's block and returns its value unchanged.
                return ((Supplier) params).block.invoke();
            }
            case 18: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 1) {
                    Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 operand = (Function1) list.get(0);
                return new CelFunction(operand, 12);
            }
            case 19: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 1) {
                    Errors.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 operand = (Function1) list.get(0);
                return new CelFunction(operand, 13);
            }
            // The only three-argument kind: elements 0, 1 and 2 become TernaryFunction's operands
            // in order, with code 0.
            case 20: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 3) {
                    Errors.fail("Function should have exactly 3 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                Function1 third = (Function1) list.get(2);
                return new TernaryFunction(first, second, third, 0);
            }
            // Kinds 21, 22 and 23 take lists of any length and differ only in the ListFunction
            // code (13, 14 or 15); each also passes false.
            case 21: {
                List list = (List) params;
                list.getClass();
                return new ListFunction(13, list, false);
            }
            case 22: {
                List list = (List) params;
                list.getClass();
                return new ListFunction(14, list, false);
            }
            case 23: {
                List list = (List) params;
                list.getClass();
                return new ListFunction(15, list, false);
            }
            case 24: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 16);
            }
            // Kinds 25 and 26 return the Request itself; the cast throws ClassCastException for
            // anything else.
            case 25: {
                return (Request) params;
            }
            case 26: {
                return (Request) params;
            }
            case 27: {
                Descriptor descriptor = (Descriptor) params;
                descriptor.getClass();
                // Builds the internal JVM name java/util/Spliterator and registers it on the
                // descriptor with two copies of the default annotation.
                String iface = "java/util/".concat("Spliterator");
                Annotation2[] annotations = new Annotation2[2];
                annotations[0] = Visibility2.defaultAnnotation;
                annotations[1] = Visibility2.defaultAnnotation;
                descriptor.register(iface, annotations);
                // Returns Unit.INSTANCE, so this kind serves only for its registration side
                // effect.
                return Unit.INSTANCE;
            }
            case 28: {
                List list = (List) params;
                list.getClass();
                if (list.size() != 2) {
                    Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 left = (Function1) list.get(0);
                Function1 right = (Function1) list.get(1);
                return new BuiltinFunction(left, right, 17);
            }
        }
        // default
        List list = (List) params;
        // Reached only for kinds outside 0 to 28, which are handled like the binary kinds with
        // BuiltinFunction code 18.
        list.getClass();
        if (list.size() != 2) {
            Errors.fail("Function should have exactly 2 params, but %d were given.", list.size());
            throw null;
        }
        Function1 left = (Function1) list.get(0);
        Function1 right = (Function1) list.get(1);
        return new BuiltinFunction(left, right, 18);
    }
}
