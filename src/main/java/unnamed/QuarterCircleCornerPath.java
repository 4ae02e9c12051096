/*
 * Corner shape that adds a quarter circle of radius size times scale, sweeping from 180 to 270
 * degrees, to a path builder, recording the arc, its shadow and the end point.
 */
package unnamed;

public final class QuarterCircleCornerPath extends ReminderPickerContent {
   @Override
   public final void getCornerPath(PathBuilder path, float scale, float size) {
      float radius = size * scale;
      path.start(radius, 180.0F, 90.0F);
      float diameter = radius * 2.0F;
      // The arc's bounding box is the square from the origin to twice the radius on each side.
      ArcOperation arc = new ArcOperation(0.0F, 0.0F, diameter, diameter);
      arc.startAngle = 180.0F;
      arc.sweepAngle = 90.0F;
      path.operations.add(arc);
      ArcShadowOperation shadow = new ArcShadowOperation(arc);
      path.addShadowAngle(180.0F);
      path.shadowOperations.add(shadow);
      path.endShadowAngle = 270.0F;
      float center = (0.0F + diameter) * 0.5F;
      float divisor = 2.0F;
      float arcRadius = (diameter - 0.0F) / divisor;
      // end point of the arc at 270 degrees
      float offsetX = (float)Math.cos(Math.toRadians(270.0)) * arcRadius;
      path.endX = offsetX + center;
      path.endY = arcRadius * (float)Math.sin(Math.toRadians(270.0)) + center;
   }
}
