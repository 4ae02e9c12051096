/*
 * Builds the shared default style, large style and default shape once, when the class loads. Seven
 * templates are built in a fixed order inside one labeled block, and each failure is logged
 * through ErrorLogger. Only three results are kept in the public fields: the first style, the 64
 * by 64 filled style and the circle shape. A field stays null if its own build or any build before
 * it threw, so callers must handle null.
 */
package unnamed;

public abstract class DefaultStyles {
    /**
     * Null when the first template failed; in that case largeStyle and defaultShape are null too.
     */
    public static final Style defaultStyle;
    public static final Style largeStyle;
    public static final Shape defaultShape;

    static {
        ShapeType shapeType = ShapeType.ROUNDED;
        Fill fill = Fill.PLAIN;
        Fill fillFilled = Fill.FILLED;
        // Results start null, so a break leaves every unbuilt field null rather than unassigned.
        Style style = null;
        Style large = null;
        Shape shape = null;
        // A failing template skips all the ones after it.
        init: {
            try {
                StyleBuilder builder = Style.builder();
                builder.width = 32;
                builder.height = 16;
                builder.shape = shapeType;
                builder.fill = fill;
                style = builder.build();
            } catch (Exception e6) {
                ErrorLogger.log(e6);
                break init;
            }
            try {
                StyleBuilder square = Style.builder();
                square.width = 32;
                square.height = 16;
                square.shape = ShapeType.SQUARE;
                square.fill = fill;
                // The built value is not stored; a throw here still ends the block, so largeStyle
                // and defaultShape stay null.
                square.build();
            } catch (Exception e2) {
                ErrorLogger.log(e2);
                break init;
            }
            try {
                StyleBuilder round32 = Style.builder();
                round32.width = 32;
                round32.height = 32;
                round32.shape = shapeType;
                round32.fill = fill;
                round32.build();
            } catch (Exception e3) {
                ErrorLogger.log(e3);
                break init;
            }
            try {
                StyleBuilder round64fill = Style.builder();
                round64fill.width = 64;
                round64fill.height = 32;
                round64fill.shape = shapeType;
                round64fill.fill = fillFilled;
                round64fill.build();
            } catch (Exception e4) {
                ErrorLogger.log(e4);
                break init;
            }
            try {
                StyleBuilder largeRound = Style.builder();
                largeRound.width = 64;
                largeRound.height = 64;
                largeRound.shape = shapeType;
                largeRound.fill = fillFilled;
                large = largeRound.build();
            } catch (Exception e5) {
                ErrorLogger.log(e5);
                break init;
            }
            try {
                ShapeBuilder shapeBuilder = Shape.builder();
                shapeBuilder.setWidth(32);
                shapeBuilder.setHeight(16);
                // Kept as defaultShape: a 32 by 16 circle.
                shapeBuilder.kind = ShapeKind.CIRCLE;
                shape = shapeBuilder.build();
            } catch (Exception e) {
                ErrorLogger.log(e);
                break init;
            }
            try {
                ShapeBuilder shapeBuilder2 = Shape.builder();
                shapeBuilder2.setWidth(32);
                shapeBuilder2.setHeight(16);
                shapeBuilder2.kind = ShapeKind.SQUARE;
                shapeBuilder2.build();
            } catch (Exception e) {
                // This is the last template, so a failure here only logs and leaves all three kept
                // values set.
                ErrorLogger.log(e);
            }
        }
        // Assigned after the block so that each final field is set exactly once, whichever break
        // was taken.
        defaultStyle = style;
        largeStyle = large;
        defaultShape = shape;
    }
}
