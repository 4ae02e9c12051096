/*
 * Adapts an integer event callback to a one-argument function: invoke casts its argument to
 * IntEvent, passes the event's value to the holder as an IntReceiver, and returns the shared unit
 * value.
 */
package unnamed;

public final class IndexedConsumer implements UnaryFunction {
   public final int kind;
   public final ConsumerHolder holder;

   public IndexedConsumer(ConsumerHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      ConsumerHolder holder = this.holder;
      IntEvent event = (IntEvent) argument;
      // Kind 0 and every other kind take the same path, so kind does not change the result.
      switch (kind) {
         case 0: {
            int value = event.value;
            ((IntReceiver) holder).accept(value);
            return unit;
         }
         default: {
            int value = event.value;
            ((IntReceiver) holder).accept(value);
            return unit;
         }
      }
   }
}
