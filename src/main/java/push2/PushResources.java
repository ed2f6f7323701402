package push2;

/** Resource ids of the push module. */
public final class PushResources {
    /**
     * Ids here are fixed resource numbers; changing one breaks the lookup of the channel it names.
     */
    public static final class ChannelIds {
        public static final int system_default_channel = 2131887747;
    }
}
