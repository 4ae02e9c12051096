/*
 * Holds a message's default instance, encoded info string and object table, decoding a flags
 * integer from the string's leading chars at construction; getSyntax reads that integer.
 */
package unnamed;

public final class MessageInfo {
   public final MessageDefaults defaultInstance;
   public final String encodedInfo;
   public final Object[] objects;
   public final int flags;

   public MessageInfo(MessageDefaults defaultInstance, String info, Object[] objects) {
      super();
      this.defaultInstance = defaultInstance;
      this.encodedInfo = info;
      this.objects = objects;
      // An empty info string fails here at charAt(0).
      char first = info.charAt(0);
      int value = first;
      // values of 0xD800 and above continue in the next char, 13 bits per char
      if (first >= 55296) {
         value = first & 8191;
         int index = 1;
         int shift = 13;
         char next;

         // Each continuation char adds its low 13 bits at the next shift, and the first char below
         // 0xD800 ends the run and is added whole; chars 0xE001 then 0x0002 give 1 | 2<<13 =
         // 16385.
         while ((next = info.charAt(index++)) >= 55296) {
            value |= (next & 8191) << shift;
            shift += 13;
         }

         value |= next << shift;
      }

      this.flags = value;
   }

   public final int getSyntax() {
      int flags = this.flags;
      // Bit 1 takes priority and yields 1; otherwise bit 4 yields 3, and neither bit yields 2.
      if ((flags & 1) != 0) {
         return 1;
      } else {
         return (flags & 4) == 4 ? 3 : 2;
      }
   }
}
