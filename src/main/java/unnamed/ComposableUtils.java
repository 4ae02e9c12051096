/*
 * A static block builds a Config(27) and an AmbientProvider and keeps no reference to them.
 * DisplayContent runs innerContent with 6 inside a restartable group unless the composer says to
 * skip. Any restart scope gets a ContentLambda4 holding the same content and flags.
 */
package unnamed;

public abstract class ComposableUtils {
   
  static {
    Config config = new Config(27);
    new AmbientProvider(1, config);
  }

   
  public static final void DisplayContent(
      final ComposeContentBuilder innerContent,
      GroupComposer composer,
      final int changed) {
    composer.startRestartGroup(442516910);
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      
      composer.startReplaceGroup(1766838549);
      composer.endReplaceGroup(false);
      
      composer.startReplaceGroup(1767392772);
      innerContent.invoke(composer, Integer.valueOf(6));
      composer.endReplaceGroup(false);
    } else {
      composer.skipCurrentGroup();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new ContentLambda4(
          innerContent,
          changed, 7);
    }
  }
}
