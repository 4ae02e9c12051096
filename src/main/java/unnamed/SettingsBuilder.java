/*
 * Builder whose setters each call ensureMutable before writing enabled or mode into the held
 * message through SettingsMessage's static setters; that order must be kept.
 */
package unnamed;

public final class SettingsBuilder extends BuilderBase {
   
  public final void setEnabled(boolean value) {
    ensureMutable();
    SettingsMessage.setEnabled((SettingsMessage) message, value);
  }

   
  public final void setMode(int value) {
    ensureMutable();
    SettingsMessage.setMode((SettingsMessage) message, value);
  }

  public SettingsBuilder(MessageBase defaultInstance) {
    super(defaultInstance);
  }
}
