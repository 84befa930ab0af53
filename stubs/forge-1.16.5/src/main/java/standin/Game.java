// Stand-in for the host (not Minecraft or Forge): what Forge's loader and the game do for a 1.16.5 mod, for the examples and tests.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class Game {
    private static EventBus forgeBus = new EventBus(), modBus = new EventBus();

    /** Loads the mod as Forge does: mods.toml must declare it; subscribers go on their bus; the mod is constructed; client set-up runs. */
    public static void load(Class<?> modClass) throws Exception {
        forgeBus = new EventBus();
        modBus = new EventBus();
        Path root = EventBus.root(modClass);
        String id = modClass.getAnnotation(Mod.class).value();
        Path modsToml = root.resolve("META-INF/mods.toml");
        List<Config> mods = Files.exists(modsToml) ? new TomlParser().parse(modsToml, FileNotFoundAction.THROW_ERROR).get("mods") : null;
        if (mods == null || mods.stream().noneMatch(mod -> id.equals(mod.get("modId")))) {
            throw new IllegalStateException("META-INF/mods.toml does not declare the mod " + id);
        }
        for (Class<?> type : EventBus.classes(root, modClass.getClassLoader())) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Dist and modid are not checked; Forge registers a subscriber only on the sides its
            // Dist lists.
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type, SubscribeEvent.class);
        }
        modClass.getConstructor().newInstance();
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.runWork();
    }

    /** Posts the event on the Forge bus. */
    public static void post(Object event) {
        forgeBus.post(event);
    }

    public static void pressKey(int key) {
        KeyBinding.press(key);
        post(new InputEvent.KeyInputEvent());
    }

    /** A stone floor at y 63, a wall at x 5 (y 64 to 71, z -7 to 7), and a player at (0.5, 64, 0.5) looking along +x; all put into Minecraft's fields. */
    public static ClientPlayerEntity smallWorld() {
        ClientWorld world = new ClientWorld();
        fill(world, -8, 63, -8, 16, 63, 8);
        fill(world, 5, 64, -7, 5, 71, 7);
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = world;
        minecraft.field_71438_f = new WorldRenderer();
        return minecraft.field_71439_g = new ClientPlayerEntity(world, new Vector3d(0.5, 64, 0.5), new Vector3d(1, 0, 0));
    }

    private static void fill(ClientWorld world, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++) for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) world.solid.add(new BlockPos(x, y, z));
    }
}
