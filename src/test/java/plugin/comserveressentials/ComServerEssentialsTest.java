/*
 * Drives the plug-in end to end through a StandInServer. Each test types lines as a player ("NAME:
 * /command") or as the console, then checks the printed text. The server starts on the first type
 * call, and type clears the shared buffer first, so each check sees only what its own lines
 * printed. A player exists only after typing a line, which is why some tests first type /regeln as
 * another player.
 */
package plugin.comserveressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Each job typed as a player or the console into the stand-in server, which loads the plug-in from plugin.yml. */
class ComServerEssentialsTest {

    /**
     * JUnit gives each test a fresh empty folder, so files the plug-in saves, such as its config,
     * never carry over between tests.
     */
    @TempDir
    File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    private void start() throws Exception {
        server = new StandInServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    /** Types the lines and returns what was printed meanwhile. */
    private String type(String... lines) throws Exception {
        // Started on first use rather than in a setup method, so a test can stop the server and
        // call start again over the same folder.
        if (server == null) {
            start();
        }
        out.reset();
        for (String line : lines) {
            server.type(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void assertPrinted(String output, String... expected) {
        for (String text : expected) {
            assertTrue(output.contains(text), () -> "expected " + text + " in:\n" + output);
        }
    }

    @Test
    void spawnWarpsThePlayerAndShowsTheConsoleTheUsage() throws Exception {
        assertPrinted(type("Alex: /spawn"), "Alex issued server command: /warp Spawn",
                "[Alex] §l[Beispiel Server] §aDu wurdest zum Spawn Teleportiert");
        // For the console the whole output must be exactly this one line, with no warp issued.
        assertEquals("[Konsole] /spawn", type("spawn").trim());
    }

    @Test
    void kopfGivesThePlayerTheirOwnHead() throws Exception {
        assertPrinted(type("Alex: /kopf", "inventory Alex"), "Slot 0: 1x PLAYER_HEAD owner=Alex");
        assertPrinted(type("kopf"), "[Konsole] §l[Beispiel Server] §cNur Spieler können diesen Befehl nutzen.");
    }

    @Test
    void caseGivesOneNameTagADay() throws Exception {
        assertPrinted(type("Alex: /case", "inventory Alex"),
                "Slot 0: 1x NAME_TAG name=§6Tages Kiste ** Löse sie bei Warp Case ein ** enchants={INFINITY=1}");
        assertPrinted(type("Alex: /case"), "Du hast deine Tages Kiste bereits Erhalten!");
    }

    @Test
    void geschenkGivesMoneyOrAnItemOnceADay() throws Exception {
        String gift = type("Alex: /geschenk", "inventory Alex");
        boolean money = Pattern.compile("/eco give Alex (5100|7100|8600|9100|9600|10100)\\R").matcher(gift).find();
        // The line separator makes the 100 exact, so a payment of 1000 would not count; an item
        // gift must also have filled a slot.
        boolean item = gift.contains("/eco give Alex 100" + System.lineSeparator()) && gift.contains("Slot 0: ");
        // Exactly one kind of gift must have been given, never both or neither.
        assertTrue(money ^ item, gift);
        assertPrinted(type("Alex: /geschenk"), "Du hast dein Geschenk heute schon abgeholt!");

        // Each player holds 63 of every stackable item, so a gift overflows into a new slot; it must keep its size.
        Map<Material, Integer> totals = new EnumMap<>(Material.class);
        for (int n = 0; n < 60; n++) {
            String name = "P" + n;
            // Typing a command creates the player, and the console's give does nothing for a name
            // that has not typed yet.
            type(name + ": /regeln");
            for (Material material : Material.values()) {
                if (material != Material.AIR && material.getMaxStackSize() == 64) {
                    // With 63 of each such material, a gift of 5 diamonds turns 63 into 64 and
                    // puts 4 in a new slot, 68 in all.
                    type("give " + name + " " + material + " 63");
                }
            }
            Map<Material, Integer> counts = new EnumMap<>(Material.class);
            String slots = type(name + ": /geschenk", "inventory " + name);
            // Reads the printed "Slot N: AMOUNTx TYPE" lines; merge sums a material that is spread
            // over two slots.
            Matcher slot = Pattern.compile("Slot \\d+: (\\d+)x (\\w+)").matcher(slots);
            while (slot.find()) {
                counts.merge(Material.valueOf(slot.group(2)), Integer.parseInt(slot.group(1)), Integer::sum);
            }
            counts.forEach((material, count) -> {
                if (material.getMaxStackSize() == 64 && count != 63) {
                    // Materials still at 63 got nothing. For the rest, the first player's total is
                    // remembered, and every later player who gets that material must reach the
                    // same total, which from 63 means the same gift size.
                    assertEquals(totals.computeIfAbsent(material, m -> count), count, material::name);
                }
            });
        }
    }

    @Test
    void ogTeleportsToTheOgWorld() throws Exception {
        assertPrinted(type("Alex: /og"), "CONSOLE issued server command: /mvtp Alex world");
    }

    @Test
    void cbBansByIdAndListsOnlyIdsItAccepts() throws Exception {
        assertPrinted(type("Alex: /cb HACKING"), "Benutzung: /cb <banid> <spieler>");
        String list = type("Alex: /cb FOO Bob");
        assertPrinted(list, "Unbekannte Ban-ID");
        // The unknown-ID reply lists each accepted ID as "- §aID -". Each one is typed back by the
        // console and must not be rejected, and their count must match CustomBans.banIds.
        Matcher listed = Pattern.compile("- §a(\\S+) -").matcher(list);
        int count = 0;
        while (listed.find()) {
            count++;
            assertFalse(type("cb " + listed.group(1) + " Bob").contains("Unbekannte"), listed.group(1));
        }
        assertEquals(CustomBans.banIds.size(), count);
        // The ID is accepted in lower case and becomes a tempban run as CONSOLE.
        assertPrinted(type("Alex: /cb hacking Alex"),
                "CONSOLE issued server command: /tempban Alex 30d Hacks / Cheats 30 Tage");
    }

    @Test
    void cbTabSuggestsIdsThenOnlinePlayers() throws Exception {
        type("Bob: /regeln");
        // The prefix "ha" matches these upper-case IDs, given in sorted order.
        assertEquals("[Alex] Tab: HACKING, HARD-ADMIN-BAN, HARD-CHAT-VERHALTEN, HARD-DUPING, HARD-HACKING",
                type("Alex: /cb ha\t").trim());
        assertEquals("[Alex] Tab: Alex", type("Alex: /cb HACKING a\t").trim());
        // The trailing space makes an empty third argument, which gets no suggestions.
        assertEquals("[Alex] Tab:", type("Alex: /cb HACKING Alex \t").trim());
    }

    @Test
    void cchatNeedsThePermissionAndWaitsSixHours() throws Exception {
        // Before op, Alex has no permission, since StandInPlayer grants permissions only to
        // operators.
        assertPrinted(type("Alex: /cchat"), "[Alex] §cDu hast keine Rechte dafür.");
        String cleared = type("Bob: /regeln", "op Alex", "Alex: /cchat");
        // Bob receives 200 empty lines before the notice, which the console also gets.
        assertPrinted(cleared, ("[Bob] " + System.lineSeparator()).repeat(200),
                "[Bob] §aDer Chat wurde von §bAlex§a gecleart!", "[Konsole] §aDer Chat wurde von §bAlex§a gecleart!");
        assertPrinted(type("Alex: /cchat"), "Du kannst den Chat erst wieder in §e5h 59m");
    }

    @Test
    void tttQueuesTwoPlayersAndSendsThemToTheArena() throws Exception {
        assertPrinted(type("Alex: /ttt", "Alex: /ttt foo"), "Benutzung: /ttt <join|leave>");
        assertPrinted(type("Alex: /ttt join", "Alex: /ttt leave"), "Du bist der TicTacToe-Warteschlange beigetreten.",
                "Du hast die TicTacToe-Warteschlange verlassen.");
        // The second player to join starts the game, and both are moved to the tictacto world.
        assertPrinted(type("Alex: /ttt join", "Bob: /ttt join"), "Das TicTacToe-Spiel startet!",
                "CONSOLE issued server command: /mvtp Alex tictacto", "CONSOLE issued server command: /mvtp Bob tictacto");
        assertPrinted(type("Alex: /ttt leave"), "Du bist nicht in der TicTacToe-Warteschlange.");
    }

    @Test
    void regelnShowsTheRules() throws Exception {
        assertPrinted(type("regeln"), "[Konsole] §l[Beispiel Server] §aServer Regelwerk:", "Bedrohe keine Spieler");
    }

    @Test
    void valentinstagGivesTheFlowerOnceAlsoAfterARestart() throws Exception {
        assertPrinted(type("Alex: /valentinstag", "inventory Alex"), "Slot 0: 1x POPPY name=§dValentins Blume");
        assertPrinted(type("Alex: /valentinstag"), "Du hast deine Valentins Blume bereits erhalten.");
        // A new server over the same folder, so the refusal must come from what the plug-in saved
        // before stopping.
        server.stop();
        start();
        assertPrinted(type("Alex: /valentinstag"), "Du hast deine Valentins Blume bereits erhalten.");
    }

    @Test
    void unterschriftSignsTheHeldItemBelowItsLore() throws Exception {
        // The flower lies in slot 0, the held slot, and the signature becomes its last lore line.
        assertPrinted(type("Alex: /valentinstag", "Alex: /unterschrift", "inventory Alex"),
                "diese Blume, §7Unterschrieben von Alex]");
        String empty = type("Bob: /unterschrift", "inventory Bob");
        assertPrinted(empty, "[Bob] §l[Beispiel Server] §cDu musst ein Item in der Hand halten.");
        assertFalse(empty.contains("Slot"), empty);
    }
}
