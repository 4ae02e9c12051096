/*
 * A MutableState that also supplies a Config through getConfig.
 */
package unnamed;

public interface ConfigProvider extends MutableState {
    Config getConfig();
}
