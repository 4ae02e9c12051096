/*
 * Describes a property getter. The constructor names it <get-name> after the corresponding
 * property, and the original defaults to the getter itself. The return type is set after
 * construction through setReturnType, which replaces null with Defaults.wrapper(), and
 * getReturnType returns null until that call. Both getOriginal2 and getOriginalAccessor route to
 * getOriginal. throwArgumentError builds and throws the error for each null-contract breach,
 * selected by index.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyGetterImpl extends PropertyDescriptorBase {

	@NotNull
	public final PropertyGetterImpl original;


	public Type returnType;


	public PropertyGetterImpl(
			@NotNull hk4 correspondingProperty,
			@NotNull ti annotations,
			@NotNull cs3 modality,
			@NotNull q61 visibility,
			boolean isDefault,
			boolean isExternal,
			boolean isInline,
			int kind,
			@Nullable PropertyGetterImpl original,
			@NotNull Constants source) {

		super(
				modality,
				visibility,
				correspondingProperty,
				annotations,
				Identifier.special("<get-" + correspondingProperty.getName() + ">"),
				isDefault,
				isExternal,
				isInline,
				kind,
				source
		);
		// Passing null makes the getter its own original, so a getter built without an original
		// returns itself from getOriginal.
		this.original = original != null ? original : this;
	}


	@NotNull
	@Override
	public PropertyGetterImpl getOriginal() {
		PropertyGetterImpl original = this.original;
		// If original were null, index 8 reports that getOriginal returned null, through an
		// IllegalStateException.
		if (original == null) throwArgumentError(8);
		return original;
	}

	@NotNull
	@Override
	public List getValueParameters() {
		// A getter takes no value parameters, so the shared immutable empty list is returned, and
		// callers cannot add to it.
		return Collections.EMPTY_LIST;
	}


	@NotNull
	@Override
	public Type getReturnType() {
		return returnType;
	}

	public final void setReturnType(@Nullable Type returnType) {
		this.returnType = returnType != null ? returnType : Defaults.wrapper();
	}


	@NotNull
	@Override
	public CallableNode getOriginal2() {
		return getOriginal();
	}

	@NotNull
	@Override
	public PropertyAccessorNode getOriginalAccessor() {
		return getOriginal();
	}




	@NotNull
	@Override
	public Collection getOverriddenDescriptors() {
		return collectOverriddenDescriptors(true);
	}

	@Override
	public Object accept(BehaviorHolder visitor, Object data) {
		// A visitor of kind 8 gets the futures result. Any other kind gets visitDefault with this
		// getter, data cast to StringBuilder and the label getter, and the method then returns
		// ch6.a.
		if (visitor.kind == 8) {
			return visitor.futures(this, data);
		}
		else {
			visitor.visitDefault(this, (StringBuilder) data, "getter");
			return ch6.a;
		}
	}



	public static void throwArgumentError(int p) {
		String msg;
		switch (p) {
			case 6: case 7: case 8:
				msg = "@NotNull method %s.%s must not return null";
				break;
			default:
				msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
		}

		Object[] args;
		switch (p) {
			case 6: case 7: case 8:
				args = new Object[2];
				break;
			default:
				args = new Object[3];
		}

		switch (p) {
			case 1:
				args[0] = "annotations";
				break;
			case 2:
				args[0] = "modality";
				break;
			case 3:
				args[0] = "visibility";
				break;
			case 4:
				args[0] = "kind";
				break;
			case 5:
				args[0] = "source";
				break;
			case 6: case 7: case 8:
				args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
				break;
			default:
				args[0] = "correspondingProperty";
		}

		switch (p) {
			case 6:
				args[1] = "getOverriddenDescriptors";
				break;
			case 7:
				args[1] = "getValueParameters";
				break;
			case 8:
				args[1] = "getOriginal";
				break;
			default:
				args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
		}

		// args[2] is written only for the three-slot array, because indexes 6 to 8 allocate two
		// slots and a third write would throw ArrayIndexOutOfBoundsException.
		switch (p) {
			case 6: case 7: case 8:
				break;
			default:
				args[2] = "<init>";
		}

		String message = String.format(msg, args);
		RuntimeException exc;
		switch (p) {
			case 6: case 7: case 8:
				exc = new IllegalStateException(message);
				break;
			default:
				exc = new IllegalArgumentException(message);
		}
		throw exc;
	}

}
