// Stand-in for Forge 36 (not Forge): int values in a TOML config file, read and written through night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<IntValue> values;
    private final Map<String, String> comments;

    private ForgeConfigSpec(List<IntValue> values, Map<String, String> comments) {
        this.values = values;
        this.comments = comments;
    }

    /** Reads the file; a value absent or out of range takes its default, and the file is written back corrected. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
            config.load();
            for (IntValue value : values) {
                Object read = config.get(value.path);
                value.value = read instanceof Integer && (Integer) read >= value.min && (Integer) read <= value.max ? (Integer) read : value.defaultValue;
                config.set(value.path, value.value);
            }
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();
        private final List<IntValue> values = new ArrayList<>();
        private final Map<String, String> comments = new LinkedHashMap<>();

        public Builder comment(String... lines) {
            comment.addAll(Arrays.asList(lines));
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            takeComment();
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Unlike Forge, the comment is kept exactly as given here; Forge also adds a line naming
         * the min and max bounds to the comment it writes for a value defined in range.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            push(name);
            IntValue value = new IntValue(String.join(".", path), defaultValue, min, max);
            values.add(value);
            pop();
            return value;
        }

        private void takeComment() {
            if (!comment.isEmpty()) comments.put(String.join(".", path), " " + String.join("\n ", comment));
            comment.clear();
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, comments);
        }
    }

    public static class IntValue {
        private final String path;
        private final int defaultValue, min, max;
        private Integer value;

        private IntValue(String path, int defaultValue, int min, int max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Integer get() {
            return value == null ? defaultValue : value;
        }
    }
}
