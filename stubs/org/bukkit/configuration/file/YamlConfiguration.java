// Stand-in for the game server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Malformed YAML throws here, while Bukkit only logs it.
			Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
			if(map != null) {
				config.values.putAll(map);
			}
		}catch(IOException noFile) {
		}
		return config;
	}

}
