// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize, not served by Maven Central):
// keeps the settings the app makes; screens are laid out at the device's own density.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    /** Whether the system font scale is left out of text sizes. */
    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        this.excludeFontScale = exclude;
        return this;
    }
}
