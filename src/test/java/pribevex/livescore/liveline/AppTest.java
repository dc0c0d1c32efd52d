package pribevex.livescore.liveline;

import org.junit.Before;
import org.junit.BeforeClass;

/** The stub server for the class, and the config the app fetches at launch stored before each test. */
public abstract class AppTest {

    @BeforeClass
    public static void serve() throws Exception {
        Host.serve();
    }

    @Before
    public void launched() {
        Host.launched();
    }
}
