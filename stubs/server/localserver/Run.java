package localserver;

import java.nio.file.Paths;

import org.junit.runner.JUnitCore;

/**
 * Starts the local stand-ins for the platform's servers on this machine, points the app at them
 * (the agent.api.url setting) and then runs the classes named on the command line with JUnit,
 * the console app (com.ixsavex.agent.run.AppConsole) in the README's run command.
 * Settings: agent.server.data (the store's data file, stubs/server/data.json),
 * agent.server.port (0, a free port), agent.server.log (target/server.log); the file storage
 * (StorageServer, agent.storage.port, log target/storage.log) is where agent.upload.url points.
 */
public class Run {

    public static void main(String[] args) throws Exception {
        Store store = Store.load(Paths.get(System.getProperty("agent.server.data", "stubs/server/data.json")));
        PlatformServer api = new PlatformServer(store);
        api.start(Integer.getInteger("agent.server.port", 0), System.getProperty("agent.server.log", "target/server.log"));
        System.setProperty("agent.api.url", store.baseUrl);
        new StorageServer(store).start(Integer.getInteger("agent.storage.port", 0), "target/storage.log");
        System.setProperty("agent.upload.url", store.addresses.get("files"));
        new ImServer(api).start(0);
        api.say("platform server at " + store.baseUrl + " (log: target/server.log)");
        api.say("file storage at " + store.addresses.get("files") + " (log: target/storage.log)");
        JUnitCore.main(args);
    }
}
