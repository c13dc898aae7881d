// Part of the stand-in for the app's real backend (see stubs/server/README.md): maps verb + path to a handler.
package stubserver;

import java.util.ArrayList;
import java.util.List;

/** Routes by verb and path (relative to the base URL, e.g. "sso/sso/login"); "{id}" segments are path values. */
final class Router {
    interface Handler {
        /** The envelope's data (a JsonElement, or null); throw Req.Fail for a failure answer. */
        Object handle(Req r);
    }

    private static final class Route {
        final String verb;
        final String[] parts;
        final boolean open;
        final Handler handler;
        final boolean literal;

        Route(String verb, String path, boolean open, Handler handler) {
            this.verb = verb;
            this.parts = path.split("/", -1);
            this.open = open;
            this.handler = handler;
            this.literal = !path.contains("{");
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** GET with the token header. */
    void get(String path, Handler h) {
        routes.add(new Route("GET", path, false, h));
    }

    /** POST with the token header. */
    void post(String path, Handler h) {
        routes.add(new Route("POST", path, false, h));
    }

    /** POST that the interface declares without a token header. */
    void postOpen(String path, Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    static final class Match {
        final Handler handler;
        final boolean open;

        Match(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    /** The route for this request (literal paths win over ones with path values), filling req.vars. */
    Match find(String verb, String path, Req req) {
        String[] parts = path.split("/", -1);
        for (int pass = 0; pass < 2; pass++) {
            for (Route r : routes) {
                if (r.literal != (pass == 0) || !r.verb.equals(verb) || r.parts.length != parts.length) continue;
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    String p = r.parts[i];
                    if (p.startsWith("{") && p.endsWith("}")) {
                        req.vars.put(p.substring(1, p.length() - 1), parts[i]);
                    } else {
                        ok = p.equals(parts[i]);
                    }
                }
                if (ok) return new Match(r.handler, r.open);
                req.vars.clear();
            }
        }
        return null;
    }
}
