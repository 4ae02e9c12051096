/*
 * Immutable value holding a button's label, click callback, icon and tone, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class ActionButton {
   public final String text;
   public final ComposeCallback onClick;
   public final IconImage icon;
   public final Extras tone;

   public ActionButton(String text, ComposeCallback onClick, IconImage icon, Extras tone) {
      // Calling getClass on text and onClick throws NullPointerException at construction if either
      // is null; icon and tone are not checked here.
      text.getClass();
      onClick.getClass();
      this.text = text;
      this.onClick = onClick;
      this.icon = icon;
      this.tone = tone;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionButton)) {
         return false;
      } else {
         ActionButton button = (ActionButton)other;
         // Text and callback are compared through Objects2.areEqual, the icon through its own
         // equals, and the tone by reference.
         return Objects2.areEqual(this.text, button.text)
            && Objects2.areEqual(this.onClick, button.onClick)
            && this.icon.equals(button.icon)
            && this.tone == button.tone;
      }
   }

   @Override
   public final int hashCode() {
      int textHash = this.text.hashCode() * 31;
      int clickHash = (this.onClick.hashCode() + textHash) * 31;
      int iconHash = (this.icon.hashCode() + clickHash) * 31;
      int toneHash = (this.tone.hashCode() + iconHash) * 31;
      // The enabled flag is fixed at true, so a constant Boolean.hashCode(true) term ends the
      // 31-based hash chain, matching the enabled=true that toString prints.
      return Boolean.hashCode(true) + toneHash;
   }

   @Override
   public final String toString() {
      return "ActionButton(text="
         + this.text
         + ", onClick="
         + this.onClick
         + ", icon="
         + this.icon
         + ", tone="
         + this.tone
         + ", enabled=true)";
   }
}
