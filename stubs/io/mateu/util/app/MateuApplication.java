// Stand-in for io.mateu.util.app.MateuApplication, which is not fetched here.
package io.mateu.util.app;

import io.mateu.mdd.shared.AppContextListener;
import io.mateu.mdd.shared.Command;

import java.util.ServiceLoader;

public class MateuApplication {

    /**
     * Tells every AppContextListener that the application starts, then runs the command.
     */
    public void run(Command command) {
        ServiceLoader.load(AppContextListener.class).forEach(AppContextListener::onContextStarted);
        command.run();
    }

}
