/*
 * Runs the command-line entry point in-process and checks, from captured standard output, that the
 * listener's start message is printed before the command's own message.
 */
package org.example.application.commandline;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class CommandLineRunCommandTest {

    @Test
    void tellsTheListenerThenRunsTheCommand(CapturedOutput output) {
        CommandLineRunCommand.main(new String[0]);
        int started = output.getOut().indexOf("application context started");
        // indexOf gives -1 when text is absent, so started >= 0 is needed; a missing command
        // message also gives -1 and fails the less-than check.
        assertTrue(started >= 0 && started < output.getOut().indexOf("comando ejecutado!"), output.getOut());
    }

}
