// Stand-in for io.mateu.mdd.shared.Command, which is not fetched here.
package io.mateu.mdd.shared;

/**
 * Something that MateuApplication runs.
 */
public interface Command {
    void run();
}
