// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
    private String name;
    private Server server;
    private File file;
    private FileConfiguration config;

    public void init(String name, Server server, File dataFolder) throws IOException{
        this.name = name;
        this.server = server;
        this.file = new File(dataFolder, "config.yml");
        try(InputStream in = this.file.exists() ? new FileInputStream(this.file) : this.getClass().getResourceAsStream("/config.yml")){
            this.config = new FileConfiguration(new Yaml().load(in));
        }
    }

    public void onEnable(){}
    public void onDisable(){}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
    public String getName(){ return this.name; }
    public Server getServer(){ return this.server; }
    public Logger getLogger(){ return Logger.getLogger(this.name); }
    /**
     * Empty here; Bukkit copies the jar's config.yml out when the file is missing.
     */
    public void saveDefaultConfig(){}
    public FileConfiguration getConfig(){ return this.config; }

    public void saveConfig(){
        this.file.getParentFile().mkdirs();
        try(Writer out = new FileWriter(this.file)){
            new Yaml().dump(this.config.getValues(true), out);
        } catch(IOException e){
            // Bukkit logs a failed save instead of throwing.
            throw new UncheckedIOException(e);
        }
    }
}
