/*
 * Function descriptor that can rename its value parameters after the base substitution. It derives
 * a name for each parameter from its type through ComposableLambdaUtil.q. When any names exist and
 * differ from the current ones, it rebuilds the parameters and reruns the base substitution on a
 * copy configuration. U, isExternal and isInline all return false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubstitutedFunctionDescriptor extends BaseFunctionDescriptor {
    /**
     * Sets hasTypeParams to true and isReified to false, and keeps nullable as given.
     */
    public SubstitutedFunctionDescriptor(ModuleDescriptor moduleDescriptor, SubstitutedFunctionDescriptor substitutedFunctionDescriptor, int kind, boolean nullable) {
        super(moduleDescriptor, substitutedFunctionDescriptor, CallableKind.c, Visibility.g, kind, Constants.q);
        this.hasTypeParams = true;
        this.nullable = nullable;
        this.isReified = false;
    }

    @Override
    public final boolean U() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final FunctionDescriptorResult createInstance(int kind, Annotations annotations, ModuleDescriptor moduleDescriptor, FunctionSymbol functionSymbol, Identifier identifier, Constants constants) {
        moduleDescriptor.getClass();
        // Kind 0 reaches throw null, which raises a NullPointerException. Other kinds build a new
        // descriptor that reuses this instance's nullable field.
        if (kind != 0) {
            annotations.getClass();
            return new SubstitutedFunctionDescriptor(moduleDescriptor, (SubstitutedFunctionDescriptor) functionSymbol, kind, nullable);
        }
        throw null;
    }

    @Override
    public final FunctionDescriptorResult substitute(Substitutor configuration) {
        // A null result from the base substitution is passed straight back.
        SubstitutedFunctionDescriptor substitutedFunctionDescriptor = (SubstitutedFunctionDescriptor) super.substitute(configuration);
        if (substitutedFunctionDescriptor == null) {
            return null;
        }
        List parameters = substitutedFunctionDescriptor.f0();
        parameters.getClass();
        if (parameters.isEmpty()) {
            return substitutedFunctionDescriptor;
        }
        // Nothing to rename unless some parameter type carries a name
        Iterator it = parameters.iterator();
        while (true) {
            if (!it.hasNext()) {
                return substitutedFunctionDescriptor;
            }
            Wrapper type = ((ValueParameter) it.next()).b();
            type.getClass();
            if (ComposableLambdaUtil.q(type) != null) {
                break;
            }
        }
        Iterable<ValueParameter> typedParameters = substitutedFunctionDescriptor.f0();
        typedParameters.getClass();
        // Holds one entry per parameter, in order; an entry is null when the type yields no name.
        ArrayList arrayList = new ArrayList(CollectionUtils.f0(typedParameters, 10));
        for (ValueParameter parameter : typedParameters) {
            Wrapper parameterType = parameter.b();
            parameterType.getClass();
            arrayList.add(ComposableLambdaUtil.q(parameterType));
        }
        // size is the number of parameters without an entry in arrayList. Later, names are read at
        // the parameter's index minus size.
        int size = substitutedFunctionDescriptor.f0().size() - arrayList.size();
        if (size == 0) {
            List currentParameters = substitutedFunctionDescriptor.f0();
            currentParameters.getClass();
            // When every pair from Lists.a1 passes Objects2.t between derived and current names,
            // the descriptor is returned unchanged. A mismatch breaks out of the loop to rebuild
            // the parameters.
            ArrayList pairs = Lists.a1(currentParameters, arrayList);
            if (pairs.isEmpty() ^ true) {
                Iterator it2 = pairs.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        return substitutedFunctionDescriptor;
                    }
                    Pair pair = (Pair) it2.next();
                    if (!Objects2.t((Identifier) pair.a, ((ValueParameter) pair.b).getName())) {
                        break;
                    }
                }
            } else {
                return substitutedFunctionDescriptor;
            }
        }
        Iterable<ValueParameter> namedParameters = substitutedFunctionDescriptor.f0();
        namedParameters.getClass();
        ArrayList arrayList2 = new ArrayList(CollectionUtils.f0(namedParameters, 10));
        for (ValueParameter parameter : namedParameters) {
            Identifier name = parameter.getName();
            name.getClass();
            // Example: with size 0, the parameter at index 2 takes arrayList[2] if it is non-null,
            // and otherwise keeps its own name.
            int index = parameter.f;
            int nameIndex = index - size;
            if (nameIndex >= 0) {
                Identifier identifier = (Identifier) arrayList.get(nameIndex);
                if (identifier != null) {
                    name = identifier;
                }
            }
            // Each new entry comes from parameter.Q0, given this descriptor, the chosen name and
            // the original index.
            arrayList2.add(parameter.Q0(substitutedFunctionDescriptor, name, index));
        }
        Substitutor copyConfiguration = substitutedFunctionDescriptor.W0(TypeSubstitutions.b);
        copyConfiguration.I = arrayList.contains(null);
        copyConfiguration.g = arrayList2;
        copyConfiguration.e = substitutedFunctionDescriptor.P0_2();
        // Calling the base substitution directly keeps this override's renaming from running again
        // on its own output.
        FunctionDescriptorResult substitute = substitutedFunctionDescriptor.substituteWithSuper(copyConfiguration);
        substitute.getClass();
        return substitute;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    // Runs the base class substitution on this instance
    private FunctionDescriptorResult substituteWithSuper(Substitutor configuration) {
        // Calling super here reaches the base substitute; calling substitute on this object would
        // run the override instead.
        return super.substitute(configuration);
    }
}
