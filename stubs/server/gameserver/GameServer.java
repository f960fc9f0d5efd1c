// Stand-in for Nafto's game server, which can't be had here: players in memory, each with the worlds
// s1 and s2, answering the app's GET paths with JSON. Plain: no rules beyond the app's own.
// Alone: java stubs/server/gameserver/GameServer.java <port>   (then point the app's HTTP proxy at it)
package gameserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class GameServer {
    static final String[] WORLDS = {"s1", "s2"};
    static final long MINUTE = 60_000;

    static final class Transfer {
        final int full, reserved;
        final double money;
        final long end;

        Transfer(int full, int reserved, double money, long end) {
            this.full = full;
            this.reserved = reserved;
            this.money = money;
            this.end = end;
        }
    }

    static final class World {
        double money = 10_000;
        int hubReserved, hubFull = 100, tankReserved, tankFull;
        Transfer deposit = new Transfer(0, 0, 0, 0), loan = new Transfer(0, 0, 0, 0);
        final List<Transfer> tankTransfers = new ArrayList<>(), bankTransfers = new ArrayList<>();
    }

    private final Map<String, World[]> players = new HashMap<>();
    private final List<String> asked = new ArrayList<>();
    private final HttpServer http;
    private long clockOffset;
    private Long heldAt;

    public GameServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                asked.add(path);
            }
            String body = answer(path);
            byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // The paths asked over HTTP, oldest first
    public synchronized List<String> asked() {
        return new ArrayList<>(asked);
    }

    public synchronized long now() {
        return (heldAt != null ? heldAt : System.currentTimeMillis()) + clockOffset;
    }

    // Stops this server's clock where it stands; advance still moves it on
    public synchronized void hold() {
        heldAt = System.currentTimeMillis();
    }

    // Moves this server's clock on: transfers arrive, deposits run down, prices change by the minute
    public synchronized void advance(long millis) {
        clockOffset += millis;
    }

    // The JSON answer to a request path, or null for an unknown player or path
    public synchronized String answer(String path) {
        String[] p = path.replaceAll("^/+|/+$", "").split("/+");
        try {
            if (p.length == 2 && p[0].equals("ui") && p[1].equals("put")) {
                String uuid = UUID.randomUUID().toString();
                players.put(uuid, new World[] {new World(), new World()});
                return "{\"ls_uuid\":\"" + uuid + "\"}";
            }
            if (p.length == 2 && p[0].equals("rp") && p[1].equals("get"))
                return prices();
            World[] player = players.get(p[p.length - 1]);
            if (player == null || p.length < 3)
                return null;
            arrive(player);
            if (p[0].equals("ui") && p[1].equals("get") && p.length == 3)
                return ui(player);
            int w = List.of(WORLDS).indexOf(p[0]);
            if (w < 0)
                return null;
            World world = player[w];
            String action = p.length > 3 ? p[1] + "/" + p[2] : p[1];
            int n = p.length > 4 ? Integer.parseInt(p[3]) : 0;
            switch (action + "/" + p.length) {
                case "wipe/3":
                    String last = ui(player);
                    players.remove(p[2]);
                    return last;
                case "tank/transfer/4":
                    return transfers(player, true);
                case "bank/transfer/4":
                    return transfers(player, false);
                case "bank/dl/4":
                    return depositsAndLoans(player);
                case "hub/buy/5":
                    world.money -= 10.0 * n;
                    world.hubFull += n;
                    break;
                case "hub/sell/5":
                    world.money += 10.0 * n;
                    world.hubFull -= n;
                    break;
                case "resource/buy/6":
                    world.money -= n * Double.parseDouble(p[4]);
                    world.hubReserved += n;
                    break;
                case "resource/sell/6":
                    world.money += n * Double.parseDouble(p[4]);
                    world.hubReserved -= n;
                    break;
                case "tank/fill/5":
                    world.hubReserved -= n;
                    world.tankReserved += n;
                    break;
                case "tank/drain/5":
                    world.hubReserved += n;
                    world.tankReserved -= n;
                    break;
                case "tank/buy/5":
                    world.money -= 100.0 * n;
                    world.tankFull += n;
                    break;
                case "tank/sell/5":
                    world.money += 100.0 * n;
                    world.tankFull -= n;
                    break;
                case "tank/way/6":
                    int reserved = Integer.parseInt(p[4]);
                    world.tankFull -= n;
                    world.tankReserved -= reserved;
                    world.tankTransfers.add(new Transfer(n, reserved, 0, now() + 60 * MINUTE));
                    break;
                case "bank/md/6":
                    world.money -= n;
                    world.deposit = new Transfer(0, 0, n, now() + Integer.parseInt(p[4]) * 1440 * MINUTE);
                    break;
                case "bank/ml/6":
                    world.money += n;
                    world.loan = new Transfer(0, 0, n, now() + Integer.parseInt(p[4]) * 1440 * MINUTE);
                    break;
                case "bank/way/5":
                    world.money -= n;
                    world.bankTransfers.add(new Transfer(0, 0, n * 0.98, now() + 60 * MINUTE));
                    break;
                default:
                    return null;
            }
            return ui(player);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Transfers whose time is up give back their oil or pay in their money
    private void arrive(World[] player) {
        for (World world : player) {
            for (Transfer transfer : new ArrayList<>(world.tankTransfers))
                if (transfer.end <= now()) {
                    world.tankFull += transfer.full;
                    world.tankReserved += transfer.reserved;
                    world.tankTransfers.remove(transfer);
                }
            for (Transfer transfer : new ArrayList<>(world.bankTransfers))
                if (transfer.end <= now()) {
                    world.money += transfer.money;
                    world.bankTransfers.remove(transfer);
                }
        }
    }

    // Minutes left, to the nearest
    private long minutesLeft(Transfer transfer) {
        return Math.max(0, Math.round((transfer.end - now()) / (double) MINUTE));
    }

    private static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    private String ui(World[] player) {
        StringBuilder json = new StringBuilder("{");
        for (int w = 0; w < WORLDS.length; w++)
            json.append(w > 0 ? "," : "").append('"').append(WORLDS[w]).append("\":{\"money\":").append(money(player[w].money))
                    .append(",\"hub_reserved\":").append(player[w].hubReserved).append(",\"hub_full\":").append(player[w].hubFull)
                    .append(",\"tank_reserved\":").append(player[w].tankReserved).append(",\"tank_full\":").append(player[w].tankFull).append('}');
        return json.append('}').toString();
    }

    private String transfers(World[] player, boolean tank) {
        StringBuilder json = new StringBuilder("{");
        for (int w = 0; w < WORLDS.length; w++) {
            json.append(w > 0 ? "," : "").append('"').append(WORLDS[w]).append("\":[");
            List<Transfer> transfers = tank ? player[w].tankTransfers : player[w].bankTransfers;
            for (int i = 0; i < transfers.size(); i++) {
                Transfer transfer = transfers.get(i);
                json.append(i > 0 ? "," : "").append('{');
                if (tank)
                    json.append("\"tank_full\":").append(transfer.full).append(",\"tank_reserved\":").append(transfer.reserved);
                else
                    json.append("\"money\":").append(money(transfer.money));
                json.append(",\"time\":").append(minutesLeft(transfer)).append('}');
            }
            json.append(']');
        }
        return json.append('}').toString();
    }

    private String depositsAndLoans(World[] player) {
        StringBuilder json = new StringBuilder("{");
        for (int w = 0; w < WORLDS.length; w++)
            json.append(w > 0 ? "," : "").append('"').append(WORLDS[w])
                    .append("\":{\"d\":{\"money\":").append(money(player[w].deposit.money)).append(",\"time\":").append(minutesLeft(player[w].deposit))
                    .append("},\"l\":{\"money\":").append(money(player[w].loan.money)).append(",\"time\":").append(minutesLeft(player[w].loan)).append("}}");
        return json.append('}').toString();
    }

    // A price per world and minute; the line holds the last 61 minutes, oldest first
    static double price(int world, long minute) {
        return Math.round((50 + 30 * world + 8 * Math.sin(minute / 7.0 + world) + 3 * Math.sin(minute / 2.3)) * 100) / 100.0;
    }

    private String prices() {
        long minute = now() / MINUTE;
        StringBuilder json = new StringBuilder("{\"refresh\":").append(60 - now() / 1000 % 60);
        for (int w = 0; w < WORLDS.length; w++) {
            json.append(",\"").append(WORLDS[w]).append("\":{\"price\":").append(money(price(w, minute))).append(",\"line\":[");
            for (long m = minute - 60; m <= minute; m++)
                json.append(m > minute - 60 ? "," : "").append(money(price(w, m)));
            json.append("]}");
        }
        return json.append('}').toString();
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(Integer.parseInt(args[0]));
        System.out.println("Game server stand-in on 127.0.0.1:" + server.port());
    }
}
