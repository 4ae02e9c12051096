/*
 * Represents a callable member tied to a declaration container by name and JVM signature,
 * optionally carrying a receiver. The Java field and the descriptor are resolved lazily through
 * CallableInitializer delegates. Equality compares container, name, signature and receiver, while
 * hashing leaves the receiver out. Subclasses supply getCallerImpl, which getCaller and
 * getBoundCaller both call.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public abstract class ReflectCallable extends CallableBase implements CallableInterface {
   public static final Object UNSET_RECEIVER;
   public final DeclarationContainer container;
   public final SoftLazyValue descriptor$delegate;
   public final LazyValue javaField$delegate;
   public final String name;
   public final String signature;
   public final Object receiver;

   static {
      // A fresh Object equals nothing else, so it can only be matched by identity.
      UNSET_RECEIVER = new Object();
   }

   public ReflectCallable(DeclarationContainer container, String name, String signature, FunctionDescriptor descriptor, Object receiver) {
      super();
      this.container = container;
      this.name = name;
      this.signature = signature;
      this.receiver = receiver;
      // The Java field is resolved on first getValue in PUBLICATION mode using initializer tag 0;
      // the descriptor delegate uses tag 1 and starts from the descriptor passed in.
      CallableInitializer javaFieldInitializer = new CallableInitializer(this, 0);
      this.javaField$delegate = LazyKt.lazy(LazyMode.PUBLICATION, javaFieldInitializer);
      this.descriptor$delegate = ComposeUtils.lazySoft(descriptor, new CallableInitializer(this, 1));
   }

   public ReflectCallable(DeclarationContainer container, FunctionDescriptor descriptor) {
      // Name and JVM signature are derived from the descriptor, and the receiver is NO_RECEIVER,
      // so hasReceiver returns false for instances built here.
      this(container, descriptor.getName().asString(), SignatureMapper.mapSignature(descriptor).toJvmSignature(), descriptor, CallableConstants.NO_RECEIVER);
   }

   @Override
   public final boolean equals(Object other) {
      // When asCallable returns null, equals is false; otherwise all four fields must match.
      ReflectCallable that = CallableCasts.asCallable(other);
      if (that == null) {
         return false;
      } else {
         return Objects2.equal(this.container, that.container) && Objects2.equal(this.name, that.name) && Objects2.equal(this.signature, that.signature) && Objects2.equal(this.receiver, that.receiver);
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final int hashCode() {
      // The receiver is left out, so instances that differ only by receiver share a hash while
      // equals still tells them apart; equal objects keep equal hashes.
      int hash = Hashes.combine(this.container.hashCode() * 31, 31, this.name);
      return this.signature.hashCode() + hash;
   }

   @Override
   public final boolean isSuspend() {
      return false;
   }

   @Override
   public final Caller getCaller() {
      return this.getCallerImpl().getCaller();
   }

   @Override
   public final DeclarationContainer getContainer() {
      return this.container;
   }

   @Override
   public final Caller getBoundCaller() {
      // getCallerImpl is still invoked before null is returned.
      this.getCallerImpl();
      return null;
   }

   @Override
   public final boolean hasReceiver() {
      boolean result;
      // Compared by identity against NO_RECEIVER, not against UNSET_RECEIVER.
      if (this.receiver != CallableConstants.NO_RECEIVER) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      RenderUtils.renderModifiers(builder, this);
      // Output shape: modifiers, var or val depending on MutableMarker, the rendered name part,
      // then the quoted escaped name, a colon and the rendered return type.
      builder.append(this instanceof MutableMarker ? "var " : "val ");
      RenderUtils.renderName(builder, this);
      return builder.append(Preconditions2.quote(MemberName.escape(this.name))).append(": ").append(RenderUtils.renderType(this.getReturnType())).toString();
   }

   public final Member findJavaMember() {
      // An unsupported descriptor has no Java member.
      if (!this.getDescriptor().isSupported()) {
         return null;
      }

      MapperCache cache = SignatureMapper.cache;
      Preconditions2 jvmSignature = SignatureMapper.mapSignature(this.getDescriptor());
      // Only a ProtoProperty whose flags have bit 0x10 set takes the direct path. Any other mapped
      // signature, or a property with that bit clear, falls through to the lazy javaField.
      if (jvmSignature instanceof ProtoProperty) {
         ProtoProperty property = (ProtoProperty) jvmSignature;
         NameResolver nameResolver = property.nameResolver;
         PropertyProto prop = property.proto;
         // the proto carries its own JVM field signature
         if ((prop.flags & 0x10) == 16) {
            JvmFieldSignature fieldSignature = prop.fieldSignature;
            int signFlags = fieldSignature.flags;
            // both the name and the descriptor index must be present
            if ((signFlags & 1) == 1 && (signFlags & 2) == 2) {
               String fieldName = nameResolver.getString(fieldSignature.nameIndex);
               String fieldDesc = nameResolver.getString(fieldSignature.descIndex);
               // The field is looked up on the container by the name and descriptor strings read
               // through the name resolver.
               return this.container.findFieldBySignature(fieldName, fieldDesc);
            }
            return null;
         }
      }

      return (Field) this.javaField$delegate.getValue();
   }

   public final Object callWithReceiver() {
      return DatePickerContent.bindReceiver(this.receiver, this.getDescriptor());
   }

   @Override
   public final CallableDescriptor getDescriptor() {
      // Each call goes through the soft lazy delegate seeded with the constructor's descriptor.
      return (CallableDescriptor) this.descriptor$delegate.invoke();
   }

   public abstract CallerImpl getCallerImpl();
}
