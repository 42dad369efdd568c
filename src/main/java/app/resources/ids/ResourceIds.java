/*
 * Holds one int constant in a nested holder class that cannot be instantiated.
 */
package app.resources.ids;

public final class ResourceIds {
    private ResourceIds() {}

    public static final class MiscIds {
        public static final int misc1 = 0x7f0a038b;

        private MiscIds() {}
    }
}
