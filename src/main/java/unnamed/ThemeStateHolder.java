/*
 * Mutable store of theme state. Three containers are created along with the holder. The remaining
 * slots (overlays, color scheme, painter, typography, shapes, ripple, motion, shape cache and
 * three brushes) stay null until they are assigned.
 */
package unnamed;

import java.util.List;

public final class ThemeStateHolder {
  public final OperationList operations = new OperationList(0);
  public final CacheMap cache = new CacheMap(1);
  public final ServiceProviderAdapter pool = new ServiceProviderAdapter(12);
  public List overlays;
  public ColorScheme colorScheme;
  public Painter primaryPainter;
  public Typography typography;
  public ShapeSpec shapeSpec;
  public Ripple ripple;
  public MotionSpec motionSpec;
  public ThemeCache shapeCache;
  public Brush primaryBrush;
  public Brush secondaryBrush;
  public Brush tertiaryBrush;
}
