/*
 * Computes a value once from its provider and caches it, using double-checked locking over a
 * volatile field.
 */
package unnamed;

public final class ScopedProvider implements Provider
{
   /**
    * Marks the not-yet-computed state; as a unique object it cannot equal any provider result.
    */
   public static final Object UNINITIALIZED = new Object();

   public volatile ProviderFactory provider;
   public volatile Object value = UNINITIALIZED;

   @Override
   public final Object get()
   {
      Object result = value;
      if (result == UNINITIALIZED) {
         synchronized (this) {
            result = value;
            // Checking again under the lock stops two threads from both calling the provider.
            if (result == UNINITIALIZED) {
               result = provider.get();
               Object currentValue = value;
               // A recursive call may already have stored a value; a different one is an error
               if (currentValue != UNINITIALIZED && currentValue != result) {
                  throw new IllegalStateException(
                      "Scoped provider was invoked recursively returning "
                          + "different results: "
                          + currentValue
                          + " & "
                          + result
                          + ". This is likely due to a "
                          + "circular dependency.");
               }
               value = result;
               // Clearing the provider once the value is stored lets it be collected; later calls
               // return at the first check.
               provider = null;
            }
         }
      }
      return result;
   }
}
