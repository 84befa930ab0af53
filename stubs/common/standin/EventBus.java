// Stand-in for Forge's class scanning and event bus (not Forge), shared by stubs/forge-1.16.5 and stubs/forge-1.12.2.
package standin;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    /** The mod class's own classes folder, or the root of its jar. */
    static Path root(Class<?> modClass) throws IOException, URISyntaxException {
        Path where = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        return Files.isDirectory(where) ? where : FileSystems.newFileSystem(where, (ClassLoader) null).getPath("/");
    }

    /** Every class under the root, in name order, loaded without initialising. */
    static List<Class<?>> classes(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).sorted().collect(Collectors.toList());
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        }
        return classes;
    }

    /** Registers the static methods of a subscriber class that carry the annotation; as in Forge, one the bus cannot reach from outside its package is not called. */
    void register(Class<?> subscriber, Class<? extends Annotation> subscribe) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(subscribe) || !Modifier.isStatic(method.getModifiers())) continue;
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isPublic(subscriber.getModifiers())) handlers.add(method);
            else System.out.println("[Forge] cannot call " + subscriber.getName() + "." + method.getName() + ": not public");
        }
    }

    /** Calls each registered method whose parameter type takes the event. */
    void post(Object event) {
        // Calls handlers in registration order, with no priority or cancellation check, unlike
        // Forge's bus, which orders handlers by EventPriority and skips canceled events for
        // handlers not set to receive them.
        for (Method method : handlers) {
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
