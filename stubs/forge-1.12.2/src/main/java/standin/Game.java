// Stand-in for the host (not Minecraft or Forge): what Forge's loader and the game do for a 1.12.2 mod, for the examples and tests.
package standin;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

public final class Game {
    private static EventBus bus = new EventBus();
    private static Map<String, Item> items = new HashMap<>();

    /** Loads the mod as the client does. */
    public static void load(Class<?> modClass) throws Exception {
        load(modClass, Side.CLIENT);
    }

    /** Loads the mod as Forge does on that side: subscribers for the side and @Config classes found, the mod constructed, config synced from run/config/<modid>.cfg, items (and on the client models) registered, then init. */
    public static void load(Class<?> modClass, Side side) throws Exception {
        bus = new EventBus();
        String modid = modClass.getAnnotation(Mod.class).modid();
        for (Class<?> type : EventBus.classes(EventBus.root(modClass), modClass.getClassLoader())) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) bus.register(type, SubscribeEvent.class);
            if (type.isAnnotationPresent(Config.class)) ConfigManager.register(type);
        }
        Object mod = modClass.getConstructor().newInstance();
        // Lines are read as plain name=value. Forge's .cfg files put a type before each name, such
        // as I:, and nest categories in braces. A missing file leaves the fields at their initial
        // values, where Forge writes one with defaults.
        Path file = Paths.get("run", "config", modid + ".cfg");
        if (Files.exists(file)) {
            for (String line : Files.readAllLines(file)) {
                int equals = line.indexOf('=');
                if (equals > 0) ConfigManager.store(modid, line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
            ConfigManager.sync(modid, Config.Type.INSTANCE);
        }
        RegistryEvent.Register<Item> registry = new RegistryEvent.Register<>();
        bus.post(registry);
        items = registry.entries;
        if (side == Side.CLIENT) bus.post(new ModelRegistryEvent());
        FMLInitializationEvent init = new FMLInitializationEvent(side);
        // Only FMLInitializationEvent handlers run here; Forge also runs pre-init and post-init
        // stages.
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(init)) method.invoke(mod, init);
        }
    }

    public static void post(Object event) {
        bus.post(event);
    }

    public static void pressKey(int keyCode) {
        KeyBinding.press(keyCode);
        post(new InputEvent.KeyInputEvent());
    }

    /** What the in-game config screen does: store the value, post OnConfigChangedEvent. */
    public static void changeConfig(String modid, String name, String value) {
        ConfigManager.store(modid, name, value);
        post(new ConfigChangedEvent.OnConfigChangedEvent(modid));
    }

    public static Item item(String name) {
        return items.get(name);
    }

    /** Right-clicks a block with the named item in the main hand: the client calls its onItemUseFirst. */
    public static EnumActionResult useOn(String name, BlockPos pos) {
        // The face and hit point are fixed at the top centre of any block; the game takes them
        // from the ray trace.
        Minecraft minecraft = hold(name);
        return item(name).onItemUseFirst(minecraft.field_71439_g, minecraft.field_71441_e, pos, EnumFacing.UP, 0.5F, 1, 0.5F, EnumHand.MAIN_HAND);
    }

    /** Right-clicks the air with the named item: its onItemRightClick. */
    public static ActionResult<ItemStack> use(String name) {
        Minecraft minecraft = hold(name);
        return item(name).func_77659_a(minecraft.field_71441_e, minecraft.field_71439_g, EnumHand.MAIN_HAND);
    }

    /** Eats the named food to the end: its onItemUseFinish. */
    public static void eat(String name) {
        Minecraft minecraft = hold(name);
        ((ItemFood) item(name)).func_77654_b(minecraft.field_71439_g.heldItem, minecraft.field_71441_e, minecraft.field_71439_g);
    }

    private static Minecraft hold(String name) {
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71439_g.heldItem = new ItemStack(item(name));
        return minecraft;
    }

    /** A stone floor at y 63, a wall at x 5 (y 64 to 71, z -7 to 7), and a player at (0.5, 64, 0.5) looking along +x; all put into Minecraft's fields. */
    public static EntityPlayer smallWorld() {
        WorldClient world = new WorldClient();
        fill(world, -8, 63, -8, 16, 63, 8);
        fill(world, 5, 64, -7, 5, 71, 7);
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = world;
        return minecraft.field_71439_g = new EntityPlayer(new Vec3d(0.5, 64, 0.5), new Vec3d(1, 0, 0));
    }

    private static void fill(WorldClient world, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++) for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) world.solid.add(new BlockPos(x, y, z));
    }
}
