package org.example.application.commandline;

import io.mateu.mdd.shared.Command;
import io.mateu.util.app.MateuApplication;

/**
 * A command is something that can be run from the command line
 */
public class CommandLineRunCommand {


    /**
     * Runs a single anonymous Command through MateuApplication; the command only prints a fixed
     * message to standard output.
     */
    public static void main(String[] args) {

        new MateuApplication().run(new Command() {
            @Override
            public void run() {
                System.out.println("comando ejecutado!");
            }
        });
    }

}
