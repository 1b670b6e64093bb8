// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
    /**
     * Bukkit keeps timers in its scheduler; here every entry runs once per tick.
     */
    public List<Runnable> tasks = new ArrayList<>();
    private List<World> worlds;
    private PluginManager pluginManager = new PluginManager();

    public Server(String... worldNames){
        this.worlds = Arrays.stream(worldNames).map(World::new).toList();
    }

    public List<World> getWorlds(){ return this.worlds; }
    public PluginManager getPluginManager(){ return this.pluginManager; }

    /**
     * Loads just the one plugin named in the classpath plugin.yml.
     */
    public JavaPlugin load(File pluginsFolder) throws Exception{
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(description.get("name"), this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public void tick(long count){
        while(count-- > 0){
            this.tasks.forEach(Runnable::run);
        }
    }

    public static void main(String[] args) throws Exception{
        Server server = new Server(args.length > 0 ? args : new String[]{"world", "world_nether"});
        System.out.println("Enabled " + server.load(new File("plugins")).getName());
    }
}
