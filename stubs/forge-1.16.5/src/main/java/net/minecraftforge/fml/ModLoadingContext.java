// Stand-in for Forge 36 (not Forge): a mod registers its config here; the file is read from run/config/ at once.
package net.minecraftforge.fml;

import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        spec.load(Paths.get("run", "config", fileName));
    }
}
