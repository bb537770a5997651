// Stand-in: no Forge here.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    final ConfigSpec checks = new ConfigSpec();
    final CommentedConfig defaults = CommentedConfig.inMemory();
    CommentedConfig config = defaults;

    public void load(Path file) {
        if (Files.notExists(file)) {
            checks.correct(defaults);
            file.getParent().toFile().mkdirs();
            new TomlWriter().write(defaults, file, WritingMode.REPLACE);
        }
        config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
        checks.correct(config);
    }

    public static class Builder extends ForgeConfigSpec {
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder push(String name) {
            path.add(name);
            defaults.setComment(path, comment);
            comment = null;
            return this;
        }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public <T> ConfigValue<T> define(String name, T fallback) {
            checks.define(push(name).path, fallback);
            return value();
        }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> fallback, Predicate<Object> check) {
            checks.defineList(push(name).path, fallback, check);
            return value();
        }
        private <T> ConfigValue<T> value() {
            ConfigValue<T> value = new ConfigValue<>(this, List.copyOf(path));
            pop();
            return value;
        }
        /**
         * Returns this builder; Forge builds a separate spec.
         */
        public ForgeConfigSpec build() { return this; }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path) {
        /**
         * Reads the live config each call; Forge's ConfigValue caches it.
         */
        public T get() { return spec.config.get(path); }
        public void set(T value) { spec.config.set(path, value); }
    }
}
