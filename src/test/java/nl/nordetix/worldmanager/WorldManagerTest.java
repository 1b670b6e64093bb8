/*
 * JUnit tests of the WorldManager plugin on a two-world Server. Fresh fields for each test put
 * Alex in world with command and teleport permissions and Nick in world_nether with none, and a
 * plugin then loads into a temporary folder. Assertions read worlds, event state and each player's
 * received list.
 */
package nl.nordetix.worldmanager;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class WorldManagerTest{
    @TempDir
    File plugins;
    Server server = new Server("world", "world_nether");
    World world = server.getWorlds().get(0);
    World nether = server.getWorlds().get(1);
    Player alex = new Player("Alex", world, "worldmanager.command", "worldmanager.world.tp");
    Player nick = new Player("Nick", nether);
    WorldManager plugin;

    @BeforeEach
    void load() throws Exception{
        plugin = (WorldManager) server.load(plugins);
    }

    <T extends Event> T call(T event){
        server.getPluginManager().callEvent(event);
        return event;
    }

    void command(Player sender, String... args){
        plugin.onCommand(sender, null, "", args);
    }

    @Test
    void startWritesEveryWorld() throws Exception{
        // The second server has no worlds, so it cannot add the nether key itself; init reads the
        // folder's config.yml when one exists.
        assertTrue(new Server().load(plugins).getConfig().contains("JoinLeave.world_nether.Enabled"));
    }

    @Test
    void closedWorlds(){
        // Nick lacks worldmanager.command, so this only earns him the refusal.
        command(nick, "Close", "world");
        command(alex, "Close", "world_nether", "busy");
        // world was never closed, so Alex's second message is the not-found reply.
        command(alex, "Open", "world");
        call(new PlayerMoveEvent(nick, world, nether));
        call(new PlayerMoveEvent(nick, nether, world));
        command(alex, "Open", "world_nether");
        call(new PlayerMoveEvent(nick, world, nether));
        // PlayerMoveEvent moves no one by itself, so Nick ending in world with a single closed
        // notice shows the moves after reopening changed nothing.
        assertEquals(world, nick.getWorld());
        assertEquals(List.of("You are not allowed to use this command", "world_nether: busy "), nick.received);
        assertEquals("No closed with that name found", alex.received.get(1));
    }

    @Test
    void worldTeleport(){
        // Alex holds worldmanager.world.tp, so his mixed-case "/World_Nether" is cancelled and
        // moves him. Teleport appends, so nether lists Nick first, then Alex.
        assertTrue(call(new PlayerCommandPreprocessEvent(alex, "/World_Nether")).isCancelled());
        call(new PlayerCommandPreprocessEvent(nick, "/world"));
        assertEquals(List.of(nick, alex), nether.getPlayers());
    }

    @Test
    void worldChat(){
        var recipients = new HashSet<>(List.of(alex, nick));
        call(new AsyncPlayerChatEvent(true, nick, "hi", recipients));
        // Alex is in world, so he is dropped from the very set the test passed in.
        assertEquals(Set.of(nick), recipients);
    }

    @Test
    void announcer(){
        plugin.getConfig().set("Announce.world.messages", List.of("A", "&bB"));
        // The 18000 ticks must cover exactly three timer runs, each sending the world's prefix, a
        // space and the next message.
        server.tick(3 * 6000);
        assertEquals(List.of("\u00a7a[world] A", "\u00a7a[world] \u00a7bB", "\u00a7a[world] A"), alex.received);
    }

    @Test
    void joinAndLeave(){
        plugin.getConfig().set("JoinLeave.world.Enabled", true);
        // Enabled is set only for world here, so Alex's quit uses the configured text while Nick's
        // join in world_nether keeps its empty message.
        assertEquals("\u00a7aBye Alex", call(new PlayerQuitEvent(alex, "")).getQuitMessage());
        assertEquals("", call(new PlayerJoinEvent(nick, "")).getJoinMessage());
    }

    @Test
    void debugLikeMe(){
        // A bare "debugLikeMe" is cancelled; the full form replies with a status line, a header
        // and the Chat setting, in that order.
        assertTrue(call(new AsyncPlayerChatEvent(true, alex, "debugLikeMe", new HashSet<>())).isCancelled());
        call(new AsyncPlayerChatEvent(true, alex, "debugLikeMe WorldManager Chat", new HashSet<>()));
        assertEquals(List.of("WorldManager loaded and running", "Debugging WorldManager", "WorldChatSeperated - true"), alex.received);
    }
}
