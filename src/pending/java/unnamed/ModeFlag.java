package unnamed;

public final class ModeFlag {
    public final boolean enabled;
    /**
     *  连接模式不为 ConnectionMode.NONE 时 enabled 为 true。
     * */
    public ModeFlag(ConfigSnapshot config) {
        // Any mode other than NONE counts as enabled, including modes added later.
        this.enabled = config.connectionMode != ConnectionMode.NONE;
    }
}
