package standin;

import org.junit.BeforeClass;

/** Base class of tests that talk to the stand-in servers: starts them (once per JVM) before the class runs. */
public abstract class WithStandIns {

    @BeforeClass
    public static void startStandIns() {
        StandInServers.start();
    }
}
