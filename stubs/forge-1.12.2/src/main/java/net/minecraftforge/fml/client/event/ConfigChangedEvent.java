// Stand-in for Forge 14.23 (not Forge): a mod's config was changed in the config screen.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent {
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        private final String modID;

        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }

        public String getModID() {
            return modID;
        }
    }
}
