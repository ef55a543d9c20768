package org.example.application;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Told once that the application context started; MyAppListenerWrapper makes it discoverable.
 */
public class MyAppListener {

    private static final Logger log = LoggerFactory.getLogger(MyAppListener.class);

    /**
     * CommandLineRunCommandTest looks for this exact text in the output; changing it breaks that
     * test.
     */
    public void onContextStarted() {
        log.info("application context started");
    }

}
