/*
 * Pointer node that forwards a hover icon to the nearest provider found under
 * LocalKeys.POINTER_ICON_KEY, applying it to that provider's target. A null icon becomes
 * IconDefaults.DEFAULT, and nothing happens when no provider is found.
 */
package unnamed;

public final class PointerHoverIconNode extends PointerNodeBase {
  @Override
  public final void setPointerIcon(HoverIcon icon) {
    IconProvider iconProvider = (IconProvider) TimestampUtil.findProvider(this, LocalKeys.POINTER_ICON_KEY);
    if (iconProvider != null) {
      RegistrationHolder h = (RegistrationHolder) iconProvider;
      if (icon == null) {
        icon = IconDefaults.DEFAULT;
      }
      PointerIconUtil.apply(h.target, icon);
    }
  }

  @Override
  public final Object debugName() {
    return "androidx.compose.ui.input.pointer.PointerHoverIcon";
  }

  @Override
  public final boolean isTypeSupported(int type) {
    // Types 3 and 4 are rejected, and every other type is accepted.
    return (type == 3 || type == 4) ? false : true;
  }

  public PointerHoverIconNode(NodeContext context, NodeConfig config) {
    super(context, config);
  }
}
